/*
 * Shows the details of one order and lets the user act on it. The order ID and two flags are read
 * from the launching intent, and the order is then fetched from either the current-order or the
 * order-history request. Network callbacks never touch views directly: they store the result in a
 * field and send a code or post a runnable to mHandler, which builds the address, amount, payment, product and
 * shipment sections. Shipment cards either open a tracking page or, on first expand, fetch
 * tracking events into the tapped card, which is remembered in ivSelectedArrow and
 * vwSelectedDetail between the tap and the response. Invoice download, address change and
 * cancellation are wired through the act* click handlers, a background task and a result launcher.
 */
package shop.hmall.hmall.activity.my.order;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.ITrackingInfoRsp;
import com.lorsavo.hmall.iface.IUserOrderDetailRsp;
import com.lorsavo.hmall.iface.entity.DealInfo;
import com.lorsavo.hmall.iface.entity.OrderFeeAmount;
import com.lorsavo.hmall.iface.entity.OrderInfo;
import com.lorsavo.hmall.iface.entity.OrderShipment;
import com.lorsavo.hmall.iface.entity.PointRedeemInfo;
import com.lorsavo.hmall.iface.entity.TrackingEvent;
import com.lorsavo.hmall.iface.entity.TrackingInfo;
import com.lorsavo.hmall.iface.entity.TxnSimpleInfo;
import com.lorsavo.model.entity.ShippingInfoAddress;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.FullScreenPhotoActivity;
import shop.hmall.hmall.activity.my.ContactUsActivity;
import shop.hmall.hmall.activity.my.address.ChangeShippingAddressActivity;
import shop.hmall.hmall.adapter.order.DeliveryPhotoAdapter;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.AsyncTask;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityOrderDetailBinding;
import shop.hmall.hmall.enums.DeliverType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> {
    /**
     * Read from the "orderid" extra; stays null when the intent carries no extras, and is then
     * sent as a null "id" parameter by loadData and concatenated as "null" into the invoice URL.
     */
    private String sOrderID;
    /**
     * True selects the order-history request in loadData and keeps the cancel button disabled
     * regardless of refundability.
     */
    private boolean bEarlier = false;
    /**
     * When true, the page scrolls to the tracking section once the order views are first built.
     */
    private boolean bTrack = false;
    private OrderInfo mOrderInfo;
    private TrackingInfo mTrackingInfo;
    /**
     * The arrow and detail container of the last in-app tracking card the user tapped; a
     * tracking response first restores the pair tapped for its request, then initTrackDetailView
     * fills and opens that pair.
     */
    private ImageView ivSelectedArrow;
    private LinearLayout vwSelectedDetail;
    /**
     * Handler built while the activity is constructed, so its messages run on that thread's
     * looper. Code 0 comes from loadData and code 2 from the cancel dialog callback (getTrackingDetail
     * posts runnables); any other code is ignored but still reported as handled.
     */
    private final Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 0: // init data
                initUserInfoView();
                initOrderInfoView();
                initPaymentView();
                initProductView();
                initTrackView();
                if (bTrack) {
                    // Posted so the scroll runs after the newly added rows are laid out; called
                    // directly, getTop could still report the position from before the sections
                    // were filled.
                    binding.orderDetailScroll.post(() -> binding.orderDetailScroll.scrollTo(0, binding.orderDetailVwTrack.getTop()));
                }
                break;
            case 2: // order cancelled by user
                // Clearing the flag in the model as well as the button keeps a later
                // initPaymentView from enabling cancel again.
                mOrderInfo.setRefundable(false);
                binding.orderDetailBtnCancel.setEnabled(false);
                break;
        }
        return true;
    });
    /**
     * Orders tracking events by their formatted date strings in reverse: o2 is compared with o1,
     * so the event whose string compares greatest comes first. The order is textual, not a parsed
     * time.
     */
    public Comparator<TrackingEvent> ComparatorDateTime = (o1, o2) -> {
        return o2.getFormattedDate().compareTo(o1.getFormattedDate());
    };

    @Override
    protected ActivityOrderDetailBinding getViewBinding() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initViews() {
        initHeaderView(findViewById(R.id.nav_ivLeft), findViewById(R.id.nav_tvTitle), R.string.order_detail);
        // All three values have defaults (false, false, null) when there are no extras.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bEarlier = bundle.getBoolean("earlier");
            bTrack = bundle.getBoolean("track");
            sOrderID = bundle.getString("orderid");
        }
    }

    /**
     * Called after initViews, which must already have set sOrderID and bEarlier. The boolean
     * passed to getRequest and the empty failure callback mean a failed load leaves the page
     * showing only its layout defaults.
     */
    @Override
    protected void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", sOrderID);

        HostCall.config((bEarlier ? HostCallRequest.UserOrderHistDetail : HostCallRequest.UserOrderDetail), params, null)
                .getRequest(this, true, IUserOrderDetailRsp.class,
                        new ICallBack() {
                            @Override
                            public void CallBack(Object response) {
                                // A null body is ignored, so mOrderInfo stays null and no view is
                                // built; every init method reached through code 0 assumes
                                // mOrderInfo is non-null.
                                IUserOrderDetailRsp res = (IUserOrderDetailRsp) ((HeadRsp) response).body;
                                if (res != null) {
                                    mOrderInfo = res.getOrderInfo();
                                    mHandler.sendEmptyMessage(0);
                                }
                            }

                            @Override
                            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                            }
                        });
    }

    /**
     * Picks the address label from the delivery type, then shows the address block only when a
     * target address exists; phone, name, change button and notice are all set inside that branch.
     */
    private void initUserInfoView() {
        if (mOrderInfo.getDeliver_type() == DeliverType.DELIVER_TYPE_PICKUP.getDeliverType()) {
            binding.hintAddress.setText(getString(R.string.order_pick_address_comma));
        } else {
            binding.hintAddress.setText(getString(R.string.order_shipping_address_comma));
        }
        if (mOrderInfo.getShipping_target_address() != null) {
            binding.orderDetailTvAddress.setText(mOrderInfo.getShipping_target_address().getFormattedAddress());
            // An empty or missing contact leaves the phone view at its layout text instead of
            // formatting an empty number.
            if (mOrderInfo.getShipping_contact() != null && !mOrderInfo.getShipping_contact().isEmpty()) {
                binding.orderDetailTvPhone.setText(App.getFormatPhoneNumber(mOrderInfo.getShipping_contact(), GlobalVar.User_strCountry, true));
            }
            binding.orderDetailTvName.setText(mOrderInfo.getShipping_name());
            if (mOrderInfo.isModifyaddr()) {
                binding.orderDetailBtnChangeAddress.setVisibility(View.VISIBLE);
            } else {
                binding.orderDetailBtnChangeAddress.setVisibility(View.GONE);
            }
            // The notice is only ever made visible here; for any other flag value it keeps its
            // layout visibility.
            if(mOrderInfo.getFeature_flag() == 2){
                binding.orderDetailTvAddressMsg.setText(mOrderInfo.getModifyaddr_title());
                binding.orderDetailTvAddressMsg.setVisibility(View.VISIBLE);
            }
            binding.orderDetailVwAddress.setVisibility(View.VISIBLE);
        } else {
            binding.orderDetailVwAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Each amount row is written only when its value is non-null and greater than zero, otherwise
     * the view keeps its layout default; savings rows get a leading minus, so a promotion save of
     * 5 with sign "$" reads "-" plus the formatted price of 5.
     */
    private void initOrderInfoView() {
        binding.orderDetailTvOrderNumber.setText(mOrderInfo.getId());
        binding.orderDetailTvOrderDate.setText(StringUtils.getFormattedDateString(mOrderInfo.getCreatetime()));
        // Quantity is formatted with a fixed locale so digits don't vary with the device language.
        binding.orderDetailTvOrderQuantity.setText(String.format(Locale.CANADA, "%d", mOrderInfo.getTotalQty()));
        binding.orderDetailBtnInvoice.setEnabled(mOrderInfo.isInvoice());
        if (mOrderInfo.getAmount() != null && mOrderInfo.getAmount().doubleValue() > 0) {
            binding.orderDetailTvAmount.setText(StringUtils.getFormattedPrice(mOrderInfo.getCurrency_sign(), mOrderInfo.getAmount()));
        }
        //additional fee
        try {
            if (mOrderInfo.getL_fee_amount() != null && mOrderInfo.getL_fee_amount().size() > 0) {
                // Cleared first so rebuilding the section does not stack duplicate fee rows.
                binding.payVwAdditionalFee.removeAllViews();
                for (OrderFeeAmount feeAmount : mOrderInfo.getL_fee_amount()) {
                    // Rows are inflated without a parent, so layout parameters from the row's root
                    // are not applied until addView gives it the container's defaults.
                    View v = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.pay_addition_fee, null);
                    TextView tvName = v.findViewById(R.id.additionFee_tvName);
                    TextView tvFee = v.findViewById(R.id.additionFee_tvFee);
                    try {
                        tvName.setText(feeAmount.fee_name + ":");
                    } catch (Exception ex) {
                    }
                    try {
                        // For sign "$" and an amount of 3.5 this yields "$3.50"; if formatting
                        // throws, the inner catch leaves the fee text unset but the row is still
                        // added.
                        tvFee.setText(String.format(Locale.ENGLISH, "%s%.2f", mOrderInfo.getCurrency_sign(), feeAmount.amount));
                    } catch (Exception ex) {
                    }
                    binding.payVwAdditionalFee.addView(v);
                }
                binding.payVwAdditionalFee.setVisibility(View.VISIBLE);
            } else {
                binding.payVwAdditionalFee.setVisibility(View.GONE);
            }
        } catch (Exception err) {
            binding.payVwAdditionalFee.setVisibility(View.GONE);
        }
        //promotion save
        if (mOrderInfo.getPromotion_save() != null && mOrderInfo.getPromotion_save().doubleValue() > 0) {
            binding.orderDetailTvPromoSaved.setText("-" + StringUtils.getFormattedPrice(mOrderInfo.getCurrency_sign(), mOrderInfo.getPromotion_save()));
        }
        //voucher save
        if (mOrderInfo.getVoucher_save() != null && mOrderInfo.getVoucher_save().doubleValue() > 0) {
            binding.orderDetailTvVoucherSaved.setText("-" + StringUtils.getFormattedPrice(mOrderInfo.getCurrency_sign(), mOrderInfo.getVoucher_save()));
        }
        // points redeem
        PointRedeemInfo pointRedeemInfo = mOrderInfo.getPoint_redeem();
        if (pointRedeemInfo != null && pointRedeemInfo.getPoint_redeem_amount() != null && pointRedeemInfo.getPoint_redeem_amount().doubleValue() > 0) {
            binding.orderDetailTvPointRedeem.setText("-" + StringUtils.getFormattedPrice(mOrderInfo.getCurrency_sign(), pointRedeemInfo.getPoint_redeem_amount()));
        }
        //sub total
        if (mOrderInfo.getSub_total() != null && mOrderInfo.getSub_total().doubleValue() > 0) {
            binding.orderDetailTvSubtotal.setText(StringUtils.getFormattedPrice(mOrderInfo.getCurrency_sign(), mOrderInfo.getSub_total()));
        }
        //delivery
        if (mOrderInfo.getShipping_amount() != null && mOrderInfo.getShipping_amount().doubleValue() > 0) {
            binding.orderDetailTvShippingFee.setText(StringUtils.getFormattedPrice(mOrderInfo.getCurrency_sign(), mOrderInfo.getShipping_amount()));
        }
        //tax
        if (mOrderInfo.getTax_amount() != null && mOrderInfo.getTax_amount().doubleValue() > 0) {
            binding.orderDetailTvTax.setText(StringUtils.getFormattedPrice(mOrderInfo.getCurrency_sign(), mOrderInfo.getTax_amount()));
        }
        //total price
        if (mOrderInfo.getTotal() != null && mOrderInfo.getTotal().doubleValue() > 0) {
            // Unlike the other rows, the total passes the currency code as well as the sign to the
            // formatter.
            binding.orderDetailTvTotal.setText(StringUtils.getFormattedPrice(mOrderInfo.getCurrency_code(), mOrderInfo.getCurrency_sign(), mOrderInfo.getTotal()));
        }
    }

    private void initPaymentView() {
        AppView.setPaymentView(binding.orderDetailTvCardNo, binding.orderDetailIvPayment, mOrderInfo.getPayment_type(), mOrderInfo.getUser_card());
        // Cancel is allowed only for current orders that the server marks refundable; message code
        // 2 later turns it off after a successful cancel.
        binding.orderDetailBtnCancel.setEnabled(!bEarlier && mOrderInfo.isRefundable());
    }

    /**
     * Appends one row per transaction to orderDetailLvProduct without clearing it first, so this
     * runs once per load. Discount badges appear only for amounts strictly above zero.
     */
    private void initProductView() {
        if (mOrderInfo.getL_txn_info() != null) {
            for (TxnSimpleInfo info : mOrderInfo.getL_txn_info()) {
                View v = LayoutInflater.from(this).inflate(R.layout.view_product_list_item, null);
                ImageView ivPhoto = v.findViewById(R.id.order_item_ivPhoto);
                TextView tvName = v.findViewById(R.id.order_item_tvName);
                TextView tvOption = v.findViewById(R.id.order_item_tvOption);
                TextView tvDiscountPromo = v.findViewById(R.id.order_item_tvDiscountPromo);
                TextView tvDiscountPoint = v.findViewById(R.id.order_item_tvDiscountPoint);
                TextView tvDiscountVoucher = v.findViewById(R.id.order_item_tvDiscountVoucher);
                TextView tvPrice = v.findViewById(R.id.order_item_tvPrice);
                TextView tvQty = v.findViewById(R.id.order_item_tvQty);
                TextView tvSoldBy = v.findViewById(R.id.order_item_tvSoldBy);
                LoadImageUtils.dealThumbnail(mContext, info.getPhoto_id(), ivPhoto);
                tvName.setText(info.getDeal_name());
                if (info.getL_option_item() != null && !info.getL_option_item().isEmpty()) {
                    tvOption.setText(info.getFirstOptionName());
                    tvOption.setVisibility(View.VISIBLE);
                } else {
                    tvOption.setVisibility(View.GONE);
                }
                if (info.getPromotion_save() != null && info.getPromotion_save().compareTo(BigDecimal.ZERO) > 0) {
                    tvDiscountPromo.setVisibility(View.VISIBLE);
                } else {
                    tvDiscountPromo.setVisibility(View.GONE);
                }
                if (info.getPoint_save() != null && info.getPoint_save().compareTo(BigDecimal.ZERO) > 0) {
                    tvDiscountPoint.setVisibility(View.VISIBLE);
                } else {
                    tvDiscountPoint.setVisibility(View.GONE);
                }
                if (info.getVoucher_save() != null && info.getVoucher_save().compareTo(BigDecimal.ZERO) > 0) {
                    tvDiscountVoucher.setVisibility(View.VISIBLE);
                } else {
                    // The voucher badge uses INVISIBLE rather than GONE, so it still takes up its
                    // space when hidden, unlike the promotion and point badges.
                    tvDiscountVoucher.setVisibility(View.INVISIBLE);
                }
                tvPrice.setText(StringUtils.getFormattedPrice(mOrderInfo.getCurrency_sign(), info.getPrice()));
                tvQty.setText(String.format(Locale.ENGLISH, "x%d", info.getQuantity()));
                if (info.getDeal_type() == 1) { // advance order
                    // set seller
                    Map<String, DealInfo> dealMap = mOrderInfo.getDeal_info_map();
                    // The seller line is filled only when the deal map has an entry for this deal
                    // ID; otherwise tvSoldBy keeps its layout visibility, even for advance orders.
                    if (dealMap != null) {
                        DealInfo dealInfo = dealMap.get(info.getDeal_id());
                        if (dealInfo != null) {
                            tvSoldBy.setText(String.format(Locale.ENGLISH, "Sold by: %s", dealInfo.getSeller_info().getName()));
                            tvSoldBy.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    tvSoldBy.setVisibility(View.GONE);
                }
                binding.orderDetailLvProduct.addView(v);
            }
        }
    }

    /**
     * The section starts INVISIBLE and becomes visible only for deliver, local-express or pickup
     * orders that have at least one shipment; every other delivery type returns with it still
     * hidden but taking up space.
     */
    private void initTrackView() {
        binding.orderDetailVwTrack.setVisibility(View.INVISIBLE);
        int deliver_type = mOrderInfo.getDeliver_type();
        if (deliver_type != DeliverType.DELIVER_TYPE_DELIVER.getDeliverType()
                && deliver_type != DeliverType.DELIVER_TYPE_LOCALEXPRESS.getDeliverType()
                && deliver_type != DeliverType.DELIVER_TYPE_PICKUP.getDeliverType()) {
            return;
        }
        // show shipment cards
        List<OrderShipment> l_shipment = mOrderInfo.getL_shipment();
        if (l_shipment != null && !l_shipment.isEmpty()) {
            binding.orderDetailVwTrack.setVisibility(View.VISIBLE);
            for (OrderShipment info : l_shipment) {
                View v = LayoutInflater.from(this).inflate(R.layout.view_track_item, null);
                TextView tvName = v.findViewById(R.id.track_item_tvName);
                TextView tvWarehouse = v.findViewById(R.id.track_item_tvWarehouse);
                TextView tvTrackingID = v.findViewById(R.id.track_item_tvTrackingID);
                TextView tvCompany = v.findViewById(R.id.track_item_tvCompany);
                ImageView ivArrow = v.findViewById(R.id.track_item_ivArrow);
                LinearLayout vwDetail = v.findViewById(R.id.track_item_vwDetail);
                tvName.setText(info.getPackage_name());
                tvWarehouse.setText(info.getDispatch_inventory_name());
                tvTrackingID.setText(info.getPin());
                tvCompany.setText(info.getCarrier());
                // The tag string records whether tracking details were already requested for this
                // card; setupInAppTrack reads it and flips it to "true" on the first tap.
                ivArrow.setTag("false");
                String url = info.getTracking_url();
                // A non-empty tracking URL means the card links out and its detail container stays
                // collapsed; without one, events are fetched into the card itself.
                if (url != null && !url.isEmpty()) {
                    vwDetail.setVisibility(View.GONE);
                    setupURLTrack(url, ivArrow);
                } else {
                    // get track detail by API first time, then always use the view.
                    setupInAppTrack(info.getId(), ivArrow, vwDetail);
                }
                binding.orderDetailLvTrack.addView(v);
            }

        }
    }

    private void setupURLTrack(String url, ImageView ivArrow) {
        // Only URLs longer than seven characters get a clickable arrow; shorter non-empty ones
        // hide the arrow, leaving the card with no tracking action.
        if (url.length() > 7) {
            ivArrow.setImageResource(R.drawable.icon_chevron_right_black);
            ivArrow.setVisibility(View.VISIBLE);
            ivArrow.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        } else {
            ivArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Each tap records this card as the selected one, then follows three states: an open detail
     * closes; an unrequested card (tag "false") sends the request and lets the response open it; a
     * requested but closed card simply opens.
     */
    private void setupInAppTrack(String id, ImageView ivArrow, LinearLayout vwDetail) {
        ivArrow.setImageResource(R.drawable.icon_chevron_down);
        ivArrow.setOnClickListener(v -> {
            ivSelectedArrow = ivArrow;
            vwSelectedDetail = vwDetail;
            // in App track
            if (vwDetail.getVisibility() == View.VISIBLE) {
                //close
                ivArrow.setImageResource(R.drawable.icon_chevron_down);
                vwDetail.setVisibility(View.GONE);
            } else if (ivArrow.getTag() != null && ivArrow.getTag().equals("false")) {
                // request track info
                getTrackingDetail(id);
                // The tag flips before any response; a failed request sets it back to "false" so
                // the next tap asks again.
                ivArrow.setTag("true");
            } else {
                //open
                ivArrow.setImageResource(R.drawable.icon_chevron_up);
                vwDetail.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fetches tracking events for one shipment; the result lands in the shared mTrackingInfo and
     * is rendered on mHandler into the card tapped for this request. A failure clears that card's
     * requested flag, so the arrow stays down and the next tap retries.
     */
    private void getTrackingDetail(String id) {
        final ImageView arrow = ivSelectedArrow;
        final LinearLayout detail = vwSelectedDetail;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        HostCall.config(HostCallRequest.ShipmentTracking, params, null)
                .getRequest(this, true, ITrackingInfoRsp.class,
                        new ICallBack() {
                            @Override
                            public void CallBack(Object response) {
                                // A null body sends no message, so the tapped card stays closed.
                                ITrackingInfoRsp res = (ITrackingInfoRsp) ((HeadRsp) response).body;
                                if (res != null) {
                                    TrackingInfo trackInfo = res.getTrack_info();
                                    mHandler.post(() -> {
                                        mTrackingInfo = trackInfo;
                                        ivSelectedArrow = arrow;
                                        vwSelectedDetail = detail;
                                        initTrackDetailView();
                                    });
                                }
                            }

                            @Override
                            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                                mHandler.post(() -> arrow.setTag("false"));
                            }
                        });
    }

    /**
     * Fills the most recently tapped card with one row per event, newest first, then turns its
     * arrow up and opens it. A null tracking record or an empty event list hides that card's arrow
     * instead.
     */
    private void initTrackDetailView() {
        if (mTrackingInfo != null) {
            List<TrackingEvent> l_event = mTrackingInfo.getL_event();
            if (l_event != null && !l_event.isEmpty()) {
                // sort
                l_event.sort(ComparatorDateTime);
                for (int i = 0; i < l_event.size(); i++) {
                    TrackingEvent info = mTrackingInfo.getL_event().get(i);
                    View v = LayoutInflater.from(this).inflate(R.layout.view_package_item, null);
                    View vwFlowStart = v.findViewById(R.id.package_item_vwFlowStart);
                    View vwFlowEnd = v.findViewById(R.id.package_item_vwFlowEnd);
                    TextView tvDate = v.findViewById(R.id.package_item_tvDate);
                    TextView tvLocation = v.findViewById(R.id.package_item_tvLocation);
                    TextView tvDesc = v.findViewById(R.id.package_item_tvDesc);
                    TextView tvReason = v.findViewById(R.id.package_item_tvReason);
                    LinearLayout vwDeliverPhoto = v.findViewById(R.id.package_item_vwDeliverPhoto);
                    RecyclerView rvPhoto = v.findViewById(R.id.package_item_RecyclerViewPhoto);
                    // The last row drops its trailing connector and the first row hides its
                    // leading one and carries the delivery photos. With a single event both
                    // apply to that one row.
                    if (i == 0) {
                        vwFlowStart.setVisibility(View.INVISIBLE);
                        initPhotoView(vwDeliverPhoto, rvPhoto);
                    }
                    if (i == l_event.size() - 1) {
                        vwFlowEnd.setVisibility(View.GONE);
                    }
                    tvDate.setText(info.getFormattedDate());
                    tvDesc.setText(info.getDescription());
                    if (info.getLocation() != null && !info.getLocation().isEmpty()) {
                        tvLocation.setText(info.getLocation());
                        tvLocation.setVisibility(View.VISIBLE);
                    } else {
                        tvLocation.setVisibility(View.GONE);
                    }
                    if (info.getHint() != null && !info.getHint().isEmpty()) {
                        tvReason.setText(info.getHint());
                        tvReason.setVisibility(View.VISIBLE);
                    } else {
                        tvReason.setVisibility(View.GONE);
                    }
                    // Rows are appended without clearing, which is why each card is requested only
                    // once through the tag check.
                    vwSelectedDetail.addView(v);
                }
                ivSelectedArrow.setImageResource(R.drawable.icon_chevron_up);
                vwSelectedDetail.setVisibility(View.VISIBLE);
            } else {
                //load failed
                ivSelectedArrow.setVisibility(View.GONE);
            }
        } else {
            //load failed
            ivSelectedArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Shows delivery photos from mTrackingInfo in a horizontal list; tapping one opens a
     * full-screen viewer at that position with the whole list. With no photos the photo block is
     * hidden.
     */
    private void initPhotoView(LinearLayout vwDeliverPhoto, RecyclerView rvPhoto) {
        List<String> l_photo = mTrackingInfo.getL_photo();
        if (l_photo != null && !l_photo.isEmpty()) {
            vwDeliverPhoto.setVisibility(View.VISIBLE);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            rvPhoto.setLayoutManager(mLayoutManager);
            DeliveryPhotoAdapter adapter = new DeliveryPhotoAdapter(this, l_photo);
            rvPhoto.setAdapter(adapter);
            adapter.setOnItemClickListener(position -> {
                Intent intent = new Intent(getApplicationContext(), FullScreenPhotoActivity.class);
                // The list is copied into an ArrayList because putStringArrayListExtra only
                // accepts that type.
                intent.putStringArrayListExtra("lstPhoto", new ArrayList<>(l_photo));
                intent.putExtra("position", position);
                intent.putExtra("full_url", false);
                // Reorder-to-front reuses a full-screen viewer already in the task instead of
                // stacking another one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            });
        } else {
            vwDeliverPhoto.setVisibility(View.GONE);
        }
    }

    public void actGotoContactUs(View view) {
        AppView.avoidReClicked(view);
        navigateTo(ContactUsActivity.class);
    }

    /**
     * Builds the receipt URL from the order ID and downloads it on a background task; the view is
     * guarded against repeated taps first.
     */
    public void actDownloadInvoice(View view) {
        AppView.avoidReClicked(view);
        String pdfURL = System.getProperty("hmall.receiptUrl", "https://store.example/api/v4/user/order/receipt/").concat(sOrderID).concat(".pdf");
        new DownloadPdfAsyncTask().execute(pdfURL);
    }

    /**
     * Downloads to a single cache file and opens it in an external PDF viewer. Each download
     * overwrites the previous "Invoice.pdf".
     */
    private class DownloadPdfAsyncTask extends AsyncTask<String, Void, File> {

        @Override
        protected File doInBackground(String... args) {
            try {
                String pdfUrl = args[0];
                HttpURLConnection connection = (HttpURLConnection) new URL(pdfUrl).openConnection();
                try {
                    // The request carries the current session token as a bearer header, so the
                    // download is authorised as the signed-in user.
                    connection.setRequestProperty("Authorization", "Bearer " + HostCall.getsToken());
                    File pdfFile = new File(mActivity.getCacheDir(), "Invoice.pdf");
                    try (InputStream inputStream = new BufferedInputStream(connection.getInputStream());
                         FileOutputStream outputStream = new FileOutputStream(pdfFile)) {
                        byte[] buffer = new byte[8192];
                        int bytesRead;
                        // Copies the response body in 8 KB chunks until read returns -1 at end of stream.
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    }
                    return pdfFile;
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                Log.d(TAG, "doInBackground: " + e.getMessage());
                return null;
            }
        }

        /**
         * Runs after the download; a null file means the download failed and is skipped silently.
         */
        @Override
        protected void onPostExecute(File pdfFile) {
            if (pdfFile != null) {
                // The authority must match the FileProvider declared for this package, with
                // ".provider" appended to the package name, or getUriForFile throws.
                String authority = mContext.getPackageName() + ".provider";
                Uri pdfUri = FileProvider.getUriForFile(mContext, authority, pdfFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The read grant lets the chosen viewer open the content URI even though the file
                // sits in this app's private cache.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(pdfUri, "application/pdf");
                startActivity(Intent.createChooser(intent, getString(R.string.select)));
            }
        }
    }

    /**
     * Passes the current name, phone and address fields to the change-address screen; address
     * parts are added only when a target address exists. The result comes back through
     * activityResultLauncher.
     */
    public void actChangeAddress(View view) {
        AppView.avoidReClicked(view);
        Intent intent = new Intent(getApplicationContext(), ChangeShippingAddressActivity.class);
        intent.putExtra("orderid", sOrderID);
        intent.putExtra("name", mOrderInfo.getShipping_name());
        intent.putExtra("phone", mOrderInfo.getShipping_contact());
        ShippingInfoAddress address = mOrderInfo.getShipping_target_address();
        if(address != null){
            intent.putExtra("address", address.getAddress());
            intent.putExtra("line1", address.getLine1());
            intent.putExtra("line2", address.getLine2());
            intent.putExtra("city", address.getCity());
            intent.putExtra("province", address.getProvince());
            intent.putExtra("country", address.getCountry());
            intent.putExtra("postcode", address.getPostcode());
        }
        // Uses the launcher registered as a field, since registration has to happen before the
        // activity starts.
        activityResultLauncher.launch(intent);
    }

    //process after change shipping address
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only an OK result with data whose "changed" extra equals "success" updates the page;
        // cancelling or any other value leaves it unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            String success = result.getData().getStringExtra("changed");
            if(success != null && success.equals("success")){
                AppView.ToastMessageCenter(this, R.layout.layout_toast_msg_center, null, getString(R.string.change_address_success_message));
                //update shipping address data
                String address = result.getData().getStringExtra("address");
                String phone = result.getData().getStringExtra("phone");
                String name = result.getData().getStringExtra("name");
                // Only the three text views change; mOrderInfo keeps the old values, so reopening
                // the change screen pre-fills from the original data.
                binding.orderDetailTvAddress.setText(address);
                binding.orderDetailTvPhone.setText(phone);
                binding.orderDetailTvName.setText(name);
            }
        }
    });

    /**
     * Opens the refund dialog for this order; only a "yes" choice sends code 2 to mark the order
     * non-refundable and disable the button. Any other choice, including null, leaves the page as
     * it is.
     */
    public void actCancelOrder(View view) {
        AppView.avoidReClicked(view);
        BottomSheetDialogUtils.DialogCallback callback = choice -> {
            if (choice != null && choice.equals("yes")) {
                // refresh to disable cancel button
                mHandler.sendEmptyMessage(2);
            }
        };
        BottomSheetDialogUtils.openRefundDialog(this, mOrderInfo, callback);
    }
}
