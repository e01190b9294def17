/*
 * Wraps the Canada Post AddressComplete web service in two asynchronous lookups: AddressFind
 * returns suggestions for typed text, and AddressRetrieve turns a suggestion's Id into a full
 * address. Each lookup builds a query map and sends it as a GET through getExtURLRequest. The
 * UTF-8 response body is parsed with Gson into an item array, and the wrapping response object
 * goes to the caller's ICallBack. The static key is shared by every request and must be set before
 * either lookup runs.
 */
package shop.hmall.hmall.canadapost;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.http.Header;

import shop.hmall.hmall.app.ICallBack;

public class CAPost {
	/**
	 * The service key, sent with every request as the key parameter; it stays null until some
	 * caller assigns it.
	 */
	public static String key;

	public static String CAPostAddrFindUrl()
	{
		return System.getProperty("hmall.canadaPostUrl", "https://ws1.postescanada-canadapost.ca") + "/AddressComplete/Interactive/Find/v2.10/json.ws?";
	}
	public static String CAPostAddrRetrieveUrl()
	{
		return System.getProperty("hmall.canadaPostUrl", "https://ws1.postescanada-canadapost.ca") + "/AddressComplete/Interactive/Retrieve/v2.11/json.ws";
	}
	/**
	 * Copies each map entry into a RequestParams as a query parameter; a null or empty map yields
	 * an empty parameter set.
	 */
	private static RequestParams createUrlGetParams(HashMap<String, String> hashMap){
		RequestParams params = new RequestParams();
		if (hashMap != null && hashMap.size() > 0) {
			Iterator<HashMap.Entry<String, String>> iterator = hashMap.entrySet().iterator();

			HashMap.Entry<String, String> entry = null;
			while (iterator.hasNext()) {
				entry = iterator.next();
				params.add(entry.getKey(), entry.getValue());
			}
		}
		return params;
	}
	
	private static void getExtURLRequest(String url, HashMap<String, String> hashMap ,final ICallBack iHostCallBack){
		AsyncHttpClient client = new AsyncHttpClient();
		// The timeout is in milliseconds, so 45 * 1000 gives 45 seconds.
		client.setTimeout(45 * 1000);
		RequestParams params = createUrlGetParams(hashMap);

		// Returns at once; the result reaches iHostCallBack later, and only through CallBack after
		// a successful response.
		client.get(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String response = null;
				try {
					response = new String(responseBody, "UTF-8");
					iHostCallBack.CallBack(response);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				iHostCallBack.CallBackFail(null, String.valueOf(statusCode), "Network Error", error != null ? String.valueOf(error.getMessage()) : "");
			}
	       });                       
		
	}
	
	public static void AddressFind(String Country, String SearchTerm, String LastId, final ICallBack iCallBack)
	{
		HashMap<String,String> params = new HashMap() ;
		params.put("key",key);
		params.put("Country", Country);
		params.put("SearchTerm", SearchTerm);
		params.put("SearchFor", "Places");
		params.put("LanguagePreference","en");
		// When a LastId is given the request continues from an earlier suggestion and sends no
		// limits; only a search without one caps suggestions and results at 7 each.
		if( LastId != null ) {
			params.put("LastId", LastId);
		}
		else {
			params.put("MaxSuggestions", "7");
			params.put("MaxResults", "7");
		}

		getExtURLRequest(CAPostAddrFindUrl(), params,new ICallBack() {
			@Override
			public void CallBack(Object response)
			{
				AddressFindRsp addressFindRsp = new AddressFindRsp();

				Gson GSON = new GsonBuilder().create();
				String sBody = (String)response;
				sBody.replace("\u201d", "\"");

				// The body is expected to be a bare JSON array, and Gson maps each object onto an
				// AddressFindItem by field name.
				try
				{
					addressFindRsp.l_address = GSON.fromJson(sBody, AddressFindItem[].class);
				}
				catch(Exception e)
				{
					iCallBack.CallBackFail(null, "9999", "Canada Post Error", "");
					return;
				}
				
				iCallBack.CallBack(addressFindRsp);

			}

			@Override
			public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
				iCallBack.CallBackFail(null, "9999", "Canada Post Error", "");
			}
		});
		
	}
	
	public static void AddressRetrieve(String Id, final ICallBack iCallBack)
	{
		HashMap<String,String> params = new HashMap() ;
		params.put("key", key);
		params.put("Id", Id);
		getExtURLRequest(CAPostAddrRetrieveUrl(), params,new ICallBack() {

			@Override
			public void CallBack(Object response)
			{
				try
				{

					AddressRetrieveRsp addressRetrieveRsp = new AddressRetrieveRsp();
					
					Gson GSON = new GsonBuilder().create();
					addressRetrieveRsp.l_address = GSON.fromJson((String)response, AddressRetrieveItem[].class);
					iCallBack.CallBack(addressRetrieveRsp);
					
					
				}
				catch(Exception e)
				{
					iCallBack.CallBackFail(null, "9999", "Canada Post Error", "");
				}
			}

			@Override
			public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
				iCallBack.CallBackFail(null, "9999", "Canada Post Error", "");
			}
		});
		
	}

}
