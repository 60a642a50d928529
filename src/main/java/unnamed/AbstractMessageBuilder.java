/*
 * Base for message builders that carries the unknown fields as a ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;

public abstract class AbstractMessageBuilder implements MessageBuilderType {
    /**
     * Starts as the shared empty ByteString, so it is non-null until a caller replaces it.
     */
    public ByteString unknownFields = ByteString.EMPTY;

    // The base holds no extension fields, so there is nothing of its own to merge.
    public void mergeBaseFields(MessageLiteType other) {
    }
}
