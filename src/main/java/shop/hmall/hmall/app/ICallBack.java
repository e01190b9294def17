/*
 * A callback with an untyped success result and a failure path that carries an object and three
 * strings.
 */
package shop.hmall.hmall.app;

public interface ICallBack {
    void CallBack(Object obj);
    void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage);
}
