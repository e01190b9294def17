package shop.hmall.hmall;

public interface ICallBack {
		void CallBack(Object rsp);
		// A caller overrides one of the two failure forms; each hands on to the other.
		default void CallBackFail(Object rsp, String sErrCode, String sErrMessage) {
			CallBackFail(rsp, sErrCode, sErrMessage, "");
		}
		default void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
			CallBackFail(rsp, sErrCode, sErrMessage);
		}
}
