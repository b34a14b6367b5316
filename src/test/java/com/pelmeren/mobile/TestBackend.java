package com.pelmeren.mobile;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;

/** Interim server until the server stand-in lands: answers the responses queued by a test. */
public final class TestBackend {
    private static TestBackend running;
    public final MockWebServer server = new MockWebServer();

    public static synchronized TestBackend start() {
        if (running == null) {
            running = new TestBackend();
            try {
                running.server.start(InetAddress.getLoopbackAddress(), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String url = running.server.url("/").toString().replaceAll("/$", "");
            System.setProperty("ggds.api", url);
            System.setProperty("ggds.updates", url);
        }
        return running;
    }

    public void answer(int code, String body) {
        server.enqueue(new MockResponse.Builder().code(code).body(body).build());
    }

    public String nextRequest() throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        return request == null ? null : request.getMethod() + " " + request.getUrl().encodedPath();
    }
}
