/*
 * Gives typed access to the legal layout: two text views, one for policy and one for terms, under
 * a LinearLayout root. inflate creates the tree from the layout resource and passes the root to
 * bind, which finds both text views by id and builds the binding. main and getRoot() return that
 * same root. If either text view is absent, bind throws with its resource name.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityLegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView legalTvPolicy;

  @NonNull
  public final TextView legalTvTerms;

  @NonNull
  public final LinearLayout main;

  private ActivityLegalBinding(@NonNull LinearLayout rootView, @NonNull TextView legalTvPolicy,
      @NonNull TextView legalTvTerms, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.legalTvPolicy = legalTvPolicy;
    this.legalTvTerms = legalTvTerms;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching even when there is a parent, whose layout params
    // still apply. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block with its id still in "id".
    int id;
    missingId: {
      // legal_tvPolicy is checked first, so if both text views are missing only it is named.
      id = R.id.legal_tvPolicy;
      TextView legalTvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (legalTvPolicy == null) {
        break missingId;
      }

      id = R.id.legal_tvTerms;
      TextView legalTvTerms = ViewBindings.findChildViewById(rootView, id);
      if (legalTvTerms == null) {
        break missingId;
      }

      // This cast comes after both lookups; a root that is not a LinearLayout raises
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityLegalBinding((LinearLayout) rootView, legalTvPolicy, legalTvTerms, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
