/*
 * Wraps the order-detail layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Either inflate overload builds R.layout.activity_order_detail and hands the
 * root to bind. bind looks up 39 child views by id and passes them, with the root, to the private
 * constructor. Since bind is the only way to get an instance, every field is non-null once one
 * exists; a layout lacking any of those ids makes bind throw instead. The root must be a
 * LinearLayout and is held twice, as rootView and as main.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

/**
 * Keeps only view references, all set once in the constructor; it holds no reference to the
 * inflater or the parent it was inflated into.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it receives to LinearLayout to
   * fill this, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids with underscores dropped and the next letter capitalised, so
   * this one keeps the capital H of its id HintPromoCodeSaved, and the id orderDetail_Scroll
   * becomes orderDetailScroll.
   */
  @NonNull
  public final TextView HintPromoCodeSaved;

  @NonNull
  public final TextView hintAddress;

  @NonNull
  public final TextView hintAmount;

  @NonNull
  public final TextView hintOrderDate;

  @NonNull
  public final TextView hintOrderNumber;

  @NonNull
  public final TextView hintOrderQuantity;

  @NonNull
  public final TextView hintPointSaved;

  @NonNull
  public final TextView hintShippingFee;

  @NonNull
  public final TextView hintSubtotal;

  @NonNull
  public final TextView hintTax;

  @NonNull
  public final TextView hintVoucherSaved;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so main and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatButton orderDetailBtnCancel;

  @NonNull
  public final AppCompatButton orderDetailBtnChangeAddress;

  @NonNull
  public final AppCompatButton orderDetailBtnInvoice;

  @NonNull
  public final ImageView orderDetailIvPayment;

  @NonNull
  public final LinearLayout orderDetailLvProduct;

  @NonNull
  public final LinearLayout orderDetailLvTrack;

  @NonNull
  public final ScrollView orderDetailScroll;

  @NonNull
  public final TextView orderDetailTvAddress;

  @NonNull
  public final TextView orderDetailTvAddressMsg;

  @NonNull
  public final TextView orderDetailTvAmount;

  @NonNull
  public final TextView orderDetailTvCardNo;

  @NonNull
  public final TextView orderDetailTvName;

  @NonNull
  public final TextView orderDetailTvOrderDate;

  @NonNull
  public final TextView orderDetailTvOrderNumber;

  @NonNull
  public final TextView orderDetailTvOrderQuantity;

  @NonNull
  public final TextView orderDetailTvPhone;

  @NonNull
  public final TextView orderDetailTvPointRedeem;

  @NonNull
  public final TextView orderDetailTvPromoSaved;

  @NonNull
  public final TextView orderDetailTvShippingFee;

  @NonNull
  public final TextView orderDetailTvSubtotal;

  @NonNull
  public final TextView orderDetailTvTax;

  @NonNull
  public final TextView orderDetailTvTotal;

  @NonNull
  public final TextView orderDetailTvVoucherSaved;

  @NonNull
  public final RelativeLayout orderDetailVwAddress;

  @NonNull
  public final LinearLayout orderDetailVwTrack;

  @NonNull
  public final LinearLayout payVwAdditionalFee;

  /**
   * Typed as plain View, so bind accepts any view class under this id; only its absence makes bind
   * fail.
   */
  @NonNull
  public final View viewSeparateLine;

  @NonNull
  public final View viewSeparateLineTwo;

  /**
   * Private, so bind is its only caller and every argument has already passed a null check there.
   * Many parameters share the type TextView, so swapping two at the call site would still compile
   * but wire each field to the wrong view.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView HintPromoCodeSaved, @NonNull TextView hintAddress,
      @NonNull TextView hintAmount, @NonNull TextView hintOrderDate,
      @NonNull TextView hintOrderNumber, @NonNull TextView hintOrderQuantity,
      @NonNull TextView hintPointSaved, @NonNull TextView hintShippingFee,
      @NonNull TextView hintSubtotal, @NonNull TextView hintTax,
      @NonNull TextView hintVoucherSaved, @NonNull LinearLayout main,
      @NonNull AppCompatButton orderDetailBtnCancel,
      @NonNull AppCompatButton orderDetailBtnChangeAddress,
      @NonNull AppCompatButton orderDetailBtnInvoice, @NonNull ImageView orderDetailIvPayment,
      @NonNull LinearLayout orderDetailLvProduct, @NonNull LinearLayout orderDetailLvTrack,
      @NonNull ScrollView orderDetailScroll, @NonNull TextView orderDetailTvAddress,
      @NonNull TextView orderDetailTvAddressMsg, @NonNull TextView orderDetailTvAmount,
      @NonNull TextView orderDetailTvCardNo, @NonNull TextView orderDetailTvName,
      @NonNull TextView orderDetailTvOrderDate, @NonNull TextView orderDetailTvOrderNumber,
      @NonNull TextView orderDetailTvOrderQuantity, @NonNull TextView orderDetailTvPhone,
      @NonNull TextView orderDetailTvPointRedeem, @NonNull TextView orderDetailTvPromoSaved,
      @NonNull TextView orderDetailTvShippingFee, @NonNull TextView orderDetailTvSubtotal,
      @NonNull TextView orderDetailTvTax, @NonNull TextView orderDetailTvTotal,
      @NonNull TextView orderDetailTvVoucherSaved, @NonNull RelativeLayout orderDetailVwAddress,
      @NonNull LinearLayout orderDetailVwTrack, @NonNull LinearLayout payVwAdditionalFee,
      @NonNull View viewSeparateLine, @NonNull View viewSeparateLineTwo) {
    this.rootView = rootView;
    this.HintPromoCodeSaved = HintPromoCodeSaved;
    this.hintAddress = hintAddress;
    this.hintAmount = hintAmount;
    this.hintOrderDate = hintOrderDate;
    this.hintOrderNumber = hintOrderNumber;
    this.hintOrderQuantity = hintOrderQuantity;
    this.hintPointSaved = hintPointSaved;
    this.hintShippingFee = hintShippingFee;
    this.hintSubtotal = hintSubtotal;
    this.hintTax = hintTax;
    this.hintVoucherSaved = hintVoucherSaved;
    this.main = main;
    this.orderDetailBtnCancel = orderDetailBtnCancel;
    this.orderDetailBtnChangeAddress = orderDetailBtnChangeAddress;
    this.orderDetailBtnInvoice = orderDetailBtnInvoice;
    this.orderDetailIvPayment = orderDetailIvPayment;
    this.orderDetailLvProduct = orderDetailLvProduct;
    this.orderDetailLvTrack = orderDetailLvTrack;
    this.orderDetailScroll = orderDetailScroll;
    this.orderDetailTvAddress = orderDetailTvAddress;
    this.orderDetailTvAddressMsg = orderDetailTvAddressMsg;
    this.orderDetailTvAmount = orderDetailTvAmount;
    this.orderDetailTvCardNo = orderDetailTvCardNo;
    this.orderDetailTvName = orderDetailTvName;
    this.orderDetailTvOrderDate = orderDetailTvOrderDate;
    this.orderDetailTvOrderNumber = orderDetailTvOrderNumber;
    this.orderDetailTvOrderQuantity = orderDetailTvOrderQuantity;
    this.orderDetailTvPhone = orderDetailTvPhone;
    this.orderDetailTvPointRedeem = orderDetailTvPointRedeem;
    this.orderDetailTvPromoSaved = orderDetailTvPromoSaved;
    this.orderDetailTvShippingFee = orderDetailTvShippingFee;
    this.orderDetailTvSubtotal = orderDetailTvSubtotal;
    this.orderDetailTvTax = orderDetailTvTax;
    this.orderDetailTvTotal = orderDetailTvTotal;
    this.orderDetailTvVoucherSaved = orderDetailTvVoucherSaved;
    this.orderDetailVwAddress = orderDetailVwAddress;
    this.orderDetailVwTrack = orderDetailVwTrack;
    this.payVwAdditionalFee = payVwAdditionalFee;
    this.viewSeparateLine = viewSeparateLine;
    this.viewSeparateLineTwo = viewSeparateLineTwo;
  }

  /**
   * Returns the same LinearLayout that main holds; this is the view the ViewBinding contract hands
   * to whatever displays the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are not
   * turned into layout params and the view stays unattached.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and the returned view is
    // the layout root itself rather than parent; the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, so it can wrap a layout inflated
   * elsewhere, but the view passed in must itself be a LinearLayout.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call straight to the
    // throw. id is declared outside the block and set before every lookup, so after a break it
    // still holds the id that was not found.
    missingId: {
      // Example: if the layout lacks hintTax, the first nine lookups succeed, id is R.id.hintTax
      // when its lookup returns null, and the break leads to an exception whose message ends in
      // that id's resource name.
      id = R.id.HintPromoCodeSaved;
      // findChildViewById returns a generic type, so the cast to TextView happens on assignment: a
      // view with this id but another class throws ClassCastException here instead of reaching the
      // missing-id report.
      TextView HintPromoCodeSaved = ViewBindings.findChildViewById(rootView, id);
      if (HintPromoCodeSaved == null) {
        break missingId;
      }

      id = R.id.hintAddress;
      TextView hintAddress = ViewBindings.findChildViewById(rootView, id);
      if (hintAddress == null) {
        break missingId;
      }

      id = R.id.hintAmount;
      TextView hintAmount = ViewBindings.findChildViewById(rootView, id);
      if (hintAmount == null) {
        break missingId;
      }

      id = R.id.hintOrderDate;
      TextView hintOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (hintOrderDate == null) {
        break missingId;
      }

      id = R.id.hintOrderNumber;
      TextView hintOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (hintOrderNumber == null) {
        break missingId;
      }

      id = R.id.hintOrderQuantity;
      TextView hintOrderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (hintOrderQuantity == null) {
        break missingId;
      }

      id = R.id.hintPointSaved;
      TextView hintPointSaved = ViewBindings.findChildViewById(rootView, id);
      if (hintPointSaved == null) {
        break missingId;
      }

      id = R.id.hintShippingFee;
      TextView hintShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (hintShippingFee == null) {
        break missingId;
      }

      id = R.id.hintSubtotal;
      TextView hintSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (hintSubtotal == null) {
        break missingId;
      }

      id = R.id.hintTax;
      TextView hintTax = ViewBindings.findChildViewById(rootView, id);
      if (hintTax == null) {
        break missingId;
      }

      id = R.id.hintVoucherSaved;
      TextView hintVoucherSaved = ViewBindings.findChildViewById(rootView, id);
      if (hintVoucherSaved == null) {
        break missingId;
      }

      // The root is cast, not looked up; this comes after the eleven hint lookups, so a missing
      // hint view is reported before a non-LinearLayout root could fail this cast.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.order_detail_btnCancel;
      AppCompatButton orderDetailBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBtnCancel == null) {
        break missingId;
      }

      id = R.id.order_detail_btnChangeAddress;
      AppCompatButton orderDetailBtnChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBtnChangeAddress == null) {
        break missingId;
      }

      id = R.id.order_detail_btnInvoice;
      AppCompatButton orderDetailBtnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBtnInvoice == null) {
        break missingId;
      }

      id = R.id.order_detail_ivPayment;
      ImageView orderDetailIvPayment = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailIvPayment == null) {
        break missingId;
      }

      id = R.id.order_detail_lvProduct;
      LinearLayout orderDetailLvProduct = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLvProduct == null) {
        break missingId;
      }

      id = R.id.order_detail_lvTrack;
      LinearLayout orderDetailLvTrack = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLvTrack == null) {
        break missingId;
      }

      id = R.id.orderDetail_Scroll;
      ScrollView orderDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailScroll == null) {
        break missingId;
      }

      id = R.id.order_detail_tvAddress;
      TextView orderDetailTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvAddress == null) {
        break missingId;
      }

      id = R.id.order_detail_tvAddressMsg;
      TextView orderDetailTvAddressMsg = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvAddressMsg == null) {
        break missingId;
      }

      id = R.id.order_detail_tvAmount;
      TextView orderDetailTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvAmount == null) {
        break missingId;
      }

      id = R.id.order_detail_tvCardNo;
      TextView orderDetailTvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvCardNo == null) {
        break missingId;
      }

      id = R.id.order_detail_tvName;
      TextView orderDetailTvName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvName == null) {
        break missingId;
      }

      id = R.id.order_detail_tvOrderDate;
      TextView orderDetailTvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvOrderDate == null) {
        break missingId;
      }

      id = R.id.order_detail_tvOrderNumber;
      TextView orderDetailTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.order_detail_tvOrderQuantity;
      TextView orderDetailTvOrderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvOrderQuantity == null) {
        break missingId;
      }

      id = R.id.order_detail_tvPhone;
      TextView orderDetailTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvPhone == null) {
        break missingId;
      }

      id = R.id.order_detail_tvPointRedeem;
      TextView orderDetailTvPointRedeem = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvPointRedeem == null) {
        break missingId;
      }

      id = R.id.order_detail_tvPromoSaved;
      TextView orderDetailTvPromoSaved = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvPromoSaved == null) {
        break missingId;
      }

      id = R.id.order_detail_tvShippingFee;
      TextView orderDetailTvShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvShippingFee == null) {
        break missingId;
      }

      id = R.id.order_detail_tvSubtotal;
      TextView orderDetailTvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvSubtotal == null) {
        break missingId;
      }

      id = R.id.order_detail_tvTax;
      TextView orderDetailTvTax = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvTax == null) {
        break missingId;
      }

      id = R.id.order_detail_tvTotal;
      TextView orderDetailTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvTotal == null) {
        break missingId;
      }

      id = R.id.order_detail_tvVoucherSaved;
      TextView orderDetailTvVoucherSaved = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvVoucherSaved == null) {
        break missingId;
      }

      id = R.id.order_detail_vwAddress;
      RelativeLayout orderDetailVwAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailVwAddress == null) {
        break missingId;
      }

      id = R.id.order_detail_vwTrack;
      LinearLayout orderDetailVwTrack = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailVwTrack == null) {
        break missingId;
      }

      id = R.id.pay_vwAdditionalFee;
      LinearLayout payVwAdditionalFee = ViewBindings.findChildViewById(rootView, id);
      if (payVwAdditionalFee == null) {
        break missingId;
      }

      id = R.id.viewSeparateLine;
      View viewSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparateLine == null) {
        break missingId;
      }

      id = R.id.viewSeparateLineTwo;
      View viewSeparateLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparateLineTwo == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as main, giving two fields that point at one
      // view; the argument order mirrors the constructor's parameter list.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, HintPromoCodeSaved, hintAddress,
          hintAmount, hintOrderDate, hintOrderNumber, hintOrderQuantity, hintPointSaved,
          hintShippingFee, hintSubtotal, hintTax, hintVoucherSaved, main, orderDetailBtnCancel,
          orderDetailBtnChangeAddress, orderDetailBtnInvoice, orderDetailIvPayment,
          orderDetailLvProduct, orderDetailLvTrack, orderDetailScroll, orderDetailTvAddress,
          orderDetailTvAddressMsg, orderDetailTvAmount, orderDetailTvCardNo, orderDetailTvName,
          orderDetailTvOrderDate, orderDetailTvOrderNumber, orderDetailTvOrderQuantity,
          orderDetailTvPhone, orderDetailTvPointRedeem, orderDetailTvPromoSaved,
          orderDetailTvShippingFee, orderDetailTvSubtotal, orderDetailTvTax, orderDetailTvTotal,
          orderDetailTvVoucherSaved, orderDetailVwAddress, orderDetailVwTrack, payVwAdditionalFee,
          viewSeparateLine, viewSeparateLineTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view by its layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time because every field is declared @NonNull; a missing view never reaches
    // later code as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
