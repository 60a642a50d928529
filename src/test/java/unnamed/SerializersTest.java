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
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;
import org.junit.Test;

public class SerializersTest {
    // Writes values (and a collection's size) into a list.
    static final class ListEncoder extends AbstractEncoder {
        final List<Object> values = new ArrayList<>();

        public SerializersModule getSerializersModule() {
            return SerializersModuleKt.getEmptySerializersModule();
        }

        public void encodeValue(Object value) {
            values.add(value);
        }

        public CompositeEncoder beginCollection(SerialDescriptor descriptor, int size) {
            values.add(size);
            return this;
        }
    }

    static final class ListDecoder extends AbstractDecoder {
        final Iterator<Object> values;
        int index;
        int size = -1;

        ListDecoder(List<Object> values) {
            this.values = values.iterator();
        }

        public SerializersModule getSerializersModule() {
            return SerializersModuleKt.getEmptySerializersModule();
        }

        public Object decodeValue() {
            return values.next();
        }

        public int decodeElementIndex(SerialDescriptor descriptor) {
            if (size < 0) size = (Integer) values.next();
            return index < size ? index++ : CompositeDecoder.DECODE_DONE;
        }
    }

    static Object roundTrip(KSerializer serializer, Object value) {
        ListEncoder encoder = new ListEncoder();
        serializer.serialize(encoder, value);
        return serializer.deserialize(new ListDecoder(encoder.values));
    }

    @Test
    public void floatAndCharArrayRoundTrip() {
        assertEquals(2.5f, roundTrip(FloatSerializer.INSTANCE, 2.5f));
        char[] text = "hello, serialized world".toCharArray();
        assertArrayEquals(text, (char[]) roundTrip(CharArraySerializer.instance, text));
        assertEquals("kotlin.CharArray", CharArraySerializer.instance.getDescriptor().getSerialName());
    }
}
