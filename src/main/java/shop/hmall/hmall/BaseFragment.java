/*
 * Base class for fragments built on view binding. onCreateView stores the host activity and
 * context, records TAG and returns the binding root. onViewCreated then calls initView before
 * initData, so both can use the inflated views. The other lifecycle overrides only call super.
 * Helpers wire a search bar to SearchActivity and start activities, optionally with string extras,
 * from this fragment.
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

import shop.hmall.hmall.activity.category.DealDetailActivity;
import shop.hmall.hmall.activity.category.SearchActivity;
import shop.hmall.hmall.utility.GlobalVar;

/**
 * 基本Fragment (作为其他Fragment的父类)
 *
 * @param <T>
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    /**
     * This field is static, so all fragment subclasses share it. It holds the name of the fragment
     * whose view was created last.
     */
    protected static String TAG;
    protected Activity mActivity;
    protected Context mContext;

    protected T binding;

    protected abstract T getViewBinding();

    protected abstract int initLayout();

    protected abstract void initData();

    protected abstract void initView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Fragment不能使用this代表自身，直接指向自身
        mActivity = getActivity();
        // Both values are captured while the view is created and are not refreshed later.
        mContext = getContext();
        TAG = getClass().getSimpleName();
        // getViewBinding must inflate and return a non-null binding, because its root becomes this
        // fragment's view.
        binding = getViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before data loads, so initData can fill views that already exist.
        initView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Fragment显示/隐藏状态改变时调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * 设置搜索栏
     *
     * @param searchBar 搜索栏所在布局
     */
    protected void setSearchBar(TextView searchBar) {
        // Uses the loaded prompt's name as the hint when a prompt exists, otherwise keeps the
        // layout's hint. Tapping the field opens SearchActivity instead of taking input here.
        if (GlobalVar._searchBarPrompt != null) {
            searchBar.setHint(GlobalVar._searchBarPrompt.name);
        }
        searchBar.setOnClickListener(view -> navigateTo(SearchActivity.class));
    }

    //常用的跳转方法--------------------

    /**
     * 跳转到其他Activity
     */
    public void navigateTo(Class<?> activityClass) {
        // The Intent uses the context captured in onCreateView. Fragment.startActivity needs the
        // fragment to be attached to a host.
        Intent intent = new Intent(mContext, activityClass);
        startActivity(intent);
    }

    /**
     * 跳转到其他Activity(并且自己finish)
     */
    public void navigateToWithFinish(Class<?> activityClass) {
        Intent intent = new Intent(mContext, activityClass);
        startActivity(intent);
        // Finishes the whole host activity after starting the target, not just this fragment.
        getActivity().finish();
    }

    /**
     * 携带字符串数据,跳转到其他Activity
     */
    public void navigateToWithExtra(Class<?> activityClass, String idParam, String idValue) {
        // Puts a single string extra under idParam.
        Intent intent = new Intent(mContext, activityClass);
        intent.putExtra(idParam, idValue);
        startActivity(intent);
    }

    /**
     * 携带数据,跳转到其他Activity
     */
    public void navigateToWithExtras(Class<?> activityClass, String idParam, String idValue, String nameParam, String nameValue) {
        Intent intent = new Intent(mContext, activityClass);
        intent.putExtra(idParam, idValue);
        intent.putExtra(nameParam, nameValue);
        startActivity(intent);
    }

    /**
     * 携带各种参数,跳转到DealDetailActivity
     */
    public void navigateToDealDetail(String dealId) {
        // The deal id goes under the key dealid.
        Intent intent = new Intent(mContext, DealDetailActivity.class);
        intent.putExtra("dealid", dealId);
        startActivity(intent);
    }
}
