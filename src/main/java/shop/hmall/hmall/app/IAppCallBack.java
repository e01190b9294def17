/*
 * A single-method callback that passes an untyped result object back to the caller.
 */
package shop.hmall.hmall.app;

public interface IAppCallBack {
    void CallBack(Object obj);
}
