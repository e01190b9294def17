/*
 * Base class for screens built on view binding. onCreate stores the activity and application
 * context, records the subclass name as TAG, inflates the binding and sets it as content. It then
 * colours the system bars, applies the user language, and calls initViews followed by loadData.
 * Subclasses supply the binding and these hooks. They can also call helpers for edge-to-edge
 * insets, keyboard handling, a back-and-title header, and Intent navigation that puts extras under
 * the keys the target screens read.
 */
package shop.hmall.hmall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.activity.category.DealDetailActivity;
import shop.hmall.hmall.activity.category.DealListActivity;
import shop.hmall.hmall.activity.my.WebViewActivity;
import shop.hmall.hmall.activity.my.order.OrderDetailActivity;
import shop.hmall.hmall.enums.TargetType;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.MultiLanguageUtils;

/**
 * 基本Activity (作为其他Activity的父类)
 *
 * @param <T>
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * This field is static, so every subclass shares it. It holds the simple class name of
     * whichever activity ran onCreate most recently.
     */
    protected static String TAG;
    protected Activity mActivity;
    protected Context mContext;

    /**
     * Set in onCreate from getViewBinding. Helpers that use binding.getRoot() need onCreate to
     * have run first.
     */
    protected T binding;

    protected abstract int getLayoutId();

    /**
     * Must return an inflated binding because its root becomes the content view. A null return
     * fails in onCreate at getRoot().
     */
    protected abstract T getViewBinding();

    protected abstract void initViews();

    protected abstract void loadData();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //保存Activity引用和Context引用(可作为context对象使用)
        mActivity = this;
        // The application context is only used to build Intents. startActivity is still called on
        // this activity, so the target opens in the current task.
        mContext = getApplicationContext();

        TAG = getClass().getSimpleName();
        //inflate()
        binding = getViewBinding();
        // Content is set before initViews runs, so subclasses can reach their views through
        // binding.
        setContentView(binding.getRoot());

        //设置状态栏白色,设置导航栏背景色
        mActivity.getWindow().setStatusBarColor(Color.WHITE);
        mActivity.getWindow().setNavigationBarColor(getColor(R.color.bg));

        //多语言设置
        MultiLanguageUtils.changeLanguage(this, GlobalVar.User_Language);

        //初始化组件
        initViews();
        //加载数据
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reassigns the same references set in onCreate: this instance and the application
        // context.
        mActivity = this;
        mContext = getApplicationContext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 退出全屏 (拓展屏内空间)
     */
    public void exitFullScreen() {
        // Lets the window draw behind the system bars. The listener below pads the root by the bar
        // sizes so content is not covered.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // Insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }

    /**
     * 给软键盘增加额外的空间 (防阻塞)
     *
     * @param targetView 软键盘所占位置，精确值
     */
    public void addExtraSpaceForKeyboard(View targetView) {
        //防阻塞，底部增加内边距
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, insets) -> {
            // A view holds only one insets listener, so this replaces any listener set by
            // exitFullScreen. It repeats the same system-bar padding and adds the keyboard check.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

            // targetView acts as a spacer on every insets change. It is visible while the soft
            // keyboard (ime) shows and gone otherwise, so its size keeps content above the
            // keyboard.
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                targetView.setVisibility(View.VISIBLE);
            } else {
                targetView.setVisibility(View.GONE);
            }

            return insets;
        });
    }


    /**
     * 显示键盘
     */
    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard tied to the window that holds view. view must be attached to a window
        // to supply a token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 初始化头部
     */
    public void initHeaderView(ImageButton back, TextView title, int strId) {
        // The back button finishes this activity, and the title comes from a string resource id.
        // Unlike setupHeader, this also switches the layout to edge-to-edge.
        back.setOnClickListener(v -> finish());
        title.setText(getString(strId));
        exitFullScreen();
    }

    /**
     * 完成头部的基本功能(返回按钮+标题)
     */
    public void setupHeader(ImageButton back, TextView title, String str) {
        // Works like initHeaderView but takes literal title text and leaves window insets
        // untouched.
        back.setOnClickListener(v -> finish());
        title.setText(str);
    }



    /**
     * 跳转到其他Activity
     */
    public void navigateTo(Class<?> activityClass) {
        // Starts the target with no extras, and this activity stays on the back stack beneath it.
        Intent intent = new Intent(mContext, activityClass);
        startActivity(intent);
    }

    /**
     * 携带字符串数据,跳转到其他Activity
     */
    public void navigateToWithExtras(Class<?> activityClass, String idParam, String idValue) {
        Intent intent = new Intent(mContext, activityClass);
        intent.putExtra(idParam, idValue);
        startActivity(intent);
    }

    /**
     * 携带整型数据,跳转到其他Activity
     */
    public void navigateToWithExtras(Class<?> activityClass, String idParam, int idValue) {
        // Integer overload, so the target must read the value with getIntExtra under the same key.
        Intent intent = new Intent(mContext, activityClass);
        intent.putExtra(idParam, idValue);
        startActivity(intent);
    }

    /**
     * 携带数据,跳转到其他Activity
     */
    public void navigateToWithExtras(Class<?> activityClass, String idParam, String idValue, String nameParam, String nameValue) {
        // Puts two string extras under caller-chosen keys.
        Intent intent = new Intent(mContext, activityClass);
        intent.putExtra(idParam, idValue);
        intent.putExtra(nameParam, nameValue);
        startActivity(intent);
    }

    /**
     * 跳转到其他Activity(并且自己finish)
     */
    public void navigateToWithFinish(Class<?> activityClass) {
        Intent intent = new Intent(mContext, activityClass);
        startActivity(intent);
        // finish runs after startActivity, so the target opens and this screen leaves the stack.
        // Pressing back from the target will not return here.
        finish();
    }

    /**
     * 携带各种参数,跳转到DealListActivity
     */
    public void navigateToDealList(TargetType targetType, String id, String name) {
        // Keys arg1, arg2 and arg3 carry the TargetType, id and name. The enum travels as a
        // Serializable extra. This activity finishes, so back from the deal list skips it.
        Intent intent = new Intent(mContext, DealListActivity.class);
        intent.putExtra("arg1", targetType);
        intent.putExtra("arg2", id);
        intent.putExtra("arg3", name);
        startActivity(intent);
        finish();
    }

    /**
     * 携带各种参数,跳转到OrderDetailActivity
     */
    public void navigateToOrderDetail(String orderId, boolean earlier, boolean track) {
        // The track argument is stored under the key track, next to orderid and earlier.
        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        intent.putExtra("orderid", orderId);
        intent.putExtra("earlier", earlier);
        intent.putExtra("track", track);
        startActivity(intent);
    }

    /**
     * 携带各种参数,跳转到DealDetailActivity
     */
    public void navigateToDealDetail(String dealId) {
        // The deal id goes under the key dealid, which navigateToFromActivity also uses for
        // DealDetailActivity.
        Intent intent = new Intent(mContext, DealDetailActivity.class);
        intent.putExtra("dealid", dealId);
        startActivity(intent);
    }

    /**
     * 携带各种参数,跳转到WebViewActivity
     */
    public void navigateToWebView(int type) {
        // Passes type as an int extra under the key type.
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }


    /**
     * 回到来源Activity (GlobalVar.lastActivity)
     */
    public void navigateToFromActivity() {
        // Returns to the screen in GlobalVar.lastActivity and restores its argument from
        // GlobalVar.sFromMemo. DealDetailActivity gets it as dealid. MainActivity gets it parsed
        // to an int fid, and a non-numeric memo throws NumberFormatException. Other classes get no
        // extra, and this activity always finishes afterwards.
        Intent intent = new Intent(mActivity, GlobalVar.lastActivity);
        if (GlobalVar.lastActivity == DealDetailActivity.class) {
            intent.putExtra("dealid", GlobalVar.sFromMemo);
        }else if (GlobalVar.lastActivity == MainActivity.class) {
            intent.putExtra("fid", Integer.parseInt(GlobalVar.sFromMemo));
        }
        startActivity(intent);
        finish();
    }

    /**
     * 全局返回返回监听
     */
    public void backToHomePageListener(LifecycleOwner lifecycleOwner) {
        //退出全屏
        exitFullScreen();

        //设置系统返回监听
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // If this is the only activity in its task, MainActivity starts first so back
                // lands on the home page instead of leaving the app. Otherwise back simply
                // finishes this screen.
                if (isTaskRoot()) {
                    Intent intent = new Intent(mActivity, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        };
        // The callback is created enabled (true), so it replaces the default back action. It is
        // registered against lifecycleOwner and is removed when that owner is destroyed.
        getOnBackPressedDispatcher().addCallback(lifecycleOwner, backPressedCallback);
    }
}
