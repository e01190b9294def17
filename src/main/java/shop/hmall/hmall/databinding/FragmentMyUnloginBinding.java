/*
 * Connects the fragment_my_unlogin layout to seventeen typed child fields plus its RelativeLayout
 * root. inflate turns the layout into a view tree, optionally adds it to a parent, and passes it
 * to bind; bind finds each child by id in declaration order and builds the binding only when none
 * is missing. The fields are final and the constructor private, so bind is the only way to obtain
 * one, and a returned binding always has every view set. myUnloginGvRecommend is typed with the
 * app's own WrappingGridView, so the layout must declare that class for its id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.WrappingGridView;

public final class FragmentMyUnloginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WrappingGridView myUnloginGvRecommend;

  @NonNull
  public final ImageView myUnloginIvAvatar;

  @NonNull
  public final ImageView myUnloginIvBar;

  @NonNull
  public final ImageView myUnloginIvRegister;

  @NonNull
  public final ImageView myUnloginIvScan;

  @NonNull
  public final TextView myUnloginTvCountry;

  @NonNull
  public final TextView myUnloginTvLanguage;

  @NonNull
  public final TextView myUnloginTvPoint;

  @NonNull
  public final TextView myUnloginTvRegion;

  @NonNull
  public final TextView myUnloginTvSetting;

  @NonNull
  public final TextView myUnloginTvUnreadNum;

  @NonNull
  public final TextView myUnloginTvVersion;

  @NonNull
  public final TextView myUnloginTvVoucherNum;

  @NonNull
  public final LinearLayout myUnloginVwDeals;

  @NonNull
  public final RelativeLayout myUnloginVwLocation;

  @NonNull
  public final LinearLayout myUnloginVwMarket;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View myUnloginVwSpace;

  /**
   * Parameter order matches the lookup order in bind and the call at its end; since many
   * parameters share TextView or ImageView, reordering one side without the other would still
   * compile and silently put views in the wrong fields.
   */
  private FragmentMyUnloginBinding(@NonNull RelativeLayout rootView,
      @NonNull WrappingGridView myUnloginGvRecommend, @NonNull ImageView myUnloginIvAvatar,
      @NonNull ImageView myUnloginIvBar, @NonNull ImageView myUnloginIvRegister,
      @NonNull ImageView myUnloginIvScan, @NonNull TextView myUnloginTvCountry,
      @NonNull TextView myUnloginTvLanguage, @NonNull TextView myUnloginTvPoint,
      @NonNull TextView myUnloginTvRegion, @NonNull TextView myUnloginTvSetting,
      @NonNull TextView myUnloginTvUnreadNum, @NonNull TextView myUnloginTvVersion,
      @NonNull TextView myUnloginTvVoucherNum, @NonNull LinearLayout myUnloginVwDeals,
      @NonNull RelativeLayout myUnloginVwLocation, @NonNull LinearLayout myUnloginVwMarket,
      @NonNull View myUnloginVwSpace) {
    this.rootView = rootView;
    this.myUnloginGvRecommend = myUnloginGvRecommend;
    this.myUnloginIvAvatar = myUnloginIvAvatar;
    this.myUnloginIvBar = myUnloginIvBar;
    this.myUnloginIvRegister = myUnloginIvRegister;
    this.myUnloginIvScan = myUnloginIvScan;
    this.myUnloginTvCountry = myUnloginTvCountry;
    this.myUnloginTvLanguage = myUnloginTvLanguage;
    this.myUnloginTvPoint = myUnloginTvPoint;
    this.myUnloginTvRegion = myUnloginTvRegion;
    this.myUnloginTvSetting = myUnloginTvSetting;
    this.myUnloginTvUnreadNum = myUnloginTvUnreadNum;
    this.myUnloginTvVersion = myUnloginTvVersion;
    this.myUnloginTvVoucherNum = myUnloginTvVoucherNum;
    this.myUnloginVwDeals = myUnloginVwDeals;
    this.myUnloginVwLocation = myUnloginVwLocation;
    this.myUnloginVwMarket = myUnloginVwMarket;
    this.myUnloginVwSpace = myUnloginVwSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUnloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no parent layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUnloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the view is added at most once, by the addView
    // below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_unlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUnloginBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Each step assigns id before searching, so a break leaves id on the first absent view; for
    // example, if my_unlogin_tvPoint is missing, the first seven lookups succeed, the eighth
    // returns null, id stays at R.id.my_unlogin_tvPoint and the views after it are never searched.
    missingId: {
      id = R.id.my_unlogin_gvRecommend;
      // findChildViewById searches rootView's descendants and returns null when none has the id;
      // its generic result is cast to WrappingGridView, so a different class under this id throws
      // ClassCastException.
      WrappingGridView myUnloginGvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginGvRecommend == null) {
        break missingId;
      }

      id = R.id.my_unlogin_ivAvatar;
      ImageView myUnloginIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginIvAvatar == null) {
        break missingId;
      }

      id = R.id.my_unlogin_ivBar;
      ImageView myUnloginIvBar = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginIvBar == null) {
        break missingId;
      }

      id = R.id.my_unlogin_ivRegister;
      ImageView myUnloginIvRegister = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginIvRegister == null) {
        break missingId;
      }

      id = R.id.my_unlogin_ivScan;
      ImageView myUnloginIvScan = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginIvScan == null) {
        break missingId;
      }

      id = R.id.my_unlogin_tvCountry;
      TextView myUnloginTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginTvCountry == null) {
        break missingId;
      }

      id = R.id.my_unlogin_tvLanguage;
      TextView myUnloginTvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginTvLanguage == null) {
        break missingId;
      }

      id = R.id.my_unlogin_tvPoint;
      TextView myUnloginTvPoint = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginTvPoint == null) {
        break missingId;
      }

      id = R.id.my_unlogin_tvRegion;
      TextView myUnloginTvRegion = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginTvRegion == null) {
        break missingId;
      }

      id = R.id.my_unlogin_tvSetting;
      TextView myUnloginTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginTvSetting == null) {
        break missingId;
      }

      id = R.id.my_unlogin_tvUnreadNum;
      TextView myUnloginTvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginTvUnreadNum == null) {
        break missingId;
      }

      id = R.id.my_unlogin_tvVersion;
      TextView myUnloginTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginTvVersion == null) {
        break missingId;
      }

      id = R.id.my_unlogin_tvVoucherNum;
      TextView myUnloginTvVoucherNum = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginTvVoucherNum == null) {
        break missingId;
      }

      id = R.id.my_unlogin_vwDeals;
      LinearLayout myUnloginVwDeals = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginVwDeals == null) {
        break missingId;
      }

      id = R.id.my_unlogin_vwLocation;
      RelativeLayout myUnloginVwLocation = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginVwLocation == null) {
        break missingId;
      }

      id = R.id.my_unlogin_vwMarket;
      LinearLayout myUnloginVwMarket = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginVwMarket == null) {
        break missingId;
      }

      id = R.id.my_unlogin_vwSpace;
      // Any view type is accepted here, so only absence of the id can fail this step.
      View myUnloginVwSpace = ViewBindings.findChildViewById(rootView, id);
      if (myUnloginVwSpace == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the root cast still throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentMyUnloginBinding((RelativeLayout) rootView, myUnloginGvRecommend,
          myUnloginIvAvatar, myUnloginIvBar, myUnloginIvRegister, myUnloginIvScan,
          myUnloginTvCountry, myUnloginTvLanguage, myUnloginTvPoint, myUnloginTvRegion,
          myUnloginTvSetting, myUnloginTvUnreadNum, myUnloginTvVersion, myUnloginTvVoucherNum,
          myUnloginVwDeals, myUnloginVwLocation, myUnloginVwMarket, myUnloginVwSpace);
    }
    // getResourceName gives the full resource name for the id, which the message appends so the
    // missing view is named rather than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
