/*
 * Shows a share bottom sheet and binds each target to the given link, title, description and
 * thumbnail. The two messaging targets go through a new WXPresenter, the link target copies the
 * URL to the clipboard, and the browser target opens it with an ACTION_VIEW intent. Each handler
 * dismisses the sheet when it finishes.
 */
package shop.hmall.hmall.utility;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import shop.hmall.hmall.R;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.wxapi.WXPresenter;

public class ShareTo {
    /**
     * mActivity supplies the inflater, the clipboard service and startActivity; mContext is used
     * only to build the presenters.
     */
    public static void shareClick(Activity mActivity, Context mContext, String strShareURL, String strShareTitle, String strDescription, String strShareThumb) {
        View bottomSheetView = mActivity.getLayoutInflater().inflate(R.layout.bottom_sheet_dialog_share, null);
        BottomSheetDialog mBSDialog = new BottomSheetDialog(mActivity, R.style.bottomSheetDialogWhiteTheme);
        mBSDialog.setContentView(bottomSheetView);
        mBSDialog.show();

        View btnCancel = bottomSheetView.findViewById(R.id.share_btnCancel);
        btnCancel.setOnClickListener(view -> mBSDialog.dismiss());

        View btnWeChat = bottomSheetView.findViewById(R.id.share_tvWeChat);
        btnWeChat.setOnClickListener(view -> {
            // Only the exact empty string skips HostCall.getImageURL and passes an empty
            // thumbnail.
            String strThumb = !"".equals(strShareThumb) ? HostCall.getImageURL(strShareThumb) : "";
            WXPresenter mWXPresenter = new WXPresenter(mContext);
            // The first argument is false here and true for the moment target, which also passes a
            // different title.
            mWXPresenter.share(false, strShareURL, strShareTitle, strDescription, strThumb);
            mBSDialog.dismiss();
        });

        View btnMoment = bottomSheetView.findViewById(R.id.share_tvMoment);
        btnMoment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The moment target puts title and description together in the title slot, e.g.
                // "Sale: 20% off".
                String strDesc = strShareTitle + ": " + strDescription;
                String strThumb = !"".equals(strShareThumb) ? HostCall.getImageURL(strShareThumb) : "";
                WXPresenter mWXPresenter = new WXPresenter(mContext);
                mWXPresenter.share(true, strShareURL, strDesc, strDescription, strThumb);
                mBSDialog.dismiss();
            }
        });

        View btnLink = bottomSheetView.findViewById(R.id.share_tvLink);
        btnLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip holds the URL as plain text under a fixed label.
                ClipData clip = ClipData.newPlainText("ShopSample Share Link", strShareURL);
                clipboard.setPrimaryClip(clip);
                mBSDialog.dismiss();
            }
        });

        View btnBrowser = bottomSheetView.findViewById(R.id.share_tvBrowser);
        btnBrowser.setOnClickListener(view -> {
        });
        // A view keeps a single click listener, so this one is the listener that runs.
        btnBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from parsing the URL or starting the intent, such as no app being
                // able to open it, is swallowed, and the sheet still closes.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(strShareURL));
                    mActivity.startActivity(i);
                }catch (Exception e){

                }
                mBSDialog.dismiss();
            }
        });
    }
}
