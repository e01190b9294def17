/*
 * Builds a right-side filter popup from a map of filter groups and reports the user's choices
 * through a DialogActionListener. The constructor inflates the layout and walks the map: the price
 * key fills the min/max fields, the brand key lays tags out three per row, and any other key
 * becomes its own tag section. Every tag goes through setOptionTag, which puts already-selected
 * elements into both resultFilter and tmpResultFilter. As a result, tmpResultFilter keeps the
 * starting selection and resultFilter follows live toggles. Confirm compares the two lists to
 * choose between onClose and onConfirm. setOnActionListener must be called before any button is
 * tapped, because the handlers call the listener directly. Callers show the popup themselves and
 * dim the screen with setWindowAlpha.
 */
package shop.hmall.hmall.utility;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.lorsavo.hmall.iface.common.SearchDealFilter;
import com.lorsavo.hmall.iface.common.SearchDealFilterElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;

public class RightPopupWindows extends PopupWindow {
    private final Context mContext;
    /**
     * Live selection: it starts with the elements that were selected when the popup was built,
     * changes as tags are toggled, and gets the price element appended on confirm when a price is
     * entered.
     */
    private final List<SearchDealFilterElement> resultFilter = new ArrayList<>();
    /**
     * Element that carries the price range as "min,max". setFilterViewPrice replaces it with the
     * first element of the price group; otherwise it stays a fresh element that only confirm fills
     * in.
     */
    private SearchDealFilterElement filterPrice = new SearchDealFilterElement();
    /**
     * Snapshot of the initially selected elements, filled only while tags are built. Confirm
     * compares it with resultFilter to detect whether anything changed.
     */
    private final List<SearchDealFilterElement> tmpResultFilter = new ArrayList<>();
    /**
     * Filter groups to show, keyed by filter type; the key decides which builder lays each group
     * out.
     */
    private final Map<String, SearchDealFilter> mExtraFilter;
    private View mMenuView;
    private DialogActionListener dialogActionListener;
    /**
     * Outcomes: onClose(true) for an inverted or unreadable price range, onClose(false) when nothing changed,
     * onReset for the reset button, and onConfirm with the live selection.
     */
    public interface DialogActionListener {
        void onClose(boolean isError);
        void onReset();
        void onConfirm(List<SearchDealFilterElement> filterElements);
    }

    public void setOnActionListener(DialogActionListener listener){
        this.dialogActionListener = listener;
    }

    /**
     * The whole view tree is built here, so extraFilter must be non-null and already hold its
     * final contents.
     */
    public RightPopupWindows(Context context, Map<String, SearchDealFilter> extraFilter) {
        super(context);
        this.mContext = context;
        this.mExtraFilter = extraFilter;
        Init();
    }

