package cn.selsalia.cargoownerclient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;


/**
 * The app's start: the backend and CIM stand-ins on 127.0.0.1, then the manifest's launcher under Robolectric.
 * Prints the shown texts and writes the screen to a PNG; texts given as arguments are clicked in turn first.
 */
public class AppStart {
    public static void main(String[] args) {
        // the test below runs in Robolectric's class loader: hand the clicks over as a property
        System.setProperty("start.clicks", args.length == 0 ? "" : args[0]);
        Result result = new JUnitCore().run(Launch.class);
        for (Failure f : result.getFailures()) System.out.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(AppRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void start() throws Exception {
            Apps.launchApp();
            Apps.settle(2000);
            String clicks = System.getProperty("start.clicks", "");
            for (String text : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
                Screen.click(text);
                Apps.settle(2000);
            }
            Apps.followStartedActivities();
            Apps.settle(2000);
            System.out.println("Shown: " + Apps.current().getClass().getName());
            for (String t : Screen.texts()) System.out.println("  " + t);
            String file = System.getProperty("start.png", "target/screen.png");
            Screen.png(file);
            System.out.println("Screen written to " + file);
        }
    }
}
