/*
 * Camera screen for support chat that takes a photo on tap or records video while the button is
 * held, using CameraX bound to the fragment's lifecycle. startCamera must run before either
 * capture because it creates imageCapture and videoCapture. Each capture writes to a timestamped
 * file from getMediaFile, records its path in currentFilePath and shows the result in an overlay.
 * Confirm copies the file into the gallery and returns its path to the parent through the
 * "requestInfo" fragment result, while discard deletes the files. The photo and video file fields,
 * currentFilePath and mGalleyPath are shared state that link these steps.
 */
package shop.hmall.hmall.activity.my.support;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import shop.hmall.hmall.BaseFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.FragmentServiceCameraBinding;
import shop.hmall.hmall.views.TakePhotoButton;

public class ServiceCameraFragment extends BaseFragment<FragmentServiceCameraBinding> {
    /**
     * Public gallery path of the saved copy; set only by the Android Q+ branch of addToGallery,
     * and backToChat falls back to currentFilePath while it is still empty.
     */
    private String mGalleyPath = "";
    /**
     * Single background thread used for the recorder and for photo-saved callbacks; it is shut
     * down in onDestroy.
     */
    private ExecutorService cameraExecutor;
    private ImageCapture imageCapture;
    private VideoCapture<Recorder> videoCapture;
    private File currentPhotoFile;
    private File currentVideoFile;
    private Recording activeRecording;
    private String currentFilePath;
    private ProcessCameraProvider cameraProvider = null;
    @Override
    protected FragmentServiceCameraBinding getViewBinding() {
        return FragmentServiceCameraBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_service_camera;
    }

    @Override
    protected void initView() {
        mActivity.getWindow().setNavigationBarColor(Color.BLACK);
        mActivity.getWindow().setStatusBarColor(Color.BLACK);
        // Cancel just pops this fragment, so no result is delivered to the parent.
        binding.servicesCameraIBtnCancel.setOnClickListener(v -> getParentFragmentManager().popBackStack());

        cameraExecutor = Executors.newSingleThreadExecutor();

        startCamera();
        binding.servicesCameraBtnCamera.setOnProgressTouchListener(new TakePhotoButton.OnProgressTouchListener() {
            @Override
            public void onClick(TakePhotoButton takePhotoButton) {
                capturePhoto();
            }

            @Override
            public void onLongClick(TakePhotoButton takePhotoButton) {
                // Recording starts on long press and stops when onLongClickUp or onFinish closes
                // activeRecording, which makes CameraX emit the Finalize event handled in
                // recordVideo.
                recordVideo();
                binding.servicesCameraBtnCamera.start();
            }

            @Override
            public void onLongClickUp(TakePhotoButton takePhotoButton) {
                onFinish();
            }

            @Override
            public void onFinish() {
                if (activeRecording != null) {
                    activeRecording.close();
                }
            }
        });

        binding.servicesCameraIBtnDiscard.setOnClickListener(v -> discardMedia());
        binding.servicesCameraBtnConfirm.setOnClickListener(v -> saveMedia());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the capture thread, then releases the camera by unbinding every use case bound in
        // startCamera.
        cameraExecutor.shutdown();
        if (cameraProvider != null){
            cameraProvider.unbindAll();
        }

    }