    /**
     * Order matters: mMenuView must be inflated before the filter builders run, because they look
     * up views inside it. setContentView runs only after every section has been added.
     */
    private void Init() {
        // Init variables
        mMenuView = View.inflate(mContext, R.layout.layout_right_popup_windows, null);
        LinearLayout vwBody = mMenuView.findViewById(R.id.rightPopupWindow_vwBody);
        LinearLayout vwPrice = mMenuView.findViewById(R.id.rightPopupWindow_vwPrice);
        EditText etPriceMin = mMenuView.findViewById(R.id.rightPopupWindow_tvPriceMin);
        EditText etPriceMax = mMenuView.findViewById(R.id.rightPopupWindow_tvPriceMax);
        Button btnReset = mMenuView.findViewById(R.id.popupFilter_btnReset);
        Button btnConfirm = mMenuView.findViewById(R.id.popupFilter_btnConfirm);

        // Reset button
        btnReset.setOnClickListener(view -> dialogActionListener.onReset());

        // Confirm button
        btnConfirm.setOnClickListener(view -> {
            // Trimmed field text. An empty field counts as 0, which means no bound on that side.
            String strPriceMin = StringUtils.getEtContent(etPriceMin);
            String strPriceMax = StringUtils.getEtContent(etPriceMax);
            int iPriceMin;
            int iPriceMax;
            // parseInt reads the raw text, so the fields are expected to hold digits only.
            try {
                if(strPriceMin.isEmpty()) iPriceMin = 0;
                else iPriceMin = Integer.parseInt(strPriceMin);
                if(strPriceMax.isEmpty()) iPriceMax = 0;
                else iPriceMax = Integer.parseInt(strPriceMax);
            } catch (NumberFormatException e) {
                dialogActionListener.onClose(true);
                return;
            }
            // Price joins the result only when at least one bound is positive; min 0 with max 0
            // leaves price out entirely.
            if(iPriceMin > 0 || iPriceMax > 0){
                // A max of 0 means open-ended. Min 50 with an empty max passes, while min 50 with
                // max 20 reports onClose(true) and returns without confirming.
                if(iPriceMax > 0 && iPriceMin > iPriceMax){
                    dialogActionListener.onClose(true);
                    return;
                }
                // Stored with the raw field text in "min,max" form, e.g. "50," when only the
                // minimum is given.
                filterPrice.setValue(strPriceMin + "," + strPriceMax);
                filterPrice.setSelected(true);
                resultFilter.add(filterPrice);
            }
            // List equality is order-sensitive. Because the price element never enters the
            // snapshot, setting any price bound always makes the lists differ and leads to
            // onConfirm.
            if(tmpResultFilter.equals(resultFilter)){
                // Close popup if no change
                dialogActionListener.onClose(false);
            }else{
                dialogActionListener.onConfirm(resultFilter);
            }
        });

        // Set Extra filter
        for (String key: mExtraFilter.keySet()) {
            switch (key) {
                case "UF_PriceCustom":
                    setFilterViewPrice(key, etPriceMin, etPriceMax, vwPrice);
                    break;
                case "UF_Brand":
                    setFilterViewBrand(mExtraFilter.get(key));
                    break;
                default:
                    setFilterViewOther(vwBody, mExtraFilter.get(key));
                    break;
            }
        }

        setContentView(mMenuView);
        setAnimationStyle(R.style.AnimationRightFade);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Width is the screen width minus 40dp, which leaves a 40dp strip of the screen underneath
        // uncovered.
        setWidth(mContext.getResources().getDisplayMetrics().widthPixels - AppView.convertDpToPixels(40, mContext));
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable so the price EditTexts can receive keyboard input; the transparent drawable
        // leaves the layout to draw its own background.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //Add listener
        mMenuView.setOnClickListener(view -> {
            dismiss();
            setWindowAlpha(false);
        });
    }

