/*
 * Backend stand-in for tests (not the app's code): the account endpoints around sign-in (UserSignUp,
 * ReferralCheck, UserInfo, UserInfoPreference, UserResetPwd, UserVerifyEmail,
 * UserPhoneVerificationCode, UserPhoneBind, UserInfoCompletion of the app's HostCallRequest).
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

final class AccountHandlers {
    /** Sign-up, info completion, email verification: the email belongs to another account. */
    static final String EMAIL_TAKEN = "1201";
    /** Sign-up: the referral code is nobody's. */
    static final String BAD_REFERRAL = "1202";
    /** Phone bind: the code is not the one sent to that phone. */
    static final String WRONG_CODE = "1203";
    /** Password reset: no account with that email. */
    static final String NO_ACCOUNT = Reply.ACCOUNT_NOT_FOUND;

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    AccountHandlers(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.post("v1/common/usersignup", this::signUp);                          // UserSignUp: IUserSignUpReq -> IUserSignUpRsp
        router.get("v1/common/referral/check", this::referralCheck);                // ReferralCheck -> IReferralCheckRsp
        router.post("v1/common/userresetpwd", this::resetPassword);                 // UserResetPwd: IUserResetPwdReq -> IUserResetPwdRsp
        router.post("v1/user/userverifyemail_v2", this::verifyEmail);               // UserVerifyEmail: IUserVerifyEmailReq -> IUserVerifyEmailRsp
        router.post("v1/user/phone_verification_code", this::phoneCode);            // UserPhoneVerificationCode -> IPhoneVerificationCodeRsp
        router.post("v1/user/phone_bind", this::phoneBind);                         // UserPhoneBind: IBindPhoneReq -> IBindPhoneRsp
        router.post("v1/user/info_completion", this::infoCompletion);               // UserInfoCompletion -> IUserInfoCompletionRsp
        // Shared with the My page and settings: added here unless another handler serves them already.
        if (router.find("GET", "v1/user/userinfo") == null) router.get("v1/user/userinfo", this::userInfo);   // UserInfo -> IUserInfoRsp
        if (router.find("POST", "v1/user/info/personal_info_shopping_pref") == null) {
            router.post("v1/user/info/personal_info_shopping_pref", this::shoppingPref);  // UserInfoPreference -> IUserPersonalInfoRsp
        }
    }

    static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s.trim()).matches();
    }

    /**
     * A new account from an email and the MD5 of its password; a referral code, when given, must
     * be another account's. The reply carries the new account's token.
     */
    Reply signUp(Call call) {
        String email = call.field("email") == null ? "" : call.field("email").trim();
        String password = call.field("password");
        String code = call.field("referral_code");
        synchronized (store) {
            if (!isEmail(email) || Call.isEmpty(password)) {
                return Reply.error(Reply.BAD_REQUEST, "A valid email and a password are required");
            }
            if (store.userByEmail(email) != null) return Reply.error(EMAIL_TAKEN, "An account already uses " + email);
            Store.User referrer = null;
            if (!Call.isEmpty(code)) {
                referrer = store.userByReferralCode(code);
                if (referrer == null) return Reply.error(BAD_REFERRAL, "Invalid referral code");
            }
            Store.User user = store.addUser(email, null);
            user.password_md5 = password.trim();
            user.referral_code = newReferralCode();
            if (referrer != null) user.referred_by = referrer.signin;
            Store.Terminal t = store.terminal(call.termId());
            t.signin = user.signin;
            JsonObject body = new JsonObject();
            body.addProperty("token", store.issueToken(user));
            return Reply.ok(body);
        }
    }

    private String newReferralCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb;
        do {
            sb = new StringBuilder("HM");
            for (int i = 0; i < 6; i++) sb.append(letters.charAt(random.nextInt(letters.length())));
        } while (store.userByReferralCode(sb.toString()) != null);
        return sb.toString();
    }

    /** valid: the code is an account's referral code, and not the one of the email signing up. */
    Reply referralCheck(Call call) {
        String email = call.param("email");
        Store.User referrer = store.userByReferralCode(call.param("code"));
        JsonObject body = new JsonObject();
        body.addProperty("valid", referrer != null && (email == null || !email.trim().equalsIgnoreCase(referrer.email)));
        return Reply.ok(body);
    }

    /** Mails a reset link to the account of that email. */
    Reply resetPassword(Call call) {
        String email = call.field("email") == null ? "" : call.field("email").trim();
        if (!isEmail(email)) return Reply.error(Reply.BAD_REQUEST, "A valid email is required");
        Store.User user = store.userByEmail(email);
        if (user == null) return Reply.error(NO_ACCOUNT, "No account for " + email);
        String key = Long.toString(Math.abs(random.nextLong()), 36);
        store.sendMail(user.email, "Reset your password",
                "Open https://hmall.test/reset?key=" + key + " to choose a new password.");
        JsonObject body = new JsonObject();
        body.addProperty("email", user.email);
        body.addProperty("message", "A link to reset your password was sent to " + user.email);
        return Reply.ok(body);
    }

    /**
     * Mails a verification link to the signed-in user's email; a user without email takes the
     * given one, unless another account has it.
     */
    Reply verifyEmail(Call call) {
        String email = call.field("email") == null ? "" : call.field("email").trim();
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            if (!isEmail(email)) return Reply.error(Reply.BAD_REQUEST, "A valid email is required");
            Store.User owner = store.userByEmail(email);
            if (owner != null && owner != user) return Reply.error(EMAIL_TAKEN, "An account already uses " + email);
            if (Call.isEmpty(user.email)) user.email = email;
            store.sendMail(email, "Verify your email",
                    "Open https://hmall.test/verify?signin=" + user.signin + " to verify " + email + ".");
            JsonObject body = new JsonObject();
            body.addProperty("signin", user.signin);
            return Reply.ok(body);
        }
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    /** Texts a 6-digit code to the phone (kept in the store's phone_codes for that user). */
    Reply phoneCode(Call call) {
        String phone = call.field("phone");
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            if (digits(phone).length() < 10) return Reply.error(Reply.BAD_REQUEST, "A valid phone number is required");
            String code = String.format("%06d", random.nextInt(1_000_000));
            store.phone_codes.put(user.signin, new String[]{digits(phone), code});
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return Reply.ok(body);
        }
    }

    /** Binds the phone when the code is the last one sent to it for this user. */
    Reply phoneBind(Call call) {
        String phone = call.field("phone");
        String code = call.field("code") == null ? "" : call.field("code").trim();
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            String[] sent = store.phone_codes.get(user.signin);
            if (sent == null || !sent[0].equals(digits(phone)) || !sent[1].equals(code)) {
                return Reply.error(WRONG_CODE, "Wrong verification code");
            }
            store.phone_codes.remove(user.signin);
            user.phone = phone.trim();
            user.phoneVerification = true;
            JsonObject body = new JsonObject();
            body.add("user_info", UserHandlers.userInfo(store, user));
            return Reply.ok(body);
        }
    }

    /** Gives an account without email/password (an outside sign-in) an email and a password. */
    Reply infoCompletion(Call call) {
        String email = call.field("email") == null ? "" : call.field("email").trim();
        String password = call.field("password");
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            if (!isEmail(email) || Call.isEmpty(password)) {
                return Reply.error(Reply.BAD_REQUEST, "A valid email and a password are required");
            }
            Store.User owner = store.userByEmail(email);
            if (owner != null && owner != user) return Reply.error(EMAIL_TAKEN, "An account already uses " + email);
            user.email = email;
            user.password_md5 = password.trim();
            JsonObject body = new JsonObject();
            body.add("user_info", UserHandlers.userInfo(store, user));
            return Reply.ok(body);
        }
    }

    Reply userInfo(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            JsonObject body = new JsonObject();
            body.add("user_info", UserHandlers.userInfo(store, user));
            return Reply.ok(body);
        }
    }

    /** Keeps the ids that the store's shopping_pref_map knows. */
    Reply shoppingPref(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            JsonElement ids = call.body.get("shopping_pref_ids");
            JsonObject known = store.general.has("shopping_pref_map") ? store.general.getAsJsonObject("shopping_pref_map") : new JsonObject();
            List<Integer> kept = new ArrayList<>();
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement e : ids.getAsJsonArray()) {
                    int id = e.getAsInt();
                    if (known.has(String.valueOf(id)) && !kept.contains(id)) kept.add(id);
                }
            }
            if (kept.isEmpty()) return Reply.error(Reply.BAD_REQUEST, "Pick at least one known preference");
            user.shopping_pref_ids = kept;
            JsonObject body = new JsonObject();
            body.add("personal_info", personalInfo(user));
            return Reply.ok(body);
        }
    }

    /** The UserPersonalInfo object of a user. */
    static JsonObject personalInfo(Store.User u) {
        JsonObject p = new JsonObject();
        // The app reads unset texts as "" (SettingsProfileActivity calls isEmpty on them) and shows
        // the birthday as sent, a day yyyy-MM-dd (MyPageHandlers).
        p.addProperty("nick_name", u.nickname == null ? "" : u.nickname);
        p.addProperty("gender_id", u.gender == null ? "" : u.gender);
        p.addProperty("birthday", u.birthday == null ? "" : MyPageHandlers.dayFormat().format(new java.util.Date(u.birthday)));
        JsonArray ids = new JsonArray();
        for (Integer id : u.shopping_pref_ids) ids.add(id);
        p.add("shopping_pref_ids", ids);
        p.addProperty("is_personal_info_completed",
                !Call.isEmpty(u.nickname) && !Call.isEmpty(u.gender) && u.birthday != null && !u.shopping_pref_ids.isEmpty());
        p.addProperty("allow_reset_birthday", u.birthday == null);
        return p;
    }
}
