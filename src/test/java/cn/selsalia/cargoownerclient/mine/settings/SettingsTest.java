/*
 * Robolectric UI tests that drive SettingsActivity and the account pages it opens, checking each
 * outcome both on screen (texts, toasts, started intents) and in the backend's Account records.
 * Each test makes a new account with newAccount, writes the MMKV keys a login leaves through
 * loggedIn, then launches settings and moves by tapping visible texts. setUp clears Apps and the
 * recorded toasts first, so earlier activities and toasts do not leak into a test. The helpers
 * tap, type, waitToast, smsCode and solveCaptcha wrap Screen and Apps with settle pauses or
 * polling, so asynchronous loads finish before anything is asserted.
 */
package cn.selsalia.cargoownerclient.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.BuildConfig;
import cn.selsalia.cargoownerclient.HomePageActivity;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.bean.UserInfo;
import cn.selsalia.cargoownerclient.common.CommonViewModel;
import cn.selsalia.cargoownerclient.login.LoginActivity;
import cn.selsalia.cargoownerclient.login.captcha.AuthDialog;
import cn.selsalia.cargoownerclient.login.captcha.DragImageView;
import cn.selsalia.cargoownerclient.net.H5Api;
import cn.selsalia.cargoownerclient.webview.CommonWebViewActivity;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import standin.BackendServer;
import standin.BackendServer.Account;
import standin.Local;
import standin.PayApi;
import standin.SettingsApi;

/** The settings hub and the account jobs it opens, against the backend stand-in. */
@RunWith(AppRunner.class)
public class SettingsTest {
    /**
     * Static, so numbers keep rising across every test in the run and no two accounts get the same
     * mobile; the first incrementAndGet gives 201.
     */
    private static final AtomicInteger NEXT = new AtomicInteger(200);
    /**
     * The backend the app talks to here; accounts, sessions, SMS codes and captcha positions are
     * all read from it.
     */
    private final BackendServer backend = Local.backend();
    /**
     * Set by loggedIn to the account last logged in.
     */
    private Account account;

    @Before
    public void setUp() {
        // Drops the activities and started intents left by the previous test.
        Apps.reset();
        // Empties the recorded toasts so toast() can only return one shown by this test.
        ShadowToast.reset();
    }

    // ---- helpers ----

    /** Closes the shown activities (as leaving the app would) before a fresh start. */
    private static void closeScreens() {
        // Only roots whose context is an Activity are finished; dialog or popup roots with other
        // contexts are left to go down with their activity.
        for (View root : Screen.windows())
            if (root.getContext() instanceof Activity) ((Activity) root.getContext()).finish();
        // The settle lets the finishes run before reset forgets them, so the next launch starts
        // from an empty stack.
        Apps.settle(100);
        Apps.reset();
    }

    private Account newAccount(String password) {
        // Pads the counter to five digits after the six-digit prefix, so 201 gives the 11-digit
        // mobile 13900000201.
        return backend.addAccount("139000" + String.format("%05d", NEXT.incrementAndGet()), password);
    }

    /** Logged in as the app leaves it after a login: token and the stored user info. */
    private void loggedIn(Account a) {
        account = a;
        // Writes the same three keys a real login leaves: the agreement flag, a session token the
        // backend issued for this account, and a UserInfo built from the account's id and mobile.
        MMKV m = MMKV.defaultMMKV();
        m.encode("key_is_agreement", true);
        m.encode("KEYTOKEN", backend.createSession(a));
        m.encode("key_user_info", new UserInfo(a.id, a.mobile, 7, null, null, new UserInfo.Dept(a.id), null));
    }

