/*
 * Backend stand-in for tests (not the app's code): the My page and account settings endpoints
 * (MarketAdvType, UserInfoPersonalInfoNickname/Gender/Birthday, UserChangeEmail,
 * UserChangePassword, UserInfoNewsLetterFlag, UserInfoNewsLetterSubscribe, UserDelete of the app's
 * HostCallRequest). UserInfo and UserInfoPreference are AccountHandlers', MemberInfo and
 * ActionCount WalletHandlers', GetDealListSearch CatalogueHandlers'.
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class MyPageHandlers {
    /** Birthday: it is set already and can be set only once. */
    static final String BIRTHDAY_SET = "1301";

    private final Store store;

    MyPageHandlers(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("v1/common/marketing/adv/type", this::advByType);                      // MarketAdvType -> IMarketingAdvRsp
        router.post("v1/user/info/personal_info_nickname", this::nickname);              // IUserPersonalInfoNickNameReq -> IUserPersonalInfoRsp
        router.post("v1/user/info/personal_info_gender", this::gender);                  // IUserPersonalInfoGenderReq -> IUserPersonalInfoRsp
        router.post("v1/user/info/personal_info_birthday", this::birthday);              // IUserPersonalInfoBirthdayReq -> IUserPersonalInfoRsp
        router.post("v1/user/userchgemail", this::changeEmail);                          // IUserChgEmailReq -> IUserChgEmailRsp
        router.post("v1/user/userchgpwd", this::changePassword);                         // IUserChgPwdReq -> IUserChgPwdRsp
        router.get("v1/user/info/newsletterflag", this::newsletterFlag);                 // -> IUserNewsLetterFlagRsp
        router.post("v1/user/info/newslettersubscribe", this::newsletterSubscribe);      // INewsLetterSubscribeReq -> INewsLetterSubscribeRsp
        router.post("v1/user/userdelete", this::deleteUser);                             // IUserDeleteReq -> IUserDeleteRsp
    }

    /** The adverts of the asked type_id running now for the request's app type, by seq_order. */
    Reply advByType(Call call) {
        int typeId;
        try {
            typeId = Integer.parseInt(call.param("type_id").trim());
        } catch (RuntimeException e) {
            return Reply.error(Reply.BAD_REQUEST, "type_id must be a number");
        }
        String appType = call.head("sAppType");
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        synchronized (store) {
            List<Store.Advert> running = new ArrayList<>();
            for (Store.Advert a : store.adverts) {
                if (a.type_id != typeId || (a.start > 0 && now < a.start) || (a.end > 0 && now > a.end)) continue;
                if (!Call.isEmpty(a.app_type) && appType != null && !a.app_type.equalsIgnoreCase(appType)) continue;
                running.add(a);
            }
            running.sort(Comparator.comparingInt(a -> a.seq_order));
            for (Store.Advert a : running) {
                JsonObject o = new JsonObject();
                o.addProperty("id", a.id);
                o.addProperty("name", a.name);
                o.addProperty("photo", a.photo == null ? null : Reply.GSON.toJson(a.photo));
                o.addProperty("seq_order", a.seq_order);
                o.addProperty("target", a.target);
                list.add(o);
            }
        }
        JsonObject body = new JsonObject();
        body.add("l_adv", list);
        return Reply.ok(body);
    }

    /** A nickname of 1 to 20 characters. */
    Reply nickname(Call call) {
        String name = call.field("nick_name") == null ? "" : call.field("nick_name").trim();
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            if (name.isEmpty() || name.length() > 20) return Reply.error(Reply.BAD_REQUEST, "A nickname has 1 to 20 characters");
            user.nickname = name;
            return personal(user);
        }
    }

    /** A gender id that the general info's gender_map names. */
    Reply gender(Call call) {
        String id = call.field("gender_id");
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            JsonObject known = store.general.has("gender_map") ? store.general.getAsJsonObject("gender_map") : new JsonObject();
            if (Call.isEmpty(id) || !known.has(id.trim())) return Reply.error(Reply.BAD_REQUEST, "Unknown gender " + id);
            user.gender = id.trim();
            return personal(user);
        }
    }

    /** A birthday (yyyy-MM-dd, not in the future), which can be set only once. */
    Reply birthday(Call call) {
        long day;
        try {
            day = dayFormat().parse(call.field("birthday").trim()).getTime();
        } catch (ParseException | RuntimeException e) {
            return Reply.error(Reply.BAD_REQUEST, "The birthday must be a date yyyy-MM-dd");
        }
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            if (user.birthday != null) return Reply.error(BIRTHDAY_SET, "The birthday can be set only once");
            if (day > System.currentTimeMillis()) return Reply.error(Reply.BAD_REQUEST, "The birthday cannot be in the future");
            user.birthday = day;
            return personal(user);
        }
    }

    /** Needs the account's password; the new email must be valid and nobody else's. */
    Reply changeEmail(Call call) {
        String newEmail = call.field("new_email") == null ? "" : call.field("new_email").trim();
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            if (!Store.passwordMatches(user, call.field("password"))) return Reply.error(Reply.WRONG_PASSWORD, "Incorrect password");
            if (!AccountHandlers.isEmail(newEmail)) return Reply.error(Reply.BAD_REQUEST, "Invalid email " + newEmail);
            Store.User owner = store.userByEmail(newEmail);
            if (owner != null && owner != user) return Reply.error(AccountHandlers.EMAIL_TAKEN, "An account already uses " + newEmail);
            user.email = newEmail;
            user.verification = false;
            return signin(user);
        }
    }

    /** Needs the current password (MD5 as the app sends it); keeps the new one's MD5. */
    Reply changePassword(Call call) {
        String newPassword = call.field("new_password");
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            if (!Store.passwordMatches(user, call.field("password"))) return Reply.error(Reply.WRONG_PASSWORD, "Incorrect password");
            if (Call.isEmpty(newPassword)) return Reply.error(Reply.BAD_REQUEST, "A new password is required");
            user.password = null;
            user.password_md5 = newPassword.trim();
            return signin(user);
        }
    }

    Reply newsletterFlag(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            JsonObject body = new JsonObject();
            body.addProperty("isSubscribe", user.newsletter);
            return Reply.ok(body);
        }
    }

    Reply newsletterSubscribe(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            user.newsletter = call.bool("bSub");
            JsonObject body = new JsonObject();
            body.addProperty("bSub", user.newsletter);
            return Reply.ok(body);
        }
    }

    /** Needs the account's password; the account, its tokens and its device sign-ins go. */
    Reply deleteUser(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            if (!Store.passwordMatches(user, call.field("password"))) return Reply.error(Reply.WRONG_PASSWORD, "Incorrect password");
            store.users.remove(user);
            store.tokens.values().removeIf(user.signin::equals);
            for (Store.Terminal t : store.terminals.values()) if (user.signin.equals(t.signin)) t.signin = null;
            return signin(user);
        }
    }

    private static Reply personal(Store.User user) {
        JsonObject body = new JsonObject();
        body.add("personal_info", AccountHandlers.personalInfo(user));
        return Reply.ok(body);
    }

    private static Reply signin(Store.User user) {
        JsonObject body = new JsonObject();
        body.addProperty("signin", user.signin);
        return Reply.ok(body);
    }

    /** Birthdays are days, kept as midnight UTC. */
    static SimpleDateFormat dayFormat() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CANADA);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        f.setLenient(false);
        return f;
    }
}
