/*
 * Hosts a two-page ViewPager2, with a voucher-claim page and a voucher-redeem page, and keeps a
 * TabLayout in step with it through a TabLayoutMediator. The tab titles live in labels, and the
 * adapter reads its page count from that same array, so there is always one tab per page.
 */
package shop.hmall.hmall.activity.my.voucher;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Objects;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.databinding.ActivityCouponsCenterBinding;

public class CouponsCenterActivity extends BaseActivity<ActivityCouponsCenterBinding> {
    /**
     * Tab titles, also the source of the page count; null until initViews fills it.
     */
    private String[] labels;

    @Override
    protected ActivityCouponsCenterBinding getViewBinding() {
        return ActivityCouponsCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons_center;
    }

    @Override
    protected void initViews() {
        initHeaderView(findViewById(R.id.nav_ivLeft), findViewById(R.id.nav_tvTitle), R.string.coupon_centre);
        var mAdapter = new ViewPagerFragmentAdapter(this);
        binding.couponsCenterVpPages.setAdapter(mAdapter);
        // Filled after setAdapter; the mediator attached below builds one tab per adapter item and
        // indexes this array by position, so the two sizes must match.
        labels = new String[]{getString(R.string.voucher_claim), getString(R.string.voucher_redeem)};
        new TabLayoutMediator(binding.couponsCenterTabs, binding.couponsCenterVpPages, (tab, position) -> {
            tab.setText(labels[position]);
        }).attach();
        binding.couponsCenterVpPages.setCurrentItem(0, false);
        // Selects the first tab explicitly after jumping the pager to page 0 without animation;
        // requireNonNull throws if the mediator produced no tabs.
        Objects.requireNonNull(binding.couponsCenterTabs.getTabAt(0)).select();
    }

    @Override
    protected void loadData() {

    }

    private class ViewPagerFragmentAdapter extends FragmentStateAdapter {

        public ViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position 1 gives the redeem page and every other position gives the claim page; a
            // new fragment is built each time the adapter asks.
            if (position != 1) return new VoucherClaimFragment();
            return new VoucherRedeemFragment();
        }

        @Override
        public int getItemCount() {
            // Returns 0 while labels is still null, otherwise its length (2).
            if (labels != null) return labels.length;
            return 0;
        }
    }
}
