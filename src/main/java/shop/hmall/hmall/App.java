package shop.hmall.hmall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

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
			mdEnc.update(sIn.getBytes(), 0, sIn.length());
			String sEncPwd = new BigInteger(1,mdEnc.digest()).toString(16);
			sEncPassword = sEncPwd;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return sEncPassword;
	}
	
}
