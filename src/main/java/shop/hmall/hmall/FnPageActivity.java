/*
 * Shows a set of server-defined marketing pages as swipeable tabs, each page a pull-to-refresh
 * scroll view whose content is built on demand by an SpPageRender. loadData fetches the page list,
 * then fills four index-aligned lists (tab names, inflated views, page ids, renderers that start
 * as null), attaches the ViewPager and TabLayout, and loads the default tab. Scrolling hides or
 * shows the top bar with animations and asks the current renderer for more content at the bottom.
 * The search box opens hot and history word lists and launches a keyword item search. The global
 * GlobalVar._bSpPageLoading flag blocks new page loads and, in reconnectNetwork, blocks the
 * restart after a disconnect.
 */
package shop.hmall.hmall;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lorsavo.entity.db.Mpage;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.marketing.mpage.IMarketingMpageListRsp;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.utils.NetworkUtils;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.entity.SearchBarWord;

public class FnPageActivity extends BaseYTActivity implements View.OnClickListener
{
	@BindView(R.id.FnPage_vwTop)
	View m_vwTopBar;
	@BindView(R.id.FnPage_vwTop1)
	View m_vwTop1;
	@BindView(R.id.FnPage_vwTop2)
	View m_vwTop2;
	@BindView(R.id.FnPage_vwMask)
	View m_vwMask;

	@BindView(R.id.FnPage_vwHistoryWords)
	ViewGroup m_vgHistoryWords;
	@BindView(R.id.Dir_vwHotWords)
	ViewGroup m_vgHotWords;
	@BindView(R.id.FnPage_Search)
	EditText m_edtSearch;
	@BindView(R.id.FnPage_vwClear)
	View vwClear;

	@BindView(R.id.FnPage_Tabs)
	TabLayout m_Tabs;
	@BindView(R.id.FnPage_vpPages)
	ViewPager m_vpPages;

	@BindView(R.id.FnPage_imgSwitchAppType)
	ImageView imgSwitchAppType;
	@BindView(R.id.FnPage_txtAppType)
	TextView txtAppType;
	@BindView(R.id.FnPage_imgScan)
	ImageView imgScan;
	@BindView(R.id.FnPage_txtClearHisSearch)
	TextView txtClearHisSearch;

	/**
	 * Tracks whether the top bar is shown; the scroll listener flips it so each hide or show
	 * animation runs once per transition, and page selection reads it to match the page's own
	 * search header.
	 */
	private boolean m_TopBarOn = true;
	/**
	 * True when the server returned fewer than two pages; it starts true, so tabs stay hidden
	 * until the list arrives.
	 */
	private boolean m_bHideTab = true;
	/**
	 * True while the hot/history word lists are open; a tap on the search box is then ignored,
	 * Back closes the lists, and the show animation reopens them.
	 */
	private boolean m_bSearchHintList = false;
	/**
	 * Index into the four page lists below; changed by page selection and by the server's default
	 * id.
	 */
	private int m_iCurrentTab = 0; // 当前页面

	/**
	 * Its size is the pager's page count, so it must gain an entry for each page at the same time
	 * as the other three lists.
	 */
	private final ArrayList<String> m_lTabName = new ArrayList<>();

	private final ArrayList<View> m_lvwFnPage = new ArrayList<>();

	private final ArrayList<String> m_lstrFnPageID = new ArrayList<>();//page id list
	/**
	 * A null slot means the page has not been rendered yet; LoadFnPage fills it and the scroll
	 * listener skips LoadMore while it is null.
	 */
	private final ArrayList<SpPageRender> m_lFnPageRender = new ArrayList<>();//Page renders list

	private static final int PERMISSION_REQUEST_CODE = 200;

