/*
 * Base class for view-binding fragments that load their content only when first shown.
 * onCreateView stores the host activity and context, records TAG and returns the binding root.
 * lazyInit runs once per created view, the first time the fragment is resumed while not hidden
 * (a ViewPager2 page resumes only when it is the current page), or when a hidden fragment is shown
 * again before that. A view created anew after onDestroyView (for example after detach and attach)
 * runs lazyInit again.
 */
package shop.hmall.hmall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import shop.hmall.hmall.activity.category.SearchActivity;
import shop.hmall.hmall.utility.GlobalVar;

/**
 * 懒加载Fragment (第一次显示时才加载数据)
 *
 * @param <VB>
 */
public abstract class LazyFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Static, so all subclasses share it. It names the fragment whose view was created last.
     */
    protected static String TAG;
    protected Activity mActivity;
    protected Context mContext;

    protected VB binding;

    /**
     * Whether lazyInit has run for the current view.
     */
    private boolean isLoaded = false;

    protected abstract VB getViewBinding();

    protected abstract int initLayout();

    // 第一次显示时初始化视图和数据
    protected abstract void lazyInit();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        mContext = getContext();
        TAG = getClass().getSimpleName();
        binding = getViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded && !isHidden()) {
            isLoaded = true;
            lazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !isLoaded && isResumed()) {
            isLoaded = true;
            lazyInit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }

    /**
     * 设置搜索栏: the loaded prompt's name becomes the hint, and a tap opens SearchActivity.
     */
    protected void setupSearchBar(TextView searchBar) {
        if (GlobalVar._searchBarPrompt != null) {
            searchBar.setHint(GlobalVar._searchBarPrompt.name);
        }
        searchBar.setOnClickListener(view -> startActivity(new Intent(mContext, SearchActivity.class)));
    }
}
