/*
 * Shows the user's vouchers in a two-page ViewPager2, current vouchers and voucher history, with a
 * TabLayout bound to the pager by a TabLayoutMediator. The labels array supplies both the tab
 * titles and the adapter's page count, so the tabs and pages stay one to one.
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
import shop.hmall.hmall.databinding.ActivityMyCouponsBinding;

public class MyCouponsActivity extends BaseActivity<ActivityMyCouponsBinding> {
    /**
     * Tab titles and the source of getItemCount; null until initViews assigns it.
     */
    private String[] labels;

    @Override
    protected ActivityMyCouponsBinding getViewBinding() {
        return ActivityMyCouponsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupons;
    }

    @Override
    protected void initViews() {
        initHeaderView(findViewById(R.id.nav_ivLeft), findViewById(R.id.nav_tvTitle), R.string.my_voucher);
        var mAdapter = new ViewPagerFragmentAdapter(this);
        binding.myCouponsVpPages.setAdapter(mAdapter);
        // Assigned after setAdapter; the mediator below creates one tab per adapter item and reads
        // this array by position, so its length must equal the page count.
        labels = new String[]{getString(R.string.voucher), getString(R.string.voucher_history)};
        new TabLayoutMediator(binding.myCouponsTabs, binding.myCouponsVpPages, (tab, position) -> {
            tab.setText(labels[position]);
        }).attach();
        binding.myCouponsVpPages.setCurrentItem(0, false);
        // Jumps to page 0 without animation and selects its tab; requireNonNull throws if no tab
        // exists at index 0.
        Objects.requireNonNull(binding.myCouponsTabs.getTabAt(0)).select();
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
            // Position 1 yields the history page; any other position yields the current-voucher
            // list.
            if (position != 1) return new VoucherListFragment();
            return new VoucherHistoryFragment();
        }

        @Override
        public int getItemCount() {
            if (labels != null) return labels.length;
            // Zero while labels is unset, otherwise one page per label.
            return 0;
        }
    }
}
