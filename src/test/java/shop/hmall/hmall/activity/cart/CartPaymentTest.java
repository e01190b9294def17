package shop.hmall.hmall.activity.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import shop.hmall.hmall.R;
import shop.hmall.hmall.StandIn;
import shop.hmall.hmall.host.Host;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.wxapi.WXPayEntryActivity;
import shop.hmall.stub.Store;

/** Free gifts of an event reward, and paying by Alipay or WeChat Pay, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class CartPaymentTest {
    private final Host host = new Host();
    /**
     * Set by next(); order() and the store assertions fail with a null store if called before it.
     */
    private Store store;
    private Store.User user;

    /** From the launcher as a new signed-in user with those cart lines, through the cart's checkout, to the Next tap. */
    private Activity next(String... dealQty) {
        // The same Store instance is shared by every test in the class loader, which is why
        // order() filters by this user's signin.
        store = StandIn.start().store();
        // dealQty alternates deal id and quantity, as in ("1006", "1").
        user = CartTest.signedInUser(host, dealQty);
        Activity main = host.follow();
        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        // Menu item 2 is taken as the cart tab, since cart_btnCheckout is tapped next; the index
        // is tied to the menu's order.
        tabs.findViewById(tabs.getMenu().getItem(2).getItemId()).performClick();
        host.follow();
        main.findViewById(R.id.cart_btnCheckout).performClick();
        Activity checkout = host.follow();
        CartTest.tap(R.id.btnOk);   // the delivery hint
        host.follow();
        checkout.findViewById(R.id.checkout_btnNext).performClick();
        // Next leads to GiftActivity when the cart earns an event reward and to PaymentActivity
        // otherwise, as the tests assert.
        return host.follow();
    }

    /** Picks the wallet on the payment screen, taps Pay and confirms. */
    private void payBy(Activity payment, int wallet) {
        // wallet is a view id, payment_vwAliPay or payment_vwWechat.
        payment.findViewById(wallet).performClick();
        payment.findViewById(R.id.payment_btnPay).performClick();
        // Pay first asks in a yes/no dialog; Yes goes on with the payment.
        CartTest.tap(R.id.dialogYesNo_btnYes);
    }

    private Store.Order order() {
        synchronized (store) {
            // Returns this user's first order, or null before one exists.
            return store.orders.stream().filter(o -> o.signin.equals(user.signin)).findFirst().orElse(null);
        }
    }

    /** The row of that gift on the gift screen. */
    private static View gift(Activity gifts, String name) {
        // The gift list is nested: each row of gifts_rvList holds a group of deals. Only rows the
        // RecyclerView has laid out are its children, so a gift that is not laid out is reported
        // as missing.
        ViewGroup list = gifts.findViewById(R.id.gifts_rvList);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup deals = list.getChildAt(i).findViewById(R.id.gift_item_vwDealList);
            for (int j = 0; j < deals.getChildCount(); j++) {
                TextView tvName = deals.getChildAt(j).findViewById(R.id.gift_deal_tvName);
                if (name.equals(tvName.getText().toString())) return deals.getChildAt(j);
            }
        }
        throw new AssertionError("no gift " + name);
    }

    @Test
    public void chosenGiftsGoWithTheAlipayOrderThatAlipayLeavesUnpaid() {
        Activity gifts = next("1006", "1");   // a Rice Cooker: the seeded event gives 2 gifts and 50 points
        assertEquals(GiftActivity.class, gifts.getClass());
        assertTrue(Host.texts(gifts).toString(), Host.texts(gifts).containsAll(Arrays.asList("Choose your free gifts",
                "Up to 2 gifts for each rice cooker", "Rice Cooker launch", "Bamboo Dish Cloths 6-pack", "Jasmine Tea Gift Box", "+50")));

        gifts.findViewById(R.id.gifts_btnNext).performClick();   // none chosen: the app asks
        assertEquals(gifts.getString(R.string.gift_no_select),
                ((TextView) CartTest.dialogWith(R.id.dialogYesNo_tvMsg).findViewById(R.id.dialogYesNo_tvMsg)).getText().toString());
        CartTest.tap(R.id.dialogYesNo_btnYes);   // "Choose Gifts": stays
        assertEquals(GiftActivity.class, host.follow().getClass());

        // gift() is looked up again for each action rather than keeping the view, because rows can
        // be rebound after a change.
        gift(gifts, "Bamboo Dish Cloths 6-pack").findViewById(R.id.gift_deal_btnPlus).performClick();
        host.follow();
        gift(gifts, "Jasmine Tea Gift Box").findViewById(R.id.gift_deal_btnSelect).performClick();   // a gift with options
        Dialog sheet = CartTest.dialogWith(R.id.option_item_btnConfirm);
        ViewGroup options = sheet.findViewById(R.id.option_item_flOption);
        assertEquals(1, options.getChildCount());   // the large box is sold out
        options.getChildAt(0).findViewById(R.id.layout_btnTag).performClick();   // "Small box"
        sheet.findViewById(R.id.option_item_btnConfirm).performClick();
        host.follow();
        // The limit counts both gifts together: one cloth pack plus one tea box disables the plus
        // button on the cloths.
        assertFalse(gift(gifts, "Bamboo Dish Cloths 6-pack").findViewById(R.id.gift_deal_btnPlus).isEnabled());   // 2 of 2 gifts chosen
        gifts.findViewById(R.id.gifts_btnNext).performClick();
        Activity payment = host.follow();
        assertEquals(PaymentActivity.class, payment.getClass());
        assertEquals("CAD $89.00", ((TextView) payment.findViewById(R.id.payment_tvAmount)).getText().toString());

        payBy(payment, R.id.payment_vwAliPay);   // Alipay answers as when the user leaves its page: 6001
        Activity result = host.follow();
        assertEquals(PaymentResultActivity.class, result.getClass());
        assertTrue(Host.texts(result).contains(result.getString(R.string.pay_unsuccessful)));
        Store.Order order = order();
        assertTrue(PayTask.lastOrder.contains(order.order_id));
        assertFalse(order.paid);
        assertEquals(2, order.gifts.size());
        // The chosen gifts come back in this order: the cloths (1005, quantity 1), then the tea
        // box (1011) with its option "Small box".
        assertEquals("1005", order.gifts.get(0).deal_id);
        assertEquals(1, order.gifts.get(0).quantity);
        assertEquals("1011", order.gifts.get(1).deal_id);
        assertEquals(Arrays.asList("Small box"), order.gifts.get(1).items);
        // The cart keeps its line while the order is unpaid; compare the paid case, where the cart
        // is empty afterwards.
        assertEquals(1, store.cart(user.signin).size());
    }

    @Test
    public void continuingWithoutGiftsGoesToPayment() {
        Activity gifts = next("1006", "1");
        gifts.findViewById(R.id.gifts_btnNext).performClick();
        // No is the dialog's "Continue" button and leads to payment without gifts.
        CartTest.tap(R.id.dialogYesNo_btnNo);   // "Continue"
        assertEquals(PaymentActivity.class, host.follow().getClass());
    }

    @Test
    public void alipayPaidFromTestCodeConfirmsTheOrder() {
        Activity payment = next("1001", "1");
        assertEquals(PaymentActivity.class, payment.getClass());   // no event reward for rice
        PayTask.answerPaid(true);   // only test code makes Alipay and the provider answer paid
        store.paymentsAnswerPaid = true;
        try {
            payBy(payment, R.id.payment_vwAliPay);
            Activity result = host.follow();
            assertEquals(PaymentResultActivity.class, result.getClass());
            assertTrue(Host.texts(result).contains(result.getString(R.string.paid_success)));
        } finally {
            // Both flags are static or shared, so leaving either set would make later tests in the
            // same run see a paid answer.
            PayTask.answerPaid(false);
            store.paymentsAnswerPaid = false;
        }
        // Checked after the reset, from the store itself, so the paid mark stays on the order once
        // it is set.
        assertTrue(order().paid);
        assertTrue(store.cart(user.signin).isEmpty());
    }

    @Test
    public void weChatPayCancelledInWeChatShowsTheResultAndLeavesTheOrderUnpaid() throws Exception {
        Activity payment = next("1001", "1");
        payBy(payment, R.id.payment_vwWechat);
        StandIn.waitFor(() -> order() != null && order().order_id.equals(GlobalVar._strWXTradeNo));   // the pre-order's trade goes to WeChat Pay
        // WeChat is not installed: IWXAPI.sendReq finds no WeChat app to hand the PayReq to; the payment screen stays
        assertEquals(payment, host.follow());
        // Nothing was started, so there is no WeChat hand-off the test could follow.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // The host part as WeChat: the user cancels, and WeChat opens <package>.wxapi.WXPayEntryActivity with the PayResp.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = "wx_prepay_" + order().order_id;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        // Another app can start an activity only if it is exported, so this checks the manifest
        // entry WeChat would depend on.
        assertTrue("WeChat can start it", RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class), 0).exported);
        // send returns true once the intent has been handed to the system to start
        // WXPayEntryActivity.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Activity result = host.follow();
        assertEquals(PaymentResultActivity.class, result.getClass());
        // The result screen shows both the generic failure text and the WeChat-specific cancel
        // text.
        assertTrue(Host.texts(result).toString(), Host.texts(result).containsAll(Arrays.asList(
                result.getString(R.string.pay_unsuccessful), result.getString(R.string.WX_PayCancel))));
        assertFalse(order().paid);
    }
}
