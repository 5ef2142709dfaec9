/*
 * Runs one Robolectric session from a plain main method. It starts the test server and builds the
 * launcher activity from a launcher intent, then prints its visible view tree. It taps the agree
 * button of any dialog that is showing, and prints whichever activity the launcher started next.
 * The output is indented text, one view per line, giving its class, its app resource id and its
 * text.
 */
package com.elvatix.luck.happywork;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvatix.luck.happywork.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the stand-in server, launches the launcher activity under Robolectric as the
 * launcher intent does, prints what the screen shows, taps Agree on the consent dialog and prints the next screen.
 */
public class LaunchApp {
    public static void main(String[] args) {
        // Running through JUnitCore lets the Robolectric runner build its sandbox first; calling
        // run() directly would leave no Android environment for the activity.
        Result result = new JUnitCore().run(Request.method(Session.class, "run"));
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "LaunchApp: OK" : "LaunchApp: FAILED");
        // Robolectric leaves a non-daemon thread running, so exec:java would wait forever.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @Test
        public void run() {
            System.out.println("stand-in server: " + AppTestSupport.server().getBaseUrl());
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            // setup() drives create, start, resume and visible, so the layout is inflated and
            // attached before the tree is printed.
            Activity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            print(start);
            // The latest dialog can be null, or one that has already been dismissed, hence both
            // checks before anything is dumped or tapped.
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing()) {
                System.out.println("== dialog");
                dump(consent.getWindow().getDecorView(), "  ");
                View agree = consent.findViewById(R.id.btn_agree);
                if (agree != null) {
                    System.out.println("-- tap Agree");
                    agree.performClick();
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                }
            }
            // peek leaves the intent queued, so next() can still take it; nothing more is printed
            // when the launcher started no activity.
            if (Shadows.shadowOf(start).peekNextStartedActivity() != null) {
                print(AppTestSupport.next(start));
            }
        }

        private static void print(Activity activity) {
            System.out.println("== " + activity.getClass().getSimpleName());
            dump(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        }

        private static void dump(View v, String indent) {
            // A hidden or gone view is dropped together with its whole subtree, since its children
            // are never visited.
            if (v.getVisibility() != View.VISIBLE) {
                return;
            }
            String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
            // Only ids whose top byte is 0x7f, the app package's resource ids, are given a name;
            // for example 0x7f0a0012 >>> 24 is 0x7f, while framework ids (top byte 0x01) and NO_ID
            // (-1) print no id.
            String id = v.getId() > 0 && v.getId() >>> 24 == 0x7f ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
            System.out.println(indent + v.getClass().getSimpleName() + id + text);
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    dump(((ViewGroup) v).getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
