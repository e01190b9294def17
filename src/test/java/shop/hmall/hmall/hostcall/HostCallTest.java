/*
 * Runs HostCall's GET and POST requests under Robolectric after StandIn.start() in setUp, and
 * checks the typed replies that reach an ICallBack. The callback copies what it receives into a
 * shared four-slot array. Each test issues one request, then blocks in StandIn.waitFor until the
 * outcome slot is set, and only then asserts on the other slots.
 */
package shop.hmall.hmall.hostcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IDealClassRsp;
import com.lorsavo.hmall.iface.IUserSignInReq;
import com.lorsavo.hmall.iface.IUserSignInRsp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.utility.StringUtils;

@RunWith(RobolectricTestRunner.class)
public class HostCallTest {
    /**
     * Slot 0 holds the response object, slots 1 and 2 hold the failure code and message, and slot
     * 3 holds "ok" or "fail"; slots 1 and 2 stay null on success.
     */
    private final Object[] reply = new Object[4];
    private final ICallBack callBack = new ICallBack() {
        @Override
        public void CallBack(Object head_responseBody) {
            reply[0] = head_responseBody;
            // The outcome is written last because every test waits on slot 3, so the earlier slots
            // are already filled when the wait ends.
            reply[3] = "ok";
        }

        @Override
        public void CallBackFail(Object head_responseBody, String strCode, String strMsg, String strDetail) {
            reply[0] = head_responseBody;
            reply[1] = strCode;
            reply[2] = strMsg;
            reply[3] = "fail";
        }
    };
    private Context context;

    @Before
    public void setUp() {
        StandIn.start();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void dealClassesArriveTypedFromTheStandIn() {
        HostCall.config(HostCallRequest.GetDealClass, new HashMap<>(), null).getRequest(context, false, IDealClassRsp.class, callBack);
        // Returns once either callback has run, whichever outcome it had.
        StandIn.waitFor(() -> reply[3] != null);

        assertEquals("ok", reply[3]);
        // The response arrives wrapped in a HeadRsp, and its body is the type passed to
        // getRequest, here IDealClassRsp.
        IDealClassRsp rsp = (IDealClassRsp) ((HeadRsp<?>) reply[0]).body;
        assertEquals("Food", rsp.l_class.get(0).name);
        assertEquals("Drinks", rsp.l_class.get(0).l_type.get(1).name);
    }

    @Test
    public void signInWithTheRightPasswordReturnsTheUserAndAToken() {
        HostCall.config(HostCallRequest.UserSignIn, signIn("Demo1234")).postRequest(context, false, IUserSignInRsp.class, callBack);
        StandIn.waitFor(() -> reply[3] != null);

        assertEquals("ok", reply[3]);
        IUserSignInRsp rsp = (IUserSignInRsp) ((HeadRsp<?>) reply[0]).body;
        assertFalse(rsp.token.isEmpty());
        assertEquals("demo@hmall.test", rsp.user_info.user.getEmail());
    }

    @Test
    public void aWrongPasswordReachesCallBackFailWithTheStandInsCode() {
        HostCall.config(HostCallRequest.UserSignIn, signIn("wrong")).postRequest(context, false, IUserSignInRsp.class, callBack);
        StandIn.waitFor(() -> reply[3] != null);

        assertEquals("fail", reply[3]);
        // The failure code reaches CallBackFail as a string, so it is compared as "1002" rather
        // than as a number.
        assertEquals("1002", reply[1]);
    }

    private static IUserSignInReq signIn(String password) {
        IUserSignInReq req = new IUserSignInReq();
        req.setEmail("demo@hmall.test");
        // The password goes out as the MD5 of the plain text; the two sign-in tests differ only in
        // that input.
        req.setPassword(StringUtils.toMD5(password));
        return req;
    }
}
