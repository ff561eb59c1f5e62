/*
 * Tests the launcher path: the agreement dialog on first start, the version check against the
 * local backend, the update dialog with its download and install, and the routing to login or
 * home. Every test resets app state and sets the backend's latest version to the build's own code,
 * and tests that need an update raise it by one. Each test drives the real splash activity through
 * Apps and reads the outcome from started intents, on-screen texts, MMKV and the splash's fragment
 * manager. updateDialog looks for the AppUpdateDialog among those fragments.
 */
package cn.selsalia.cargoownerclient.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.BuildConfig;
import cn.selsalia.cargoownerclient.HomePageActivity;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.base.BaseApplication;
import cn.selsalia.cargoownerclient.databinding.DialogAppUpdateBinding;
import cn.selsalia.cargoownerclient.help.FileHelper;
import cn.selsalia.cargoownerclient.index.AppUpdateDialog;
import cn.selsalia.cargoownerclient.net.HostConfig;
import cn.selsalia.cargoownerclient.webview.CommonWebViewActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;


import standin.BackendServer;
import standin.Local;

/** Start-up, the agreement, the version check and the login routing, from the launcher. */
@RunWith(AppRunner.class)
public class SplashScreenActivityTest {
    private final BackendServer backend = Local.backend();

    @Before
    public void setUp() {
        Apps.reset();
        backend.setLatestVersion(String.valueOf(BuildConfig.VERSION_CODE), "", "");
    }

    private static void agreed() {
        MMKV.defaultMMKV().encode("key_is_agreement", true);
    }

    @Test
    public void firstStartAsksForAgreementThenGoesToLogin() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        // The app's API host points at the local backend's port, so every request made in these
        // tests reaches it.
        assertEquals("http://127.0.0.1:" + backend.port() + "/", HostConfig.API_HOST);
        Apps.launchApp();
        // Without key_is_agreement, the splash shows the agreement dialog first.
        assertTrue(Screen.texts().contains("服务协议及隐私保护"));

