/*
 * Builds a marketing special page inside a root view group from page info fetched from the server
 * in batches. The constructor clears the root and requests the first batch when the page ID is
 * non-empty. Each response updates the share metadata, the paging offset and the background
 * colour. It then renders every non-empty channel through the mpage renderer class matching its
 * type, appending views to the root in channel order. LoadMore requests the next batch only while
 * the last response said more exist. GlobalVar._bSpPageLoading is set while a request is in flight
 * and cleared in both the success and failure callbacks.
 */
package shop.hmall.hmall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.marketing.mpage.IMarketingPageMpageInfoRsp;
import com.lorsavo.hmall.iface.marketing.mpage.MPageChannelInfo;

import java.util.HashMap;
import java.util.Map;

import shop.hmall.hmall.mpage.mpageBanner;
import shop.hmall.hmall.mpage.mpageDeal;
import shop.hmall.hmall.mpage.mpageGridImage;
import shop.hmall.hmall.mpage.mpageRFT;
import shop.hmall.hmall.mpage.mpageScroll;
import shop.hmall.hmall.mpage.mpageTheme;
import shop.hmall.hmall.app.App;

/** SpPageRender define the methods for a normal special page rendering.
 *
 */
public class SpPageRender {

    /**
     * Context, containers, page ID and width are fixed for the page's life and handed to each
     * channel renderer.
     */
    private final Activity m_Activity;
    private final Context m_Context;
    private final ViewGroup m_vgScreen;
    private final ViewGroup m_vgRoot;
    private final String m_strSpPageID;
    private final int m_iRootWidth;

    /**
     * These stay "" until a response supplies them, and they back the share getters below.
     */
    private String m_strTitle = "";
    private String m_strDescription = "";
    private String m_strShareThumb = "";

    /**
     * Offset sent as "start" and advanced by each response's count, e.g. start 0 with count 10
     * makes the next LoadMore request start 10.
     */
    private int m_iPageLoadStart;
    /**
     * Starts false, so LoadMore does nothing until a response reports that more items exist.
     */
    private boolean m_bPageLoadMore;

    /**
     * Defaults to opaque white and is replaced by the page's colour when it parses; most renderers
     * receive it.
     */
    int m_iBGColor = Color.argb(255, 255, 255, 255);

    public SpPageRender(Activity activity, Context context, ViewGroup vgScreen ,ViewGroup vgRoot, String strSpPageID, String strSpPageGetParam, int iRootWidth) {
        m_Activity = activity;
        m_Context = context;
        m_vgScreen = vgScreen;
        m_vgRoot = vgRoot;
        m_strSpPageID = strSpPageID;
        // The root is emptied first because every render step only appends views to it.
        m_vgRoot.removeAllViews();
        m_iRootWidth = iRootWidth;

        m_iPageLoadStart = 0;

        // With a null or empty ID no request is made, so the page stays empty and LoadMore stays a
        // no-op.
        if ((strSpPageID != null) && (!strSpPageID.equals("")))
            LoadSpPage();
    }

