package cn.selsalia.cargoownerclient;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Follows the activities the app starts, as the system would: each started intent is launched in turn. */
public final class Apps {
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    private Apps() {}

    public static <A extends Activity> A launch(Class<A> type, Intent intent) {
        installProviders();
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        stack.add(c);
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    public static <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Launches every activity started so far (by activities or the application), returns the last. */
    @SuppressWarnings("unchecked")
    public static Activity followStartedActivities() throws ClassNotFoundException {
        ShadowApplication app = Shadows.shadowOf((Application) RuntimeEnvironment.getApplication());
        Activity last = current();
        Intent next;
        while ((next = nextStarted(app)) != null) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            last = launch(type, next);
        }
        return last;
    }

    private static Intent nextStarted(ShadowApplication app) {
        for (ActivityController<? extends Activity> c : stack) {
            Intent i = Shadows.shadowOf(c.get()).getNextStartedActivity();
            if (i != null) return i;
        }
        return app.getNextStartedActivity();
    }

    /** Hands what a finished screen set back to the screen that started it, as the system does. */
    public static void returnResult(Activity caller, Intent started, Activity finished) {
        Shadows.shadowOf(caller).receiveResult(started, Shadows.shadowOf(finished).getResultCode(), Shadows.shadowOf(finished).getResultIntent());
        settle(200);
    }

    /** Where this activity stands among the launched ones, bottom first (-1 if it is none of them). */
    static int depth(Activity a) {
        for (int i = 0; i < stack.size(); i++) if (stack.get(i).get() == a) return i;
        return -1;
    }

    /** The launched activity whose own window this is, or null. */
    static Activity owner(android.view.View root) {
        for (ActivityController<? extends Activity> c : stack) if (c.get().getWindow().peekDecorView() == root) return c.get();
        return null;
    }

    /** Turns the phone: the top screen saves its state and is made anew from it, as the system does. */
    public static Activity rotate() {
        Activity top = current();
        for (ActivityController<? extends Activity> c : stack) if (c.get() == top) c.recreate();
        ShadowLooper.idleMainLooper();
        return current();
    }

    /** The top-most activity that is not finishing. */
    public static Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Ends the previous test's screens, so that their late work does not reach into this test: a request they send now
     * finds this test's app without a token, and the app's answer to a 401 is to log out.
     */
    public static void reset() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            try {
                stack.get(i).pause().stop().destroy();
            } catch (Throwable alreadyEnded) {
                // finished or destroyed by the app itself
            }
        }
        stack.clear();
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowApplication app = Shadows.shadowOf((Application) RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // started by the previous test's late work
        }
    }

    private static Application providersFor;

    /** Creates the manifest's content providers, as the system does before the first activity (Robolectric does not). */
    @SuppressWarnings("unchecked")
    private static void installProviders() {
        Application app = RuntimeEnvironment.getApplication();
        if (providersFor == app) return;
        providersFor = app;
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo p : info.providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(p.name)).create(p);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and its clock) until the condition holds; network answers come on other threads. */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; shown: " + Screen.texts() + Screen.describeWindows() + loggedExceptions());
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What the app logged instead of throwing (a page whose view could not be made logs it and stays blank). */
    private static String loggedExceptions() {
        StringBuilder b = new StringBuilder();
        for (org.robolectric.shadows.ShadowLog.LogItem l : org.robolectric.shadows.ShadowLog.getLogs())
            if (String.valueOf(l.msg).contains("Exception")) b.append("\n").append(l.tag).append(": ").append(l.msg, 0, Math.min(l.msg.length(), 800));
        return b.toString();
    }

    /** Lets the app run for a while in real time (network answers come on other threads), with its clock. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A fresh account (a new random mobile number), logged in as the app stores it after login, in this city. */
    public static standin.BackendServer.Account login(String city) {
        standin.BackendServer backend = standin.Local.backend();
        String mobile = "13" + String.format("%09d", (int) (Math.random() * 1e9));
        standin.BackendServer.Account a = backend.addAccount(mobile, "Abc12345");
        com.tencent.mmkv.MMKV mmkv = com.tencent.mmkv.MMKV.defaultMMKV();
        mmkv.encode("key_is_agreement", true);
        mmkv.encode("KEYTOKEN", backend.createSession(a));
        mmkv.encode("key_user_info", new cn.selsalia.cargoownerclient.bean.UserInfo(a.id, mobile, 7, city, null,
                new cn.selsalia.cargoownerclient.bean.UserInfo.Dept(a.id), null));
        return a;
    }

    /** Launches the manifest's launcher activity, as the device's home screen does. */
    public static Activity launchApp() throws ClassNotFoundException {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        return launch(type, launch);
    }

    /** The next activity the app asked to start, or null; it stays to be followed. */
    public static Intent nextStarted() {
        for (ActivityController<? extends Activity> c : stack) {
            Intent i = Shadows.shadowOf(c.get()).peekNextStartedActivity();
            if (i != null) return i;
        }
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
