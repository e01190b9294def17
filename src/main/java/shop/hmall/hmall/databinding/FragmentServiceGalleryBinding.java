/*
 * Wraps an inflated fragment_service_gallery layout in a holder that exposes its id'd children,
 * from the top navigation buttons to the photo RecyclerView and folder views, as public final
 * fields. inflate always routes through bind, so every instance has been checked for all eight
 * children. The fields are set once in the private constructor and point at the very views in the
 * inflated tree, so listeners and adapters set on them act on the screen directly.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class FragmentServiceGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton iBtnBack;

  @NonNull
  public final ImageButton iBtnCamera;

  @NonNull
  public final LinearLayout navVwTop;

  @NonNull
  public final AppCompatButton servicesGalleryBtnDone;

  @NonNull
  public final AppCompatButton servicesGalleryBtnPreview;

  @NonNull
  public final RecyclerView servicesGalleryRvPhotos;

  @NonNull
  public final TextView servicesGalleryTvFolder;

  @NonNull
  public final RelativeLayout servicesGalleryViewFolder;

  /**
   * Private so that bind, after all its lookups succeed, is the only way to create an instance; it
   * stores the references without further checks.
   */
  private FragmentServiceGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton iBtnBack, @NonNull ImageButton iBtnCamera,
      @NonNull LinearLayout navVwTop, @NonNull AppCompatButton servicesGalleryBtnDone,
      @NonNull AppCompatButton servicesGalleryBtnPreview,
      @NonNull RecyclerView servicesGalleryRvPhotos, @NonNull TextView servicesGalleryTvFolder,
      @NonNull RelativeLayout servicesGalleryViewFolder) {
    this.rootView = rootView;
    this.iBtnBack = iBtnBack;
    this.iBtnCamera = iBtnCamera;
    this.navVwTop = navVwTop;
    this.servicesGalleryBtnDone = servicesGalleryBtnDone;
    this.servicesGalleryBtnPreview = servicesGalleryBtnPreview;
    this.servicesGalleryRvPhotos = servicesGalleryRvPhotos;
    this.servicesGalleryTvFolder = servicesGalleryTvFolder;
    this.servicesGalleryViewFolder = servicesGalleryViewFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no container from which to create layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself; attaching in the next step keeps
    // that, whereas letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_service_gallery, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // The lookups run in a fixed order, so if several views are absent the error names the first
    // one, iBtnBack before iBtnCamera and so on.
    missingId: {
      id = R.id.iBtnBack;
      // findChildViewById searches beneath the root, so these views may sit at any depth in the
      // layout, not only as direct children.
      ImageButton iBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.iBtnCamera;
      ImageButton iBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (iBtnCamera == null) {
        break missingId;
      }

      id = R.id.nav_vwTop;
      LinearLayout navVwTop = ViewBindings.findChildViewById(rootView, id);
      if (navVwTop == null) {
        break missingId;
      }

      id = R.id.services_gallery_btnDone;
      AppCompatButton servicesGalleryBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (servicesGalleryBtnDone == null) {
        break missingId;
      }

      id = R.id.services_gallery_btnPreview;
      AppCompatButton servicesGalleryBtnPreview = ViewBindings.findChildViewById(rootView, id);
      if (servicesGalleryBtnPreview == null) {
        break missingId;
      }

      id = R.id.services_gallery_rvPhotos;
      RecyclerView servicesGalleryRvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (servicesGalleryRvPhotos == null) {
        break missingId;
      }

      id = R.id.services_gallery_tvFolder;
      TextView servicesGalleryTvFolder = ViewBindings.findChildViewById(rootView, id);
      if (servicesGalleryTvFolder == null) {
        break missingId;
      }

      id = R.id.services_gallery_viewFolder;
      RelativeLayout servicesGalleryViewFolder = ViewBindings.findChildViewById(rootView, id);
      if (servicesGalleryViewFolder == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the root passed
      // to bind to be a LinearLayout, or it throws ClassCastException.
      return new FragmentServiceGalleryBinding((LinearLayout) rootView, iBtnBack, iBtnCamera,
          navVwTop, servicesGalleryBtnDone, servicesGalleryBtnPreview, servicesGalleryRvPhotos,
          servicesGalleryTvFolder, servicesGalleryViewFolder);
    }
    // getResourceName yields the full package:type/entry form of the id, so the thrown message
    // names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
