/*
 * Builds the account page. When a login is recorded, it requests the user's profile and, once the
 * reply arrives, fills in points, messages and orders with a chained slide-in and wires the
 * account-only rows. Without a login, it hides those rows and offers register and login instead.
 * The response handler writes login data into GlobalVar fields and Logout clears them. Child
 * screens all use request code 0, and a RESULT_OK from any of them, like Logout, restarts the page
 * so onCreate runs again against the new global state.
 */
package shop.hmall.hmall;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserInfoRsp;

import java.util.Locale;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.activity.my.WebViewActivity;

public class MyActivity extends AppCompatActivity {
    /**
     * Touch coordinates in pixels for the swipe check: DX/DY are recorded on ACTION_DOWN and UX/UY
     * on ACTION_UP, and the gesture is judged by comparing the two pairs.
     */
    private int DX = 0, DY = 0, UX = 0, UY = 0;
    private ScrollView m_Scroll;
    private View m_vwLoginHead, m_vwNewUser, m_vwMessageNumber;
    private TextView m_txtUserName, m_txtEmail, m_txtPoints, m_txtMessage, m_txtMessageNew, m_txtOrders, m_txtLang, m_txtCurrency;
    private ImageView m_imgFlag;
    private String m_StrActivityLang = GlobalVar.User_strLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        m_Scroll = (ScrollView)findViewById(R.id.My_Scroll);
        // These four rows are final so the anonymous response handler below can capture them; each
        // is either wired or hidden depending on the login state.
        final View vwVerifyEmail = findViewById(R.id.My_vwVerifyEmail);
        final View vwChangePwd = findViewById(R.id.My_vwChangePwd);
        final View vwLogout = findViewById(R.id.My_vwLogout);
        final View vwChangeEmail = findViewById(R.id.My_vwChangeEmail);
        View vwContact = findViewById(R.id.My_vwContact);
        View vwFAQ = findViewById(R.id.My_vwFAQ);
        View vwTerm = findViewById(R.id.My_vwTerm);
        View vwAddr = findViewById(R.id.My_vwAddr);

        m_vwLoginHead = findViewById(R.id.My_vwHead_In);
        m_vwNewUser = findViewById(R.id.My_vwHead_Register);

