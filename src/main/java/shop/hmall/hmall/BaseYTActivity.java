/*
 * Abstract base for screens built on YouTubeBaseActivity that keeps its own LifecycleRegistry so
 * it can serve as a LifecycleOwner for LiveData. onCreate sets the subclass layout, binds views
 * with ButterKnife, subscribes to network connectivity, applies GlobalVar.User_Language to the
 * resources, stores the screen size in GlobalVar and sets keyboard behaviour. Only after that does
 * it call initViews and then loadData. The connectivity observer calls reconnectNetwork when the
 * network returns, or sets flag_disconnected and shows a toast when it drops. The lifecycle
 * overrides mirror onStart, onResume and onDestroy into the registry, and onResume also calls
 * resumePage.
 */
package shop.hmall.hmall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.youtube.player.YouTubeBaseActivity;

import shop.hmall.hmall.networkMonitor.NetworkStateManager;
import shop.hmall.hmall.app.App;

/**
 * 基类Activity
 */
public abstract class BaseYTActivity extends YouTubeBaseActivity implements LifecycleOwner {

    protected Activity mActivity;//当前activity
    protected Context mContext;

    protected DisplayMetrics dm;
    protected Resources resources;
    protected Configuration config;

    //Butterknife
    protected Unbinder bind;
    protected LifecycleRegistry mLifecycleRegistry;

    // Disconnection Status
    protected boolean flag_disconnected = false;
    protected String mRootID = "";
    protected String mSrcType = "";
    protected String mItemID = "";
    protected String mContentID = "";

    /**
     * LiveData delivers only while this owner is at least STARTED, so reconnects and the
     * lost-network toast happen only on a visible screen.
     */
    private final Observer<Boolean> activeNetworkStateObserver = connected -> {
        if (connected) {
            // have connection
            reconnectNetwork();
        } else {
            // lose connection
            flag_disconnected = true;
            App.ToastMessage(getString(R.string.Lost_Network_Message));
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        mContext = getApplicationContext();

        super.onCreate(savedInstanceState);
        // getLayoutId is called before ButterKnife.bind, so every bound view must exist in that
        // layout.
        setContentView(getLayoutId());

        bind = ButterKnife.bind(this);

        // ----------------------------------- Life Cycle --------------------------------------
        mLifecycleRegistry = new LifecycleRegistry(this);
        // The registry must be created before the observe call below, because observe(this, ...)
        // reads getLifecycle(); with a null registry that call would fail.
        mLifecycleRegistry.markState(Lifecycle.State.CREATED);

        // network status listener
        NetworkStateManager.getInstance().getNetworkConnectivityStatus().observe(this, activeNetworkStateObserver);

        // -------------------- Language Status ----------------------------------------------
        resources = getResources();
        config  = resources.getConfiguration();
        dm  = resources.getDisplayMetrics();
        config.locale = GlobalVar.User_Language;
        // The locale is applied before initViews and loadData, so strings the subclass reads in
        // those hooks use the user's language.
        resources.updateConfiguration(config, dm);

        //---------------------- Get width and height of screen -----------------------------------
        DisplayMetrics dm_screen = new DisplayMetrics();
        // Runs on every onCreate, so a recreated activity (after rotation, for example) refreshes
        // the shared width and height in pixels.
        getWindowManager().getDefaultDisplay().getMetrics(dm_screen);
        GlobalVar._iScreenWidth = dm_screen.widthPixels;
        GlobalVar._iScreenHeight = dm_screen.heightPixels;

        // Keyboard hidden on entry; window resizes for input
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) ;

        // Hook order is fixed: views are set up before data loading starts.
        initViews();
        loadData();

    }

    protected abstract int getLayoutId();
    protected abstract void initViews();
    protected abstract void loadData();
    protected abstract void reconnectNetwork();
    protected abstract void resumePage();

    /**
     * Intent跳转
     *
     * @param intent Intent Class
     */
    public void navigateTo(Intent intent) {
        HostCall.setSource("", "","", "", "");
        startActivity(intent);
    }

    /**
     * Stores the five origin values with HostCall before starting the target; the one-argument
     * overload passes empty strings for all five. The parameters mItemID and mContentID shadow the
     * fields of the same name, so those fields are neither read nor changed here.
     */
    public void navigateTo(Intent intent, String rootID, String srcType, String mItemID, String mContentID, String mListPos) {
        HostCall.setSource(rootID, srcType, mItemID, mContentID, mListPos);
        startActivity(intent);
    }


    // --------------------------- Life Cycle ---------------------------------------------------
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public void onResume() {
        super.onResume();

        mLifecycleRegistry.markState(Lifecycle.State.RESUMED);
        // Subclasses refresh their page here on every resume, including the first one, which
        // follows loadData.
        resumePage();
    }

    @Override
    protected void onStart() {
        super.onStart();

        mLifecycleRegistry.markState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Marking DESTROYED makes LiveData drop the connectivity observer, so it never calls into
        // a finished activity.
        mLifecycleRegistry.markState(Lifecycle.State.DESTROYED);
    }

}
