/*
 * Gives the player tests a local HTTP server and a way to open the player screen and wait on it.
 * serve() starts a server that answers every path with the same silent one-second WAV and records
 * each requested path in requests. open() resets the player's static state and builds the
 * activity. waitFor() then pumps the main looper until a condition holds, and fails with the
 * recorded paths as its message.
 */
package com.bramero.SunplusPlayer;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.bramero.SunplusPlayer.Ui.Activities.sPlayer;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

// Shared by the player tests: a 127.0.0.1 server of one-second WAV files, the screen, and waiting on it.
final class PlayerTestKit {
    /**
     * Written by the server's handler thread and read by the test thread, so it is a copy-on-write
     * list; it is never cleared here, so it keeps paths from earlier calls.
     */
    static final List<String> requests = new CopyOnWriteArrayList<>();
    static ActivityController<sPlayer> controller;

    static String serve() throws Exception {
        // A 44-byte RIFF header plus 16000 data bytes: mono, 8000 samples a second at 2 bytes each
        // is 16000 bytes a second, so the body lasts one second; the data bytes stay at their
        // allocated zero.
        ByteBuffer wav = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size field counts everything after its own 8 bytes, so it is 36 header bytes
        // plus 16000 data bytes.
        wav.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(16000);
        // Port 0 lets the system pick a free port, which is read back for the returned base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            // The Content-Length is the buffer capacity, and array() returns all 44 + 16000 bytes
            // whatever the buffer's position, so length and body match.
            exchange.sendResponseHeaders(200, wav.capacity());
            exchange.getResponseBody().write(wav.array());
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    static sPlayer open(Intent intent) {
        // These fields are static and would carry over from a previous test otherwise.
        sPlayer.urls = new String[0];
        sPlayer.sourceLabel = "";
        intent.setClassName("com.bramero.SunplusPlayer", sPlayer.class.getName());
        controller = Robolectric.buildActivity(sPlayer.class, intent);
        // setup() runs create, start and resume; the controller is kept in a field so a test can
        // drive the rest of the lifecycle later.
        return controller.setup().get();
    }

    static sPlayer open(String url) {
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The wait is capped at 30 seconds, after which the final assertion fails.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Posted main-thread work runs here, while the sleep gives the server and player
            // threads time to progress.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so a condition that turns true on the
        // last pass still passes.
        assertTrue(requests.toString(), condition.getAsBoolean());
    }
}
