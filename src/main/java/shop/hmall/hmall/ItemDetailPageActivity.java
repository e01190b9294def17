/*
 * Shows one deal's detail page. loadData stores the "dealid" intent extra and decides where Back
 * should lead from the activity that started this one, then getDealInfo requests the deal from
 * "common/dealinfo". On success an adults-only prompt may appear, SetItemDetail flattens the
 * response into mDealDetail, and the title is drawn from the HTML-marked name. A missing deal or a
 * failed call shows a dialog that cannot be cancelled, whose OK runs ToBack. ToShare later reads
 * the "id" value and the photo list, so sharing before the response arrives sends "null" as dealId
 * and an empty thumbnail.
 */
package shop.hmall.hmall;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IDealInfoRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.utility.ShareTo;
import shop.hmall.hmall.activity.MainActivity;

public class ItemDetailPageActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.layout_vwBack)
    View vwBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_vwShare)
    View vwShare;


    /**
     * Keyed deal data: "dealid" is put here by loadData before the request, and every other key is
     * filled by SetItemDetail. getDealInfo reads "dealid" and "name", and ToShare reads "id".
     */
    private HashMap<String, Object> mDealDetail = new HashMap<String, Object>();
    private List<ImageView> m_DealPhotos = new ArrayList<>();
    /**
     * Own copy of the response photo list; index 0 supplies both "photoid" and the share
     * thumbnail.
     */
    private List<String> m_lstrDealPhotos = new ArrayList<String>();
    /**
     * Holds the response's photo list itself, replaced on each SetItemDetail call.
     */
    private List<String> images = new ArrayList<String>();
    /**
     * When true, ToBack opens MainActivity instead of finishing this page.
     */
    private boolean bBackToFnPage = false;

    /**
     * Share values filled by ToShare; each starts as "" so a step that fails there leaves an empty
     * string rather than null.
     */
    private String m_strShareURL = "";
    private String m_strShareTitle = "";
    private String m_strDescription = "";
    private String m_strShareThumb = "";


    // The layout as the content view (BaseActivity sets it); ButterKnife binds its views in initViews
    @Override
    protected ViewBinding getViewBinding() {
        // Inflated with no parent; the lambda implements ViewBinding's single method getRoot by
        // returning this root.
        View root = getLayoutInflater().inflate(getLayoutId(), null);
        return () -> root;
    }

    @Override
    protected void initViews() {
        // Must run before the lines below, because the bound fields stay null until ButterKnife
        // assigns them.
        ButterKnife.bind(this);
        vwShare.setVisibility(View.VISIBLE);
        vwBack.setOnClickListener(this);
        vwShare.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Stored before getDealInfo runs, because that method reads the id back from this map to
        // build its request.
        mDealDetail.put("dealid", getIntent().getStringExtra("dealid"));//获取上一个页面传来的ID
        ComponentName callingActivity = this.getCallingActivity();
        // getCallingActivity is null when this page was started without a request for a result,
        // and Back then goes to MainActivity.
        if (callingActivity == null) {
            bBackToFnPage = true;
        } else {
            try {
                // ComponentName.toString() has the form "ComponentInfo{package/class}", so any
                // match lies past index 0 and "> 0" is enough to detect the class name.
                if (callingActivity.toString().indexOf("StartActivity") > 0) {
                    bBackToFnPage = true;
                }
                if (callingActivity.toString().indexOf("FirstTimeActivity") > 0) {
                    bBackToFnPage = true;
                }
            } catch (Exception exception) {
                // Any failure while checking the caller falls back to returning to MainActivity.
                bBackToFnPage = true;
            }
        }

        getDealInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_vwBack:
                ToBack();
                break;

            case R.id.layout_vwShare:
                ToShare();
                break;

        }
    }

    /**
     * Copies every field the page uses out of the response. flags is read at indexes 0 (new), 2
     * (show expiry) and 5 (show sold quantity), so it needs at least six entries.
     */
    private void SetItemDetail(IDealInfoRsp DealInfo) {
        String id = DealInfo.deal_info.sale_deal_info.getId();//商品编号
        String name = DealInfo.deal_info.sale_deal_info.getName();//商品名称
        String brief = DealInfo.deal_info.sale_deal_info.getBrief();//限时抢购
        double price = DealInfo.deal_info.sale_deal_info.getPrice();//商品价格
        double org_price = DealInfo.deal_info.sale_deal_info.getRegular_price();//原价
        String currency_code = DealInfo.deal_info.sale_deal_info.getCurrency_code();//货币
        String currency_sign = DealInfo.deal_info.sale_deal_info.getCurrency_sign();//金钱符号
        int earn_point = DealInfo.deal_info.point.point_earn;//积分值
        int mult_point = DealInfo.deal_info.point.point;//积分倍增
        int stock = DealInfo.deal_info.sale_deal_info.getRemaining_quantity();//剩余库存
        int dealstatus = DealInfo.deal_info.sale_deal_info.getStatus();//Deal狀態
        int sold = DealInfo.deal_info.sale_deal_info.getSaled_quantity();//銷售數量
        String dealseqid = DealInfo.deal_info.sale_deal_info.getDeal_seq_id();//銷售編號
        String highlight = DealInfo.deal_info.sale_deal_info.getComment();//特色
        String hlphoto = DealInfo.deal_info.sale_deal_info.photo;
        String more = DealInfo.deal_info.sale_deal_info.getDescription();//商品描述
        String review = DealInfo.deal_info.sale_deal_info.getReview();//商品評論
        boolean isnew = false;
        // Only the exact value 1 marks the deal as new; any other value leaves false.
        if (DealInfo.deal_info.flags[0] == 1) {
            isnew = true;
        }
        boolean displaysoldqtty = false;
        if (DealInfo.deal_info.flags[5] == 1) {
            displaysoldqtty = true;
        }
        int limit = DealInfo.deal_info.sale_deal_info.getN_per_txn();//每次交易限購數量
        String video = DealInfo.deal_info.sale_deal_info.video_id;
        int package_flag = DealInfo.deal_info.sale_deal_info.package_flag;

        String event_info = DealInfo.deal_info.sale_deal_info.event_info;

        String presalename = DealInfo.deal_info.presale_info.name_zh;
        String presalehomeurl = DealInfo.deal_info.presale_info.home_url;
        String presalephoto = DealInfo.deal_info.presale_info.photo;
        String presaledesp = DealInfo.deal_info.presale_info.description;
        String expiry = "";

        // Expiry is copied only when flags[2] is 1; otherwise "exp" stays "".
        if (DealInfo.deal_info.flags[2] == 1) {
            expiry = DealInfo.deal_info.expiry;
        }

        // Null presale fields become "" so every presale key in the map holds a string.
        if (presalename == null) {
            presalename = "";
        }
        if (presalehomeurl == null) {
            presalehomeurl = "";
        }
        if (presaledesp == null) {
            presaledesp = "";
        }
        if (presalephoto == null) {
            presalephoto = "";
        }

        // Removes line-break tags and one telephone link's opening tag plus every closing </a>,
        // keeping the text between them.
        more = more.replace("<br>", "");
        more = more.replace("<BR>", "");
        more = more.replace("<a href='tel:+1 555-010-0199'>", "");
        more = more.replace("</a>", "");

        review = review.replace("<br>", "");
        review = review.replace("<BR>", "");

        images = DealInfo.deal_info.l_photo;
        // Cleared first so a repeated response replaces the photos instead of appending
        // duplicates.
        m_lstrDealPhotos.clear();
        m_lstrDealPhotos.addAll(images);
        mHandler.sendEmptyMessage(0);


        // The first photo becomes "photoid"; get(0) needs the list to hold at least one entry.
        String photoid = m_lstrDealPhotos.get(0);//商品圖片

        mDealDetail.put("photoid", photoid);
        mDealDetail.put("id", id);
        // Turns bracketed text red for Html.fromHtml in getDealInfo; for example "【Hot】Tea"
        // becomes "<font color='#e00000'>Hot</font> Tea".
        name = name.replace("【", "<font color='#e00000'>");
        name = name.replace("】", "</font> ");
        mDealDetail.put("name", name);

        try {
            // Any exception, such as a null deal_countdown, stores 0 instead; the memo below falls
            // back to "" the same way.
            mDealDetail.put("cdtimer", DealInfo.deal_info.deal_countdown.value);
        } catch (Exception e) {
            mDealDetail.put("cdtimer", 0);
        }

        try {
            mDealDetail.put("cdtimermemo", DealInfo.deal_info.deal_countdown.memo);
        } catch (Exception e) {
            mDealDetail.put("cdtimermemo", "");
        }

        // A null brief is stored as "" under "hotspot".
        if (brief == null) {
            mDealDetail.put("hotspot", "");
        } else {
            mDealDetail.put("hotspot", brief);
        }

        mDealDetail.put("price", price);
        mDealDetail.put("orgprice", org_price);
        mDealDetail.put("currencycode", currency_code);
        mDealDetail.put("currencysign", currency_sign);
        mDealDetail.put("pointearn", earn_point);
        mDealDetail.put("pointmulti", mult_point);
        mDealDetail.put("stock", stock);
        mDealDetail.put("dealstatus", dealstatus);
        mDealDetail.put("sold", sold);
        mDealDetail.put("dealseqid", dealseqid);
        mDealDetail.put("highlight", highlight);
        mDealDetail.put("hlphoto", hlphoto);
        mDealDetail.put("video", video);
        mDealDetail.put("more", more);
        mDealDetail.put("review", review);
        mDealDetail.put("isnew", isnew);
        mDealDetail.put("displaysoldqtty", displaysoldqtty);
        mDealDetail.put("limit", limit);
        mDealDetail.put("exp", expiry);
        // Option and item keys start at empty defaults: "" for names and ids, 0 for "options".
        mDealDetail.put("optionname", "");
        mDealDetail.put("options", 0);
        mDealDetail.put("itemid", "");
        mDealDetail.put("itemname", "");
        mDealDetail.put("package_flag", package_flag);
        mDealDetail.put("presalename", presalename);
        mDealDetail.put("presalehomeurl", presalehomeurl);
        mDealDetail.put("presaledesp", presaledesp);
        mDealDetail.put("presalephoto", presalephoto);
    }

    /**
     * Shows a dialog only when promptflag is 1 and the user has not yet confirmed being an adult.
     * It cannot be cancelled, so a choice is needed: Yes sets the global flag so later deals skip
     * the prompt, and No closes this page. Errors while building or showing the dialog are
     * swallowed, so the page simply stays open.
     */
    private void SpecialPrompt(int promptflag, String message) {
        if ((promptflag == 1) && (GlobalVar.User_bAdult == false)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(Html.fromHtml("<font color='#e00000'>HongMall</font>"));
            builder.setCancelable(false);
            try {
                builder.setMessage(message);

                builder.setPositiveButton(Html.fromHtml("<font color='#e00000'>Yes</font>"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                GlobalVar.User_bAdult = true;
                            }
                        });
                builder.setNegativeButton(Html.fromHtml("<font color='#e00000'>No</font>"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                GlobalVar.User_bAdult = false;
                                finish();
                            }
                        });


                builder.show();

            } catch (Exception exception) {
            }
        }

    }

    /**
     * Sends the stored "dealid" as the "id" parameter. The success callback casts the response to
     * HeadRsp and its body to IDealInfoRsp.
     */
    public void getDealInfo() {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", (String) mDealDetail.get("dealid"));
        HostCall.ayncCall_Get(ApiVersion.v2, this, IDealInfoRsp.class, "common/dealinfo", param, new ICallBack() {

            @Override
            public void CallBack(Object o) {
                HeadRsp rsp = (HeadRsp) o;
                IDealInfoRsp dealInfoRsp = (IDealInfoRsp) rsp.body;
                // A null deal_info stops here, before SpecialPrompt and SetItemDetail, and the
                // dialog's OK leaves through ToBack.
                if (dealInfoRsp.deal_info == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ItemDetailPageActivity.this);
                    builder.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                    builder.setMessage("No Deal Information...");
                    builder.setCancelable(false);
                    builder.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ToBack();
                                }
                            });
                    builder.show();
                    return;
                }
                // The prompt goes up before the fields are filled; SetItemDetail runs right away
                // and does not wait for the user's answer.
                SpecialPrompt(dealInfoRsp.deal_info.flags[3], dealInfoRsp.deal_info.adults.title);

                SetItemDetail(dealInfoRsp);
                // From API 24, fromHtml takes a mode flag, and FROM_HTML_MODE_LEGACY keeps the
                // older parsing; earlier versions use the one-argument form.
                if (Build.VERSION.SDK_INT >= 24) {
                    tv_title.setText(Html.fromHtml(mDealDetail.get("name").toString(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                } else {
                    tv_title.setText(Html.fromHtml(mDealDetail.get("name").toString()), TextView.BufferType.SPANNABLE);
                }
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                // Failure shows the message from the ItemDeail_NoDealInfo string resource, and OK
                // goes through ToBack just like a missing deal.
                AlertDialog.Builder builder = new AlertDialog.Builder(ItemDetailPageActivity.this);
                builder.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                builder.setMessage(getResources().getString(R.string.ItemDeail_NoDealInfo));
                builder.setCancelable(false);
                builder.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ToBack();
                            }
                        });
                builder.show();
            }
        });

        HostCall.clearSource();
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    /**
     * Each step has its own try, so a failure keeps that field's previous value and the share
     * still runs. For example, base "B", country "US" and id "123" give
     * "B?countryCode=US&dealId=123".
     */
    public void ToShare() {
        try {
            m_strShareURL = String.format("%s?countryCode=%s&dealId=%s", GlobalVar._strDealBaseURL, GlobalVar.User_strContury, mDealDetail.get("id"));
        } catch (Exception exception) {
        }

        try {
            m_strShareTitle = getResources().getString(R.string.Share_Deal);
        } catch (Exception exception) {
        }

        try {
            m_strShareThumb = m_lstrDealPhotos.get(0);
        } catch (Exception exception) {
        }

        ShareTo.shareClick(this, mContext, m_strShareURL, m_strShareTitle, m_strDescription, m_strShareThumb);
    }

    public void ToBack() {
        // Sets Sys_bNeedReloadFn before starting MainActivity so the home tab reloads when it
        // appears.
        if (bBackToFnPage == true) {
            GlobalVar.Sys_bNeedReloadFn = true;
            Intent intent = new Intent(this, MainActivity.class);	// home tab
            startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        // getViewBinding also inflates this layout.
        return R.layout.activity_item_detail_page;
    }
}
