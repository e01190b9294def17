package shop.hmall.hmall.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.hostcall.HostCall;

/**
 * Host part: drives the app under Robolectric the way Android would. It launches an activity, then keeps
 * starting each activity that the app itself starts (as the system does), letting the main looper and the
 * backend stand-in's replies run, until the app settles.
 */
public final class Host {
    /** The app's task: the activities started and not finished, the one on top first. */
    private final java.util.ArrayDeque<ActivityController<? extends Activity>> task = new java.util.ArrayDeque<>();
    private final java.util.function.Consumer<Activity> onScreen;

    public Host() {
        this(activity -> { });
    }

    /** onScreen hears each activity once the app has settled on it. */
    public Host(java.util.function.Consumer<Activity> onScreen) {
        this.onScreen = onScreen;
    }

    /** Launches the activity that the intent names and follows the app from there. */
    public Activity launch(Intent intent) {
        android.content.ContentResolver settings = RuntimeEnvironment.getApplication().getContentResolver();
        if (Settings.Secure.getString(settings, Settings.Secure.ANDROID_ID) == null) {   // a device has one
            Settings.Secure.putString(settings, Settings.Secure.ANDROID_ID, "5e1f0c3a9b7d2468");
        }
        startProviders();
        task.push(Robolectric.buildActivity(intentClass(intent), intent).setup());
        return follow();
    }

    /**
     * As the system does when it starts the app's process: creates the manifest's content providers (such as the
     * Facebook SDK's FacebookInitProvider, which initialises the SDK); Robolectric creates one only when it is asked for.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void startProviders() {
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider((Class) Class.forName(p.name)).create(p);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts each activity the app has started, until none is left; returns the one on top. */
    public Activity follow() {
        Activity shown = null;
        for (int quiet = 0; quiet < 15; ) {
            if (quiet == 14 && shown != top()) {
                shown = top();
                onScreen.accept(shown);
            }
            ShadowLooper.idleMainLooper();
            if (closeFinished()) {
                quiet = 0;
                continue;
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("   (an intent outside the app: " + next + ")");
                continue;
            }
            if (next != null) {
                task.push(Robolectric.buildActivity(intentClass(next), next).setup());
                quiet = 0;
                continue;
            }
            quiet++;
            sleep();
        }
        return top();
    }

    /** The activity on top (after a recreate, its new instance). */
    public Activity top() {
        return task.isEmpty() ? null : task.peek().get();
    }

    /**
     * As the system does when an activity finishes: drops it from the task and, when it was on top,
     * hands its result to the activity below it that started it for a result.
     */
    private boolean closeFinished() {
        boolean closed = false;
        while (task.size() > 1 && top().isFinishing()) {
            Activity done = task.pop().get();
            try {
                shadowOf(top()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without asking for a result
            }
            closed = true;
        }
        closed |= task.removeIf(c -> c != task.peek() && c.get().isFinishing());
        return closed;
    }

    /** The texts that the screen shows, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** Draws the screen into a PNG; returns the file, or null where nothing could be drawn. */
    public static File savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep() {
        StandIn.waitFor(() -> true);
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The first row of the list that the test wants, scrolling the list to each row in turn. */
    public static View row(RecyclerView list, java.util.function.Predicate<View> wanted, String what) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && wanted.test(h.itemView)) return h.itemView;
        }
        throw new AssertionError("no row " + what + " in " + texts((Activity) list.getContext()));
    }

    /** Waits for a shown dialog that is not HostCall's waiting dialog (a reply's dialog comes after it), and returns it. */
    public static Dialog dialog() {
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog() != HostCall.processDlg);
        return ShadowDialog.getLatestDialog();
    }
}
