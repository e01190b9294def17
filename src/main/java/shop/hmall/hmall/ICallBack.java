package shop.hmall.hmall;

public interface ICallBack {
		void CallBack(Object rsp);
		void CallBackFail(Object rsp, String sErrCode, String sErrMessage);
}
