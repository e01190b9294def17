/*
 * Turns the photo-preview layout into an object with one typed field per view. inflate builds
 * R.layout.activity_preview_selected_photo, adds it to a parent if asked, and passes the root to
 * bind. bind looks up eight child views by id and creates the object only if every one is found.
 * The root is used as-is for the main field, so main and getRoot() return the same LinearLayout.
 * All fields are final and set once, so callers can keep the object and read the fields for as
 * long as the layout lives.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import shop.hmall.hmall.R;

public final class ActivityPreviewSelectedPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatButton previewBtnDone;

  @NonNull
  public final ImageButton previewIBtnBack;

  @NonNull
  public final RadioButton previewIBtnSelector;

  @NonNull
  public final RecyclerView previewRecyclerView;

  @NonNull
  public final TextView previewTvCount;

  @NonNull
  public final ViewPager2 previewViewPager;

  @NonNull
  public final LinearLayout previewVwBottom;

  @NonNull
  public final RelativeLayout previewVwTop;

  private ActivityPreviewSelectedPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull AppCompatButton previewBtnDone,
      @NonNull ImageButton previewIBtnBack, @NonNull RadioButton previewIBtnSelector,
      @NonNull RecyclerView previewRecyclerView, @NonNull TextView previewTvCount,
      @NonNull ViewPager2 previewViewPager, @NonNull LinearLayout previewVwBottom,
      @NonNull RelativeLayout previewVwTop) {
    this.rootView = rootView;
    this.main = main;
    this.previewBtnDone = previewBtnDone;
    this.previewIBtnBack = previewIBtnBack;
    this.previewIBtnSelector = previewIBtnSelector;
    this.previewRecyclerView = previewRecyclerView;
    this.previewTvCount = previewTvCount;
    this.previewViewPager = previewViewPager;
    this.previewVwBottom = previewVwBottom;
    this.previewVwTop = previewVwTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false inflates a detached tree that is not added anywhere; the caller
    // attaches it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand keeps root pointing at the
    // layout's own top view; passing true would make inflate return the parent instead. parent
    // must be non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_preview_selected_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewSelectedPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root must really be a LinearLayout or this cast throws ClassCastException. main needs
      // no id lookup, so it can never be the missing view.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.preview_btnDone;
      // The lookup searches the views below rootView, not rootView itself, and yields null rather
      // than throwing when the id is absent.
      AppCompatButton previewBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (previewBtnDone == null) {
        break missingId;
      }

      id = R.id.preview_iBtnBack;
      ImageButton previewIBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (previewIBtnBack == null) {
        break missingId;
      }

      id = R.id.preview_iBtnSelector;
      RadioButton previewIBtnSelector = ViewBindings.findChildViewById(rootView, id);
      if (previewIBtnSelector == null) {
        break missingId;
      }

      id = R.id.preview_RecyclerView;
      RecyclerView previewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (previewRecyclerView == null) {
        break missingId;
      }

      id = R.id.preview_tvCount;
      TextView previewTvCount = ViewBindings.findChildViewById(rootView, id);
      if (previewTvCount == null) {
        break missingId;
      }

      id = R.id.preview_ViewPager;
      ViewPager2 previewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewViewPager == null) {
        break missingId;
      }

      id = R.id.preview_vwBottom;
      LinearLayout previewVwBottom = ViewBindings.findChildViewById(rootView, id);
      if (previewVwBottom == null) {
        break missingId;
      }

      id = R.id.preview_vwTop;
      RelativeLayout previewVwTop = ViewBindings.findChildViewById(rootView, id);
      if (previewVwTop == null) {
        break missingId;
      }

      return new ActivityPreviewSelectedPhotoBinding((LinearLayout) rootView, main, previewBtnDone,
          previewIBtnBack, previewIBtnSelector, previewRecyclerView, previewTvCount,
          previewViewPager, previewVwBottom, previewVwTop);
    }
    // id still holds the last id assigned, which is the one that failed. If preview_tvCount is
    // absent, the first four lookups pass, the fifth breaks out, and the message names
    // preview_tvCount even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
