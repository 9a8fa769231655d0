package com.nortario.alumnialliances;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.util.function.BooleanSupplier;

/**
 * The backend stand-in for tests: started once per JVM (each test class has its own) with the
 * seed data, before the app reads aa.base_url and aa.ads_url.
 */
public class TestBackend {

    private static BackendServer server;

    public static synchronized BackendServer start() {
        // There is only one server per JVM: later calls get the same instance, and its data is not
        // reset between test methods.
        if (server == null) {
            try {
                server = BackendServer.start("stubs/backend/seed.json");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("aa.base_url", server.url());
            System.setProperty("aa.ads_url", server.url());
        }
        return server;
    }

    /**
     * Runs the main looper until the condition holds, so that answers of the server (which
     * Retrofit posts to the main thread) are handled; fails after a minute, which no busy machine
     * needs.
     */
    public static void await(BooleanSupplier condition) {
        // The deadline is sixty seconds from now.
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            // Idling first lets the condition see answers already posted to the main thread; the
            // sleep gives the network threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
