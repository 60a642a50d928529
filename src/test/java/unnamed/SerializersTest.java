/*
 * Round-trips values through serializers using a pair of list-backed kotlinx encoders. The encoder
 * appends every primitive to a list, and the decoder hands them back in the same order. Both
 * report the empty serializers module.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;
import org.junit.Test;

public class SerializersTest {
    /**
     * AbstractEncoder routes each typed encode call to encodeValue, so values keeps the raw
     * sequence in order.
     */
    static final class ListEncoder extends AbstractEncoder {
        final List<Object> values = new ArrayList<>();

        public SerializersModule getSerializersModule() {
            return SerializersModuleKt.getEmptySerializersModule();
        }

        public void encodeValue(Object value) {
            values.add(value);
        }
    }

    /**
     * values must be set before decoding. roundTrip sets it from the encoder's list.
     */
    static final class ListDecoder extends AbstractDecoder {
        Iterator<Object> values;

        public SerializersModule getSerializersModule() {
            return SerializersModuleKt.getEmptySerializersModule();
        }

        public Object decodeValue() {
            return values.next();
        }

        /**
         * Reports element 0 while values remain and DECODE_DONE once they run out. A serializer
         * that reads elements in a loop therefore stops right after the last encoded value.
         */
        public int decodeElementIndex(SerialDescriptor descriptor) {
            return values.hasNext() ? 0 : CompositeDecoder.DECODE_DONE;
        }
    }

    /**
     * Encodes into a fresh list and decodes from an iterator over it. The result equals the input
     * only if both directions agree on the order and count of values.
     */
    static Object roundTrip(KSerializer serializer, Object value) {
        ListEncoder encoder = new ListEncoder();
        serializer.serialize(encoder, value);
        ListDecoder decoder = new ListDecoder();
        decoder.values = encoder.values.iterator();
        return serializer.deserialize(decoder);
    }

    @Test
    public void floatAndCharArrayRoundTrip() {
        // A float and a 23-character array are both expected to come back equal to what went in.
        assertEquals(2.5f, roundTrip(FloatSerializer.INSTANCE, 2.5f));
        char[] text = "hello, serialized world".toCharArray();
        assertArrayEquals(text, (char[]) roundTrip(CharArraySerializer.instance, text));
    }
}
