/*
 * Hosts one FnPageFragment for the page id passed in the "spageid" extra. The title bar is filled
 * once the fragment reports the loaded page through onDataPass. The back and share buttons are
 * wired only at that point, because both need the page's data.
 */
package shop.hmall.hmall.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorsavo.entity.db.Mpage;

import java.util.Map;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.databinding.ActivitySpPageBinding;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.ShareTo;

public class SpPageActivity extends BaseActivity<ActivitySpPageBinding> implements FnPageFragment.OnDataPass {

    @Override
    protected ActivitySpPageBinding getViewBinding() {
        return ActivitySpPageBinding.inflate(getLayoutInflater());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sp_page;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, the page id stays an empty string.
        String spageID = "";
        if (bundle != null) {
            spageID = bundle.getString("spageid");
        }
        FnPageFragment fnPageFragment = FnPageFragment.newInstance(spageID, GlobalVar._iScreenWidth);
        getSupportFragmentManager().beginTransaction().setReorderingAllowed(true).add(R.id.fragment_container_view, fnPageFragment, null).commit();
        backToHomePageListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDataPass(Mpage mpage) {
        // A null page leaves the title bar untouched. When this activity is the task's root, going
        // back first starts MainActivity, so finishing does not leave the task empty.
        if (mpage != null) {
            String mpageName = mpage.getNameByLanguage();
            ((TextView) findViewById(R.id.nav_tvTitle)).setText(mpageName);

            findViewById(R.id.nav_ivLeft).setOnClickListener(v -> {
                if (isTaskRoot()) {
                    Intent intent = new Intent(mActivity, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            });
            ImageButton ibtnShare = findViewById(R.id.nav_ivRight);
            ibtnShare.setVisibility(View.VISIBLE);
            ibtnShare.setOnClickListener(v -> ShareTo.shareClick(this, mContext, getShareURL(mpage.getId()), mpageName, mpage.getDescriptionByLanguage(), getShareThumb(mpage.getPhotos())));
        }
    }

    private String getShareURL(String strMpageID) {
        // Example: base URL B, country CA and page id 42 give B?countryCode=CA&mpageId=42.
        return String.format("%s?countryCode=%s&mpageId=%s", GlobalVar._strSPBaseURL, GlobalVar.User_strCountry, strMpageID);
    }

    private String getShareThumb(String strPhotos) {
        // Returns the id of the "share" photo in the page's photos JSON. It returns an empty
        // string when the JSON is empty, lacks that entry or fails to parse.
        String strPhotoID = "";
        if (!strPhotos.isEmpty()) {
            try {
                Map<String, Object> map = App.Json2Map(strPhotos);
                if (map != null) {
                    Object objPhotoEntity = map.get("share");
                    if (objPhotoEntity != null) {
                        PhotoEntity photoEntity = App.JSON2Photo(objPhotoEntity.toString());
                        if (photoEntity != null)
                            strPhotoID = photoEntity.getId();
                    }
                }
            } catch (Exception ex) {
                Log.e(TAG, "getShareThumb  PhotosEntity: " + ex.getMessage());
            }
        }
        return strPhotoID;
    }
}