    private void startCamera(){
        // get() on the future blocks the calling UI thread until the provider is ready; on failure
        // cameraProvider stays null and no use cases are bound.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(mActivity);

        try {
            cameraProvider = cameraProviderFuture.get();
        }catch (ExecutionException | InterruptedException e){
            Log.e(TAG, "startCamera: "+e.getMessage() );
        }

        if (cameraProvider != null){
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(binding.servicesCameraVCameraView.getSurfaceProvider());

            imageCapture = new ImageCapture.Builder().build();

            //VideoCapture
            Recorder recorder = new Recorder.Builder().setExecutor(cameraExecutor).build();
            videoCapture = VideoCapture.withOutput(recorder);

            CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
            // Binding to this fragment lets CameraX open and close the back camera with the
            // fragment's lifecycle; preview, photo and video share one binding.
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, videoCapture);
        }
    }

    /**
     * p selects the extension: 0 gives .jpg, 1 gives .mp4, anything else none, so a millisecond
     * timestamp T yields root/T.jpg. On Q+ the root is the app's own Pictures directory; below Q
     * it is the public DCIM/Camera folder. currentFilePath is overwritten on every call, so it
     * always holds the most recent capture's path.
     */
    private File getMediaFile(int p){
        String root = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString():
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera";
        currentFilePath = root + "/" + String.valueOf(new Date().getTime()) + (p==0 ? ".jpg":(p==1? ".mp4":""));
        return new File(currentFilePath);
    }

    private void capturePhoto() {
        currentPhotoFile = getMediaFile(0);

        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(currentPhotoFile).build();
        imageCapture.takePicture(outputFileOptions, cameraExecutor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // onImageSaved runs on cameraExecutor, so the views are updated through
                // runOnUiThread.
                mActivity.runOnUiThread(()->{
                    binding.servicesCameraVwPreview.setVisibility(View.VISIBLE);
                    binding.servicesCameraIvPreview.setVisibility(View.VISIBLE);
                    // Both arguments refer to the same saved file; decoding and the EXIF lookup
                    // happen on the UI thread.
                    Bitmap bitmap = formatBitMap(currentPhotoFile.getAbsolutePath(),currentFilePath);
                    binding.servicesCameraIvPreview.setImageBitmap(bitmap);
                    Log.d(TAG, "onImageSaved: " + currentPhotoFile.getAbsolutePath());
                });
            }

            @Override
            public void onError(@NonNull ImageCaptureException e) {
                Log.e(TAG, "capturePhoto onError: " + e.getMessage());
                AppView.showShortToastSync(mActivity, "Photo capture failed");
            }
        });
    }

    // Rotates the decoded photo according to its EXIF orientation
    private Bitmap formatBitMap(String photoFile, String exifPath){
        Bitmap newBitMap = BitmapFactory.decodeFile(photoFile);
        ExifInterface ei;
        try {
            ei = new ExifInterface(exifPath);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Matrix matrix = new Matrix();

        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            matrix.postRotate(270);
        }

        return Bitmap.createBitmap(newBitMap, 0 , 0, newBitMap.getWidth(), newBitMap.getHeight(), matrix, true);
    }

    private void recordVideo(){
        currentVideoFile = getMediaFile(1);
        FileOutputOptions fileOutputOptions = new FileOutputOptions.Builder(currentVideoFile).build();
        // The file path is chosen before this check, so a refusal leaves currentVideoFile set but
        // with no file on disk, and saveMedia and discardMedia skip it because they test exists().
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            AppView.showShortToastSync(mActivity,"Audio Permission Denied");
            return;
        }

        // withAudioEnabled needs the RECORD_AUDIO grant checked just above.
        PendingRecording pendingRecording = videoCapture.getOutput().
                prepareRecording(mActivity, fileOutputOptions).withAudioEnabled();

        // Events arrive on the main executor, so views are touched directly; only the Finalize
        // event is acted on, after the file is complete.
        activeRecording = pendingRecording.start(ContextCompat.getMainExecutor(mActivity), videoRecordEvent -> {
            if (videoRecordEvent instanceof VideoRecordEvent.Finalize) {
                VideoRecordEvent.Finalize finalizeEvent = (VideoRecordEvent.Finalize) videoRecordEvent;
                if (finalizeEvent.hasError()) {
                    Log.d(TAG, "recordVideo hasError " );
                    AppView.showShortToastSync(mActivity, "Video recording failed");
                } else {
                    binding.servicesCameraVwPreview.setVisibility(View.VISIBLE);
                    binding.servicesCameraVideoPreview.setVisibility(View.VISIBLE);
                    binding.servicesCameraVideoPreview.setVideoURI(Uri.fromFile(currentVideoFile));

                    MediaController mediaController = new MediaController(mContext);
                    binding.servicesCameraVideoPreview.setMediaController(mediaController);
                    mediaController.show();
                    mediaController.setMediaPlayer(binding.servicesCameraVideoPreview);

                    binding.servicesCameraVideoPreview.start();
                }
            }
        });
    }

    private void addToGallery(File file, int media){
        if (file.exists()){
            // Example: for .../Pictures/123.jpg, filename becomes 123.jpg, ext becomes jpg, and
            // MimeTypeMap maps it to image/jpeg; if there is no dot, ext stays empty and no MIME
            // type is stored.
            int lastSlash = String.valueOf(file).lastIndexOf('/');
            int lastDot = String.valueOf(file).lastIndexOf('.');

            String filename = "";
            if (lastSlash >= 0) {
                filename = String.valueOf(file).substring(lastSlash + 1);
            }else{
                filename = String.valueOf(file);
            }

            String ext = "";
            if (lastDot >= 0) {
                ext = String.valueOf(file).substring(lastDot + 1);
            }

            String mime = null;

            if (!ext.isEmpty()){
                mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ENGLISH));
            }

            ContentValues contentValues = new ContentValues();

            contentValues.put(MediaStore.MediaColumns.TITLE, filename);
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
            contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);

            if (mime!=null && !mime.isEmpty()) contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mime);

            Uri uriExternal = null;
            // media follows getMediaFile's codes: 0 goes to the images collection, 1 to video, and
            // any other value to audio.
            if (media == 0){
                uriExternal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }else if(media == 1){
                uriExternal = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }else{
                uriExternal = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
                contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());

                // IS_PENDING hides the new row from other apps until the copy finishes and the
                // flag is cleared by the update below.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, true);

                Uri uri = mContext.getContentResolver().insert(uriExternal, contentValues);
                boolean copied = false;

                if (uri != null){

                    try {
                        if (WriteFileToStream(file,mContext.getContentResolver().openOutputStream(uri))){
                            contentValues.put(MediaStore.MediaColumns.IS_PENDING, false);
                            mContext.getContentResolver().update(uri, contentValues, null, null);
                            copied = true;
                        } else {
                            mContext.getContentResolver().delete(uri, null, null);
                        }
                    }catch (Exception e){
                        // A failed copy removes the half-written entry.
                        mContext.getContentResolver().delete(uri, null, null);
                    }
                }
                // The app-private original is deleted only after the gallery copy succeeded;
                // otherwise it is kept and backToChat falls back to currentFilePath.
                if (copied) {
                    file.delete();

                    mGalleyPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/" + filename;
                }
            }else{
                // Below Q the file already sits in public DCIM/Camera, so only a media scan is
                // requested and mGalleyPath stays empty.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                mContext.sendBroadcast(intent);
            }

        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1 at end of file. Try-with-resources closes both
     * streams, including the one passed in. Any exception makes the method return false instead of
     * throwing.
     */
    private static boolean WriteFileToStream(File inFile, OutputStream outStream) {
        try (
                InputStream inStream = new FileInputStream(inFile);
                OutputStream outputStream = outStream) {
            byte[] buf = new byte[1024];
            while (true) {
                int len = inStream.read(buf);
                if (len <= 0) {
                    break;
                }
                outputStream.write(buf, 0, len);
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * The overlay is hidden only when the delete succeeds; the file fields keep their values, and
     * exists() turns false once the file is gone.
     */
    private void discardMedia() {
        if (currentPhotoFile != null && currentPhotoFile.exists()) {
            if (currentPhotoFile.delete()) {
                binding.servicesCameraIvPreview.setImageBitmap(null);
                binding.servicesCameraVwPreview.setVisibility(View.GONE);
            }
        }
        if (currentVideoFile != null && currentVideoFile.exists()) {
            if (currentVideoFile.delete()) {
                binding.servicesCameraVideoPreview.setVideoURI(null);
                binding.servicesCameraVwPreview.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The photo branch runs before the video branch, and each branch pops the back stack. Both
     * pass currentFilePath, which holds the path of whichever capture ran last.
     */
    private void saveMedia(){
        if (currentPhotoFile != null && currentPhotoFile.exists()){
            addToGallery(currentPhotoFile,0);
            backToChat("photo",currentFilePath);
        }
        if (currentVideoFile != null && currentVideoFile.exists()){
            addToGallery(currentVideoFile,1);
            backToChat("video",currentFilePath);
        }
    }

    private void backToChat(String type,String path){
        // Uses the gallery path when addToGallery produced one, otherwise the capture file's own
        // path.
        if (this.mGalleyPath.isEmpty()) this.mGalleyPath = path;

        Fragment fragment = new ServicesChatDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("media",1);
        bundle.putString("type",type);
        bundle.putString("path",mGalleyPath);
        fragment.setArguments(bundle);

        // The bundle reaches the parent's "requestInfo" listener with media 1, the type ("photo"
        // or "video") and the path, and then this fragment is popped.
        getParentFragmentManager().setFragmentResult("requestInfo",bundle);
        getParentFragmentManager().popBackStack();
    }
}
