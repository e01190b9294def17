/*
 * Binds the contact-us layout. Plain LinearLayout children are stored directly, while three
 * included items are wrapped in nested CommonViewContactUsItemBinding objects. As with the other
 * bindings, both inflate overloads route through bind. bind either returns a complete instance or
 * throws, naming the first outer id it could not find. The nested bindings are created during the
 * same pass, in lookup order.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view. Its own children are reached through this object, which bind
   * creates from the view found under contact_us_vwCoop.
   */
  @NonNull
  public final CommonViewContactUsItemBinding contactUsVwCoop;

  @NonNull
  public final LinearLayout contactUsVwEmail;

  @NonNull
  public final LinearLayout contactUsVwJoinUs;

  @NonNull
  public final CommonViewContactUsItemBinding contactUsVwJoinUsDetail;

  @NonNull
  public final LinearLayout contactUsVwPartnership;

  @NonNull
  public final CommonViewContactUsItemBinding contactUsVwPhone;

  /**
   * Same object as rootView, because bind casts the root and passes it twice.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonViewContactUsItemBinding contactUsVwCoop,
      @NonNull LinearLayout contactUsVwEmail, @NonNull LinearLayout contactUsVwJoinUs,
      @NonNull CommonViewContactUsItemBinding contactUsVwJoinUsDetail,
      @NonNull LinearLayout contactUsVwPartnership,
      @NonNull CommonViewContactUsItemBinding contactUsVwPhone, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.contactUsVwCoop = contactUsVwCoop;
    this.contactUsVwEmail = contactUsVwEmail;
    this.contactUsVwJoinUs = contactUsVwJoinUs;
    this.contactUsVwJoinUsDetail = contactUsVwJoinUsDetail;
    this.contactUsVwPartnership = contactUsVwPartnership;
    this.contactUsVwPhone = contactUsVwPhone;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind receives the layout root and not the parent.
    // Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.contact_us_vwCoop;
      // Held as a plain View because its typed form is the nested binding built on the next line.
      View contactUsVwCoop = ViewBindings.findChildViewById(rootView, id);
      if (contactUsVwCoop == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later lookups. Any exception it throws propagates
      // as is, so the message below only ever names an id in this outer layout.
      CommonViewContactUsItemBinding binding_contactUsVwCoop = CommonViewContactUsItemBinding.bind(contactUsVwCoop);

      id = R.id.contact_us_vwEmail;
      LinearLayout contactUsVwEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactUsVwEmail == null) {
        break missingId;
      }

      id = R.id.contact_us_vwJoinUs;
      LinearLayout contactUsVwJoinUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUsVwJoinUs == null) {
        break missingId;
      }

      id = R.id.contact_us_vwJoinUsDetail;
      View contactUsVwJoinUsDetail = ViewBindings.findChildViewById(rootView, id);
      if (contactUsVwJoinUsDetail == null) {
        break missingId;
      }
      CommonViewContactUsItemBinding binding_contactUsVwJoinUsDetail = CommonViewContactUsItemBinding.bind(contactUsVwJoinUsDetail);

      id = R.id.contact_us_vwPartnership;
      LinearLayout contactUsVwPartnership = ViewBindings.findChildViewById(rootView, id);
      if (contactUsVwPartnership == null) {
        break missingId;
      }

      id = R.id.contact_us_vwPhone;
      View contactUsVwPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactUsVwPhone == null) {
        break missingId;
      }
      CommonViewContactUsItemBinding binding_contactUsVwPhone = CommonViewContactUsItemBinding.bind(contactUsVwPhone);

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityContactUsBinding((LinearLayout) rootView, binding_contactUsVwCoop,
          contactUsVwEmail, contactUsVwJoinUs, binding_contactUsVwJoinUsDetail,
          contactUsVwPartnership, binding_contactUsVwPhone, main);
    }
    // Reached only through a break, so id still holds the first outer id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
