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

import java.time.Duration;

/**
 * The app's start: the backend and CIM stand-ins on 127.0.0.1, then the manifest's launcher under Robolectric.
 * Prints the shown texts and writes the screen to a PNG; texts given as arguments are clicked in turn first.
 */
public class AppStart {
    static String[] clicks = new String[0];

    public static void main(String[] args) {
        clicks = args.length == 0 || args[0].isEmpty() ? new String[0] : args[0].split(",");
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
            ShadowLooper.idleMainLooper(Duration.ofSeconds(3));
            for (String text : clicks) {
                Screen.click(text);
                ShadowLooper.idleMainLooper(Duration.ofSeconds(3));
            }
            Apps.followStartedActivities();
            System.out.println("Shown: " + Apps.current().getClass().getName());
            for (String t : Screen.texts()) System.out.println("  " + t);
            String file = System.getProperty("start.png", "target/screen.png");
            Screen.png(file);
            System.out.println("Screen written to " + file);
        }
    }
}
