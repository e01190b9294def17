/*
 * Binds a shopping cart to an expandable list, where each group is one shop's UserCartDetail and
 * each child is one of its UserCartItem lines. setData stores the list and a shared package flag.
 * Every group whose package flag matches that flag is drawn checked, so checking a shop changes
 * the flag and redraws the list. Child rows show price, discount, quantity and status. Their
 * buttons, the quantity wheel sheet and a horizontal swipe menu all report through one
 * OnItemClickListener, which the handlers call directly, so it must be set before rows are tapped.
 */
package shop.hmall.hmall.adapter.cart;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorsavo.entity.db.Ship_policy;
import com.lorsavo.hmall.iface.entity.UserCartDetail;
import com.lorsavo.hmall.iface.entity.UserCartItem;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.utility.AnimationUtils;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.views.WheelView;

public class ShoppingCartAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private List<UserCartDetail> mShopList;
    /**
     * Wheel choices for the quantity sheet; index n holds quantity n + 1, which changeQty relies
     * on when it preselects quantity - 1.
     */
    public final List<String> qtyList = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10");
    /**
     * Last value reported by the wheel, read by the OK button; it lives on the adapter, not the
     * dialog, so changeQty resets it to the item's quantity whenever a sheet opens.
     */
    private String newItemStr = "1";
    private OnItemClickListener mOnItemClickListener;
    /**
     * Package flag of the shop drawn as checked; -1 means none is chosen yet.
     */
    private int iCartPackageFlag = -1;

    public ShoppingCartAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The list is kept by reference. A cartPackageFlag of -1 takes the first shop's flag when that
     * entry is non-null, so a fresh cart opens with its first shop checked; any other value is
     * kept as given. A null or empty list leaves the flag at -1, and getGroupCount then reports 0.
     */
    public void setData(List<UserCartDetail> lstShopping, int cartPackageFlag) {
        this.iCartPackageFlag = cartPackageFlag;
        this.mShopList = lstShopping;
        if (iCartPackageFlag == -1) {
            if (mShopList != null && !mShopList.isEmpty()) {
                UserCartDetail cartDetail = mShopList.get(0);
                if (cartDetail != null) {
                    this.iCartPackageFlag = cartDetail.getPackage_flag();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Changes which shop is checked without touching the data; the redraw rechecks every group
     * against the new flag.
     */
    public void setCartPackageFlag(int iCartPackageFlag) {
        this.iCartPackageFlag = iCartPackageFlag;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mShopList != null ? mShopList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null detail or a null item list counts as zero children.
        int iChildSize = 0;
        UserCartDetail cartDetail = mShopList.get(groupPosition);
        if (cartDetail != null) {
            List<UserCartItem> lstItems = cartDetail.getL_cart_item();
            if (lstItems != null) {
                iChildSize = lstItems.size();
            }
        }
        return iChildSize;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mShopList.get(groupPosition);
    }

    /**
     * Returns null when the detail or its item list is null; getChildView uses the result directly
     * and relies on getChildrenCount having reported no children in those cases.
     */
    @Override
    public UserCartItem getChild(int groupPosition, int childPosition) {
        UserCartItem cartItem = null;
        UserCartDetail cartDetail = mShopList.get(groupPosition);
        if (cartDetail != null) {
            List<UserCartItem> lstItems = cartDetail.getL_cart_item();
            if (lstItems != null) {
                cartItem = lstItems.get(childPosition);
            }
        }
        return cartItem;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
        String shoppingUrl;
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_cart_group, viewGroup, false);
        }
        CheckBox cbShoppingFlag = view.findViewById(R.id.cart_group_Checkbox);
        TextView tvShippingFee = view.findViewById(R.id.cart_group_tvShippingFee);
        View vwMsg = view.findViewById(R.id.cart_group_vwMsg);
        TextView tvMarketDesc = view.findViewById(R.id.cart_tvMarketDesc);
        ImageView ivToggle = view.findViewById(R.id.cart_ivToggle);

        UserCartDetail cartDetail = mShopList.get(i);
        if (cartDetail != null) {
            double amount = cartDetail.getAmount().doubleValue();
            if (cartDetail.getTitle() != null)
                cbShoppingFlag.setText(cartDetail.getTitle());

            try {
                // Only a check acts, not an uncheck. It makes this shop's flag the shared
                // selection, hands the shop's quantity, currency, amount and proceed state to the
                // listener, and redraws so that setChecked below clears every other group's box.
                cbShoppingFlag.setOnCheckedChangeListener((compoundButton, b1) -> {
                    if (b1) {
                        iCartPackageFlag = cartDetail.getPackage_flag();
                        mOnItemClickListener.onShopSelected(iCartPackageFlag, cartDetail.getQuantity(), cartDetail.getCurrency(),
                                cartDetail.getCurrency_sign(), amount, cartDetail.isProceed());
                        notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {
                Log.e("ShoopingCartAdapter", "getGroupView: ", e);
            }

            // Exactly the groups whose flag equals the shared flag are checked, so shops sharing a
            // flag are checked together.
            cbShoppingFlag.setChecked(cartDetail.getPackage_flag() == iCartPackageFlag);

            Ship_policy policy = cartDetail.getShip_policy();
            // The shipping line shows only when the shop has a ship policy and a non-empty URL.
            // Example: with min_amount 50 and amount 35, the not-free message shows 15.0 left and
            // a tap opens the shop URL. With amount 60, the free message shows and a tap passes an
            // empty string.
            if (policy != null && cartDetail.getUrl() != null && !cartDetail.getUrl().isEmpty()) {
                shoppingUrl = cartDetail.getUrl();
                double ship_policy_amount = policy.getMin_amount();
                if (amount >= ship_policy_amount) {
                    tvShippingFee.setText(context.getString(R.string.free_shipping_yes_msg));
                    tvShippingFee.setOnClickListener(v -> mOnItemClickListener.onShopShipping(""));
                } else {
                    tvShippingFee.setText(context.getString(R.string.free_shipping_no_msg, cartDetail.getCurrency_sign(), ship_policy_amount - amount));
                    tvShippingFee.setOnClickListener(v -> mOnItemClickListener.onShopShipping(shoppingUrl));
                }
                tvShippingFee.setVisibility(View.VISIBLE);
            } else
                tvShippingFee.setVisibility(View.GONE);

            tvShippingFee.setSelected(true);

            // The description is collapsed to one line on every bind. The chevron toggles between
            // one line and unlimited lines and swaps its icon to match.
            if (cartDetail.getMarket_desc() != null && !cartDetail.getMarket_desc().isEmpty()) {
                tvMarketDesc.setText(cartDetail.getMarket_desc());
                vwMsg.setVisibility(View.VISIBLE);
                tvMarketDesc.setMaxLines(1);
                ivToggle.setImageResource(R.drawable.icon_chevron_up);
                ivToggle.setOnClickListener(v -> {
                    if (tvMarketDesc.getMaxLines() == 1) {
                        tvMarketDesc.setMaxLines(Integer.MAX_VALUE);
                        ivToggle.setImageResource(R.drawable.icon_chevron_down);
                    } else {
                        tvMarketDesc.setMaxLines(1);
                        ivToggle.setImageResource(R.drawable.icon_chevron_up);
                    }
                });
            } else {
                vwMsg.setVisibility(View.GONE);
            }
        }

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_cart_item, viewGroup, false);
        }

        View vwBody = view.findViewById(R.id.cart_item_vwBody);
        ImageView ivPhoto = view.findViewById(R.id.cart_item_ivPhoto);
        ImageView ivBadge = view.findViewById(R.id.cart_item_ivBadge);
        TextView tvName = view.findViewById(R.id.cart_item_tvName);
        View vwDiscount = view.findViewById(R.id.cart_item_vwDiscount);
        TextView tvDiscount = view.findViewById(R.id.cart_item_tvDiscount);
        TextView tvOption = view.findViewById(R.id.cart_item_tvOption);
        TextView tvPrice = view.findViewById(R.id.cart_item_tvPrice);
        TextView tvRegularPrice = view.findViewById(R.id.cart_item_tvRegularPrice);
        Button btnQty = view.findViewById(R.id.cart_item_btnQty);
        Button btnDelete = view.findViewById(R.id.cart_item_btnDelete);
        Button btnSave = view.findViewById(R.id.cart_item_btnSave);
        View vwDesc = view.findViewById(R.id.cart_item_vwDesc);
        TextView tvDesc = view.findViewById(R.id.cart_item_tvDesc);
        Button btnProc = view.findViewById(R.id.cart_item_btnProc);
        View vwMenu = view.findViewById(R.id.cart_item_vwMenu);
        Button swipeDelete = view.findViewById(R.id.cart_item_swipeDelete);

        UserCartDetail cartDetail = mShopList.get(i);
        UserCartItem cartItem = getChild(i, i1);

        // The swipe menu is hidden on every bind, so a recycled row never opens with another
        // item's menu showing.
        vwMenu.setVisibility(View.GONE);
        // Corners follow the row's place in the group: a lone item is rounded on all sides, the
        // first of several is rounded on top, the last is rounded on the bottom, and middle rows
        // are plain white. When the shop has a market description, lone and first rows round only
        // the bottom.
        if (getChildrenCount(i) == 1) {
            if (cartDetail.getMarket_desc() != null && !cartDetail.getMarket_desc().isEmpty())
                vwBody.setBackgroundResource(R.drawable.bg_round_bottom_white_8);
            else
                vwBody.setBackgroundResource(R.drawable.bg_round_white_8);
        } else {
            if (i1 == 0) {
                if (cartDetail.getMarket_desc() != null && !cartDetail.getMarket_desc().isEmpty())
                    vwBody.setBackgroundResource(R.drawable.bg_round_bottom_white_8);
                else
                    vwBody.setBackgroundResource(R.drawable.bg_round_top_white_8);
            } else if (b) {
                vwBody.setBackgroundResource(R.drawable.bg_round_bottom_white_8);
            } else {
                vwBody.setBackgroundResource(R.color.white);
            }
        }

        String photo = cartItem.getPhoto();
        if (photo != null && !photo.isEmpty())
            LoadImageUtils.dealThumbnail(context, photo, ivPhoto);

        String photo_badge = cartItem.getFeature_badge();
        if (photo_badge != null && !photo_badge.isEmpty()) {
            LoadImageUtils.dealThumbnail(context, photo_badge, ivBadge);
            ivBadge.setVisibility(View.VISIBLE);
        } else
            ivBadge.setVisibility(View.GONE);

        String title = cartItem.getName();
        if (title != null) {
            tvName.setText(title);
        }

        String option = cartItem.getFirstOptionName();
        if (option != null) {
            tvOption.setText(option);
        } else {
            tvOption.setText("");
        }

        // Prices are shown with two decimals in English formatting after the item's currency sign;
        // for example, sign "$" and 12.5 become "$12.50".
        double price = cartItem.getPrice().doubleValue();
        double regular_price = cartItem.getRegular_price().doubleValue();
        String sign = cartItem.getCurrency_sign();

        tvPrice.setText(String.format(Locale.ENGLISH, "%s%.2f", sign, price));
        // A regular price of zero or less means there is no original price: the struck-through
        // line is made INVISIBLE, so it keeps its space, and the discount badge is removed.
        // Otherwise the price is highlighted, the regular price is struck through, and the badge
        // shows only when AppView.calculateDiscount returns non-empty text.
        if (regular_price <= 0) {
            tvPrice.setTextColor(context.getColor(R.color.text));
            tvRegularPrice.setText("");
            tvRegularPrice.setVisibility(View.INVISIBLE);
            vwDiscount.setVisibility(View.GONE);
        } else {
            tvPrice.setTextColor(context.getColor(R.color.highlight_1));
            tvRegularPrice.setPaintFlags(tvRegularPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvRegularPrice.setText(String.format(Locale.ENGLISH, "%s%.2f", sign, regular_price));
            tvRegularPrice.setVisibility(View.VISIBLE);

            String discount = AppView.calculateDiscount(context, price, regular_price);
            if (!discount.isEmpty()) {
                tvDiscount.setText(discount);
                vwDiscount.setVisibility(View.VISIBLE);
            } else
                vwDiscount.setVisibility(View.GONE);
        }

        btnQty.setText(String.format(Locale.ENGLISH, "%d", cartItem.getQuantity()));
        btnQty.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            changeQty(viewGroup, cartItem, btnQty);
        });

        btnSave.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            // Save reports action 3 with an amount of 0; quantity changes from changeQty use
            // actions 0 and 1 instead.
            mOnItemClickListener.updateItem(cartItem.getLog_id(), 3, 0);
        });

        btnDelete.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            // This button passes true as isSaved, while the swipe-menu delete further down passes
            // false for the same log id.
            mOnItemClickListener.deleteItem(cartItem.getLog_id(), true);
        });

        // A positive proceed code locks the quantity button, shows the description and greys the
        // name and price. Codes 2 and 3 show the proceed button, which asks the listener to sync
        // the item. Code 4 disables save and hides that button, and code 1 keeps save enabled with
        // no proceed button.
        int nCode = cartItem.getProceed_code();
        if (nCode > 0) {
            switch (nCode) {
                case 1:
                    btnSave.setEnabled(true);
                    btnProc.setVisibility(View.GONE);
                    break;
                case 2:
                case 3:
                    btnSave.setEnabled(false);
                    btnProc.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    btnSave.setEnabled(false);
                    btnProc.setVisibility(View.GONE);
                    break;
            }
            vwDesc.setVisibility(View.VISIBLE);
            if (cartItem.getDescription() != null) {
                tvDesc.setText(cartItem.getDescription());
            }
            btnQty.setEnabled(false);

            tvName.setTextColor(context.getColor(R.color.body_subtitle_2));
            tvPrice.setTextColor(context.getColor(R.color.body_subtitle_2));

            if (cartItem.getLog_id() != null) {
                btnProc.setOnClickListener(v -> mOnItemClickListener.syncItem(cartItem.getLog_id()));
            }
        } else {
            // Zero or negative codes restore the editable state; the price colour stays as the
            // price block above set it.
            vwDesc.setVisibility(View.GONE);
            tvDesc.setText("");
            btnQty.setEnabled(true);
            btnProc.setVisibility(View.GONE);
            btnSave.setEnabled(true);

            tvName.setTextColor(context.getColor(R.color.text));
        }

        // Code 4 is the only proceed code whose photo and name do not open the deal.
        if (cartItem.getProceed_code() != 4) {
            ivPhoto.setOnClickListener(v -> mOnItemClickListener.onItemClick(cartItem.getDeal_id()));
            tvName.setOnClickListener(v -> mOnItemClickListener.onItemClick(cartItem.getDeal_id()));
        } else {
            ivPhoto.setOnClickListener(null);
            tvName.setOnClickListener(null);
        }

        // Swiping left shows the row menu, swiping right hides it
        view.setOnTouchListener(new View.OnTouchListener() {
            // Reset on each ACTION_DOWN; once a move passes the threshold the menu animates once,
            // and later moves in the same gesture are ignored.
            private boolean isSwiping = false;
            private float startX;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        isSwiping = false;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float moveX = event.getX();
                        // A positive delta means the finger moved left. The threshold is 100 in
                        // event x units: a start of 400 and a move to 280 gives 120, which slides
                        // the menu in.
                        float deltaX = startX - moveX;

                        if (!isSwiping && Math.abs(deltaX) > 100) {
                            isSwiping = true;
                            if (deltaX > 0) {
                                AnimationUtils.slideIn(vwMenu);
                            } else {
                                AnimationUtils.slideOut(vwMenu);
                            }
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isSwiping = false;
                        break;
                }

                // Returning true consumes every touch on the row, so the row's own onTouchEvent
                // never receives them.
                return true;
            }
        });

        swipeDelete.setOnClickListener(v -> mOnItemClickListener.deleteItem(cartItem.getLog_id(), false));

        return view;
    }


    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Callbacks to the screen that owns the cart; the adapter only reports requests and never
     * changes the cart list itself.
     */
    public interface OnItemClickListener {
        void onShopSelected(int packageFlag, int qty, String currency, String currency_sign, double amount, boolean isProceed);
        void updateItem(String logId, int action, int quantityChange);
        void syncItem(String logId);
        void onShopShipping(String URL);
        void deleteItem(String logId, boolean isSaved);
        void onItemClick(String dealId);
    }

    /**
     * Shows a bottom sheet with a 1 to 10 wheel preselected at the item's quantity. OK reports
     * only the difference from the current quantity: 5 changed to 3 gives -2, sent as action 1
     * with 2; 3 changed to 7 sends action 0 with 4; an unchanged value sends nothing.
     */
    private void changeQty(ViewGroup viewGroup, UserCartItem cartItem, Button btnQty) {
        View vwMain = LayoutInflater.from(context).inflate(R.layout.wheel_view, viewGroup, false);
        Button btnCancel = vwMain.findViewById(R.id.wheel_view_btnCancel);
        Button btnOK = vwMain.findViewById(R.id.wheel_view_btnOK);
        WheelView wheelView = vwMain.findViewById(R.id.wheel_view_wv);
        wheelView.setOffset(2);
        wheelView.setItems(qtyList);
        // Quantity q maps to index q - 1 of qtyList.
        wheelView.setSeletion(cartItem.getQuantity() - 1);
        newItemStr = String.valueOf(cartItem.getQuantity());
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                newItemStr = item;
            }
        });

        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.MediaBottomDialog);
        dialog.setContentView(vwMain);
        // The sheet cannot be dismissed by Back or an outside tap, so it closes only through
        // Cancel or OK.
        dialog.setCancelable(false);
        dialog.show();

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOK.setOnClickListener(v -> {
            if (newItemStr.isEmpty())
                newItemStr = "1";
            int iNewAmount = Integer.parseInt(newItemStr);
            if (iNewAmount != cartItem.getQuantity()) {
                int action = 0;
                int diffAmount = iNewAmount - cartItem.getQuantity();
                if (diffAmount < 0) {
                    action = 1;
                    diffAmount *= -1;
                }
                mOnItemClickListener.updateItem(cartItem.getLog_id(), action, diffAmount);
            }
            dialog.dismiss();
            // Only the button text changes here; the item's stored quantity is left as it was.
            btnQty.setText(newItemStr);
        });
    }
}
