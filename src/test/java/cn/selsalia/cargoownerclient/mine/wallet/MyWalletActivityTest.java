/*
 * Drives the wallet screen end to end: each test resets the app, logs in, seeds a wallet and
 * recharge records through PayApi, then launches MyWalletActivity and reads what the screen shows
 * through Screen. The first test checks that the statement opens on the current month. It then
 * switches to last month by turning the picker's wheels, and follows 充值 to GuideRechargeActivity
 * and its copy button. The second test seeds twelve records in one month and checks the layout and
 * the actions above the list. The select helper feeds a value to a picker wheel by reflection, the
 * way a user's scroll would report it.
 */
package cn.selsalia.cargoownerclient.mine.wallet;

import static cn.selsalia.cargoownerclient.pay.PayFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.jvm.functions.Function1;
import standin.BackendServer;
import standin.PayApi;

/** Wallet (我的 → 钱包): balance, the statement of a chosen month, and the recharge guide. */
@RunWith(AppRunner.class)
public class MyWalletActivityTest {
    /**
     * The account logged in for the current test; the wallet, its recharge records and its
     * smartAccount number are all stored on it.
     */
    private BackendServer.Account a;

    @Before
    public void setUp() {
        Apps.reset();
        a = login();
    }

    @Test
    public void showsBalanceAndTheMonthsStatementAndGuidesTheRecharge() throws Exception {
        // lastMonth supplies both the recharge that must stay out of this month's statement and
        // the month the picker is turned to.
        LocalDateTime now = LocalDateTime.now(), lastMonth = now.minusMonths(1);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Starting balance 5000; with the two recharges below, the shown balance is 5000 + 300 +
        // 2000 = 7300.00.
        PayApi.setWallet(a, 5000, PAY_PASSWORD);
        // Day 15 exists in every month, so withDayOfMonth cannot fail whatever last month is.
        PayApi.recharge(a, 300, lastMonth.withDayOfMonth(15).format(f));
        PayApi.recharge(a, 2000, now.withDayOfMonth(1).withHour(9).format(f));
        Apps.launch(MyWalletActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class));
        waitText("7300.00");
        waitText("+2000.00");
        assertFalse(Screen.texts().contains("+300.00"));     // other months are not in this month's statement

        // month picker: the month wheel is turned to last month, then confirmed
        Screen.click(now.format(DateTimeFormatter.ofPattern("yyyy年MM月")));
        // The picker opens as a new window and is taken as the last root view, the topmost one.
        List<View> roots = Screen.windows();
        View picker = roots.get(roots.size() - 1);
        // The year wheel is turned only when last month lies in the previous year, e.g. a run in
        // January selects the previous year before its December.
        if (lastMonth.getYear() != now.getYear()) select(picker, R.id.year_pv, String.valueOf(lastMonth.getYear()));
        // Month values carry two digits, so March is selected as "03".
        select(picker, R.id.month_pv, String.format("%02d", lastMonth.getMonthValue()));
        Screen.tap(picker.findViewById(R.id.tv_date_picker_ok));
        waitText("+300.00");
        assertFalse(Screen.texts().contains("+2000.00"));
        assertTrue(Screen.texts().contains(lastMonth.format(DateTimeFormatter.ofPattern("yyyy年MM月"))));

        // The account number expected on the guide and in the clipboard is read from the wallet
        // JSON stored on the account.
        String account = a.get("wallet").getAsJsonObject().get("smartAccount").getAsString();
        Screen.click("充值");
        assertTrue(Apps.followStartedActivities() instanceof GuideRechargeActivity);
        assertTrue(Screen.texts().contains("账户号：" + account));
        assertTrue(Screen.texts().contains("开户行：平台监管银行"));
        Screen.click("复制");
        ClipboardManager cb = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must begin with the account number followed by a comma; only that prefix
        // is checked.
        assertTrue(cb.getPrimaryClip().getItemAt(0).getText().toString().startsWith(account + ","));
    }

    /** Nine or more records in a month: balance, account, 充值 and the month stay above the records, which scroll. */
    @Test
    public void aBusyMonthsRecordsScrollUnderTheRecharge() throws Exception {
        // Twelve recharges of 101 to 112 on the first of this month at 9:00: the balance becomes
        // 5000 + 1278 = 6278.00, and the amount +112.00 is waited for.
        PayApi.setWallet(a, 5000, PAY_PASSWORD);
        String day = LocalDateTime.now().withDayOfMonth(1).withHour(9).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        for (int i = 1; i <= 12; i++) PayApi.recharge(a, 100 + i, day);
        MyWalletActivity w = Apps.launch(MyWalletActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class));
        waitText("+112.00");
        View list = w.findViewById(R.id.rv_my_wallet);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The list's bottom edge must lie within the window while the list can still scroll down,
        // so the records scroll inside it instead of pushing the page past the screen.
        assertTrue(at[1] + list.getHeight() <= list.getRootView().getHeight() && list.canScrollVertically(1));
        waitText("6278.00");
        // The balance label must be the text directly before the amount in Screen.texts(), so
        // label and value sit together.
        assertEquals("余额（元）：", Screen.texts().get(Screen.texts().indexOf("6278.00") - 1));
        Screen.tap(w.findViewById(R.id.iv_copy));
        assertEquals("账号复制成功", Screen.toast());
        Screen.tap(w.findViewById(R.id.tv_recharge));
        assertTrue(Apps.followStartedActivities() instanceof GuideRechargeActivity);
    }

    /** What the wheel reports when the user scrolls it to this value. */
    @SuppressWarnings("unchecked")
    private static void select(View picker, int wheel, String value) {
        View v = picker.findViewById(wheel);
        // setSelected is called reflectively with a String argument to move the wheel to the
        // value.
        ReflectionHelpers.callInstanceMethod(v, "setSelected", ReflectionHelpers.ClassParameter.from(String.class, value));
        ((Function1<String, ?>) ReflectionHelpers.getField(v, "mSelectListener")).invoke(value);
        // Moving the wheel and invoking its stored mSelectListener with the same value together
        // stand for one user scroll; the settle gives the screen's response time before the next
        // step.
        Apps.settle(50);
    }
}
