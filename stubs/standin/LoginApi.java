// Backend stand-in: app version, slider captcha, SMS code, logins and post-login checks, user info, logout, JPush binding.
// Captcha/SMS codes are made and checked here; SMS goes to System.out.
package standin;

import com.google.gson.JsonObject;
import standin.BackendServer.Account;
import standin.BackendServer.ApiError;
import standin.BackendServer.Session;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class LoginApi {
    static final String SYS = "fp-system/admin-api/system/";
    static final int W = 310, H = 155, P = 47;
    private static final SecureRandom RND = new SecureRandom();
    static { System.setProperty("java.awt.headless", "true"); }

    static final class Captcha { String token, key; int x, y; volatile boolean checked; }
    static final class Auth { String key, token, time; Account account; Session session; volatile int status; }

    final BackendServer s;
    int captchaTolerance = 5;
    final Map<String, Captcha> captchas = new ConcurrentHashMap<>();
    final Map<String, String[]> smsCodes = new ConcurrentHashMap<>(); // mobile#scene -> {code, expiresAt}
    final Map<String, String> lastSms = new ConcurrentHashMap<>();
    final Map<String, Account> resetTokens = new ConcurrentHashMap<>();
    final Map<String, Auth> auths = new ConcurrentHashMap<>();
    final Map<String, String> lastAuthKey = new ConcurrentHashMap<>(); // mobile -> key
    final Map<String, String> carrierTokens = new ConcurrentHashMap<>();
    final Map<String, JsonObject> versions = new ConcurrentHashMap<>(); // typeEnum -> AppVersionInfo

    LoginApi(BackendServer s) { this.s = s; }

    void install() {
        s.open("GET", "fp-business/app-version/latest", r -> versions.get(String.valueOf(r.q("typeEnum"))));
        s.open("POST", SYS + "captcha/get", r -> newCaptcha());
        s.open("POST", SYS + "captcha/check", r -> {
            Captcha c = captchas.get(String.valueOf(r.str("token")));
            if (c == null) throw new ApiError(1002000010, "验证码已失效，请刷新");
            JsonObject point;
            try { point = BackendServer.GSON.fromJson(decrypt(c.key, r.str("pointJson")), JsonObject.class); } catch (Exception e) { point = null; }
            if (point == null || Math.abs(point.get("x").getAsDouble() - c.x) > captchaTolerance) {
                captchas.remove(c.token);
                throw new ApiError(1002000011, "验证失败");
            }
            c.checked = true;
            JsonObject o = new JsonObject();
            o.addProperty("token", c.token);
            o.addProperty("result", true);
            return o;
        });
        s.open("POST", SYS + "sms-code/send", r -> {
            requireCaptcha(r.str("captchaVerification"));
            String mobile = String.valueOf(r.str("mobile"));
            if (!mobile.matches("1\\d{10}")) throw new ApiError(1002014001, "手机号格式不正确");
            sendSmsCode(mobile, r.json().get("scene").getAsInt());
            return true;
        });
        s.open("POST", SYS + "login/mobile", r -> {
            String mobile = String.valueOf(r.str("mobile"));
            if (!useSmsCode(mobile, 1, r.str("code"))) {
                String[] c = smsCodes.get(mobile + "#1"); // kept when only its time is over
                throw new ApiError(1002014000, c != null && c[0].equals(r.str("code")) ? "验证码已过期" : "验证码不正确");
            }
            return loginResult(s.accounts.computeIfAbsent(mobile, s::newAccount));
        });
        s.open("POST", SYS + "login/password", r -> {
            requireCaptcha(r.str("captchaVerification"));
            Account a = s.findAccount(r.str("username"));
            if (a == null || a.password == null || !a.password.equals(r.str("password")))
                throw new ApiError(1002000000, "账号或密码不正确");
            return loginResult(a);
        });
        s.open("POST", SYS + "login/oneClickLogin", r -> {
            String mobile = carrierTokens.remove(String.valueOf(r.str("token")));
            if (mobile == null) throw new ApiError(1002000005, "一键登录失败");
            JsonObject o = new JsonObject();
            o.addProperty("token", s.createSession(s.accounts.computeIfAbsent(mobile, s::newAccount)));
            o.addProperty("mobile", mobile);
            return o;
        });
        s.open("PUT", SYS + "user/profile/reset-password-by-token", r -> {
            Account a = resetTokens.get(String.valueOf(r.str("passwordResetToken")));
            if (a == null) throw new ApiError(1002003010, "密码重置凭证已失效");
            String pwd = String.valueOf(r.str("newPassword"));
            if (pwd.equals(a.password)) throw new ApiError(1002003011, "新密码不能与旧密码相同");
            a.password = pwd;
            a.passwordTooSimple = a.passwordExpired = false;
            resetTokens.values().removeIf(x -> x == a);
            return true;
        });
        s.open("GET", SYS + "authorized/get-authorized/{key}", r -> {
            Auth au = auths.get(r.vars.get("key"));
            if (au == null) throw new ApiError(1002000006, "授权记录不存在");
            if (!au.token.equals(r.token)) throw new ApiError(401, "账号未登录");
            JsonObject o = new JsonObject();
            o.addProperty("id", au.key);
            o.addProperty("userId", String.valueOf(au.account.id));
            o.addProperty("authMobile", au.account.mobile);
            o.addProperty("authStatus", au.status);
            o.addProperty("authTime", au.time);
            o.addProperty("ip", "127.0.0.1");
            return o.toString();
        });
        s.open("GET", SYS + "authorized/reSendMessage", r -> {
            Auth au = auths.get(String.valueOf(r.q("key")));
            if (au == null || au.status == 1) throw new ApiError(1002000006, "授权记录不存在");
            au.status = 0;
            sendAuthSms(au);
            return true;
        });
        // The link in the authorization SMS, as the phone's owner would open it.
        s.open("GET", "standin/authorize", r -> { authorize(auths.get(String.valueOf(r.q("key"))), 1); return "授权成功"; });
        s.on("GET", SYS + "user/profile/get", r -> r.account().profile.deepCopy());
        s.on("DELETE", SYS + "logout", r -> s.sessions.remove(r.token) != null);
        s.on("POST", "fp-infra/infra/jiguang/{userId}/{registrationId}", r -> {
            ownUser(r);
            r.account().put("jpushRegistrationId", r.vars.get("registrationId"));
            return true;
        });
        // The app sends the unbinding beside its logout, so it may come after the token is gone.
        s.open("DELETE", "fp-infra/infra/jiguang/{userId}", r -> {
            int id = Integer.parseInt(r.vars.get("userId"));
            for (Account a : s.accounts.values()) if (a.id == id) a.put("jpushRegistrationId", null);
            return true;
        });
    }

    private static void ownUser(BackendServer.Req r) {
        if (Integer.parseInt(r.vars.get("userId")) != r.account().id) throw new ApiError(1002000403, "无权操作该用户");
    }

    private JsonObject loginResult(Account a) {
        JsonObject o = new JsonObject();
        if (a.passwordTooSimple || a.passwordExpired) {
            String rt = UUID.randomUUID().toString();
            resetTokens.put(rt, a);
            o.addProperty("passwordResetToken", rt);
            o.addProperty("passwordTooSimple", a.passwordTooSimple);
            o.addProperty("passwordExpired", a.passwordExpired);
            return o;
        }
        String token = s.createSession(a);
        o.addProperty("token", token);
        if (a.otherPlaceLogin) {
            Auth au = new Auth();
            au.key = UUID.randomUUID().toString().replace("-", "");
            au.token = token;
            au.account = a;
            au.session = s.sessions.get(token);
            au.session.pendingAuthKey = au.key;
            auths.put(au.key, au);
            lastAuthKey.put(a.mobile, au.key);
            sendAuthSms(au);
            o.addProperty("otherPlaceLogin", true);
            o.addProperty("authorizedId", au.key);
        }
        if (a.passwordWillExpiredInDays != null) {
            o.addProperty("passwordWillExpired", true);
            o.addProperty("passwordWillExpiredInDays", a.passwordWillExpiredInDays);
        }
        o.addProperty("deviceChanged", a.deviceChanged);
        o.addProperty("firstLoginAfterResetPwd", a.firstLoginAfterResetPwd);
        a.deviceChanged = a.firstLoginAfterResetPwd = false; // shown once
        return o;
    }

    private void sendAuthSms(Auth au) {
        System.out.println("SMS authorization for " + au.account.mobile + ": " + s.baseUrl() + "standin/authorize?key=" + au.key);
    }

    void authorize(Auth au, int status) {
        if (au == null) throw new ApiError(1002000006, "授权记录不存在");
        au.status = status;
        au.time = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        if (status == 1) {
            au.session.pendingAuthKey = null;
            au.account.otherPlaceLogin = false;
        }
    }

    // Digits of an SMS code: the area change (scene 10, SetAddressFragment) takes exactly 4, the other screens 4 or more.
    static int smsDigits(int scene) { return scene == 10 ? 4 : 6; }

    void sendSmsCode(String mobile, int scene) {
        int n = smsDigits(scene);
        String code = String.format("%0" + n + "d", RND.nextInt((int) Math.pow(10, n)));
        smsCodes.put(mobile + "#" + scene, new String[]{code, String.valueOf(System.currentTimeMillis() + 300_000)});
        lastSms.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
    }

    void expireSmsCodes(String mobile) { smsCodes.forEach((k, c) -> { if (k.startsWith(mobile + "#")) c[1] = "0"; }); }

    // One-time check of an SMS code sent for this number and scene (valid 5 minutes).
    boolean useSmsCode(String mobile, int scene, String code) {
        String[] c = smsCodes.get(mobile + "#" + scene);
        if (c == null || code == null || !c[0].equals(code) || Long.parseLong(c[1]) < System.currentTimeMillis()) return false;
        smsCodes.remove(mobile + "#" + scene);
        return true;
    }

    // captchaVerification = AES("token---pointJson", secretKey) of a checked captcha; usable once.
    void requireCaptcha(String verification) {
        if (verification != null)
            for (Captcha c : captchas.values()) {
                if (!c.checked) continue;
                String plain;
                try { plain = decrypt(c.key, verification); } catch (Exception e) { continue; }
                if (plain.startsWith(c.token + "---") && captchas.remove(c.token) != null) return;
            }
        throw new ApiError(1002000012, "请先完成滑块验证");
    }

    private JsonObject newCaptcha() throws Exception {
        Captcha c = new Captcha();
        c.token = UUID.randomUUID().toString().replace("-", "");
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) key.append("abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RND.nextInt(56)));
        c.key = key.toString();
        c.x = 60 + RND.nextInt(W - P - 70);
        c.y = 10 + RND.nextInt(H - P - 20);
        BufferedImage bg = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bg.createGraphics();
        g.setPaint(new GradientPaint(0, 0, new Color(RND.nextInt(0xffffff)), W, H, new Color(RND.nextInt(0xffffff))));
        g.fillRect(0, 0, W, H);
        for (int i = 0; i < 14; i++) {
            g.setColor(new Color(RND.nextInt(0xffffff)));
            g.fillOval(RND.nextInt(W), RND.nextInt(H), 20 + RND.nextInt(60), 20 + RND.nextInt(60));
        }
        BufferedImage piece = new BufferedImage(P, H, BufferedImage.TYPE_INT_ARGB);
        for (int px = 0; px < P; px++)
            for (int py = 0; py < P; py++) piece.setRGB(px, c.y + py, bg.getRGB(c.x + px, c.y + py));
        g.setColor(new Color(0, 0, 0, 150));
        g.fillRect(c.x, c.y, P, P);
        g.dispose();
        captchas.put(c.token, c);
        JsonObject o = new JsonObject();
        o.addProperty("originalImageBase64", png(bg));
        o.addProperty("jigsawImageBase64", png(piece));
        o.addProperty("token", c.token);
        o.addProperty("secretKey", c.key);
        return o;
    }

    private static String png(BufferedImage img) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    // The app's AESUtil: AES/ECB/PKCS7 (= PKCS5 here) with the key's bytes, Base64 text.
    static String decrypt(String key, String base64) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