        Screen.click("同意");
        Apps.waitFor(() -> Apps.nextStarted() != null);
        // Agreeing stores the flag, and the splash then moves on to login.
        assertTrue(MMKV.defaultMMKV().decodeBool("key_is_agreement"));
        assertEquals(LoginActivity.class, Apps.followStartedActivities().getClass());
    }

    @Test
    public void agreedStartShowsNoDialog() throws Exception {
        agreed();
        Apps.launchApp();
        assertFalse(Screen.texts().contains("服务协议及隐私保护"));
        Apps.waitFor(() -> Apps.nextStarted() != null);
    }

    @Test
    public void disagreeExitsTheApp() throws Exception {
        Activity splash = Apps.launchApp();
        SecurityManager before = System.getSecurityManager();
        // The app ends the process on 不同意. A security manager that throws on checkExit turns that
        // exit into an exception the test can catch, and its empty checkPermission lets every
        // other check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            Screen.click("不同意");
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Puts the previous manager back, so that later code can exit and run checks as
            // before.
            System.setSecurityManager(before);
        }
        assertTrue(splash.isFinishing());
        // Disagreeing stores no agreement.
        assertFalse(MMKV.defaultMMKV().decodeBool("key_is_agreement"));
    }

    @Test
    public void agreementLinkOpensItsPage() throws Exception {
        Apps.launchApp();
        TextView content = Screen.findContaining("《用户协议》");
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The agreement text carries three links, and the first one opens the web page for
        // type=203 under the API host.
        assertEquals(3, links.length);
        links[0].onClick(content);
        Intent web = Apps.nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("load_data").startsWith(HostConfig.API_HOST + "h5/agreement?type=203"));
    }

    @Test
    public void newerVersionShowsUpdateDialogAndStays() throws Exception {
        agreed();
        // A version code one above the build's counts as newer, so the splash shows the update
        // dialog with the backend's update note.
        backend.setLatestVersion(String.valueOf(BuildConfig.VERSION_CODE + 1), "", "修复问题");
        FragmentActivity splash = (FragmentActivity) Apps.launchApp();
        Apps.waitFor(() -> hasUpdateDialog(splash));
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(java.util.List.of("退出", "立即更新")));
        java.util.List<String> texts = Screen.texts();
        int label = texts.indexOf("更新内容："); // the version's content, named just before it
        assertTrue(texts.toString(), label >= 0 && texts.get(label + 1).equals("修复问题"));
        // After three seconds of idle time nothing has been started, because the update dialog
        // holds the splash where it is.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(Apps.nextStarted());
    }

    @Test
    public void updateDownloadsTheNewVersionAndInstallsIt() throws Exception {
        agreed();
        // 200 000 bytes from a seeded Random, so the saved file can be compared byte for byte.
        byte[] apk = new byte[200_000];
        new java.util.Random(7).nextBytes(apk);
        String version = String.valueOf(BuildConfig.VERSION_CODE + 1);
        String url = backend.saveFile("cargo.apk", "application/vnd.android.package-archive", apk);
        backend.setLatestVersion(version, url, "修复问题");
        // holdFile makes the backend hold back the file's bytes until releaseFile is called, so
        // the dialog can be seen in the middle of the download.
        backend.holdFile(url);
        // The download to the app's download directory needs this storage permission.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        FragmentActivity splash = (FragmentActivity) Apps.launchApp();
        // the device has free space (Robolectric reports none unless told); the path is known once the app has started
        ShadowStatFs.registerStats(FileHelper.getDownloadFileDirPath(), 1000, 1000, 1000);
        Apps.waitFor(() -> hasUpdateDialog(splash));
        DialogAppUpdateBinding dialog = updateDialog(splash).binding;
        assertFalse(dialog.pbDownload.isShown());

        Screen.click("立即更新");
        // Once the download starts, both buttons are gone and the progress bar is shown.
        assertFalse(Screen.texts().toString(), Screen.texts().contains("退出") || Screen.texts().contains("立即更新"));
        assertTrue(dialog.pbDownload.isShown());
        // the downloader's one-byte trial and its fetch wait for the file's bytes: the dialog's start callbacks,
        // posted before the fetch, run first and count from 0
        Apps.waitFor(() -> backend.heldFile(url) == 2);
        // Runs the dialog's posted start callbacks before the bytes are released.
        ShadowLooper.idleMainLooper();
        backend.releaseFile(url);
        // When the download completes, the splash finishes and starts the install intent.
        Apps.waitFor(() -> splash.isFinishing());
        assertEquals(100f, dialog.pbDownload.getProgress(), 0f);
        Intent install = Apps.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is saved in the download directory as cargo_client_ followed by the version
        // code.
        java.io.File file = new java.io.File(FileHelper.getDownloadFileDirPath(), "cargo_client_" + version);
        Apps.waitFor(() -> file.length() == apk.length); // the downloader's last write may follow its last progress report
        assertArrayEquals(apk, java.nio.file.Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aFailedDownloadOffersTheUpdateAgain() throws Exception {
        agreed();
        // A URL under the backend's files path where nothing was saved, so the download fails.
        backend.setLatestVersion(String.valueOf(BuildConfig.VERSION_CODE + 1), backend.baseUrl() + "files/missing.apk", "修复问题");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        FragmentActivity splash = (FragmentActivity) Apps.launchApp();
        ShadowStatFs.registerStats(FileHelper.getDownloadFileDirPath(), 1000, 1000, 1000);
        Apps.waitFor(() -> hasUpdateDialog(splash));
        Screen.click("立即更新");
        Apps.waitFor(() -> Screen.texts().contains("下载失败，请重试"));
        // The dialog offers 立即更新 again, and the splash stays open.
        assertTrue(Screen.texts().contains("立即更新"));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void sameVersionGoesOnToLogin() throws Exception {
        agreed();
        FragmentActivity splash = (FragmentActivity) Apps.launchApp();
        // Waits for whichever comes first, so an update dialog shown by mistake fails the next
        // assert instead of timing out.
        Apps.waitFor(() -> Apps.nextStarted() != null || hasUpdateDialog(splash));
        assertFalse(hasUpdateDialog(splash));
        assertEquals(LoginActivity.class, Apps.followStartedActivities().getClass());
    }

    @Test
    public void storedTokenGoesHomeAfterTwoSeconds() throws Exception {
        agreed();
        // A session for a new account that the backend really issued, so the splash routes to home
        // instead of login.
        MMKV.defaultMMKV().encode("KEYTOKEN", backend.createSession(backend.addAccount("13800000001", "Abc12345")));
        Activity splash = Apps.launchApp();
        Apps.waitFor(() -> splash.isFinishing());
        Intent next = Apps.nextStarted();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
    }

    private static boolean hasUpdateDialog(FragmentActivity activity) {
        return updateDialog(activity) != null;
    }

    private static AppUpdateDialog updateDialog(FragmentActivity activity) {
        // Returns the first AppUpdateDialog found, whether or not it is still added.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AppUpdateDialog) return (AppUpdateDialog) f;
        }
        return null;
    }
}
