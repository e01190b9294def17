/*
 * Hosts four bottom-navigation tabs (Home 0, Category 1, Cart 2, My 3) in one fragment container
 * and keeps a most-recent-first stack of tab ids that drives back navigation. Tab taps, the launch
 * extra "fid", back presses and activity results all go through showFragment or replaceFragment,
 * which reorder the stack, refresh the cart and My badges from GlobalVar and swap the fragment.
 * The head of the stack is always the tab on screen, so the result handler and onResume read it to
 * decide whether a login, language or location change must rebuild the visible fragment. The
 * public act* methods take a View and open other screens, using settingsLauncher when the outcome
 * matters.
 */
package shop.hmall.hmall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayDeque;
import java.util.Deque;

import shop.hmall.hmall.MainFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.cart.CartFragment;
import shop.hmall.hmall.activity.category.CategoryFragment;
import shop.hmall.hmall.activity.home.HomeFragment;
import shop.hmall.hmall.activity.my.ContactUsActivity;
import shop.hmall.hmall.activity.my.FavoriteActivity;
import shop.hmall.hmall.activity.my.LegalActivity;
import shop.hmall.hmall.activity.my.ManagePayActivity;
import shop.hmall.hmall.activity.my.MyFragment;
import shop.hmall.hmall.activity.my.MyPointsActivity;
import shop.hmall.hmall.activity.my.MyUnloginFragment;
import shop.hmall.hmall.activity.my.Save4LaterActivity;
import shop.hmall.hmall.activity.my.ScanBarcodeActivity;
import shop.hmall.hmall.activity.my.WebViewActivity;
import shop.hmall.hmall.activity.my.address.AddressManageActivity;
import shop.hmall.hmall.activity.my.order.OrderActivity;
import shop.hmall.hmall.activity.my.settings.SettingRegionActivity;
import shop.hmall.hmall.activity.my.signinup.SignInActivity;
import shop.hmall.hmall.activity.my.voucher.MyCouponsActivity;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.MultiLanguageUtils;

public class MainActivity extends AppCompatActivity implements MainFragment.OnFragmentInteractionListener {

    private BottomNavigationView bottomNavigationView;
    /**
     * Tab ids, most recent first and with no duplicates; the head is the tab on screen. For
     * example, opening Home, Category, then Cart leaves [2, 1, 0].
     */
    private final Deque<Integer> tabHistory = new ArrayDeque<>(4);
    /**
     * Time of the last back press that showed the exit dialog; -1 means none yet.
     */
    private long exitTime = -1;
    /**
     * Starts screens whose result may ask this activity to refresh the visible tab.
     */
    private ActivityResultLauncher<Intent> settingsLauncher;
    /**
     * Application context, used for the custom toast.
     */
    private Context mContext;


