/*
 * Shows the courier layout and adds no behaviour of its own.
 */
package shop.hmall.hmall;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CourierActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courier);
    }


}
