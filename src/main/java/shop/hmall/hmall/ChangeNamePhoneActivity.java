/*
 * Edits the user's name and phone as held in GlobalVar. Both fields are prefilled from those
 * globals, and OK copies any non-empty entry back before closing. Only the in-memory globals
 * change; this screen neither writes through DBOpr nor calls the server.
 */
package shop.hmall.hmall;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class ChangeNamePhoneActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name_phone);
        final EditText edtName=(EditText)findViewById(R.id.ChangeNamePhone_Name);
        final EditText edtPhone=(EditText)findViewById(R.id.ChangeNamePhone_Phone);
        edtName.setText(GlobalVar.User_strName);
        edtPhone.setText(GlobalVar.User_strPhone);

        Button bttnOK = (Button) findViewById(R.id.ChangeEmail_OK);
        bttnOK.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String s1 = edtName.getText().toString();
                        // An empty field keeps the old value, so a name or phone cannot be cleared
                        // from this screen.
                        if (!s1.equals("")) GlobalVar.User_strName = s1;
                        String s2 = edtPhone.getText().toString();
                        if (!s2.equals("")) GlobalVar.User_strPhone = s2;
                        ToBack();
                    }
                });

        View vwBack = (View)findViewById(R.id.ChangeEmail_vwBack);
        vwBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToBack();
                    }
                });
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        ToBack();
    }

    /**
     * Closes with the left-in/right-out animation. It is reached from OK, from the back view, and
     * after super.onBackPressed.
     */
    public void  ToBack() {
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }
}
