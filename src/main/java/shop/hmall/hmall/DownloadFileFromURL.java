/*
 * Downloads a file in the background: execute(url, name) saves the file at url as "<name>.pdf" in
 * the app's Downloads folder (InvoiceActivity's invoice download). A failed download is logged.
 */
package shop.hmall.hmall;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AsyncTask;

public class DownloadFileFromURL extends AsyncTask<String, Void, File> {
    private static final String TAG = "DownloadFileFromURL";

    @Override
    protected File doInBackground(String... args) {
        File file = new File(App.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), args[1] + ".pdf");
        try (InputStream input = new BufferedInputStream(new URL(args[0]).openStream());
             OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            return file;
        } catch (IOException e) {
            Log.e(TAG, "download " + args[0] + ": " + e.getMessage());
            return null;
        }
    }
}
