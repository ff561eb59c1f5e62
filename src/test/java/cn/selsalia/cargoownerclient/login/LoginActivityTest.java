/*
 * Drives the login screen end to end through Robolectric against the local backend: the one-key
 * fallback, SMS-code login with the slider captcha, password login with the device notice, and an
 * expired stored session. Each test starts from Apps.reset() and a backend whose latest version
 * equals the build's own, so the splash's version check opens no update dialog and routing goes
 * on. LoginSteps supplies the user's actions. Results are read back from started intents, toasts,
 * on-screen texts and MMKV keys such as KEYTOKEN and key_user_info.
 */
package cn.selsalia.cargoownerclient.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.BuildConfig;
import cn.selsalia.cargoownerclient.HomePageActivity;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.bean.UserInfo;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.BackendServer;
import standin.Local;

/** One-key fallback, SMS-code login with the slider captcha, password login, session expiry. */
@RunWith(AppRunner.class)
public class LoginActivityTest {
    private final BackendServer backend = Local.backend();
    private final MMKV mmkv = MMKV.defaultMMKV();

    @Before
    public void setUp() {
        Apps.reset();
        backend.setLatestVersion(String.valueOf(BuildConfig.VERSION_CODE), "", "");
    }

    @Test
    public void oneKeyLoginUnavailableFallsBackToPhoneLogin() throws Exception {
        // With the agreement already stored, no dialog stops the splash, and it lands on the phone
        // login screen instead of one-key login.
        mmkv.encode("key_is_agreement", true);
        Apps.launchApp();
        Apps.waitFor(() -> Apps.nextStarted() != null);
        assertEquals(LoginActivity.class, Apps.followStartedActivities().getClass());
        assertTrue(Screen.texts().containsAll(java.util.List.of("手机号", "获取验证码", "切换账号密码登录")));
    }

    @Test
    public void smsCodeLoginStoresSessionAndOpensHome() throws Exception {
        String mobile = LoginSteps.newMobile();
        LoginActivity login = LoginSteps.openLogin();
        LoginSteps.type(login, R.id.et_account, mobile);
        Screen.click("获取验证码");
        // Asking for a code opens the captcha dialog first; the backend records an SMS code for
        // this number only after the captcha is solved.
        LoginSteps.solveCaptcha(login);
        Apps.waitFor(() -> backend.lastSmsCode(mobile) != null);
        // The get-code button is disabled right after a code has been sent.
        assertFalse(login.findViewById(R.id.tv_login_get_code).isEnabled());

        LoginSteps.type(login, R.id.et_login_code, backend.lastSmsCode(mobile));
        LoginSteps.tickAgreement(login);
        Screen.click("登录");
        // The loading text is on screen while the login request is in flight.
        assertTrue(Screen.texts().toString(), Screen.texts().contains("加载中..."));
        Apps.waitFor(() -> Apps.nextStarted() != null);

        assertEquals(HomePageActivity.class.getName(), Apps.nextStarted().getComponent().getClassName());
        // The login screen finishes itself once it has started home.
        assertTrue(login.isFinishing());
        UserInfo user = mmkv.decodeParcelable("key_user_info", UserInfo.class);
        assertEquals(mobile, user.getMobile());
        assertEquals(mobile, user.getPhone());
        // The stored user info takes its id from the backend account, and both mobile and phone
        // carry the number that was typed.
        assertEquals(Integer.valueOf(backend.account(mobile).id), user.getId());
        assertFalse(mmkv.decodeString("KEYTOKEN", "").isEmpty());
    }