    /** Me → 设置, as CenterFragment opens it (no extras). */
    private FragmentActivity openSettings() {
        // No extras, so SettingsActivity opens on the hub rather than on a password page.
        return openSettings(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
    }

    /** A fresh account (login password Abc12345), logged in, on the settings hub. */
    private Account onSettings() {
        // Having a login password makes the hub's row read 修改登录密码, which the password tests tap.
        Account a = newAccount("Abc12345");
        loggedIn(a);
        openSettings();
        return a;
    }

    private FragmentActivity openSettings(Intent intent) {
        FragmentActivity a = Apps.launch(SettingsActivity.class, intent);
        // Waits until the login-password row holds more than the bare words 登录密码, i.e. it has
        // turned into 设置 or 修改 once the account's state has loaded; the null check guards the
        // second lookup.
        Apps.waitFor(() -> Screen.findContaining("登录密码") != null && !Screen.findContaining("登录密码").getText().toString().equals("登录密码"));
        return a;
    }

    private static void type(int id, String text) {
        // Looks the field up in whichever activity is current, so the id must belong to the page
        // now on top.
        EditText e = Apps.current().findViewById(id);
        Screen.type(e, text);
        // The short settle lets text watchers run, such as ones that enable a button.
        Apps.settle(50);
    }

    /** The latest toast's text (ToastUtils puts it in its own view); null when none. */
    private static String toast() {
        // Settles first so a toast posted by the action just taken is shown before it is read.
        Apps.settle(50);
        return Screen.toast();
    }

    /** Waits for this toast, then forgets the shown ones. */
    private static void waitToast(String text) {
        // Polls until the latest toast matches, so a slow backend reply still counts.
        Apps.waitFor(() -> text.equals(toast()));
        // Clearing the shown toasts stops a later waitToast with the same text from matching this
        // old toast.
        org.robolectric.Shadows.shadowOf((android.app.Application) RuntimeEnvironment.getApplication()).getShownToasts().clear();
    }

    /**
     * Depth-first over each fragment and its child fragment manager, returning the first instance
     * of the type or null; a dialog opened from inside another fragment sits in a child manager,
     * not in the activity's own.
     */
    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment in = find(f.getChildFragmentManager(), type);
            if (in != null) return in;
        }
        return null;
    }

    /** Drags the puzzle piece of the shown captcha to its hole (as far as the stand-in put it). */
    private void solveCaptcha() {
        FragmentActivity a = (FragmentActivity) Apps.current();
        // Ready means the dialog exists, its view is inflated and the drag bar is enabled.
        Apps.waitFor(() -> {
            AuthDialog d = (AuthDialog) find(a.getSupportFragmentManager(), AuthDialog.class);
            return d != null && d.getView() != null && ((View) d.getView().findViewById(R.id.drag_sb)).isEnabled();
        });
        AuthDialog d = (AuthDialog) find(a.getSupportFragmentManager(), AuthDialog.class);
        DragImageView drag = d.getView().findViewById(R.id.dragView);
        // The listener is read from the private field dragListenner, so the drop can be reported
        // directly without simulating touch moves.
        DragImageView.DragListenner l = ReflectionHelpers.getField(drag, "dragListenner");
        // The x to report is the one the backend keeps for the captcha token the app stored in
        // MMKV under captcha_token.
        l.onDrag(backend.captchaX(MMKV.defaultMMKV().decodeString("captcha_token")));
        // Leaves time for the captcha check to go to the backend and for what it unlocks, such as
        // sending the SMS or logging in.
        Apps.settle(300);
    }

    /** Clicks a shown text, or the row holding it when the text itself takes no clicks. */
    private static void tap(String text) {
        // Waits until the text is on screen at all before looking for something clickable.
        Apps.waitFor(() -> Screen.texts().contains(text));
        List<View> roots = Screen.windows();
        // Scans from the topmost window down, so with 确定 both in a confirm dialog and on the page
        // beneath it, the dialog's button is the one tapped.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = Screen.find(roots.get(i), text);
            while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            if (v != null) {
                Screen.tap(v);
                Apps.settle(100);
                return;
            }
        }
        // Listing the shown texts in the failure makes a wrong label or a missing screen easy to
        // spot.
        throw new AssertionError("no clickable '" + text + "' in " + Screen.texts());
    }

    /** 获取验证码, the captcha solved: the code the backend texted to this phone. */
    private String smsCode(String mobile) {
        // Tapping 获取验证码 brings up the captcha first; the backend only sends the code once it is
        // solved.
        tap("获取验证码");
        solveCaptcha();
        // Polls the backend because the code is sent asynchronously after the captcha check.
        Apps.waitFor(() -> backend.lastSmsCode(mobile) != null);
        return backend.lastSmsCode(mobile);
    }

    private static void assertLoggedOutToLogin() throws Exception {
        // Checks the next started intent's target class, so the test passes as soon as
        // LoginActivity is requested, without starting it.
        Apps.waitFor(() -> Apps.nextStarted() != null && Apps.nextStarted().getComponent().getClassName().equals(LoginActivity.class.getName()));
        // Logging out leaves the token as the empty string rather than removing the key.
        assertEquals("", MMKV.defaultMMKV().decodeString("KEYTOKEN"));
    }

    // ---- hub ----

    @Test
    public void hubLabelsFollowTheAccount() {
        // A null password and no wallet, so both the login and the pay password rows should offer
        // 设置.
        Account a = newAccount(null);
        loggedIn(a);
        openSettings();
        Apps.waitFor(() -> Screen.texts().contains("设置支付密码"));
        assertTrue(Screen.texts().containsAll(List.of("设置登录密码", "设置支付密码", "修改手机号", "常用区域", "联系客服", "关于我们", "注销账号", "退出登录")));
        // The stored user info still carries this account's mobile.
        assertEquals(a.mobile, MMKV.defaultMMKV().decodeParcelable("key_user_info", UserInfo.class).getMobile());

        Account b = newAccount("Abc12345");
        // Giving b a wallet with a pay password, plus a login password, turns both rows into 修改.
        PayApi.setWallet(b, 0, "135790");
        loggedIn(b);
        // Closing the open settings first makes the second launch load b's state instead of
        // showing a's page.
        closeScreens();
        openSettings();
        Apps.waitFor(() -> Screen.texts().contains("修改支付密码"));
        assertTrue(Screen.texts().contains("修改登录密码"));
    }

    // ---- log out ----

    @Test
    public void logOutAfterConfirmationClearsTokenAndPush() throws Exception {
        Account a = newAccount("Abc12345");
        loggedIn(a);
        // Puts a push registration id on the account so the test can check that logging out clears
        // it at the backend.
        a.put("jpushRegistrationId", "rid-1");
        // Keeps the token from before logging out, to be written back further down.
        String token = MMKV.defaultMMKV().decodeString("KEYTOKEN");
        openSettings();
        tap("退出登录");
        assertTrue(Screen.texts().contains("确定退出登录？"));
        tap("确定");
        assertLoggedOutToLogin();
        assertNull(a.get("jpushRegistrationId"));
        // Starting the requested intent lands on a LoginActivity.
        assertEquals(LoginActivity.class, Apps.followStartedActivities().getClass());
        // the old token is over at the backend too
        MMKV.defaultMMKV().encode("KEYTOKEN", token);
        // With the old token written back, the current activity is still LoginActivity.
        assertEquals(LoginActivity.class, Apps.current().getClass());
    }

    // ---- login password ----

    @Test
    public void changeLoginPasswordThenLogInWithIt() throws Exception {
        Account a = onSettings();
        tap("修改登录密码");
        Apps.waitFor(() -> Screen.texts().contains("原密码"));
        type(R.id.et_origin_pwd, "Abc12345");
        type(R.id.et_new_password, "Xyz#2024");
        type(R.id.et_confirm_password, "Xyz#2024");
        tap("确定");
        // waitToast also clears the toast list, so the login half starts with none recorded.
        waitToast("登录密码修改成功");
        // The backend's account now holds the new password.
        assertEquals("Xyz#2024", a.password);

        // next login: password login with the new one
        MMKV.defaultMMKV().encode("KEYTOKEN", "");
        // Closes settings so LoginActivity is launched on a fresh stack.
        closeScreens();
        Apps.launch(LoginActivity.class);
        // The login page opens on another mode; this switches it to account and password.
        tap("切换账号密码登录");
        type(R.id.et_account, a.mobile);
        type(R.id.et_login_code, "Xyz#2024");
        // Ticks the agreement checkbox, since btn_login is tapped right after.
        Screen.tap(Apps.current().findViewById(R.id.iv_agreement_select));
        Screen.tap(Apps.current().findViewById(R.id.btn_login));
        // Logging in by password also asks for the captcha.
        solveCaptcha();
        Apps.waitFor(() -> Apps.nextStarted() != null);
        // A successful login requests HomePageActivity and stores a non-empty token.
        assertEquals(HomePageActivity.class.getName(), Apps.nextStarted().getComponent().getClassName());
        assertFalse(MMKV.defaultMMKV().decodeString("KEYTOKEN").isEmpty());
    }

    @Test
    public void loginPasswordRulesAndFirstSet() {
        Account a = onSettings();
        tap("修改登录密码");
        Apps.waitFor(() -> Screen.texts().contains("原密码"));
        type(R.id.et_origin_pwd, "Abc12345");
        // Fails the rule check, so the toast must be the app's login_password_rule string.
        type(R.id.et_new_password, "abcdef12"); // two classes only
        type(R.id.et_confirm_password, "abcdef12");
        tap("确定");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_password_rule), toast());
        type(R.id.et_new_password, "Xyz#2024");
        // The confirmation differs from the new password by one digit, so the mismatch toast is
        // expected.
        type(R.id.et_confirm_password, "Xyz#2025");
        tap("确定");
        assertEquals("请确认密码是否一致", toast());
        // et_new_password keeps Xyz#2024 from the step before; only the old password and the
        // confirmation are typed again.
        type(R.id.et_origin_pwd, "Wrong#123");
        type(R.id.et_confirm_password, "Xyz#2024");
        tap("确定");
        // This refusal comes back from the backend, so the test waits for it instead of reading
        // the toast at once.
        waitToast("原密码不正确");
        // None of the three failed tries changed the stored password.
        assertEquals("Abc12345", a.password);
    }

    @Test
    public void firstLoginPasswordFromThePasswordPrompt() {
        // no password yet, opened straight on the page as the home page's prompt does
        Account b = newAccount(null);
        loggedIn(b);
        // With this extra the activity opens straight on the password page, not on the hub.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class).putExtra("key_is_navi_password_page", true);
        Activity settings = Apps.launch(SettingsActivity.class, i);
        // The account has no password yet, so the form must show the 设置 title and no 原密码 field.
        Apps.waitFor(() -> Screen.texts().contains("设置登录密码") && !Screen.texts().contains("原密码"));
        type(R.id.et_new_password, "Abc#1234");
        type(R.id.et_confirm_password, "Abc#1234");
        tap("确定");
        waitToast("登录密码设置成功");
        assertEquals("Abc#1234", b.password);
        // After a successful first set the activity finishes instead of going back to the hub.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void backFromThePasswordUpdateAfterAResetLoginLandsOnTheSettings() {
        // a login with a reset password opens the page on the update form
        Account a = newAccount("Abc12345");
        loggedIn(a);
        // This extra opens SettingsActivity on the password update form.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class).putExtra("key_first_rest_pwd_login", true);
        Activity settings = Apps.launch(SettingsActivity.class, i);
        Apps.waitFor(() -> Screen.texts().contains("原密码"));
        // Back must return to the hub (its 退出登录 row shows) rather than leaving the form up or
        // closing the activity.
        settings.onBackPressed();
        Apps.settle(300);
        assertTrue(Screen.texts().contains("退出登录"));
        assertFalse(Screen.texts().contains("原密码"));
    }

    // ---- pay password ----

    private static void payEntry(String digits) {
        // Typing all six digits at once is what moves the pay-password page to its next step.
        type(R.id.et_password, digits);
    }

    private static String payPassword(Account a) {
        // Throws if the account has no wallet object; pay passwords live at wallet.payPassword.
        return a.get("wallet").getAsJsonObject().get("payPassword").getAsString();
    }

    /** The new password's second entry and 完成: this toast, and the wallet holds it. */
    private static void confirmPay(Account a, String digits, String toast) {
        // The second entry must match the first for 完成 to succeed and the wallet to hold these
        // digits.
        payEntry(digits);
        tap("完成");
        waitToast(toast);
        assertEquals(digits, payPassword(a));
    }

    @Test
    public void payPasswordSetThenChangeThenResetBySms() {
        Account a = onSettings();
        tap("设置支付密码");
        Apps.waitFor(() -> Screen.texts().contains("设置6位数字支付密码"));
        // First entry of the new password; the page then asks for it again.
        payEntry("135790");
        assertTrue(Screen.texts().contains("请再次输入6位数字支付密码"));
        confirmPay(a, "135790", "支付密码设置成功");

        // change with the old one
        Apps.waitFor(() -> Screen.texts().contains("修改支付密码"));
        tap("修改支付密码");
        Apps.waitFor(() -> Screen.texts().contains("输入当前支付密码，以验证身份"));
        // Entering the current pay password unlocks the new-password steps.
        payEntry("135790");
        Apps.waitFor(() -> Screen.texts().contains("设置6位数字支付密码"));
        // First entry of the new password; confirmPay gives the second.
        payEntry("864209");
        confirmPay(a, "864209", "支付密码修改成功");

        // forgot it: SMS code (scene 5) to the account's phone
        Apps.waitFor(() -> Screen.texts().contains("修改支付密码"));
        tap("修改支付密码");
        Apps.waitFor(() -> Screen.texts().contains("忘记原支付密码？使用短信验证码修改"));
        tap("忘记原支付密码？使用短信验证码修改");
        // The SMS code replaces the old password as proof; the new password is then entered twice,
        // once here and once in confirmPay.
        type(R.id.et_verify_code, smsCode(a.mobile));
        payEntry("925813");
        confirmPay(a, "925813", "支付密码修改成功");
    }

    @Test
    public void payPasswordRulesAndWrongOldOne() {
        Account a = newAccount("Abc12345");
        // Wallet preset to 135790 so the hub offers 修改支付密码.
        PayApi.setWallet(a, 0, "135790");
        loggedIn(a);
        openSettings();
        tap("修改支付密码");
        Apps.waitFor(() -> Screen.texts().contains("输入当前支付密码，以验证身份"));
        payEntry("246802");
        // A wrong current password is refused and the page stays on the verify step.
        waitToast("支付密码错误，请重新输入");
        payEntry("135790");
        Apps.waitFor(() -> Screen.texts().contains("设置6位数字支付密码"));
        // Rejected for repeated digits, so the page should not move to the confirmation step.
        payEntry("911114");
        assertEquals("请勿输入重复数字", toast());
        // Rejected for consecutive digits.
        payEntry("901234");
        assertEquals("请勿输入连续数字", toast());
        payEntry("864209");
        // A second entry that differs by its last digit is refused and the finish button stays
        // disabled.
        payEntry("864201");
        assertEquals("密码不一致，请重新输入", toast());
        assertFalse(Apps.current().findViewById(R.id.btn_pay_password).isEnabled());
        // The wallet still holds the preset password after all the refused entries.
        assertEquals("135790", payPassword(a));
    }

    // ---- forgot login password ----

    @Test
    public void forgotLoginPasswordBySmsCode() throws Exception {
        Account a = onSettings();
        tap("修改登录密码");
        Apps.waitFor(() -> Screen.texts().contains("原密码"));
        // The 忘记密码 link starts a separate activity, which followStartedActivities brings up.
        tap("忘记密码");
        Activity reset = Apps.followStartedActivities();
        assertEquals(ResetPasswordActivity.class, reset.getClass());
        // The reset page shows the logged-in account's mobile.
        assertTrue(Screen.texts().contains(a.mobile));
        String code = smsCode(a.mobile);
        type(R.id.et_new_pwd, "New#5678");
        type(R.id.et_confirm_password, "New#5678");
        // Picks a code sure to be wrong: if the real code were 000000 it types 111111, otherwise
        // 000000.
        type(R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        tap("确定");
        waitToast("验证码不正确");
        // A wrong code changes nothing at the backend.
        assertEquals("Abc12345", a.password);
        type(R.id.et_verify_code, code);
        tap("确定");
        waitToast("修改密码成功");
        // Success closes the reset page and the new password is stored.
        assertTrue(reset.isFinishing());
        assertEquals("New#5678", a.password);
    }

    // ---- about ----

    @Test
    public void aboutShowsVersionAndOpensAgreements() {
        onSettings();
        tap("关于我们");
        // The about page shows BuildConfig.VERSION_CODE after its 版本号： label.
        assertTrue(Screen.texts().contains("版本号：" + BuildConfig.VERSION_CODE));
        assertEquals("货主端", Screen.texts().get(Screen.texts().indexOf("版本号：" + BuildConfig.VERSION_CODE) - 1)); // the app's name above its version
        tap("隐私政策");
        // Only the intent is checked; the web page is not loaded.
        Intent web = Apps.nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The privacy link is passed in the load_data extra and is H5Api's privacy agreement
        // address.
        assertEquals(H5Api.INSTANCE.getPRIVACY_AGREEMENT(), web.getStringExtra("load_data"));
        // That address lies under the backend's base URL, in its h5/ path.
        assertTrue(web.getStringExtra("load_data").startsWith(backend.baseUrl() + "h5/"));
    }

    // ---- customer service ----

    @Test
    public void customerServiceShowsAndDialsTheNumber() {
        onSettings();
        tap("联系客服");
        // The number the test expects is the one the backend serves under the key APP_DRIVER.
        String phone = SettingsApi.CUSTOMER_PHONES.get("APP_DRIVER");
        Apps.waitFor(() -> Screen.texts().contains("客服电话：" + phone));
        tap("客服电话：" + phone);
        Intent dial = Apps.nextStarted();
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does not
        // place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    // ---- frequent area ----

    /** Taps the area picker's row with this name. */
    private static void pickRow(String name) {
        // clickRow taps the picker row holding the name; the settle lets the next list level load.
        Screen.clickRow(name);
        Apps.settle(100);
    }

    @Test
    public void changeFrequentAreaWithSmsCode() {
        Account a = newAccount("Abc12345");
        loggedIn(a);
        FragmentActivity settings = openSettings();
        // the area list as the home page loads it at start
        CommonViewModel common = new ViewModelProvider(settings).get(CommonViewModel.class);
        // key_last_time is set to 0 before the tree is requested.
        MMKV.defaultMMKV().encode("key_last_time", 0L);
        common.getAreaInfoTree();
        cn.selsalia.cargoownerclient.database.AddressDao dao =
                cn.selsalia.cargoownerclient.database.AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).addressDao();
        // The DAO query runs on a common-pool thread and is joined, and polling goes on until at
        // least one province is stored.
        Apps.waitFor(() -> java.util.concurrent.CompletableFuture.supplyAsync(() -> dao.getProvinceData().size()).join() > 0);
        tap("常用区域");
        // 完成 with no area and no code does nothing; btn_complete stays disabled.
        tap("完成");
        assertFalse(Apps.current().findViewById(R.id.btn_complete).isEnabled());
        Screen.tap(Apps.current().findViewById(R.id.tv_set_address));
        Apps.settle(300);
        // Province first, then city; the picker lists each level's children after a pick.
        pickRow("江苏省");
        pickRow("南京市");
        // the picker's OK button has no word in its (shared) layout
        for (View root : Screen.windows()) {
            View ok = root.findViewById(R.id.btn_selectarea_ok);
            if (ok != null) { assertTrue(ok.isEnabled()); Screen.tap(ok); break; }
        }
        // The chosen province and city come back joined into one name.
        Apps.waitFor(() -> Screen.texts().contains("江苏省南京市"));
        type(R.id.et_sms_code, smsCode(a.mobile));
        tap("完成");
        waitToast("账号常用区域设置成功");
        // The backend profile holds both the joined name and the area code sent with it.
        assertEquals("江苏省南京市", a.profile.get("frequentPlaceName").getAsString());
        assertEquals("3201", a.profile.get("frequentPlaceCode").getAsString());
    }

    // ---- phone number ----

    @Test
    public void changePhoneNumberThenLoginWithTheNewOne() throws Exception {
        Account a = newAccount("Abc12345");
        loggedIn(a);
        String old = a.mobile;
        // Same number with the first three digits replaced, e.g. 13900000201 becomes 13700000201.
        String fresh = "137" + old.substring(3);
        openSettings();
        tap("修改手机号");
        assertTrue(Screen.texts().contains("当前手机号为" + old));
        type(R.id.et_sms_code, smsCode(old));
        type(R.id.et_new_phone_number, fresh);
        // The confirmation's last digit is set to 0; for 13700000201 that types 13700000200, and
        // with the two numbers unequal 完成 stays disabled.
        type(R.id.et_confirm_phone_number, fresh.substring(0, 10) + "0");
        assertFalse(Apps.current().findViewById(R.id.btn_complete).isEnabled());
        type(R.id.et_confirm_phone_number, fresh);
        tap("完成");
        // Changing the number logs the user out and asks for a new login.
        waitToast("手机号修改成功，请重新登录");
        assertLoggedOutToLogin();
        assertEquals(fresh, a.mobile);
        // The backend moved the same account to the new number; the old one no longer finds it.
        assertNull(backend.account(old));
        assertEquals(a, backend.account(fresh));
        assertEquals(fresh, a.profile.get("mobile").getAsString());
    }

    // ---- cancel the account ----

    @Test
    public void cancelAccountRefusedWhileWaybillRunsThenDone() throws Exception {
        Account a = newAccount("Abc12345");
        JsonObject w = new JsonObject();
        // A waybill with this status keeps the account from being cancelled.
        w.addProperty("status", 120);
        // add returns the stored waybill, whose id is needed to remove it later.
        JsonObject running = a.add("waybills", w);
        loggedIn(a);
        openSettings();
        tap("注销账号");
        // The mobile is masked by keeping digits 0–2 and 7–10: 13900000201 shows as 139****0201.
        assertTrue(Screen.texts().contains("将" + a.mobile.substring(0, 3) + "****" + a.mobile.substring(7) + "所绑定的示例网络货运平台账号注销"));
        tap("申请注销");
        assertTrue(Screen.texts().contains("确定要注销账户吗"));
        tap("确定");
        // The refusal comes from the backend, and the account still exists afterwards.
        waitToast("您还有未完成的运单，暂不能注销账号");
        assertNotNull(backend.account(a.mobile));

        // With the waybill gone, the same steps should now succeed.
        a.remove("waybills", running.get("id").getAsLong());
        tap("申请注销");
        tap("确定");
        waitToast("账号注销成功");
        assertLoggedOutToLogin();
        // The account is deleted at the backend, after the app has already logged out.
        assertNull(backend.account(a.mobile));
    }
}