        // The profile request is only made when a login is recorded; the head, the counts and the
        // account rows' listeners are set up only once its success callback runs, so until then
        // the layout's own defaults are what shows.
        if(GlobalVar.User_bLogin){


            // Requests the user/userinfo endpoint with IUserInfoRsp as the expected body type;
            // success goes to CallBack and failure to CallBackFail.
            HostCall.ayncCall_Get(null, IUserInfoRsp.class, "user/userinfo", null,
                    new ICallBack() {
                        public void CallBack(Object response) {
                            // The reply arrives as a HeadRsp whose body holds the IUserInfoRsp;
                            // the counts are copied into GlobalVar before any view reads them.
                            HeadRsp tRsp = (HeadRsp)response;
                            IUserInfoRsp userInfo = (IUserInfoRsp)tRsp.body;

                            GlobalVar.User_iPoints = userInfo.user_info.point;
                            GlobalVar.User_iMsg = userInfo.user_info.message;
                            GlobalVar.User_iMsgNew = userInfo.user_info.messageNew;
                            GlobalVar.User_iOrders = userInfo.user_info.order;

                            m_vwLoginHead.setVisibility(View.VISIBLE);
                            m_vwNewUser.setVisibility(View.GONE);

                            // The login row is hidden here because a profile has loaded.
                            View vwLogin = findViewById(R.id.My_vwLogin);
                            vwLogin.setVisibility(View.GONE);

                            m_txtPoints = (TextView) findViewById(R.id.My_PointsNumber);
                            m_txtMessage = (TextView) findViewById(R.id.My_MsgNumber);
                            m_txtMessageNew = (TextView) findViewById(R.id.My_MsgNew);
                            m_txtOrders = (TextView) findViewById(R.id.My_OrdersNumber);
                            m_vwMessageNumber = findViewById(R.id.My_vwMsgNumber);

                            m_txtPoints.setText(Integer.toString(GlobalVar.User_iPoints));
                            m_txtMessage.setText(Integer.toString(GlobalVar.User_iMsg));
                            // The new-message count gets a marker appended, so 3 is shown as "3
                            // *".
                            m_txtMessageNew.setText(Integer.toString(GlobalVar.User_iMsgNew) + " *");
                            m_txtOrders.setText(Integer.toString(GlobalVar.User_iOrders));

                            // The three counts start invisible, still taking layout space, so each
                            // one appears only when its own slide-in begins.
                            m_txtPoints.setVisibility(View.INVISIBLE);
                            m_vwMessageNumber.setVisibility(View.INVISIBLE);
                            m_txtOrders.setVisibility(View.INVISIBLE);

                            // Starts 150 pixels below its place and slides up over 500 ms; its end
                            // starts the message slide, whose end starts the orders slide, so the
                            // counts appear one after another over about 900 ms in total.
                            Animation ani1 = new TranslateAnimation(0, 0, 150, 0);
                            ani1.setDuration(500);
                            ani1.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                    m_txtPoints.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    Animation ani2 = new TranslateAnimation(0, 0, 150, 0);
                                    ani2.setDuration(200);
                                    // Made visible just before its 200 ms slide starts, matching
                                    // how the points view is revealed in onAnimationStart.
                                    m_vwMessageNumber.setVisibility(View.VISIBLE);
                                    ani2.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            Animation ani3 = new TranslateAnimation(0, 0, 150, 0);
                                            ani3.setDuration(200);
                                            m_txtOrders.setVisibility(View.VISIBLE);
                                            m_txtOrders.startAnimation(ani3);
                                        }
                                    });
                                    m_vwMessageNumber.startAnimation(ani2);
                                }
                            });
                            m_txtPoints.startAnimation(ani1);

                            m_txtUserName = (TextView)findViewById(R.id.My_UserName);
                            m_txtUserName.setText(GlobalVar.User_strUserName);

                            m_txtEmail = (TextView)findViewById(R.id.My_Email);
                            m_txtEmail.setText(GlobalVar.User_strEmail);

                            // The account actions are wired only after a successful profile load;
                            // each opens its screen with the right-to-left slide.
                            vwChangeEmail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intentNext = new Intent(getApplicationContext(), ChangeEmailActivity.class);
                                    startActivityForResult(intentNext, 0);
                                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                                }
                            });

                            // A verified email hides the verify row; otherwise the row opens the
                            // verification screen.
                            if(GlobalVar.User_bEmailVerified){
                                vwVerifyEmail.setVisibility(View.GONE);
                            }
                            else{
                                vwVerifyEmail.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intentNext = new Intent(getApplicationContext(), VerifyEmailActivity.class);
                                        startActivityForResult(intentNext, 0);
                                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                                    }
                                });
                            }

                            vwChangePwd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intentNext = new Intent(getApplicationContext(), ChangePwdActivity.class);
                                    startActivityForResult(intentNext, 0);
                                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                                }
                            });

                            vwLogout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Logout();
                                }
                            });

                            View vwOrders = findViewById(R.id.My_vwOrders);
                            vwOrders.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intentNext = new Intent(getApplicationContext(), OrderActivity.class);
                                    startActivityForResult(intentNext, 0);
                                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                                }
                            });
                        }

                        // Any failure to load the profile is treated like a logout: the error code
                        // is logged, then Logout clears the session and reloads the page into its
                        // logged-out form.
                        public void CallBackFail(Object response, String sErrCode, String sMessage) {
                            Log.i("SERVER: UserInfo fail", sErrCode);
                            Logout();
                        }
                    }
            );

        }
        else{ //not login
            // Without a login, the account-only rows are hidden and the head shows the register
            // block instead of the user block.
            m_vwLoginHead.setVisibility(View.GONE);
            m_vwNewUser.setVisibility(View.VISIBLE);
            vwChangeEmail.setVisibility(View.GONE);
            vwVerifyEmail.setVisibility(View.GONE);
            vwChangePwd.setVisibility(View.GONE);
            vwAddr.setVisibility(View.GONE);
            vwLogout.setVisibility(View.GONE);

            // This looks up the same view id as m_vwNewUser, so tapping the register head opens
            // registration.
            View vwRegister = findViewById(R.id.My_vwHead_Register);
            vwRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentNext = new Intent(getApplicationContext(), RegisterActivity.class);
                    startActivityForResult(intentNext, 0);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            });

            View vwLogin = findViewById(R.id.My_vwLogin);
            vwLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentNext = new Intent(getApplicationContext(), LoginActivity.class);
                    // Tells the login screen that it was opened from this page.
                    intentNext.putExtra("from", "myactivity");
                    startActivityForResult(intentNext, 0);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            });
        }

        vwContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = GlobalVar._strServiceEmail;
                // The subject carries GlobalVar's current email and the body starts empty; the
                // chooser lets the user pick a mail app for the mailto address.
                String subject = "Feedback From: " + GlobalVar.User_strEmail;
                String body = "";

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, body);
                startActivity(Intent.createChooser(emailIntent, "Feedback"));
            }
        });

        vwFAQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentNext = new Intent(getApplicationContext(), WebViewActivity.class);
                intentNext.putExtra("type", R.string.faq);   // the FAQ page of the current web view screen
                startActivityForResult(intentNext, 0);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

        vwTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentNext = new Intent(getApplicationContext(), WebViewActivity.class);
                intentNext.putExtra("type", R.string.legal_terms);   // the terms page of the current web view screen
                startActivityForResult(intentNext, 0);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

        m_imgFlag = findViewById(R.id.My_Flag);
        m_txtCurrency = findViewById(R.id.My_Currency);
        m_txtLang = findViewById(R.id.My_LangIcon);

        // Shows a short label for the three known language codes; any other code leaves the label
        // empty.
        switch (GlobalVar.User_strLanguage){
            case "cn":
                m_txtLang.setText("简");
                break;
            case "zh":
                m_txtLang.setText("繁");
                break;
            case "en":
                m_txtLang.setText("EN");
                break;
            default:
                m_txtLang.setText("");
                break;
        }

        View vwCountry = findViewById(R.id.My_vwCountryLang);
        vwCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentNext = new Intent(getApplicationContext(), ChangeCountryActivity.class);
                startActivityForResult(intentNext, 0);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

        View vwMessage = findViewById(R.id.My_vwMessage);
        vwMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentNext = new Intent(getApplicationContext(), MessageActivity.class);
                startActivityForResult(intentNext, 0);
            }
        });

        // REORDER_TO_FRONT brings an existing instance of the first page forward in the task
        // instead of stacking a new one.
        View vwMenu1 = findViewById(R.id.My_Menu1);
        vwMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentNext = new Intent(getApplicationContext(), FPageActivity.class);
                intentNext.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(intentNext, 0);

            }
        });

        View vwMenu2 = findViewById(R.id.My_Menu2);
        vwMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentNext = new Intent(getApplicationContext(), SearchCategoryActivity.class);
                // The flag is passed as the string "false", not as a boolean extra.
                intentNext.putExtra("needfocus", "false");
                startActivityForResult(intentNext, 0);
            }
        });

        // swipe right to go back
        m_Scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // ACTION_UP completes a gesture started by the last ACTION_DOWN. For a down at
                // (50, 300) and an up at (200, 330), UX - DX is 150, which is over 100, and the
                // vertical drift of 30 is under 100, so the page closes. A leftward or mostly
                // vertical drag does nothing.
                if (event.getAction() == MotionEvent.ACTION_UP){
                    UX = (int)event.getX();
                    UY = (int)event.getY();

                    if(UX - DX > 100 && Math.abs(UY-DY) < 100)
                    {
                        ToBack();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    DX = (int)event.getX();
                    DY = (int)event.getY();
                }

                // Returning false leaves the event unconsumed, so the ScrollView still scrolls
                // normally.
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back sends the user to the home screen instead of finishing, so this activity and its
        // task stay alive behind it.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every child screen uses request code 0, so only the result code is checked; any
        // RESULT_OK restarts the page in the current global language.
        if (resultCode == RESULT_OK) {
            data.getStringExtra("update");

            RefreshActivity(GlobalVar.User_strLanguage);
        }
    }

    public void RefreshActivity(String lang) {
        // Sets the resource configuration's locale to the given code, then restarts this activity
        // so its layout and strings are loaded again under that locale.
        Locale locale = new Locale(lang);

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.locale = locale;
        res.updateConfiguration(conf, dm);

        Intent refresh = new Intent(this, MyActivity.class);
        startActivity(refresh);
        finish();
    }

    /** Clears the token, the login state, the stored password and the cart, then reloads this page. */
    private void Logout() {
        // The session is cleared in memory and in storage before the reload, because the restarted
        // page decides its layout from User_bLogin.
        HostCall.SetToken("");
        GlobalVar.User_bLogin = false;
        GlobalVar.User_strPwdMD5 = "";
        App.getInstance().dbOpr.setPWD("");
        GlobalVar.Cart_lstItems.clear();
        GlobalVar._db.deleteAll();

        //重新加载本页面
        RefreshActivity();
    }

    /**
     * Starts a fresh instance and finishes this one, so onCreate runs again and reads the global
     * login and language state anew; unlike the overload, it leaves the locale untouched.
     */
    public void RefreshActivity() {
        Intent refresh = new Intent(this, MyActivity.class);
        startActivity(refresh);
        finish();
    }

    /**
     * Closes the page with the left-to-right transition, the reverse of the slide used when this
     * page opens other screens.
     */
    public void ToBack() {
        this.finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }
}
