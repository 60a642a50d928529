/*
 * Raised for an HTTP status the data source rejects; it records the status code and response
 * header map, with the bad-HTTP-status playback code and type 1.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

import java.io.IOException;
import java.util.Map;

public final class InvalidResponseCodeException extends HttpDataSourceException {
    public final int responseCode;
    public final Map headerFields;

    public InvalidResponseCodeException(int responseCode, IOException cause, Map headerFields) {
        super(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, 1, cause);
        this.responseCode = responseCode;
        this.headerFields = headerFields;
    }
}
