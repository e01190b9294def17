/*
 * Lists deal classes fetched from the server and shows the content of the selected class in a
 * child container. The class-list callback posts to a handler, which binds the list and selects a
 * class; the first class is chosen when none has been picked. updateTypeContent records the chosen
 * class as the global log source and replaces the child fragment with either a page fragment or a
 * brand list. onResume redraws the selected class, and onDestroyView drops pending messages.
 */
package shop.hmall.hmall.activity.category;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IDealClassRsp;
import com.lorsavo.hmall.iface.entity.DealClass;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shop.hmall.hmall.BaseFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.home.FnPageFragment;
import shop.hmall.hmall.adapter.category.DealClassAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.FragmentCategoryBinding;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.Class_Type;
import shop.hmall.hmall.enums.LogSourceTargetType;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;

public class CategoryFragment extends BaseFragment<FragmentCategoryBinding> {
    /**
     * Classes from the last response; null until it arrives, and read by position through
     * iClassSelected.
     */
    public List<DealClass> lstDealClass = null;
    /**
     * Position of the selected class; -1 means no class is selected yet.
     */
    public int iClassSelected = -1;
    private DealClassAdapter dealClassAdapter;

    @NonNull
    @Override
    protected FragmentCategoryBinding getViewBinding() {
        return FragmentCategoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initView() {
        setSearchBar(binding.categoryTvKeyword);
        AppView.setAppTypeImageButton(mActivity, binding.categoryIvAppType, "nav");

        dealClassAdapter = new DealClassAdapter(mContext);
        dealClassAdapter.setOnItemClickListener(selectedPos -> selectedClass(selectedPos));
        binding.categoryLstView.setAdapter(dealClassAdapter);
    }

    @Override
    protected void initData() {
        Map<String, String> param = new HashMap<>();
        // The request uses an empty parameter map; a failed call leaves the list empty and nothing
        // selected.
        HostCall.config(HostCallRequest.GetDealClass, param, null).getRequest(mActivity, false, IDealClassRsp.class, new ICallBack() {
            public void CallBack(Object response) {
                HeadRsp headRsp = (HeadRsp) response;

                lstDealClass = ((IDealClassRsp) headRsp.body).l_class;
                if (lstDealClass != null)
                    mHandler.sendEmptyMessage(0);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });
    }

    final Handler mHandler = new Handler(msg -> {
        // The response can arrive after the fragment is detached, so the update is skipped when
        // there is no activity to bind to.
        if (!isAdded() || getActivity() == null) {
            Log.e("CategoryFragment", "Fragment is not attached, skipping update.");
            return true;
        }
        dealClassAdapter.setData(lstDealClass);
        // Passing the stored selection keeps the earlier choice; -1 falls through to the first
        // class.
        selectedClass(iClassSelected);

        return true;
    });

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping queued messages stops the handler from touching a destroyed view binding.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ensure the fragment is added and its activity is not null before updating
        if (isAdded() && getActivity() != null) {
            // Rebuilds the child content and sets GlobalVar.mSourceInfo again, since another
            // screen may have changed it while this one was hidden.
            if (iClassSelected != -1) updateTypeContent(iClassSelected);
        } else {
            Log.e("CategoryFragment", "Fragment is not attached, skipping update.");
        }
    }

    private void selectedClass(int selectedPos) {
        // With no selection yet and a non-empty list, the first class is chosen. On an empty list
        // the value stays -1 and updateTypeContent returns at its range check.
        if (selectedPos == -1 && !lstDealClass.isEmpty())
            iClassSelected = 0;
        else
            iClassSelected = selectedPos;

        dealClassAdapter.selectedClass(iClassSelected);
        dealClassAdapter.notifyDataSetChanged();

        updateTypeContent(iClassSelected);
    }

    private void updateTypeContent(int iIndex) {
        if (lstDealClass == null) return;
        // Any position outside the list, including -1, leaves the current content as it is.
        if ((iIndex < 0) || (iIndex >= lstDealClass.size())) return;
        if (lstDealClass.get(iIndex) == null) return;

        DealClass dc = lstDealClass.get(iIndex);
        SourceInfoEntity sourceInfo = new SourceInfoEntity();
        sourceInfo.setsSourceInfo(LogSourceType.category.getsType(),
                Integer.toString(dc.classType),
                Integer.toString(dc.id),
                dc.name,
                dc.photo,
                LogSourceTargetType.ctSuperPage.getsType(),
                dc.mpage);

        // The shared source info is set before the child fragment is made, so the brand list's
        // item clicks read this class's values.
        GlobalVar.mSourceInfo = sourceInfo;
        if (dc.mpage != null && !dc.mpage.isEmpty()) {
            FnPageFragment fgMPage = FnPageFragment.newInstance(dc.mpage, binding.categoryFrameLayout.getMeasuredWidth());
            // Committing after the state is saved would throw, so the swap is skipped then.
            if (!getChildFragmentManager().isStateSaved())
                getChildFragmentManager().beginTransaction().setReorderingAllowed(true).replace(R.id.category_frameLayout, fgMPage, null).commit();
        }
        // An alphabetical class also replaces the container, with mpage used as the brand list's
        // page ID; if mpage is also set, this second replace wins over the page fragment.
        if (dc.classType == Class_Type.ALPHABETICAL.getType()) {
            BrandListFragment fgBrand = BrandListFragment.newInstance(dc.mpage);
            if (!getChildFragmentManager().isStateSaved())
                getChildFragmentManager().beginTransaction().setReorderingAllowed(true).replace(R.id.category_frameLayout, fgBrand, null).commit();
        }
    }
}
