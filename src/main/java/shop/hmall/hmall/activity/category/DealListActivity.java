/*
 * Shows a list of deals for a search target taken from the launching intent, and lets the user
 * narrow it with parent and child category tag rows, a sort bar with a drop-down, and a side
 * filter panel. Every user action sets listLoadReason and calls getItemList. getItemList builds one
 * request from the shared fields target, category_filter, mSearchDealSortElement and
 * extra_filters, stores it in GlobalVar and passes it with mHandler to AppCall.getDealListInfo.
 * mHandler reads the reply from GlobalVar._iDealList and keeps only the parts that match the
 * request type. It then swaps in an empty or a populated list fragment and rebuilds the tag rows
 * and the sort bar, which in turn recreate category_filter and mSearchDealSortElement for the next
 * request.
 */
package shop.hmall.hmall.activity.category;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorsavo.hmall.iface.IDealListV5Req;
import com.lorsavo.hmall.iface.common.SearchDealCategoryElement;
import com.lorsavo.hmall.iface.common.SearchDealFilter;
import com.lorsavo.hmall.iface.common.SearchDealFilterElement;
import com.lorsavo.hmall.iface.common.SearchDealSort;
import com.lorsavo.hmall.iface.common.SearchDealSortElement;
import com.lorsavo.hmall.iface.common.SearchDealTarget;
import com.lorsavo.hmall.iface.entity.DealSimpleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ActivityDealListBinding;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.enums.TargetType;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.RightPopupWindows;

/**
 * The public act* methods take the clicked View and are the entry points for the search bar, the
 * sort bar, the display toggle and the filter button.
 */
public class DealListActivity extends BaseActivity<ActivityDealListBinding> {
    /**
     * Log source type picked in getSearchKeyword from the target type. It stays empty when the
     * type is missing or matches no case. It is passed with sContent to every DealListFragment
     * created here.
     */
    private String sType = "";
    /**
     * Content string from intent extra arg2, also sent to DealListFragment.newInstance.
     */
    private String sContent = "";

    /**
     * Filled once in getSearchKeyword and sent unchanged with every request.
     */
    private SearchDealTarget target = new SearchDealTarget();
    /**
     * Extra filters sent with each request. The panel's list replaces it on confirm, and reset
     * empties it.
     */
    private List<SearchDealFilterElement> extra_filters = new ArrayList<>();

    /**
     * Cleared at the start of each request and refilled from the reply. Whether it ends up empty
     * decides which fragment is loaded.
     */
    private final List<DealSimpleInfo> mLstDealList = new ArrayList<>();
    /**
     * Parent category list. It is replaced only by type 0 replies, so the selected flags that the
     * click handlers set on its elements survive later requests and drive the highlighting when
     * the row is rebuilt.
     */
    public List<SearchDealCategoryElement> mRepCategoryFilter;
    /**
     * Children of the currently selected parent, captured while the parent row is built and read
     * by setFilterViewChild.
     */
    private List<SearchDealCategoryElement> mLstCategoryChildren;
    /**
     * Category sent in the request. It is recreated on every parent-row rebuild. The child row
     * writes after the parent row, so a selected child's id overrides the parent's.
     */
    private SearchDealCategoryElement category_filter;

    /**
     * Keyed by filter group. It is the data source for the side panel and is kept unchanged by
     * type 4 replies.
     */
    public Map<String, SearchDealFilter> mRspExtraFilter;
    /**
     * Keyed by the sort group names "Other", "Sold" and "Price", which setFilterViewSort reads.
     */
    public Map<String, SearchDealSort> mRspSort;

    /**
     * Options of the "Other" group, shown as the drop-down items.
     */
    private List<SearchDealSortElement> mLstSortElement;
    /**
     * Sort sent in the request. setFilterViewSort recreates it empty on each reply with a
     * non-empty sort map, and the sort clicks then fill its id and value.
     */
    private SearchDealSortElement mSearchDealSortElement;
    /**
     * First element of the Price and Sold groups, read for their sort_id and current value when
     * those buttons are clicked.
     */
    private SearchDealSortElement sortElementPrice = null, sortElementSold = null;