    // Control background
    public void setWindowAlpha(boolean isOpen) {
        // mContext must be an Activity, or this cast throws.
        Window window = ((Activity) mContext).getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        // The dim flag is set on every call, then the window alpha is animated over 400 ms:
        // opening goes from 1.0 to 0.5, closing from 0.5 back to 1.0.
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator valueAnimator;
        if (isOpen) {
            valueAnimator = ValueAnimator.ofFloat(1.0f, 0.5f);
        } else {
            valueAnimator = ValueAnimator.ofFloat(0.5f, 1.0f);
        }
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> {
            // Each frame writes the same params object back so the window applies the new alpha.
            params.alpha = (float) animation.getAnimatedValue();
            window.setAttributes(params);
        });
        valueAnimator.start();
    }

    /**
     * Prefills the min/max fields from the first element's "min,max" value, shows the price block,
     * and makes that element the one confirm updates.
     */
    private void setFilterViewPrice(String key, EditText mMinPrice, EditText mMaxPrice, LinearLayout mFLPrice){
        // Filter price
        SearchDealFilter priceGroup = mExtraFilter.get(key);
        TextView tvTitle = mMenuView.findViewById(R.id.rightPopupWindow_tvPriceTitle);
        tvTitle.setText(priceGroup.getName());
        // Only the first element of the group is read, so the group must hold at least one.
        String priceRange = priceGroup.getFilters().get(0).getValue();
        if(priceRange != null && !priceRange.isEmpty()) {
            try {
                // "100,500" fills both fields. ",500" splits into "" and "500", so only the max
                // field is set.
                String[] ranges = priceRange.split(",", -1);
                String minValue = ranges[0].trim();
                String maxValue = ranges[1].trim();
                // Blankness is checked on the trimmed parts, but the untrimmed parts are what get
                // written into the fields.
                if (!minValue.isEmpty()) mMinPrice.setText(ranges[0]);
                if (!maxValue.isEmpty()) mMaxPrice.setText(ranges[1]);
            } catch (Exception e) {
                Log.e("RightPopupWindows", "Get price value failed");
            }
        }
        mFLPrice.setVisibility(View.VISIBLE);
        SearchDealFilter filter = mExtraFilter.get(key);
        if(filter != null && filter.getFilters() != null) {
            // Confirm then writes the new range and the selected flag into this element instead of
            // into a new one.
            this.filterPrice = filter.getFilters().get(0);
        }
    }

    /**
     * Adds one section per group, holding a heading and a wrapping row of tags. A null group or an
     * empty one adds nothing to the body.
     */
    private void setFilterViewOther(LinearLayout vwLinearLayout, SearchDealFilter filter) {
        if(filter != null) {
            FrameLayout flFilterSection = (FrameLayout) View.inflate(mContext, R.layout.layout_filter_section, null);
            TextView filterHeading = flFilterSection.findViewById(R.id.filter_section_tvHeading);
            FlexboxLayout filterOptions = flFilterSection.findViewById(R.id.filter_section_FLOptions);
            filterHeading.setText(filter.getName());
            if(!filter.getFilters().isEmpty()) {
                for (SearchDealFilterElement filterElement : filter.getFilters()) {
                    LinearLayout LLTag = (LinearLayout) View.inflate(mContext, R.layout.layout_tag_deallist, null);
                    TextView tvTag = LLTag.findViewById(R.id.layout_tag_tvTag);
                    setOptionTag(tvTag, filterElement);
                    filterOptions.addView(LLTag);
                }
                vwLinearLayout.addView(flFilterSection);
            }
        }
    }

    /**
     * Lays brands out three to a row. The first three rows go into the always-visible container;
     * later rows go into the hidden container that the show-more text toggles.
     */
    private void setFilterViewBrand(SearchDealFilter filter) {
        LinearLayout mFLBrand = mMenuView.findViewById(R.id.rightPopupWindow_vwBrand);
        LinearLayout brandShowContainer = mMenuView.findViewById(R.id.rightPopupWindow_vwBrandShow);
        LinearLayout brandHideContainer = mMenuView.findViewById(R.id.rightPopupWindow_vwBrandHide);
        TextView btnShowMore = mMenuView.findViewById(R.id.rightPopupWindow_tvShowMoreBrand);
        TextView tvTitle = mMenuView.findViewById(R.id.rightPopupWindow_tvBrandTitle);
        tvTitle.setText(filter.getName());

        // Brand filter
        List<SearchDealFilterElement> filterBrand = filter.getFilters();
        // A null list returns after setting the title, leaving the brand block's visibility as the
        // layout declares it; an empty list hides the block.
        if(filterBrand == null) {
            return;
        }else if(filterBrand.isEmpty()) mFLBrand.setVisibility(View.GONE);
        else mFLBrand.setVisibility(View.VISIBLE);
        //Each row will contain 3 buttons.
        int totalBrand = filterBrand.size();
        int index = 0;
        // For example, 7 brands give ceil(7/3.0) = 3 rows. The last row fills only its first slot,
        // and the other two keep their layout visibility because only setOptionTag makes a slot
        // visible.
        double totalRow = Math.ceil(totalBrand / 3.0);
        for(int i = 0; i < totalRow; i++){
            LinearLayout vwFilterBrand = (LinearLayout) View.inflate(mContext, R.layout.layout_filter_brand, null);
            TextView tvBrand01 = vwFilterBrand.findViewById(R.id.filter_brand_tvBrand1);
            TextView tvBrand02 = vwFilterBrand.findViewById(R.id.filter_brand_tvBrand2);
            TextView tvBrand03 = vwFilterBrand.findViewById(R.id.filter_brand_tvBrand3);
            for(int j = 0; j < 3; j++){
                if(index < totalBrand){
                    // Slot j picks the matching TextView: 0 the first, 1 the second, 2 the third.
                    TextView txtView = tvBrand01;
                    switch (j){
                        case 1:
                            txtView = tvBrand02;
                            break;
                        case 2:
                            txtView = tvBrand03;
                            break;
                    }
                    SearchDealFilterElement optionTag = filterBrand.get(index);
                    // A null element still uses up its index, so its slot stays empty and later
                    // brands keep their positions.
                    if(optionTag != null){
                        setOptionTag(txtView, optionTag);
                    }
                    index++;
                }
            }

            // Rows 0 to 2 are shown. With 10 brands there are 4 rows, and the fourth goes into the
            // hidden container. Once any row is hidden the button stays visible, because every
            // later row also takes the else branch.
            if( i < 3){
                brandShowContainer.addView(vwFilterBrand);
                btnShowMore.setVisibility(View.GONE);
            }else{
                brandHideContainer.addView(vwFilterBrand);
                btnShowMore.setVisibility(View.VISIBLE);
                // The listener is set again for each hidden row, but every copy performs the same
                // toggle.
                btnShowMore.setOnClickListener(view -> {
                    // Toggles based on the container's current visibility. Expanding clears the
                    // label and shows an up chevron; collapsing restores the show-more text with a
                    // down chevron.
                    if(brandHideContainer.getVisibility() == View.GONE){
                        brandHideContainer.setVisibility(View.VISIBLE);
                        btnShowMore.setText("");
                        btnShowMore.setCompoundDrawablesWithIntrinsicBounds(null, null,  mContext.getDrawable(R.drawable.icon_chevron_up_16), null);
                    }else if(brandHideContainer.getVisibility() == View.VISIBLE){
                        brandHideContainer.setVisibility(View.GONE);
                        btnShowMore.setText(mContext.getResources().getString(R.string.expand_show_more));
                        btnShowMore.setCompoundDrawablesWithIntrinsicBounds(null, null,  mContext.getDrawable(R.drawable.icon_chevron_down_16), null);
                    }
                });
            }
        }
    }

    /**
     * Shows one element as a tag and binds its toggle. Elements that start selected go into both
     * lists, so they count as unchanged; later taps flip the element's own flag and change only
     * resultFilter.
     */
    private void setOptionTag(TextView optionTag, SearchDealFilterElement filterElement){
        optionTag.setText(filterElement.getName());
        optionTag.setVisibility(View.VISIBLE);
        if(filterElement.isSelected()){
            AppView.selectedTag(mContext, optionTag);
            resultFilter.add(filterElement);
            tmpResultFilter.add(filterElement);
        }else{
            AppView.normalTag(mContext, optionTag);
        }

        optionTag.setOnClickListener(view -> {
            // The element's selected flag decides the direction of each tap; deselecting removes
            // the first matching entry from resultFilter.
            if(filterElement.isSelected()){
                AppView.normalTag(mContext, optionTag);
                filterElement.setSelected(false);
                resultFilter.remove(filterElement);
            }else{
                AppView.selectedTag(mContext, optionTag);
                filterElement.setSelected(true);
                resultFilter.add(filterElement);
            }
        });
    }
}