	/**
	 * Starts from the stored network status; reconnectNetwork uses it to choose between a
	 * first-time setup restart and a plain restart.
	 */
	private boolean m_appInit = false;

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_fn_page;
	}

	protected void initViews()
	{
		App.ShowLang("Fn");
		ActivityCompat.requestPermissions(this, new String[]{"vibrator"}, PERMISSION_REQUEST_CODE);
		m_appInit = NetworkUtils.PreviousNetworkStatus(this);

		imgSwitchAppType.setOnClickListener(this);

		GeneralHelper.SetBottomNavigation(getWindow().getDecorView(), this, 1);

		imgScan.setOnClickListener(this);//Scan barcode

		m_edtSearch.setHint(GlobalVar._strSearchBarPrompt);

		m_edtSearch.clearFocus();
		m_edtSearch.setOnClickListener(this);
		m_edtSearch.setOnEditorActionListener(mOnEditorActionListener);
		m_vwMask.setOnClickListener(this);

		//清除历史搜索
		txtClearHisSearch.setOnClickListener(this);
		vwClear.setOnClickListener(this);
	}

	protected void loadData()
	{
		// Cleared before the request so a flag left set elsewhere does not make LoadFnPage return
		// without rendering the first tab.
		GlobalVar._bSpPageLoading = false;
		Log.d("FnPage", "set loading false (00)");

		HostCall.ayncCall_Get(ApiVersion.v1, this, IMarketingMpageListRsp.class, "common/marketing/mpage/list", null, new ICallBack()
		{
			@Override
			public void CallBack(Object response)
			{
				HeadRsp theRsp = (HeadRsp) response;
				Log.d("FnPage", "mpage call return");
				// A null response returns before any tab, view or adapter is created, so the pager
				// stays empty.
				if (theRsp == null)
				{
					return;
				}
				IMarketingMpageListRsp rChild = (IMarketingMpageListRsp) theRsp.body;

				try
				{
					// Tabs are shown only for two or more pages; for example, one page gives GONE
					// and m_bHideTab true, which also removes the top padding below and the header
					// tab row in the adapter.
					if (rChild.mpageList.l_mpage.size() < 2)
					{
						m_Tabs.setVisibility(View.GONE);
						m_bHideTab = true;
					} else
					{
						m_Tabs.setVisibility(View.VISIBLE);
						m_bHideTab = false;
					}
				} catch (Exception ex)
				{
				}
				// Every page adds exactly one entry to each list, keeping the same index for name,
				// view, id and renderer.
				for (Mpage mpage_item : rChild.mpageList.l_mpage)
				{
					m_lTabName.add(mpage_item.name.trim());
					TabLayout.Tab tl = m_Tabs.newTab().setText(mpage_item.name.trim());
					m_Tabs.addTab(tl);
					m_lstrFnPageID.add(mpage_item.id);
					// After the loop this holds the id of the last page in the list.
					mRootID = mpage_item.id;
					m_lFnPageRender.add(null);
					Log.d("FnPage", "set FnPage sprender null" + rChild.mpageList.l_mpage.indexOf(mpage_item));
					try
					{
						// A page whose id equals default_id becomes the starting tab; a null
						// default_id throws, shows a toast and leaves the tab index unchanged.
						if (rChild.mpageList.default_id.equals(mpage_item.id))
							m_iCurrentTab = rChild.mpageList.l_mpage.indexOf(mpage_item);
					} catch (Exception ex)
					{
						App.ToastMessage("Default ID null");
					}
					View fnpage_view = LayoutInflater.from(mContext).inflate(R.layout.fnpage, null);
					m_lvwFnPage.add(fnpage_view);//全局变量

					if (!m_bHideTab)
					{
						View vPadding = fnpage_view.findViewById(R.id.ll_fnpage);
						vPadding.setPadding(0, 18, 0, 0);//调整间距
					}

					ScrollView svScroll = (ScrollView) fnpage_view.findViewById(R.id.FnPage_Scroll);
					svScroll.setBackgroundColor(Color.argb(255, 255, 255, 255));
					// Each page view gets its own listener with its own iLastScrollY, but all of
					// them share the top bar state and act on m_iCurrentTab.
					svScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener()
					{
						int iLastScrollY = 0;

						public void onScrollChanged()
						{
							View view = svScroll.getChildAt(0);
							int scrollY = svScroll.getScrollY();
							/* Check if we have scrolled to bottom*/
							if (svScroll.getHeight() + scrollY == view.getBottom())
							{
								Log.d("FnPageScorll", "  This Y:" + scrollY + " ScrollHeight:" + svScroll.getHeight() + " Bottom:" + view.getBottom());
								if (!GlobalVar._bSpPageLoading && m_lFnPageRender.get(m_iCurrentTab) != null)
									m_lFnPageRender.get(m_iCurrentTab).LoadMore();
							}
							// 隐藏top bar
							if ((iLastScrollY < scrollY - 50) && m_TopBarOn && scrollY >= 360)
							{
								m_TopBarOn = false;
								float floatHeight = 78;
								float pixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, floatHeight, getResources().getDisplayMetrics());
								Animation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -pixel);
								try
								{
									animation.setDuration(300);
									m_vwTopBar.startAnimation(animation);
									animation.setAnimationListener(new Animation.AnimationListener()
									{
										// The rows and the search overlay are set GONE only when
										// the slide-up animation finishes.
										public void onAnimationEnd(Animation animation)
										{
											m_vwTop1.setVisibility(View.GONE);
											m_vwTop2.setVisibility(View.GONE);
											m_vgHotWords.setVisibility(View.GONE);
											m_vgHistoryWords.setVisibility(View.GONE);
											m_vwMask.setVisibility(View.GONE);
										}

										public void onAnimationRepeat(Animation animation)
										{
										}

										public void onAnimationStart(Animation animation)
										{
										}
									});
								} catch (Exception ex)
								{
								}
							}

							// 显示top bar
							if (((iLastScrollY > scrollY) || (svScroll.getHeight() + scrollY == view.getBottom())) && !m_TopBarOn)
							{
								m_TopBarOn = true;
								float floatHeight = 78;
								float pixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, floatHeight, getResources().getDisplayMetrics());
								Animation animation = new TranslateAnimation(0.0f, 0.0f, -pixel, -0.0f);
								animation.setDuration(500);
								m_vwTopBar.startAnimation(animation);
								animation.setAnimationListener(new Animation.AnimationListener()
								{
									public void onAnimationStart(Animation animation)
									{
										m_vwTop1.setVisibility(View.VISIBLE);
										m_vwTop2.setVisibility(View.VISIBLE);
										// The word lists come back only if they were open when the
										// bar was hidden.
										if (m_bSearchHintList)
										{
											m_vgHotWords.setVisibility(View.VISIBLE);
											m_vgHistoryWords.setVisibility(View.VISIBLE);
											m_vwMask.setVisibility(View.VISIBLE);
										}
									}

									public void onAnimationEnd(Animation animation)
									{
									}

									public void onAnimationRepeat(Animation animation)
									{
									}
								});
							}
							// Positions outside the content range, such as overscroll past either
							// end, are not stored, so they cannot act as a later reference point.
							if (scrollY >= 0 && svScroll.getHeight() + scrollY <= view.getBottom())
							{
								iLastScrollY = scrollY;
							}
						}
					});

					SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) fnpage_view.findViewById(R.id.FnPage_SwipeRefresh);
					swipeLayout.setProgressBackgroundColorSchemeColor(Color.parseColor("#D0E00000"));
					swipeLayout.setColorSchemeColors(Color.parseColor("#FFFFFF"));
					swipeLayout.setProgressViewOffset(true, 160, 360);
					// Pull-to-refresh forces a new renderer for the current tab; the spinner stops
					// right away rather than waiting for the load.
					swipeLayout.setOnRefreshListener(() ->
					{
						LoadFnPage(m_iCurrentTab, 3, true);
						swipeLayout.setRefreshing(false);
					});
				}

				// The adapter is set only after all lists are filled, because getCount and
				// instantiateItem read them.
				m_vpPages.setAdapter(new FnPageAdapter());
				try
				{
					// TabLayout rebuilds its tabs from the adapter's page titles here, so the tabs
					// added in the loop are replaced by ones linked to the pager.
					m_Tabs.setupWithViewPager(m_vpPages);
				} catch (Exception e)
				{
				}
				m_vpPages.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
				{
					@Override
					public void onPageScrolled(int i, float v, int i1)
					{

					}

					@Override
					public void onPageSelected(int i)
					{
						// The first visit to a tab creates its renderer; later visits reuse it.
						m_iCurrentTab = i;
						try
						{
							Objects.requireNonNull(m_Tabs.getTabAt(m_iCurrentTab)).select();
						} catch (Exception e)
						{
						}
						//第一次切换会加载
						if (m_lFnPageRender.get(m_iCurrentTab) == null)
							LoadFnPage(m_iCurrentTab, 2, false);
						//控制搜索框显示
						View vwFnSearch = m_lvwFnPage.get(i).findViewById(R.id.vwFnPageHeadSearch);
						// The page's own search header mirrors the top bar, so it stays hidden
						// while the bar is scrolled away.
						if (!m_TopBarOn)
						{
							vwFnSearch.setVisibility(View.GONE);
						} else
						{
							vwFnSearch.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void onPageScrollStateChanged(int i)
					{

					}
				});

				// Loaded directly because setCurrentItem does not fire onPageSelected when the
				// default tab is already the current item, such as index 0.
				LoadFnPage(m_iCurrentTab, 0, false);

				m_vpPages.setCurrentItem(m_iCurrentTab);
				Objects.requireNonNull(m_vpPages.getAdapter()).notifyDataSetChanged();
			}

			@Override
			public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage)
			{
				Log.i("SVR: FnPage list error", sErrCode);
				App.ToastMessage("Sorry, we lost server now...");
				// When the list request fails, MyActivity is opened.
				Intent intent = new Intent(getApplicationContext(), MyActivity.class);
				startActivityForResult(intent, 0);
			}
		});
	}

	/**
	 * Creates the renderer for page iPage when its slot is null or bForce is set; iDirect is only
	 * logged (0 startup, 2 new page, 3 pull refresh). Nothing happens while a load is running, and
	 * errors such as an index outside the lists are logged and swallowed.
	 */
	void LoadFnPage(int iPage, int iDirect, boolean bForce)
	{
		// iDirect: 0-- Just launche App; 2-- Load New Page; 3-- Pull refresh
		Log.d("FnPage_Load", "Tab=" + iPage + ", Tag=" + iDirect);
		if (GlobalVar._bSpPageLoading)
		{
			Log.d("FnPage_Load", "SpPage Loaidng, return directly");
			return;
		}

		try
		{
			Log.d("FnPage_Load", "Load SpPage...");
			if (m_lFnPageRender.get(iPage) == null)
				Log.d("FnPage_Load", "page is null, load it...");
			if (bForce)
				Log.d("FnPage_Load", "force refresh is set, load it...");
			if (m_lFnPageRender.get(iPage) == null || bForce)
			{
				// The renderer gets the activity-level full video container, this page's root
				// view, the page id and the screen width.
				SpPageRender mRender = new SpPageRender(this, this,
						findViewById(R.id.FnPage_vwFullVideo), m_lvwFnPage.get(iPage).findViewById(R.id.FnPage_vwRoot),
						m_lstrFnPageID.get(iPage), "", GlobalVar._iScreenWidth);
				m_lFnPageRender.set(iPage, mRender);
			}
		} catch (Exception ignored)
		{
			Log.d("FnPage_Load", "Load SpPage Fail...");
		}
	}

	protected void resumePage()
	{
		Log.d("FnPage", "[D001]FnPage OnResume");
		config.locale = GlobalVar.User_Language;
		resources.updateConfiguration(config, dm);

		initLocation();

		//如果有逗号则截取搜索框GlobalVar._strSearchBarPrompt

		try
		{
			String m_strSearchBarPrompt = GlobalVar._strSearchBarPrompt;
			// The hint keeps only the text before the first comma, so "shoes,bags" shows "shoes";
			// a null prompt throws and leaves an empty hint.
			if (m_strSearchBarPrompt.contains(","))
			{
				m_strSearchBarPrompt = m_strSearchBarPrompt.substring(0, m_strSearchBarPrompt.indexOf(","));
			}
			m_edtSearch.setHint(m_strSearchBarPrompt);
		} catch (Exception ex)
		{
			m_edtSearch.setHint("");
		}

		GlobalVar._bFPageTimerOn = true;
		GeneralHelper.SetNotificationBadge(getWindow().getDecorView(), this);

		//隐藏搜索热词框
		m_vgHotWords.setVisibility(View.GONE);
		// Resuming always closes the word lists and restores tab visibility from m_bHideTab.
		m_vgHistoryWords.setVisibility(View.GONE);
		m_vwMask.setVisibility(View.GONE);
		if (m_bHideTab)
			m_Tabs.setVisibility(View.GONE);
		else
			m_Tabs.setVisibility(View.VISIBLE);
		m_bSearchHintList = false;

		// The flag is cleared before the restart so the new activity does not restart again; the
		// timestamp is reset to zero first.
		if (GlobalVar.Sys_bNeedReloadFn)
		{
			GlobalVar._lFPageTS = 0;
			GlobalVar.Sys_bNeedReloadFn = false;//Reset value
			FnPageActivity.this.RefreshActivity(GlobalVar.User_Language);
		}
	}

	protected void reconnectNetwork()
	{
		// On the first connection the startup data is requested, then the activity restarts with
		// the appInit extra set; later, a restart happens only after a disconnect and while no
		// page is loading.
		if (!m_appInit)
		{
			FirstTimeActivity.GetUserLoc();
			FirstTimeActivity.UserInfo();
			FirstTimeActivity.GeneralInfo();

			m_appInit = true;
			Intent intent = getIntent();
			intent.putExtra("appInit", m_appInit);
			finish();
			startActivity(intent);
		} else
		{
			if (flag_disconnected && !GlobalVar._bSpPageLoading)
			{
				flag_disconnected = false;
				Intent intent = getIntent();
				finish();
				startActivity(intent);
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
	}

	public void onBackPressed()
	{
		// Back first closes the word lists, showing the tabs again only when there are more than
		// one page; otherwise it asks for confirmation and moves the task to the background rather
		// than finishing.
		if (m_bSearchHintList)
		{
			m_vgHotWords.setVisibility(View.GONE);
			m_vgHistoryWords.setVisibility(View.GONE);
			m_vwMask.setVisibility(View.GONE);
			m_bSearchHintList = false;
			if (m_lvwFnPage.size() > 1)
				m_Tabs.setVisibility(View.VISIBLE);
			return;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font color='#e00000'>" + this.getResources().getString(R.string._HongMall) + "</font>"));
		builder.setMessage(getResources().getString(R.string._CloseHongMall));
		builder.setPositiveButton(Html.fromHtml(this.getResources().getString(R.string._Leave)), (dialog, which) ->
		{
			dialog.dismiss();
			moveTaskToBack(true);
		});
		builder.setNegativeButton(Html.fromHtml(this.getResources().getString(R.string._Cancel)),
				(dialog, which)
						->
				{
				});
		builder.show();
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.FnPage_Search:
				/**
				 * 显示搜索栏下列表
				 */
				if (m_bSearchHintList)
					return;
				try
				{
					// Each list is shown only when it has words; history is parsed again from the
					// saved string on every tap.
					if (GlobalVar._lstHotWords.size() > 0)
					{
						GeneralHelper.ShowSearchWords(m_vgHotWords, GlobalVar._lstHotWords, FnPageActivity.this, mContext, m_vwMask, m_edtSearch);
						m_bSearchHintList = true;
						m_Tabs.setVisibility(View.GONE);
					}

					App.ParseSearchWords(GlobalVar._strSearchHistory, GlobalVar._lstHistoryWords);
					if (GlobalVar._lstHistoryWords.size() > 0)
					{
						GeneralHelper.ShowSearchWords(m_vgHistoryWords, GlobalVar._lstHistoryWords, FnPageActivity.this, mContext, m_vwMask, m_edtSearch);
						m_bSearchHintList = true;
						m_Tabs.setVisibility(View.GONE);
					}
				} catch (Exception ignored)
				{
				}
				break;
			case R.id.FnPage_imgSwitchAppType:
				//国内版 --> 日本籍海淘
				if (GlobalVar._strAppType.equals("HUSER"))
				{
					GlobalVar._strAppType = "JUSER";
				} else//日本籍海淘 --> 国内版
				{
					GlobalVar._strAppType = "HUSER";
				}
				HostCall.setsAppType(GlobalVar._strAppType);
				//日志上报
				HostCall.setSource(LogSourceType.apptype.getsType(), "nav", "", "", GlobalVar._strAppType);

				Intent intent = new Intent(getApplicationContext(), SwitchAppTypeActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				break;
			case R.id.FnPage_imgScan:
				startActivity(new Intent(getApplicationContext(), ScanBarcode2Activity.class));
				break;
			case R.id.FnPage_txtClearHisSearch:
				// Clears and saves the history, hiding only the history list.
				GlobalVar._lstHistoryWords.clear();
				App.SaveHistoryWords();
				m_vgHistoryWords.setVisibility(View.GONE);
				break;
			case R.id.FnPage_vwClear:
				m_edtSearch.setText("");
				break;
		}
	}

	/**
	 * 初始化切换全球版标签按钮
	 */
	private void initLocation()
	{
		try
		{
			// US and CA users keep the switch button with country-specific icons; other countries
			// hide it and show the country name or JAPAN, depending on the app type. A null
			// country throws and is ignored.
			switch (GlobalVar.User_strContury)
			{
				case "US":
					GeneralHelper.setAppTypeImg(txtAppType, imgSwitchAppType, R.drawable.icon_to_jp, R.drawable.icon_to_us);
					break;
				case "CA":
					GeneralHelper.setAppTypeImg(txtAppType, imgSwitchAppType, R.drawable.icon_to_jp, R.drawable.icon_to_ca);
					break;
				default:
					if (GlobalVar._strAppType.equals("HUSER"))
					{
						txtAppType.setText(App.GetCountryName(GlobalVar.User_strContury));
					} else if (GlobalVar._strAppType.equals("JUSER"))
					{
						txtAppType.setText("JAPAN");
					}
					imgSwitchAppType.setVisibility(View.GONE);
					break;
			}
		} catch (Exception ignored)
		{
		}
	}

	private final TextView.OnEditorActionListener mOnEditorActionListener = new TextView.OnEditorActionListener()
	{
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
		{
			// Fires on the IME search or done action, or on an Enter key press; event can be null
			// for IME actions, so it is checked before use.
			if (actionId == EditorInfo.IME_ACTION_SEARCH ||
					actionId == EditorInfo.IME_ACTION_DONE ||
					event != null &&
							event.getAction() == KeyEvent.ACTION_DOWN &&
							event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
			{
				// 这里编写处理搜索逻辑的代码
				String strSearch = m_edtSearch.getText().toString().trim();
				// An empty query is consumed without searching.
				if (strSearch.isEmpty())
					return true;

				boolean bAdd = true;
				// Only an exact name match counts as a duplicate; new words go to the front and
				// are saved, while repeated ones keep their place.
				for (SearchBarWord w : GlobalVar._lstHistoryWords)
				{
					if (w.name.equals(strSearch))
					{
						bAdd = false;
						break;
					}
				}

				if (bAdd)
				{
					SearchBarWord w = new SearchBarWord();
					w.name = strSearch;
					w.value = new ArrayList<>();
					w.value.add(strSearch);

					GlobalVar._lstHistoryWords.add(0, w);
					App.SaveHistoryWords();
				}

				//搜索词日志上报
				HostCall.setSource(LogSourceType.msearch.getsType(), "", "", "", strSearch);

				//跳转到商品列表
				Intent intent = new Intent(getApplicationContext(), ItemListActivity.class);
				intent.putExtra("argu1", "KEYWORD");
				intent.putExtra("argu2", strSearch);
				startActivityForResult(intent, 0);
				return true;
			}
			return false;
		}
	};

	/**
	 * Pages are inflated once in loadData; this adapter attaches and detaches those same views, so
	 * each view is its own page key and keeps its state and scroll listener.
	 */
	public class FnPageAdapter extends PagerAdapter
	{
		//获取滑动界面
		public Object instantiateItem(ViewGroup container, final int position)
		{
			ViewGroup inflate = (ViewGroup) m_lvwFnPage.get(position);
			if (m_bHideTab)
				inflate.findViewById(R.id.vwFnPageHeadTab).setVisibility(View.GONE);
			else
				inflate.findViewById(R.id.vwFnPageHeadTab).setVisibility(View.VISIBLE);

			container.addView(inflate);
			return inflate;
		}

		//释放
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			container.removeView((View) object);
		}

		//获取当前窗体界面数
		public int getCount()
		{
			if (m_lTabName != null)
			{
				return m_lTabName.size();
			} else
			{
				return 0;
			}
		}

		//断是否有其他的对象
		public boolean isViewFromObject(View arg0, Object arg1)
		{
			return arg0 == arg1;
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			// An index outside the list falls back to "...".
			CharSequence strTitle = "...";
			try
			{
				strTitle = m_lTabName.get(position);
			} catch (Exception ignored)
			{
			}
			;
			return strTitle;
		}
	}

	/**
	 * Applies the locale, then starts a new instance of this activity and finishes the current
	 * one.
	 */
	public void RefreshActivity(Locale newLocale)
	{
		config.locale = newLocale;
		resources.updateConfiguration(config, dm);
		Log.d("FnPage", "RefreshActivity");
		Intent intent = new Intent(this, FnPageActivity.class);
		startActivity(intent);
		finish();
	}
}
