/*
 * Reads barcodes through a ZXing camera view and opens ScanBarcodeResultActivity for codes of an
 * accepted length. permission_flag is set in initViews when camera permission already exists, or
 * later in the permission callback or in onResume. That flag decides whether onResume and onPause start and stop
 * the camera, and which hint appears when the window gains focus.
 */
package shop.hmall.hmall.activity.my;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.google.zxing.Result;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ActivityScanBarcodeBinding;
import shop.hmall.hmall.utility.PermissionGranted;

import zxing.zxing.ZXingScannerView;

public class ScanBarcodeActivity extends BaseActivity<ActivityScanBarcodeBinding> implements ZXingScannerView.ResultHandler {
    private ZXingScannerView mScannerView;

    private static final int CAMERA_PERMISSION_CODE = 200;
    /**
     * Only ever set to true in this class; once granted it is never cleared.
     */
    private boolean permission_flag = false;

    @Override
    protected ActivityScanBarcodeBinding getViewBinding() {
        return ActivityScanBarcodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_barcode;
    }

    @Override
    protected void initViews() {
        AppView.setFullScreen(this, true, true);
        mScannerView = new ZXingScannerView(this);
        binding.scanFlContent.addView(mScannerView);
        if (PermissionGranted.checkPermissionStatus(ScanBarcodeActivity.this, Manifest.permission.CAMERA)) {
            permission_flag = true;
        } else {
            // The permission dialog pauses this activity, so after a grant the camera starts in
            // the onResume that follows.
            ActivityCompat.requestPermissions(ScanBarcodeActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!permission_flag && PermissionGranted.checkPermissionStatus(ScanBarcodeActivity.this, Manifest.permission.CAMERA)) {
            permission_flag = true;
        }
        if (permission_flag) {
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // With focus, the permission notice replaces the scan hint while permission is missing;
        // without focus, the scan hint is always shown.
        if (hasFocus) {
            if (!permission_flag) {
                binding.scanTvPermission.setVisibility(View.VISIBLE);
                binding.scanVwScanHint.setVisibility(View.GONE);
            } else {
                binding.scanTvPermission.setVisibility(View.GONE);
                binding.scanVwScanHint.setVisibility(View.VISIBLE);
            }
        } else {
            binding.scanTvPermission.setVisibility(View.GONE);
            binding.scanVwScanHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (permission_flag) {
            mScannerView.stopCamera();           // Stop camera on pause
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permission_flag = true;
            } else {
                //permission denied
                PermissionGranted.requestPermissionHandler(this, Manifest.permission.CAMERA, CAMERA_PERMISSION_CODE);
            }
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        // Accepts 6 to 13 characters inclusive: a 13-digit code opens the result screen, while a
        // 5-character one is rejected. Rejected scans resume the preview after a 1 ms delay so
        // scanning continues.
        if (rawResult.getText().length() >= 6 && rawResult.getText().length() <= 13) {
            navigateToWithExtras(ScanBarcodeResultActivity.class, "barcode", rawResult.getText());
        } else {
            Handler handler = new Handler();
            handler.postDelayed(() -> mScannerView.resumeCameraPreview(ScanBarcodeActivity.this), 1);
        }
    }

    @Override
    protected void loadData() {

    }

    /**
     * Opens the app's settings page, where the user can grant camera permission.
     */
    public void actGotoSettings(View view) {
        AppView.avoidReClicked(view);
        PermissionGranted.gotoSetting(this);
    }

    public void actGoBack(View view) {
        AppView.avoidReClicked(view);
        finish();
    }
}
