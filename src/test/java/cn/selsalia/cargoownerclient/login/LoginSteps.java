package cn.selsalia.cargoownerclient.login;

import cn.selsalia.cargoownerclient.Screen;
import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.login.captcha.AuthDialog;

import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Random;

import standin.Local;

/** What a user does on the login screens: type, tick, drag the captcha piece; and the toasts shown. */
public final class LoginSteps {
    private static final Random RND = new Random();

    private LoginSteps() {}

    public static String newMobile() {
        return "139" + String.format("%08d", RND.nextInt(100_000_000));
    }

    /** The login screen as the splash opens it after one-key login is unavailable (no extras). */
    public static LoginActivity openLogin() {
        MMKV.defaultMMKV().encode("key_is_agreement", true);
        return Apps.launch(LoginActivity.class);
    }

    /** Opens the login screen and logs in with this password, the captcha solved. */
    public static LoginActivity passwordLogin(String account, String password) {
        LoginActivity login = openLogin();
        Screen.click("切换账号密码登录");
        type(login, R.id.et_account, account);
        type(login, R.id.et_login_code, password);
        tickAgreement(login);
        Screen.click("登录");
        solveCaptcha(login);
        return login;
    }

    public static void type(Activity a, int id, String text) {
        Screen.type(a.findViewById(id), text);
    }

    public static void tickAgreement(Activity a) {
        Screen.tap(a.findViewById(R.id.iv_agreement_select));
    }

    public static AuthDialog captchaDialog(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof AuthDialog && f.isAdded() && !f.isRemoving()) return (AuthDialog) f;
        return null;
    }

    /** Waits for the puzzle, then drags the piece by dx (image pixels) from the hole the backend made, and lets go. */
    public static void dragCaptcha(FragmentActivity a, int dx) {
        Apps.waitFor(() -> puzzleReady(a));
        View root = captchaDialog(a).requireView();
        SeekBar sb = root.findViewById(R.id.drag_sb);
        ImageView cover = root.findViewById(R.id.drag_iv_cover);
        ImageView block = root.findViewById(R.id.drag_iv_block);
        int imageWidth = ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth();
        int x = Local.backend().captchaX(MMKV.defaultMMKV().decodeString("captcha_token")) + dx;
        int progress = (int) Math.round((double) x * cover.getWidth() / imageWidth * sb.getMax() / (cover.getWidth() - block.getWidth()));
        SeekBar.OnSeekBarChangeListener l = Shadows.shadowOf(sb).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(sb);
        sb.setProgress(progress);
        l.onStopTrackingTouch(sb);
    }

    public static void solveCaptcha(FragmentActivity a) {
        dragCaptcha(a, 0);
        // the dialog closes 2 s after the check passed (its screen may be finishing before: then it goes with it)
        Apps.waitFor(() -> captchaDialog(a) == null || a.isFinishing());
    }

    private static boolean puzzleReady(FragmentActivity a) {
        AuthDialog d = captchaDialog(a);
        if (d == null || d.getView() == null) return false;
        View root = d.requireView();
        SeekBar sb = root.findViewById(R.id.drag_sb);
        ImageView cover = root.findViewById(R.id.drag_iv_cover);
        ImageView block = root.findViewById(R.id.drag_iv_block);
        String token = MMKV.defaultMMKV().decodeString("captcha_token");
        // the slider is unlocked once the backend's images are in; the piece is then scaled like the cover
        return sb.isEnabled() && token != null && !token.isEmpty() && cover.getDrawable() instanceof BitmapDrawable
                && block.getWidth() > 0 && block.getWidth() < cover.getWidth() / 2;
    }

    /** Texts of all toasts shown so far (ToastUtils puts the text in its own view). */
    public static java.util.List<String> toasts() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Toast t : Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView tv = t.getView() == null ? null : Screen.firstText(t.getView());
            if (tv != null) out.add(tv.getText().toString());
        }
        return out;
    }

    public static void waitToast(String text) {
        Apps.waitFor(() -> toasts().contains(text) || org.robolectric.shadows.ShadowToast.showedToast(text));
    }

}
