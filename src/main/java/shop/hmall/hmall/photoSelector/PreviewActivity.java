/*
 * Shows a full-screen pager preview of photos and lets the user toggle each one in or out of the
 * shared selection held in Result. initData fills the list either from Result's own photos (album
 * index -1) or from one album of AlbumModel, and sums the sizes already selected. initRecyclerView
 * then binds the pager, and each page change or selector tap goes through toggleSelector, which
 * refreshes the check icon, the selected-photo strip in PreviewFragment and the Done button.
 * Limits come from Setting as a size cap and an item count, tracked locally in totalSize and
 * selectionFull; taps on the strip jump the pager to the matching photo.
 */
package shop.hmall.hmall.photoSelector;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import shop.hmall.hmall.app.App;
import shop.hmall.hmall.R;
import shop.hmall.hmall.photoSelector.adapter.PreviewPhotoAdapter;
import shop.hmall.hmall.photoSelector.album.AlbumModel;
import shop.hmall.hmall.photoSelector.helper.PhotoEntity;

public class PreviewActivity extends AppCompatActivity implements View.OnClickListener, PreviewPhotoAdapter.OnItemClickListener,
        PreviewFragment.OnPreviewFragmentClickListener {
    private LinearLayout mBottom;
    private RelativeLayout mTop;
    /**
     * True while the top and bottom bars are shown; onItemClick flips it.
     */
    private boolean mVisible;
    private ImageView btnSelected;
    private TextView btnDone;
    private FrameLayout flFragment;

    private ViewPager2 m_viewPager2;
    private PreviewPhotoAdapter previewPhotoAdapter;

    private TextView tvItems;
    private ArrayList<PhotoEntity> photos = new ArrayList<>();
    private PreviewFragment previewFragment;

    /**
     * Index into photos of the page on screen; every selection action reads the photo at this
     * index.
     */
    private int lastPosition = 0;
    private int resultCode = RESULT_CANCELED;
    /**
     * Computed once from the current selection when the activity object is built, then kept in
     * step by updateSelector rather than re-read from Result.
     */
    private boolean selectionFull = Result.count() == Setting.count;
    /**
     * Sum of sizes of every photo in Result, not only those in this list; compared against
     * Setting.maxSize.
     */
    private long totalSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preview);
        // initView must run first because initData writes the counter into tvItems, and
        // initRecyclerView needs previewFragment and the bar views.
        initView();
        initData();

        initRecyclerView();
    }

    private void initView() {
        setClick(R.id.ivBack, R.id.ivSelected, R.id.tvDone);
        mTop = (RelativeLayout) findViewById(R.id.layoutTop);
        mBottom = (LinearLayout) findViewById(R.id.layoutBottom);

        tvItems = (TextView) findViewById(R.id.tvItems);
        btnSelected = (ImageView) findViewById(R.id.ivSelected);
        btnDone = (TextView) findViewById(R.id.tvDone);
        flFragment = (FrameLayout) findViewById(R.id.fl_fragment);

        previewFragment = (PreviewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_preview);

    }

    private void initData() {
        int albumIndex = 0;
        int photoIndex = 0;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys read as 0, so extras without them show the first photo of album 0.
            albumIndex = bundle.getInt("album_index");
            photoIndex = bundle.getInt("photo_index");
        }
        photos.clear();
        // An album index of -1 previews the current selection itself instead of an album.
        if(albumIndex == -1){
            photos.addAll(Result.photos);
        } else {
            photos.addAll(AlbumModel.instance.getCurrAlbumItemPhotos(albumIndex));
        }
        lastPosition = photoIndex;
        totalSize = 0;
        for (PhotoEntity p : Result.photos) {
            totalSize += p.size;
        }

        mVisible = true;
        // The counter is one-based: photoIndex 0 in a list of 5 shows "1/5".
        tvItems.setText(lastPosition + 1 + "/" + photos.size());
    }


    private void setClick(int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivSelected) {
            updateSelector();
        } else if (id == R.id.tvDone) {
            finish();
        }
    }

    private void initRecyclerView() {
        m_viewPager2 = findViewById(R.id.vpPhoto);
        previewPhotoAdapter = new PreviewPhotoAdapter(this, photos);
        previewPhotoAdapter.setOnItemClickListener(this);
        m_viewPager2.setAdapter(previewPhotoAdapter);

        // Jumps without animation to the requested photo before toggleSelector reads photos at
        // lastPosition, so the icon matches the page shown.
        m_viewPager2.setCurrentItem(lastPosition, false);
        toggleSelector();

        m_viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Fires repeatedly while scrolling, so lastPosition follows the pager; the strip
                // highlight is cleared here and restored by toggleSelector only if the photo is
                // selected.
                lastPosition = position;
                previewFragment.setSelectedPosition(-1);
                tvItems.setText(lastPosition + 1 + "/" + photos.size());
                toggleSelector();
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tvItems.setText(position + 1 + "/" + photos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    private void updateSelector() {
        resultCode = RESULT_OK;
        PhotoEntity photo = photos.get(lastPosition);

        // For an unselected photo the size cap is checked first and uses >=, so reaching the cap
        // exactly is refused: with a cap of 100, 60 already selected and a photo of size 40, 60 +
        // 40 = 100 shows the size toast.
        if (!photo.selected && totalSize + photo.size >= Setting.maxSize) {
            App.ToastMessage(getString(R.string.select_max_size));
        } else if (selectionFull) {
            if (photo.selected) {
                Result.removePhoto(photo);
                totalSize -= photo.size;
                if (selectionFull)
                    selectionFull = false;
                toggleSelector();
            } else {
                App.ToastMessage(getString(R.string.select_max_item));
            }
        } else {
            photo.selected = photo.selected ? false : true;
            if (photo.selected) {
                // A nonzero result from Result.addPhoto counts as refused: the flag is rolled back
                // and totalSize and selectionFull stay unchanged.
                int addResult = Result.addPhoto(photo);
                if(addResult != 0 ){
                    photo.selected = false;
                    App.ToastMessage(getString(R.string.select_max_item));
                    return;
                }
                totalSize += photo.size;
                // Reaching the count limit with this add marks the selection full, so later taps
                // on unselected photos are blocked.
                if(Result.count() == Setting.count){
                    App.ToastMessage(getString(R.string.select_max_item));
                    selectionFull = true;
                }

            } else {
                Result.removePhoto(photo);
                totalSize -= photo.size;
                previewFragment.setSelectedPosition(-1);
                if (selectionFull)
                    selectionFull = false;
            }
            toggleSelector();
        }
    }

    private void toggleSelector() {
        PhotoEntity item = photos.get(lastPosition);
        if (item.selected) {
            btnSelected.setImageResource(R.drawable.ic_radio_button_checked);
            // Finds the photo's slot in Result by path and highlights it in the strip; strip slots
            // follow Result's order, not this list's order.
            if (!Result.isEmpty()) {
                int position = 0;
                int i = Result.count();
                for (int j = 0; j < i; j++) {
                    if (photos.get(lastPosition).path.equals(Result.getPhotoPath(j))) {
                        position = j;
                        previewFragment.setSelectedPosition(position);
                        break;
                    }
                }
            }
        } else {
            btnSelected.setImageResource(R.drawable.ic_radio_button_unchecked);
        }

        previewFragment.notifyDataSetChanged();
        shouldShowMenuDone();
    }

    /**
     * An empty selection hides the strip and makes Done pink and unclickable; otherwise Done is
     * enabled and shows the count, e.g. "(3/9)" after the Done text.
     */
    private void shouldShowMenuDone() {
        if(Result.isEmpty()){
            btnDone.setText(getString(R.string._Done));
            btnDone.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.pink)));
            btnDone.setClickable(false);
            flFragment.setVisibility(View.GONE);
        } else {
            btnDone.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
            btnDone.setClickable(true);
            flFragment.setVisibility(View.VISIBLE);
            if (Result.isEmpty()) {
                btnDone.setText(getString(R.string._Done));
            } else {
                btnDone.setText(getString(R.string._Done) + "(" + Result.count() + "/9)");
            }
        }
    }

    @Override
    public void onItemClick() {
        // Each tap on a photo shows or hides both bars together.
        if (mVisible) {
            mBottom.setVisibility(View.GONE);
            mTop.setVisibility(View.GONE);
        } else {
            mBottom.setVisibility(View.VISIBLE);
            mTop.setVisibility(View.VISIBLE);
        }
        mVisible = !mVisible;
    }

    @Override
    public void onPreviewPhotoClick(int position) {
        String path = Result.getPhotoPath(position);
        for (int i = 0, count = photos.size(); i < count; i++) {
            if (TextUtils.equals(path, photos.get(i).path)) {
                m_viewPager2.setCurrentItem(i, false);
                lastPosition = i;
                tvItems.setText(lastPosition + 1 + "/" + photos.size());
                previewFragment.setSelectedPosition(position);
                toggleSelector();
                break;
            }
        }
    }
}
