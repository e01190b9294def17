/*
 * Checks runtime permissions and asks the user for one through a dialog. requestPermissionHandler
 * picks a title and message from the permission and request code. It then shows either a rationale
 * dialog, whose confirm button calls ActivityCompat.requestPermissions, or a denial dialog, whose
 * confirm button opens the app's system settings page through gotoSetting. The outcome of a
 * request arrives in the activity's onRequestPermissionsResult with the same requestCode.
 */
package shop.hmall.hmall.utility;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import shop.hmall.hmall.R;

public class PermissionGranted {

    public static boolean checkPermissionStatus(Context activity, String permission) {
        // True whenever the status is not PERMISSION_DENIED, which for checkSelfPermission means
        // the permission is granted.
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_DENIED;
    }

    public static void requestPermissionHandler(Activity currentActivity, final String permission, final int requestCode) {
        String title, message;
        // shouldShowRequestPermissionRationale is true only after the user has denied once without
        // choosing not to be asked again. Before any request and after a permanent denial it
        // returns false, and the else branch is taken.
        if (ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, permission)) {
            switch (permission) {

                // Both storage permissions share one title and message.
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    title = currentActivity.getString(R.string.permission_storage_title);
                    message = currentActivity.getString(R.string.permission_storage_message);
                    break;
                case Manifest.permission.CAMERA:
                    title = currentActivity.getString(R.string.permission_camera_title);
                    // Request code 200 selects the scan message and any other code the photo
                    // message. The same code also picks the camera text in the denial branch.
                    if (requestCode == 200) {
                        message = currentActivity.getString(R.string.permission_camera_message_scan);
                    } else {
                        message = currentActivity.getString(R.string.permission_camera_message_photo);
                    }
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    title = currentActivity.getString(R.string.permission_audio_title);
                    message = currentActivity.getString(R.string.permission_audio_message);
                    break;

                default:
                    title = currentActivity.getString(R.string.permission_default_title);
                    message = currentActivity.getString(R.string.permission_default_message);
                    break;
            }
            // The dialog cannot be dismissed by back or an outside touch, so the user must choose.
            // Cancel only dismisses it, so no request is made and no result callback follows.
            AlertDialog alertDialog = new AlertDialog.Builder(currentActivity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(currentActivity.getString(R.string._Confirm), (dialog, which) -> ActivityCompat.requestPermissions(currentActivity, new String[]{permission}, requestCode))
                    .setNegativeButton(currentActivity.getString(R.string._Cancel), (dialog, which) -> dialog.dismiss())
                    .create();
            alertDialog.show();
        } else {
            title = currentActivity.getString(R.string.permission_denied);
            if (requestCode == 200) {
                message = currentActivity.getString(R.string.permission_camera_require);
            } else {
                message = currentActivity.getString(R.string.permission_all_require);
            }
            AlertDialog alertDialog = new AlertDialog.Builder(currentActivity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(currentActivity.getString(R.string._Confirm), (dialog, which) -> gotoSetting(currentActivity))
                    .setNegativeButton(currentActivity.getString(R.string._Cancel), (dialog, which) -> dialog.dismiss())
                    .create();
            alertDialog.show();
        }


    }


    /**
     * Opens this app's details page in system settings, addressed by a package: URI built from the
     * activity's package name.
     */
    public static void gotoSetting(Activity activity) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // 意图标记：在新的任务中启动
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 意图标记：提示系统不要在历史记录保留状态
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // 意图标记：不显示在最近任务列表中
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }


}
