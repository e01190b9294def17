/*
 * Checks runtime permissions and explains a needed one in a dialog that cannot be cancelled by
 * tapping outside. requestPermissionHandler chooses the dialog from
 * shouldShowRequestPermissionRationale. When it is true, the dialog shows permission-specific text
 * and OK requests the permission again with the caller's request code. Otherwise the dialog shows
 * a general explanation and OK opens the app's system settings through gotoSetting.
 */
package shop.hmall.hmall.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import shop.hmall.hmall.R;

public class PermissionGranted {

  /**
   * Any state other than PERMISSION_DENIED counts as granted.
   */
  public static boolean checkPermissionStatus(Context mContext, String strPermission) {
    // True if app has the permission.
    return ContextCompat.checkSelfPermission(mContext, strPermission) != PackageManager.PERMISSION_DENIED;
  }

  public static void requestPermissionHandler(final Activity activity, final String permission, int requestCode) {
    // Rationale is true after an earlier denial without "don't ask again". It is false before the
    // first request and after a permanent denial, and both of those cases reach the settings
    // dialog.
    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
      String strTitle, strMessage;

      switch (permission) {
        // Both storage permissions share one title and message.
        case Manifest.permission.WRITE_EXTERNAL_STORAGE:
        case Manifest.permission.READ_EXTERNAL_STORAGE:
          strTitle = activity.getString(R.string.Permission_Storage_Title);
          strMessage = activity.getString(R.string.Permission_Storage_Message);
          break;
        case Manifest.permission.CAMERA:
          strTitle = activity.getString(R.string.Permission_Camera_Title);
          strMessage = activity.getString(R.string.Permission_Camera_Message);
          // Request code 200 swaps the camera message for the scanning message; any other code
          // keeps the camera text.
          if (requestCode == 200) {
            strMessage = activity.getString(R.string.Permission_Scan_Message);
          }
          break;
        case Manifest.permission.RECORD_AUDIO:
          strTitle = activity.getString(R.string.Permission_Audio_Title);
          strMessage = activity.getString(R.string.Permission_Audio_Message);
          break;
        default:
          strTitle = activity.getString(R.string.Permission_Default_Title);
          strMessage = activity.getString(R.string.Permission_Default_Message);
      }

      new AlertDialog.Builder(activity)
              .setTitle(strTitle).setMessage(strMessage).setCancelable(false)
              .setPositiveButton(activity.getString(R.string.My_OK), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  // The result comes back through the activity's onRequestPermissionsResult with
                  // this same request code.
                  ActivityCompat.requestPermissions(activity, (new String[]{permission}), requestCode);
                }
              })
              .setNegativeButton(activity.getString(R.string._Cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              })
              .create().show();
    } else {
      String strTitle = activity.getString(R.string.Explanation_Default_Title);
      String strMessage = activity.getString(R.string.Explanation_All_Message);

      // Request code 200 picks the camera explanation here whatever permission was asked for; all
      // other codes get the general message.
      if (requestCode == 200) {
        strMessage = activity.getString(R.string.Explanation_Camera_Message);
      }

      new AlertDialog.Builder(activity)
              .setTitle(strTitle).setMessage(strMessage).setCancelable(false)
              .setPositiveButton(activity.getString(R.string.My_OK), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  gotoSetting(activity);
                }
              })
              .setNegativeButton(activity.getString(R.string._Cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              })
              .create().show();
    }
  }

  /**
   * Opens this app's details page in system settings as a new task kept out of history and the
   * recents list.
   */
  public static void gotoSetting(Activity activity) {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    activity.startActivity(intent);
  }
}
