/*
 * Inflates every view binding whose source file lies under src/main/java in this package, using a
 * themed AppCompatActivity context. Failures are gathered and reported together in one assertion.
 */
package shop.hmall.hmall.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every view binding inflates its layout: a layout that lacks a view its binding binds fails here. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory, so the test must run from the module
        // root. Anywhere else, listFiles returns null and the next assertion fails.
        File[] sources = new File("src/main/java/shop/hmall/hmall/databinding").listFiles((d, n) -> n.endsWith("Binding.java"));
        assertTrue(sources != null && sources.length > 0);
        List<String> failed = new ArrayList<>();
        for (File source : sources) {
            // The file name gives the class name; for example, FooBinding.java becomes this
            // package's FooBinding.
            String name = BindingsInflateTest.class.getPackage().getName() + "." + source.getName().replace(".java", "");
            Class<?> binding = Class.forName(name);
            FrameLayout parent = new FrameLayout(activity);
            try {
                Method inflate;
                try {
                    inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // A static method, so the receiver is null. attachToParent is false, so the
                    // parent only supplies layout params.
                    inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {   // a <merge> layout inflates into its parent
                    // A merge binding has only the two-argument inflate, which attaches its views
                    // to parent.
                    inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflate.invoke(null, inflater, parent);
                }
            } catch (InvocationTargetException e) {
                // The cause is the exception thrown during inflation. Collecting it lets the loop
                // go on to the remaining bindings.
                failed.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(failed.size() + " of " + sources.length + " failed:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
