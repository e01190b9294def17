/*
 * Static helpers that build and show Material bottom-sheet dialogs. Each method inflates its own
 * layout into a new BottomSheetDialog with the shared BottomSheetDialogTheme, wires up its views,
 * and calls show, so no state is kept between calls. The user's choice comes back through
 * DialogCallback as a plain string. List pickers send the clicked position as decimal text.
 * Message dialogs send fixed words such as "yes", "primary", "secondary", "dismiss", "gallery" or
 * "camera". The refund dialog posts a request through HostCall and reports "yes" only after that
 * request succeeds.
 */
package shop.hmall.hmall.utility;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorsavo.hmall.iface.IRefundReq;
import com.lorsavo.hmall.iface.IRefundRsp;
import com.lorsavo.hmall.iface.entity.MarketTitle;
import com.lorsavo.hmall.iface.entity.OrderInfo;
import com.lorsavo.hmall.iface.entity.ProvinceInfo;
import com.lorsavo.hmall.iface.lottery.LotteryHistoryLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.PhotoSelector.Album.AlbumItem;
import shop.hmall.hmall.activity.PhotoSelector.Setting;
import shop.hmall.hmall.databinding.DialogAlbumSelecorBinding;
import shop.hmall.hmall.databinding.ViewAlbumItemBinding;
import shop.hmall.hmall.adapter.LotteryRewardAdapter;
import shop.hmall.hmall.adapter.geoinfo.CountryAdapter;
import shop.hmall.hmall.adapter.geoinfo.LanguageAdapter;
import shop.hmall.hmall.adapter.geoinfo.ProvinceAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;

public class BottomSheetDialogUtils
{

    /**
     * The meaning of the string depends on which method opened the dialog, so callers compare it
     * against the literals that method sends.
     */
    public interface DialogCallback
    {
        void onDialogResult(String result);
    }

    /**
     * Shows the language list in the shared dialog_set_geo layout, with LanguageAdapter supplying
     * the rows.
     */
    public static void openDialogLanguage(Context context, DialogCallback iCallBack)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View root = View.inflate(context, R.layout.dialog_set_geo, null);
        dialog.setContentView(root);

        TextView tvTitle = root.findViewById(R.id.dialog_tvTitle);
        ListView lvItems = root.findViewById(R.id.dialog_lvItems);

        LanguageAdapter languageAdapter = new LanguageAdapter(context);
        tvTitle.setText(context.getString(R.string.placeholder_please_select));

        // The position reported by the adapter is turned into text, so position 2 arrives as "2".
        // The callback runs before dismiss, and a null callback still closes the sheet. Closing by
        // back or swipe sends nothing.
        languageAdapter.setOnItemClickListener(position ->
        {
            if (iCallBack != null)
            {
                iCallBack.onDialogResult(Integer.toString(position));
            }
            dialog.dismiss();
        });

