/*
 * Checks that opening the driver-resource screen with a stored session makes the app fetch the
 * account's display flag from the local backend and keep it in MMKV under key_is_display_state.
 * Before launch, the test seeds the backend account and MMKV with the agreement, a session token
 * and user info, so the screen starts already logged in.
 */
package cn.selsalia.cargoownerclient.index;

import static org.junit.Assert.assertFalse;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.bean.UserInfo;
import cn.selsalia.cargoownerclient.mine.driver.DriverResourceActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;
import standin.Local;

/** The display-state flag is fetched before a guarded request (here the driver list) and stored. */
@RunWith(AppRunner.class)
public class DisplayStateTest {
    private final BackendServer backend = Local.backend();

    @Before
    public void setUp() {
        Apps.reset();
    }

    @Test
    public void guardedRequestStoresTheServersDisplayFlagFirst() {
        BackendServer.Account account = backend.addAccount("13900000090", "Abc12345");
        // The backend's ysFlag for this account is true, and the stored flag reads false before
        // launch, so a true value afterwards can only have come from the server.
        account.put("ysFlag", true);
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("key_is_agreement", true);
        // A session the backend really issued, so the guarded request is accepted rather than
        // answered as expired.
        mmkv.encode("KEYTOKEN", backend.createSession(account));
        mmkv.encode("key_user_info", new UserInfo(account.id, account.mobile, 7, "江苏省南京市", null, new UserInfo.Dept(account.id), null));
        assertFalse(mmkv.decodeBool("key_is_display_state"));

        Apps.launch(DriverResourceActivity.class);
        // Each poll reads the flag afresh from the default MMKV instance.
        Apps.waitFor(() -> MMKV.defaultMMKV().decodeBool("key_is_display_state"));
    }
}
