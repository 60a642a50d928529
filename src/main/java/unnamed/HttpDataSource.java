/*
 * Streams bytes over HttpURLConnection as a media3 BaseDataSource. open() connects, either
 * following redirects by hand in openConnectionWithRedirects or letting the connection follow
 * them, and rejects non-2xx responses. It then wraps the body in GZIPInputStream when a header
 * matches, may rewrite the body's text, and discards bytes the server did not skip. read() drains
 * inputStream within bytesRemaining, counting bytesRead, and close() releases the stream and the
 * connection. The fields connection, inputStream, opened, bytesRemaining and bytesRead are shared
 * across these calls, so the calls must run as open, then any reads, then close.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.zip.GZIPInputStream;

public final class HttpDataSource extends BaseDataSource {
    /**
     * Limit for openConnectionWithRedirects; because the test is <=, the first request plus 20
     * redirects are tried before it gives up.
     */
    private static final int MAX_REDIRECTS = 20;
    private static final int HTTP_STATUS_TEMPORARY_REDIRECT = 307;
    private static final int HTTP_STATUS_PERMANENT_REDIRECT = 308;

    public final String userAgent;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final boolean allowCrossProtocolRedirects;
    public final HeaderMap defaultRequestProperties;
    /**
     * defaultRequestProperties may be null and is then skipped; requestProperties belongs to this
     * instance and, in makeConnection, overrides same-named defaults.
     */
    public final HeaderMap requestProperties;
    /**
     * replaceFrom and replaceTo are paired by index in open(), with replaceTo reused cyclically
     * when it is shorter; if either is null or empty, no rewrite happens.
     */
    public final String[] replaceFrom;
    public final String[] replaceTo;

    /**
     * Set in open() once the connection answers and cleared by closeConnection(), so getUri() and
     * getResponseHeaders() return null or an empty map before open and after close.
     */
    public HttpURLConnection connection;
    public InputStream inputStream;
    /**
     * True from transferStarted until close(); close() tests it so transferEnded fires once per
     * successful open.
     */
    public boolean opened;
    public int responseCode;
    /**
     * Bytes read() may still deliver, or -1 when unknown; read() measures it against bytesRead,
     * which skipInternal never advances.
     */
    public long bytesRemaining;
    public long bytesRead;

    static {
        StringDecoder.decode("");
    }

    /**
     * requestProperties starts empty; the other arguments are stored as the references passed in.
     */
    public HttpDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects, HeaderMap defaultRequestProperties, String[] replaceFrom, String[] replaceTo) {
        super(true);
        this.userAgent = userAgent;
        this.connectTimeoutMs = connectTimeoutMillis;
        this.readTimeoutMs = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.defaultRequestProperties = defaultRequestProperties;
        this.requestProperties = new HeaderMap(14);
        this.replaceFrom = replaceFrom;
        this.replaceTo = replaceTo;
    }

    // On API 19-20, reflectively invokes a method on the connection's stream when unread data remains.
    public static void maybeTerminateStream(HttpURLConnection connection, long length) {
        if (connection != null) {
            if (Util.SDK_INT >= 19 && Util.SDK_INT <= 20) {
                try {
                    InputStream inputStream = connection.getInputStream();
                    // With an unknown length it reads one byte and returns when the stream is
                    // already at its end.
                    if (length == -1L) {
                        if (inputStream.read() == -1) {
                            return;
                        }
                    } else if (length <= 2048L) {
                        // With a known remainder of at most 2048 bytes nothing further is done.
                        return;
                    }

                    String className = inputStream.getClass().getName();
                    // Only for streams whose class name equals one of two decoded strings is the
                    // decoded no-argument method of the superclass invoked; any exception along
                    // the way is swallowed.
                    if (StringDecoder.decode("").equals(className) || StringDecoder.decode("").equals(className)) {
                        Class superClass = inputStream.getClass().getSuperclass();
                        Method method = superClass.getDeclaredMethod(StringDecoder.decode(""), null);
                        method.setAccessible(true);
                        method.invoke(inputStream, null);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public long open(DataSpec request) throws HttpDataSourceException {
        // Counters are reset first so a reused instance does not carry the previous request's
        // totals.
        this.bytesRead = 0L;
        this.bytesRemaining = 0L;
        transferInitializing(request);
        IOException exception = null;
        HttpURLConnection connection;
        long position, length;
        try {
            // getResponseCode() sends the request; any IOException here closes the connection and
            // is rethrown as an open failure (type 1).
            connection = openConnectionWithRedirects(request);
            position = request.position;
            length = request.length;
            this.connection = connection;
            this.responseCode = connection.getResponseCode();
            connection.getResponseMessage();
        } catch (IOException e) {
            closeConnection();
            throw HttpDataSourceException.createForIOException(e, 1);
        }
        int responseCode = this.responseCode;
        if (responseCode < 200 || responseCode > 299) {
            Map<String, List<String>> headers = connection.getHeaderFields();
            // A 416 whose reported document size equals the requested position means the read
            // starts exactly at the end: the transfer opens as empty and returns the requested
            // length, or 0 if unset. E.g. position 5000 with a size of 5000 takes this branch.
            if (this.responseCode == 416) {
                long documentSize = HttpUtil.getDocumentSize(connection.getHeaderField(StringDecoder.decode("")));
                if (position == documentSize) {
                    this.opened = true;
                    transferStarted(request);
                    if (length != -1L) {
                        return length;
                    } else {
                        return 0L;
                    }
                }
            }

            // The error body is read fully and discarded before disconnecting; read errors here
            // are ignored so that the response-code exception is the one thrown.
            InputStream errorStream = connection.getErrorStream();
            try {
                if (errorStream != null) {
                    Util.toByteArray(errorStream);
                }
            } catch (IOException e) {
            }

            closeConnection();
            DataSourceException failure = null;
            // Other 416 responses get an out-of-range cause; every non-2xx code ends in
            // InvalidResponseCodeException carrying the header map captured before the connection
            // closed.
            if (this.responseCode == 416) {
                failure = new DataSourceException(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
            }
            throw new InvalidResponseCodeException(this.responseCode, failure, headers);
        }

        long bytesToSkip;
        connection.getContentType();
        // A 200 to a request with a non-zero position means the server sent the body from its
        // start, so the first position bytes must be discarded; other 2xx codes are taken to start
        // at position.
        if (this.responseCode == 200 && position != 0L) {
            bytesToSkip = position;
        } else {
            bytesToSkip = 0L;
        }

        String contentEncoding = connection.getHeaderField(StringDecoder.decode(""));
        boolean isGzip = StringDecoder.decode("").equalsIgnoreCase(contentEncoding);

        // Without gzip a requested length wins; otherwise the header-derived length is reduced by
        // the bytes to skip. E.g. a 200 reporting 1000 bytes for position 300 gives bytesRemaining
        // 700, and an unknown header length stays -1.
        if (!isGzip) {
            if (length != -1L) {
                this.bytesRemaining = length;
            } else {
                String contentLengthStr = connection.getHeaderField(StringDecoder.decode(""));
                String contentRangeStr = connection.getHeaderField(StringDecoder.decode(""));
                long contentLength = HttpUtil.getContentLength(contentLengthStr, contentRangeStr);
                if (contentLength != -1L) {
                    contentLength -= bytesToSkip;
                }
                this.bytesRemaining = contentLength;
            }
        } else {
            // With gzip the headers are not consulted; bytesRemaining is just the requested
            // length, possibly -1.
            this.bytesRemaining = length;
        }

        try {
            // Failing to obtain the stream closes the connection and is reported as an open
            // failure.
            InputStream rawInputStream = connection.getInputStream();
            InputStream inputStream;
            if (isGzip) {
                inputStream = new GZIPInputStream(rawInputStream);
            } else {
                inputStream = rawInputStream;
            }
            this.inputStream = inputStream;
        } catch (IOException e) {
            exception = e;
            closeConnection();
            throw new HttpDataSourceException(PlaybackException.ERROR_CODE_IO_UNSPECIFIED, 1, exception);
        }

        // For matching URLs, replaces each replaceFrom entry in the body with the replaceTo entry
        // at the same position, cycling through replaceTo.
        if (this.replaceFrom != null) {
            try {
                if (this.replaceFrom.length > 0 &&
                        this.replaceTo != null && this.replaceTo.length > 0) {
                    // The URI is lowercased before testing for the decoded string, so the match
                    // ignores case in the URI; other URIs keep the body untouched.
                    String url = request.uri.toString().toLowerCase();
                    if (url.contains(StringDecoder.decode(""))) {
                        // Only the first token the Scanner yields, in the decoded charset, is kept
                        // as content; an empty stream gives an empty string.
                        Scanner scanner = new Scanner(this.inputStream, StringDecoder.decode("")).useDelimiter(StringDecoder.decode(""));
                        String content = scanner.hasNext() ? scanner.next() : "";

                        // i walks replaceFrom while j wraps to 0 past the end of replaceTo; with 3
                        // patterns and 2 replacements the pairs are (0,0), (1,1), (2,0).
                        // Replacements apply in order, so a later pattern can match text an
                        // earlier one produced.
                        for (int i = 0, j = 0; i < this.replaceFrom.length; i++, j++) {
                            if (this.replaceTo.length <= j) {
                                j = 0;
                            }
                            if (content.contains(this.replaceFrom[i])) {
                                content = content.replace(this.replaceFrom[i], this.replaceTo[j]);
                            }
                        }
                        // The rewritten text is encoded as UTF-8 and served from memory, so the
                        // skip and all later reads come from this array.
                        byte[] body = content.getBytes(StandardCharsets.UTF_8);
                        this.inputStream = new ByteArrayInputStream(body);
                        // a length that the headers gave is the rewritten body's now
                        if (length == -1L && this.bytesRemaining != -1L) {
                            this.bytesRemaining = body.length - bytesToSkip;
                        }
                    }
                }
            } catch (Throwable e) {
                try {
                    // A failure anywhere in the rewrite keeps the current stream; only when none
                    // is set is the connection's stream fetched again, and a failure there closes
                    // the connection.
                    if (this.inputStream == null) {
                        this.inputStream = connection.getInputStream();
                    }
                } catch (IOException e2) {
                    exception = e2;
                    closeConnection();
                    throw new HttpDataSourceException(PlaybackException.ERROR_CODE_IO_UNSPECIFIED, 1, exception);
                }
            }
        }

        this.opened = true;
        // The skip runs after transferStarted, so discarded bytes are reported through
        // bytesTransferred as part of this transfer.
        transferStarted(request);
        try {
            skipInternal(bytesToSkip);
        } catch (IOException e) {
            closeConnection();
            // HttpDataSourceException from skipInternal passes through unchanged; other
            // IOExceptions are wrapped as open failures.
            if (e instanceof HttpDataSourceException) {
                throw (HttpDataSourceException) e;
            }
            throw new HttpDataSourceException(PlaybackException.ERROR_CODE_IO_UNSPECIFIED, 1, e);
        }
        // Returns what read() may deliver after the skip, or -1 if unknown.
        return this.bytesRemaining;
    }

    @Override
    public void close() throws HttpDataSourceException {
        try {
            if (this.inputStream != null) {
                // The unread remainder is passed on so maybeTerminateStream can act on it; an
                // unknown total stays -1.
                long bytesToRead = this.bytesRemaining == -1L ?
                        -1L : this.bytesRemaining - this.bytesRead;
                maybeTerminateStream(this.connection, bytesToRead);
                try {
                    this.inputStream.close();
                } catch (IOException e) {
                    // Close failures use type 3.
                    throw new HttpDataSourceException(PlaybackException.ERROR_CODE_IO_UNSPECIFIED, 3, e);
                }
            }
        } finally {
            // The finally block runs even when closing the stream throws, so the stream reference,
            // the connection and the opened flag are reset in every case.
            this.inputStream = null;
            closeConnection();
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public Uri getUri() {
        if (this.connection == null) {
            return null;
        }
        // Reports the connection's current URL, which after redirects followed by the connection
        // may differ from the requested URI.
        return Uri.parse(this.connection.getURL().toString());
    }

    @Override
    public Map getResponseHeaders() {
        if (this.connection == null) {
            return Collections.emptyMap();
        }
        return new HeaderFieldsMap(this.connection.getHeaderFields(), 0);
    }

    /**
     * Disconnect errors are ignored and the field is cleared, so repeated calls do nothing.
     */
    public void closeConnection() {
        if (this.connection != null) {
            try {
                this.connection.disconnect();
            } catch (Exception e) {
            }
            this.connection = null;
        }
    }

    /**
     * Resolves the redirect header value against the current URL. It fails when the value is null
     * or malformed, when the protocol is not one of two decoded values, or, with cross-protocol
     * redirects off, when the protocol differs from the current one.
     */
    public URL resolveRedirect(URL originalUrl, String location) throws HttpDataSourceException {
        if (location == null) {
            throw new HttpDataSourceException(
                    StringDecoder.decode(""), PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
        }
        URL url;
        try {
            url = new URL(originalUrl, location);
        } catch (MalformedURLException e) {
            throw new HttpDataSourceException(PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, 1, e);
        }

        String protocol = url.getProtocol();
        if (!StringDecoder.decode("").equals(protocol) &&
            !StringDecoder.decode("").equals(protocol)) {
            throw new HttpDataSourceException(
                    StringDecoder.decode("") + protocol, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
        }

        if (!allowCrossProtocolRedirects && !protocol.equals(originalUrl.getProtocol())) {
            throw new HttpDataSourceException(
                    StringDecoder.decode("") +
                    originalUrl.getProtocol() +
                    StringDecoder.decode("") +
                    protocol +
                    StringDecoder.decode(""), PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
        }
        return url;
    }

    public HttpURLConnection openConnectionWithRedirects(DataSpec request) throws IOException {
        URL url = new URL(request.uri.toString());
        int httpMethod = request.httpMethod;
        byte[] httpBody = request.httpBody;
        long position = request.position;
        long length = request.length;
        int redirectCount = 0;
        // allowGzip comes from bit 1 of the DataSpec flags.
        boolean allowGzip = (request.flags & 1) == 1;

        // With cross-protocol redirects off, HttpURLConnection follows redirects itself, which by
        // its own rules keeps to the same protocol, and only one connection is made here.
        if (!this.allowCrossProtocolRedirects) {
            return makeConnection(url, httpMethod, httpBody, position, length, allowGzip, true, request.httpRequestHeaders);
        }

        // Each pass makes one connection with automatic redirects off and inspects the code
        // itself. redirectCount counts redirects taken; a connection is made while it is at most
        // 20, so after the 21st redirect the next pass throws with nextRedirectCount 22.
        while (true) {
            int nextRedirectCount = redirectCount + 1;
            if (redirectCount <= MAX_REDIRECTS) {
                HttpURLConnection urlConnection = makeConnection(url, httpMethod, httpBody, position, length, allowGzip, false, request.httpRequestHeaders);
                int responseCode = urlConnection.getResponseCode();
                String location = urlConnection.getHeaderField(StringDecoder.decode(""));
                // In DataSpec's numbering GET (1) and HEAD (3) follow 300-303, 307 and 308 with
                // method and body unchanged.
                if ((httpMethod == 1 || httpMethod == 3) &&
                    (responseCode == 300 || responseCode == 301 || responseCode == 302 ||
                     responseCode == 303 || responseCode == HTTP_STATUS_TEMPORARY_REDIRECT ||
                     responseCode == HTTP_STATUS_PERMANENT_REDIRECT)) {
                    urlConnection.disconnect();
                    url = resolveRedirect(url, location);
                    redirectCount = nextRedirectCount;
                } else if (httpMethod != 2 || (responseCode != 300 &&
                            responseCode != 301 && responseCode != 302 &&
                            responseCode != 303)) {
                    // Any non-redirect code is returned to the caller, as is a POST (2) answered
                    // with 307 or 308; a POST answered with 300-303 takes the branch below.
                    return urlConnection;
                } else {
                    // The redirected request is sent with method 1 and no body.
                    urlConnection.disconnect();
                    url = resolveRedirect(url, location);
                    httpMethod = 1;
                    httpBody = null;
                    redirectCount = nextRedirectCount;
                }
            } else {
                throw new HttpDataSourceException(
                        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, 1, new NoRouteToHostException(StringDecoder.decode("") + nextRedirectCount));
            }
        }
    }

    /**
     * Opens and connects one request with the configured timeouts. Header maps are merged in the
     * order defaults, instance properties, per-request headers, so the later map wins for a shared
     * name.
     */
    public HttpURLConnection makeConnection(URL url, int httpMethod, byte[] httpBody, long position, long length, boolean allowGzip, boolean followRedirects, Map requestProperties) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setConnectTimeout(this.connectTimeoutMs);
        httpURLConnection.setReadTimeout(this.readTimeoutMs);

        HashMap requestPropertySnapshot = new HashMap();
        if (this.defaultRequestProperties != null) {
            requestPropertySnapshot.putAll(this.defaultRequestProperties.snapshot());
        }
        requestPropertySnapshot.putAll(this.requestProperties.snapshot());
        requestPropertySnapshot.putAll(requestProperties);

        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) requestPropertySnapshot.entrySet()) {
            httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }

        // HttpUtil returns null when no range is needed, e.g. position 0 with an unset length. The
        // range, user agent and encoding headers are set after the merged maps, so they replace
        // any same-named entry from them.
        String rangeHeader = HttpUtil.buildRangeRequestHeader(position, length);
        if (rangeHeader != null) {
            httpURLConnection.setRequestProperty(StringDecoder.decode(""), rangeHeader);
        }

        if (this.userAgent != null) {
            httpURLConnection.setRequestProperty(StringDecoder.decode(""), this.userAgent);
        }

        // The header value depends on allowGzip.
        String acceptEncodingValue = StringDecoder.decode(allowGzip ? "" : "");
        httpURLConnection.setRequestProperty(StringDecoder.decode(""), acceptEncodingValue);
        httpURLConnection.setInstanceFollowRedirects(followRedirects);
        // Output is enabled only when there is a body to send.
        httpURLConnection.setDoOutput(httpBody != null);
        String nameForMethod = DataSpec.getStringForHttpMethod(httpMethod);
        httpURLConnection.setRequestMethod(nameForMethod);

        // A body is sent in fixed-length mode after connect(), and its stream is closed before the
        // connection is returned.
        if (httpBody != null) {
            httpURLConnection.setFixedLengthStreamingMode(httpBody.length);
            httpURLConnection.connect();
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(httpBody);
            outputStream.close();
        } else {
            httpURLConnection.connect();
        }
        return httpURLConnection;
    }

    @Override
    public int read(byte[] buffer, int offset, int max) throws HttpDataSourceException {
        // A zero-length request returns 0 without touching the stream.
        if (max == 0) {
            return 0;
        }
        try {
            if (this.bytesRemaining != -1L) {
                // With a known total, max is capped to what is left: bytesRemaining 700, bytesRead
                // 650 and max 4096 read at most 50, and once the two are equal the result is -1
                // without a stream read.
                long bytesRemaining = this.bytesRemaining - this.bytesRead;
                if (bytesRemaining == 0L) {
                    return -1;
                }
                max = (int) Math.min(max, bytesRemaining);
            }
            int bytesRead = this.inputStream.read(buffer, offset, max);
            if (bytesRead != -1) {
                this.bytesRead += bytesRead;
                bytesTransferred(bytesRead);
                return bytesRead;
            }
            return -1;
        } catch (IOException e) {
            // Read failures are rethrown as read failures (type 2).
            throw HttpDataSourceException.createForIOException(e, 2);
        }
    }

    /**
     * Discards bytesToSkip bytes in chunks of at most 4096, reporting them to bytesTransferred but
     * not to bytesRead, because bytesRemaining already excludes them. Interruption is checked
     * after each read, and an early end of stream ends in HttpDataSourceException.
     */
    public void skipInternal(long bytesToSkip) throws IOException {
        if (bytesToSkip != 0) {
            byte[] skipBuffer = new byte[4096];
            while (bytesToSkip > 0) {
                int bytesToRead = (int) Math.min(bytesToSkip, 4096);
                int bytesRead = this.inputStream.read(skipBuffer, 0, bytesToRead);
                if (Thread.currentThread().isInterrupted()) {
                    throw new HttpDataSourceException(
                            PlaybackException.ERROR_CODE_IO_UNSPECIFIED, 1, new InterruptedIOException());
                }
                if (bytesRead == -1) {
                    throw new HttpDataSourceException();
                }
                bytesToSkip -= bytesRead;
                bytesTransferred(bytesRead);
            }
        }
    }
}
