// Backend stand-in: settings and account (some of the endpoints the settings use are in
// LoginApi/HomeApi). Login password, mobile and frequent area are the account's own fields (Account.password,
// Account.mobile, profile.frequentPlaceCode/Name), so a change shows at the next login. The pay password is the field
// "payPassword" of the account's value "wallet" (PayApi checks payments against it). SMS codes are LoginApi's
// (scene 2 phone, 4 login password, 5 pay password, 10 area).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.BackendServer.Account;
import standin.BackendServer.ApiError;
import standin.BackendServer.Req;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SettingsApi {
    static final String SYS = "fp-system/admin-api/system/";
    // The platform's customer-service lines, by contactEnum.
    public static final Map<String, String> CUSTOMER_PHONES = new ConcurrentHashMap<>(Map.of("APP_DRIVER", "4008009696"));

    final BackendServer s;
    final LoginApi login;

    SettingsApi(BackendServer s, LoginApi login) { this.s = s; this.login = login; }

    void install() {
        // ---- login password ----
        s.on("PUT", SYS + "user/update-password-V2", r -> {
            Account a = r.account();
            if (a.password != null && !a.password.isEmpty()) throw new ApiError(1002003012, "已设置登录密码，请使用修改密码");
            a.password = rule(r.str("password"));
            return "true";
        });
        s.on("PUT", SYS + "user/profile/update-password", r -> {
            Account a = r.account();
            if (a.password == null || !a.password.equals(r.str("oldPassword"))) throw new ApiError(1002003013, "原密码不正确");
            a.password = rule(r.str("newPassword"));
            return true;
        });
        s.on("PUT", SYS + "user/profile/update-user-byCode", r -> {
            Account a = r.account();
            sms(a.mobile, 4, r.str("code"));
            a.password = rule(r.str("newPassword"));
            return true;
        });

        // ---- pay password ----
        s.on("PUT", SYS + "user/profile/check-payWord", r -> payPassword(r.account()) != null);
        s.on("PUT", SYS + "user/profile/set-payPassword", r -> {
            Account a = r.account();
            if (payPassword(a) != null) throw new ApiError(1002003020, "已设置支付密码");
            setPayPassword(a, sixDigits(r.q("payPassword")));
            return true;
        });
        s.on("PUT", SYS + "user/check-payPassword", r -> {
            String old = payPassword(r.account());
            if (old == null || !old.equals(r.q("payPassword"))) throw new ApiError(1002003021, "支付密码错误，请重新输入");
            return true;
        });
        s.on("PUT", SYS + "user/profile/update-user-payWord", r -> {
            Account a = r.account();
            String old = payPassword(a);
            if (old == null || !old.equals(r.str("payPassword"))) throw new ApiError(1002003021, "支付密码错误，请重新输入");
            setPayPassword(a, sixDigits(r.str("newPayPassword")));
            return true;
        });
        s.on("PUT", SYS + "user/profile/update-user-payWord-smsCode", r -> {
            Account a = r.account();
            sms(a.mobile, 5, r.str("code"));
            setPayPassword(a, sixDigits(r.str("newPayPassword")));
            return true;
        });

        // ---- frequent area ----
        s.on("GET", SYS + "user/update/frequentPlaceCode", r -> {
            Account a = r.account();
            String code = r.q("frequentPlaceCode"), name = r.q("frequentPlaceName");
            if (code == null || code.isEmpty() || name == null || name.isEmpty()) throw new ApiError(400, "请选择常用区域");
            sms(a.mobile, Integer.parseInt(r.q("scene")), r.q("code"));
            a.profile.addProperty("frequentPlaceCode", code);
            a.profile.addProperty("frequentPlaceName", name);
            return true;
        });

        // ---- phone number: code sent to the current number; the old sessions end ----
        s.on("PUT", SYS + "user/profile/update-user-phone", r -> {
            Account a = r.account();
            String mobile = String.valueOf(r.str("newMobile"));
            if (!mobile.matches("1\\d{10}")) throw new ApiError(1002014001, "手机号格式不正确");
            if (s.findAccount(mobile) != null) throw new ApiError(1002014002, "该手机号已被使用");
            sms(a.mobile, 2, r.str("code"));
            synchronized (s.accounts) {
                s.accounts.remove(a.mobile);
                if (a.mobile.equals(a.username)) a.username = mobile;
                a.mobile = mobile;
                s.accounts.put(mobile, a);
            }
            a.profile.addProperty("mobile", mobile);
            a.profile.addProperty("username", a.username);
            s.sessions.values().removeIf(x -> x.account == a);
            return true;
        });

        // ---- customer service ----
        s.on("POST", "fp-system/admin-api/aboutUs/getCustomerPhone", r -> {
            String phone = CUSTOMER_PHONES.get(String.valueOf(r.q("contactEnum")));
            if (phone == null) throw new ApiError(400, "未配置客服电话");
            return phone;
        });

        // ---- account cancellation: refused while waybills run or money is left ----
        s.on("DELETE", SYS + "enterprise/cancellation", r -> {
            Account a = r.account();
            for (JsonObject w : a.list("waybills"))
                if (w.has("status") && w.get("status").getAsInt() < 250) throw new ApiError(1002029010, "您还有未完成的运单，暂不能注销账号");
            JsonElement wallet = a.get("wallet");
            if (wallet != null && wallet.getAsJsonObject().has("balance") && wallet.getAsJsonObject().get("balance").getAsDouble() > 0)
                throw new ApiError(1002029011, "您的账户还有余额，暂不能注销账号");
            s.accounts.remove(a.mobile, a);
            s.sessions.values().removeIf(x -> x.account == a);
            return true;
        });
    }

    private void sms(String mobile, int scene, String code) {
        if (!login.useSmsCode(mobile, scene, code)) throw new ApiError(1002014000, "验证码不正确");
    }

    // The login password rule of the app (6-16 characters, 3 of: digits, lower, upper, symbols).
    private static String rule(String pwd) {
        if (pwd == null || pwd.length() < 6 || pwd.length() > 16) throw new ApiError(1002003014, "密码长度为6-16位");
        int classes = 0;
        for (String re : new String[]{".*\\d.*", ".*[a-z].*", ".*[A-Z].*", ".*[^0-9a-zA-Z].*"}) if (pwd.matches(re)) classes++;
        if (classes < 3) throw new ApiError(1002003015, "密码须包含数字、大小写字母、符号中的三种");
        return pwd;
    }

    private static String sixDigits(String p) {
        if (p == null || !p.matches("\\d{6}")) throw new ApiError(1002003022, "支付密码须为6位数字");
        return p;
    }

    static String payPassword(Account a) {
        JsonElement w = a.get("wallet");
        JsonElement p = w == null ? null : w.getAsJsonObject().get("payPassword");
        return p == null || p.isJsonNull() ? null : p.getAsString();
    }

    private static void setPayPassword(Account a, String p) {
        synchronized (a) {
            JsonElement e = a.get("wallet");
            if (e == null) { PayApi.setWallet(a, 0.0, p); return; }
            JsonObject w = e.getAsJsonObject();
            w.addProperty("payPassword", p);
            a.put("wallet", w);
        }
    }
}
