/*
 * Holds typed references to the views of the activity_search layout, so callers reach them as
 * fields instead of looking them up again. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind resolves every required child by ID and either returns an
 * immutable holder or throws NullPointerException naming the first ID it cannot find. The root
 * must be a RelativeLayout: it is kept privately as rootView, returned by getRoot, and also
 * published as main.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import shop.hmall.hmall.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * was checked non-null, so callers need no null checks on these views.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabWishList;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageButton searchIvDelete;

  @NonNull
  public final ImageButton searchIvRefresh;

  @NonNull
  public final ScrollView searchScrollview;

  @NonNull
  public final TextView searchTvCancel;

  @NonNull
  public final LinearLayout searchVwHistory;

  @NonNull
  public final LinearLayout searchVwHistoryWord;

  @NonNull
  public final LinearLayout searchVwPopular;

  @NonNull
  public final LinearLayout searchVwPopularWord;

  @NonNull
  public final LinearLayout searchVwTags;

  @NonNull
  public final LinearLayout searchVwTop;

  @NonNull
  public final TextInputEditText searchbarEtSearch;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabWishList, @NonNull RelativeLayout main,
      @NonNull ImageButton searchIvDelete, @NonNull ImageButton searchIvRefresh,
      @NonNull ScrollView searchScrollview, @NonNull TextView searchTvCancel,
      @NonNull LinearLayout searchVwHistory, @NonNull LinearLayout searchVwHistoryWord,
      @NonNull LinearLayout searchVwPopular, @NonNull LinearLayout searchVwPopularWord,
      @NonNull LinearLayout searchVwTags, @NonNull LinearLayout searchVwTop,
      @NonNull TextInputEditText searchbarEtSearch) {
    this.rootView = rootView;
    this.fabWishList = fabWishList;
    this.main = main;
    this.searchIvDelete = searchIvDelete;
    this.searchIvRefresh = searchIvRefresh;
    this.searchScrollview = searchScrollview;
    this.searchTvCancel = searchTvCancel;
    this.searchVwHistory = searchVwHistory;
    this.searchVwHistoryWord = searchVwHistoryWord;
    this.searchVwPopular = searchVwPopular;
    this.searchVwPopularWord = searchVwPopularWord;
    this.searchVwTags = searchVwTags;
    this.searchVwTop = searchVwTop;
    this.searchbarEtSearch = searchbarEtSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to create layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout
    // parameters suit that container, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required ID still throws even though its
    // root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the error path, and id is written before
    // each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.fab_wish_list;
      // findChildViewById yields null when no view with this ID exists under the root; its generic
      // result is cast on assignment, so a view of another class throws ClassCastException
      // instead.
      FloatingActionButton fabWishList = ViewBindings.findChildViewById(rootView, id);
      if (fabWishList == null) {
        break missingId;
      }

      // main is not looked up: it is the root itself, so a root that is not a RelativeLayout
      // throws ClassCastException here, and main and getRoot() return the same object.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.search_ivDelete;
      ImageButton searchIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchIvDelete == null) {
        break missingId;
      }

      id = R.id.search_ivRefresh;
      ImageButton searchIvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (searchIvRefresh == null) {
        break missingId;
      }

      id = R.id.search_scrollview;
      ScrollView searchScrollview = ViewBindings.findChildViewById(rootView, id);
      if (searchScrollview == null) {
        break missingId;
      }

      id = R.id.search_tvCancel;
      TextView searchTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchTvCancel == null) {
        break missingId;
      }

      id = R.id.search_vwHistory;
      LinearLayout searchVwHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchVwHistory == null) {
        break missingId;
      }

      id = R.id.search_vwHistoryWord;
      LinearLayout searchVwHistoryWord = ViewBindings.findChildViewById(rootView, id);
      if (searchVwHistoryWord == null) {
        break missingId;
      }

      id = R.id.search_vwPopular;
      LinearLayout searchVwPopular = ViewBindings.findChildViewById(rootView, id);
      if (searchVwPopular == null) {
        break missingId;
      }

      id = R.id.search_vwPopularWord;
      LinearLayout searchVwPopularWord = ViewBindings.findChildViewById(rootView, id);
      if (searchVwPopularWord == null) {
        break missingId;
      }

      id = R.id.search_vwTags;
      LinearLayout searchVwTags = ViewBindings.findChildViewById(rootView, id);
      if (searchVwTags == null) {
        break missingId;
      }

      id = R.id.search_vwTop;
      LinearLayout searchVwTop = ViewBindings.findChildViewById(rootView, id);
      if (searchVwTop == null) {
        break missingId;
      }

      id = R.id.searchbar_etSearch;
      TextInputEditText searchbarEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchbarEtSearch == null) {
        break missingId;
      }

      return new ActivitySearchBinding((RelativeLayout) rootView, fabWishList, main, searchIvDelete,
          searchIvRefresh, searchScrollview, searchTvCancel, searchVwHistory, searchVwHistoryWord,
          searchVwPopular, searchVwPopularWord, searchVwTags, searchVwTop, searchbarEtSearch);
    }
    // Example: if search_ivRefresh is absent, the lookups for fab_wish_list and search_ivDelete
    // succeed, id stays at R.id.search_ivRefresh, and getResourceName turns it into its full
    // package:id/search_ivRefresh name for the message; views found earlier are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
