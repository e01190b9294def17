/*
 * Hosts the support chat: it inflates the chat layout and adds a ServicesChatDialogFragment to its
 * container.
 */
package shop.hmall.hmall.activity.my.support;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import shop.hmall.hmall.R;

public class ServicesChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_chat);

        View mainView = findViewById(R.id.main);
        // Edge-to-edge is enabled only on API 33 and newer; the listener pads the root view by the
        // system bar insets so content is not drawn under them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EdgeToEdge.enable(this);
            ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });
        }

        // On recreation the fragment manager restores the existing fragment itself, so the chat
        // fragment is added only on first creation to avoid a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                    .add(R.id.fragment_container_view, new ServicesChatDialogFragment(), "ChatFragment")
                    .addToBackStack("ChatFragment").commit();
        }
    }
}
