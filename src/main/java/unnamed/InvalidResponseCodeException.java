package unnamed;

import java.io.IOException;
import java.util.Map;

public final class InvalidResponseCodeException extends HttpDataSourceException {
    public final int responseCode;
    public final Map headerFields;

    public InvalidResponseCodeException(int responseCode, IOException cause, Map headerFields) {
        super(2004, 1, cause);
        this.responseCode = responseCode;
        this.headerFields = headerFields;
    }
}
