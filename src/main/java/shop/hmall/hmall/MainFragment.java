/*
 * Base class for MainActivity's child fragments, which requires the host to implement
 * OnFragmentInteractionListener. onAttach casts the host to that listener, onCreateView inflates
 * the binding, and onViewCreated runs initView then initData. onDetach drops the listener.
 * Subclasses call mListener to ask the host to refresh the cart badge or the "my" page, and use
 * the navigation helpers to start activities with optional extras.
 */
package shop.hmall.hmall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import shop.hmall.hmall.activity.category.DealDetailActivity;

/**
 * MainActivity二级界面(父界面来自: MainActivity)
 *
 * @param <T>
 */
public abstract class MainFragment<T extends ViewBinding> extends Fragment {
    /**
     * This field is static, so every subclass shares it. It names the fragment whose view was
     * created last.
     */
    protected static String TAG;

    protected Activity mActivity;
    protected Context mContext;

    protected T binding;

    protected abstract T getViewBinding();

    protected abstract int initLayout();

    // 初始化数据
    protected abstract void initData();

    // 初始化视图
    protected abstract void initView();

    /**
     * Callbacks the host activity implements. Fragments trigger them through mListener to refresh
     * the host's shared UI.
     */
    public interface OnFragmentInteractionListener {
        //刷新小徽章(购物车信息)
        void onUpdateBadge();

        //更新 "我的" 界面
        void onUpdateMy();
    }

    /**
     * Non-null only between onAttach and onDetach. Calls made outside that window find null.
     */
    protected OnFragmentInteractionListener mListener;

    public MainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Fragment不能使用this代表自身，直接指向自身
        mActivity = getActivity();
        mContext = getContext();
        TAG = getClass().getSimpleName();
        // getViewBinding must return an inflated binding, because its root is returned as this
        // fragment's view.
        binding = getViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface gets a RuntimeException naming the context, so the mismatch
        // fails as soon as the fragment attaches.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data loading can write into views that are already set
        // up.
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
        // Cleared so the fragment no longer holds the host it has left.
        mListener = null;
    }

    /**
     * Fragment显示/隐藏状态改变时调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    //常用的跳转方法--------------------

    /**
     * 跳转到其他Activity
     */
    public void navigateTo(Class<?> activityClass) {
        Intent intent = new Intent(mContext, activityClass);
        // Starts the target without extras, and the host stays on the back stack.
        startActivity(intent);
    }

    /**
     * 跳转到其他Activity(并且自己finish)
     */
    public void navigateToWithFinish(Class<?> activityClass) {
        Intent intent = new Intent(mContext, activityClass);
        startActivity(intent);
        // Finishes the host activity after starting the target, so back from the target does not
        // return to it.
        getActivity().finish();
    }

    /**
     * 携带字符串数据,跳转到其他Activity
     */
    public void navigateToWithExtra(Class<?> activityClass, String idParam, String idValue) {
        Intent intent = new Intent(mContext, activityClass);
        // Puts a single string extra under idParam.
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
     * 携带数据,跳转到其他Activity
     */
    public void navigateToWithExtras(Class<?> activityClass, String idParam, String idValue, String nameParam, int nameValue) {
        Intent intent = new Intent(mContext, activityClass);
        intent.putExtra(idParam, idValue);
        // Integer overload of nameValue, so the receiver must read it with getIntExtra under
        // nameParam.
        intent.putExtra(nameParam, nameValue);
        startActivity(intent);
    }

    /**
     * 携带各种参数,跳转到DealDetailActivity
     */
    public void navigateToDealDetail(String dealId) {
        Intent intent = new Intent(mContext, DealDetailActivity.class);
        // The deal id goes under the key dealid.
        intent.putExtra("dealid", dealId);
        startActivity(intent);
    }
}
