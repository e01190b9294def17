/*
 * Shows the photos from Result.photos in a full-screen pager with a horizontal thumbnail strip,
 * and lets the user select or deselect the current photo and then return. loadData copies the list
 * and builds the pager and the strip, which both share that one list. lastPosition holds the
 * current page and is moved by pager scrolling and by thumbnail taps. Selection changes go through
 * Result and are checked against the Setting limits, after which toggleSelector refreshes the
 * check button and the done button. goBack finishes with resultCode and an "action" extra.
 */
package shop.hmall.hmall.activity.PhotoSelector;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Locale;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.PhotoSelector.adapter.PreviewPhotoAdapter;
import shop.hmall.hmall.activity.PhotoSelector.adapter.PreviewThumbAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ActivityPreviewSelectedPhotoBinding;

public class PreviewSelectedPhotoActivity extends BaseActivity<ActivityPreviewSelectedPhotoBinding> {

    private PreviewPhotoAdapter previewPhotoAdapter;
    private PreviewThumbAdapter previewThumbAdapter;
    /**
     * Filled once in loadData from Result.photos, so later adds or removes in Result don't change
     * which photos are shown; both adapters hold this same list.
     */
    private ArrayList<PhotoEntity> lstPhotos = new ArrayList<>();
    /**
     * Current page index; toggleSelector and updateSelector call lstPhotos.get(lastPosition), so
     * it must stay within 0..size-1.
     */
    private int lastPosition = 0;
    private int resultCode = RESULT_CANCELED;
    /**
     * True while the top and bottom bars are visible; each tap on a photo flips it.
     */
    private boolean mVisible;
    /**
     * Set in the field initializer, before loadData, from the count already in Result; while true,
     * updateSelector only lets a selected photo be deselected.
     */
    private boolean selectionFull = (Result.count() == Setting.count);
    /**
     * Added to the current photo's size and compared with Setting.maxSize in updateSelector.
     */
    private long totalSize = 0;

