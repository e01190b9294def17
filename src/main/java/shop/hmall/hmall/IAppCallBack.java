/*
 * Single-method callback through which a result is handed back as an untyped object.
 */
package shop.hmall.hmall;

public interface IAppCallBack {
    void CallBack(Object returnObj);
}
