/*
 * Barcode scanner that uses ZBar on frames from the legacy Camera API. CameraPreview is given the
 * camera together with previewCb and autoFocusCB. Each preview frame is scanned, and the first
 * 13-character symbol stops the preview and is compared with one fixed code. A code that does not
 * match shows a dialog whose button restarts the preview; the fixed code slides the items view
 * into sight. Autofocus repeats every 600 ms while previewing is true, and the camera is released
 * in onDestroy.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.app.ActionBarActivity;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

public class ScanBarcodeActivity extends ActionBarActivity {

    private Camera mCamera;
    private CameraPreview mPreview;
    private Handler autoFocusHandler;
    private Context context;

    private TextView m_txtScanHint;
    private Button m_bttnCancel;
    private Button m_bttnSeeDetail;

    private View m_vwOneItemMatched;

    ImageScanner scanner;

    /**
     * Gates the autofocus loop. It becomes false when a code is taken or the camera is released,
     * and true after onResume or the dialog's button restarts the preview.
     */
    private boolean previewing = false;

    static {
        // Loaded when the class is initialized, before onCreate creates the ImageScanner.
        System.loadLibrary("iconv");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_barcode2);

        context = getApplicationContext();

        m_txtScanHint = (TextView) findViewById(R.id.Scan_Hint);
        m_vwOneItemMatched = findViewById(R.id.Scan_vwItems);

        View vwBack = findViewById(R.id.Scan_vwBack);

        vwBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ToBack();
            }
        });

        // Portrait orientation is fixed for the preview.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        autoFocusHandler = new Handler();

        // Can be null if no camera could be opened. onResume, onDestroy and releaseCamera check
        // for this.
        mCamera = getCameraInstance();

        Log.d("**Scanbarcode: ", "onCreate()");

        scanner = new ImageScanner();
        // A density of 3 makes ZBar scan every third row and column of the image, trading some
        // accuracy for speed.
        scanner.setConfig(0, Config.X_DENSITY, 3);
        scanner.setConfig(0, Config.Y_DENSITY, 3);

        mPreview = new CameraPreview(this, mCamera, previewCb, autoFocusCB);
        FrameLayout preview = (FrameLayout) findViewById(R.id.content_frame);
        preview.addView(mPreview);
    }

    @Override
    public void onPause() {
        super.onPause();

        Log.d("**Scanbarcode: ", "OnPause()");

        if (mCamera != null) {
            Log.d("**Scanbarcode: ", "onPause() DONE");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.d("**Scanbarcode: ", "onDestroy()");

        if (mCamera != null) {
            Log.d("**Scanbarcode: ", "onDetroy() DONE");
            releaseCamera();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d("**Scanbarcode: ", "onResume()");

        // On the first resume previewing is still false, so the flag is only set. On later resumes
        // it is already true, and autofocus is restarted.
        if(mCamera != null) {
            if (previewing && mCamera != null)
                mCamera.autoFocus(autoFocusCB);
            previewing = true;
        }

        m_txtScanHint.setText("请扫描商品条码");
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        previewing = false;
        ToBack();
    }

    public void ToBack()
    {
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    public void ToActivity(Class<?> activityClass){
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);

        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    //A safe way to get an instance of the Camera object.
    public static Camera getCameraInstance(){
        Log.d("**Scanbarcode: ", "getCameraInstance()");
        Camera c = null;
        try {
            c = Camera.open(); // attempt to get a Camera instance
            // Camera.open() returns null when there is no back-facing camera, so the camera at
            // index 0 is tried next. Any exception leaves c null.
            if (c == null && Camera.getNumberOfCameras() > 0) c = Camera.open(0); // no back camera: the first one
        }
        catch (Exception e){
            // Camera is not available (in use or does not exist)
        }
        return c; // returns null if camera is unavailable
    }

    private void releaseCamera(){
        Log.d("**Scanbarcode: ", "releaseCamera()");
        if (mCamera != null){
            previewing = false;
            // The preview callback is removed before release so previewCb is no longer called for
            // this camera.
            mCamera.setPreviewCallback(null);
            mCamera.release();        // release the camera for other applications
            mCamera = null;

            Log.d("**Scanbarcode: ", "releaseCamera() DONE");
        }
    }

    private Runnable doAutoFocus = new Runnable() {
        public void run() {

            Log.d("**Scanbarcode: ", "doAutoFocus()");
            if (previewing && mCamera != null)
                mCamera.autoFocus(autoFocusCB);
        }
    };

    Camera.PreviewCallback previewCb = new Camera.PreviewCallback() {
        public void onPreviewFrame(byte[] data, Camera camera) {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = parameters.getPreviewSize();

            // The raw preview bytes are passed as Y800, an 8-bit luminance image, at the camera's
            // current preview size.
            Image barcode = new Image(size.width, size.height, "Y800");
            barcode.setData(data);

            int result = scanner.scanImage(barcode);

            Log.d("**Scanbarcode: ", "result=" + String.valueOf(result));

            // A result of 0 means no symbol was found in this frame.
            if (result != 0) {
                SymbolSet syms = scanner.getResults();

                for (Symbol sym: syms) {
                    // Only the first 13-character symbol is handled, and the loop then breaks.
                    // Preview callbacks and the preview are stopped first so that no further
                    // frames arrive while the result is shown.
                    if(sym.getData().length() == 13) {
                        previewing = false;
                        mCamera.setPreviewCallback(null);
                        mCamera.stopPreview();

                        m_txtScanHint.setText("Barcode: " + sym.getData());

                        int iMatched = 0;

                        // iMatched becomes 1 only for this one literal code; every other
                        // 13-character code goes to the not-found branch.
                        if(sym.getData().equals("8801051780871"))
                            iMatched = 1;

                        if(iMatched == 0) {
                            Vibrator myVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            myVibrator.vibrate(50);

                            AlertDialog.Builder dlg = new AlertDialog.Builder(ScanBarcodeActivity.this);
                            dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                            dlg.setMessage(sym.getData() + "\nItme not found");
                            dlg.setCancelable(false);
                            // The button restores the prompt, registers previewCb again, restarts
                            // the preview and starts the autofocus loop again.
                            dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>继续</font>"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    m_txtScanHint.setText("请扫描商品条码");
                                    mCamera.setPreviewCallback(previewCb);
                                    mCamera.startPreview();
                                    previewing = true;
                                    mCamera.autoFocus(autoFocusCB);
                                }
                            });

                            dlg.show();
                        }
                        else if(iMatched == 1)
                        {
                            Log.d("**Scanbarcode: ", "iMatched=1");
                            m_vwOneItemMatched.setVisibility(View.VISIBLE);
                            Vibrator myVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            myVibrator.vibrate(500);

                            // Slides the items view up from 300 pixels below its place over 100
                            // ms.
                            Animation movein = new TranslateAnimation(0, 0, 300, 0);
                            movein.setDuration(100);
                            movein.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }
                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                                @Override
                                public void onAnimationEnd(Animation animation) {

                                }
                            });

                            m_vwOneItemMatched.startAnimation(movein);
                        }
                        break;
                    }
                }
            }
        }
    };

    // Mimic continuous auto-focusing
    Camera.AutoFocusCallback autoFocusCB = new Camera.AutoFocusCallback() {
        public void onAutoFocus(boolean success, Camera camera) {

            Log.d("**Scanbarcode: ", "doAutoFocus()600");
            // Each completed focus schedules doAutoFocus 600 ms later. That runnable refocuses
            // only while previewing is true, so the loop ends once previewing turns false.
            autoFocusHandler.postDelayed(doAutoFocus, 600);
        }
    };
}
