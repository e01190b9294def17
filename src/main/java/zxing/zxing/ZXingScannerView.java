/*
 * Barcode scanner view: a camera preview (android.hardware.Camera on a SurfaceView) with a
 * viewfinder frame drawn over it. Once a ResultHandler is set and the camera started, preview
 * frames are taken one at a time and decoded on a worker thread with ZXing's MultiFormatReader,
 * over the part of the frame inside the viewfinder (the whole frame if that fails). The first
 * decoded code goes to the handler on the main thread, after which decoding pauses until
 * resumeCameraPreview. Without a camera (none present, no permission, or in use) startCamera
 * leaves the view empty and nothing is decoded.
 */
package zxing.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.List;

import zxing.barcodescanner.barcodecore.IViewFinder;

@SuppressWarnings("deprecation")
public class ZXingScannerView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    private static final String TAG = "ZXingScannerView";

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();
    private final ViewFinderView viewFinderView;
    private Camera camera;
    private SurfaceView preview;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private ResultHandler resultHandler;
    /**
     * Clockwise angle between the camera's sensor and the screen, 0, 90, 180 or 270.
     */
    private int displayOrientation = 0;
    private boolean previewing = false;

    public ZXingScannerView(Context context) {
        this(context, null);
    }

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewFinderView = new ViewFinderView(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * Opens the back camera (or the first one) and shows its preview; does nothing if the camera
     * is already open or cannot be opened.
     */
    public void startCamera() {
        if (camera != null) return;
        camera = openCamera();
        if (camera == null) return;

        decodeThread = new HandlerThread("ZXingDecode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());

        preview = new SurfaceView(getContext());
        preview.getHolder().addCallback(this);
        removeAllViews();
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(viewFinderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Stops the preview, releases the camera and removes the preview from the view.
     */
    public void stopCamera() {
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
                camera.stopPreview();
            } catch (RuntimeException e) {
                Log.d(TAG, "stopCamera: " + e.getMessage());
            }
            camera.release();
            camera = null;
        }
        previewing = false;
        if (preview != null) {
            preview.getHolder().removeCallback(this);
            preview = null;
        }
        removeAllViews();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
    }

    /**
     * Sets the handler for the next result and starts decoding frames again.
     */
    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    private Camera openCamera() {
        try {
            int cameraId = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
            if (cameraId < 0 && Camera.getNumberOfCameras() > 0) cameraId = 0;
            Camera c = cameraId >= 0 ? Camera.open(cameraId) : Camera.open();
            if (c == null) return null;
            displayOrientation = computeDisplayOrientation(cameraId >= 0 ? cameraId : 0);
            return c;
        } catch (RuntimeException e) {
            // No camera, no permission, or the camera is held by another app.
            Log.d(TAG, "openCamera: " + e.getMessage());
            return null;
        }
    }

    private int computeDisplayOrientation(int cameraId) {
        int degrees = 0;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            switch (wm.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
                default: break;
            }
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, info);
        } catch (RuntimeException e) {
            return 90;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null || camera == null) return;
        try {
            camera.stopPreview();
        } catch (RuntimeException ignored) {
        }
        previewing = false;
        startPreview(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null && previewing) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
            }
        }
        previewing = false;
    }

    private void startPreview(SurfaceHolder holder) {
        if (camera == null || previewing) return;
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) parameters.setPreviewSize(size.width, size.height);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(displayOrientation);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            previewing = true;
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            Log.d(TAG, "startPreview: " + e.getMessage());
        }
    }

    /**
     * Picks the supported size, at most 1920 pixels wide, whose shape is closest to the view's
     * (taken in the sensor's landscape direction), preferring the larger of equally close ones.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) return null;
        int w = getWidth();
        int h = getHeight();
        if (displayOrientation % 180 != 0) {
            int t = w;
            w = h;
            h = t;
        }
        double targetRatio = (w > 0 && h > 0) ? (double) w / h : 4.0 / 3.0;
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size s : sizes) {
            if (s.width > 1920 || s.height == 0) continue;
            double diff = Math.abs((double) s.width / s.height - targetRatio);
            if (best == null || diff < bestDiff - 0.01
                    || (Math.abs(diff - bestDiff) <= 0.01 && s.width * s.height > best.width * best.height)) {
                best = s;
                bestDiff = diff;
            }
        }
        return best != null ? best : sizes.get(0);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (resultHandler == null || data == null || decodeHandler == null) return;
        final Camera.Size size;
        try {
            size = cam.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        decodeHandler.post(() -> {
            Result result = decode(data, width, height);
            mainHandler.post(() -> deliver(result));
        });
    }

    private void deliver(Result result) {
        if (camera == null) return;
        if (result != null && resultHandler != null) {
            // Decoding waits for resumeCameraPreview, which sets the next handler.
            ResultHandler handler = resultHandler;
            resultHandler = null;
            handler.handleResult(result);
        } else if (previewing) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    private Result decode(byte[] data, int width, int height) {
        // In portrait the frame is turned a quarter, so it matches what the user sees.
        if (displayOrientation % 180 != 0) {
            data = rotateQuarter(data, width, height);
            int t = width;
            width = height;
            height = t;
        }
        Rect frame = framingRectInPreview(width, height);
        Result result = null;
        if (frame != null) {
            result = decodeSource(new PlanarYUVLuminanceSource(data, width, height,
                    frame.left, frame.top, frame.width(), frame.height(), false));
        }
        if (result == null) {
            result = decodeSource(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
        }
        return result;
    }

    private Result decodeSource(PlanarYUVLuminanceSource source) {
        try {
            return multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | ArrayIndexOutOfBoundsException e) {
            try {
                // Light codes on a dark ground read only when inverted.
                return multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source.invert())));
            } catch (ReaderException | ArrayIndexOutOfBoundsException e2) {
                return null;
            }
        } finally {
            multiFormatReader.reset();
        }
    }

    /**
     * Turns the luminance plane of an NV21 frame a quarter turn clockwise.
     */
    private static byte[] rotateQuarter(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        return rotated;
    }

    /**
     * The viewfinder's frame scaled from view pixels to frame pixels, or null if the view has no
     * size yet or the frame falls outside the picture.
     */
    private Rect framingRectInPreview(int frameWidth, int frameHeight) {
        Rect framingRect = viewFinderView.getFramingRect();
        int viewWidth = viewFinderView.getWidth();
        int viewHeight = viewFinderView.getHeight();
        if (framingRect == null || viewWidth == 0 || viewHeight == 0) return null;
        Rect rect = new Rect(
                framingRect.left * frameWidth / viewWidth,
                framingRect.top * frameHeight / viewHeight,
                framingRect.right * frameWidth / viewWidth,
                framingRect.bottom * frameHeight / viewHeight);
        if (rect.left < 0 || rect.top < 0 || rect.right > frameWidth || rect.bottom > frameHeight || rect.isEmpty())
            return null;
        return rect;
    }

    /**
     * Dims everything outside a centred frame (three quarters of the width, 60% as tall as it is
     * wide) and draws its border and a red line across its middle.
     */
    private static class ViewFinderView extends View implements IViewFinder {
        private final Paint maskPaint = new Paint();
        private final Paint borderPaint = new Paint();
        private final Paint laserPaint = new Paint();
        private Rect framingRect;

        ViewFinderView(Context context) {
            super(context);
            maskPaint.setColor(Color.parseColor("#60000000"));
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
            laserPaint.setColor(Color.parseColor("#E53935"));
            laserPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        public Rect getFramingRect() {
            return framingRect;
        }

        @Override
        public void setupViewFinder() {
            int width = getWidth() * 3 / 4;
            int height = width * 3 / 5;
            if (height > getHeight() * 3 / 4) height = getHeight() * 3 / 4;
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            framingRect = new Rect(left, top, left + width, top + height);
            invalidate();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            setupViewFinder();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (framingRect == null) return;
            int width = getWidth();
            int height = getHeight();
            canvas.drawRect(0, 0, width, framingRect.top, maskPaint);
            canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom, maskPaint);
            canvas.drawRect(framingRect.right, framingRect.top, width, framingRect.bottom, maskPaint);
            canvas.drawRect(0, framingRect.bottom, width, height, maskPaint);
            canvas.drawRect(framingRect, borderPaint);
            float middle = framingRect.exactCenterY();
            canvas.drawLine(framingRect.left, middle, framingRect.right, middle, laserPaint);
        }
    }
}
