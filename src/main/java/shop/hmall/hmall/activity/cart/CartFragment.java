/*
 * Shows the cart page. On every resume, a logged-in user gets a new ShoppingCartAdapter whose
 * callbacks call AppCall, and the cart is fetched; a guest gets the empty view with a login
 * button. Each server reply stores a UserCartPackageDetail in mUserCartPackageDetail and posts a
 * message code to mHandler. The handler then rebuilds the list, bottom bar, cart count and badge.
 * The package flag chosen in the adapter is shared by the callbacks, the rebinds and checkout,
 * which fetches payment info for that package before opening CheckoutActivity.
 */
package shop.hmall.hmall.activity.cart;

import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IChangeCartPackageInfoRsp;
import com.lorsavo.hmall.iface.ISyncCartPackageInfoRsp;
import com.lorsavo.hmall.iface.IUserCartPackageInfoRsp;
import com.lorsavo.hmall.iface.entity.MarketTitle;
import com.lorsavo.hmall.iface.entity.UserCartDetail;
import com.lorsavo.hmall.iface.entity.UserCartPackageDetail;
import com.lorsavo.hmall.iface.payment.IPaymentInfoV5Rsp;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.MainFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.activity.category.DealDetailActivity;
import shop.hmall.hmall.activity.home.SpPageActivity;
import shop.hmall.hmall.activity.my.signinup.SignInActivity;
import shop.hmall.hmall.adapter.cart.ShoppingCartAdapter;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.FragmentCartBinding;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceTargetType;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;

/**
 * CartFragment
 * 購物車頁面
 */
public class CartFragment extends MainFragment<FragmentCartBinding> {

    private ShoppingCartAdapter shoppingCartAdapter;   //購物車列表介面卡
    /**
     * -1 means no package is chosen, and checkout refuses to start. Because this is a field, it
     * survives the adapter being rebuilt on resume and is handed back to the adapter on every
     * rebind.
     */
    private int iSelectedPackageFlag = -1;
    /**
     * Latest cart snapshot from any of the four server calls; the handler reads it on every
     * message.
     */
    private UserCartPackageDetail mUserCartPackageDetail;
    /**
     * Banner data, set only by loadCartInfo.
     */
    private MarketTitle market_title;

    @Override
    protected int initLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    protected FragmentCartBinding getViewBinding() {
        return FragmentCartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        GlobalVar.lastActivity = MainActivity.class;
        GlobalVar.sFromMemo = "2";
    }