    @Override
    protected ActivityPreviewSelectedPhotoBinding getViewBinding ()
    {
        return ActivityPreviewSelectedPhotoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId ()
    {
        return R.layout.activity_preview_selected_photo;
    }

    @Override
    protected void initViews ()
    {
        mActivity.getWindow().setNavigationBarColor(getColor(R.color.black80));
        mActivity.getWindow().setStatusBarColor(getColor(R.color.black80));

        binding.previewIBtnBack.setOnClickListener(view -> goBack("cancel"));
        binding.previewIBtnSelector.setOnClickListener(view -> updateSelector());
        binding.previewBtnDone.setOnClickListener(view -> {
            // Only Done sets RESULT_OK here; the back paths keep whatever resultCode already
            // holds.
            resultCode = RESULT_OK;
            goBack("send");
        });

        // Sends system back through goBack so the caller gets a "cancel" action instead of a plain
        // finish with no result.
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() { goBack("cancel"); }
        };
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    protected void loadData ()
    {
        Bundle extras = getIntent().getExtras();
        // Starts at 0 when there are no extras; with photo_index 2 and 5 photos the counter reads
        // "3/5".
        int photoIndex = extras != null ? extras.getInt("photo_index") : 0;

        lstPhotos.clear();
        lstPhotos.addAll(Result.photos);
        lastPosition = photoIndex;
        mVisible = true;

        binding.previewTvCount.setText(String.format(Locale.ENGLISH, "%d/%d",
                lastPosition + 1, lstPhotos.size()));

        initViewpager();
        initRecyclerView();
        // Needs a non-empty list and an in-range index, since toggleSelector reads
        // lstPhotos.get(lastPosition).
        toggleSelector();
    }

    private void initViewpager ()
    {
        previewPhotoAdapter = new PreviewPhotoAdapter(this, lstPhotos);
        previewPhotoAdapter.setOnItemClickListener(() -> {
            if (mVisible) {
                binding.previewVwTop.setVisibility(View.GONE);
                binding.previewVwBottom.setVisibility(View.GONE);
            } else {
                binding.previewVwTop.setVisibility(View.VISIBLE);
                binding.previewVwBottom.setVisibility(View.VISIBLE);
            }
            mVisible = !mVisible;
        });

        binding.previewViewPager.setAdapter(previewPhotoAdapter);
        // false jumps straight to the page with no smooth-scroll animation.
        binding.previewViewPager.setCurrentItem(lastPosition, false);
        binding.previewViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int lastPosition, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(lastPosition, positionOffset, positionOffsetPixels);

                // The parameter shadows the field, so the outer reference is needed to store it;
                // this runs during a drag, so the counter and check button follow the page as it
                // moves.
                PreviewSelectedPhotoActivity.this.lastPosition = lastPosition;
                binding.previewTvCount.setText(String.format(Locale.ENGLISH, "%d/%d",
                        PreviewSelectedPhotoActivity.this.lastPosition + 1,
                        PreviewSelectedPhotoActivity.this.lstPhotos.size()));
                toggleSelector();
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                binding.previewTvCount.setText(String.format(Locale.ENGLISH, "%d/%d",
                        PreviewSelectedPhotoActivity.this.lastPosition + 1,
                        PreviewSelectedPhotoActivity.this.lstPhotos.size()));

                // notifyDataSetChanged rebinds every thumbnail, which clears the old highlight.
                previewThumbAdapter.setChecked(position);
                previewThumbAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    private void initRecyclerView ()
    {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.previewRecyclerView.setLayoutManager(linearLayoutManager);

        previewThumbAdapter = new PreviewThumbAdapter(this, lstPhotos);
        binding.previewRecyclerView.setAdapter(previewThumbAdapter);
        previewThumbAdapter.setOnItemClickListener(position -> {
            lastPosition = position;
            // Moving the pager here also fires the page callbacks above.
            binding.previewViewPager.setCurrentItem(lastPosition, false);

            previewThumbAdapter.setChecked(position);
            previewThumbAdapter.notifyDataSetChanged();
        });

        if (lstPhotos != null && !lstPhotos.isEmpty())
            binding.previewRecyclerView.setVisibility(View.VISIBLE);
        else
            binding.previewRecyclerView.setVisibility(View.GONE);
    }

    private void updateSelector ()
    {
        int result = -1;
        // After any toggle attempt a later goBack reports OK.
        resultCode = RESULT_OK;

        PhotoEntity entity = lstPhotos.get(lastPosition);
        // Checked only when selecting, so deselecting is never blocked; with maxSize 10 and an
        // unselected photo of size 10, 0 + 10 >= 10 shows the toast and changes nothing.
        if (!entity.selected && (totalSize + entity.size) >= Setting.maxSize) {
            AppView.ToastMessage(mContext, getString(R.string.select_max_size));
            return;
        }
        // At the limit, removing a selected photo frees a slot, so selectionFull is cleared.
        if (selectionFull) {
            if (entity.selected) {
                Result.removePhoto(entity);
                if (selectionFull)
                    selectionFull = false;
                toggleSelector();
            } else
                AppView.ToastMessage(mContext, getString(R.string.select_max_item));
            return;
        }

        // Flipped first, then flipped back if addPhoto returns anything but 0.
        entity.selected = !entity.selected;
        if (entity.selected) {
            result = Result.addPhoto(entity);
            if (result != 0) {
                entity.selected = false;
                AppView.ToastMessage(mContext, getString(R.string.select_max_item));
                return;
            } else {
                // Filling the last slot (for example 9 of 9) warns and sets selectionFull, so later taps
                // only allow deselecting.
                if (Result.count() == Setting.count) {
                    AppView.ToastMessage(mContext, getString(R.string.select_max_item));
                    selectionFull = true;
                }
            }
        } else {
            Result.removePhoto(entity);
            if (selectionFull)
                selectionFull = false;
        }

        previewThumbAdapter.notifyDataSetChanged();
        toggleSelector();
    }

    private void toggleSelector ()
    {
        binding.previewIBtnSelector.setChecked(lstPhotos.get(lastPosition).selected);

        // A single unselected photo can still be sent, so Send stays enabled and the strip is
        // hidden.
        if ((lstPhotos.size() == 1) && !lstPhotos.get(0).selected) {
            binding.previewBtnDone.setText(mContext.getString(R.string._Send));
            binding.previewBtnDone.setEnabled(true);
            binding.previewRecyclerView.setVisibility(View.GONE);

        } else {
            shouldShowMenuDone();
        }
    }

    /**
     * Send is enabled only when Result has photos; with 2 selected and a limit of 9 the label is
     * the _Send text followed by " (2/9)".
     */
    private void shouldShowMenuDone()
    {
        if (Result.isEmpty()) {
            binding.previewBtnDone.setText(mContext.getString(R.string._Send));
            binding.previewBtnDone.setEnabled(false);
            binding.previewRecyclerView.setVisibility(View.GONE);
        } else {
            binding.previewBtnDone.setText(String.format(Locale.ENGLISH, "%s (%d/%d)",
                    getString(R.string._Send), Result.count(), Setting.count));
            binding.previewBtnDone.setEnabled(true);
            binding.previewRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void goBack (String action)
    {
        // The caller reads "action" to tell send from cancel; resultCode is whatever value was set
        // last.
        Intent intent = new Intent();
        intent.putExtra("action", action);
        setResult(resultCode, intent);
        finish();
    }
}
