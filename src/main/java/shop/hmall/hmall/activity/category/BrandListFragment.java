/*
 * Shows an alphabetical brand list for one page ID, with server-side filter tags and a letter side
 * index. initData fetches the filter tags first; its callback posts message 0, which builds the
 * tag buttons and then requests the items, and that callback posts message 1 to refresh the
 * RecyclerView and its section headers. filter_values holds the chosen filter's value and is sent
 * with every item request, so choosing a tag clears it, stores the new value and fetches again.
 * Scrolling moves the side index, and touching the side index scrolls the list.
 */
package shop.hmall.hmall.activity.category;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IAlphabeticalItemFilterReq;
import com.lorsavo.hmall.iface.IAlphabeticalItemFilterRsp;
import com.lorsavo.hmall.iface.IAlphabeticalItemListReq;
import com.lorsavo.hmall.iface.IAlphabeticalItemListRsp;
import com.lorsavo.hmall.iface.alphabetical.AlphabeticalItem;
import com.lorsavo.hmall.iface.alphabetical.AlphabeticalItemFilter;

import java.util.ArrayList;
import java.util.List;

import shop.hmall.hmall.BaseFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.category.BrandsListAdapter;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.FragmentBrandListBinding;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.views.alphabet.SectionItemDecoration;
import shop.hmall.hmall.views.alphabet.SideIndexBar;

public class BrandListFragment extends BaseFragment<FragmentBrandListBinding> implements SideIndexBar.OnIndexTouchedChangedListener {
    /**
     * Filter tags from the last filter response; set on the network callback and read on the main
     * thread by setFilterView.
     */
    private List<AlphabeticalItemFilter> filter_list;
    /**
     * Items from the last list response; null until the first successful load, then replaced on
     * every filter change.
     */
    private List<AlphabeticalItem> brands_list;
    private BrandsListAdapter brandsListAdapter;
    /**
     * Page ID from the fragment arguments, sent as the type of both requests.
     */
    private String strMPageID;
    /**
     * Selected filter values sent with each list request; empty until setFilterView picks the
     * default tag.
     */
    private final List<String> filter_values = new ArrayList<>();
    /**
     * Index of the row last reported to the side index, so autoSetIndex runs only when that row
     * changes; -1 means none yet.
     */
    private int currentPos = -1;
    /**
     * Radio button that is checked now, unchecked when another tag is tapped.
     */
    private RadioButton previousSelected;

    @NonNull
    @Override
    protected FragmentBrandListBinding getViewBinding() {
        return FragmentBrandListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_brand_list;
    }