    // Load Special Page
    private void LoadSpPage() {
        // Raised before the asynchronous request so other code can tell a load is in flight.
        GlobalVar._bSpPageLoading = true;
        Log.d("SpPage","set loading true (01)");

        HashMap<String, String> hmRequest = new HashMap<String,String>();
        hmRequest.put("id", m_strSpPageID);
        hmRequest.put("start", String.valueOf(m_iPageLoadStart));
        hmRequest.put("all", "false");

        // Asynchronous GET: rendering happens later in CallBack, not when this method returns.
        HostCall.ayncCall_Get(ApiVersion.v1, m_Activity, IMarketingPageMpageInfoRsp.class, "common/marketing/mpage/pageinfo", hmRequest, new ICallBack() {
            @SuppressWarnings("TryWithIdenticalCatches")
            @Override
            public void CallBack(Object obj) {
                HeadRsp head = (HeadRsp) obj;
                GlobalVar._bSpPageLoading = false;
                // A null response ends here with nothing rendered; the loading flag has already
                // been cleared above.
                if (head == null)
                    return;
                //noinspection ConstantConditions
                IMarketingPageMpageInfoRsp bodyGot = (IMarketingPageMpageInfoRsp) head.body;

                // Each metadata field has its own try, so a missing piece keeps its earlier value
                // without stopping the rest.
                try {
                    m_strTitle = bodyGot.mpageInfo.mpage.name;
                    Log.d("WechatShare", "CallBack: " + m_strTitle);
                } catch (Exception e) {

                }
                // 获取描述
                try {
                    m_strDescription = bodyGot.mpageInfo.mpage.description;
                } catch (Exception e) {

                }
                // 分享图片
                try {
                    // The photos field is a JSON string whose nested "share" object's "id" becomes
                    // the share thumbnail.
                    String strPhotos = bodyGot.mpageInfo.mpage.photos;
                    Map<String, Object> mapPhotos = App.Json2Map(strPhotos);
                    //noinspection ConstantConditions
                    mapPhotos = App.Json2Map(mapPhotos.get("share").toString());
                    //noinspection ConstantConditions
                    m_strShareThumb = mapPhotos.get("id").toString();
                } catch (Exception e) {

                }

                try {
                    // A failure in more or count only shows a toast; rendering still proceeds.
                    m_bPageLoadMore = bodyGot.more;
                } catch (Exception e) {
                    App.ToastMessage("Load Page fail. [01]");
                }
                try {
                    // Accumulating the count lets successive LoadMore calls continue after the
                    // items already received.
                    m_iPageLoadStart += bodyGot.count;
                } catch (Exception e) {
                    App.ToastMessage("Load Page fail. [02]");
                }

                try {
                    // If the page colour is absent or unparsable, the previous colour stays.
                    m_iBGColor = GeneralHelper.getBgColor(App.Json2Map(bodyGot.mpageInfo.mpage.color));
                } catch (Exception e) {

                }

                // Render page
                for (int idxC = 0; idxC < bodyGot.mpageInfo.l_channel.size(); idxC++) {
                    // Null channels, channels without an item list and channels with an empty list
                    // are all skipped.
                    if (bodyGot.mpageInfo.l_channel.get(idxC) == null)
                        continue;
                    MPageChannelInfo channel = bodyGot.mpageInfo.l_channel.get(idxC);
                    if (channel.l_item == null)
                        continue;
                    if (channel.l_item.size() > 0) {
                        //noinspection UnnecessaryDefault
                        switch (channel.channel.type) {
                            case 0:
                                new mpageBanner(m_Activity, m_Context, m_vgRoot, m_iRootWidth, m_strSpPageID, m_iBGColor).renderBanner(channel, channel.l_item);
                                break;
                            case 1:
                                // Only the theme renderer also receives the outer screen view
                                // group.
                                new mpageTheme(m_Activity, m_Context, m_vgRoot, m_vgScreen, m_iRootWidth, m_strSpPageID, m_iBGColor).renderTheme(channel, channel.l_item);
                                break;
                            case 2:
                                new mpageDeal(m_Activity, m_Context, m_vgRoot, m_strSpPageID, m_iBGColor).renderDeal(channel, channel.l_item);
                                break;
                            case 4:
                                // The rich-text renderer takes only the channel, not its item
                                // list.
                                new mpageRFT(m_Activity, m_Context, m_vgRoot, m_iBGColor).renderRFT(channel);
                                break;
                            case 5:
                                new mpageGridImage(m_Activity, m_Context, m_vgRoot, m_iRootWidth, m_strSpPageID).renderGridImage(channel, channel.l_item);
                                break;
                            case 7:
                                new mpageScroll(m_Activity, m_Context, m_vgRoot, m_iRootWidth, m_strSpPageID, m_iBGColor).renderScroll(channel, channel.l_item);
                                break;
                            default:
                                break;
                        }
                    }
                }

                // Set flag
                GlobalVar._bSpPageLoading = false;
                Log.i("SpPage", "set loading false (01)");
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                // On failure the flag is cleared, a toast shown and MyActivity started for result
                // with request code 0.
                Log.i("SERVER: FPage load fail", sErrCode);
                GlobalVar._bSpPageLoading = false;
                Log.i("SpPage", "set loading false (02)");
                App.ToastMessage("Sorry, we lost server now....");

                // Go to my
                Intent intent = new Intent(m_Context.getApplicationContext(), MyActivity.class);
                m_Activity.startActivityForResult(intent, 0);
            }
        });

        HostCall.clearSource();
    }

    /**
     * Loading stops for good once a response reports no more items.
     */
    public void LoadMore() {
        if (m_bPageLoadMore) {
            Log.i("SpPage", "Load more");
            LoadSpPage();
        } else {
            Log.i("SpPage", "Load more without any more");
        }
    }

    public String GetURL() {
        // Share link built from the base URL with the user's country code and this page ID as
        // query parameters.
        return String.format("%s?countryCode=%s&mpageId=%s", GlobalVar._strSPBaseURL, GlobalVar.User_strContury, m_strSpPageID);
    }

    public String GetTitle() {
        // Null-safe, since a response can set the title to null.
        return (m_strTitle != null) ? m_strTitle : "";
    }

    public String GetDescription() {
        return (m_strDescription != null) ? m_strDescription : "";
    }

    public String GetShareThumb() {
        // Remains "" when the page has no share photo.
        return m_strShareThumb;
    }
}
