/*
 * Logs in with a password on a fresh account, brings up the activity the login starts, and waits
 * until the CIM server reports the account bound. It then stops both activities so the app counts
 * as in the background and pushes a message, expecting one posted notification with the pushed
 * text and an intent aimed at MessageActivity. Opening that intent's saved intent shows the
 * message screen, which must list the notified message and two more pushed while it is open. Each
 * test first resets Apps and zeroes utilcode's foreground count.
 */
package cn.selsalia.cargoownerclient.cim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.login.LoginActivity;
import cn.selsalia.cargoownerclient.login.LoginSteps;

import com.blankj.utilcode.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.BackendServer;
import standin.CimServer;
import standin.Local;

/** After login the app binds the account on the CIM stand-in; a message pushed to it shows “新消息通知”, which opens the message list. */
@RunWith(AppRunner.class)
public class CimPushTest {
    /**
     * Local supplies both servers: the backend holds the account the login uses, and the CIM
     * server answers isBound and accepts push for that mobile.
     */
    private final BackendServer backend = Local.backend();
    private final CimServer cim = Local.cim();

    @Before
    public void setUp() throws Exception {
        Apps.reset();
        // utilcode counts started activities in a static that outlives earlier tests' applications in this JVM
        Object lifecycle = ReflectionHelpers.getStaticField(Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl"), "INSTANCE");
        // Left non-zero from an earlier test, the count could keep AppUtils.isAppForeground true
        // after this test stops its activities, and the background assertion would not hold.
        ReflectionHelpers.setField(lifecycle, "mForegroundCount", 0);
    }

    @Test
    public void messagePushedToTheLoggedInAccountShowsANotificationInTheBackground() throws Exception {
        String mobile = LoginSteps.newMobile();
        backend.addAccount(mobile, "Abc123!x");
        LoginActivity login = LoginSteps.passwordLogin(mobile, "Abc123!x");
        // Login ends by starting the next activity; followStartedActivities brings it up, and the
        // pushes wait until the CIM server sees the mobile bound so they have a bound account to
        // reach.
        Apps.waitFor(() -> Apps.nextStarted() != null);
        Activity home = Apps.followStartedActivities();
        Apps.waitFor(() -> cim.isBound(mobile));

        // the user leaves the app
        for (Activity a : List.of(login, home)) InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
        // Both started activities are stopped, so the foreground count is back to zero and the
        // push takes the background path that posts a notification.
        assertFalse(AppUtils.isAppForeground());

        assertTrue(cim.push(mobile, "您有一条新的运单消息"));
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls the shadow NotificationManager until something is posted; the first notification
        // is then read for its title, text and content intent.
        Apps.waitFor(() -> !Shadows.shadowOf(nm).getAllNotifications().isEmpty());
        Notification n = Shadows.shadowOf(nm).getAllNotifications().get(0);
        assertEquals("新消息通知", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您有一条新的运单消息", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MessageActivity.class.getName(), Shadows.shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // the user taps it: the message screen lists the notified message and those pushed while it is open
        Apps.launch(MessageActivity.class, Shadows.shadowOf(n.contentIntent).getSavedIntent());
        // Pushed while MessageActivity is open, these must join the notified message in its list,
        // so all three texts are awaited together.
        assertTrue(cim.push(mobile, "运单已签收"));
        assertTrue(cim.push(mobile, "运费已支付"));
        Apps.waitFor(() -> Screen.texts().containsAll(List.of("您有一条新的运单消息", "运单已签收", "运费已支付")));
        // a row's time under its message
        View row = Screen.row("运单已签收");
        // Screen.row finds the top-most list row containing the text; time's top must be at least
        // content's top plus its height, e.g. content at y=100 and 40 high needs time at y≥140.
        int[] content = new int[2], time = new int[2];
        row.findViewById(R.id.content).getLocationOnScreen(content);
        row.findViewById(R.id.time).getLocationOnScreen(time);
        assertTrue(time[1] >= content[1] + row.findViewById(R.id.content).getHeight());
    }
}