    /**
     * Horizontal scroll offsets in pixels: the selected tag's screen x minus 24dp. For example, a
     * tag at x=300 with 24dp equal to 72px gives an offset of 228.
     */
    private int parentPosX = 0, childrenPosX = 0;
    /**
     * Indices of the highlighted parent and child. A child index of -1 means no child is chosen,
     * which makes the first child the default when the row is rebuilt.
     */
    private int preSelectedParent = 0, preSelectedChild = 0;
    /**
     * Ids of the current selections, compared on click so that tapping the already selected tag
     * sends no request.
     */
    private String selectedParentID = "", selectedChildID = "";
    /**
     * Set by the panel's confirm action so that the next reply shows the item-count message once.
     */
    private boolean bFilterDialog = false;

    // getDealListInfo request type
    private int listLoadReason = 0;

    @Override
    protected ActivityDealListBinding getViewBinding() {
        return ActivityDealListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_list;
    }

    /**
     * getSearchKeyword fills target and sType. It may leave for MainActivity when the extras carry
     * no target type.
     */
    @Override
    protected void initViews() {

        // back to home page
        backToHomePageListener(this);

        // back
        binding.dealListIvBack.setOnClickListener(v -> finish());

        // get search keyword
        getSearchKeyword();

        // set display mode
        setDisplayMode();
    }

    @Override
    protected void loadData() {
        // Type 0 asks the server to refresh both the category and the extra filters, and makes the
        // handler store the category list, extra filters and sort map.
        listLoadReason = 0;
        getItemList();
    }

    //<editor-fold desc="deal list processing">

    /**
     * get product item list.
     */
    private void getItemList() {

        // The list is cleared before the call because the handler appends with addAll. Without
        // this, a new reply would be added after the old items.
        binding.dealListVwSortDialog.setVisibility(View.GONE);
        mLstDealList.clear();

        IDealListV5Req _iDealList = new IDealListV5Req();
        _iDealList.setTarget(target);
        // Each request asks from offset 0, so every action reloads the list from the start.
        _iDealList.setFrom(0);

        // category_filter and mSearchDealSortElement are still null on the very first request,
        // before any reply has built the tag rows or sort bar.
        _iDealList.setCategory_filter(category_filter);
        _iDealList.setSort(mSearchDealSortElement);
        _iDealList.setExtra_filters(extra_filters);

        // Types 1 to 3 keep the current category list and refresh only the extra filters. Type 4
        // refreshes neither, so the panel's filter map from an earlier reply stays in place.
        switch (listLoadReason) {
            // origin search
            case 0: {
                _iDealList.setRefresh_category_filter(true);
                _iDealList.setRefresh_extra_filter(true);
                break;
            }
            // click category
            case 1: {
                _iDealList.setRefresh_category_filter(false);
                _iDealList.setRefresh_extra_filter(true);
                break;
            }
            // click sub category
            case 2: {
                _iDealList.setRefresh_category_filter(false);
                _iDealList.setRefresh_extra_filter(true);
                break;
            }
            // click sort
            case 3: {
                _iDealList.setRefresh_category_filter(false);
                _iDealList.setRefresh_extra_filter(true);
                break;
            }
            // more filter
            case 4: {
                _iDealList.setRefresh_category_filter(false);
                _iDealList.setRefresh_extra_filter(false);
                break;
            }
        }

        // The request is kept in GlobalVar as well as passed to the call, and mHandler receives
        // the completion message.
        GlobalVar._iDealListV5Req = _iDealList;
        AppCall.getDealListInfo(this, _iDealList, mHandler);
    }

