/*
 * Hosts a page that SpPageRender builds into the scroll view's root group, using the page id,
 * source and screen width. A scroll listener asks the renderer for more content when the bottom is
 * reached and GlobalVar._bSpPageLoading is false. Share hands the renderer's URL, title,
 * description and thumbnail to ShareTo. Back reopens FnPageActivity when this page was launched
 * from the start screen, and tapping the search field opens DirectoryActivity.
 */
package shop.hmall.hmall;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import shop.hmall.hmall.utils.ShareTo;
import shop.hmall.hmall.app.App;

public class SpPageActivity extends BaseYTActivity implements View.OnClickListener {
    @BindView(R.id.SpPage_vwRoot)
    ViewGroup m_vgSpPageRoot;
    @BindView(R.id.SpPage_Scroll)
    ScrollView m_Scroll;
    @BindView(R.id.SpPage_SearchText)
    EditText m_SearchText;

    @BindView(R.id.SpPage_imgSearch)
    ImageView m_imgSearch;

    @BindView(R.id.SpPage_vwBack)
    View vwBack;
    @BindView(R.id.SpPage_vwShare)
    View vwShare;

    private LayoutInflater mInflater;
    private SpPageRender m_sppage;
    private boolean m_bBacktoFnPage = false;
    private boolean m_bSearchOn = true;

    private ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Fires only on exact equality. Example: scrollY 1200 plus height 800 equals a child
            // bottom of 2000, which triggers LoadMore.
            if (m_Scroll.getScrollY() + m_Scroll.getHeight() == m_Scroll.getChildAt(0).getBottom()) {
                if (!GlobalVar._bSpPageLoading)
                    m_sppage.LoadMore();
            }
        }
    };

    /**
     * Layout id supplied to the base activity.
     */
    protected int getLayoutId() {
        return R.layout.activity_sp_page;
    }

    protected void loadData() {
    }

    protected void initViews() {
        App.ShowLang("SpPage");
        try {
            // Decides whether back should reopen FnPageActivity; a failure leaves it false.
            m_bBacktoFnPage = GeneralHelper.isCalledFromStart(getCallingActivity());
        } catch (Exception e) {
            ;
        }
        String spPageId = "";
        try {
            // getStringExtra returns null when the extra is absent, which replaces the "" default.
            spPageId = getIntent().getStringExtra("spageid");
        } catch (Exception e) {
            ;
        }

        String source = "";
        try {
            source = getIntent().getStringExtra("source");
        } catch (Exception e) {
            ;
        }

        try {
            // The search box is hidden unless "searchon" is passed as true; only an exception
            // falls back to showing it.
            m_bSearchOn = getIntent().getBooleanExtra("searchon", false);
        } catch (Exception e) {
            m_bSearchOn = true;
            ;
        }
        if (m_bSearchOn) {
            m_SearchText.setVisibility(View.VISIBLE);
            m_imgSearch.setVisibility(View.VISIBLE);
        } else {
            m_SearchText.setVisibility(View.INVISIBLE);
            m_imgSearch.setVisibility(View.INVISIBLE);
        }

        // The renderer receives a separate full-video container besides the page root, plus the
        // screen width for layout.
        m_sppage = new SpPageRender(this, this, (LinearLayout) findViewById(R.id.SpPage_vwFullVideo), m_vgSpPageRoot, spPageId, source, GlobalVar._iScreenWidth);

        m_Scroll.getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangedListener);

        vwBack.setOnClickListener(this);
        vwShare.setOnClickListener(v -> {
            ShareTo.shareClick(this, mContext, GlobalVar.User_Language, m_sppage.GetURL(), m_sppage.GetTitle(), m_sppage.GetDescription(), m_sppage.GetShareThumb());
        });
        m_SearchText.setOnClickListener(this);
    }

    @Override
    protected void resumePage() {
        // Reapplies the user's language to the inherited config and resources each time the page
        // resumes.
        config.locale = GlobalVar.User_Language;
        resources.updateConfiguration(config, dm);
    }

    @Override
    protected void reconnectNetwork() {
    }

    @Override
    public void onBackPressed() {
        ToBack();
    }

    /**
     * Reopens FnPageActivity first when launched from the start screen, then finishes in either
     * case.
     */
    public void ToBack() {
        if (m_bBacktoFnPage)
            startActivity(new Intent(this, FnPageActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.SpPage_vwBack) {
            ToBack();
        }
        else if (id == R.id.SpPage_SearchText) {
            Intent intent = new Intent(getApplicationContext(), DirectoryActivity.class);
            // REORDER_TO_FRONT brings an existing DirectoryActivity instance forward instead of
            // stacking a new one; it is started for a result with request code 0.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, 0);
        }
    }
}
