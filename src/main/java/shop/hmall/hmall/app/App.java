/*
 * Application-wide singleton and static helpers. getInstance/InitApplication keep the context and
 * the local parameter store (dbOpr). The static part dispatches link targets to the screens that
 * show them (gotoTarget, addAppTarget, gotoNextIntent, MpageAppTargetSetUp), and holds the JSON,
 * country, province, phone, currency, language and validation helpers the screens share. Country
 * data comes from the server's general info (GlobalVar._iGeneralInfo: l_country and
 * l_country_attr).
 */
package shop.hmall.hmall.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.lorsavo.entity.db.Mpage_channel;
import com.lorsavo.entity.db.Mpage_item;
import com.lorsavo.entity.db.Sys_country_attr;
import com.lorsavo.hmall.iface.entity.AppCaseType;
import com.lorsavo.hmall.iface.entity.CountryInfo;
import com.lorsavo.hmall.iface.entity.ProvinceInfo;
import com.lorsavo.hmall.iface.marketing.mpage.MPageChannelInfo;
import com.lorsavo.hmall.iface.marketing.mpage.MPageItemInfo;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import shop.hmall.hmall.DBOpr;
import shop.hmall.hmall.ICallBack;
import shop.hmall.hmall.activity.DrawActivity;
import shop.hmall.hmall.activity.FirstTimeActivity;
import shop.hmall.hmall.activity.FullScreenVideoActivity;
import shop.hmall.hmall.activity.InAppBrowserActivity;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.activity.category.DealDetailActivity;
import shop.hmall.hmall.activity.category.DealListActivity;
import shop.hmall.hmall.activity.home.SpPageActivity;
import shop.hmall.hmall.activity.home.SwitchAppTypeActivity;
import shop.hmall.hmall.activity.my.voucher.CouponsCenterActivity;
import shop.hmall.hmall.activity.my.voucher.MyCouponsActivity;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.entity.TargetEntity;
import shop.hmall.hmall.enums.AppPage;
import shop.hmall.hmall.enums.LogSourceTargetType;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.enums.TargetType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.MultiLanguageUtils;

public class App
{
	private static App instance = null;
	public static synchronized App getInstance(){
		if(null == instance){
			instance = new App();
		}
		return instance;
	}
	private static Context mContext;

	// 获取到主线程的上下文
	public static Context getContext(){
		return mContext;
	}
	public DBOpr dbOpr;
	
	// 初始化App类(app第一次运行时调用)获取其他线程无法获取的信息，存放到本类的私有变量中，以便其他线程可通过本类获取这些值
	public void InitApplication(Context appContext){
		mContext = appContext;
		HostCall.sTermId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);