    @Test
    public void smsLoginRejectsInexactNumberWrongAndExpiredCode() throws Exception {
        LoginActivity login = LoginSteps.openLogin();
        // Seven digits is not a full mobile number, so the app rejects it with a toast before any
        // captcha dialog opens.
        LoginSteps.type(login, R.id.et_account, "1390000");
        Screen.click("获取验证码");
        LoginSteps.waitToast("请输入正确的手机号");
        assertNull(LoginSteps.captchaDialog(login));

        String mobile = LoginSteps.newMobile();
        LoginSteps.type(login, R.id.et_account, mobile);
        Screen.click("获取验证码");
        LoginSteps.solveCaptcha(login);
        Apps.waitFor(() -> backend.lastSmsCode(mobile) != null);
        String code = backend.lastSmsCode(mobile);
        LoginSteps.tickAgreement(login);

        // Types a six-digit code that is sure to differ from the real one: if the sent code is
        // 111111 it types 222222, otherwise 111111.
        LoginSteps.type(login, R.id.et_login_code, code.equals("111111") ? "222222" : "111111");
        Screen.click("登录");
        LoginSteps.waitToast("验证码不正确");

        // Expiring the codes on the backend makes the same, previously correct code fail with the
        // expiry toast instead.
        backend.expireSmsCodes(mobile);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // 登录 ignores a second tap within 1 s
        LoginSteps.type(login, R.id.et_login_code, code);
        Screen.click("登录");
        LoginSteps.waitToast("验证码已过期");
        // A failed login starts no screen and leaves the stored token empty.
        assertNull(Apps.nextStarted());
        assertTrue(mmkv.decodeString("KEYTOKEN", "").isEmpty());
    }

    @Test
    public void failedCaptchaLoadsANewPuzzleAndSendsNoCode() throws Exception {
        String mobile = LoginSteps.newMobile();
        LoginActivity login = LoginSteps.openLogin();
        LoginSteps.type(login, R.id.et_account, mobile);
        Screen.click("获取验证码");
        // Dragging 40 image pixels past the hole fails the check, and the dialog then loads a new
        // puzzle, which shows as a changed captcha_token in MMKV.
        LoginSteps.dragCaptcha(login, 40);
        String first = mmkv.decodeString("captcha_token");
        Apps.waitFor(() -> !first.equals(mmkv.decodeString("captcha_token")));
        // No SMS code went out, and the button can be used again for another try.
        assertNull(backend.lastSmsCode(mobile));
        assertTrue(login.findViewById(R.id.tv_login_get_code).isEnabled());

        // Solving the fresh puzzle then sends a code as usual.
        LoginSteps.solveCaptcha(login);
        Apps.waitFor(() -> backend.lastSmsCode(mobile) != null);
    }

    @Test
    public void passwordLoginChecksTheHeldPasswordThenShowsDeviceNotice() throws Exception {
        String mobile = LoginSteps.newMobile();
        // deviceChanged makes the backend flag this login as coming from a new device, which the
        // app answers with the 安全提醒 notice.
        backend.addAccount(mobile, "Abc123!x").deviceChanged = true;
        // The password is wrong on purpose, so the backend rejects it with a toast.
        LoginActivity login = LoginSteps.passwordLogin(mobile, "Abc123!y");
        LoginSteps.waitToast("账号或密码不正确");

        LoginSteps.type(login, R.id.et_login_code, "Abc123!x");
        Screen.click("登录");
        LoginSteps.solveCaptcha(login);
        // After the right password and the captcha, the notice appears, and home is not started
        // until the notice is confirmed.
        Apps.waitFor(() -> Screen.texts().contains("安全提醒"));
        assertNull(Apps.nextStarted());
        Screen.click("确定");
        Apps.waitFor(() -> Apps.nextStarted() != null);
        assertEquals(HomePageActivity.class.getName(), Apps.nextStarted().getComponent().getClassName());
    }

    @Test
    public void expiredSessionClearsTokenAndReturnsToLogin() throws Exception {
        String mobile = LoginSteps.newMobile();
        BackendServer.Account a = backend.addAccount(mobile, "Abc123!x");
        mmkv.encode("key_is_agreement", true);
        // A token the backend does not recognise, so the first authenticated request from the home
        // screen comes back as expired.
        mmkv.encode("KEYTOKEN", "a-session-the-backend-no-longer-knows");
        mmkv.encode("key_user_info", new UserInfo(a.id, mobile, 7, null, null, new UserInfo.Dept(a.id), null));
        Apps.launch(HomePageActivity.class);
        Apps.waitFor(() -> Apps.nextStarted() != null && LoginActivity.class.getName().equals(Apps.nextStarted().getComponent().getClassName()));
        // On expiry the token is overwritten with an empty string rather than left in place.
        assertEquals("", mmkv.decodeString("KEYTOKEN"));
        LoginSteps.waitToast("登录已过期，请重新登录");
        Intent login = Apps.nextStarted();
        // After expiry, routing opens plain login without the key_is_verify_login extra.
        assertFalse(login.hasExtra("key_is_verify_login"));
    }
}
