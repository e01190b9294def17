/*
 * Receives an upload's result string, or an error id and message.
 */
package shop.hmall.hmall.hostcall;

public interface UploadICallBack {
    void CallBack(String sResult);

    void CallBackFail(String sErrId, String sErrMsg);
}