		dbOpr = new DBOpr(mContext);
	}
	
    public static void DialogSingleChoice(Context context, String sTitle, int iDefault, CharSequence[] choiceList, final ICallBack iCallBack){
    	AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(sTitle);
		builder.setSingleChoiceItems(choiceList, iDefault, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				iCallBack.CallBack(which);
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
    }

    public static void DialogYesOrNo(Context context, String sTitle, String sMessage, final ICallBack iCallBack){
    	AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(sTitle);
		
		 builder.setTitle(sTitle).setMessage(sMessage).setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialog, int which) {
            	 if(iCallBack != null){
            		 iCallBack.CallBack(true);
            	 }
             }
         }).setNegativeButton("No", null).show();
 	}

    public static void DialogOK(Context context, String sTitle, String sMessage, final ICallBack iCallBack){
    	AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(sTitle);
		
		 builder.setTitle(sTitle).setMessage(sMessage).setIcon(android.R.drawable.ic_dialog_info).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialog, int which) {
            	 if(iCallBack != null){
            		 iCallBack.CallBack(true);
            	 }
             }
         }).show();
    }
    
    public static void ToastMessage(String sMessage)
    {
    	Toast toast = Toast.makeText(mContext, sMessage, Toast.LENGTH_LONG);
    	toast.show();
    	
    }
    
	public String toMD5(String sIn){
		String sEncPassword = "";
		try {
			MessageDigest mdEnc = MessageDigest.getInstance("MD5"); // hash algorithm
			byte[] bIn = sIn.getBytes();
			mdEnc.update(bIn, 0, bIn.length);
			sEncPassword = new BigInteger(1,mdEnc.digest()).toString(16);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return sEncPassword;
	}

	private static final String TAG = "App";

	//==================================================================================
	//      JSON
	//==================================================================================

	/** Parses a photo JSON such as {"id":"a1","h":90,"w":750}; null or bad JSON gives null. */
	public static PhotoEntity JSON2Photo(String sJson) {
		if (sJson == null || sJson.trim().isEmpty())
			return null;
		try {
			return new Gson().fromJson(sJson, PhotoEntity.class);
		} catch (Exception e) {
			Log.e(TAG, "JSON2Photo: " + e.getMessage());
			return null;
		}
	}

	/**
	 * Parses a JSON object into a map. Text, number and boolean values become String, Number and
	 * Boolean; nested objects and arrays stay JSON elements, so their toString() is JSON text that
	 * can be parsed again (as JSON2Photo(map.get("active").toString()) does). Anything that is not a
	 * JSON object gives null.
	 */
	public static Map<String, Object> Json2Map(String sJson) {
		if (sJson == null || sJson.trim().isEmpty())
			return null;
		try {
			JsonElement root = JsonParser.parseString(sJson);
			if (!root.isJsonObject())
				return null;
			Map<String, Object> map = new LinkedHashMap<>();
			for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject().entrySet()) {
				JsonElement value = entry.getValue();
				if (value == null || value.isJsonNull()) {
					map.put(entry.getKey(), null);
				} else if (value.isJsonPrimitive()) {
					JsonPrimitive primitive = value.getAsJsonPrimitive();
					if (primitive.isBoolean())
						map.put(entry.getKey(), primitive.getAsBoolean());
					else if (primitive.isNumber())
						map.put(entry.getKey(), primitive.getAsNumber());
					else
						map.put(entry.getKey(), primitive.getAsString());
				} else {
					map.put(entry.getKey(), value);
				}
			}
			return map;
		} catch (Exception e) {
			Log.e(TAG, "Json2Map: " + e.getMessage());
			return null;
		}
	}

	/** Parses JSON into the given class; null or bad JSON gives null. */
	public static <T> T JSon2Class(String sJson, Class<T> cls) {
		if (sJson == null || sJson.trim().isEmpty())
			return null;
		try {
			return new Gson().fromJson(sJson, cls);
		} catch (Exception e) {
			Log.e(TAG, "JSon2Class: " + e.getMessage());
			return null;
		}
	}

	//==================================================================================
	//      Targets: open the screen a target names
	//==================================================================================

	/**
	 * Opens a target given as JSON {"type":"Deal","content":"123","title":"..."} (see TargetEntity).
	 * An empty, unparsable or unknown target opens nothing.
	 */
	public static void addAppTarget(Activity activity, String sTarget, SourceInfoEntity sourceInfo) {
		if (sTarget == null || sTarget.trim().isEmpty())
			return;
		TargetEntity target;
		try {
			target = new Gson().fromJson(sTarget, TargetEntity.class);
		} catch (Exception e) {
			Log.e(TAG, "addAppTarget: " + e.getMessage());
			return;
		}
		if (target == null)
			return;
		gotoTarget(activity, target.getType(), target.getContent(), target.getTitle(), sourceInfo);
	}

	/**
	 * Opens the screen for a target type: a deal, a super page, a deal list (by class, type,
	 * keyword, list id, recommendation or brand), a video, a web page, an app type switch or an app
	 * page (AppPage name as content). The source info gets the target's log type and id and becomes
	 * GlobalVar.mSourceInfo, which the opened screen sends with its requests.
	 */
	public static void gotoTarget(Activity activity, TargetType targetType, String sContent, String sTitle, SourceInfoEntity sourceInfo) {
		openTarget(activity, targetType, sContent, sTitle, sourceInfo);
	}

	/** Returns false when the target names no screen, so nothing was opened. */
	private static boolean openTarget(Activity activity, TargetType targetType, String sContent, String sTitle, SourceInfoEntity sourceInfo) {
		if (activity == null || targetType == null)
			return false;
		Intent intent;
		String sLogTargetType = "";
		switch (targetType) {
			case Deal:
				intent = new Intent(activity, DealDetailActivity.class);
				intent.putExtra("dealid", sContent);
				sLogTargetType = LogSourceTargetType.ctDeal.getsType();
				break;
			case SuperPage:
			case SUPERPAGE:
				intent = new Intent(activity, SpPageActivity.class);
				intent.putExtra("spageid", sContent);
				sLogTargetType = LogSourceTargetType.ctSuperPage.getsType();
				break;
			case SuperShow:
				intent = new Intent(activity, SpPageActivity.class);
				intent.putExtra("spageid", sContent);
				sLogTargetType = LogSourceTargetType.ctSuperShow.getsType();
				break;
			case Class:
			case DEALCLASS:
			case DealList_Class:
				intent = dealListIntent(activity, targetType, sContent, sTitle);
				sLogTargetType = LogSourceTargetType.ctDealClass.getsType();
				break;
			case Type:
			case DEALTYPE:
			case DealList_Type:
				intent = dealListIntent(activity, targetType, sContent, sTitle);
				sLogTargetType = LogSourceTargetType.ctDealType.getsType();
				break;
			case Keyword:
			case DEALKEYWORD:
			case DealList_Keyword:
				intent = dealListIntent(activity, targetType, sContent, sTitle);
				sLogTargetType = LogSourceTargetType.ctDealKeyword.getsType();
				break;
			case ListId:
			case DEALLISTID:
			case DealList_ID:
				intent = dealListIntent(activity, targetType, sContent, sTitle);
				sLogTargetType = LogSourceTargetType.ctDealID.getsType();
				break;
			case ListRec:
			case DEALREC:
			case DealList_Rec:
				intent = dealListIntent(activity, targetType, sContent, sTitle);
				sLogTargetType = LogSourceTargetType.ctDealRec.getsType();
				break;
			case Brand:
			case DEALBRAND:
			case DealList_Brand:
				intent = dealListIntent(activity, targetType, sContent, sTitle);
				sLogTargetType = LogSourceTargetType.ctBrand.getsType();
				break;
			case Video:
				if (sContent == null || sContent.isEmpty())
					return false;
				intent = new Intent(activity, FullScreenVideoActivity.class);
				// A stored upload id becomes a full URL; a full URL is kept.
				intent.putExtra("videourl", sContent.startsWith("http") ? sContent : HostCall.getVideoURL(sContent));
				break;
			case FreeUrl:
				if (sContent == null || sContent.isEmpty())
					return false;
				intent = new Intent(activity, InAppBrowserActivity.class);
				intent.putExtra("sUrl", sContent);
				intent.putExtra("sTitle", sTitle);
				sLogTargetType = LogSourceTargetType.ctFreeUrl.getsType();
				break;
			case App_Type:
				if (sContent == null || sContent.isEmpty())
					return false;
				HostCall.setsAppType(activity, sContent);
				intent = new Intent(activity, SwitchAppTypeActivity.class);
				break;
			case App_Page: {
				AppPage appPage = null;
				try {
					appPage = AppPage.valueOf(sContent.trim().toUpperCase(Locale.ENGLISH));
				} catch (Exception e) {
					Log.e(TAG, "gotoTarget App_Page: " + sContent);
				}
				if (appPage == null)
					return false;
				switch (appPage) {
					case LOTTERY:
						intent = new Intent(activity, DrawActivity.class);
						sLogTargetType = LogSourceTargetType.ctDraw.getsType();
						break;
					case WALLET:
						intent = new Intent(activity, MyCouponsActivity.class);
						sLogTargetType = LogSourceTargetType.ctWallet.getsType();
						break;
					case COUPON:
						intent = new Intent(activity, CouponsCenterActivity.class);
						sLogTargetType = LogSourceTargetType.ctCoupon.getsType();
						break;
					default:
						return false;
				}
				break;
			}
			case Empty:
			default:
				return false;
		}

		if (sourceInfo != null) {
			if (!sLogTargetType.isEmpty())
				sourceInfo.setsSourceInfoTarget(sLogTargetType, sContent);
			GlobalVar.mSourceInfo = sourceInfo;
		}
		startFrom(activity, intent);
		return true;
	}

	/** The extras DealListActivity reads: arg1 the TargetType, arg2 the content, arg3 the title. */
	private static Intent dealListIntent(Activity activity, TargetType targetType, String sContent, String sTitle) {
		Intent intent = new Intent(activity, DealListActivity.class);
		intent.putExtra("arg1", targetType);
		intent.putExtra("arg2", sContent);
		intent.putExtra("arg3", sTitle);
		return intent;
	}

	/**
	 * The launcher hands over to the opened screen and leaves the stack, as its normal start does, so
	 * back from that screen goes home (BaseActivity.backToHomePageListener) instead of to the logo.
	 */
	private static void startFrom(Activity activity, Intent intent) {
		activity.startActivity(intent);
		if (activity instanceof FirstTimeActivity)
			activity.finish();
	}

	/**
	 * Opens a message link "TYPE:content" (as push messages send it, e.g. "DEAL:123",
	 * "DEALCLASS:5", "SUPERPAGE:abc"; the type is a TargetType name in any case). A plain http(s)
	 * link opens as a web page. Any other link opens the home page.
	 */
	public static void gotoNextIntent(Activity activity, String sUrl, String sLogId, String sTitle, String sPhoto, String sSourceType) {
		if (activity == null || sUrl == null)
			return;
		SourceInfoEntity sourceInfo = new SourceInfoEntity();
		sourceInfo.setsSourceInfo(sSourceType, "", sLogId, sTitle, sPhoto, "", "");

		String sLink = sUrl.trim();
		String sType = sLink;
		String sContent = "";
		int iColon = sLink.indexOf(':');
		if (iColon >= 0) {
			sType = sLink.substring(0, iColon).trim();
			sContent = sLink.substring(iColon + 1).trim();
		}
		TargetType targetType = null;
		for (TargetType type : TargetType.values()) {
			if (type.name().equalsIgnoreCase(sType)) {
				targetType = type;
				break;
			}
		}
		if (targetType == null && (sLink.startsWith("http://") || sLink.startsWith("https://"))) {
			targetType = TargetType.FreeUrl;
			sContent = sLink;
		}
		if (openTarget(activity, targetType, sContent, sTitle, sourceInfo))
			return;

		GlobalVar.mSourceInfo = sourceInfo;
		startFrom(activity, new Intent(activity, MainActivity.class));
	}

	/**
	 * Opens what an mpage item stands for: the item's target, or for a deal item without a target
	 * the deal itself. groupPosition is the channel, childPosition the item in that channel.
	 */
	public static void MpageAppTargetSetUp(Activity activity, List<MPageChannelInfo> lstChannel, int groupPosition, int childPosition, LogSourceType sourceType) {
		if (activity == null || lstChannel == null || groupPosition < 0 || groupPosition >= lstChannel.size())
			return;
		MPageChannelInfo channelInfo = lstChannel.get(groupPosition);
		if (channelInfo == null || channelInfo.getL_item() == null)
			return;
		if (childPosition < 0 || childPosition >= channelInfo.getL_item().size())
			return;
		MPageItemInfo itemInfo = channelInfo.getL_item().get(childPosition);
		if (itemInfo == null)
			return;
		Mpage_channel channel = channelInfo.getChannel();
		Mpage_item item = itemInfo.getItem();

		// Same field order as the scroll items log: page, channel, item, photo.
		SourceInfoEntity sourceInfo = new SourceInfoEntity();
		sourceInfo.setsSourceInfo(sourceType != null ? sourceType.getsType() : "",
				channel != null ? channel.getMpage_id() : "",
				channel != null ? channel.getId() : "",
				item != null ? item.getId() : "",
				item != null ? item.getPhoto() : "",
				"", "");

		if (item != null && item.getTarget() != null && !item.getTarget().trim().isEmpty()) {
			addAppTarget(activity, item.getTarget(), sourceInfo);
		} else if (itemInfo.getSaleDealInfo() != null) {
			gotoTarget(activity, TargetType.Deal, String.valueOf(itemInfo.getSaleDealInfo().getId()),
					itemInfo.getSaleDealInfo().getName(), sourceInfo);
		}
	}

	//==================================================================================
	//      Country, province and region
	//==================================================================================

	private static CountryInfo findCountry(String sCountryCode) {
		if (sCountryCode == null || GlobalVar._iGeneralInfo == null || GlobalVar._iGeneralInfo.l_country == null)
			return null;
		for (CountryInfo country : GlobalVar._iGeneralInfo.l_country) {
			if (country != null && sCountryCode.equalsIgnoreCase(country.code))
				return country;
		}
		return null;
	}

	private static Sys_country_attr findCountryAttr(String sCountryCode) {
		if (sCountryCode == null || GlobalVar._iGeneralInfo == null || GlobalVar._iGeneralInfo.l_country_attr == null)
			return null;
		for (Sys_country_attr attr : GlobalVar._iGeneralInfo.l_country_attr) {
			if (attr != null && sCountryCode.equalsIgnoreCase(attr.getCountry_code()))
				return attr;
		}
		return null;
	}

	/** True when the server's country list holds the code. */
	public static boolean isCountryContained(String sCountryCode) {
		return findCountry(sCountryCode) != null;
	}

	/**
	 * The country's name from the server's list, or else the name the app's language gives the
	 * region code (e.g. "CA" gives "Canada" or "加拿大").
	 */
	public static String getCountryNameByCode(Context context, String sCountryCode) {
		if (sCountryCode == null || sCountryCode.isEmpty())
			return "";
		CountryInfo country = findCountry(sCountryCode);
		if (country != null && country.name != null && !country.name.isEmpty())
			return country.name;
		Locale locale = context != null ? context.getResources().getConfiguration().getLocales().get(0) : Locale.getDefault();
		return new Locale("", sCountryCode).getDisplayCountry(locale);
	}

	/** Image id of the country's flag, or "" when the country has none. */
	public static String GetCountryFlag(String sCountryCode) {
		Sys_country_attr attr = findCountryAttr(sCountryCode);
		if (attr == null || attr.getIcon() == null)
			return "";
		return attr.getIcon();
	}

	/** A new list of the country's provinces; empty when the country is unknown. */
	public static List<ProvinceInfo> getUpdateProvList(String sCountryCode) {
		CountryInfo country = findCountry(sCountryCode);
		if (country == null || country.l_province == null)
			return new ArrayList<>();
		return new ArrayList<>(country.l_province);
	}

	/** The province's name for its code; an unknown code is returned as it is. */
	public static String GetProvinceName(List<ProvinceInfo> lstProvince, String sProvinceCode) {
		if (sProvinceCode == null)
			return "";
		if (lstProvince != null) {
			for (ProvinceInfo province : lstProvince) {
				if (province != null && sProvinceCode.equalsIgnoreCase(province.code))
					return province.name;
			}
		}
		return sProvinceCode;
	}

	/**
	 * Keeps a region the server accepted (SetCountry): in GlobalVar, in HostCall's request fields
	 * and in the local store, where AppCall.getUserLoc reads it at the next start.
	 */
	public static void SetRegionCallBackHelper(Activity activity, String sCountryCode, String sProvinceCode, String sPostalCode) {
		GlobalVar.User_strCountry = sCountryCode;
		GlobalVar.User_strProvince = sProvinceCode;
		GlobalVar.User_strPostalCode = sPostalCode;

		HostCall.sCountry = sCountryCode;
		HostCall.sProvince = sProvinceCode;
		HostCall.sPostalCode = sPostalCode;

		try {
			getInstance().dbOpr.setCOUNRY(sCountryCode);
			getInstance().dbOpr.setPROVINCE(sProvinceCode);
			getInstance().dbOpr.setPOSTALCODE(sPostalCode);
		} catch (Exception e) {
			Log.e(TAG, "SetRegionCallBackHelper: " + e.getMessage());
		}
	}

	/**
	 * Checks a postal code against the country's post code pattern (a regular expression, matched
	 * whole and case-insensitively). A country without a pattern accepts any code.
	 */
	public static boolean isValidPostCode(String sCountryCode, String sPostalCode) {
		if (sPostalCode == null)
			return false;
		Sys_country_attr attr = findCountryAttr(sCountryCode);
		if (attr == null || attr.getPost_code() == null || attr.getPost_code().isEmpty())
			return true;
		try {
			return Pattern.compile(attr.getPost_code(), Pattern.CASE_INSENSITIVE).matcher(sPostalCode.trim()).matches();
		} catch (Exception e) {
			Log.e(TAG, "isValidPostCode: " + e.getMessage());
			return true;
		}
	}

	/**
	 * IDs of all warehouses for a deal search. The app keeps no warehouse list, so this is empty,
	 * which leaves the search unrestricted by warehouse.
	 */
	public static String getAllWarehouseIDs() {
		return "";
	}

	//==================================================================================
	//      Phone numbers
	//==================================================================================
	// A country's phone format holds its calling code and its mask, e.g. "+1 (###) ###-####":
	// the calling code is "+1" and the mask "(###) ###-####", where each # takes one digit.

	/** The country's full phone format with its calling code, or "". */
	public static String getPhoneMaskWithAreaCode(String sCountryCode) {
		Sys_country_attr attr = findCountryAttr(sCountryCode);
		if (attr == null || attr.getPhone_format() == null)
			return "";
		return attr.getPhone_format().trim();
	}

	/** The country's calling code, such as "+1", or "". */
	public static String getPhoneCode(String sCountryCode) {
		String sFormat = getPhoneMaskWithAreaCode(sCountryCode);
		if (!sFormat.startsWith("+"))
			return "";
		int iEnd = 1;
		while (iEnd < sFormat.length() && Character.isDigit(sFormat.charAt(iEnd)))
			iEnd++;
		return sFormat.substring(0, iEnd);
	}

	/** The country's phone mask without the calling code, or "". */
	public static String getPhoneMask(String sCountryCode) {
		String sFormat = getPhoneMaskWithAreaCode(sCountryCode);
		return sFormat.substring(getPhoneCode(sCountryCode).length()).trim();
	}

	/**
	 * Fills the country's mask with the digits of the number, as far as they go: "416555" gives
	 * "(416) 555". Digits beyond the mask are dropped, and a leading calling code is dropped when
	 * the number is longer than the mask. A country without a mask keeps the digits as they are.
	 */
	public static String getFormatPhoneNumber(String sPhone, String sCountryCode) {
		if (sPhone == null)
			return "";
		String sMask = getPhoneMask(sCountryCode);
		String sDigits = sPhone.replaceAll("[^0-9]", "");
		String sCodeDigits = getPhoneCode(sCountryCode).replaceAll("[^0-9]", "");
		int iMaskDigits = 0;
		for (int i = 0; i < sMask.length(); i++) {
			if (sMask.charAt(i) == '#')
				iMaskDigits++;
		}
		if (sMask.isEmpty())
			return sDigits;
		if (sDigits.length() > iMaskDigits && !sCodeDigits.isEmpty() && sDigits.startsWith(sCodeDigits))
			sDigits = sDigits.substring(sCodeDigits.length());
		return PhoneFormat(sDigits, sMask);
	}

	/** As getFormatPhoneNumber; with bAreaCode the calling code goes in front: "+1 (416) 555-1234". */
	public static String getFormatPhoneNumber(String sPhone, String sCountryCode, boolean bAreaCode) {
		String sFormatted = getFormatPhoneNumber(sPhone, sCountryCode);
		String sCode = getPhoneCode(sCountryCode);
		if (!bAreaCode || sCode.isEmpty() || sFormatted.isEmpty())
			return sFormatted;
		return sCode + " " + sFormatted;
	}

	/**
	 * Formats a number typed after the calling code: "+1 4165" gives "+1 (416) 5". With no digits
	 * left after the calling code the result is empty.
	 */
	public static String getFormatPhoneNumberWithAreaCode(String sPhone, String sCountryCode) {
		if (sPhone == null)
			return "";
		String sCode = getPhoneCode(sCountryCode);
		String sNumber = sPhone.trim();
		if (!sCode.isEmpty() && sNumber.startsWith(sCode))
			sNumber = sNumber.substring(sCode.length());
		String sFormatted = getFormatPhoneNumber(sNumber, sCountryCode);
		if (sCode.isEmpty() || sFormatted.isEmpty())
			return sFormatted;
		return sCode + " " + sFormatted;
	}

	/** True when the country asks for a verified phone number. */
	public static boolean getCountryAttrPhone(String sCountryCode) {
		Sys_country_attr attr = findCountryAttr(sCountryCode);
		return attr != null && attr.isPhoneVerify();
	}

	//==================================================================================
	//      Currency, service type, validation
	//==================================================================================

	/** The sign of an ISO currency code without its country letters: "CAD" and "USD" give "$". */
	public static String getSignCurrencyByCode(String sCurrencyCode) {
		if (sCurrencyCode == null || sCurrencyCode.trim().isEmpty())
			return "";
		try {
			String sSymbol = Currency.getInstance(sCurrencyCode.trim().toUpperCase(Locale.ENGLISH)).getSymbol(Locale.US);
			String sSign = sSymbol.replaceAll("^[A-Za-z]+", "");
			return sSign.isEmpty() ? sSymbol : sSign;
		} catch (Exception e) {
			return sCurrencyCode;
		}
	}

	/** Name of a customer service case type from the loaded list, or "". */
	public static String getServiceTypeName(int iTypeId) {
		if (GlobalVar.User_lServiceType != null) {
			for (AppCaseType type : GlobalVar.User_lServiceType) {
				if (type != null && type.id == iTypeId)
					return type.name != null ? type.name : "";
			}
		}
		return "";
	}

	public static boolean isValidEmail(String sEmail) {
		return !TextUtils.isEmpty(sEmail) && Patterns.EMAIL_ADDRESS.matcher(sEmail.trim()).matches();
	}

	public static boolean isNotificationEnabled(Context context) {
		return NotificationManagerCompat.from(context).areNotificationsEnabled();
	}

	/** True when the app may read the location (fine or coarse). */
	public static boolean isAccessLocationEnable(Context context) {
		return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	//==================================================================================
	//      Language: 0 simplified Chinese, 1 traditional Chinese, 2 English
	//==================================================================================

	private static Locale getLocaleByCode(int iLanguageCode) {
		switch (iLanguageCode) {
			case 0:
				return Locale.SIMPLIFIED_CHINESE;
			case 1:
				return Locale.TRADITIONAL_CHINESE;
			case 2:
				return Locale.ENGLISH;
			default:
				return null;
		}
	}

	/** Applies the language kept in the local store; without one the current language stays. */
	public static void initLocale(Context context) {
		Locale locale = null;
		try {
			locale = getLocaleByCode(Integer.parseInt(getInstance().dbOpr.getLANG()));
		} catch (Exception e) {
			Log.i(TAG, "initLocale: no stored language");
		}
		if (locale == null)
			return;
		if (context instanceof Activity)
			MultiLanguageUtils.changeLanguage((Activity) context, locale);
		else
			GlobalVar.User_Language = locale;
	}

	/** Keeps and applies the language; the activity is recreated when the language changed. */
	public static void updateLanguage(Activity activity, int iLanguageCode) {
		Locale locale = getLocaleByCode(iLanguageCode);
		if (locale == null)
			return;
		boolean bChanged = GlobalVar.User_Language != locale;
		updateLanguageWithoutRecreate(activity, iLanguageCode);
		if (bChanged)
			activity.recreate();
	}

	/** Keeps and applies the language; the caller redraws its screen. */
	public static void updateLanguageWithoutRecreate(Activity activity, int iLanguageCode) {
		Locale locale = getLocaleByCode(iLanguageCode);
		if (locale == null)
			return;
		try {
			getInstance().dbOpr.setLANG(String.valueOf(iLanguageCode));
		} catch (Exception e) {
			Log.e(TAG, "updateLanguage: " + e.getMessage());
		}
		MultiLanguageUtils.changeLanguage(activity, locale);
	}

	//==================================================================================
	//      Members the older screens call (top-level classes of shop.hmall.hmall)
	//==================================================================================

	public static void setWindowFlag(Activity activity, final int bits, boolean on) {
		android.view.Window win = activity.getWindow();
		android.view.WindowManager.LayoutParams winParams = win.getAttributes();
		if (on)
			winParams.flags |= bits;
		else
			winParams.flags &= ~bits;
		win.setAttributes(winParams);
	}

	/** Shows the image with the given colour saturation (0 gives grey, 1 the original colours). */
	public static void setImageSaturation(android.widget.ImageView imageView, float saturation) {
		android.graphics.ColorMatrix matrix = new android.graphics.ColorMatrix();
		matrix.setSaturation(saturation);
		imageView.setColorFilter(new android.graphics.ColorMatrixColorFilter(matrix));
	}

	public static int convertDpToPixels(float dp, Context context) {
		return AppView.convertDpToPixels(dp, context);
	}

	public static String List2String(List<?> list, String sSeparator) {
		StringBuilder sb = new StringBuilder();
		if (list != null) {
			for (Object item : list) {
				if (sb.length() > 0) sb.append(sSeparator);
				sb.append(item);
			}
		}
		return sb.toString();
	}

	public static String GetCountryName(String sCountryCode) {
		return getCountryNameByCode(mContext, sCountryCode);
	}

	/** First name of a full name "first last": the part before the first space. */
	public static String GetFirstName(String sFullName) {
		if (sFullName == null) return "";
		String sName = sFullName.trim();
		int iSpace = sName.indexOf(' ');
		return iSpace < 0 ? sName : sName.substring(0, iSpace);
	}

	/** Last name of a full name "first last": the part after the first space. */
	public static String GetLastName(String sFullName) {
		if (sFullName == null) return "";
		String sName = sFullName.trim();
		int iSpace = sName.indexOf(' ');
		return iSpace < 0 ? "" : sName.substring(iSpace + 1).trim();
	}

	public static String CombineFirstLastName(String sFirstName, String sLastName) {
		return (sFirstName.trim() + " " + sLastName.trim()).trim();
	}

	public static String GetPhoneAreaCode(String sCountryCode) {
		return getPhoneCode(sCountryCode);
	}

	public static String GetPhoneMask(String sCountryCode) {
		return getPhoneMask(sCountryCode);
	}

	/** The number in the country's mask (the country of the older screens' HostCall). */
	public static String FormatPhoneNumber(String sPhone, boolean bAreaCode) {
		return getFormatPhoneNumber(sPhone, shop.hmall.hmall.HostCall.getsCountry(), bAreaCode);
	}

	/** Fills the mask's # with the digits of the number, as far as they go: "416555" gives "(416) 555". */
	public static String PhoneFormat(String sPhone, String sMask) {
		String sDigits = sPhone.replaceAll("[^0-9]", "");
		StringBuilder sb = new StringBuilder();
		int iDigit = 0;
		for (int i = 0; i < sMask.length() && iDigit < sDigits.length(); i++) {
			char c = sMask.charAt(i);
			if (c == '#')
				sb.append(sDigits.charAt(iDigit++));
			else
				sb.append(c);
		}
		return sb.toString();
	}

	/** Puts the user's addresses into the older screens' address list (GlobalVar.User_lmapAddrList). */
	public static void UpdateAddressList(com.lorsavo.hmall.iface.user.IAddressRsp addressRsp) {
		shop.hmall.hmall.GlobalVar.User_lmapAddrList.clear();
		if (addressRsp == null || addressRsp.l_address == null) return;
		for (com.lorsavo.entity.db.User_address user_address : addressRsp.l_address) {
			java.util.HashMap<String, Object> iAddrInfo = new java.util.HashMap<>();
			iAddrInfo.put("id", user_address.id);
			iAddrInfo.put("name", user_address.name);
			iAddrInfo.put("phone", user_address.phone);
			iAddrInfo.put("line1", user_address.addr_line1);
			iAddrInfo.put("line2", user_address.addr_line2);
			iAddrInfo.put("city", user_address.city);
			iAddrInfo.put("postal", user_address.postal_code);
			iAddrInfo.put("prov", user_address.province_code);
			iAddrInfo.put("country", user_address.country_code);
			iAddrInfo.put("isdefault", user_address.default_flag == 0);
			iAddrInfo.put("buzzcode", user_address.buzz_code);
			iAddrInfo.put("memo", user_address.memo);
			iAddrInfo.put("addrtype", user_address.address_type);
			iAddrInfo.put("selectable", user_address.status == 0);
			shop.hmall.hmall.GlobalVar.User_lmapAddrList.add(iAddrInfo);
		}
	}

	public static shop.hmall.hmall.ApiVersion getApiVersion(int iVersion) {
		return shop.hmall.hmall.ApiVersion.valueOf("v" + iVersion);
	}

	public static void ShowLang(String sTag) {
		Log.i(sTag, "language: " + Locale.getDefault());
	}
}
