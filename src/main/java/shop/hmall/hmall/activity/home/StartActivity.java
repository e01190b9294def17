/*
 * Splash screen that fetches splash adverts and shows the first one full screen, with a countdown
 * that opens MainActivity when it ends. The callback in loadData stores the response and posts to
 * mHandler. mHandler moves on to MainActivity when there is no advert and otherwise calls
 * setupStartView. The user can skip to MainActivity or tap the advert to open its target; both
 * cancel the countdown so its onFinish does not navigate a second time.
 */
package shop.hmall.hmall.activity.home;

import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.activity.EdgeToEdge;

import com.lorsavo.entity.db.Marketing_adv;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.marketing.IMarketingAdvRsp;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityStartBinding;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.LoadImageUtils;

public class StartActivity extends BaseActivity<ActivityStartBinding> {
    @Override
    protected ActivityStartBinding getViewBinding() {
        return ActivityStartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {
        EdgeToEdge.enable(this);
    }

    /**
     * Set by the request callback; mHandler runs only after a non-null value has been stored here.
     */
    private IMarketingAdvRsp iMarketingAdvRsp;

    private String mSubRootID = "";// 来源ID
    private String mItemID = "";   // 来源名称
    private String mContentID = ""; // 图片ID

    /**
     * Target of the shown advert. When it is null or empty, tapping the advert does nothing.
     */
    private String target;

    /**
     * Countdown for the shown advert; it stays null when no countdown was started.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void loadData() {
        Map<String, String> map = new HashMap<>();
        // A failed request goes straight to MainActivity, so a network error does not hold the
        // user on the splash.
        HostCall.config(HostCallRequest.MarketAdvSplash, map, null).getRequest(this, false, IMarketingAdvRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                HeadRsp rsp = (HeadRsp) response;
                iMarketingAdvRsp = (IMarketingAdvRsp) rsp.body;
                if (iMarketingAdvRsp != null)
                    mHandler.sendEmptyMessage(0);
                else
                    navigateToWithFinish(MainActivity.class);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                navigateToWithFinish(MainActivity.class);
            }
        });
    }

    private final Handler mHandler = new Handler(msg -> {
        // An empty or missing advert list skips the splash entirely.
        if (iMarketingAdvRsp.l_adv == null || iMarketingAdvRsp.l_adv.isEmpty())
            navigateToWithFinish(MainActivity.class);
        else
            setupStartView();
        return true;
    });

    private void setupStartView() {
        binding.startVwSkip.setVisibility(View.VISIBLE);
        List<Marketing_adv> lstAdv = iMarketingAdvRsp.l_adv;
        if (lstAdv == null || lstAdv.isEmpty())
            return;
        // Only the first advert is shown. If its photo JSON does not parse into a PhotoEntity, the
        // app moves on to MainActivity.
        Marketing_adv advItem = lstAdv.get(0);
        String photos = advItem.getPhoto();
        PhotoEntity advPhotoEntity = App.JSON2Photo(photos);
        if (advPhotoEntity != null) {
            String strLogoID = advPhotoEntity.getId();
            binding.startIvAdv.setVisibility(View.VISIBLE);
            LoadImageUtils.fullImage(mActivity, strLogoID, binding.startIvAdv);
            mSubRootID = advItem.getId();
            mItemID = advItem.getName();
            mContentID = strLogoID;
            target = advItem.getTarget();
            // seq_order is used as the countdown length in seconds.
            long iTime = advItem.getSeq_order();
            if (iTime > 0) {
                binding.startVwSkip.setVisibility(View.VISIBLE);
                // Ticks every 100 ms. Example: seq_order 3 gives a 3000 ms timer; at 2950 ms left
                // the label reads 3s, and at 950 ms it reads 1s. The +1 keeps the label from
                // showing 0s before onFinish runs.
                countDownTimer = new CountDownTimer(iTime * 1000, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.startTvCount.setText(String.format(Locale.ENGLISH, "%s | %ss", getString(R.string._Skip), millisUntilFinished / 1000 + 1));
                    }

                    @Override
                    public void onFinish() {
                        binding.startVwSkip.setVisibility(View.GONE);
                        navigateToWithFinish(MainActivity.class);
                    }
                }.start();
            } else {
                // With a zero or negative length no timer starts, and the skip label is hidden but
                // keeps its space in the layout.
                binding.startVwSkip.setVisibility(View.INVISIBLE);
                if (target == null || target.isEmpty())
                    navigateToWithFinish(MainActivity.class);
            }
        } else
            navigateToWithFinish(MainActivity.class);
    }

    /** 事件 点击广告 */
    public void actClickAdv(View view) {
        // Records the advert's id, name and image id as an adv-type source for the target, then
        // leaves the splash without opening MainActivity.
        AppView.avoidReClicked(view);
        if ((target == null || target.isEmpty())) return;
        // Cancelling first stops onFinish from also opening MainActivity after the target has been
        // opened.
        if (countDownTimer != null) countDownTimer.cancel();
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        SourceInfoEntity sourceInfoEntity = new SourceInfoEntity();
        sourceInfoEntity.setsSourceInfo(LogSourceType.adv.getsType(), "", mSubRootID, mItemID, mContentID, "", "");
        App.addAppTarget(mActivity, target, sourceInfoEntity);
        this.finish();
    }

    /** 事件 点击跳过 */
    public void actClickSkip(View view) {
        AppView.avoidReClicked(view);
        // Click feedback: over 500 ms the skip label shrinks from 120% to full size around its
        // centre, with an overshoot.
        Animation anim = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        anim.setDuration(500);
        anim.setInterpolator(new OvershootInterpolator());
        binding.startVwSkip.startAnimation(anim);
        try {
            // Stopping the timer keeps onFinish from navigating a second time.
            if (countDownTimer != null) countDownTimer.cancel();
        } catch (Exception ex) {
            Log.e(TAG, "setupStartView: " + ex.getMessage());
        }
        navigateToWithFinish(MainActivity.class);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
