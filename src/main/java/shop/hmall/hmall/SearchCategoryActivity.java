/*
 * Lists the deal categories held in GlobalVar.Deal_lstDealType and sends the user to
 * ItemListActivity, either by tapped category index ("TYPE") or by trimmed search text
 * ("KEYWORD"). onCreate builds the list, the search box, the bottom-menu and scan handlers and the
 * cart icon. onResume recomputes the cart quantity total from GlobalVar.Cart_lstItems, so the icon
 * and the empty-cart check reflect changes made on other screens. Back sends the app to the home
 * launcher instead of closing this screen.
 */
package shop.hmall.hmall;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class SearchCategoryActivity extends AppCompatActivity {

    /**
     * Filled only in onCreate, so it holds the deal types present at that moment; a null or empty
     * global list gives an empty category list.
     */
    private ArrayList<String> arrCategory = new ArrayList<String>();
    private ListView lstCategory;
    private EditText m_edtSearch;
    private View m_vwClear;
    private ImageView m_imgCart;
    /**
     * Sum of the quantities of all cart items, set in onCreate and again in each onResume; 0 makes
     * the cart icon show a dialog instead of opening the cart.
     */
    private int m_iCartTotal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_category);

        ListView listView = (ListView) findViewById(R.id.list_category);
        // Hide Soft Keyboard on First Focus
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        );

        // The global list may still be null here, in which case no categories are shown.
        if (GlobalVar.Deal_lstDealType != null) {
            for (int i=0; i < GlobalVar.Deal_lstDealType.size(); i++) {
                // Each deal type is a map and only its "name" entry is shown; list order follows
                // Deal_lstDealType, which the click handler relies on when it passes the row
                // index.
                arrCategory.add((String)GlobalVar.Deal_lstDealType.get(i).get("name") );
            }
        }

        // Restyles every row, including recycled ones, because the stock simple_list_item_1 layout
        // is used for the row itself.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arrCategory)
        { @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // Get view for row itme
                View view = super.getView(position, convertView, parent);

                TextView tv = (TextView) view.findViewById(android.R.id.text1);

                //text:20dp, color #404040, 40 paddings both top and bottom
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv.setTextColor(Color.parseColor("#404040"));
                // Padding is given in raw pixels, unlike the text size set in dp above.
                tv.setPadding(0,40,0,40);

                return view;
            }
        };
        listView.setAdapter(adapter);

        //set min header/footer to make list scroll above bottom menu bar
        View padding = new View(this);
        final float scale = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: at density 2.0, 48 * 2.0 + 0.5 = 96.5, cast to 96 px; at
        // density 1.5, 72.5 gives 72.
        int pixels = (int) (48 * scale + 0.5f);   //convert dp to pixels
        padding.setMinimumHeight(pixels);

        // The header takes list position 0, so every category row sits one position after its
        // index in arrCategory.
        listView.addHeaderView(padding);
        View paddingFooter = new View(this);
        paddingFooter.setMinimumHeight(pixels);
        listView.addFooterView(paddingFooter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Empties the search box before leaving, so it is blank on return.
                m_edtSearch.setText("");
                Intent intentNext = new Intent(getApplicationContext(), ItemListActivity.class);
                intentNext.putExtra("argu1","TYPE");
                // Subtracting one undoes the header offset: tapping position 1 sends "0", the
                // first category. Request code 99 is the one onActivityResult reacts to.
                intentNext.putExtra("argu2", String.valueOf(position-1));                  //header view takes position 0
                startActivityForResult(intentNext, 99);
                //---apply animation---
                overridePendingTransition(R.anim.abc_popup_enter, R.anim.abc_popup_exit);
            }
        });

        m_edtSearch = (EditText)findViewById(R.id.Search_Search);
        m_edtSearch.clearFocus();
        m_edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d("**SearchCategory: ", String.valueOf(hasFocus));
            }
        });
        // The launching intent is expected to carry "needfocus"; only the exact string "true"
        // opens the keyboard and focuses the search box.
        if (getIntent().getStringExtra("needfocus").toString().equals("true")) {
            InputMethodManager imm = (InputMethodManager)getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);

            // SHOW_FORCED opens the keyboard even though the window was set above to keep it
            // hidden on first focus.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            m_edtSearch.requestFocus();
        }

        //clear action
        m_vwClear = findViewById(R.id.Search_vwClear);
        m_vwClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                m_edtSearch.setText("");
            }
        });

        // Register this listener to watch for an action from the user - "Done" button to Show the result.
        m_edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Accepts the IME search or done actions, or a hardware Enter key-down; since &&
                // binds tighter than ||, the null check on event guards only the key-event branch,
                // as IME actions may arrive with no event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                        event.getAction() == KeyEvent.ACTION_DOWN &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                    //search by keyword
                    String strInput = m_edtSearch.getText().toString();
                    // Only leading and trailing spaces are dropped; an empty box still launches a
                    // keyword search with an empty string.
                    strInput = strInput.trim();

                    Intent intentNext = new Intent(getApplicationContext(), ItemListActivity.class);
                    intentNext.putExtra("argu1","KEYWORD");
                    intentNext.putExtra("argu2", strInput);

                    // Request code 0, so returning from a keyword search does not trigger the
                    // refocus in onActivityResult.
                    startActivityForResult(intentNext, 0);
                    overridePendingTransition(R.anim.abc_popup_enter, R.anim.abc_popup_exit);
                    // Returning true consumes the action so the IME does not also apply its
                    // default behaviour.
                    handled = true;
                }
                return handled;
            }
        });

        //click Home
        View vwMenu1 = findViewById(R.id.Search_Menu1);
        vwMenu1.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(final View v) {
                             Intent intentNext = new Intent(getApplicationContext(), FPageActivity.class);
                             // REORDER_TO_FRONT brings an existing FPageActivity instance to the
                             // front rather than stacking a new one.
                             intentNext.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                             startActivityForResult(intentNext, 0);
                         }
        });

        //"My"   //my account, orders
        View vwMenu3 = findViewById(R.id.Search_Menu3);
        vwMenu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intentNext = new Intent(getApplicationContext(), MyActivity.class);
                startActivityForResult(intentNext, 0);
            }
        });

        //scan icon - always show for the easy use
        ImageView imgScan = (ImageView) findViewById(R.id.Search_imgScan);

        imgScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intentNext = new Intent(getApplicationContext(), ScanBarcode2Activity.class);
                startActivityForResult(intentNext, 0);
                //---apply animation---
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });


        //Cart icon   //load from Global var
        m_imgCart = (ImageView) findViewById(R.id.Search_Cart);
        // Counts units, not lines: two cart items with quantities 3 and 4 give 7.
        for (int i = 0; i < GlobalVar.Cart_lstItems.size(); i++) {
            m_iCartTotal += GlobalVar.Cart_lstItems.get(i).getQtty();
        }
        // CartIcons is indexed by the total for 0 to 12 and any larger total uses index 13, so the
        // array needs at least 14 entries; a total of 15 shows icon 13.
        if (m_iCartTotal <= 12)
            m_imgCart.setImageResource(GlobalVar.CartIcons[m_iCartTotal]);
        else
            m_imgCart.setImageResource(GlobalVar.CartIcons[13]);

        m_imgCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Reads the total last computed in onCreate or onResume, not the live cart.
                if (m_iCartTotal == 0) {
                    //alert window
                    AlertDialog.Builder dlg1 = new AlertDialog.Builder(SearchCategoryActivity.this);
                    dlg1.setTitle(Html.fromHtml("<font color='#e00000'>\u5c0f\u7ea2Mall</font>"));
                    dlg1.setMessage(SearchCategoryActivity.this.getResources().getString(R.string.Cart_Empty));
                    // The dialog cannot be dismissed by back or outside touch; only OK closes it,
                    // and OK does nothing further.
                    dlg1.setCancelable(false);
                    dlg1.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    dlg1.show();
                }
                else {//  //---apply animation---
                    Intent intentNext = new Intent(getApplicationContext(), CartActivity.class);
                    startActivityForResult(intentNext, 0);

                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
        // Recomputed from scratch on every resume so quantities changed elsewhere show up, then
        // stored in the field for the cart click check.
        int iCartTotal2 = 0;
        for (int i = 0; i < GlobalVar.Cart_lstItems.size(); i++) {
            iCartTotal2 += GlobalVar.Cart_lstItems.get(i).getQtty();
        }
        m_iCartTotal = iCartTotal2;
        if (iCartTotal2 <= 12)
            m_imgCart.setImageResource(GlobalVar.CartIcons[iCartTotal2]);
        else
            m_imgCart.setImageResource(GlobalVar.CartIcons[13]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Only an OK result from the category list (request 99) puts focus back in the search
            // box; other results are ignored.
            if (requestCode == 99) {            //ItemList
                m_edtSearch.requestFocus();
            }
        }
    }


    @Override
    public void onBackPressed() {

        // Launching the home category moves the task to the background; super is not called, so
        // this activity stays alive.
        Intent startMain = new Intent(Intent.ACTION_MAIN);

        startMain.addCategory(Intent.CATEGORY_HOME);

        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(startMain);
    }

}
