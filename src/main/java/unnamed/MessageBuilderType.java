/*
 * Builder contract for protobuf-lite messages. It merges from a coded stream with an extension
 * registry, or from another message, then builds a MessageLite.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public interface MessageBuilderType {
    MessageBuilderType mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageBuilderType mergeFrom(MessageLiteType other);

    MessageLite build();
}