    final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Only message 0 is handled. Any other value is consumed without changing the screen.
            if (msg.what == 0) {
                // Mirrors the request switch. Type 0 takes all three parts. Types 1 to 3 keep
                // mRepCategoryFilter so the locally set selection flags stay. Type 4 keeps the
                // extra filter map and takes only the sort.
                switch (listLoadReason) {
                    case 0: { // origin search
                        mRepCategoryFilter = GlobalVar._iDealList.getCategory_filter();
                        mRspExtraFilter = GlobalVar._iDealList.getExtra_filter();
                        mRspSort = GlobalVar._iDealList.getSort();
                        break;
                    }
                    case 1: { // click category
                        mRspExtraFilter = GlobalVar._iDealList.getExtra_filter();
                        mRspSort = GlobalVar._iDealList.getSort();
                        break;
                    }
                    case 2: { // click sub category
                        mRspExtraFilter = GlobalVar._iDealList.getExtra_filter();
                        mRspSort = GlobalVar._iDealList.getSort();
                        break;
                    }
                    case 3: { // click sort
                        mRspExtraFilter = GlobalVar._iDealList.getExtra_filter();
                        mRspSort = GlobalVar._iDealList.getSort();
                        break;
                    }
                    case 4: { // more filter
                        mRspSort = GlobalVar._iDealList.getSort();
                        break;
                    }
                }

                mLstDealList.addAll(GlobalVar._iDealList.getDeal_infos());

                // An empty result shows the empty fragment and hides both tag rows. Otherwise the
                // tag rows are rebuilt before a new list fragment is loaded.
                if (mLstDealList.isEmpty()) {
                    loadFragmentLayout(new EmptyDealListFragment());
                    binding.dealListHslFilterClassA.setVisibility(View.GONE);
                    binding.dealListHslFilterClassB.setVisibility(View.GONE);
                } else {
                    setFilterView();
                    loadFragmentLayout(DealListFragment.newInstance(sType, sContent));
                }

                // The sort bar is rebuilt only when the reply carries sort groups. Otherwise
                // mSearchDealSortElement keeps its previous object.
                if (mRspSort != null && !mRspSort.isEmpty()) {
                    setFilterViewSort();
                }

                // One-shot count message after a panel confirm, using the reply's total.
                if (bFilterDialog) {
                    bFilterDialog = false;
                    binding.dealListTvFilterMsg.setText(getString(R.string.msg_list_item_count, GlobalVar._iDealList.total));
                    AppView.showCustomMsgView(mContext, binding.dealListViewFilterMsg);
                }
            }

