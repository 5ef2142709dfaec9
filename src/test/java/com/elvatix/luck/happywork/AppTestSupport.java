package com.elvatix.luck.happywork;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvatix.luck.happywork.server.StandInServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import unnamed.ServerUrl;

/** One stand-in server for the whole test run, and a wait that keeps the main looper turning. */
public final class AppTestSupport {
    private static StandInServer server;

    private AppTestSupport() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(ServerUrl.BASE_URL_PROPERTY, server.getBaseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