        lvItems.setAdapter(languageAdapter);
        dialog.show();
    }

    /**
     * Same layout and flow as the language picker, but with CountryAdapter and a country title.
     * The caller receives the clicked position as a string.
     */
    public static void openDialogCountry(Context context, DialogCallback iCallBack)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View root = View.inflate(context, R.layout.dialog_set_geo, null);
        dialog.setContentView(root);
        TextView tvTitle = root.findViewById(R.id.dialog_tvTitle);
        ListView lvItems = root.findViewById(R.id.dialog_lvItems);
        tvTitle.setText(context.getString(R.string.placeholder_select_country));
        CountryAdapter countryAdapter = new CountryAdapter(context);
        countryAdapter.setOnItemClickListener(position ->
        {
            if (iCallBack != null)
            {
                iCallBack.onDialogResult(Integer.toString(position));
            }
            dialog.dismiss();
        });
        lvItems.setAdapter(countryAdapter);
        dialog.show();
    }


    /**
     * Province picker built from the caller's list. The sheet is forced to full width and about
     * two thirds of the screen height.
     */
    public static void openDialogProvince(Context context, DialogCallback iCallBack, List<ProvinceInfo> provinces)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View root = View.inflate(context, R.layout.dialog_set_geo, null);
        dialog.setContentView(root);
        LinearLayout mainLL = root.findViewById(R.id.main);
        ViewGroup.LayoutParams params = mainLL.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Integer division runs before the multiply, so a height of 2000 gives 666 * 2 = 1332, not
        // 1333. If GlobalVar._iScreenHeight is still 0, the height becomes 0.
        params.height = GlobalVar._iScreenHeight / 3 * 2;
        // The layout params object was changed in place, so requestLayout is needed for the new
        // size to take effect.
        mainLL.requestLayout();
        TextView tvTitle = root.findViewById(R.id.dialog_tvTitle);
        ListView lvItems = root.findViewById(R.id.dialog_lvItems);
        tvTitle.setText(context.getResources().getString(R.string.placeholder_select_region));

        ProvinceAdapter provinceAdapter = new ProvinceAdapter(context, provinces);
        provinceAdapter.setOnItemClickListener(position ->
        {
            if (iCallBack != null)
            {
                // As in the other pickers, the adapter position is sent as text, for example "0"
                // for position 0.
                iCallBack.onDialogResult(Integer.toString(position));
            }
            dialog.dismiss();
        });
        lvItems.setAdapter(provinceAdapter);
        dialog.show();

    }

    /**
     * The cancel button only dismisses and reports nothing. Dismissing by back or swipe also
     * reports nothing, so the caller hears from this dialog only when the user confirms.
     */
    public static void openDialogYesNoMessage(Context context, Drawable drawable, String message, DialogCallback iCallBack)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View root = View.inflate(context, R.layout.dialog_yes_no_message, null);
        dialog.setContentView(root);
        ImageView ivSign = root.findViewById(R.id.dialog_ivSign);
        TextView tvMessage = root.findViewById(R.id.dialog_tvMessage);
        Button btnConfirm = root.findViewById(R.id.dialog_btnPrimary);
        Button btnCancel = root.findViewById(R.id.dialog_btnAccent);

        ivSign.setImageDrawable(drawable);
        tvMessage.setText(message);
        btnCancel.setOnClickListener(v ->
        {
            dialog.dismiss();
        });

        btnConfirm.setOnClickListener(v ->
        {
            if (iCallBack != null)
            {
                iCallBack.onDialogResult("yes");
            }
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Single-button notice built on the yes/no layout with the cancel button removed.
     */
    public static void openDialogConfirmMessage(Context context, Drawable drawable, String message, DialogCallback iCallBack)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View root = View.inflate(context, R.layout.dialog_yes_no_message, null);
        dialog.setContentView(root);
        ImageView ivSign = root.findViewById(R.id.dialog_ivSign);
        TextView tvMessage = root.findViewById(R.id.dialog_tvMessage);
        Button btnConfirm = root.findViewById(R.id.dialog_btnPrimary);
        Button btnCancel = root.findViewById(R.id.dialog_btnAccent);

        ivSign.setImageDrawable(drawable);
        tvMessage.setText(message);
        btnCancel.setVisibility(View.GONE);
        btnConfirm.setOnClickListener(v ->
        {
            dialog.dismiss();
        });

        // The result is sent from the dismiss listener, not the button. So "dismiss" is reported
        // once for any way the sheet closes: button tap, back press, touch outside or swipe.
        dialog.setOnDismissListener(dialog1 ->
        {
            if (iCallBack != null)
            {
                iCallBack.onDialogResult("dismiss");
            }
        });

        dialog.show();
    }

    /**
     * Two buttons with caller-supplied labels. Each button reports which one was pressed, then
     * closes the sheet.
     */
    public static void openDialogTwoActionsMessage(Context context, Drawable drawable, String message, String primaryButton, String secondayButton, DialogCallback iCallBack)
    {
        // Only shown for a live Activity context
        if (!(context instanceof Activity) || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed())
        {
            // In this early return no dialog is created and the callback is never called.
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View root = View.inflate(context, R.layout.dialog_yes_no_message, null);
        dialog.setContentView(root);
        ImageView ivSign = root.findViewById(R.id.dialog_ivSign);
        TextView tvMessage = root.findViewById(R.id.dialog_tvMessage);
        Button btnPrimary = root.findViewById(R.id.dialog_btnPrimary);
        Button btnSecondary = root.findViewById(R.id.dialog_btnAccent);

        ivSign.setImageDrawable(drawable);
        tvMessage.setText(message);
        btnPrimary.setText(primaryButton);
        btnSecondary.setText(secondayButton);

        // The accent button reports "secondary" and the primary button reports "primary". Closing
        // by back or swipe reports nothing.
        btnSecondary.setOnClickListener(v ->
        {
            if (iCallBack != null)
            {
                iCallBack.onDialogResult("secondary");
            }
            dialog.dismiss();
        });
        btnPrimary.setOnClickListener(v ->
        {
            if (iCallBack != null)
            {
                iCallBack.onDialogResult("primary");
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shows an order's number, total, payment method and refund memo, and posts a refund when the
     * user confirms.
     */
    public static void openRefundDialog(Context context, OrderInfo orderInfo, DialogCallback iCallBack)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View root = View.inflate(context, R.layout.dialog_refund, null);
        dialog.setContentView(root);
        TextView tvOrder = root.findViewById(R.id.refund_tvOrderID);
        TextView tvTotal = root.findViewById(R.id.refund_tvTotal);
        TextView tvCardName = root.findViewById(R.id.refund_tvCardLast4);
        ImageView ivCardLogo = root.findViewById(R.id.refund_ivCardLogo);
        TextView tvMemo = root.findViewById(R.id.refund_tvMemo);
        Button btnConfirm = root.findViewById(R.id.refund_btnConfirm);
        Button btnCancel = root.findViewById(R.id.refund_btnCancel);
        // The sheet is shown only inside this branch. With a null orderInfo the views and
        // listeners are still set up, but nothing appears.
        if (orderInfo != null)
        {
            // The label resource and the order id are joined with no separator between them.
            tvOrder.setText(String.format(Locale.ENGLISH, "%s%s", context.getString(R.string.order_number_comma), orderInfo.getId()));
            tvTotal.setText(StringUtils.getFormattedPrice(orderInfo.getCurrency_sign(), orderInfo.getTotal()));
            MarketTitle marketTitle = orderInfo.getRefund_title();
            // With no refund title, the memo is set to an empty string, so no text stays on screen
            // from the layout.
            if (marketTitle != null)
            {
                tvMemo.setText(marketTitle.getTitle());
            } else
            {
                tvMemo.setText("");
            }
            AppView.setPaymentView(tvCardName, ivCardLogo, orderInfo.getPayment_type(), orderInfo.getUser_card());
            dialog.show();
        }

        btnConfirm.setOnClickListener(v ->
        {
            AppView.avoidReClicked(v);
            IRefundReq iRefundReq = new IRefundReq();
            iRefundReq.setId(orderInfo.getId());
            // Posts a Refund request that carries only the order id, with IRefundRsp as the
            // response type. "yes" is sent and the sheet is dismissed only in the success
            // callback.
            HostCall.config(HostCallRequest.Refund, iRefundReq).postRequest(context, true, IRefundRsp.class, new ICallBack()
            {
                @Override
                public void CallBack(Object response)
                {

                    if (iCallBack != null)
                    {
                        iCallBack.onDialogResult("yes");
                    }
                    dialog.dismiss();
                }

                // This failure handler does nothing, so after a failed refund the sheet stays open
                // and the caller gets no result.
                @Override
                public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage)
                {

                }
            });
        });

        // Cancel closes the sheet without calling the callback.
        btnCancel.setOnClickListener(v ->
        {
            AppView.avoidReClicked(v);
            dialog.dismiss();
        });

    }

    /**
     * Lets the user choose between the album and the camera. Each tile reports its word before
     * dismissing.
     */
    public static void openMediaSelectorDialog(Context context, DialogCallback iCallBack)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View root = View.inflate(context, R.layout.dialog_media_selecor, null);
        dialog.setContentView(root);
        View vwGallery = root.findViewById(R.id.media_selector_vwAlbum);
        View vwCamera = root.findViewById(R.id.media_selector_vwCamera);
        // "gallery" is sent for the album tile and "camera" for the camera tile. Closing any other
        // way reports nothing.
        vwGallery.setOnClickListener(v ->
        {
            if (iCallBack != null)
                iCallBack.onDialogResult("gallery");
            dialog.dismiss();
        });

        vwCamera.setOnClickListener(v ->
        {
            if (iCallBack != null)
                iCallBack.onDialogResult("camera");

            dialog.dismiss();
        });
        dialog.show();

    }


    /**
     * Shows caller-supplied HTML in a WebView. There are no buttons or callback, so the user
     * closes it by back or swipe.
     */
    public static void openRTFDialog(Context context, String sHTML)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View root = View.inflate(context, R.layout.dialog_rtf, null);
        dialog.setContentView(root);
        WebView wvRule = root.findViewById(R.id.wvRule);
        // The HTML string is loaded directly as text/html in utf-8 with a null base URL. Nothing
        // is fetched by URL here.
        wvRule.loadDataWithBaseURL(null, sHTML, "text/html", "utf-8", null);
        dialog.show();
    }

    /**
     * Lists the user's lottery rewards, or an empty-state view when there are none.
     */
    public static void openLotteryRewardDialog(Context context, List<LotteryHistoryLog> lotteryRewards)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View root = View.inflate(context, R.layout.dialog_lottery_reward, null);
        dialog.setContentView(root);
        ImageButton btnClose = root.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(v -> dialog.dismiss());
        ListView lvReward = root.findViewById(R.id.listReward);
        TextView tvRewardCount = root.findViewById(R.id.tvCount);
        View vwRewardEmpty = root.findViewById(R.id.vwRewardEmpty);
        // A null list is treated the same as an empty one. The empty view is shown and both the
        // list and the count are hidden, so the adapter is never built with null.
        if (lotteryRewards == null || lotteryRewards.isEmpty())
        {
            vwRewardEmpty.setVisibility(View.VISIBLE);
            lvReward.setVisibility(View.GONE);
            tvRewardCount.setVisibility(View.GONE);
        } else
        {
            vwRewardEmpty.setVisibility(View.GONE);
            // The count view is made visible and given the number of rewards in the list.
            tvRewardCount.setText(String.valueOf(lotteryRewards.size()));
            tvRewardCount.setVisibility(View.VISIBLE);
            lvReward.setVisibility(View.VISIBLE);
            lvReward.setAdapter(new LotteryRewardAdapter(context, lotteryRewards));
        }

        dialog.show();


    }

    /**
     * Shows the gift options layout.
     */
    public static void openGiftOptionSelectDialog(Context context, DialogCallback iCallback)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View root = View.inflate(context, R.layout.dialog_gift_options, null);
        dialog.setContentView(root);
        ImageView ivPhoto = root.findViewById(R.id.dialog_options_ivPhoto);
        TextView tvName = root.findViewById(R.id.dialog_options_tvName);
        ImageButton ibClose = root.findViewById(R.id.dialog_options_ibClose);
        TextView tvLabel = root.findViewById(R.id.dialog_options_tvHint);
        Button btnConfirm = root.findViewById(R.id.dialog_options_btnConfirm);
        RecyclerView recyclerView = root.findViewById(R.id.dialog_options_recyclerView);
        // The close button is the only view given a listener here, and it just dismisses the
        // sheet.
        ibClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Album picker of the gallery: one row per album with its cover, name and photo count; the
     * selected album is ticked. The clicked position is sent as text before the sheet closes.
     */
    public static void openAlbumSelectorDialog(Context context, ArrayList<AlbumItem> albumItems, int selected, DialogCallback iCallBack)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        DialogAlbumSelecorBinding binding = DialogAlbumSelecorBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.albumSelectorRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.albumSelectorRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>()
        {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
            {
                return new RecyclerView.ViewHolder(ViewAlbumItemBinding.inflate(LayoutInflater.from(context), parent, false).getRoot()) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
            {
                ViewAlbumItemBinding item = ViewAlbumItemBinding.bind(holder.itemView);
                AlbumItem album = albumItems.get(position);
                item.tvAlbumName.setText(album.name);
                item.tvAlbumPhotosCount.setText(String.valueOf(album.photos.size()));
                if (album.coverImageUri != null)
                    Setting.imageEngine.loadPhoto(context, album.coverImageUri, item.ivAlbumCover);
                item.ivSelected.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
                holder.itemView.setOnClickListener(v ->
                {
                    if (iCallBack != null)
                    {
                        iCallBack.onDialogResult(Integer.toString(holder.getAdapterPosition()));
                    }
                    dialog.dismiss();
                });
            }

            @Override
            public int getItemCount()
            {
                return albumItems.size();
            }
        });
        dialog.show();
    }
}