            return true;
        }
    });

    // load fragment layout
    private void loadFragmentLayout(Fragment fragment) {
        // The content frame is replaced on every reply and on every display-mode change.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.deal_list_FrameLayout, fragment);
        // commitAllowingStateLoss lets a reply that arrives after the activity saved its state
        // still swap the fragment instead of throwing.
        ft.commitAllowingStateLoss();
    }

    /**
     * get and set filter category.
     */
    private void setFilterView() {
        Handler handler = new Handler(Looper.getMainLooper());
        // The parent row needs more than two entries. With two or fewer it is hidden, and
        // category_filter is not recreated.
        if (mRepCategoryFilter != null && mRepCategoryFilter.size() > 2) {
            setFilterViewParent();

            binding.dealListHslFilterClassA.setVisibility(View.VISIBLE);
            setFilterViewChild();

            // retry until the scroll views are laid out, then scroll to the selected tags
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The runnable re-posts itself on each main-loop turn until at least one row
                    // has a width. Only then does it scroll the rows by the measured offsets.
                    if (binding.dealListHslFilterClassA.getWidth() <= 0 && binding.dealListHslFilterClassB.getWidth() <= 0) {
                        handler.post(this);
                    } else {
                        binding.dealListHslFilterClassA.scrollBy(parentPosX, 0);
                        binding.dealListHslFilterClassB.scrollBy(childrenPosX, 0);
                    }
                }
            });
        } else {
            binding.dealListHslFilterClassA.setVisibility(View.GONE);
        }
    }

    private void setFilterViewParent() {

        // Old tags are removed so that a rebuild after each reply does not duplicate them.
        binding.dealListVwFilterClassATag.removeAllViews();

        // A fresh object whose id and parent id are set only by a selected entry or a later click.
        category_filter = new SearchDealCategoryElement();

        for (int idx = 0; idx < mRepCategoryFilter.size(); idx++) {
            SearchDealCategoryElement itemCategory = mRepCategoryFilter.get(idx);

            View childView = View.inflate(mContext, R.layout.view_filter_class_a_tag, null);
            TextView tvClassATag = childView.findViewById(R.id.filter_class_a_tvTag);
            tvClassATag.setText(itemCategory.getName());

            ViewTreeObserver vto = tvClassATag.getViewTreeObserver();

            // The selected entry records its index and id, sets the request category, is drawn
            // highlighted, and supplies the children for the child row.
            if (itemCategory.isSelected()) {
                this.preSelectedParent = idx;
                selectedParentID = itemCategory.getId();

                category_filter.setId(itemCategory.getId());
                category_filter.setParent_id(itemCategory.getParent_id());

                tvClassATag.setTextColor(getColor(R.color.text));
                tvClassATag.setTypeface(mContext.getResources().getFont(R.font.source_han_sans_sc_medium), Typeface.NORMAL);

                mLstCategoryChildren = itemCategory.getChildren();

                // The listener removes itself after its first call, so parentPosX is computed once
                // the tag has been laid out.
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        tvClassATag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int[] location = new int[2];
                        tvClassATag.getLocationOnScreen(location);
                        parentPosX = location[0] - AppView.convertDpToPixels(24, mContext);
                    }
                });
            }

            // Copies the loop index into a final variable so the click lambda can capture it.
            final int index = idx;
            tvClassATag.setOnClickListener(v -> {

                if (!this.selectedParentID.equals(itemCategory.getId())) {
                    // Moves the selected flag inside the shared parent list. The rebuild after the
                    // reply then highlights the new parent without a category refresh.
                    mRepCategoryFilter.get(preSelectedParent).setSelected(false);
                    mRepCategoryFilter.get(index).setSelected(true);
                    preSelectedParent = index;

                    selectedParentID = itemCategory.getId();

                    category_filter.setId(itemCategory.getId());
                    category_filter.setParent_id(itemCategory.getParent_id());

                    // Clears the old child selection and sets the index to -1, so the next child
                    // row falls back to its first entry unless the reply marks another child as
                    // selected.
                    if (mLstCategoryChildren != null && mLstCategoryChildren.size() > 1) {
                        if (this.preSelectedChild != -1) {
                            mLstCategoryChildren.get(preSelectedChild).setSelected(false);
                            selectedChildID = "";
                            preSelectedChild = -1;
                        }
                    }

                    if (GlobalVar.mSourceInfo != null) {
                        GlobalVar.mSourceInfo.setsSourceType(LogSourceType.listclass.getsType());
                    }

                    // Type 1 keeps the parent list and refreshes the extra filters and sort.
                    listLoadReason = 1;
                    getItemList();
                }
            });

            binding.dealListVwFilterClassATag.addView(childView);
        }
    }

    private void setFilterViewChild() {
        // The child row needs more than two children, otherwise it is hidden.
        if (mLstCategoryChildren != null && mLstCategoryChildren.size() > 2) {
            binding.dealListVwFilterClassBTag.removeAllViews();

            for (int idx = 0; idx < mLstCategoryChildren.size(); idx++) {
                SearchDealCategoryElement itemCategory = mLstCategoryChildren.get(idx);

                View childView = View.inflate(mContext, R.layout.view_filter_class_b_tag, null);
                TextView tvClassBTag = childView.findViewById(R.id.filter_class_b_tvTag);
                tvClassBTag.setText(itemCategory.getName());

                ViewTreeObserver vto = tvClassBTag.getViewTreeObserver();

                // Reads as selected || (preSelectedChild == -1 && idx == 0). After a parent click,
                // for example, the first child is chosen and marked selected, and its id overrides
                // the parent's in category_filter.
                if (itemCategory.isSelected() || this.preSelectedChild == -1 && idx == 0) {
                    this.preSelectedChild = idx;
                    selectedChildID = itemCategory.getId();

                    mLstCategoryChildren.get(idx).setSelected(true);

                    category_filter.setId(itemCategory.getId());
                    category_filter.setParent_id(itemCategory.getParent_id());

                    // AppView.selectedTag applies the highlighted look to the chosen child tag.
                    AppView.selectedTag(mContext, tvClassBTag);
                    // Same measurement as the parent row, stored in childrenPosX for the deferred
                    // scroll.
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            tvClassBTag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int[] location = new int[2];
                            tvClassBTag.getLocationOnScreen(location);
                            childrenPosX = location[0] - AppView.convertDpToPixels(24, mContext);
                        }
                    });
                }

                final int index = idx;
                tvClassBTag.setOnClickListener(v -> {

                    if (!this.selectedChildID.equals(itemCategory.getId())) {
                        // Clears the previous child's flag and sets the new one in the shared
                        // children list, then narrows the request category to this child.
                        mLstCategoryChildren.get(preSelectedChild).setSelected(false);
                        mLstCategoryChildren.get(index).setSelected(true);
                        preSelectedChild = index;

                        selectedChildID = itemCategory.getId();

                        category_filter.setId(itemCategory.getId());
                        category_filter.setParent_id(itemCategory.getParent_id());

                        if (GlobalVar.mSourceInfo != null) {
                            GlobalVar.mSourceInfo.setsSourceType(LogSourceType.listclass.getsType());
                        }

                        // Type 2 behaves like type 1 but is recorded as a child click.
                        listLoadReason = 2;
                        getItemList();
                    }
                });

                binding.dealListVwFilterClassBTag.addView(childView);
            }

            binding.dealListHslFilterClassB.setVisibility(View.VISIBLE);
        } else {
            binding.dealListHslFilterClassB.setVisibility(View.GONE);
        }
    }

    private void setFilterViewSort() {
        binding.dealListVwFilterSort.setVisibility(View.VISIBLE);

        // A fresh sort element on each reply. Until the user picks a sort, the next request
        // carries an empty one.
        mSearchDealSortElement = new SearchDealSortElement();

        // Starts from "Other" as the active group with its options feeding the drop-down. The Sold
        // and Price groups then take over the highlighting when their first element is marked
        // selected.
        SearchDealSort sortOther = mRspSort.get("Other");
        if (sortOther != null) {
            binding.dealListTvSortOther.setText(sortOther.getSort_name());

            if (sortOther.getSorts() != null) {
                mLstSortElement = sortOther.getSorts();
                stylePrice(false, "");
                styleSort(binding.dealListTvSortOther,true);
                styleSort(binding.dealListTvSortSold,false);
            }
        }

        SearchDealSort sortSold = mRspSort.get("Sold");
        if (sortSold != null) {
            binding.dealListTvSortSold.setText(sortSold.getSort_name());

            if (sortSold.getSorts() != null && !sortSold.getSorts().isEmpty()) {
                // Only the first Sold element is used. When it is selected, Sold is bold and Other
                // and Price are plain.
                sortElementSold = sortSold.getSorts().get(0);
                boolean bSelected = sortElementSold.isSelected();
                styleSort(binding.dealListTvSortSold,bSelected);
                if(bSelected) {
                    stylePrice(false,"");
                    styleSort(binding.dealListTvSortOther,false);
                }
            }
        }

        SearchDealSort priceSort = mRspSort.get("Price");
        if (priceSort != null) {
            binding.dealListTvSortPrice.setText(priceSort.getSort_name());

            if (priceSort.getSorts() != null && !priceSort.getSorts().isEmpty()) {
                // A null price value is passed as "null", which stylePrice treats as not "true". A
                // missing Price group makes its label invisible while it still keeps its space.
                sortElementPrice = priceSort.getSorts().get(0);
                boolean bSelected = sortElementPrice.isSelected();
                stylePrice(bSelected,sortElementPrice.getValue() != null ? sortElementPrice.getValue() : "null");
                if (bSelected) {
                    styleSort(binding.dealListTvSortOther,false);
                    styleSort(binding.dealListTvSortSold,false);
                }
            }
        } else {
            binding.dealListTvSortPrice.setVisibility(View.INVISIBLE);
        }
    }
    //</editor-fold>

    //<editor-fold desc="three category and additional condition for sorting">
    private void stylePrice(boolean bSelected, String sPrice) {
        // The double chevron is shown whenever price is not the active sort.
        Drawable drawable = getDrawable(R.drawable.icon_chevrons_up_down_black);

        if (bSelected) {
            binding.dealListTvSortPrice.setTypeface(getResources().getFont(R.font.source_han_sans_sc_medium), Typeface.NORMAL);
            // A value of "true" shows the up chevron, and any other value shows the down chevron.
            drawable = sPrice.equals("true") ? getDrawable(R.drawable.icon_chevron_up_12) : getDrawable(R.drawable.icon_chevron_down_12);
        } else {
            binding.dealListTvSortPrice.setTypeface(getResources().getFont(R.font.source_han_sans_sc_regular), Typeface.NORMAL);
        }

        binding.dealListTvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * Only the font weight marks the active sort label.
     */
    private void styleSort(TextView tvSort, boolean isSelected) {
        if (isSelected) {
            tvSort.setTypeface(getResources().getFont(R.font.source_han_sans_sc_medium), Typeface.NORMAL);
        } else {
            tvSort.setTypeface(getResources().getFont(R.font.source_han_sans_sc_regular), Typeface.NORMAL);
        }
    }
    //</editor-fold>

    //<editor-fold desc="display mode">
    // set display mode
    private void setDisplayMode() {
        // Mode 2 shows the grid icon, and any other value shows the list icon.
        if (GlobalVar._iListMode == 2) {
            binding.dealListIbDisplay.setBackground(getDrawable(R.drawable.icon_view_grid_black));
        } else {
            binding.dealListIbDisplay.setBackground(getDrawable(R.drawable.icon_view_list_black));
        }
    }
    //</editor-fold>

    //<editor-fold desc="filter dialog">
    private void showFilterDialog() {
        // The panel opens only when the last stored reply offered extra filter groups.
        if (mRspExtraFilter != null && !mRspExtraFilter.isEmpty()) {
            RightPopupWindows rightPopupWindows = new RightPopupWindows(this, mRspExtraFilter);
            rightPopupWindows.setOnActionListener(new RightPopupWindows.DialogActionListener() {
                @Override
                public void onClose(boolean hasError) {
                    rightPopupWindows.dismiss();
                    if (hasError) {
                        // When the panel closed with an input error, the invalid-price toast
                        // appears 1000 ms after the dismiss.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    AppView.ToastMessageCenter(mContext, R.layout.layout_toast_msg_center, null, getString(R.string.msg_invalid_input_price));
                                }, 1000
                        );
                    }
                }

                @Override
                public void onReset() {
                    rightPopupWindows.dismiss();
                    // Reset empties the filters and sends a type 4 request, and the filter label
                    // goes back to the regular weight.
                    extra_filters.clear();

                    if (GlobalVar.mSourceInfo != null) {
                        GlobalVar.mSourceInfo.setsSourceType(LogSourceType.listfilter.getsType());
                    }

                    listLoadReason = 4;
                    getItemList();

                    binding.dealListTvFilter.setTypeface(mContext.getResources().getFont(R.font.source_han_sans_sc_regular), Typeface.NORMAL);
                }

                @Override
                public void onConfirm(List<SearchDealFilterElement> searchDealFilters) {
                    rightPopupWindows.dismiss();
                    bFilterDialog = true;

                    // set filters
                    extra_filters = searchDealFilters;

                    if (GlobalVar.mSourceInfo != null) {
                        GlobalVar.mSourceInfo.setsSourceType(LogSourceType.listfilter.getsType());
                    }

                    listLoadReason = 4;
                    getItemList();

                    binding.dealListTvFilter.setTypeface(mContext.getResources().getFont(R.font.source_han_sans_sc_medium), Typeface.NORMAL);
                }
            });

            // The panel is anchored to the end edge. Window alpha is switched on when shown and
            // off again on dismiss.
            rightPopupWindows.showAtLocation(binding.dealListVwMain, Gravity.END, 0, 0);
            rightPopupWindows.setWindowAlpha(true);
            rightPopupWindows.setOnDismissListener(() -> rightPopupWindows.setWindowAlpha(false));
        }
    }
    //</editor-fold>

    //<editor-fold desc="sort dialog">
    private void showSortDialog() {
        // show/hide sort dropdown
        if (binding.dealListVwSortDialog.getVisibility() == View.VISIBLE) {
            // A second tap on the sort button hides the open drop-down.
            AppView.hideViewWithAnimation(binding.dealListVwSortDialog, binding.dealListVwSortItem);
        } else {
            // Items are cleared before rebuilding so repeated openings do not stack duplicates.
            binding.dealListVwSortItem.removeAllViews();

            if (mLstSortElement != null) {
                setSortDialog();
                AppView.showViewWithAnimation(binding.dealListVwSortDialog, binding.dealListVwSortItem);
            } else {
                // Without "Other" options the drop-down stays hidden.
                binding.dealListVwSortDialog.setVisibility(View.GONE);
            }
        }
    }

    private void setSortDialog() {
        // One tag per option, with the currently selected option drawn in the primary color and
        // bold.
        for (SearchDealSortElement searchDealSortElement : mLstSortElement) {

            View childView = View.inflate(mContext, R.layout.filter_sort_tag, null);
            TextView tvSort = childView.findViewById(R.id.filter_tvSortTag);
            tvSort.setText(searchDealSortElement.getName());

            if (searchDealSortElement.isSelected()) {
                tvSort.setTextColor(getColor(R.color.primary_color));
                tvSort.setTypeface(mContext.getResources().getFont(R.font.source_han_sans_sc_medium),Typeface.NORMAL);
            }

            tvSort.setOnClickListener(v -> {
                // Picking an option makes Other the active label showing the option's name, and
                // resets Sold and Price to plain.
                styleSort(binding.dealListTvSortOther,true);
                styleSort(binding.dealListTvSortSold,false);
                stylePrice(false,"");

                binding.dealListTvSortOther.setText(searchDealSortElement.getName());
                binding.dealListVwSortDialog.setVisibility(View.GONE);
                // Only the sort_id is written here, into the element created by the last
                // setFilterViewSort.
                mSearchDealSortElement.setSort_id(searchDealSortElement.getSort_id());

                if (GlobalVar.mSourceInfo != null) {
                    GlobalVar.mSourceInfo.setsSourceType(LogSourceType.listsort.getsType());
                }

                listLoadReason = 3;
                getItemList();
            });

            binding.dealListVwSortItem.addView(childView);
        }
    }
    //</editor-fold>

    //<editor-fold desc="bottom function bar">
    // close sort dialog
    public void actDismissDropdown(View v) {
        // Hides the drop-down with the same animation used by showSortDialog.
        AppView.hideViewWithAnimation(binding.dealListVwSortDialog, binding.dealListVwSortItem);
    }

    // sort by
    public void actSortBy(View v) {
        // AppView.avoidReClicked is called first on every bar button, ahead of the action.
        AppView.avoidReClicked(v);
        showSortDialog();
    }

    // sold
    public void actSortBySold(View v) {
        AppView.avoidReClicked(v);

        if (sortElementSold == null) {
            return;
        }

        // update value
        String sortId = sortElementSold.getSort_id();
        // A null value is compared as "null". The request is sent only when Sold is not already
        // "true", so repeated taps while sorted by sold do nothing.
        String sortValue = sortElementSold.getValue() != null ? sortElementSold.getValue() : "null";
        if(!sortValue.equals("true")) {
            mSearchDealSortElement.setSort_id(sortId);
            mSearchDealSortElement.setValue("true");

            if (GlobalVar.mSourceInfo != null) {
                GlobalVar.mSourceInfo.setsSourceType(LogSourceType.listsort.getsType());
            }

            listLoadReason = 3;
            getItemList();
        }
    }

    // sort by price
    public void actSortByPrice(View v) {
        AppView.avoidReClicked(v);

        if (sortElementPrice == null) {
            return;
        }

        // update ascending or descending
        String sortId = sortElementPrice.getSort_id();
        // Flips the direction: "true" becomes "false", and anything else, including a missing
        // value, becomes "true". Every tap sends a new request.
        String sortValue = sortElementPrice.getValue() != null ? sortElementPrice.getValue() : "null";
        if (sortValue.equals("true")) {
            sortValue = "false";
        } else {
            sortValue = "true";
        }

        mSearchDealSortElement.setSort_id(sortId);
        mSearchDealSortElement.setValue(sortValue);

        if (GlobalVar.mSourceInfo != null) {
            GlobalVar.mSourceInfo.setsSourceType(LogSourceType.listsort.getsType());
        }

        listLoadReason = 3;
        getItemList();
    }

    // change display mode
    public void actDisplayMode(View v) {
        AppView.avoidReClicked(v);

        // update GlobalVar._iListMode
        if (GlobalVar._iListMode == 1)
            GlobalVar._iListMode = 2;
        else
            GlobalVar._iListMode = 1;

        try {
            // The mode is stored through the app database. A failure is only logged, and the
            // in-memory mode still changes.
            App.getInstance().dbOpr.SetLISTMODE(String.valueOf(GlobalVar._iListMode));
        } catch (Exception ex) {
            Log.e(TAG, "dbOpr: update _iListMode failed");
        }

        setDisplayMode();

        // Reloads the list fragment to apply the mode without a new server request.
        loadFragmentLayout(DealListFragment.newInstance(sType, sContent));
    }

    // show window more filter
    public void actMoreFilter(View v) {
        AppView.avoidReClicked(v);
        // The drop-down is hidden so it is not left open behind the side panel.
        binding.dealListVwSortDialog.setVisibility(View.GONE);

        showFilterDialog();
    }
    //</editor-fold>

    // go to search page
    public void actGotoSearch(View v) {
        AppView.avoidReClicked(v);
        // Opens the search page and finishes this activity.
        navigateToWithFinish(SearchActivity.class);
    }

    //<editor-fold desc="other process">
    private void getSearchKeyword() {
        // Extras: arg1 is the target type, arg2 is the content, and arg3 is the display text used
        // as the target title.
        Bundle bundle = this.getIntent().getExtras();

        TargetType target_type = null;
        String content = "";
        String sTxt = "";

        if (bundle != null) {
            target_type = (TargetType) bundle.get("arg1");
            content = bundle.getString("arg2");
            sTxt = bundle.getString("arg3");

            // Without a target type the activity goes to MainActivity and finishes, leaving target
            // empty.
            if (target_type != null) {
                target.setType(target_type.toString());
                target.setContent(content);
                target.setTitle(sTxt);

                sContent = content;
            } else {
                navigateToWithFinish(MainActivity.class);
            }
        }

        // Default hint from the global search prompt. Keyword targets override it below.
        if (GlobalVar._searchBarPrompt != null) {
            binding.dealListTvKeyword.setHint(GlobalVar._searchBarPrompt.name);
        }

        if (target_type != null) {
            // Each group of three target types maps to one log source type. Types not listed leave
            // sType empty.
            switch (target_type) {
                // product key words
                case Keyword:
                case DEALKEYWORD:
                case DealList_Keyword: {
                    sType = LogSourceType.dealkeyword.getsType();

                    // Plain keywords become the hint. Content starting with "@" after trimming
                    // instead shows sTxt as text with search and cancel icons.
                    if (!content.trim().startsWith("@")) {
                        binding.dealListTvKeyword.setHint(content);
                    } else {
                        binding.dealListTvKeyword.setText(sTxt);
                        binding.dealListTvKeyword.setCompoundDrawablesWithIntrinsicBounds
                                (getDrawable(R.drawable.icon_search_gray), null,
                                        getDrawable(R.drawable.icon_cancel_circled_gray), null);
                    }

                    break;
                }

                case Class:
                case DEALCLASS:
                case DealList_Class: {
                    sType = LogSourceType.dealclass.getsType();
                    break;
                }

                case Type:
                case DEALTYPE:
                case DealList_Type: {
                    sType = LogSourceType.dealtype.getsType();
                    break;
                }

                case ListId:
                case DEALLISTID:
                case DealList_ID: {
                    sType = LogSourceType.deallistid.getsType();
                    break;
                }

                // brand
                case Brand:
                case DEALBRAND:
                case DealList_Brand: {
                    sType = LogSourceType.dealbrand.getsType();
                    break;
                }

                case ListRec:
                case DEALREC:
                case DealList_Rec: {
                    sType = LogSourceType.deallistrec.getsType();
                    break;
                }
            }
        }
    }

    //</editor-fold>
}
