/*
 * Shows a WeChat account name and QR image chosen by the HostCall country, lets the user copy that
 * name to the clipboard with a confirming toast, and closes the screen from its back view or the
 * system back key.
 */
package shop.hmall.hmall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class ContactWXActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_wx);

        TextView txtWXAcct = (TextView) findViewById(R.id.ContactWX_txtWXAcct);
        ImageView imgWechatQR = (ImageView) findViewById(R.id.ContactWX_imgWechatQR);
        View vwCopy = (View) findViewById(R.id.ContactWX_vwCopy);

        // Only the exact, case-sensitive string "US" selects the first account and image; any
        // other value selects the second pair.
        if(HostCall.getsCountry().equals("US")) {
            txtWXAcct.setText("exampleshop_us");
            imgWechatQR.setImageResource(R.drawable.wxhongmallus);
        }
        else {
            txtWXAcct.setText("exampleshop3");
            imgWechatQR.setImageResource(R.drawable.wxhongmall2);
        }

        findViewById(R.id.ContactWX_vwBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToBack();
            }
        });

        vwCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever text the account view currently shows, so it always matches the
                // branch chosen above.
                ClipData clip = ClipData.newPlainText("ExampleShop",  txtWXAcct.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getApplicationContext(), "Now, you can PASTE to WeChat and chat with us.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ToBack();
    }

    /**
     * Shared by the back view and onBackPressed; it simply ends the activity.
     */
    public void ToBack(){
        this.finish();
    }
}