    /**
     * Enabled from creation, so every back press lands here. With several tabs on the stack it
     * drops the current one and shows the previous; a lone non-Home tab falls back to Home; a lone
     * Home asks to exit. Tracing [2, 1, 0]: back shows Category ([1, 0]), back shows Home ([0]),
     * back calls exitAlert.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (tabHistory.size() == 1) {
                if (tabHistory.getFirst() == 0) {
                    exitAlert();
                } else {
                    tabHistory.pop();
                    showFragment(0);
                }
            } else {
                tabHistory.pop();
                Integer topFragmentId = tabHistory.peek();
                // peek gives null only on an empty stack, in which case Home is shown.
                if (topFragmentId != null) {
                    showFragment(topFragmentId);
                } else {
                    showFragment(0);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = getApplicationContext();
        MultiLanguageUtils.changeLanguage(this, GlobalVar.User_Language);
        AppView.setFullScreen(this, true, true);
        AppView.setAndroidNativeLightStatusBar(this, true);
        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        bottomNavigationView = findViewById(R.id.main_bottom_navigation);

        // 首次加载
        bottomNavigationView.getMenu().clear();
        // The menu is cleared and inflated again so it holds exactly the navigation_menu items
        // that showFragment indexes by position.
        bottomNavigationView.inflateMenu(R.menu.navigation_menu);

        Intent intent = getIntent();
        Bundle intentExtras = intent.getExtras();
        // Bundle.getInt returns 0 when "fid" is absent, so a plain launch opens Home.
        int select_focus = 0;
        if (intentExtras != null) {
            select_focus = intentExtras.getInt("fid");
        }
        showFragment(select_focus);
        bottomNavigationView.setOnItemSelectedListener(item -> {
            // The tapped item is disabled for one second to absorb rapid repeat taps; re-enabling
            // is posted to the main looper.
            item.setEnabled(false);
            new Handler(Looper.getMainLooper()).postDelayed(() -> item.setEnabled(true), 1000);
            int itemId = item.getItemId();
            // The first item's title tells which state the Home item is in: nav_Home or nav_Top.
            MenuItem menuItem = bottomNavigationView.getMenu().getItem(0);
            String sMenuItemTitle = "";
            if (menuItem.getTitle() != null)
                sMenuItemTitle = menuItem.getTitle().toString();


            // Tapping Home swaps in a new HomeFragment only while the item is titled nav_Home;
            // otherwise nothing below matches R.id.home and the tap changes no fragment here.
            if (itemId == R.id.home) {
                if (sMenuItemTitle.equals(getString(R.string.nav_Home))) {
                    replaceFragment(new HomeFragment(), 0);
                    return true;
                }
            } else {
                // Leaving for another tab while the first item reads nav_Top resets it to the gray
                // home icon and the nav_Home title.
                if (sMenuItemTitle.equals(getString(R.string.nav_Top))) {
                    menuItem.setIcon(R.drawable.nav_home_gray);
                    menuItem.setTitle(getString(R.string.nav_Home));
                }
            }
            if (itemId == R.id.category) {
                replaceFragment(new CategoryFragment(), 1);
            } else if (itemId == R.id.cart) {
                replaceFragment(new CartFragment(), 2);
            } else if (itemId == R.id.my) {
                if (GlobalVar.User_bLogin) {
                    replaceFragment(new MyFragment(), 3);
                } else {
                    replaceFragment(new MyUnloginFragment(), 3);
                }
            }
            // Returning true lets the navigation view mark the tapped item as selected.
            return true;
        });


// 初始化 ActivityResultLauncher
        settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Registered in onCreate because result launchers must be registered before
                    // the activity starts. Only RESULT_OK with data counts, and its "refresh"
                    // extra names what changed.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        String refreshKey = result.getData().getStringExtra("refresh");
                        if (refreshKey != null) {
                            // The stack head is the visible tab; each key acts only when the tab
                            // it affects is showing, and unknown keys are ignored.
                            int currentFragmentId = tabHistory.getFirst();
                            switch (refreshKey) {
                                case "language":
                                    if (currentFragmentId == 0) {
                                        refreshFragment();
                                    }
                                    break;
                                case "location":
                                    if (currentFragmentId == 0) {
                                        updateHomeFragmentData();
                                    }
                                    break;
                                case "signin":
                                    // After sign-in the My tab is rebuilt as MyFragment or
                                    // MyUnloginFragment, chosen from the current login flag.
                                    if (currentFragmentId == 3) {
                                        if(GlobalVar.User_bLogin)
                                            replaceFragment(new MyFragment(),3);
                                        else
                                            replaceFragment(new MyUnloginFragment(),3);
                                    }
                                    break;
                            }
                        }
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before acting so the rebuild happens once per login change, and only
        // when My is visible; otherwise My is chosen again from User_bLogin the next time it is
        // opened.
        if(GlobalVar.isChangeLoginStatus){
            GlobalVar.isChangeLoginStatus = false;
            if (tabHistory.getFirst() == 3) {
                if(GlobalVar.User_bLogin)
                    replaceFragment(new MyFragment(),3);
                else
                    replaceFragment(new MyUnloginFragment(),3);
            }
        }
    }

    // 更新首页数据
    private void updateHomeFragmentData() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_flContainer);
        // Only a HomeFragment in the container gets the postal code update; any other fragment is
        // left alone.
        if (fragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) fragment;
            homeFragment.setPostalCode();
        }
    }

    /**
     * Detaching destroys the fragment's view and attaching creates it again, so it is redrawn
     * after the change. The attach is posted to the main looper so it is queued behind the detach,
     * since commit only schedules a transaction.
     */
    public void refreshFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.main_flContainer);

        if (currentFragment != null) {
            fragmentManager.beginTransaction().detach(currentFragment).commit();

            new Handler(Looper.getMainLooper()).post(() ->
                    fragmentManager.beginTransaction().attach(currentFragment).commit()
            );
        }
    }

    private void replaceFragment(Fragment fragment, int fragment_id) {
        // Badges are refreshed on every tab change. Deque.remove takes an Object, so the int is
        // boxed and the entry with that id is removed, not the element at that index, before the
        // id is pushed to the head; [2, 1, 0] with id 1 becomes [1, 2, 0].
        setupBadge();
        tabHistory.remove(fragment_id);
        tabHistory.push(fragment_id);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.main_flContainer, fragment);
        // commit is asynchronous, so the new fragment is not in the container until the
        // transaction runs.
        fragmentTransaction.commit();
    }

    private void showFragment(int fid) {
        // fid is used as a menu position before the switch, so it must be below the menu's item
        // count; any value other than 1 to 3 loads Home.
        bottomNavigationView.getMenu().getItem(fid).setChecked(true);
        switch (fid) {
            case 1:
                replaceFragment(new CategoryFragment(), 1);
                break;
            case 2:
                replaceFragment(new CartFragment(), 2);
                break;
            case 3:
                if (GlobalVar.User_bLogin) {
                    replaceFragment(new MyFragment(), 3);
                } else {
                    replaceFragment(new MyUnloginFragment(), 3);
                }
                break;
            default:
                replaceFragment(new HomeFragment(), 0);
                break;
        }
    }

    private void exitAlert() {
        long currentTime = System.currentTimeMillis();
        // A first press, or one more than 2000 ms after the last dialog, asks for confirmation; a
        // second press within 2000 ms finishes. E.g. dialog at 10000 ms, press at 11500 ms: 1500
        // is not over 2000, so the activity finishes.
        if ((exitTime == -1) || (currentTime - exitTime > 2000)) {
            exitTime = currentTime;
            DialogUtils.DialogCallback callback = (choice) -> {
                if (choice.equals("yes")) {
                    // Confirming "yes" moves the task to the background rather than finishing the
                    // activity.
                    moveTaskToBack(true);
                }
            };

            DialogUtils.DialogCancelAndConfirm(
                    this,
                    getResources().getString(R.string.warning_exit_app),
                    callback
            );
        } else {
            finish();
        }
    }

    public void actChangeRegion(View view) {
        AppView.avoidReClicked(view);
        Intent intent = new Intent(this, SettingRegionActivity.class);
        // Started through settingsLauncher so a "refresh" result can update the Home tab.
        settingsLauncher.launch(intent);
    }

    private void goToNextActivity(Class<?> activityClass) {
        // Plain start with no result handling, for screens that report nothing back.
        startActivity(new Intent(this, activityClass));
    }

    public void actAskPermission(View view) {
        AppView.avoidReClicked(view);
        Drawable warningIcon = AppCompatResources.getDrawable(mContext, R.drawable.icon_info_circled_white);
        // Shown with the application context; it only tells the user that login is needed and
        // opens nothing.
        AppView.ToastCustomMessageGeneral(mContext, R.layout.layout_toast_msg_warning, warningIcon, mContext.getString(R.string.msg_login_request), 38);
    }

    public void actSignIn(View view) {
        AppView.avoidReClicked(view);
        Intent intent = new Intent(this, SignInActivity.class);
        // Its result may carry the "signin" key that rebuilds the My tab.
        settingsLauncher.launch(intent);
    }

    public void actGotoScan(View view) {
        AppView.avoidReClicked(view);
        goToNextActivity(ScanBarcodeActivity.class);
    }

    public void actGotoPoints(View view) {
        AppView.avoidReClicked(view);
        goToNextActivity(MyPointsActivity.class);
    }

    public void actGotoMyCoupons(View view) {
        AppView.avoidReClicked(view);
        goToNextActivity(MyCouponsActivity.class);
    }

    public void actGotoMyOrder(View view) {
        AppView.avoidReClicked(view);
        goToNextActivity(OrderActivity.class);
    }

    public void actGotoMyLikes(View view) {
        AppView.avoidReClicked(view);
        goToNextActivity(FavoriteActivity.class);
    }

    public void actGotoMySave(View view) {
        AppView.avoidReClicked(view);
        goToNextActivity(Save4LaterActivity.class);
    }

    public void actGotoAddress(View view) {
        AppView.avoidReClicked(view);
        goToNextActivity(AddressManageActivity.class);
    }

    public void actGotoPayment(View view) {
        AppView.avoidReClicked(view);
        goToNextActivity(ManagePayActivity.class);
    }

    public void actGotoFAQ(View view) {
        AppView.avoidReClicked(view);
        Intent intent = new Intent(this, WebViewActivity.class);
        // The string resource id itself, not its text, is passed as the int "type" extra.
        intent.putExtra("type", R.string.faq);
        // Launched through settingsLauncher, so its result goes through the same refresh handling
        // as the other screens started that way.
        settingsLauncher.launch(intent);
    }

    public void actGotoContactUs(View view) {
        AppView.avoidReClicked(view);
        goToNextActivity(ContactUsActivity.class);
    }
    public void actGotoLegal(View view) {
        AppView.avoidReClicked(view);
        goToNextActivity(LegalActivity.class);
    }


    @Override
    public void onUpdateBadge() {
        setupBadge();
    }

    @Override
    public void onUpdateMy() {
        // Restarts MainActivity on the My tab ("fid" 3) and finishes this instance, so the new one
        // begins with a fresh stack and newly built fragments.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fid", 3);
        startActivity(intent);
        finish();
    }

    private void setupBadge() {
        // getOrCreateBadge creates each badge on first use. Both badges stay hidden unless the
        // user is logged in and user info is loaded, and a count of zero or less hides its badge.
        BadgeDrawable my_drawable = bottomNavigationView.getOrCreateBadge(R.id.my);
        BadgeDrawable cart_drawable = bottomNavigationView.getOrCreateBadge(R.id.cart);
        if (GlobalVar.User_bLogin && GlobalVar.mUserInfo != null) {
            if (GlobalVar.mUserInfo.getTotal_badge() > 0) {
                my_drawable.setVisible(true);
                my_drawable.setNumber(GlobalVar.mUserInfo.getTotal_badge());
                my_drawable.setBackgroundColor(getColor(R.color.primary_color));
            } else {
                my_drawable.setVisible(false);
            }
            if (GlobalVar.mUserInfo.getCart_item_count() > 0) {
                cart_drawable.setVisible(true);
                cart_drawable.setNumber(GlobalVar.mUserInfo.getCart_item_count());
                cart_drawable.setBackgroundColor(getColor(R.color.primary_color));
            } else {
                cart_drawable.setVisible(false);
            }
        } else {
            my_drawable.setVisible(false);
            cart_drawable.setVisible(false);
        }

    }
}
