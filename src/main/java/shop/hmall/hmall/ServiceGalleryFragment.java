/*
 * Runs a photo picker inside a fragment. When the view is created it starts an AlbumModel query,
 * and the query's callback builds the UI on the main thread. The three-column grid shows the
 * photos of the album at currAlbumItemIndex. A sliding album list lets the user switch albums,
 * which refills photoList in place and scrolls back to the top. The selection is read through the
 * static Result methods, so the Done and Preview buttons are refreshed from it after each
 * selection change and again in onStart. Done replaces this fragment with a ServiceChatFragment,
 * and back clears Result and pops the back stack.
 */
package shop.hmall.hmall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

import shop.hmall.hmall.photoSelector.PreviewActivity;
import shop.hmall.hmall.photoSelector.Result;
import shop.hmall.hmall.photoSelector.adapter.AlbumAdapter;
import shop.hmall.hmall.photoSelector.adapter.PhotosAdapter;
import shop.hmall.hmall.photoSelector.album.AlbumItem;
import shop.hmall.hmall.photoSelector.album.AlbumModel;
import shop.hmall.hmall.photoSelector.helper.PhotoEntity;
import shop.hmall.hmall.app.App;

public class ServiceGalleryFragment extends Fragment 
	implements AlbumAdapter.OnClickListener,PhotosAdapter.OnClickListener, View.OnClickListener {
    private RecyclerView rvPhotos;
    private RecyclerView rvAlbums;
    private AlbumAdapter albumAdapter;
    private PhotosAdapter photosAdapter;

    private RelativeLayout btnFolder;
    private TextView btnPreview;
	private TextView btnDone;
    private ImageView btnBack;
    private ImageView btnCamera;
    private TextView txtFolder;
    /**
     * Backing list handed to PhotosAdapter; it is always cleared and refilled, never reassigned,
     * so the adapter keeps holding this same object.
     */
    private ArrayList<Object> photoList = new ArrayList<>();
    private ArrayList<Object> albumList = new ArrayList<>();

    private AlbumModel albumModel;
    private Context mContext;
    private ArrayList<PhotoEntity> resultList = new ArrayList<>();

    /**
     * Index into albumModel.getAlbumItems(); updatePhotos sets it, and onPhotoClick sends it to
     * PreviewActivity as album_index.
     */
    private int currAlbumItemIndex = 0;//相册下标(所有照片)
    private GridLayoutManager gridLayoutManager;

    /**
     * Built lazily by newAnimators on the first album toggle, because they read
     * mBottomBar.getTop(), a layout position that is only set once the views are laid out.
     */
    private AnimatorSet setShow;
    private AnimatorSet setHide;
    private RelativeLayout layoutAlbum;
    private View mBottomBar;
    private View mRootView; // 缓存Fragment view
    
    public ServiceGalleryFragment() {
        // Required empty public constructor
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflated here; no view is looked up until initView runs from the query callback, so
        // the screen stays empty and inert until the albums are loaded.
        mRootView = inflater.inflate(R.layout.fragment_service_gallery, container, false);
		mContext = this.getContext();
        AlbumModel.CallBack callBack = new AlbumModel.CallBack() {
            @Override
            public void onAlbumWorkedCallBack() {
				
                // If the fragment has been detached by the time the query finishes, there is no
                // activity to post to, so the result is dropped and initView never runs.
                if (getActivity() == null){
                    return;
                }
                // initView touches views, so it is posted to the UI thread rather than run on
                // whatever thread delivers the callback.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initView();
                    }
                });
            }
        };
        albumModel = AlbumModel.getInstance();
        // The same query is stopped in onDestroy and in toBack.
        albumModel.query(mContext, callBack);

        return mRootView;
    }
    
    /**
     * With no albums it shows a toast and leaves through toBack. Otherwise it loads album 0 into
     * the grid and shows its name, then builds the album list and sets the button states. Click
     * listeners are attached last, so no button reacts before this point.
     */
    private void initView() {
        if (albumModel.getAlbumItems().isEmpty()) {
			App.ToastMessage(mContext.getString(R.string.Empty_Gallery));
			toBack();
            return;
        }

        txtFolder = (TextView) mRootView.findViewById(R.id.tvFolder);
        txtFolder.setText(((AlbumItem) albumModel.getAlbumItems().get(0)).name);
        
        btnPreview = (TextView) mRootView.findViewById(R.id.tvPreview);
		btnDone = (TextView) mRootView.findViewById(R.id.tvDone);

        rvPhotos = (RecyclerView) mRootView.findViewById(R.id.rvPhotos);
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) rvPhotos.getItemAnimator();
        // Without change animations, a cell whose selection state changes is redrawn in place
        // instead of cross-fading.
        simpleItemAnimator.setSupportsChangeAnimations(false);//不刷新cell

        photoList.clear();
        photoList.addAll(albumModel.getCurrAlbumItemPhotos(0));

        photosAdapter = new PhotosAdapter(mContext, photoList, this);
        // Three photos per row.
        gridLayoutManager = new GridLayoutManager(mContext,3);
        rvPhotos.setLayoutManager(gridLayoutManager);
        rvPhotos.setAdapter(photosAdapter);
        initAlbumItems();
		
        shouldShowMenuDone();
		
		// Every id must exist in mRootView's layout, because each lookup result is used directly.
		setClick(R.id.ivBack, R.id.ivCamera, R.id.layoutFolder, R.id.tvPreview, R.id.tvDone);
        
    }
    
    private void initAlbumItems(){
        mBottomBar = (View) mRootView.findViewById(R.id.vBottomLine);
        layoutAlbum = (RelativeLayout) mRootView.findViewById(R.id.layoutAlbum);
        rvAlbums = (RecyclerView) mRootView.findViewById(R.id.rvAlbums);

        albumList.clear();
        albumList.addAll(albumModel.getAlbumItems());
        // The 0 passed here is the same index the grid starts on in initView.
        albumAdapter = new AlbumAdapter(mContext, albumList,0, this);
        rvAlbums.setLayoutManager(new LinearLayoutManager(mContext));
        rvAlbums.setAdapter(albumAdapter);
    }

    //////////////Click///////////////////

    @Override
    public void onClick(View view) {
		int id = view.getId();
        if (R.id.ivBack == id) {
            toBack();
        } else if (R.id.ivCamera == id) {
			ServiceCameraFragment fragment = new ServiceCameraFragment();
			// Camera is added on top of this fragment and pushed on the back stack, so going back
			// returns here with this fragment and its state intact.
			FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
			ft.add(R.id.fragment_container_view, fragment,null);//add
			ft.addToBackStack(null);//加入回退栈
			ft.commit();
        } else if (R.id.layoutFolder == id) {
            // Toggle: a hidden panel is shown. The hide animation sets GONE only when it ends, so
            // a tap during that animation still counts as visible and starts another hide.
            boolean isShow = (View.GONE == layoutAlbum.getVisibility());
            showAlbumDialog(isShow);
        } else if (R.id.tvPreview == id) {
            // Preview opens only when something is selected. Unlike onPhotoClick, it passes -1 and
            // 0 instead of the current album and tapped position.
            if (!Result.isEmpty()) {
                Intent intent = new Intent(getActivity(), PreviewActivity.class);
                intent.putExtra("album_index", -1);
                intent.putExtra("photo_index", 0);
                startActivity(intent);
            }
        } else if (R.id.tvDone == id) {
			// Done replaces this fragment with the chat screen, passing media = 2. No back-stack
			// entry is added, so back does not return to the picker.
			ServiceChatFragment fragment = new ServiceChatFragment();
			Bundle args = new Bundle();
			args.putInt("media",2);
			fragment.setArguments(args);
			FragmentManager fragmentManager = getFragmentManager();
			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.replace(R.id.fragment_container_view, fragment,null);
			ft.commit();
        }
    }
	
	/**
	 * Registers this fragment as the click listener for each given view id.
	 */
	private void setClick(int... ids) {
        for (int id : ids) {
            mRootView.findViewById(id).setOnClickListener(this);
        }
    }

    //////////////PhotoAdapter.OnClickListener///////////////////

    @Override
    public void onPhotoClick(int adapterPosition, int position) {
        Intent intent = new Intent(getActivity(), PreviewActivity.class);
        intent.putExtra("album_index", currAlbumItemIndex);
        intent.putExtra("photo_index", position);
        startActivity(intent);
    }

    @Override
    public void onSelectorChanged() {
        shouldShowMenuDone();
    }

    @Override
    public void onSelectorOutOfMax(Integer addResult) {
        
    }

    //////////////AlbumAdapter.OnClickListener///////////////////

    @Override
    public void onAlbumItemClick(int position, int position1) {
        updatePhotos(position1);
        showAlbumDialog(false);
        txtFolder.setText(((AlbumItem) albumModel.getAlbumItems().get(position1)).name);
    }

    /**
     * 控制menu显示
     */
    private void shouldShowMenuDone() {
        // An empty selection gives a pink Done and a light-gray Preview; otherwise both use
        // colorPrimary.
        if (Result.isEmpty()) {
			btnDone.setText(mContext.getString(R.string._Done));
            btnDone.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.pink)));
			btnPreview.setTextColor(ContextCompat.getColor(mContext, R.color.light_gray));
        } else {
            btnDone.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
			btnPreview.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        }
		// With a selection, the label gains a count against a fixed 9; for 3 selected photos it
		// reads the _Done string followed by "(3/9)".
		if(Result.isEmpty())
			btnDone.setText(mContext.getString(R.string._Done));
		else
			btnDone.setText(mContext.getString(R.string._Done)+"("+Result.count()+"/9)");
    }
    

    /**
     * 更新当前相册的数据
     */
    private void updatePhotos(int currAlbumItemIndex) {
        this.currAlbumItemIndex = currAlbumItemIndex;
        photoList.clear();
        photoList.addAll(albumModel.getCurrAlbumItemPhotos(currAlbumItemIndex));
        // change() is called after photoList is refilled, so the adapter refreshes from the
        // updated contents.
        photosAdapter.change();
        rvPhotos.scrollToPosition(0);//跳到顶部
    }


    /**
     * 隐藏或显示相册窗口
     */
    private void showAlbumDialog(boolean show) {

        if (setShow == null){
            newAnimators();
        }

        if (show) {
            // The panel is made visible before the show animation starts, so the fade-in can be
            // seen; hiding only starts setHide and leaves the GONE step to its end listener.
            layoutAlbum.setVisibility(View.VISIBLE);
            setShow.start();
        } else {
            setHide.start();
        }
    }


    /**
     * 创建属性动画
     */
    private void newAnimators(){
        newHideAnim();
        newShowAnim();
    }

    /**
     * 创建移入属性动画
     */
    private void newShowAnim(){
        // Slides the album list up from mBottomBar's top offset to 0 over 300 ms while fading the
        // panel in. The alpha animator has no explicit duration, so it keeps the ObjectAnimator
        // default.
        ObjectAnimator translationYObjectAnimator = ObjectAnimator.ofFloat(rvAlbums, "translationY",
                mBottomBar.getTop(), 0);
        ObjectAnimator alphaObjectAnimator = ObjectAnimator.ofFloat(layoutAlbum, "alpha", 0f, 1f);

        translationYObjectAnimator.setDuration(300);

        setShow = new AnimatorSet();
        setShow.setInterpolator(new AccelerateDecelerateInterpolator());
        setShow.play(translationYObjectAnimator)
                .with(alphaObjectAnimator);
    }

    /**
     * 创建移出属性动画
     */
    private void newHideAnim(){
        // The reverse of the show animation: it slides down to the bottom bar over 200 ms and
        // fades out, with an accelerate interpolator.
        ObjectAnimator translationYObjectAnimator = ObjectAnimator.ofFloat(rvAlbums, "translationY",
                0, mBottomBar.getTop());
        ObjectAnimator alphaObjectAnimator = ObjectAnimator.ofFloat(layoutAlbum, "alpha", 1f, 0f);

        translationYObjectAnimator.setDuration(200);

        setHide = new AnimatorSet();
        setHide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The panel leaves the layout only once the hide animation has finished.
                layoutAlbum.setVisibility(View.GONE);
            }
        });
        setHide.setInterpolator(new AccelerateInterpolator());
        setHide.play(translationYObjectAnimator)
                .with(alphaObjectAnimator);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
		if (albumModel != null) {
            // Stops the album query if the fragment is destroyed before or after its callback.
            albumModel.stopQuery();
		}
    }

    private void toBack() {
        if (albumModel != null) {
            albumModel.stopQuery();
        }
        // Marks the host activity's result as cancelled and clears Result. This path runs both
        // from the back button and from initView when no albums exist.
        getActivity().setResult(Activity.RESULT_CANCELED);
		Result.clear();
		FragmentManager fm = getFragmentManager();
		fm.popBackStack();
    }
	
	@Override
    public void onStart() {
        super.onStart();
        // photosAdapter stays null until initView has run. After that, each restart redraws the
        // grid and buttons, so any selection changed while the fragment was stopped shows up.
        if(photosAdapter != null) {
            photosAdapter.notifyDataSetChanged();			
			shouldShowMenuDone();
        }
    }
}
