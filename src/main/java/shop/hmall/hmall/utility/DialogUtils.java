/*
 * Builds and shows modal dialogs from inflated layouts: a plain notice, yes/no and cancel/confirm
 * prompts, a result icon with a message, a payment consent prompt, an app-type switcher, a
 * password-reset email form, a delete-account password check and an image preview. Each method
 * creates an AlertDialog in the DialogAlert style, finds its views in the inflated layout,
 * attaches click handlers and shows it. Most click handlers call AppView.avoidReClicked first.
 * Results go back through DialogCallback as strings: "true", "yes"/"no", "forget", a validated
 * email or a password hash. Some methods read and write shared state in GlobalVar.
 */
package shop.hmall.hmall.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.home.SwitchAppTypeActivity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.hostcall.HostCall;

public class DialogUtils {



    /**
     * Shows nothing when msg is null or empty. The context is cast to Activity to get its
     * inflater, so any other Context fails with ClassCastException. The dialog is not cancelable,
     * so back presses and outside taps do not close it and only OK does. The callback gets "true"
     * before the dialog is dismissed.
     */
    public static void DialogOK(Context context, String msg, DialogCallback callback) {
        if (msg != null && !msg.isEmpty() ) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogAlert);
            View convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_ok, null);

            builder.setView(convertView);
            AlertDialog alert = builder.create();
            alert.setCancelable(false);

            TextView tvMsg = (TextView) convertView.findViewById(R.id.tvMsg);
            Button btnOk = (Button) convertView.findViewById(R.id.btnOk);
            tvMsg.setText(msg);

            // 设置监听事件
            btnOk.setOnClickListener(v -> {
                AppView.avoidReClicked(v);

                if(callback!=null) callback.onDialogResult("true");
                alert.dismiss();
            });

            alert.show();
        }
    }

    /**
     * rightText labels the No button and leftText labels the Yes button. The dialog keeps
     * AlertDialog's default cancelable state, so a back press closes it without calling the
     * callback. A button press dismisses first and then reports "no" or "yes".
     */
    public static void DialogYesOrNo(Activity activity, String msg, String rightText, String leftText, DialogCallback callback) {
        if (msg != null && !msg.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.DialogAlert);

            View convertView = activity.getLayoutInflater().inflate(R.layout.dialog_yes_or_no, null);
            builder.setView(convertView);

            AlertDialog alert = builder.create();

            TextView tvMsg = (TextView) convertView.findViewById(R.id.dialogYesNo_tvMsg);
            Button btnNo = (Button) convertView.findViewById(R.id.dialogYesNo_btnNo);
            Button btnYes = (Button) convertView.findViewById(R.id.dialogYesNo_btnYes);
            btnNo.setText(rightText);
            btnYes.setText(leftText);
            tvMsg.setText(msg);

            // 设置监听事件
            btnNo.setOnClickListener(v -> {
                AppView.avoidReClicked(v);

                alert.dismiss();
                if(callback!=null) callback.onDialogResult("no");
            });

            btnYes.setOnClickListener(v -> {
                AppView.avoidReClicked(v);

                alert.dismiss();
                if(callback!=null) callback.onDialogResult("yes");
            });

            alert.show();
        }
    }

    /**
     * Uses the same "no"/"yes" tokens as DialogYesOrNo, but the button labels come from the
     * dialog_cancel_or_confirm layout instead of from arguments. A back press also closes it with
     * no callback.
     */
    public static void DialogCancelAndConfirm(Context context, String msg, DialogCallback callback) {
        if (msg != null && !msg.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.DialogAlert);

            View convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_cancel_or_confirm, null);
            builder.setView(convertView);

            AlertDialog alert = builder.create();

            TextView tvMsg = (TextView) convertView.findViewById(R.id.dialogCC_tvMsg);
            Button btnCancel = (Button) convertView.findViewById(R.id.dialogCC_btnCancel);
            Button btnConfirm = (Button) convertView.findViewById(R.id.dialogCC_btnConfirm);
            tvMsg.setText(msg);

            // 设置监听事件
            btnCancel.setOnClickListener(v -> {
                AppView.avoidReClicked(v);

                alert.dismiss();
                if(callback!=null) callback.onDialogResult("no");
            });

            btnConfirm.setOnClickListener(v -> {
                AppView.avoidReClicked(v);

                alert.dismiss();
                if(callback!=null) callback.onDialogResult("yes");
            });

            alert.show();
        }
    }

    /**
     * id is a drawable resource shown as the icon beside the message. No callback is taken, so the
     * only result is that the dialog closes.
     */
    public static void DialogSuccessOrFailure(Context context, String msg, int id) {
        if (msg != null && !msg.isEmpty() ) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogAlert);
            View convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_success_failure, null);

            builder.setView(convertView);
            AlertDialog alert = builder.create();

            ImageView ivSign = (ImageView) convertView.findViewById(R.id.dialog_ivSign);
            TextView tvMsg = (TextView) convertView.findViewById(R.id.dialog_tvMsg);
            Button btnSubmit = (Button) convertView.findViewById(R.id.dialog_btnSubmit);

            ivSign.setImageResource(id);
            tvMsg.setText(msg);

            // 设置监听事件
            btnSubmit.setOnClickListener(v -> {
                AppView.avoidReClicked(v);

                alert.dismiss();
            });

            alert.show();
        }
    }

    public static void AliPayAlert(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogAlert);
        View convertView = activity.getLayoutInflater().inflate(R.layout.dialog_yes_or_no, null);

        builder.setView(convertView);
        AlertDialog alert = builder.create();
        alert.setCancelable(false);

        TextView tvTitle = (TextView) convertView.findViewById(R.id.dialogYesNo_tvTitle);
        TextView tvMsg = (TextView) convertView.findViewById(R.id.dialogYesNo_tvMsg);
        Button btnNo = (Button) convertView.findViewById(R.id.dialogYesNo_btnNo);
        Button btnYes = (Button) convertView.findViewById(R.id.dialogYesNo_btnYes);

        tvTitle.setText(activity.getString(R.string.warning_title_alipay));
        tvMsg.setText(activity.getString(R.string.warning_context_alipay));
        btnNo.setText(activity.getString(R.string.not_now));
        btnYes.setText(activity.getString(R.string.I_agree));

        // 设置监听事件
        btnNo.setOnClickListener(v -> {
            AppView.avoidReClicked(v);

            App.getInstance().dbOpr.setAliPayFlag("2");
            alert.dismiss();
        });

        btnYes.setOnClickListener(v -> {
            AppView.avoidReClicked(v);

            App.getInstance().dbOpr.setAliPayFlag("1");
            alert.dismiss();
        });

        alert.show();
    }

    /**
     * Offers to switch to another app type from the list in GlobalVar._iGeneralInfo. Confirming
     * hands the chosen type to HostCall, stores sourceInfo in GlobalVar.mSourceInfo, opens
     * SwitchAppTypeActivity and finishes the calling Activity. The close icon only dismisses.
     */
    public static void ChangeAppTypeDialog(Context context, SourceInfoEntity sourceInfo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogAlert);
        View convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_change_apptype, null);
        builder.setView(convertView);
        AlertDialog alert = builder.create();
        alert.setCancelable(false);

        final ImageView ivCancel = (ImageView) convertView.findViewById(R.id.appType_ivCancel);
        final TextView tvApp = (TextView) convertView.findViewById(R.id.appType_tvApp);
        final TextView tvAppDesc = (TextView) convertView.findViewById(R.id.appType_tvAppDesc);
        final Button btnOk = (Button) convertView.findViewById(R.id.appType_btnOk);

        ivCancel.setOnClickListener(v -> {
            AppView.avoidReClicked(v);

            alert.dismiss();
        });

        ivCancel.setVisibility(View.VISIBLE);

        // Starts as the current type, so if no other type is found, confirming passes the current
        // type back to HostCall.
        String apptype = GlobalVar._strAppType;
        try {
            // The loop keeps overwriting the texts, so the last entry that differs from the
            // current type wins. For types [A, B, C] with current A, B is written first and then C
            // replaces it, so the dialog shows C and confirms C.
            for (int i = 0; i < GlobalVar._iGeneralInfo.l_apptype.size(); i++) {
                if (!GlobalVar._strAppType.equals(GlobalVar._iGeneralInfo.l_apptype.get(i).type)) {
                    apptype = GlobalVar._iGeneralInfo.l_apptype.get(i).type;

                    tvApp.setText(GlobalVar._iGeneralInfo.l_apptype.get(i).name);

                    if (MultiLanguageUtils.isChinese(GlobalVar.User_Language))
                        tvAppDesc.setText(GlobalVar._iGeneralInfo.l_apptype.get(i).getDesc_zh());
                    else
                        tvAppDesc.setText(GlobalVar._iGeneralInfo.l_apptype.get(i).getDesc());
                }
            }
        } catch (Exception e) {
            // Any exception in the loop, such as a null general info or type list, blanks both
            // labels; apptype keeps whatever value it held when the exception was thrown.
            tvApp.setText("");
            tvAppDesc.setText("");
        }

        // The click lambda can only capture an effectively final local, so the chosen type is
        // copied here.
        String finalApptype = apptype;
        btnOk.setOnClickListener(v -> {
            AppView.avoidReClicked(v);

            HostCall.setsAppType(context, finalApptype);

            // The content id is read from GlobalVar._strAppType after the HostCall has run.
            sourceInfo.setsContentId(GlobalVar._strAppType);
            GlobalVar.mSourceInfo = sourceInfo;

            alert.dismiss();

            // The switch activity starts before the caller finishes, which again needs context to
            // be an Activity.
            context.startActivity(new Intent(context, SwitchAppTypeActivity.class));
            ((Activity) context).finish();
        });

        alert.show();
    }

    /**
     * strEmail pre-fills the field. The "forget" link reports "forget" and leaves the dialog open.
     * Submit reports the trimmed email only after it passes the empty and format checks. The close
     * button and outside taps dismiss without any callback.
     */
    public static void ForgetPwdDialog(Context context, String strEmail, DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogAlert);
        View convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_forget_pwd, null);
        builder.setView(convertView);
        AlertDialog alert = builder.create();

        alert.setCancelable(true);

        final ImageButton ibClose = convertView.findViewById(R.id.forgetPwd_ibClose);
        final TextInputLayout layoutEmail = convertView.findViewById(R.id.forgetPwd_layoutEmail);
        final TextInputEditText etEmail = convertView.findViewById(R.id.forgetPwd_etEmail);
        final TextView btnForgetEmail = convertView.findViewById(R.id.forgetPwd_btnForgetEmail);
        final Button btnSubmit = convertView.findViewById(R.id.forgetPwd_btnSubmit);

        etEmail.setText(strEmail);

        ibClose.setOnClickListener(v -> alert.dismiss());

        btnForgetEmail.setOnClickListener(v -> {
            AppView.avoidReClicked(v);

            if (callback != null)
                callback.onDialogResult("forget");
        });

        AppView.setEditTextListener(context, layoutEmail, etEmail);

        // The keyboard's Done action runs the submit button's handler, so the same validation
        // applies. Other editor actions return false and get default handling.
        etEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                btnSubmit.performClick();

                return true;
            } else
                return false;
        });

        btnSubmit.setOnClickListener(v -> {
            AppView.avoidReClicked(v);

            String strEmail1 = Objects.requireNonNull(etEmail.getText()).toString().trim();

            if (strEmail1.isEmpty()) {
                AppView.editTextShowWarning(context, layoutEmail, etEmail, context.getString(R.string.hint_empty_email_address));
                return;
            }

            if (!App.isValidEmail(strEmail1)) {
                AppView.editTextShowWarning(context, layoutEmail, etEmail, context.getString(R.string.hint_invalid_email_address));
                return;
            }

            // The callback runs before dismissal. A failed check returns early, so the dialog
            // stays open with the warning shown.
            if (callback != null) callback.onDialogResult(strEmail1);

            alert.dismiss();
        });

        alert.show();
    }

    /**
     * Asks for the account password and accepts it only when its hash from StringUtils.toMD5
     * equals GlobalVar.User_strPwdMD5. Cancel dismisses without a callback.
     */
    public static void DeleteAccountDialog(Context context, DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogAlert);
        View convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_delete_account, null);
        builder.setView(convertView);

        AlertDialog alert = builder.create();
        alert.setCancelable(true);

        TextInputLayout layoutPwd = (TextInputLayout) convertView.findViewById(R.id.textInputLayoutPwd);
        TextInputEditText etPwd = (TextInputEditText) convertView.findViewById(R.id.textInputEditTextPwd);
        Button btnCancel = (Button) convertView.findViewById(R.id.delete_account_btnCancel);
        Button btnConfirm = (Button) convertView.findViewById(R.id.delete_account_btnConfirm);

        AppView.setEditTextListener(context, layoutPwd, etPwd);

        // 设置监听事件
        etPwd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) { //判断是否是“完成”键
                btnConfirm.performClick();
                return true;
            }

            return false;
        });

        btnCancel.setOnClickListener(v -> alert.dismiss());

        btnConfirm.setOnClickListener(v -> {
            AppView.avoidReClicked(v);

            String strPwd;

            // getText() is not null-checked here, unlike in ForgetPwdDialog.
            strPwd = etPwd.getText().toString().trim();

            if (strPwd.isEmpty()) {
                AppView.editTextShowWarning(context, layoutPwd, etPwd, context.getString(R.string.hint_empty_password));
                return;
            }

            // If User_strPwdMD5 is null, equals returns false, so every password is rejected.
            if (!StringUtils.toMD5(strPwd).equals(GlobalVar.User_strPwdMD5)) {
                AppView.editTextShowWarning(context, layoutPwd, etPwd, context.getString(R.string.hint_empty_password));
                return;
            }

            // The callback receives the hash, not the typed password. The hash is computed a
            // second time here.
            if (callback != null) callback.onDialogResult(StringUtils.toMD5(strPwd));

            alert.dismiss();
        });

        alert.show();
    }

    /**
     * Shows description text and loads imgUrl into the image view through
     * LoadImageUtils.dealThumbnail. Loading starts before the dialog is shown. The dialog closes
     * with the close button or by being cancelled.
     */
    public static void PreviewDealDialog (Context context, String imgUrl, String description) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogAlert);
        View convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_preview_deal, null);
        builder.setView(convertView);

        AlertDialog alert = builder.create();
        alert.setCancelable(true);

        ImageButton ibClose = convertView.findViewById(R.id.dialog_preview_ibClose);
        ImageView ivGift = convertView.findViewById(R.id.dialog_preview_ivGift);
        TextView tvGift = convertView.findViewById(R.id.dialog_preview_tvGift);

        ibClose.setOnClickListener(v -> alert.dismiss());

        tvGift.setText(description);

        LoadImageUtils.dealThumbnail(context, imgUrl, ivGift);

        alert.show();
    }

    /**
     * result is a fixed token or user data, depending on which dialog fires it. Each dialog
     * documents the values it sends.
     */
    public interface DialogCallback {
        void onDialogResult(String result);
    }

}
