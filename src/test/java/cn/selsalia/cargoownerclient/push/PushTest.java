package cn.selsalia.cargoownerclient.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.HomePageActivity;
import cn.selsalia.cargoownerclient.bean.UserInfo;
import cn.selsalia.cargoownerclient.login.LoginActivity;
import cn.selsalia.cargoownerclient.login.LoginSteps;
import cn.selsalia.cargoownerclient.mine.message.MessageListActivity;

import com.google.gson.JsonElement;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;
import standin.Local;

/** JPush registration bound to the user, a tapped notification opens the message centre. */
@RunWith(AppRunner.class)
public class PushTest {
    private final BackendServer backend = Local.backend();
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer.Account account;

    @Before
    public void setUp() {
        Apps.reset();
        // A fresh mobile number for each test, so the added account does not clash with earlier
        // ones.
        String mobile = LoginSteps.newMobile();
        account = backend.addAccount(mobile, "Abc123!x");
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("key_is_agreement", true);
        // A real backend session token, so the home page's calls are authorised as this account.
        mmkv.encode("KEYTOKEN", backend.createSession(account));
        mmkv.encode("key_user_info", new UserInfo(account.id, mobile, 7, null, null, new UserInfo.Dept(account.id), null));
    }

    @Test
    public void homeOfALoggedInUserBindsTheRegistrationId() {
        Apps.launch(HomePageActivity.class);
        String id = JPushInterface.getRegistrationID(app);
        // Binding happens asynchronously after home starts, so the test polls the account until
        // its stored id equals the SDK's.
        Apps.waitFor(() -> {
            JsonElement bound = account.get("jpushRegistrationId");
            return bound != null && id.equals(bound.getAsString());
        });
    }

    @Test
    public void tappedNotificationOpensTheMessageCentreUnlessLoginIsOpen() throws Exception {
        // A notification payload with empty extras, passed under the extra key the tap activity
        // reads.
        String payload = "{\"msg_id\":\"20261217\",\"rom_type\":0,\"n_title\":\"运单消息\",\"n_content\":\"运单已签收\",\"n_extras\":{}}";
        OpenClickActivity tap = Apps.launch(OpenClickActivity.class, new Intent(app, OpenClickActivity.class).putExtra("JMessageExtra", payload));
        // The tap activity finishes itself at once and only forwards the user.
        assertTrue(tap.isFinishing());
        Intent next = Apps.nextStarted();
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("key_has_push", false));

        // the message centre's own start from the home page (HomePageActivity.checkHasPush)
        Apps.followStartedActivities();
        // Reset so the home page below starts alone, carrying the same key_has_push flag it would
        // receive.
        Apps.reset();
        HomePageActivity home = Apps.launch(HomePageActivity.class, new Intent(app, HomePageActivity.class).putExtra("key_has_push", true));
        assertEquals(MessageListActivity.class.getName(), org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // while the login screen is open, a tap is dropped
        Apps.reset();
        // With the login screen running, the tap must finish without starting anything.
        Apps.launch(LoginActivity.class);
        tap = Apps.launch(OpenClickActivity.class, new Intent(app, OpenClickActivity.class).putExtra("JMessageExtra", payload));
        assertTrue(tap.isFinishing());
        assertNull(org.robolectric.Shadows.shadowOf(tap).getNextStartedActivity());
    }
}
