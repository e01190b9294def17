/*
 * Shows the device's photos and videos in a three-column grid so the user can pick attachments. A
 * boolean argument chooses one of two loading paths. In full-access mode, AlbumModel queries the
 * albums asynchronously, the view is built in its callback, and the user can switch albums from a
 * bottom sheet. In partial mode, images and videos are read straight from MediaStore on a
 * background thread and merged newest first. Selections live in the static Result store, which
 * sets the Done and Preview button state. Finishing posts a "requestInfo" fragment result and pops
 * the back stack.
 */
package shop.hmall.hmall.activity.my.support;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.Locale;

import shop.hmall.hmall.BaseFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.PhotoSelector.Album.AlbumItem;
import shop.hmall.hmall.activity.PhotoSelector.Album.AlbumModel;
import shop.hmall.hmall.activity.PhotoSelector.PhotoEntity;
import shop.hmall.hmall.activity.PhotoSelector.PreviewSelectedPhotoActivity;
import shop.hmall.hmall.activity.PhotoSelector.Result;
import shop.hmall.hmall.activity.PhotoSelector.Setting;
import shop.hmall.hmall.activity.PhotoSelector.adapter.GalleryPhotosAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.FragmentServiceGalleryBinding;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;

public class ServiceGalleryFragment extends BaseFragment<FragmentServiceGalleryBinding> {
    /**
     * Bundle key written by newInstance and read back in initView to choose the loading path.
     */
    private static final String ARG_KEY = "partial_permission";
    /**
     * Assigned only in fullAccessView, so it stays null in partial mode; goBack and onDestroy
     * check for null before calling stopQuery.
     */
    private AlbumModel albumModel;
    private GalleryPhotosAdapter galleryPhotosAdapter;
    /**
     * Single grid list shared by every load path. Because the field is final, each reload clears
     * and refills it in place rather than replacing it. In partial mode it is refilled on the
     * main thread from the media loaded in the background.
     */
    private final ArrayList<Object> lstPhotos = new ArrayList<>();
    /**
     * Partial-mode media gathered by the background loaders before it is copied into lstPhotos.
     */
    private final ArrayList<Object> loadedMedia = new ArrayList<>();
    /**
     * Registered by whichever mode method runs. The Preview button and, in full mode, photo taps
     * launch it.
     */
    private ActivityResultLauncher<Intent> previewActivityLauncher;
    /**
     * Album shown in the grid, sent as album_index when a photo is tapped; only updatePhotos
     * changes it.
     */
    private int currentAlbumItemIndex = 0;
    /**
     * Album index passed to the selector dialog as the current choice, and updated from the
     * dialog's callback.
     */
    private int selectedAlbum = 0;
    private boolean partialPermission = false;

    /**
     * Use this instead of the constructor so the mode survives in the arguments bundle; true
     * selects the MediaStore path, false the AlbumModel path.
     */
    public static ServiceGalleryFragment newInstance(boolean partialPermission) {
        ServiceGalleryFragment fragment = new ServiceGalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_KEY, partialPermission);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentServiceGalleryBinding getViewBinding() {
        return FragmentServiceGalleryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_service_gallery;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Empties the selection store first, so the Done label and Preview state start from zero
        // each time the view is built.
        Result.clear();
        // If there are no arguments, partialPermission keeps its false default and the full-access
        // path runs.
        if (getArguments() != null) {
            partialPermission = getArguments().getBoolean(ARG_KEY);
        }
        if (partialPermission) {
            partialAccessView();
        } else {
            fullAccessView();
        }
    }

