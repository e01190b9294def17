/*
 * Sends the app's requests to the mall host and turns the answers into response objects for
 * callers. Each JSON POST carries a head filled from static state: terminal id, sign-in, language,
 * location, country and the current source ids. Each GET sends those same fields as query
 * parameters, and setters change them between calls. POST and GET go through one shared
 * asynchronous client that shows a progress dialog, parses the reply with ProcessResponse and
 * routes the result to an ICallBack. Call does the same through a blocking client and returns the
 * parsed result, while Picasso image loading, bitmap fitting and a file upload round out the
 * helpers.
 */
package shop.hmall.hmall;

import Decoder.BASE64Decoder;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.squareup.picasso.Picasso;
import com.lorsavo.entity.RequestInfo;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.iface.HeadReq;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.entity.StringEntity;
import shop.hmall.hmall.app.App;

public class HostCall {
	/**
	 * Root of the REST, image and page addresses built below; getRestAbsoluteUrl appends
	 * "/hmall/<version>/<action>".
	 */
	private static final String BASE_URL = "https://www.mallhost.example/mallapp";
	private final static String PHOTO_TYPE_THUMBNAIL = "0";
	private final static String PHOTO_TYPE_HD = "1";
	private static final int TIME_OUT = 30 * 1000; // milliseconds

	private static final String APP_TYPE = "HUSER";
	private static final String APP_VER = "H1.2";
	private static final String TERM_TYPE = "ANDROID";
	private static final String TERM_MODAL = Build.MODEL;
	private static final String TERM_VER = Build.VERSION.RELEASE;
	private static double latitude = 0;
	private static double longitude = 0;
	/**
	 * Shared by ayncCall, ayncCall_Get and UploadImage, so a header added to it stays on it for
	 * their later requests too.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient(); // 创建异步请求的
																	// client对象
	private static AsyncHttpClient syncClient = new SyncHttpClient();

	/**
	 * Read once when the class loads, so App.getContext() must already return a context at that
	 * point; Create or SetTermId can replace it later.
	 */
	private static String sTermId = Settings.Secure.getString(App.getContext()
			.getContentResolver(), Settings.Secure.ANDROID_ID);
	private static String sSignIn = "";
	private static String sUserId = "";
	private static String sLang = Locale.getDefault().toString();
	public static String sBrowserTitle = "";
	public static String sBrowserUrl = "";
	public static String sToken = ""; // for Auth, Authorization : Bearer <Token>
	/**
	 * Error code handed to CallBackFail when the host answers with status 401, so callers can tell
	 * a failed authorization from the host's own error codes.
	 */
	public static String sErrAuth = "9401";
	private static String sAppType = APP_TYPE;
	private static String sCountry = "";
	/**
	 * Current source of requests, set together by setSource and copied into every request head and
	 * GET query.
	 */
	private static String sSourceType = "", sRootId = "", sSubRootId = "", sItemId = "", sContentId = "";
	
	/**
	 * The progress dialog shown by WaitMessage; replaced on each new wait and dismissed when a
	 * reply or failure arrives.
	 */
	public static ProgressDialog processDlg;
	
	public static String getsTermId() {
		return sTermId;
	}
	public static void setsTermId(String sTermId) {
		HostCall.sTermId = sTermId;
	}

	public static void setsSignIn(String sSignIn) {
		HostCall.sSignIn = sSignIn;
	}

	public static String getsSignIn() {
		return HostCall.sSignIn;
	}

	public static void Create(String termid, String lang) {
		HostCall.sTermId = termid;
		HostCall.sLang = lang;
	}

	public static void SetToken(String token) {
		HostCall.sToken = token;
	}
	
	public static void SetTermId(String termid) {
		HostCall.sTermId = termid;
	}

	public static void SetLang(String lang) {
		HostCall.sLang = lang;
	}

	public static void SetSignIn(String signin) {
		HostCall.sSignIn = signin;
	}