    @Override
    protected void initView() {
        binding.brandListBtnShowFilter.setOnClickListener(view ->
                AppView.showViewWithAnimation(binding.brandListVwFilter, binding.brandListVwFilterContent)
        );

        binding.brandListBtnHideFilter.setOnClickListener(view ->
                AppView.hideViewWithAnimation(binding.brandListVwFilter, binding.brandListVwFilterContent)
        );

        binding.brandListVwFilterContent.setOnClickListener(view ->
                AppView.hideViewWithAnimation(binding.brandListVwFilter, binding.brandListVwFilterContent)
        );
        // The adapter is built here with a still-null list, and message 1 fills it once items
        // arrive.
        setListView();
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null){
            strMPageID = args.getString("page_id");
            // Without arguments there is no page ID, so nothing is requested and the list stays
            // empty.
            getFilterList();
        }
    }

    /**
     * Factory that passes the page ID in the arguments, so initData can read it again after the
     * fragment is recreated.
     */
    public static BrandListFragment newInstance(String page_id) {
        BrandListFragment brandListFragment = new BrandListFragment();
        Bundle args = new Bundle();

        args.putString("page_id", page_id);
        brandListFragment.setArguments(args);
        return brandListFragment;
    }

    private void getFilterList() {
        IAlphabeticalItemFilterReq req = new IAlphabeticalItemFilterReq();
        req.setType(strMPageID);
        HostCall.config(HostCallRequest.AlphabeticalItemFilter, req).postRequest(mContext, false, IAlphabeticalItemFilterRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                HeadRsp headRsp = (HeadRsp) response;
                filter_list = ((IAlphabeticalItemFilterRsp) headRsp.body).filters;
                // The handler moves the work onto the main thread; an empty or missing filter list
                // stops the chain here, so the item list is never requested.
                if (filter_list != null && !filter_list.isEmpty()) mHandler.sendEmptyMessage(0);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });
    }

    /**
     * Message 0 (filters loaded) builds the tags and then asks for items with the default filter;
     * message 1 (items loaded) rebinds the list.
     */
    final Handler mHandler = new Handler(msg -> {
        if (msg.what == 0) {
            setFilterView();
            getBrandsList();
        } else if (msg.what == 1) {
            // Old decorations are removed first so that each reload does not stack another set of
            // section headers over the last.
            while (binding.brandListRvBrands.getItemDecorationCount() > 0) {
                binding.brandListRvBrands.removeItemDecorationAt(0);
            }
            // The decoration gets the new list at index 0 because the section headers are worked
            // out from the current items.
            binding.brandListRvBrands.addItemDecoration(new SectionItemDecoration(mContext, brands_list), 0);
            brandsListAdapter.updateData(brands_list);
            brandsListAdapter.notifyDataSetChanged();
            brandsListAdapter.refreshLocationItem();
        }
        return true;
    });

    private void setFilterView() {
        binding.brandListVwTopFilter.setVisibility(View.VISIBLE);
        // Clearing the flexbox keeps a rebuild from adding the tags twice.
        binding.brandListFlexboxItems.removeAllViews();
        for (AlphabeticalItemFilter alphabeticalItemFilter : filter_list) {
            LinearLayout layout_filter = (LinearLayout) View.inflate(mContext, R.layout.view_tag_button, null);
            RadioButton btn_tag = layout_filter.findViewById(R.id.layout_btnTag);
            btn_tag.setText(alphabeticalItemFilter.display_name);
            btn_tag.setTag(alphabeticalItemFilter.display_name);
            binding.brandListFlexboxItems.addView(layout_filter);

            // On the first build filter_values is empty, so the tag with defaultFlag is chosen and
            // its value stored. After that the list is not empty, so a later tag matches only if
            // its value equals the stored one, and a second default tag is not checked.
            if ((filter_values.isEmpty() && alphabeticalItemFilter.defaultFlag) || (!filter_values.isEmpty() && alphabeticalItemFilter.filter_value.equals(filter_values.get(0)))) {
                binding.brandListTvSelectedFilterItem.setText(alphabeticalItemFilter.display_name);
                if (filter_values.isEmpty()) filter_values.add(alphabeticalItemFilter.filter_value);
                previousSelected = btn_tag;
                btn_tag.setTag(btn_tag.getTag());
                btn_tag.setChecked(true);
            } else {
                btn_tag.setChecked(false);
            }

            btn_tag.setOnClickListener(view -> {
                // Unchecking the old button and checking the new one by hand keeps only one tag
                // checked, since each button sits in its own inflated layout rather than a shared
                // RadioGroup.
                if (previousSelected == null || previousSelected.getTag() != btn_tag.getTag()) {
                    if (previousSelected != null) previousSelected.setChecked(false);
                    btn_tag.setChecked(true);
                    previousSelected = btn_tag;
                    btn_tag.setTag(btn_tag.getTag());
                }
                // Only one filter value is sent at a time, so the list is cleared before the
                // tapped tag's value is stored.
                filter_values.clear();
                filter_values.add(alphabeticalItemFilter.filter_value);

                binding.brandListTvSelectedFilterItem.setText(alphabeticalItemFilter.display_name);
                AppView.hideViewWithAnimation(binding.brandListVwFilter, binding.brandListVwFilterContent);

                getBrandsList();
            });
        }
    }

    private void setListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.brandListRvBrands.setLayoutManager(layoutManager);
        binding.brandListRvBrands.setHasFixedSize(true);
        brandsListAdapter = new BrandsListAdapter(mContext, brands_list);
        brandsListAdapter.setLayoutManager(layoutManager);

        // A tapped row opens its target; the log source takes its root ID from
        // GlobalVar.mSourceInfo, which CategoryFragment sets before it adds this fragment.
        brandsListAdapter.setOnItemClickListener(position -> {
            AlphabeticalItem brands_item = brands_list.get(position);
            SourceInfoEntity sourceInfo = new SourceInfoEntity();
            sourceInfo.setsSourceInfo(LogSourceType.mAlphabet.getsType(),
                    GlobalVar.mSourceInfo.getsRootId(),
                    "",
                    brands_item.getDisplay_name(),
                    brands_item.getId(),
                    "",
                    "");

            App.addAppTarget((Activity) mContext, brands_item.getTarget(), sourceInfo);
        });

        binding.brandListRvBrands.setAdapter(brandsListAdapter);
        binding.brandListRvBrands.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The row index is estimated as scroll offset divided by the first visible child's
                // height, for example an offset of 480 with 120-pixel rows gives row 4. The height
                // starts at 1 so the division cannot fail by zero when no child is laid out.
                int pos = binding.brandListRvBrands.computeVerticalScrollOffset();
                int height = 1;
                if (binding.brandListRvBrands.getChildAt(0) != null)
                    height = binding
                            .brandListRvBrands
                            .getChildAt(0)
                            .getMeasuredHeight();
                int curPos = pos / height;

                // The size check keeps the estimate within brands_list, and the currentPos check
                // skips repeated updates while the list stays on the same row.
                if (curPos != currentPos && curPos < brands_list.size()) {
                    currentPos = curPos;
                    binding.brandListSideIndexBar.autoSetIndex(brands_list.get(curPos).getKey());
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });

        binding.brandListSideIndexBar.setOnIndexChangedListener(this);
    }

    @Override
    public void onIndexChanged(String key, int position) {
        // Only the key is used; the adapter finds that section's first row and scrolls to it.
        brandsListAdapter.scrollToSection(key);
    }

    private void getBrandsList() {
        IAlphabeticalItemListReq req = new IAlphabeticalItemListReq();
        req.setType(strMPageID);
        // The current filter_values are sent, so after a tag tap the request carries that tag's
        // value.
        req.setFilter_values(filter_values);
        HostCall.config(HostCallRequest.AlphabeticalItemList, req).postRequest(mContext, true, IAlphabeticalItemListRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                HeadRsp headRsp = (HeadRsp) response;
                List<AlphabeticalItem> items = ((IAlphabeticalItemListRsp) headRsp.body).alphabetical_items;
                // A null item list leaves the current list and decorations unchanged.
                if (items == null) return;
                brands_list = items;
                // Pad an odd-sized list with an empty item of the last key
                if (brands_list.size() % 2 != 0) {
                    AlphabeticalItem alphabeticalItem = new AlphabeticalItem();
                    alphabeticalItem.setKey(brands_list.get(brands_list.size() - 1).getKey());
                    alphabeticalItem.setDisplay_name("");
                    alphabeticalItem.setSort_name("");
                    alphabeticalItem.setTarget("target");
                    brands_list.add(alphabeticalItem);
                }
                // The list is rebound on the main thread through message 1, never from this
                // callback.
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });
    }
}
