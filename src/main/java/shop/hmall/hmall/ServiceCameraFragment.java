/*
 * Captures a photo or video with the back camera through CameraX, shows it for review, and on
 * confirmation hands its path to the chat screen. The camera provider arrives asynchronously; its
 * listener binds the preview, image and video use cases to this fragment, and capture runs only
 * once they are bound. A tap takes a photo and a long press records until release. Each saved
 * capture reveals a preview overlay whose undo and done listeners are rebound for that file. Done
 * publishes the file to the shared media store and then replaces this fragment, reading the
 * gallery path that publishing leaves in mGalleyPath.
 */
package shop.hmall.hmall;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.views.TakePhotoButton;

public class ServiceCameraFragment extends Fragment {
    private View mRootView;
    private Context mContext;
    private PreviewView mCameraView;
    private ImageButton btnCancel;
    private TakePhotoButton buttonCamera;
    private RelativeLayout mLayoutPreview;
    private ImageView mImagePreview, btnUndo;
    private VideoView mVideoPreview;
    private Button btnDone;
    //CameraX
    private ProcessCameraProvider cameraProvider;
    /**
     * Assigned by startCameraX on each bind, so it stays null until the provider future has
     * completed.
     */
    private ImageCapture imageCapture;
    /**
     * Null until the first bind, which is why recordVideo and onFinish check it before use.
     */
    private VideoCapture videoCapture;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Set by addToGallery only after a successful media-store copy on Android Q and later;
     * backToChat falls back to the private capture path while it is still empty.
     */
    private String mGalleyPath="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the cancel button, this path does not call stopCameraX; the camera is released
        // through the lifecycle binding made in startCameraX.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                getFragmentManager().popBackStack();
            }
        };

        // Registering with this fragment as the lifecycle owner means the callback is active only
        // while the fragment is started and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mRootView = inflater.inflate(R.layout.fragment_service_camera, container, false);
        // Cached context used for the main executor, storage paths, the content resolver and
        // toasts.
        mContext=getContext();
        mCameraView=mRootView.findViewById(R.id.viewFinder);
        btnCancel=mRootView.findViewById(R.id.ibCancel);
        buttonCamera=mRootView.findViewById(R.id.cv_Camera);
        mLayoutPreview=mRootView.findViewById(R.id.layoutPreview);
        mImagePreview=mRootView.findViewById(R.id.imagePreview);
        mVideoPreview=mRootView.findViewById(R.id.vvPreview);
        btnUndo=mRootView.findViewById(R.id.ibUndo);
        btnDone=mRootView.findViewById(R.id.btnDone);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after the views are looked up, since binding needs mCameraView's surface
        // provider and the gesture listener goes on buttonCamera.
        openCamera();
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The provider is null if cancel is pressed before the future completes; then
                // nothing has been bound yet.
                if(cameraProvider!=null){
                    stopCameraX(cameraProvider);
                }
                ServiceCameraFragment.this.getFragmentManager().popBackStack();
            }
        });
    }

    public void openCamera() {
        // The provider is obtained as a future; the listener runs on the main executor so
        // startCameraX can touch views directly.
        cameraProviderFuture = ProcessCameraProvider.getInstance(getActivity());
        cameraProviderFuture.addListener(()-> {
            try {
                // get() returns without blocking here because listeners run only after the future
                // has completed.
                cameraProvider = cameraProviderFuture.get();
                startCameraX(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, getExecutor());
        // Tap maps to a photo; long press starts recording and the button's own progress
        // animation; releasing delegates to onFinish so both end recording the same way.
        buttonCamera.setOnProgressTouchListener(new TakePhotoButton.OnProgressTouchListener() {
            @Override
            public void onClick(TakePhotoButton v) {
                capturePhoto();
            }
            @Override
            public void onLongClick(TakePhotoButton v) {
                recordVideo();
                buttonCamera.start();
            }

            @Override
            public void onLongClickUp(TakePhotoButton v) {
                onFinish();
            }

            @Override
            public void onFinish() {
                if (videoCapture != null) {
                    videoCapture.stopRecording();
                }
            }
        });
    }

    /**
     * Every CameraX callback in this class is delivered through this executor, so saved and error
     * callbacks run on the UI thread and may update views.
     */
    public Executor getExecutor(){
        return ContextCompat.getMainExecutor(mContext);
    }

    private void startCameraX(ProcessCameraProvider cameraProvider) {
        // Clears any earlier binding so rebinding the same lifecycle owner does not conflict with
        // use cases still attached.
        cameraProvider.unbindAll();
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();
        Preview preview = new Preview.Builder()
                .build();
        preview.setSurfaceProvider(mCameraView.getSurfaceProvider());
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build();
        videoCapture =new VideoCapture.Builder().setVideoFrameRate(30).build();
        // Binding preview, photo and video together to this fragment lets CameraX start and stop
        // the camera with the fragment's lifecycle.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture,videoCapture);
    }

    private void stopCameraX(ProcessCameraProvider cameraProvider) {
        cameraProvider.unbindAll();
    }

    private void capturePhoto(){
        String mDirectory;
        // On Q and later the photo goes to the app-specific Pictures folder, which needs no
        // storage permission; older versions write straight into public DCIM/Camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mDirectory=mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString();
        } else {
            mDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera";
        }
        File mFolder=new File(mDirectory);
        if(!mFolder.exists()){
            mFolder.mkdirs();
        }
        // The file name is the current epoch time in milliseconds plus .jpg.
        String mPath = mDirectory+ "/" + new Date().getTime() + ".jpg";
        File photoFile = new File(mPath);
        ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(photoFile).build();
        imageCapture.takePicture(
                outputFileOptions, getExecutor(), new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        mLayoutPreview.setVisibility(View.VISIBLE);
                        mImagePreview.setVisibility(View.VISIBLE);
                        // Runs on the main thread via getExecutor, decoding the saved file at full
                        // size.
                        Bitmap bitmap= BitmapFactory.decodeFile(mPath);
                        // Base angle: EXIF ROTATE_90 gives 90, ROTATE_180 gives 180, ROTATE_270
                        // gives 270; any other orientation leaves the identity matrix, so the
                        // bitmap is copied unrotated.
                        int rotate=90;
                        try {
                            ExifInterface exif = new ExifInterface(mPath);
                            int orientation=exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
                            Matrix matrix=new Matrix();
                            if(orientation==ExifInterface.ORIENTATION_ROTATE_90){
                                matrix.postRotate(rotate);
                            }else if(orientation==ExifInterface.ORIENTATION_ROTATE_180){
                                matrix.postRotate(rotate*2);
                            }else if(orientation==ExifInterface.ORIENTATION_ROTATE_270){
                                matrix.postRotate(rotate*3);
                            }
                            bitmap=Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mImagePreview.setImageBitmap(bitmap);
                        // These listeners are reassigned per capture and hold this capture's file,
                        // replacing those of any earlier shot; undo deletes the file and hides the
                        // overlay so another shot can be taken.
                        btnUndo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                photoFile.delete();
                                mLayoutPreview.setVisibility(View.GONE);
                            }
                        });

                        btnDone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Posting to the main looper defers the publish and navigation
                                // until after the current click has been dispatched.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Must precede backToChat, which reads the gallery path
                                        // this call may set.
                                        addToGallery(photoFile,0);
                                        backToChat("photo",mPath);
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        exception.printStackTrace();
                        AppView.showShortToastSync(mContext, "Photo capture failed");
                    }
                });
    }

    /**
     * Does nothing if the use cases are not bound yet; otherwise mirrors capturePhoto's folder
     * choice but writes an .mp4.
     */
    private void recordVideo(){
        if (videoCapture != null) {
            String mDirectory;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mDirectory=mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString();
            } else {
                mDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera";
            }
            File mFolder=new File(mDirectory);
            if(!mFolder.exists()){
                mFolder.mkdirs();
            }
            String mPath = mDirectory+ "/" + new Date().getTime() + ".mp4";
            File videoFile=new File(mPath);
            // The saved callback fires only after stopRecording, triggered by releasing the long
            // press.
            videoCapture.startRecording(new VideoCapture.OutputFileOptions.Builder(videoFile).build(),
                    getExecutor(), new VideoCapture.OnVideoSavedCallback() {
                        @Override
                        public void onVideoSaved(VideoCapture.OutputFileResults outputFileResults) {
                            mLayoutPreview.setVisibility(View.VISIBLE);
                            mVideoPreview.setVisibility(View.VISIBLE);
                            // Plays the recording in the overlay with a media controller attached
                            // to the same VideoView.
                            mVideoPreview.setVideoPath(videoFile.getAbsolutePath());
                            MediaController mediaController=new MediaController(mContext);
                            mVideoPreview.setMediaController(mediaController);
                            mediaController.setMediaPlayer(mVideoPreview);
                            mVideoPreview.start();
                            // As with photos, undo and done are rebound to this recording's file,
                            // replacing earlier listeners.
                            btnUndo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    videoFile.delete();
                                    mLayoutPreview.setVisibility(View.GONE);
                                }
                            });

                            btnDone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            addToGallery(videoFile,1);
                                            backToChat("video",mPath);
                                        }
                                    });

                                }
                            });
                        }

                        @Override
                        public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                            Log.e("Camera", "onError" + message);
                            AppView.showShortToastSync(mContext, "Video recording failed");
                            // Stops the recorder after a failure reported during recording.
                            videoCapture.stopRecording();
                        }
                    });

        }
    }

    /**
     * gallery selects the collection: 0 images, 1 video, any other value audio; returns early if
     * the file is gone, for example after undo.
     */
    private void addToGallery(File fileIn,int gallery) {
        if(!fileIn.exists())
        {
            return;
        }
        // For a path ending in 1234.jpg, i is the last slash and dot the last period, giving
        // fileName 1234.jpg, ext jpg and type image/jpeg; a name without a dot leaves ext empty
        // and MIME_TYPE unset.
        int i = String.valueOf(fileIn).lastIndexOf('/');
        int dot = String.valueOf(fileIn).lastIndexOf('.');
        String fileName = "";
        if (i >= 0)
            fileName = String.valueOf(fileIn).substring(i + 1);
        else
            fileName = String.valueOf(fileIn);

        String ext = "";
        if (dot >= 0)
            ext = String.valueOf(fileIn).substring(dot + 1);

        String type = null;
        if (ext.length() > 0)
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ENGLISH));

        ContentValues contentValues = new ContentValues();

        // Image column constants are used for every collection; most come from MediaColumns, whose
        // names the image, video and audio tables share.
        contentValues.put(MediaStore.Images.ImageColumns.TITLE, fileName);
        contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
        // DATE_ADDED is in seconds, whereas DATE_TAKEN below is in milliseconds.
        contentValues.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        if (type != null && type.length() > 0)
            contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, type);

        Uri collection;
        if(gallery==0) {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }else if(gallery==1){
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }else{
            collection =MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        // On Q and later the private file is copied into a new media-store row under DCIM/Camera;
        // older versions already wrote into public DCIM/Camera, so a media scan broadcast is
        // enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "DCIM/Camera");
            contentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
            // The pending flag keeps the row hidden from other apps until its bytes are fully
            // written.
            contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, true);
            final Uri uri = mContext.getContentResolver().insert(collection, contentValues);
            if (uri != null) {
                try {
                    // On success the row is published, the private copy deleted and the public
                    // path recorded; on failure or exception the row is deleted so no empty entry
                    // remains.
                    if (WriteFileToStream(fileIn, mContext.getContentResolver().openOutputStream(uri))) {
                        contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, false);
                        mContext.getContentResolver().update(uri, contentValues, null, null);
                        fileIn.delete();
                        // Built to match the RELATIVE_PATH given above, so the chat screen
                        // receives the public location rather than the deleted private file.
                        mGalleyPath=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/"+fileName;
                    } else {
                        mContext.getContentResolver().delete(uri, null, null);
                    }
                }catch (Exception ee)
                {
                    mContext.getContentResolver().delete(uri, null, null);

                }
            }
        } else {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(fileIn));
            mContext.sendBroadcast(mediaScanIntent);
        }
    }

    /**
     * Copies the file in 1024-byte chunks, returning true at end of input and false on any
     * exception; it closes both streams in every case, so the caller must not reuse streamOut.
     */
    private static boolean WriteFileToStream(File fileIn, OutputStream streamOut)
    {
        try
        {
            InputStream in = null;
            try
            {
                in = new FileInputStream(fileIn);
                int n ;
                byte[] buffer = new byte[1024];
                // read returns -1 at end of file, which ends the loop.
                while ((n = in.read(buffer)) > 0)
                {
                    streamOut.write(buffer, 0, n);
                }
                return true;
            }
            catch (Exception ex)
            {
                return false;
            }
            finally
            {
                try{in.close();}catch (Exception ignored){}
            }
        }
        finally
        {
            try{streamOut.close();}catch (Exception ignored){}
        }

    }

    /**
     * Releases the camera, then replaces this fragment in the container with the chat fragment,
     * passing media 1, the type and the chosen path; the transaction adds nothing to the back
     * stack.
     */
    private void backToChat(String type,String path){
        stopCameraX(cameraProvider);
        if(mGalleyPath.isEmpty()){
            mGalleyPath=path;
        }
        Fragment nextFragment = new ServiceChatFragment();
        Bundle mBundle=new Bundle();
        mBundle.putInt("media",1);
        mBundle.putString("type",type);
        mBundle.putString("path",mGalleyPath);
        nextFragment.setArguments(mBundle);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container_view, nextFragment, null);
        transaction.commit();
    }
}
