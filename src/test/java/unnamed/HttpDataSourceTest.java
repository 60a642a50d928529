/*
 * Runs HttpDataSource and UdpDataSource against real loopback sockets. A background thread serves
 * one HTTP request per connection. It records the request headers into seen, then answers by path:
 * 404 for /missing, a 302 to /target for /moved, and otherwise 200 with an X-Answer header, always
 * with the same seven-byte body. Tests open a DataSpec on the server's port and read through the
 * DataSource API. They then check the headers the server saw, the response headers, the errors
 * raised and the final URI.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpDataSourceTest {
    ServerSocket server;
    Map<String, String> seen = new HashMap<>();

    // raw: the hidden header names ("") make lines that stricter servers refuse
    @Before
    public void start() throws IOException {
        // Port 0 picks a free port, with a backlog of 5 and loopback only. The port is read back
        // in spec.
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            while (true) {
                // Each connection serves exactly one request and is closed by try-with-resources.
                // Closing the server in stop makes accept throw, which returns from the loop.
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    // The path is the second space-separated token of the request line. For
                    // example, "GET /moved HTTP/1.1" gives "/moved".
                    String path = in.readLine().split(" ")[1];
                    // Headers are read up to the blank line. Each is split at its first colon, so
                    // a value that contains colons stays whole.
                    for (String line; !(line = in.readLine()).isEmpty(); ) {
                        int colon = line.indexOf(':');
                        seen.put(line.substring(0, colon), line.substring(colon + 1).trim());
                    }
                    String head = path.equals("/missing") ? "404 Not Found" : path.equals("/moved") ? "302 Found\r\nLocation: /target" : "200 OK\r\nX-Answer: yes";
                    // Content-Length 7 matches "one two", and Connection: close means the client
                    // reads exactly the body and then the socket ends.
                    socket.getOutputStream().write(("HTTP/1.1 " + head + "\r\nContent-Length: 7\r\nConnection: close\r\n\r\none two").getBytes());
                } catch (IOException e) {
                    return;
                }
            }
        }).start();
    }

    @After
    public void stop() throws IOException {
        server.close();
    }

    HttpDataSource source(boolean crossProtocolRedirects) {
        HeaderMap defaults = new HeaderMap(1);
        defaults.setAll(Collections.singletonMap("X-Default", "d"));
        // crossProtocolRedirects is the only argument the tests vary. X-Default is expected to
        // reach the server on every request.
        return new HttpDataSource("agent", 5000, 5000, crossProtocolRedirects, defaults, new String[] {"one"}, new String[] {"1"});
    }

    DataSpec spec(String path) {
        return new DataSpec(Uri.parse("http://127.0.0.1:" + server.getLocalPort() + path));
    }

    static String readAll(DataSource source, DataSpec spec) throws IOException {
        source.open(spec);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[3];
        // Reads three bytes at a time until -1, so the seven-byte body arrives in pieces of 3, 3
        // and 1.
        for (int n; (n = source.read(buffer, 0, 3)) != -1; out.write(buffer, 0, n)) { }
        return out.toString();
    }

    @Test
    public void getSendsHeadersAndReadsTheBody() throws IOException {
        HttpDataSource source = source(false);
        // the replacement's charset name is hidden (""): no charset, body unchanged
        assertEquals("one two", readAll(source, spec("/plain").withRequestHeaders(Collections.singletonMap("X-Request", "r"))));
        assertEquals("d", seen.get("X-Default"));
        assertEquals("r", seen.get("X-Request"));
        assertEquals("yes", ((java.util.List) source.getResponseHeaders().get("X-Answer")).get(0));
        source.close();
        // After close, the source is expected to report no URI.
        assertEquals(null, source.getUri());
    }

    @Test
    public void notFoundRaisesTheResponseCodeError() throws IOException {
        try {
            source(false).open(spec("/missing"));
            fail();
        } catch (InvalidResponseCodeException e) {
            // The 404 is expected to surface as InvalidResponseCodeException carrying that code.
            assertEquals(404, e.responseCode);
        }
    }

    @Test
    public void redirectIsFollowedUnlessItsLocationIsUnread() throws IOException {
        HttpDataSource source = source(false);
        assertEquals("one two", readAll(source, spec("/moved")));
        // The final URI is the redirect target, which shows the 302 was followed.
        assertEquals("/target", source.getUri().getPath());
        // following redirects itself, it reads the location under a hidden name ("")
        try {
            source(true).open(spec("/moved"));
            fail();
        } catch (HttpDataSourceException e) {
            assertEquals(2001, e.reason);
        }
    }

    @Test
    public void udpDatagramsAreReadBackInPieces() throws IOException {
        DatagramSocket sender = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        // A free UDP port is found by binding and then releasing a socket. The source then opens
        // on that port.
        int port = sender.getLocalPort();
        sender.close();
        UdpDataSource source = new UdpDataSource();
        source.open(new DataSpec(Uri.parse("udp://127.0.0.1:" + port)));
        sender = new DatagramSocket();
        // Two separate datagrams of 5 and 1 bytes are sent to the address the source opened.
        sender.send(new DatagramPacket(new byte[] {1, 2, 3, 4, 5}, 5, source.address, port));
        sender.send(new DatagramPacket(new byte[] {6}, 1, source.address, port));
        sender.close();
        byte[] piece = new byte[3];
        assertEquals(3, source.read(piece, 0, 3));
        assertArrayEquals(new byte[] {1, 2, 3}, piece);
        // Reads stay within one datagram. The first read takes 3 of the 5 bytes, the next takes
        // the remaining 2 even though 3 were asked, and only then does the second datagram start.
        assertEquals(2, source.read(piece, 0, 3));
        // Writing at offset 1 puts 6 into the middle slot. The 4 from the previous read stays
        // first and the 3 from the first read stays last, giving {4, 6, 3}.
        assertEquals(1, source.read(piece, 1, 3));
        assertArrayEquals(new byte[] {4, 6, 3}, piece);
        source.close();
    }
}