    /**
     * Builds the view at once, because the partial path's data comes from loadMedia, which
     * setupView starts itself.
     */
    private void partialAccessView() {
        setupView();
        previewActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // An "action" of "send" ends selection and returns to chat. Any other
                            // result redraws the grid and relabels Done, so selection changes made
                            // in the preview show up.
                            if (data.getStringExtra("action").equalsIgnoreCase("send")) {
                                backToChat();
                            } else {
                                galleryPhotosAdapter.notifyDataSetChanged();
                                shouldShowMenuDone();
                            }
                        }
                    }
                });
    }

    private void fullAccessView() {
        // The album query may finish off the main thread, so setupView is posted to the UI thread.
        // If the fragment has no activity any more, the callback is dropped.
        AlbumModel.CallBack callback = () -> {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(this::setupView);
        };
        // ==== albums ====
        albumModel = AlbumModel.getInstance();
        albumModel.query(mContext, callback);
        previewActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getStringExtra("action").equalsIgnoreCase("send")) {
                                backToChat();
                            } else {
                                // A non-send preview result reloads the photos of the current
                                // album, then redraws the grid.
                                lstPhotos.clear();
                                lstPhotos.addAll(albumModel.getCurrAlbumItemPhotos(currentAlbumItemIndex));
                                galleryPhotosAdapter.setDataList(lstPhotos);
                                galleryPhotosAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Shared by both modes: it wires the toolbar buttons and the grid, then starts the
     * mode-specific load. In full mode albumModel must already hold its results.
     */
    private void setupView() {
        mActivity.getWindow().setNavigationBarColor(Color.WHITE);
        mActivity.getWindow().setStatusBarColor(Color.WHITE);

        // Back only pops this fragment; it does not clear Result or stop the album query.
        binding.iBtnBack.setOnClickListener(view -> getParentFragmentManager().popBackStack());

        binding.iBtnCamera.setOnClickListener(view -> {
            ServiceCameraFragment cameraFragment = new ServiceCameraFragment();
            // The camera screen is added on top of this fragment, not replacing it, and joins the
            // back stack, so returning from it shows the same grid and selection.
            getParentFragmentManager().beginTransaction()
                    .add(R.id.fragment_container_view, cameraFragment, null)
                    .addToBackStack(null)
                    .commit();
        });

        binding.servicesGalleryBtnPreview.setOnClickListener(v -> {
            // Preview opens only when something is selected; an empty store makes the tap do
            // nothing.
            if (!Result.isEmpty()) {
                Intent intent = new Intent(getActivity(), PreviewSelectedPhotoActivity.class);
                intent.putExtra("album_index", -1);
                intent.putExtra("photo_index", 0);
                previewActivityLauncher.launch(intent);
            }
        });

        binding.servicesGalleryBtnDone.setOnClickListener(v -> backToChat());

        // Three items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        binding.servicesGalleryRvPhotos.setLayoutManager(layoutManager);
        galleryPhotosAdapter = new GalleryPhotosAdapter(mActivity, lstPhotos);
        binding.servicesGalleryRvPhotos.setAdapter(galleryPhotosAdapter);
        galleryPhotosAdapter.setOnItemClickListener(new GalleryPhotosAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int adapterPosition, int position) {
                // Taps on a photo open the preview only in full-access mode, passing the current
                // album and the second position argument as photo_index. In partial mode taps are
                // ignored.
                if (!partialPermission) {
                    Intent intent = new Intent(getActivity(), PreviewSelectedPhotoActivity.class);
                    intent.putExtra("album_index", currentAlbumItemIndex);
                    intent.putExtra("photo_index", position);
                    previewActivityLauncher.launch(intent);
                }
            }

            @Override
            public void onSelectorChanged() {
                // The button state is updated before the grid redraw, so both reflect the same
                // Result count.
                shouldShowMenuDone();
                galleryPhotosAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSelectorOutOfMax(Integer addResult) {

            }
        });

        // Partial mode has no album list, so the folder picker is hidden and media is loaded
        // directly.
        if (partialPermission) {
            binding.servicesGalleryViewFolder.setVisibility(View.GONE);
            loadMedia();
        } else {
            binding.servicesGalleryViewFolder.setVisibility(View.VISIBLE);
            binding.servicesGalleryTvFolder.setOnClickListener(view -> {
                // The album list is copied before it is handed to the dialog.
                ArrayList<AlbumItem> albumItems = new ArrayList<>(albumModel.getAlbumItems());
                BottomSheetDialogUtils.DialogCallback callback = (text) -> {
                    // The dialog returns the chosen row as text and parseInt turns it back into an
                    // index. For example, "2" makes album 2 current, reloads the grid with its
                    // photos and sets the label to that album's name.
                    int i = Integer.parseInt(text);
                    selectedAlbum = i;
                    updatePhotos(selectedAlbum);
                    binding.servicesGalleryTvFolder.setText(albumModel.getAlbumItems().get(i).name);
                };
                BottomSheetDialogUtils.openAlbumSelectorDialog(mContext, albumItems, selectedAlbum, callback);
            });
            loadAlbumImages();
        }
        // Result was just cleared in initView, so on first build this disables Done and Preview.
        shouldShowMenuDone();
    }

    private void loadAlbumImages() {
        // If no albums were found, a toast is shown and the grid stays empty; the item animator is
        // left unchanged.
        if (albumModel.getAlbumItems().isEmpty()) {
            AppView.ToastMessage(mContext, getString(R.string.gallery_not_result));
            return;
        }
        try {
            // Change animations are turned off so redraws after selection changes don't animate.
            // If the animator is null or not a SimpleItemAnimator, the error is caught and logged
            // and loading continues.
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.servicesGalleryRvPhotos.getItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
        } catch (Exception err) {
            Log.e(TAG, "setupView: " + err.getMessage());
        }

        lstPhotos.clear();
        // Always starts on album index 0, matching selectedAlbum's default.
        lstPhotos.addAll(albumModel.getCurrAlbumItemPhotos(0));
        galleryPhotosAdapter.change();
    }

    private void loadMedia() {
        // The MediaStore queries run off the main thread; only the adapter update is posted back
        // to the UI.
        new Thread(() -> {
            loadedMedia.clear();
            loadImageList();
            loadVideoList();
            // Images are appended first and videos after, then all are sorted by time, largest
            // first. For example, image 100, video 300 and image 200 become 300, 200, 100. The
            // casts hold because both loaders add only PhotoEntity items.
            loadedMedia.sort((t1, t2) -> Long.compare(((PhotoEntity) t2).time, ((PhotoEntity) t1).time));
            ArrayList<Object> media = new ArrayList<>(loadedMedia);

            mActivity.runOnUiThread(() -> {
                // An empty result leaves the adapter untouched, so a device with no media shows an
                // empty grid and no message.
                if (!media.isEmpty()) {
                    lstPhotos.clear();
                    lstPhotos.addAll(media);
                    galleryPhotosAdapter.setDataList(lstPhotos);
                    galleryPhotosAdapter.notifyDataSetChanged();
                }
            });
        }).start();
    }

    // 이미지
    private void loadImageList() {
        // Reads every external image, newest first by DATE_ADDED, and appends one PhotoEntity per
        // row to loadedMedia. A null cursor adds nothing.
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.ORIENTATION,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DURATION,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";
        Cursor cursor = mActivity.getContentResolver().query(collection, projection, null, null, sortOrder);
        if (cursor != null) {
            // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if the provider leaves out a column.
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
            int typeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE);
            int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int widthColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH);
            int heightColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT);
            int orientationColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION);
            int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
            int timeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);
            int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DURATION);

            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                // Each item's URI is the collection URI with the row id appended, e.g. id 42 gives
                // the collection URI followed by "/42".
                Uri contentUri = ContentUris.withAppendedId(collection, id);
                String name = cursor.getString(nameColumn);
                String type = cursor.getString(typeColumn);
                String path = cursor.getString(pathColumn);
                int outWidth = cursor.getInt(widthColumn);
                int outHeight = cursor.getInt(heightColumn);
                int orientation = cursor.getInt(orientationColumn);
                long size = cursor.getLong(sizeColumn);
                long time = cursor.getLong(timeColumn);
                long duration = cursor.getLong(durationColumn);
                loadedMedia.add(new PhotoEntity(name, contentUri, path, time, outWidth, outHeight, orientation, size, duration, type));
            }
            // The cursor is closed after the loop; an exception inside the loop would skip this
            // close.
            cursor.close();
        }
    }

    // 비디오
    private void loadVideoList() {
        // Same as loadImageList but for the video collection; rows are appended after the images,
        // and loadMedia re-sorts the combined list.
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.ORIENTATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME
        };
        String sortOrder = MediaStore.Video.Media.DATE_ADDED + " DESC";
        Cursor cursor = mActivity.getContentResolver().query(collection, projection, null, null, sortOrder);
        if (cursor != null) {
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
            int typeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE);
            int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            int widthColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH);
            int heightColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT);
            int orientationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ORIENTATION);
            int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
            int timeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED);
            int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);

            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                Uri contentUri = ContentUris.withAppendedId(collection, id);
                String name = cursor.getString(nameColumn);
                String type = cursor.getString(typeColumn);
                String path = cursor.getString(pathColumn);
                int outWidth = cursor.getInt(widthColumn);
                int outHeight = cursor.getInt(heightColumn);
                int orientation = cursor.getInt(orientationColumn);
                long size = cursor.getLong(sizeColumn);
                long time = cursor.getLong(timeColumn);
                long duration = cursor.getLong(durationColumn);
                loadedMedia.add(new PhotoEntity(name, contentUri, path, time, outWidth, outHeight, orientation, size, duration, type));
            }
            // Same as the image query: the cursor is closed only when the loop finishes normally.
            cursor.close();
        }
    }

    /**
     * Stops any pending album query, marks the host activity's result as cancelled, drops the
     * selection and pops this fragment.
     */
    private void goBack() {
        if (albumModel != null) {
            albumModel.stopQuery();
        }
        mActivity.setResult(Activity.RESULT_CANCELED);
        Result.clear();
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops an unfinished album query when the fragment is destroyed; the callback's activity
        // check covers results that still arrive.
        if (albumModel != null) {
            albumModel.stopQuery();
        }
    }

    /**
     * Keeps the Done and Preview buttons in step with Result. Call it after anything that changes
     * the selection.
     */
    private void shouldShowMenuDone() {
        if (Result.isEmpty()) {
            binding.servicesGalleryBtnDone.setText(mContext.getString(R.string._Done));
            binding.servicesGalleryBtnDone.setEnabled(false);
            binding.servicesGalleryBtnPreview.setEnabled(false);
        } else {
            // With 2 selected and Setting.count of 9 the label reads "Done (2/9)". Locale.ENGLISH
            // keeps the digits ASCII on every device locale.
            binding.servicesGalleryBtnDone.setText(String.format(Locale.ENGLISH, "%s (%d/%d)", getString(R.string._Done), Result.count(), Setting.count));
            binding.servicesGalleryBtnDone.setEnabled(true);
            binding.servicesGalleryBtnPreview.setEnabled(true);
        }
    }

    private void backToChat() {
        // The bundle carries "media" = 2. The same bundle is delivered as the "requestInfo"
        // fragment result to a listener on the parent manager before this fragment pops. The
        // Result selection is not cleared here.
        Fragment fragment = new ServicesChatDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("media", 2);
        fragment.setArguments(bundle);
        getParentFragmentManager().setFragmentResult("requestInfo", bundle);
        getParentFragmentManager().popBackStack();
    }

    /**
     * Records the album index so later photo taps preview the right album, swaps the grid contents
     * and scrolls back to the first item, so the new album doesn't open at the old scroll
     * position.
     */
    private void updatePhotos(int albumIndex) {
        currentAlbumItemIndex = albumIndex;
        lstPhotos.clear();
        lstPhotos.addAll(albumModel.getCurrAlbumItemPhotos(albumIndex));
        galleryPhotosAdapter.change();
        binding.servicesGalleryRvPhotos.scrollToPosition(0);
    }

}
