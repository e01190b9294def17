package shop.hmall.hmall;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import shop.hmall.stub.BackendServer;

/**
 * Test helper: starts the backend stand-in once per test class loader and points HostCall's bases at it
 * through the system properties that HostCall reads when it loads; waits for replies on the main looper.
 */
public final class StandIn {
    private static BackendServer server;

    private StandIn() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("hmall.baseUrl", server.baseUrl());
            System.setProperty("hmall.mediaUrl", server.mediaUrl());
            System.setProperty("hmall.videoUrl", server.mediaUrl());
            System.setProperty("hmall.receiptUrl", server.baseUrl() + "/v4/user/order/receipt/");
            System.setProperty("hmall.uploadUrl", "http://127.0.0.1:" + server.port() + "/upload?bucket=cust");
            System.setProperty("hmall.canadaPostUrl", "http://127.0.0.1:" + server.port());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
