/*
 * Data-source error carrying a playback error code plus an int type, with factory logic that maps
 * an IOException to a network error code.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.DataSourceException;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class HttpDataSourceException extends DataSourceException {
    public final int type;

    public HttpDataSourceException() {
        // The no-argument form reports a read position out of range, with type 1 and no cause.
        this(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE, 1, null);
    }

    public HttpDataSourceException(String message, int errorCode) {
        super(message, errorCode);
        this.type = 1;
    }

    public HttpDataSourceException(int errorCode, int type, IOException cause) {
        super(cause, errorCode);
        this.type = type;
    }

    public static HttpDataSourceException createForIOException(IOException cause, int type) {
        // A SocketTimeoutException, or any subclass, maps to the connection-timeout code; every
        // other IOException maps to connection-failed.
        return new HttpDataSourceException(cause instanceof SocketTimeoutException ? PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT : PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, type, cause);
    }
}
