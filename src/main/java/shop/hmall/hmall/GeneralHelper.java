/*
 * Static UI helpers shared by the shop's screens, driven by shared state in GlobalVar and by view
 * ids that the calling layout must contain. They cover status-bar styling, flag and app-type
 * images, the four-button bottom bar with its badges, and wrapping rows of hot search words. They
 * also set margins, padding and colours read from maps whose numbers arrive as doubles. Badges
 * show counts up to 99 and "..." above that. Several helpers swallow exceptions, so bad input
 * usually leaves a view unchanged instead of crashing.
 */
package shop.hmall.hmall;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserCartPackageInfoRsp;
import com.lorsavo.hmall.iface.IUserInfoRsp;

import java.util.List;
import java.util.Map;

import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.entity.SearchBarWord;

public class GeneralHelper {

	/**
	 * Version steps: the translucent flag is set only on KitKat, the layout goes behind the status
	 * bar from KitKat on, and the bar colour is transparent from Lollipop on. Errors are ignored.
	 */
	public static void MakeStatusBar(Activity activityRef){
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
					&& Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
				App.setWindowFlag(activityRef, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				activityRef.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				App.setWindowFlag(activityRef,WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,false);
				activityRef.getWindow().setStatusBarColor(Color.TRANSPARENT);
			}
		}
		catch(Exception ex){}
	}

	/**
	 * Only CA, US and AU change the image; any other code leaves it as it is. A null country
	 * throws in the string switch, and the exception is swallowed.
	 */
	public static void SetCountryFlag(ImageView imgFlag){
		try{
			switch (GlobalVar.User_strContury){
				case "CA": imgFlag.setImageResource(R.drawable.icon_flagca); break;
				case "US": imgFlag.setImageResource(R.drawable.icon_flagus); break;
				case "AU": imgFlag.setImageResource(R.drawable.icon_flagau); break;
			}
		}catch(Exception e){}
	}

	/**
	 * hflag and jflag are drawable resource ids. HUSER shows the user's country name with hflag,
	 * and JUSER shows a fixed JAPAN label with jflag. Any other type hides the image but leaves
	 * the text untouched.
	 */
	public static void setAppTypeImg(TextView tvApp , ImageView imgView , int hflag , int jflag){
		if(GlobalVar._strAppType.equals("HUSER")) {
			tvApp.setText(App.GetCountryName(GlobalVar.User_strContury));
			imgView.setImageResource(hflag);
			imgView.setVisibility(View.VISIBLE);
		}
		else if(GlobalVar._strAppType.equals("JUSER")){
			tvApp.setText("JAPAN");
			imgView.setImageResource(jflag);
			imgView.setVisibility(View.VISIBLE);
		}
		else
			imgView.setVisibility(View.GONE);

	}
	/**
	 * index marks the current screen: 1 highlights the first menu icon, 2 or 5 the shop icon, and
	 * 3 or 4 the my icon. Tapping the button of the current screen does nothing, except the cart
	 * button, which always opens CartActivity.
	 */
	public static void SetBottomNavigation(View _vFrmRef, Activity activityRef, Integer index)
	{
		View m_vwMenu1 = _vFrmRef.findViewById(R.id.FnPage_Menu1);
		View m_vwMenu2 = _vFrmRef.findViewById(R.id.FnPage_Menu2);
		View m_vwMenu3 = _vFrmRef.findViewById(R.id.FnPage_Menu3);
		View m_vwMenu4 = _vFrmRef.findViewById(R.id.FnPage_Menu4);
		if (index == 1){ 
			ImageView imgFP = (ImageView)_vFrmRef.findViewById(R.id.FnPage_imgFP);
			imgFP.setImageResource(R.drawable.menu_fp1);
		}
		if (index == 2 || index == 5) {
			ImageView imgShop = (ImageView)_vFrmRef.findViewById(R.id.FnPage_imgCategoty);
			imgShop.setImageResource(R.drawable.menu_shop1);
		}
		if (index == 3 || index == 4) {
			ImageView imgMy = (ImageView)_vFrmRef.findViewById(R.id.FnPage_imgMy);
			imgMy.setImageResource(R.drawable.menu_my1);
		}
		m_vwMenu1.setOnClickListener(view -> {
			if (index != 1) {
				Intent intent = new Intent(activityRef.getApplicationContext(), MainActivity.class);	// home tab
				activityRef.startActivityForResult(intent, 0);
			}
		});
		m_vwMenu2.setOnClickListener(view -> {
			if (index != 2) {
				GlobalVar._bFPageTimerOn = false;
				Intent intent = new Intent(activityRef.getApplicationContext(), MainActivity.class);
				intent.putExtra("fid", 1);	// the category directory tab
				intent.putExtra("needfocus", "false");
				activityRef.startActivityForResult(intent, 0);
			}
		});
		m_vwMenu3.setOnClickListener(view -> {
			if (index != 3 && index != 4) {
				GlobalVar._bFPageTimerOn = false;
				Intent intent = new Intent(activityRef.getApplicationContext(), MyActivity.class);
				activityRef.startActivityForResult(intent, 0);
			}
		});
		m_vwMenu4.setOnClickListener(view -> {
			Intent intent = new Intent(activityRef.getApplicationContext(), CartActivity.class);
			activityRef.startActivityForResult(intent, 0);
		});
	}

	/**
	 * Logged-out users get both badges hidden at once. For logged-in users, two server calls fill
	 * the badges in later through callbacks that update the views captured here.
	 */
	public static void SetNotificationBadge(View _vFrmRef, Context _ctxRef) {
		final TextView m_txtCart = _vFrmRef.findViewById(R.id.cart_badge);
		final TextView m_txtMy = _vFrmRef.findViewById(R.id.my_badge);
		if (GlobalVar.User_bLogin) {
			AppCommon.RefreshUserCartInfo(_ctxRef, rsp -> {
				int iCnt = ((IUserCartPackageInfoRsp) rsp).cart_package_detail.quantity;
				// A count of 5 shows "5", 120 shows "...", and 0 or less hides the badge.
				if (iCnt > 0) {
					m_txtCart.setVisibility(View.VISIBLE);
					if (iCnt > 99) m_txtCart.setText("...");
					else m_txtCart.setText(String.valueOf(iCnt));
				} else
					m_txtCart.setVisibility(View.GONE);
			});
			HostCall.ayncCall_Get(ApiVersion.v1, null, IUserInfoRsp.class, "user/userinfo", null, new ICallBack() {
				@Override
				public void CallBack(Object rsp) {
					HeadRsp<IUserInfoRsp> retInfo = (HeadRsp<IUserInfoRsp>) rsp;
					IUserInfoRsp data = retInfo.body;
					// Besides the badge, the user-info reply refreshes the message counters kept
					// in GlobalVar.
					GlobalVar.User_iMsg = data.user_info.message;
					GlobalVar.User_iMsgNew = data.user_info.messageNew;
					GlobalVar.User_iSysMsg = data.user_info.sysMessage;
					GlobalVar.User_iSysMsgNew = data.user_info.sysMessageNew;
					GlobalVar.User_iServiceNew = data.user_info.custservice_noti;
					GlobalVar.User_iBadge = data.user_info.total_badge;
					if (GlobalVar.User_iBadge > 0) {
						m_txtMy.setVisibility(View.VISIBLE);
						if (GlobalVar.User_iBadge > 99) m_txtMy.setText("...");
						else m_txtMy.setText(String.valueOf(GlobalVar.User_iBadge));
					} else
						m_txtMy.setVisibility(View.GONE);
				}

				@Override
				public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
					Log.i("SERVER: UserInfo fail", sErrCode);
				}
			});
		} else {
			m_txtCart.setVisibility(View.GONE);
			m_txtMy.setVisibility(View.GONE);
		}
	}

	/**
	 * Same display rule as the badges: 1 to 99 shows the number, above 99 shows "...", and zero or
	 * negative hides the view.
	 */
	public static void setCartItem(TextView v , int cartItems){
		if (cartItems > 0) {
			v.setVisibility(View.VISIBLE);
			if (cartItems > 99) v.setText("...");
			else v.setText(String.valueOf(cartItems));
		} else
			v.setVisibility(View.GONE);
	}
	
	/**
	 * Fills vg with rows of hot-word buttons, starting a new row when a button would not fit in
	 * the display width less 16 px. Tapping a button plays a short overshoot scale animation and
	 * then puts the word into m_edtSearch. It then records the search source and opens
	 * ItemListActivity, using the word's values joined by spaces as the keyword.
	 */
	public static void ShowSearchWords( ViewGroup vg,
	                                   final List<SearchBarWord> hotWords,
                                       final Activity activityRef,
	                                   final Context ctx,
	                                   View headView,
                                       final EditText m_edtSearch)
    {
		try {
			// Keeps vg's first child and removes all earlier rows after it.
			vg.removeViews(1, vg.getChildCount() - 1);
			vg.setVisibility(View.VISIBLE);
			headView.setVisibility(View.VISIBLE);
			final   LayoutInflater inflater = LayoutInflater.from(ctx );
			LinearLayout newLayout = new LinearLayout(ctx);

			// Rows are filled greedily. On a 1080 px display the budget is 1064; buttons of 300
			// and 400 px leave 364, so a third button of 400 starts a new row whose budget resets
			// to 1064 and then drops to 664.
			int iRestSpace = activityRef.getWindowManager().getDefaultDisplay().getWidth() - 16;
			for (final SearchBarWord word : hotWords) {
				final	 View button = inflater.inflate(R.layout.hotword_button, null);
				final TextView myTextView = (TextView)button.findViewById(R.id.text);
				myTextView.setText(" "+word.name+" ");
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Animation scaleAnimation = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f,
								Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
						scaleAnimation.setDuration(300);
						OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
						scaleAnimation.setInterpolator(overshootInterpolator);
						button.startAnimation(scaleAnimation);
						scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
							@Override
							public void onAnimationStart(Animation animation) {

							}

							@Override
							public void onAnimationEnd(Animation animation) {
								m_edtSearch.setText(word.name);
								m_edtSearch.setSelection(m_edtSearch.getText().length());
								String keyword = App.List2String(word.value, " ");
								HostCall.setSource(LogSourceType.msearch.getsType(), "", "", "", keyword);
								Intent intent = new Intent(ctx, ItemListActivity.class);
								intent.putExtra("argu1", "KEYWORD");
								intent.putExtra("argu2", keyword);
								activityRef.startActivityForResult(intent, 0);

							}

							@Override
							public void onAnimationRepeat(Animation animation) {

							}
						});

					}
				});
				int iItemSpace = MeasureWidth(button, activityRef);
				// Start a new row when the word does not fit into the remaining width
				if(iRestSpace<=iItemSpace){
					vg.addView(newLayout);
					newLayout = new LinearLayout(ctx);
					iRestSpace = activityRef.getWindowManager().getDefaultDisplay().getWidth() - 16;
				}
				newLayout.addView(button);
				iRestSpace-=iItemSpace;
			}
			// The last, partly filled row is added after the loop, because rows are only added
			// when wrapping.
			vg.addView(newLayout);
		}
		catch(Exception ex){
		}
	}
	/**
	 * Measures the view against the display's size and returns the width it asks for, which serves
	 * as the button's cost in the row budget.
	 */
	public static int MeasureWidth(View itemView, Activity activityRef) {
		Display dField = activityRef.getWindowManager().getDefaultDisplay();
		itemView.measure(dField.getWidth(), dField.getHeight());
		return itemView.getMeasuredWidth();
	}

	/**
	 * Returns true when the caller is unknown, when its component string contains StartActivity or
	 * FirstTimeActivity after the first character, or when the check fails.
	 */
	public static boolean isCalledFromStart(ComponentName ownerActivity) {
		try {
			if (ownerActivity == null) {
				return true;
			}
			if(ownerActivity.toString().indexOf("StartActivity")>0)
				return true;
			if(ownerActivity.toString().indexOf("FirstTimeActivity")>0)
				return  true;
			return false;
		} catch (Exception ex) {
			return true;
		}
	}

	/**
	 * Margins are in the caller's units and apply only when the view's layout params support
	 * margins; otherwise the call does nothing.
	 */
	public static void setMargins (View v, int l, int t, int r, int b) {
		if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
			p.setMargins(l, t, r, b);
			v.requestLayout();
		}
	}

	/**
	 * dict[position] must be a map with a double "margin" in dp and a "color" JSON string holding
	 * a, r, g and b. For left and right, the margin sets the width and a positive innerWidth sets
	 * the height; other positions swap the two. A missing entry gives 0 dp and opaque white, and a
	 * bad colour after a good margin keeps the margin.
	 */
	public static void setMargin(Map<String, Object> dict  , View view, Context ctx , int innerWidth , String position){
		int value = 0;
		int color = getBgColor(null);
		try{
			Map margin  = (Map) dict.get(position);
			 value = (int)((double)margin.get("margin"));
			 color = getBgColor(App.Json2Map(margin.get("color").toString()));
		}catch (Exception e){
		}

		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (position.equals("left") || position.equals("right") ) {
			lp.width = App.convertDpToPixels(value ,ctx );
			if(innerWidth > 0) lp.height = innerWidth;
		} else {
			if(innerWidth > 0) lp.width = innerWidth;
			lp.height = App.convertDpToPixels(value ,ctx );
		}
		view.setLayoutParams(lp);
		// changing background color of the view dynamically
		view.setBackgroundColor(color);
	}

	/**
	 * Returns the raw dp number without converting it to pixels; a missing or malformed entry
	 * returns 0.
	 */
	public static int getMargin(Map<String, Object> dict , String position){
		try{
			Map margin  = (Map) dict.get(position);
			return (int)((double)margin.get("margin"));
		}catch (Exception e){
		}
		return 0;
	}

	/**
	 * Each channel is a double from 0 to 255. A null map gives opaque white, while a non-null map
	 * missing a channel throws to the caller. For a=128, r=255, g=0, b=0 the result is 0x80FF0000.
	 */
	public static int getBgColor(Map<String, Object> colorDict){
		int a = 255;
		int r = 255;
		int g = 255;
		int b = 255;
		if(colorDict != null) {
			a = (int) ((double) colorDict.get("a"));
			r = (int) ((double) colorDict.get("r"));
			g = (int) ((double) colorDict.get("g"));
			b = (int) ((double) colorDict.get("b"));
		}
		return Color.argb(a, r,g,b);
	}

	/**
	 * Only horizontal padding is set, converted from dp, and top and bottom become 0. A bad left
	 * entry throws before the right entry is read, which leaves both at 0.
	 */
	public static void setPadding(Map<String, Object> dict  , View view, Context ctx ){
		int left = 0;
		int right = 0;
		try{
			Map leftPadding  = (Map) dict.get("leftPadding");
			Map rightPadding = (Map) dict.get("rightPadding");
			if(leftPadding != null) {
				left = (int) ((double) leftPadding.get("padding"));
				left = App.convertDpToPixels(left, ctx);
			}
			if(rightPadding != null) {
				right = (int) ((double) rightPadding.get("padding"));
				right = App.convertDpToPixels(right, ctx);
			}
		}catch (Exception e){
		}
		view.setPadding(left, 0,right,0);
	}

	/**
	 * Like getBgColor, but any alpha in the map is ignored, so the colour is always fully opaque.
	 */
	public static int getRgbColor(Map<String, Object> colorDict){
		// ARGB means Alpha Red Green Blue
		int r = 255;
		int g = 255;
		int b = 255;
		if(colorDict != null) {
			 r = (int) ((double) colorDict.get("r"));
			 g = (int) ((double) colorDict.get("g"));
			 b = (int) ((double) colorDict.get("b"));
		}
		return Color.argb(255, r,g,b);
	}

}
