/*
 * Turns a primitive array into a collection of its elements and back for kotlinx.serialization.
 * Subclasses supply the element handling: size and encodeContents for writing, emptyArray,
 * toBuilder and appendElement for reading. serialize asks for the size first so the collection
 * header carries the count. deserialize fills a PrimitiveArrayBuilder until the decoder reports it
 * is done and then builds the array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

// A primitive array as a collection of its elements, read back through a growing builder.
public abstract class PrimitiveArraySerializer implements KSerializer {
    public final SerialDescriptor descriptor;

    public PrimitiveArraySerializer(KSerializer primitiveSerializer) {
        descriptor = new PrimitiveArrayDescriptor(primitiveSerializer.getDescriptor());
    }

    public abstract void appendElement(CompositeDecoder decoder, int index, Object builder);

    public abstract int size(Object array);

    public abstract Object toBuilder(Object array);

    public abstract Object emptyArray();

    public abstract void encodeContents(CompositeEncoder encoder, Object array, int size);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int size = size(value);
        CompositeEncoder output = encoder.beginCollection(descriptor, size);
        encodeContents(output, value, size);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // toBuilder must return a PrimitiveArrayBuilder or this cast throws ClassCastException;
        // starting from emptyArray means input with no elements builds an empty array.
        PrimitiveArrayBuilder builder = (PrimitiveArrayBuilder) toBuilder(emptyArray());
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // The decoder chooses each element's index, which is passed to appendElement as given;
        // DECODE_DONE (-1) ends the loop.
        for (int index; (index = input.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
            appendElement(input, index, builder);
        }
        input.endStructure(descriptor);
        return builder.build();
    }
}
