/*
 * Shows a bottom sheet with four ways to share a link: WeChat chat, WeChat Moments, copy to
 * clipboard and open in a browser. shareClick first applies the given locale to the activity's
 * resources so the sheet's labels come out in that language. It then shows the sheet and wires
 * each option, and every option closes the sheet after acting.
 */
package shop.hmall.hmall.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;

import shop.hmall.hmall.app.App;
import shop.hmall.hmall.HostCall;
import shop.hmall.hmall.R;
import shop.hmall.hmall.wxapi.WXPresenter;

public class ShareTo {

    /**
     * mActivity supplies the layout, resources, clipboard and activity launch, while mContext is
     * only handed to WXPresenter.
     */
    public static void shareClick(Activity mActivity, final Context mContext, Locale mLocale, final String strShareURL, final String strShareTitle, final String strDescription, final String strShareThumb) {
        // Share option view
        View vShare = mActivity.getLayoutInflater().inflate(R.layout.bottom_share, null);
        final BottomSheetDialog dialogShare = new BottomSheetDialog(mActivity, R.style.BottomSheetDialog);
        dialogShare.setContentView(vShare);
        //語系設定
        android.content.res.Resources res = mActivity.getResources();
        // Change locale settings in the app.
        android.content.res.Configuration conf = res.getConfiguration();
        android.util.DisplayMetrics dm = res.getDisplayMetrics();
        // Changes the locale on the activity's Resources object in place, so later string lookups
        // through those same resources also use mLocale, not just this sheet.
        conf.locale = mLocale;
        res.updateConfiguration(conf, dm);
        dialogShare.show();

        TextView txtShareTo = vShare.findViewById(R.id.Share_txtShareTo);
        txtShareTo.setText(mActivity.getResources().getString(R.string._Share));
        TextView txtWeChat = vShare.findViewById(R.id.Share_txtWeChat);
        txtWeChat.setText(mActivity.getResources().getString(R.string._ShareWeChat));
        View vWeChat = vShare.findViewById(R.id.Share_vwWeChat);
        vWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strImage= "";
                // Only a non-empty thumbnail name is turned into an image URL through HostCall; an
                // empty one sends an empty image string.
                if( !"".equals(strShareThumb) )
                    strImage= HostCall.GetImageURL(strShareThumb);
                WXPresenter presenter = new WXPresenter(mContext);
                // false selects a chat share; the Moments option passes true.
                presenter.share(false, strShareURL, strShareTitle, strDescription, strImage);
                dialogShare.dismiss();
            }
        });
        TextView txtWeChatMoment = vShare.findViewById(R.id.Share_txtWeChatMoment);
        txtWeChatMoment.setText(mActivity.getResources().getString(R.string._ShareWeChatMoment));
        View vMoment = vShare.findViewById(R.id.Share_vwMoment);
        vMoment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moments gets title and description joined as its title, so "Shoes" and "New in"
                // become "Shoes: New in".
                String strTitle= strShareTitle+ ": "+strDescription;
                String strImage= "";
                if( !"".equals(strShareThumb) )
                    strImage= HostCall.GetImageURL(strShareThumb);
                WXPresenter presenter = new WXPresenter(mContext);
                presenter.share(true, strShareURL, strTitle, strDescription, strImage);
                dialogShare.dismiss();
            }
        });
        TextView txtLink = vShare.findViewById(R.id.Share_txtLink);
        txtLink.setText(mActivity.getResources().getString(R.string._Share_Link));
        View vLink = vShare.findViewById(R.id.Share_vwLink);
        vLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The first argument is only a label for the clip; the copied text is the share
                // URL.
                ClipData clip = ClipData.newPlainText("HongMall Share Link", strShareURL);
                clipboard.setPrimaryClip(clip);
                dialogShare.dismiss();
                // Show Toast
                App.ToastMessage("Link has been copied to clipboard");
            }
        });
        TextView txtBrowser = vShare.findViewById(R.id.Share_txtBrowser);
        txtBrowser.setText(mActivity.getResources().getString(R.string._Share_Browser));
        View vBrowser = vShare.findViewById(R.id.Share_vwBrowser);
        vBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure to open the URL, such as no app able to handle it, is ignored and
                // the sheet still closes.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strShareURL));
                    mActivity.startActivity(intent);
                } catch (Exception e) {
                }
                dialogShare.dismiss();
            }
        });
    }
}