	public static void SetUserId(String userid) {
		HostCall.sUserId = userid;
	}

	/************  Synchronous Call for Response  ***************/
	public static Object Call(final Class<?> responseClass, String sAction,
			final HeadReq requestHead) {
		// Collects the reply body from either handler; because syncClient blocks until the handler
		// has run, it is complete by the time ProcessResponse reads it.
		final StringBuilder sbResponse = new StringBuilder();
		
		StringEntity entity = null;
		try {
			String sRequest = createRequest(requestHead);
			entity = new StringEntity(sRequest, "UTF-8");
			entity.setContentType("application/json");
			entity.setContentEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} // 设置请求的实体类

		syncClient.setTimeout(TIME_OUT); // 设置超时时间
		// No Authorization header is set on syncClient and no dialog is shown; a failure body is
		// kept too, so an error reply is parsed the same way.
		syncClient.post(App.getContext(), getRestAbsoluteUrl(sAction), entity,
				null, new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
										  byte[] responseBody) {
						if (null != responseBody) {
							try {
								String sResponse = new String(responseBody,
										"UTF-8");
								sbResponse.append(sResponse);
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
										  byte[] responseBody, Throwable error) {
						if (responseBody != null) {
							try {
								String sResponse = new String(responseBody,
										"UTF-8");
								sbResponse.append(sResponse);
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						}
					}

				});

		// Any exception while parsing leaves null: an empty body makes Gson return no HostResult,
		// reading its status then throws, and Call returns null.
		Object response = null;
		try {
			response = ProcessResponse(sbResponse.toString(), responseClass);
		}
		catch (Exception ex)
		{}

		return response;
	}

	public static void ayncCall(Context context, final Class<?> responseClass, String sAction,
			final HeadReq requestHead,
			final ICallBack iHostCallBack) {
		// Shorthand that posts to version v1 of the action.
		ayncCall(ApiVersion.v1, context, responseClass, sAction, requestHead, iHostCallBack);
	}

	/**
	 * Posts requestHead as JSON and reports through iHostCallBack. A 401 goes to the
	 * three-argument CallBackFail with sErrAuth and the reply's statusType. A head error code
	 * other than GlobalVar.SUCCESS is toasted and passed to the four-argument form. Otherwise
	 * CallBack gets the HeadRsp, whose body ProcessResponse has turned into responseClass on
	 * status 200.
	 */
	public static void ayncCall(ApiVersion version, Context context, final Class<?> responseClass, String sAction,
			final HeadReq requestHead,
			final ICallBack iHostCallBack) {
		StringEntity entity = null;
		try {
			// createRequest replaces requestHead.tHead, so the caller's object is changed and any
			// head it had set is overwritten.
			String sRequest = createRequest(requestHead);
			entity = new StringEntity(sRequest, "UTF-8");
			entity.setContentType("application/json");
			// Set on the shared client before the post, so the token current at this moment goes
			// with this request and stays for later ones until replaced.
			client.addHeader("Authorization", "Bearer " + sToken);
			entity.setContentEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} // 设置请求的实体类

		client.setTimeout(TIME_OUT); // 设置超时时间
		// Shown before the post so the reply handlers can dismiss it; a null context shows
		// nothing.
		WaitMessage(context);
		client.post(App.getContext(), getRestAbsoluteUrl(version, sAction), entity,
				null, new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
										  byte[] responseBody) {

						try {
							// Dismissed first, so every success path, including the error branches
							// below, closes the dialog.
							DismissWaitMessage();
							if (null == responseBody) {
								App.ToastMessage("System Error");
							}
							else {
								String sResponse = new String(responseBody, "UTF-8");

								Object oResponse = HostCall.ProcessResponse(sResponse, responseClass);
								HostResult hostResult = (HostResult) oResponse;
								if (hostResult.status == 401) {
									iHostCallBack.CallBackFail(null, sErrAuth, hostResult.statusType);
								} else {
									HeadRsp tRsp = hostResult.entity;
									// compareTo gives 0 only for identical strings, so any other
									// code, even one differing only in case, is treated as an
									// error.
									if (tRsp.head.sErrCode.compareTo(GlobalVar.SUCCESS) != 0) {
										App.ToastMessage(tRsp.head.sErrMessage);
										iHostCallBack.CallBackFail(tRsp, tRsp.head.sErrCode, tRsp.head.sErrMessage, tRsp.head.sExtMessage);

									} else {
										iHostCallBack.CallBack(tRsp);
									}
								}
							}
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
							DismissWaitMessage();
						} catch (JsonParseException e) {
							e.printStackTrace();
							App.ToastMessage("System Error");
						}

					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
										  byte[] responseBody, Throwable error) {
						// Network or HTTP failures give only a toast; iHostCallBack is not called
						// on this path.
						DismissWaitMessage();
						App.ToastMessage("System Error");

					}
				});
	}

	/**
	 * Parses sResponse into a HostResult and, on status 200, turns entity.body into responseClass.
	 * It writes body back to a JSON tree and reads it again, since Gson first reads body by its
	 * declared type. Other statuses keep body as first read, and malformed input makes Gson throw
	 * JsonParseException.
	 */
	public static Object ProcessResponse(String sResponse, Class<?> responseClass) {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {

			// Reply dates arrive as milliseconds since the epoch, so 1000 becomes one second past
			// it; one Calendar is reused for every date, and a value that is not a number makes
			// getAsLong throw.
			@SuppressLint("SimpleDateFormat")
			Calendar calendar = Calendar.getInstance();

			@Override
			public Date deserialize(JsonElement json, Type typeOfT,
					JsonDeserializationContext context) throws JsonParseException {

				calendar.setTimeInMillis(json.getAsLong());
				return calendar.getTime();
			}
		});

		gsonBuilder.registerTypeAdapter(byte[].class, new JsonDeserializer<byte[]>() {

			@Override
			public byte[] deserialize(JsonElement json, Type typeOfT,
					JsonDeserializationContext context) throws JsonParseException {

				// Byte arrays arrive as Base64 text; if decoding fails the field is left null
				// rather than failing the whole reply.
				BASE64Decoder decoder = new BASE64Decoder();
				byte[] newbyte = null;
				try {
					newbyte = decoder.decodeBuffer(json.getAsString());
				} catch (IOException e) {
					e.printStackTrace();
				}
				return newbyte;
			}
		});

		Gson gson = gsonBuilder.create();
		HostResult hostResult = gson.fromJson(sResponse,
				HostResult.class);
		if (hostResult.status == 200) {
			// getAsJsonObject requires body to serialize to a JSON object; an array or a plain
			// value would throw here.
			JsonObject jsonObject = gson.toJsonTree(hostResult.entity.body).getAsJsonObject();
			hostResult.entity.body = gson.fromJson(jsonObject, responseClass);
		}

		return hostResult;
	}


	private static String getRestAbsoluteUrl(String sAction) {
		return getRestAbsoluteUrl(ApiVersion.v1, sAction);
	}

	/**
	 * Version v1 and action "goods/list" give BASE_URL + "/hmall/v1/goods/list"; the action is
	 * appended as given, without encoding.
	 */
	private static String getRestAbsoluteUrl(ApiVersion version, String sAction) {
		return BASE_URL + "/hmall/" + version.name() + "/" + sAction;
	}

	/*********************************************************************************************
	 *** private methods
	 **********************************************************************************************/
	private static String createRequest(HeadReq requestHead) {
		// A fresh RequestInfo each time, so values from an earlier request never carry over; every
		// field is taken from the static state at the moment of the call.
		requestHead.tHead = new RequestInfo();
		requestHead.tHead.sTermId = HostCall.sTermId;
		requestHead.tHead.sAppType = HostCall.sAppType;
		requestHead.tHead.sAppVer = APP_VER;
		requestHead.tHead.sTermType = TERM_TYPE;
		requestHead.tHead.sTermVer = TERM_VER;
		requestHead.tHead.sNetType = TERM_VER;
		requestHead.tHead.sSignIn = HostCall.sSignIn;
		requestHead.tHead.dLatitude = latitude;
		requestHead.tHead.dLongitude = longitude;
		requestHead.tHead.sLang = HostCall.sLang;
		requestHead.tHead.tTermTime = new Date();
		requestHead.tHead.sCountry = HostCall.sCountry;
		requestHead.tHead.sSourceType = HostCall.sSourceType;
		requestHead.tHead.sRootId = HostCall.sRootId;
		requestHead.tHead.sSubRootId = HostCall.sSubRootId;
		requestHead.tHead.sItemId = HostCall.sItemId;
		requestHead.tHead.sContentId = HostCall.sContentId;

        // Request dates are written as text in this pattern, with a numeric zone offset such as
        // +0800, while ProcessResponse reads reply dates as epoch milliseconds.
        Gson gson = new GsonBuilder()
	    	.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
	    	.create();
		return gson.toJson(requestHead);
	}

	/**
	 * Builds GET query parameters with the same fields as the JSON request head, in the same
	 * order, then adds the caller's entries after them; a null or empty map adds nothing.
	 */
	private static RequestParams createParams(HashMap<String, String> mapParams) {
		RequestParams requestParams = new RequestParams();

		requestParams.add("sTermId", HostCall.sTermId);
		requestParams.add("sAppType", HostCall.sAppType);
		requestParams.add("sAppVer", APP_VER);
		requestParams.add("sTermType", TERM_TYPE);
		requestParams.add("sTermVer", TERM_VER);
		requestParams.add("sNetType", TERM_VER);
		requestParams.add("sSignIn", HostCall.sSignIn);
		requestParams.add("dLatitude", String.valueOf(latitude));
		requestParams.add("dLongitude", String.valueOf(longitude));
		requestParams.add("sLang", HostCall.sLang);
		// Same pattern as createRequest, so both request forms send terminal time alike.
		SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		requestParams.add("tTermTime", dt.format(new Date()));
		requestParams.add("sCountry", HostCall.sCountry);
		requestParams.add("sSourceType", HostCall.sSourceType);
		requestParams.add("sRootId", HostCall.sRootId);
		requestParams.add("sSubRootId", HostCall.sSubRootId);
		requestParams.add("sItemId", HostCall.sItemId);
		requestParams.add("sContentId", HostCall.sContentId);

		if (mapParams != null && mapParams.size() > 0) {
			Iterator<Map.Entry<String, String>> iterator = mapParams.entrySet()
					.iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, String> entry = iterator.next();
				requestParams.add(entry.getKey(), entry.getValue());
			}
		}

		return requestParams;
	}

	public static double getLatitude() {
		return latitude;
	}

	public static void setLatitude(double latitude) {
		HostCall.latitude = latitude;
	}

	public static double getLongitude() {
		return longitude;
	}

	public static void setLongitude(double longitude) {
		HostCall.longitude = longitude;
	}

	public static void LoadThumbnail(String sId, ImageView imageView) {
		// Thumbnail and full image share the common image action and differ only in the type
		// value, PHOTO_TYPE_THUMBNAIL or PHOTO_TYPE_HD.
		String sUrl = HostCall.BASE_URL + "/hmall/v1/common/image?id=" + sId + "&type=" + PHOTO_TYPE_THUMBNAIL;
		Picasso.with(App.getContext()).load(sUrl).into(imageView);

	}

	public static void LoadFullImage(String sId, ImageView imageView) {
		String sUrl = HostCall.BASE_URL + "/hmall/v1/common/image?id=" + sId + "&type=" + PHOTO_TYPE_HD;
		Picasso.with(App.getContext()).load(sUrl).into(imageView);

	}
	public static String LoadFullImageUrl(String sId) {
		// Builds the full-image address under the host's .wdo path, not the REST image action that
		// LoadFullImage uses.
		return HostCall.BASE_URL + "/image.wdo?id=" + sId + "&type=" + PHOTO_TYPE_HD;
	}

	public static void ayncCall_Get(Context context, final Class<?> responseClass, String sAction,
			HashMap<String, String> mapParams, final ICallBack iHostCallBack) {
		ayncCall_Get(ApiVersion.v1, context, responseClass, sAction, mapParams, iHostCallBack);
	}

	/**
	 * Same reply handling as the POST form of ayncCall, but sends createParams(mapParams) as query
	 * parameters and no JSON body.
	 */
	public static void ayncCall_Get(ApiVersion version, Context context, final Class<?> responseClass, String sAction,
			HashMap<String, String> mapParams, final ICallBack iHostCallBack) {
		client.setTimeout(TIME_OUT); // 设置超时时间
		client.addHeader("Authorization", "Bearer " + sToken);
		WaitMessage(context);
		client.get(App.getContext(), getRestAbsoluteUrl(version, sAction), createParams(mapParams),
					new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
										  byte[] responseBody) {

						try {
							DismissWaitMessage();
							if (null == responseBody) {
								App.ToastMessage("System Error");
							}
							else {
								String sResponse = new String(responseBody, "UTF-8");
								Object oResponse = HostCall.ProcessResponse(sResponse, responseClass);
								HostResult hostResult = (HostResult) oResponse;
								if (hostResult.status == 401) {
									iHostCallBack.CallBackFail(null, sErrAuth, hostResult.statusType);
								} else {
									HeadRsp tRsp = hostResult.entity;
									if (tRsp.head.sErrCode.compareTo(GlobalVar.SUCCESS) != 0) {
										App.ToastMessage(tRsp.head.sErrMessage);
										iHostCallBack.CallBackFail(tRsp, tRsp.head.sErrCode, tRsp.head.sErrMessage, tRsp.head.sExtMessage);

									} else {
										iHostCallBack.CallBack(tRsp);
									}
								}
							}
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
							DismissWaitMessage();
						} catch (JsonParseException e) {
							e.printStackTrace();
							App.ToastMessage("System Error");
						}

					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
										  byte[] responseBody, Throwable error) {
						DismissWaitMessage();
						App.ToastMessage("System Error");

					}
				});
	}

	/**
	 * Fits a bitmap inside the target box keeping its aspect ratio, never enlarging it; a
	 * non-positive target, or an image already within the box, comes back as the same object.
	 */
	public static Bitmap ResizeImage(Bitmap origImage, int iTargetWidth,
			int iTargetHeight) {
		Bitmap dest;
		if ((iTargetWidth<=0)||(iTargetHeight<=0))
			return origImage;

		double dOrigWidth = origImage.getWidth();
		double dOrigHeight = origImage.getHeight();

		if ((dOrigWidth <= iTargetWidth)
				&& (dOrigHeight <= iTargetHeight))
// 原始图片没有超出边框尺寸，不需要缩放
			dest = origImage;
		else {
// 按宽高比缩放到边框内
			double dNewWidth = 0;
			double dNewHeight = 0;
			double origRatio = dOrigWidth / dOrigHeight;
			double targetRatio = (double) iTargetWidth / iTargetHeight;
			// The relatively longer side is matched to the box: 800x600 into 400x400 gives ratio
			// 1.33 against 1.0, so width 400 and height 400/1.33 = 300; 600x800 gives ratio 0.75,
			// so width 0.75*400 = 300 and height 400.
			if (origRatio < targetRatio) {
				dNewWidth = origRatio * iTargetHeight;
				dNewHeight = iTargetHeight;
			} else {
				dNewWidth = iTargetWidth;
				dNewHeight = iTargetWidth / origRatio;
			}

			// Casting drops the fraction, so a computed 299.9 becomes 299; filter false scales
			// without smoothing.
			dest = Bitmap.createScaledBitmap(origImage, (int) dNewWidth,
					(int) dNewHeight, false);
		}
		return dest;
	}

	/**
	 * Closes any dialog still shown before opening a new one, so processDlg holds the latest; with
	 * a null context nothing changes.
	 */
	public static void WaitMessage(Context context) {
		if (context != null) {
			DismissWaitMessage();
			processDlg = new ProgressDialog(context);
			processDlg.setTitle("In Processing");
			processDlg.setMessage("Please Wait ...");
			// Cancelable lets the user close the dialog with back; the request itself keeps
			// running.
			processDlg.setCancelable(true);
			processDlg.show();
		}
	}
	
	/**
	 * processDlg is kept after dismissing, so repeated calls dismiss the same dialog again.
	 */
	public static void DismissWaitMessage() {
		if (processDlg != null) {
			processDlg.dismiss();
		}
	}
	public static String getsCountry() {
		return sCountry;
	}

	public static void setsCountry(String country) {
		HostCall.sCountry = country;
	}

	public static void setsAppType(String appType) {
		HostCall.sAppType = appType;
	}

	// Source of the next requests (page type, root, sub-root, item, content), sent in each request head
	public static void setSource(String sourceType, String rootId, String subRootId, String itemId, String contentId) {
		HostCall.sSourceType = sourceType;
		HostCall.sRootId = rootId;
		HostCall.sSubRootId = subRootId;
		HostCall.sItemId = itemId;
		HostCall.sContentId = contentId;
	}

	public static void clearSource() {
		// Resets all five source fields to empty so later requests carry no source.
		setSource("", "", "", "", "");
	}

	public static void LoadImage(Context context, String sId, ImageView imageView) {
		// context is not used; the image is always loaded with the HD type.
		LoadFullImage(sId, imageView);
	}

	public static void LoadImagebyFullURL(Context context, String sUrl, ImageView imageView) {
		// Loads any address as given, using the caller's context instead of App.getContext().
		Picasso.with(context).load(sUrl).into(imageView);
	}

	// Page of a super show on the host, in the form of the host's other pages (LoadFullImageUrl)
	public static String GetSuperShowUrl(String sId) {
		return HostCall.BASE_URL + "/sshow.wdo?id=" + sId;
	}

	// Uploads a local picture or video to the customer-service media store (the current version's
	// upload address) and hands the body of the answer, the stored file's address, to CallBack.
	// iType: kind of upload; the callers pass 0, the only store there is.
	public static void UploadImage(Context context, int iType, String sPath, final ICallBack iHostCallBack) throws IOException {
		RequestParams params = new RequestParams();
		// Attached as the multipart field "file"; a path with no file makes put throw
		// FileNotFoundException, passed on as IOException.
		params.put("file", new java.io.File(sPath));
		// No wait dialog and no Authorization header are set here, though the shared client still
		// sends any header added earlier.
		client.setTimeout(TIME_OUT);
		client.post(context, shop.hmall.hmall.hostcall.HostCall.FULL_MEDIA_UPLOAD_CSERVICE_URL, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						// The body is decoded with the platform's default charset, unlike the
						// UTF-8 decoding of the JSON calls.
						iHostCallBack.CallBack(responseBody == null ? "" : new String(responseBody));
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						// The HTTP status code becomes the error code as text, through the
						// three-argument CallBackFail.
						iHostCallBack.CallBackFail(null, String.valueOf(statusCode), error == null ? "" : error.getMessage());
					}
				});
	}

	private static class ImageIndex {
		String image_id;
		int image_index;
	}
	
}
