/*
 * Serializes char arrays element by element for kotlinx.serialization through the shared primitive
 * array base class. Decoding goes through toBuilder and appendElement, which fill a
 * CharArrayBuilder's buffer and advance its position. Encoding walks the array with
 * encodeContents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.CharSerializer;

public final class CharArraySerializer extends PrimitiveArraySerializer {
    public static final CharArraySerializer instance = new CharArraySerializer(CharSerializer.INSTANCE);

    public CharArraySerializer(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final void appendElement(CompositeDecoder decoder, int index, Object builder) {
        CharArrayBuilder arrayBuilder = (CharArrayBuilder) builder;
        Intrinsics.checkNotNullParameter(arrayBuilder, "builder");

        char value = decoder.decodeCharElement(descriptor, index);

        // This runs before the store below, which writes at position and then advances position by
        // one.
        ArrayBuilderChecks.ensureDefaultCapacity(arrayBuilder);

        arrayBuilder.buffer[arrayBuilder.position++] = value;
    }

    @Override
    public final int size(Object obj) {
        char[] array = (char[]) obj;

        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final Object toBuilder(Object collection) {
        char[] array = (char[]) collection;
        Intrinsics.checkNotNullParameter(array, "<this>");

        CharArrayBuilder builder = new CharArrayBuilder();

        // The builder takes the given array as its buffer, with position set to its length, so
        // later appends land after the existing elements.
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);

        return builder;
    }

    @Override
    public final Object emptyArray() {
        return new char[0];
    }

    @Override
    public final void encodeContents(CompositeEncoder output, Object accumulator, int size) {
        char[] array = (char[]) accumulator;

        Intrinsics.checkNotNullParameter(output, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");

        // Only the first size elements are written, and i serves as both the element index and the
        // array index.
        for (int i = 0; i < size; i++) {
            output.encodeCharElement(descriptor, i, array[i]);
        }
    }
}
