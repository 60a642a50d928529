package unnamed;

import androidx.media3.datasource.DataSourceException;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class HttpDataSourceException extends DataSourceException {
    public final int type;

    public HttpDataSourceException() {
        this(2008, 1, null);
    }

    public HttpDataSourceException(String message, int errorCode) {
        super(message, errorCode);
        this.type = 1;
    }

    public HttpDataSourceException(int errorCode, int type, IOException cause) {
        super(cause, errorCode);
        this.type = type;
    }

    public static HttpDataSourceException a(IOException cause, int type) {
        return new HttpDataSourceException(cause instanceof SocketTimeoutException ? 2002 : 2001, type, cause);
    }
}
