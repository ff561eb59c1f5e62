/*
 * Drives a shared order from the order list to its QR-code card, checks the card's number and
 * addresses, then walks the download through the storage-permission prompt. The order is seeded
 * with a fixed number and a generated PNG as its QR image, so the card's texts and image can be
 * awaited. Robolectric shadows record the permission request, and the test grants it and hands the
 * result back to the card itself before looking for the written file.
 */
package cn.selsalia.cargoownerclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.CameraActivity;
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;

import standin.BackendServer;
import standin.Local;
import standin.OrderApi;

/** An order's QR-code card, saved as a PNG once the storage permission is granted. */
@RunWith(AppRunner.class)
@org.robolectric.annotation.Config(shadows = CopyingBitmapShadow.class)
public class OrderQrTest {
    /**
     * Logged-in account from OrderTests.login; its id is built into the order number below.
     */
    private BackendServer.Account account;

    @Before
    public void setUp() {
        Apps.reset();
        account = OrderTests.login();
    }

    @Test
    public void cardShowsTheOrderAndIsSavedAfterThePermissionIsGranted() throws Exception {
        Map<String, Object> o = OrderTests.orderFields("钢材", "杭州市", "南京市");
        o.put("type", 1); // shared (grab) orders have the QR code
        o.put("robOrderStartTime", "2026-01-01 08:00:00");
        o.put("robOrderEndTime", "2099-01-01 08:00:00");
        // Replaces the nanoTime-based number from orderFields with one the card's 订单编号 line can be
        // matched against exactly.
        o.put("number", "DD20260101" + account.id);
        // The PNG from png() is saved on Local.backend() and whatever saveFile returns becomes the
        // order's qrCode; the card's image view is later awaited until it holds a drawable.
        o.put("qrCode", Local.backend().saveFile("qr.png", "image/png", png()));
        OrderApi.add(account, "orders", o);

        Activity list = Apps.launch(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra("key_ent_prise_info", new EnterpriseInfo()));
        Apps.waitFor(() -> Screen.texts().contains("钢材"));
        Screen.tap(list.findViewById(R.id.iv_qrcode));
        Apps.settle(100);
        assertEquals(OrderQRCodeActivity.class.getName(), Apps.nextStarted().getComponent().getClassName());
        Activity card = Apps.followStartedActivities();
        assertTrue(Screen.texts().contains("订单编号：DD20260101" + account.id));
        // orderFields builds each address as the city plus a fixed district and street, so these
        // are the seeded order's two addresses.
        assertTrue(Screen.texts().contains("杭州市西湖区文三路1号"));
        assertTrue(Screen.texts().contains("南京市玄武区中山路2号"));
        ImageView qr = card.findViewById(R.id.iv_qrcode);
        Apps.waitFor(() -> qr.getDrawable() != null);

        File dir = CameraActivity.getOutputDirectory(card);
        Screen.click("下载");
        Apps.waitFor(() -> Screen.texts().contains("去授权"));
        // Before the permission is granted, 下载 only leads to the 去授权 prompt and no order_info_ PNG
        // exists yet.
        assertFalse(saved(dir));
        Screen.click("去授权");
        // the user allows the storage permission in the system's prompt
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(card).getLastRequestedPermission();
        assertEquals("android.permission.MANAGE_EXTERNAL_STORAGE", asked.requestedPermissions[0]);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The shadow only records the request, so the grant is made on the application shadow and
        // the callback is invoked by hand with the recorded request code.
        card.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Apps.waitFor(() -> ExOrderTests.toastShown("下载成功"));
        assertTrue(saved(dir));
    }

    /** A PNG card was written to the pictures directory. */
    private static boolean saved(File dir) throws Exception {
        File[] files = dir.listFiles((d, n) -> n.startsWith("order_info_") && n.endsWith(".png"));
        // listFiles gives null when the directory is absent, which counts as nothing saved, as
        // does an empty match.
        if (files == null || files.length == 0) return false;
        // Exactly one card file is allowed, so a second write or a leftover file fails the test.
        assertEquals(1, files.length);
        try (FileInputStream in = new FileInputStream(files[0])) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            // The first bytes of the PNG signature are 0x89 followed by 'P'.
            assertEquals((byte) 0x89, head[0]);
            assertEquals('P', head[1]);
        }
        return true;
    }

    private static byte[] png() throws Exception {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // A white diagonal on a black 32×32 image keeps the picture from being one colour.
        for (int i = 0; i < 32; i++) img.setRGB(i, i, 0xFFFFFF);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
