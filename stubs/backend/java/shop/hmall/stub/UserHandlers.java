/*
 * Backend stand-in for tests (not the app's code): the account endpoints (UserSignIn,
 * UserWishDealIdList of the app's HostCallRequest).
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class UserHandlers {
    /** Sign-in types and stages as the app names them (enums/SignInType, enums/SignInStage). */
    static final String HONGMALL = "HONGMALL";
    static final String SIGNIN = "SIGNIN";
    static final String ENTER_EMAIL = "ENTER_EMAIL";
    static final String BIND_EMAIL = "BIND_EMAIL";
    static final String SUCCESS = "SUCCESS";
    static final String WECHAT = "WECHAT";

    private final Store store;

    UserHandlers(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.post("v1/common/usersignin_v2", this::signIn);          // UserSignIn: IUserSignInReq -> IUserSignInRsp
        router.get("v1/user/wish/listdealid", this::wishDealIds);      // UserWishDealIdList -> IUserWishListDealIdRsp
    }

    /**
     * Email sign-in (signin_type HONGMALL, also the app's auto sign-in with the stored MD5): the
     * account must exist and the password match; a new token is issued. Sign-in with an outside
     * account (GOOGLE, META, WECHAT, APPLE) goes by third_party_user_info.id and the stage the app
     * comes from (from_signin_page): a linked account signs in; otherwise the reply asks for an
     * email (ENTER_EMAIL) or, when that email has an account, for its password (BIND_EMAIL); a new
     * email gets a new account, and so does a skipped one (ENTER_EMAIL without email), without
     * email. From BIND_EMAIL the password is checked and the accounts linked. A WECHAT id is the
     * auth code WeChat gave the app, resolved through the store's wechat_codes.
     */
    Reply signIn(Call call) {
        String type = Call.isEmpty(call.field("signin_type")) ? HONGMALL : call.field("signin_type").trim().toUpperCase();
        String email = call.field("email") == null ? "" : call.field("email").trim();
        String password = call.field("password");
        String from = Call.isEmpty(call.field("from_signin_page")) ? SIGNIN : call.field("from_signin_page");

        synchronized (store) {
            if (HONGMALL.equals(type)) {
                if (email.isEmpty() || Call.isEmpty(password)) {
                    return Reply.error(Reply.MISSING_CREDENTIALS, "Email and password are required");
                }
                Store.User user = store.userByEmail(email);
                if (user == null) return Reply.error(Reply.ACCOUNT_NOT_FOUND, "No account for " + email);
                if (!Store.passwordMatches(user, password)) {
                    return Reply.error(Reply.WRONG_PASSWORD, "Incorrect email or password");
                }
                return success(call, user, type);
            }

            JsonObject third = call.object("third_party_user_info");
            String thirdId = third == null ? null : Call.asString(third.get("id"));
            if (Call.isEmpty(thirdId)) {
                return Reply.error(Reply.MISSING_THIRD_PARTY_ID, "Missing " + type + " account id");
            }
            // WeChat hands the app an auth code; the backend asks WeChat which account it stands for.
            if (WECHAT.equals(type)) {
                thirdId = store.wechat_codes.get(thirdId);
                if (thirdId == null) return Reply.error(Reply.MISSING_THIRD_PARTY_ID, "Invalid WeChat authorization code");
            }
            Store.User linked = store.userByThirdParty(type, thirdId);
            if (BIND_EMAIL.equals(from)) {
                Store.User user = store.userByEmail(email);
                if (user == null) return Reply.error(Reply.ACCOUNT_NOT_FOUND, "No account for " + email);
                if (!Store.passwordMatches(user, password)) {
                    return Reply.error(Reply.WRONG_PASSWORD, "Incorrect email or password");
                }
                user.third_party.put(type, thirdId);
                return success(call, user, type);
            }
            if (linked != null) return success(call, linked, type);
            if (email.isEmpty() && !ENTER_EMAIL.equals(from)) return stage(ENTER_EMAIL, type);
            if (!email.isEmpty() && store.userByEmail(email) != null) return stage(BIND_EMAIL, type);
            // From ENTER_EMAIL without an email (the user skipped it): an account without email.
            Store.User user = email.isEmpty() ? store.addUser(type + ":" + thirdId, null) : store.addUser(email, null);
            if (email.isEmpty()) user.email = null;
            user.third_party.put(type, thirdId);
            String name = third == null ? null : Call.asString(third.get("name"));
            if (!Call.isEmpty(name)) user.nickname = name;
            return success(call, user, type);
        }
    }

    private Reply success(Call call, Store.User user, String type) {
        Store.Terminal t = store.terminal(call.termId());
        t.signin = user.signin;
        t.updatetime = System.currentTimeMillis();
        JsonObject body = new JsonObject();
        body.addProperty("token", store.issueToken(user));
        body.addProperty("target_signin_page", SUCCESS);
        body.addProperty("signin_type", type);
        body.add("user_info", userInfo(store, user));
        return Reply.ok(body);
    }

    private static Reply stage(String page, String type) {
        JsonObject body = new JsonObject();
        body.addProperty("target_signin_page", page);
        body.addProperty("signin_type", type);
        return Reply.ok(body);
    }

    /** The ids of the deals the signed-in user likes. */
    Reply wishDealIds(Call call) {
        JsonArray ids = new JsonArray();
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            for (String id : user.wish) ids.add(id);
        }
        JsonObject body = new JsonObject();
        body.add("l_deal_id", ids);
        return Reply.ok(body);
    }

    /** A UserInfo object (the user_info of IUserSignInRsp and IUserInfoRsp); no password. */
    static JsonObject userInfo(Store store, Store.User u) {
        JsonObject user = new JsonObject();
        user.addProperty("signin", u.signin);
        user.addProperty("email", u.email);
        user.addProperty("nickname", u.nickname);
        user.addProperty("gender", u.gender);
        user.addProperty("birthday", u.birthday);
        user.addProperty("phone", u.phone);
        // The app's User.verification is text: "1" or "0" for the email, then for the phone.
        user.addProperty("verification", (u.verification ? "1" : "0") + (u.phoneVerification ? "1" : "0"));
        user.addProperty("phoneVerification", u.phoneVerification);
        user.addProperty("country", u.country);
        user.addProperty("province", u.province);
        user.addProperty("postcode", u.postcode);
        user.addProperty("createtime", u.createtime);

        // Addresses, orders and cart lines are not kept by the store yet (later jobs add them), so
        // their lists are empty and their counts 0; WalletHandlers fills the message counts, the
        // wallet and the referral info.
        JsonObject info = new JsonObject();
        info.add("user", user);
        info.add("l_user_address", new JsonArray());
        info.addProperty("order", 0);
        info.addProperty("message", 0);
        info.addProperty("messageNew", 0);
        info.addProperty("sysMessageNew", 0);
        info.addProperty("point", u.point);
        info.addProperty("cart_item_count", 0);
        info.addProperty("total_badge", 0);
        info.addProperty("is_info_completed", !Call.isEmpty(u.email) && !(Call.isEmpty(u.password) && Call.isEmpty(u.password_md5)));
        WalletHandlers.fillUserInfo(store, u, info);
        info.addProperty("phone", u.phone);
        info.add("userPersonalInfo", AccountHandlers.personalInfo(u));
        return info;
    }
}
