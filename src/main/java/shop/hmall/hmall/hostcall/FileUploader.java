/*
 * Uploads one local file to a fixed media endpoint as a multipart form POST. uploadFile checks
 * that the path is an existing regular file and gets a MIME type from getMimeType. Only then does
 * it build the request and enqueue it on a new OkHttpClient. The method returns at once, and the
 * outcome appears only in log messages from the background callback, so the caller receives no
 * result.
 */
package shop.hmall.hmall.hostcall;

import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileUploader {

    private static final String TAG = "FileUploader";
    private static final String FULL_MEDIA_UPLOAD_CSERVICE_URL = "https://www.shop.example/global/api/v1/s3/upload?bucket=shop-media/cust";

    public static void uploadFile(String filePath) {
        File file = new File(filePath);

        if (!file.exists() || !file.isFile()) {
            Log.d(TAG, "File not found or invalid: " + file.getAbsolutePath());
            return;
        }

        // 获取 MIME 类型
        String mimeType = getMimeType(file.getAbsolutePath());
        // An unrecognised extension makes getMimeType return null, so the upload is skipped,
        // because the request body needs a media type.
        if (mimeType == null) {
            Log.d(TAG, "Unable to determine MIME type for file: " + file.getAbsolutePath());
            return;
        }

        // 创建请求体
        RequestBody fileRequestBody = RequestBody.create(file, MediaType.parse(mimeType));
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileRequestBody)
                .build();

        // 创建 POST 请求
        Request request = new Request.Builder()
                .url(FULL_MEDIA_UPLOAD_CSERVICE_URL)
                .post(multipartBody)
                .build();

        // 发起异步请求
        OkHttpClient client = new OkHttpClient();
        // enqueue runs the call on OkHttp's dispatcher threads, so these callbacks run off the
        // caller's thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "Upload failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    Log.d(TAG, "Upload successful: " + response.body().string());
                } else {
                    Log.d(TAG, "Server error: " + response.code() + " - " + response.message());
                    response.close();
                }
            }
        });
    }

    /**
     * Takes the text after the last dot and lowercases it, so "photo.JPG" yields "jpg". If the
     * path has no dot, lastIndexOf gives -1 and the whole path becomes the extension.
     */
    private static String getMimeType(String filePath) {
        String extension = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
        Log.d(TAG, "extension: " + extension);

        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
