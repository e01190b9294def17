/*
 * Gives typed access to the views of the gift layout: a next button, a RecyclerView, two text
 * views and a memo container. inflate creates the tree from the layout resource and hands its root
 * to bind. bind looks up the five children by id in a fixed order and builds the binding from them
 * and the root. The root LinearLayout is stored as both rootView and main. The first child that
 * cannot be found ends bind with a NullPointerException naming its id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton giftsBtnNext;

  @NonNull
  public final RecyclerView giftsRvList;

  @NonNull
  public final TextView giftsTvMemo;

  @NonNull
  public final TextView giftsTvRule;

  @NonNull
  public final LinearLayout giftsVwMemo;

  @NonNull
  public final LinearLayout main;

  private ActivityGiftBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton giftsBtnNext, @NonNull RecyclerView giftsRvList,
      @NonNull TextView giftsTvMemo, @NonNull TextView giftsTvRule,
      @NonNull LinearLayout giftsVwMemo, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.giftsBtnNext = giftsBtnNext;
    this.giftsRvList = giftsRvList;
    this.giftsTvMemo = giftsTvMemo;
    this.giftsTvRule = giftsTvRule;
    this.giftsVwMemo = giftsVwMemo;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches, while a non-null parent still supplies
    // the root's layout params. Attaching is left to addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if gifts_btnNext and
      // gifts_rvList exist but gifts_tvMemo does not, the break leaves id at R.id.gifts_tvMemo.
      id = R.id.gifts_btnNext;
      AppCompatButton giftsBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (giftsBtnNext == null) {
        break missingId;
      }

      id = R.id.gifts_rvList;
      RecyclerView giftsRvList = ViewBindings.findChildViewById(rootView, id);
      if (giftsRvList == null) {
        break missingId;
      }

      id = R.id.gifts_tvMemo;
      TextView giftsTvMemo = ViewBindings.findChildViewById(rootView, id);
      if (giftsTvMemo == null) {
        break missingId;
      }

      id = R.id.gifts_tvRule;
      TextView giftsTvRule = ViewBindings.findChildViewById(rootView, id);
      if (giftsTvRule == null) {
        break missingId;
      }

      id = R.id.gifts_vwMemo;
      LinearLayout giftsVwMemo = ViewBindings.findChildViewById(rootView, id);
      if (giftsVwMemo == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a missing child is reported before a root of the
      // wrong type raises ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityGiftBinding((LinearLayout) rootView, giftsBtnNext, giftsRvList, giftsTvMemo,
          giftsTvRule, giftsVwMemo, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
