/*
 * A small background task in the shape of the platform's deprecated AsyncTask: execute runs
 * doInBackground on a shared background executor, and its result is handed to onPostExecute on the
 * main thread through a main-looper Handler. Progress (Pr) is part of the type only; no progress
 * is published. Each call to execute starts one run.
 */
package shop.hmall.hmall.app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class AsyncTask<P, Pr, R> {
    private static final Executor BACKGROUND_EXECUTOR = Executors.newCachedThreadPool();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /** Runs on a background thread with the arguments given to execute. */
    @SuppressWarnings("unchecked")
    protected abstract R doInBackground(P... params);

    /** Runs on the main thread with the result of doInBackground. */
    protected void onPostExecute(R result) {
    }

    @SafeVarargs
    public final void execute(P... params) {
        BACKGROUND_EXECUTOR.execute(() -> {
            R result = doInBackground(params);
            mMainHandler.post(() -> onPostExecute(result));
        });
    }
}
