package cn.selsalia.cargoownerclient.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.authentication.EntAuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** The camera page, opened from a photo tile's 拍照 as the app opens it (企业认证): it starts and stays up. */
@RunWith(AppRunner.class)
public class CameraActivityTest {
    @Test
    public void cameraPageStarts() throws Exception {
        MineFixture.login();
        EntAuthenticationActivity ent = Apps.launch(EntAuthenticationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntAuthenticationActivity.class));
        Screen.tap(ent.findViewById(R.id.cpv_business_license).findViewById(R.id.iv_camera));
        Apps.settle(100);
        MineFixture.tapRow("拍照");
        Intent asked = Shadows.shadowOf(ent).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), asked.getComponent().getClassName());

        // what the page's coroutine throws reaches this thread's handler (on a device: the crash)
        List<Throwable> thrown = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((t, e) -> thrown.add(e));
        try {
            CameraActivity camera = Apps.launch(CameraActivity.class, asked);
            Apps.settle(1500); // CameraX starts and looks for the device's cameras
            assertFalse(camera.isFinishing());
            android.view.View preview = camera.findViewById(R.id.preview_camera);
            // the preview fills the page below its title
            assertTrue(preview.isShown() && preview.getHeight() > camera.getWindow().getDecorView().getHeight() / 2);
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        // CameraX's own classes are all there (a missing one left the page empty)
        for (Throwable e : thrown) assertFalse(String.valueOf(e), e instanceof LinkageError);
    }
}
