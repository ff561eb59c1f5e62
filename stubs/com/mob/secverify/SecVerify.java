// Stand-in for Mob SecVerify (com.mob): one-key login service, not served by Maven Central; reports "not available"; only the members this app calls.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.ui.component.LoginAdapter;

public final class SecVerify {
    private static final int CODE_UNAVAILABLE = 600;
    private static final String UNAVAILABLE = "One-key login is not available on this device";

    private SecVerify() {
    }

    /**
     * These setters store nothing in this stub, while the SecVerify SDK applies them to its login
     * page, timeout and logging.
     */
    public static void setAdapterClass(Class<? extends LoginAdapter> adapterClass) {
    }

    public static void autoFinishOAuthPage(boolean autoFinish) {
    }

    public static void setTimeOut(int timeoutMillis) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void preVerify(final OperationCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(new VerifyException(CODE_UNAVAILABLE, UNAVAILABLE)));
    }

    public static void verify(final VerifyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(new VerifyException(CODE_UNAVAILABLE, UNAVAILABLE)));
    }

    public static void finishOAuthPage() {
    }

    // The page never opens, so the registered callbacks are never fired.
    public static void OtherOAuthPageCallBack(OAuthPageEventCallback callback) {
        callback.initCallback(new OAuthPageEventResultCallback());
    }

    public interface OAuthPageEventCallback {
        void initCallback(OAuthPageEventResultCallback callback);
    }

    public interface PageEvent {
        void handle();
    }

    public interface CheckboxEvent {
        void handle(boolean checked);
    }

    public static class OAuthPageEventResultCallback {
        public void pageOpenCallback(PageEvent e) {
        }

        public void loginBtnClickedCallback(PageEvent e) {
        }

        public void agreementPageClosedCallback(PageEvent e) {
        }

        public void agreementPageOpenedCallback(PageEvent e) {
        }

        public void cusAgreement1ClickedCallback(PageEvent e) {
        }

        public void cusAgreement2ClickedCallback(PageEvent e) {
        }

        public void pageCloseCallback(PageEvent e) {
        }

        public void checkboxStatusChangedCallback(CheckboxEvent e) {
        }
    }
}
