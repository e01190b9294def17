package shop.hmall.hmall.wxapi.bean;

/**
 * What WXEntryActivity posts on EventBus when WeChat answers: type 1 a login (code is the auth
 * code), type 2 a share; errCode is WeChat's BaseResp.errCode (0 when the user agreed).
 */
public class WeiXin {
    private final int type;
    private final int errCode;
    private final String code;

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}
