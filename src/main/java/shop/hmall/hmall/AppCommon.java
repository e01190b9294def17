/*
 * Wraps the user cart endpoints as static helpers. Each builds a request, calls HostCall
 * asynchronously and passes the response body to the caller's IAppCallBack. RefreshUserCartInfo
 * answers at once, without a network call, when no user is logged in. On server failure
 * DeleteUserCartItemById and ChangeUserCartItemById pass null, while RefreshUserCartInfo and
 * SyncUserCartItemById never call back. Exceptions thrown while casting the body, or inside the
 * caller's callback, are caught and dropped, so the callback may also never complete.
 */
package shop.hmall.hmall;

import android.content.Context;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IChangeCartPackageInfoByIdReq;
import com.lorsavo.hmall.iface.IChangeCartPackageInfoRsp;
import com.lorsavo.hmall.iface.ISyncCartPackageInfoReq;
import com.lorsavo.hmall.iface.ISyncCartPackageInfoRsp;
import com.lorsavo.hmall.iface.IUserCartPackageInfoRsp;
import com.lorsavo.hmall.iface.entity.UserCartPackageDetail;

public class AppCommon {

    /***********************************************************************************************
     * 共通: ユーザカート 状態取得
     * @param context
     * @param iAppCallBack
     **********************************************************************************************/
    public static void RefreshUserCartInfo(final Context context, final IAppCallBack iAppCallBack) {

        // まだログインしてない、カートは空
        if(!GlobalVar.User_bLogin) {
            // The empty cart is built locally: quantity 0, with a null detail list and null market
            // title. Callers reading l_cart_detail must handle null. The callback runs before this
            // method returns.
            IUserCartPackageInfoRsp rsp = new IUserCartPackageInfoRsp();

            rsp.market_title = null;
            rsp.cart_package_detail = new UserCartPackageDetail();
            rsp.cart_package_detail.quantity = 0;
            rsp.cart_package_detail.l_cart_detail = null;

            iAppCallBack.CallBack(rsp);
            return;
        }


        // Sent as a GET with no request body, and the current Context is passed along.
        HostCall.ayncCall_Get(ApiVersion.v1, context, IUserCartPackageInfoRsp.class, "user/cart/usercartpackageinfo", null, new ICallBack() {
            @Override
            public void CallBack(final Object response){
                HeadRsp rsp = (HeadRsp) response;
                // The try covers both the cast and the caller's callback, so an exception from the
                // caller's own code is also swallowed.
                try {
                    IUserCartPackageInfoRsp body = (IUserCartPackageInfoRsp) rsp.body;

                    iAppCallBack.CallBack(body);

                } catch (Exception e) {
                }
            }
            // A failed refresh calls nothing, so callers waiting on it never hear back.
            @Override
            public void CallBackFail(final Object rsp, final String sErrCode, final String sErrMessage, final String sExtMessage){
            }
        });
    }

    /***********************************************************************************************
     * 共通: ユーザカートアイテム変更 (削除)
     * @param context
     * @param sLogId
     * @param iAppCallBack
     **********************************************************************************************/
    public static void DeleteUserCartItemById(final Context context, final String sLogId, final IAppCallBack iAppCallBack) {

        IChangeCartPackageInfoByIdReq req = new IChangeCartPackageInfoByIdReq();

        req.log_id = sLogId;
        // Change mode 2 is the value the comments here mark as delete. It is sent without a
        // quantity.
        req.change_mode = 2; // Delete

        HostCall.ayncCall(ApiVersion.v1, context, IChangeCartPackageInfoRsp.class, "user/cart/changecartpackageinfobyid", req, new ICallBack() {
            @Override
            public void CallBack(final Object response){
                HeadRsp rsp = (HeadRsp) response;
                try {
                    IChangeCartPackageInfoRsp body = (IChangeCartPackageInfoRsp) rsp.body;

                    iAppCallBack.CallBack(body);

                } catch (Exception e) {
                }
            }
            @Override
            public void CallBackFail(final Object rsp, final String sErrCode, final String sErrMessage, final String sExtMessage){
                // Null signals failure, so callers must check for null before using the body.
                iAppCallBack.CallBack(null);
            }
        });

    }

    /***********************************************************************************************
     * 共通: ユーザカートアイテム同期
     * @param context
     * @param sLogId
     * @param iAppCallBack
     **********************************************************************************************/
    public static void SyncUserCartItemById(final Context context, final String sLogId, final IAppCallBack iAppCallBack) {

        ISyncCartPackageInfoReq req = new ISyncCartPackageInfoReq();
        // Only the log ID is sent to ask the server to sync that cart item.
        req.log_id = sLogId;

        HostCall.ayncCall(ApiVersion.v1, context, ISyncCartPackageInfoRsp.class, "user/cart/synccartpackageinfo", req, new ICallBack() {
            @Override
            public void CallBack(final Object response){
                HeadRsp rsp = (HeadRsp) response;
                try {
                    ISyncCartPackageInfoRsp body = (ISyncCartPackageInfoRsp) rsp.body;

                    iAppCallBack.CallBack(body);

                } catch (Exception e) {
                }
            }
            // A failed sync is ignored and no callback runs.
            @Override
            public void CallBackFail(final Object rsp, final String sErrCode, final String sErrMessage, final String sExtMessage){
            }
        });

    }

    /***********************************************************************************************
     * 共通: ユーザカートアイテム変更
     *       change_mode: 2(削除)
     * @param context
     * @param sLogId
     * @param change_mode  2 (削除)
     * @param quantity
     * @param iAppCallBack
     **********************************************************************************************/
    public static void ChangeUserCartItemById(final Context context, final String sLogId, final int change_mode, final int quantity, final IAppCallBack iAppCallBack) {

        IChangeCartPackageInfoByIdReq req = new IChangeCartPackageInfoByIdReq();

        req.log_id = sLogId;
        // The mode and quantity are passed through unchecked. For example, mode 2 deletes the
        // item, as in DeleteUserCartItemById.
        req.change_mode = change_mode;
        req.quantity  = quantity;

        HostCall.ayncCall(ApiVersion.v1, context, IChangeCartPackageInfoRsp.class, "user/cart/changecartpackageinfobyid", req, new ICallBack() {
            @Override
            public void CallBack(final Object response){
                HeadRsp rsp = (HeadRsp) response;
                try {
                    IChangeCartPackageInfoRsp body = (IChangeCartPackageInfoRsp) rsp.body;

                    iAppCallBack.CallBack(body);

                } catch (Exception e) {
                }
            }
            @Override
            public void CallBackFail(final Object rsp, final String sErrCode, final String sErrMessage, final String sExtMessage){
                // Failure is reported as null, matching DeleteUserCartItemById.
                iAppCallBack.CallBack(null);
            }
        });

    }
}
