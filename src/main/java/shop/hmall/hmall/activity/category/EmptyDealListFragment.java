/*
 * Shown when a deal list has no results; its single button opens the desired-product form through
 * navigateToWithFinish, so the user can ask for what they could not find.
 */
package shop.hmall.hmall.activity.category;

import shop.hmall.hmall.BaseFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.FragmentEmptyDealListBinding;

public class EmptyDealListFragment extends BaseFragment <FragmentEmptyDealListBinding> {

    @Override
    protected FragmentEmptyDealListBinding getViewBinding() {
        return FragmentEmptyDealListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_empty_deal_list;
    }

    @Override
    protected void initView() {
        binding.emptyListButton.setOnClickListener( v -> {
            AppView.avoidReClicked(v);
            navigateToWithFinish(DesiredProductActivity.class);
        });
    }

    @Override
    protected void initData() {

    }
}
