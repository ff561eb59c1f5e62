/*
 * Walks the checks the app runs after a password login is answered, each one triggered by a flag
 * on the backend account: weak password, off-site authorization, the password-expiry notice, the
 * device notice and first login after a reset. Both tests log in through LoginSteps.passwordLogin
 * and then step through the dialogs on screen. Along the way they assert that no session token is
 * stored and no next screen starts while a check is still pending. setPasswords fills in and
 * submits the SetNewPwdDialog that is showing.
 */
package cn.selsalia.cargoownerclient.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.HomePageActivity;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.settings.SettingsActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;
import standin.Local;

/** The checks after a login answer, in the code's order, each reached from the backend's flags for the account. */
@RunWith(AppRunner.class)
public class PostLoginChecksTest {
    private final BackendServer backend = Local.backend();
    private final MMKV mmkv = MMKV.defaultMMKV();

    @Before
    public void setUp() {
        Apps.reset();
    }

    @Test
    public void weakPasswordMustBeChangedInTheDialogBeforeLoggingIn() throws Exception {
        String mobile = LoginSteps.newMobile();
        // passwordTooSimple makes the backend answer the login with the weak-password flag instead
        // of completing it, so the token stays empty.
        backend.addAccount(mobile, "abc123").passwordTooSimple = true;
        LoginActivity login = LoginSteps.passwordLogin(mobile, "abc123");
        Apps.waitFor(() -> Screen.texts().contains("检测到您的密码强度较弱，存在安全风险，需进行修改后进入系统使用!"));
        assertTrue(mmkv.decodeString("KEYTOKEN", "").isEmpty());
        Screen.click("确定");
        Apps.waitFor(() -> Screen.texts().contains("密码强度较弱，存在安全风险，需进行修改后进入系统使用!"));

        // There are three submissions: one breaks the rule in R.string.login_password_rule, one
        // has a confirmation that does not match, and the last one is accepted and written to the
        // backend account.
        setPasswords(login, "abcdef12", "abcdef12");
        LoginSteps.waitToast(login.getString(R.string.login_password_rule));
        setPasswords(login, "Abc123!x", "Abc123!z");
        LoginSteps.waitToast("请确认密码是否一致");
        setPasswords(login, "Abc123!x", "Abc123!x");
        LoginSteps.waitToast("修改成功，请重新登录");
        Apps.waitFor(() -> !Screen.texts().contains("设置新密码"));
        assertEquals("Abc123!x", backend.account(mobile).password);
        // After the change the password field is cleared, so the user types the new password and
        // logs in again through a fresh captcha.
        assertEquals("", ((EditText) login.findViewById(R.id.et_login_code)).getText().toString());

        LoginSteps.type(login, R.id.et_login_code, "Abc123!x");
        Screen.click("登录");
        LoginSteps.solveCaptcha(login);
        Apps.waitFor(() -> Apps.nextStarted() != null);
        assertEquals(HomePageActivity.class.getName(), Apps.nextStarted().getComponent().getClassName());
    }

    private static void setPasswords(LoginActivity login, String newPassword, String confirmation) {
        android.view.View dialog = null;
        // Precondition: a SetNewPwdDialog must be showing, or dialog stays null; if there are
        // several, the last one found is used.
        for (androidx.fragment.app.Fragment f : login.getSupportFragmentManager().getFragments())
            if (f instanceof SetNewPwdDialog) dialog = f.requireView();
        Screen.type(dialog.findViewById(R.id.et_new_password), newPassword);
        Screen.type(dialog.findViewById(R.id.et_confirm_password), confirmation);
        Screen.click("确定");
    }

    @Test
    public void offsiteAuthorizationThenExpiryNoticeThenFirstLoginAfterReset() throws Exception {
        String mobile = LoginSteps.newMobile();
        BackendServer.Account a = backend.addAccount(mobile, "Abc123!x");
        // All four flags are set on one account, to check the order the app handles them in and
        // that a passed off-site authorization skips the device notice.
        a.otherPlaceLogin = true;
        a.passwordWillExpiredInDays = 5;
        a.deviceChanged = true;
        a.firstLoginAfterResetPwd = true;
        LoginSteps.passwordLogin(mobile, "Abc123!x");

        Apps.waitFor(() -> Screen.texts().contains("我已完成授权"));
        // The resend button is disabled while its 重新获取( countdown label is shown.
        assertFalse(Screen.findContaining("重新获取(").isEnabled());
        Screen.click("我已完成授权");
        // Until the backend records an answer, confirming fails with a toast and no token is
        // stored.
        LoginSteps.waitToast("检测到未授权成功，请重试！");
        assertEquals("", mmkv.decodeString("KEYTOKEN"));

        // Passing true makes the backend report the off-site authorization as granted.
        backend.answerOffsiteLogin(mobile, true);
        Screen.click("我已完成授权");
        LoginSteps.waitToast("授权成功");
        // The expiry notice shows the backend's day count, 5 here.
        Apps.waitFor(() -> Screen.texts().contains("检测到您的密码有效期仅剩5天,请尽快更新密码。"));
        Screen.click("确定");
        // the device notice is skipped after a passed off-site authorization
        Apps.waitFor(() -> Screen.texts().contains("本次登录使用重置密码登录，是否进行密码修改"));
        assertFalse(Screen.texts().contains("安全提醒"));
        assertNull(Apps.nextStarted());
        Screen.click("确定");

        // Confirming the reset prompt opens settings with key_first_rest_pwd_login set, and by
        // then the session token has been stored.
        Intent next = Apps.nextStarted();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("key_first_rest_pwd_login", false));
        String token = mmkv.decodeString("KEYTOKEN", "");
        assertFalse(token.isEmpty());
    }
}
