/*
 * Protobuf lite message with an int field 1 and a repeated int field 2. The stream constructor
 * parses wire data and keeps unrecognised fields as raw bytes. writeTo and getSerializedSize must
 * agree byte for byte, and both emit field 2 unpacked. Builders are not supported, so instances
 * come only from parsing or the default instance.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Field 1: a required int; field 2: repeated ints (read packed or not).
public final class IntListMessage extends AbstractMessageLite implements MessageLiteType {
    /**
     * Built from a fresh builder, so field 1 is unset, the list is empty and the unknown fields
     * are the builder's.
     */
    public static final IntListMessage defaultInstance = new IntListMessage(new IntListMessageBuilder());

    /**
     * Bit 0 records that field 1 was read; it decides isInitialized and whether field 1 is written
     * and counted.
     */
    public int bitField;
    public int intValue;
    /**
     * Starts empty; the stream constructor always replaces it with an unmodifiable list.
     */
    public List listValue = Collections.emptyList();
    public ByteString unknownFields;

    public IntListMessage(AbstractMessageBuilder builder) {
        unknownFields = builder.unknownFields;
    }

    public IntListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        ByteString.Output unknown = ByteString.newOutput();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknown);
        List values = new ArrayList();
        try {
            // readTag returns 0 at end of input, which ends the loop. A tag is field number times
            // 8 plus wire type: 8 is field 1 as varint, 16 is field 2 as varint, 18 is field 2
            // length-delimited.
            for (int tag; (tag = input.readTag()) != 0; ) {
                if (tag == 8) {
                    bitField |= 1;
                    intValue = input.readInt32();
                } else if (tag == 16) {
                    values.add(input.readInt32());
                } else if (tag == 18) {
                    // Packed form: the length prefix sets a temporary limit, ints are read until
                    // it is used up, and popLimit restores the outer limit.
                    int limit = input.pushLimit(input.readRawVarint32());
                    while (input.getBytesUntilLimit() > 0) {
                        values.add(input.readInt32());
                    }
                    input.popLimit(limit);
                } else if (!input.skipField(tag, unknownOutput)) {
                    break;
                }
            }
            // Flushing moves buffered unknown bytes into unknown before the finally block turns it
            // into a ByteString.
            unknownOutput.flush();
        } catch (InvalidProtocolBufferException e) {
            // Attaching this lets the caller see what was parsed before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so even a partial message has a list and unknown-field bytes.
            listValue = Collections.unmodifiableList(values);
            unknownFields = unknown.toByteString();
        }
    }

    @Override
    public final boolean isInitialized() {
        // Only field 1 is required; an empty list still counts as initialized.
        return (bitField & 1) == 1;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField & 1) == 1) {
            // e.g. intValue 5 writes tag byte 8 and then 5, two bytes in all.
            output.writeInt32(1, intValue);
        }
        for (Object value : listValue) {
            // Each element gets its own tag 16 even if it was read packed, so re-serialized bytes
            // can differ from the input.
            output.writeInt32(2, (Integer) value);
        }
        // Unknown fields go last and unchanged, so they survive a parse-then-write round trip.
        output.writeRawBytes(unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        // Follows the same field rules as writeTo; e.g. intValue 5 and list [1, 300] give 2 + 2 +
        // 3 = 7 bytes before the unknown fields.
        int size = (bitField & 1) == 1 ? CodedOutputStream.computeInt32Size(1, intValue) : 0;
        for (Object value : listValue) {
            size += CodedOutputStream.computeInt32Size(2, (Integer) value);
        }
        return size + unknownFields.size();
    }

    @Override
    public final Parser getParserForType() {
        // A new parser on each call; parsePartialFrom skips the required-field check, which the
        // base parser's parseFrom applies afterwards, rejecting a message that lacks field 1.
        return new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IntListMessage(input, extensionRegistry);
            }
        };
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    // IntListMessageBuilder is no MessageLite.Builder.
    @Override
    public final MessageLite.Builder newBuilderForType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        // Throws as newBuilderForType does; an edited copy can only come from parsing new bytes.
        throw new UnsupportedOperationException();
    }
}