    @Override
    public void onResume() {
        super.onResume();

        // The adapter and its callbacks are rebuilt on every resume, so row state from the last
        // visit is dropped before the fresh load.
        if (GlobalVar.User_bLogin) {

            binding.cartBtnSaveList.setVisibility(View.VISIBLE);

            //Create Adapter
            shoppingCartAdapter = new ShoppingCartAdapter(mActivity);
            shoppingCartAdapter.setOnItemClickListener(new ShoppingCartAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(String dealid) {
                    SourceInfoEntity entity = new SourceInfoEntity();
                    // Records the cart as the source and the deal as the target in GlobalVar
                    // before opening the deal page.
                    entity.setsSourceInfo(LogSourceType.cart.getsType(), "", "", "", "", LogSourceTargetType.ctDeal.getsType(), dealid);
                    GlobalVar.mSourceInfo = entity;
                    navigateToWithExtra(DealDetailActivity.class, "dealid", dealid);
                }

                @Override
                public void onShopSelected(int packageFlag, int quantity, String currency, String currencySign, double amount, boolean isProceed) {
                    // Stores the chosen package and refreshes the bottom bar at once, without a
                    // server call.
                    iSelectedPackageFlag = packageFlag;
                    updateBottomView(quantity, currency, currencySign, amount, isProceed);
                }

                @Override
                public void onShopShipping(String supageid) {
                    // Without a super-page id, this returns to MainActivity and finishes the host
                    // activity.
                    if (supageid == null || supageid.isEmpty()) {
                        navigateTo(MainActivity.class);
                        mActivity.finish();
                    } else navigateToWithExtra(SpPageActivity.class, "spageid", supageid);
                }

                @Override
                public void updateItem(String logId, int action, int quantityChange) {
                    // The server applies the quantity change; message 2 only redraws, with no
                    // title update or toast.
                    AppCall.ChangeUserCartItemById(mActivity, logId, action, quantityChange, result -> {
                        IChangeCartPackageInfoRsp changeCartPackageInfoRsp = (IChangeCartPackageInfoRsp) result;
                        if (changeCartPackageInfoRsp != null) {
                            mUserCartPackageDetail = changeCartPackageInfoRsp.getCart_package_detail();
                            mHandler.sendEmptyMessage(2);
                        }
                    });
                }

                @Override
                public void deleteItem(String logId, boolean isSave) {

                    // A saved item needs a confirmation dialog, and only the answer "yes" deletes
                    // it. Both delete paths post message 1, which also shows the success toast.
                    if (isSave) {
                        DialogUtils.DialogCallback dialogCallback = result -> {

                            if (result.equals("yes")) {

                                AppCall.DeleteUserCartItemById(mActivity, logId, result1 -> {
                                    IChangeCartPackageInfoRsp changeCartPackageInfoRsp = (IChangeCartPackageInfoRsp) result1;
                                    if (changeCartPackageInfoRsp != null) {
                                        mUserCartPackageDetail = changeCartPackageInfoRsp.getCart_package_detail();
                                        mHandler.sendEmptyMessage(1);
                                    }
                                });
                            }
                        };

                        DialogUtils.DialogYesOrNo(mActivity, mContext.getString(R.string.message_delete_save_item), mContext.getString(R.string._Cancel), mContext.getString(R.string._Confirm), dialogCallback);
                    } else {

                        AppCall.DeleteUserCartItemById(mActivity, logId, result -> {
                            IChangeCartPackageInfoRsp changeCartPackageInfoRsp = (IChangeCartPackageInfoRsp) result;
                            if (changeCartPackageInfoRsp != null) {
                                mUserCartPackageDetail = changeCartPackageInfoRsp.getCart_package_detail();
                                mHandler.sendEmptyMessage(1);
                            }
                        });
                    }
                }

                @Override
                public void syncItem(String logId) {
                    // Message 3 only redraws from the synced detail.
                    AppCall.SyncUserCartItemById(mActivity, logId, result -> {
                        ISyncCartPackageInfoRsp syncCartPackageInfoRsp = (ISyncCartPackageInfoRsp) result;
                        mUserCartPackageDetail = syncCartPackageInfoRsp.getCart_package_detail();
                        mHandler.sendEmptyMessage(3);
                    });
                }
            });

            binding.cartExpandableListView.setAdapter(shoppingCartAdapter);

            // The fetch is asynchronous; the list fills when the handler receives message 0.
            loadCartInfo();

            binding.cartBtnCheckout.setOnClickListener(this::actCheckout);
        } else {
            binding.cartBtnSaveList.setVisibility(View.GONE);
            setEmpty();
        }
    }

    private void loadCartInfo() {
        // Message 0 is sent even when the reply is null, so the handler redraws from whatever
        // title and detail were stored before.
        AppCall.RefreshUserCartInfo(mActivity, true, result -> {

            IUserCartPackageInfoRsp userCartPackageInfoRsp = (IUserCartPackageInfoRsp) result;

            if (userCartPackageInfoRsp != null) {
                market_title = userCartPackageInfoRsp.getMarket_title();
                mUserCartPackageDetail = userCartPackageInfoRsp.getCart_package_detail();
            }
            mHandler.sendEmptyMessage(0);
        });
    }

    private void setCartDetail(UserCartPackageDetail userCartPackageDetail) {

        // A quantity of zero or less shows the empty view instead of the list.
        if (userCartPackageDetail.getQuantity() > 0) {

            binding.cartExpandableListView.setVisibility(View.VISIBLE);

            shoppingCartAdapter.setData(userCartPackageDetail.getL_cart_detail(), iSelectedPackageFlag);

            List<UserCartDetail> cartDetailList = userCartPackageDetail.getL_cart_detail();

            if (cartDetailList != null) {
                // Counts the groups through the adapter but indexes cartDetailList, so it relies
                // on one group per entry. The group whose package_flag equals the chosen flag sets
                // the bottom bar. If none matches, as when the flag is -1, the bar keeps its
                // earlier text.
                for (int i = 0; i < shoppingCartAdapter.getGroupCount(); i++) {
                    binding.cartExpandableListView.expandGroup(i);

                    UserCartDetail cartDetail = cartDetailList.get(i);

                    if (cartDetail != null) {

                        if (cartDetail.getPackage_flag() == iSelectedPackageFlag) {
                            updateBottomView(cartDetail.getQuantity(), cartDetail.getCurrency(), cartDetail.getCurrency_sign(), cartDetail.getAmount().doubleValue(), cartDetail.isProceed());
                        }
                    }
                }
            }

            binding.cartVwBottom.setVisibility(View.VISIBLE);
        } else {
            setEmpty();
        }
    }

    private void updateBottomView(int quantity, String currency, String currencySign, double amount, boolean isProceed) {
        binding.cartTvItems.setText(mContext.getString(R.string.items_unit, quantity));
        // For example, currency "HKD", sign "$" and amount 12.5 give "HKD$12.50"; Locale.ENGLISH
        // keeps the dot as the decimal separator.
        binding.cartTvAmount.setText(String.format(Locale.ENGLISH, "%s%s%.2f", currency, currencySign, amount));

        // Checkout is enabled only when the chosen group reports that it can proceed.
        binding.cartBtnCheckout.setEnabled(isProceed);
    }

    private void setTitleView(MarketTitle market_title){

        // The banner shows only when a photo URL is non-empty. A tap opens the super page only
        // when its id is non-empty, and it logs the source info first.
        if (market_title != null&&market_title.getPhoto()!=null&&!market_title.getPhoto().isEmpty()){
            LoadImageUtils.loadImage(mActivity, market_title.getPhoto(), binding.cartIvTitle);
            binding.cartIvTitle.setVisibility(View.VISIBLE);
            binding.cartIvTitle.setOnClickListener(view -> {

                if(market_title.getSuperpage()!=null && !market_title.getSuperpage().isEmpty()) {

                    SourceInfoEntity entity = new SourceInfoEntity();
                    entity.setsSourceInfo(LogSourceType.mAdv.getsType(), "cart", "", market_title.getTitle(), market_title.getPhoto(), LogSourceTargetType.ctSuperPage.getsType(), market_title.getSuperpage());
                    GlobalVar.mSourceInfo = entity;
                    navigateToWithExtra(SpPageActivity.class, "spageid", market_title.getSuperpage());
                }

            });
        }else binding.cartIvTitle.setVisibility(View.GONE);
    }

    private void setEmpty() {
        binding.cartVwBottom.setVisibility(View.GONE);
        // The empty-state views are looked up on the activity, not through the fragment's binding.
        AppView.setEmptyView(binding.cartExpandableListView, mActivity.findViewById(R.id.layout_vwEmpty), mActivity.findViewById(R.id.empty_tvMsg), mActivity.getString(R.string.empty_cart), mActivity.findViewById(R.id.empty_ivKiwi), R.drawable.kiwi_cart);
        Button button = mActivity.findViewById(R.id.empty_btnGo);
        button.setVisibility(View.VISIBLE);
        // Login state decides the button: "shop now" returns to MainActivity and finishes the host
        // activity, while "login" opens SignInActivity.
        if (GlobalVar.User_bLogin) {
            button.setText(mContext.getString(R.string.shop_now));
            button.setOnClickListener(view -> {
                AppView.avoidReClicked(view);
                navigateTo(MainActivity.class);
                mActivity.finish();
            });
        } else {
            button.setText(mContext.getString(R.string.login));
            button.setOnClickListener(view -> {
                AppView.avoidReClicked(view);
                navigateTo(SignInActivity.class);
            });
        }
    }

    private void actCheckout(View view) {
        AppView.avoidReClicked(view);
        // With no package chosen, only a warning toast is shown and no request is sent.
        if (iSelectedPackageFlag == -1) {
            AppView.ToastCustomMessageGeneral(mContext, R.layout.layout_toast_msg_warning, mContext.getDrawable(R.drawable.icon_info_circled_white), mContext.getString(R.string.msg_login_request), 38);
        } else {
            HashMap<String, String> httpArgs = new HashMap<>();
            httpArgs.put("package_flag", String.valueOf(iSelectedPackageFlag));
            // On success, the payment info is stored in GlobalVar before CheckoutActivity opens
            // with the same package flag. On failure, nothing happens and the user stays on the
            // cart.
            HostCall.config(HostCallRequest.PaymentInfo, httpArgs, null).getRequest(mActivity, true, IPaymentInfoV5Rsp.class, new ICallBack() {
                @Override
                public void CallBack(Object result) {
                    HeadRsp rsp = (HeadRsp) result;
                    IPaymentInfoV5Rsp response = (IPaymentInfoV5Rsp) rsp.body;
                    GlobalVar.Pay_iPaymentInfo = response;

                    navigateToWithExtra(CheckoutActivity.class, "package_flag", String.valueOf(iSelectedPackageFlag));
                }

                @Override
                public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                }
            });
        }
    }

    /**
     * Built with the looper of the thread that constructs the fragment, so every AppCall reply is
     * applied to the views on that thread. Code 0 also refreshes the title, code 1 also shows the
     * delete toast, and codes 2 and 3 only redraw.
     */
    private final Handler mHandler = new Handler(msg -> {

        if (msg.what == 0) setTitleView(market_title);
        else if (msg.what == 1)
            AppView.ToastCustomMessageGeneral(mActivity, R.layout.layout_toast_msg_success, mContext.getDrawable(R.drawable.icon_check_circled), mContext.getString(R.string.message_delete_item_success), 38);

        // With no detail stored, the empty view replaces the list.
        if (mUserCartPackageDetail != null) {
            setCartDetail(mUserCartPackageDetail);

            // Keeps the stored user's cart count equal to the server's quantity.
            if (GlobalVar.mUserInfo != null)
                GlobalVar.mUserInfo.setCart_item_count(mUserCartPackageDetail.getQuantity());
        } else {
            setEmpty();
        }

        // The badge is refreshed after every message, whatever its code.
        if (mListener != null) {
            mListener.onUpdateBadge();
        }

        // Returning true marks the message as handled.
        return true;
    });
}
