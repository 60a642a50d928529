/*
 * Exercises the protobuf lite classes. IntListMessageBuilder is tested for parsing from a
 * CodedInputStream, merging, building and its failure cases, and ImmutableLinkedMap and the switch
 * map over MethodToInvoke are checked as well. Builders are driven directly through mergeFrom with
 * an empty extension registry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import java.util.Arrays;
import org.junit.Test;

public class ProtoPartsTest {
    /**
     * Merges the bytes into the given builder and returns it. Because the caller owns the builder,
     * whatever was read before a failure stays visible.
     */
    static IntListMessageBuilder parse(IntListMessageBuilder builder, byte[] bytes) throws Exception {
        builder.mergeFrom(CodedInputStream.newInstance(bytes), ExtensionRegistryLite.getEmptyRegistry());
        return builder;
    }

    @Test
    public void parsesMergesAndRefusesBadInput() throws Exception {
        // These bytes are expected to give an int of 7 and a list of 1, 2, 3.
        IntListMessageBuilder builder = parse(new IntListMessageBuilder(), new byte[] {8, 7, 16, 1, 18, 2, 2, 3});
        IntListMessage first = (IntListMessage) builder.build();
        assertEquals(7, first.intValue);
        assertEquals(Arrays.asList(1, 2, 3), first.listValue);

        // Merging a message into the builder that produced it appends the list again rather than
        // replacing it, giving six items.
        builder.mergeFrom(first);
        IntListMessage merged = (IntListMessage) builder.build();
        assertEquals(Arrays.asList(1, 2, 3, 1, 2, 3), merged.listValue);

        // These bytes leave the message uninitialized, so build throws instead of returning it.
        assertThrows(UninitializedMessageException.class, parse(new IntListMessageBuilder(), new byte[] {16, 4})::build);
        // truncated bytes: what was read before the failure is kept
        IntListMessageBuilder partial = new IntListMessageBuilder();
        assertThrows(InvalidProtocolBufferException.class, () -> parse(partial, new byte[] {8, 5, 16}));
        assertEquals(5, partial.intValue);
    }

    @Test
    public void mapRefusesNullsAndChangesWhenFrozenAndComparesBytes() {
        // EMPTY_MAP refuses changes. mutableCopy gives a map that accepts puts.
        assertThrows(UnsupportedOperationException.class, () -> ImmutableLinkedMap.EMPTY_MAP.put("k", "v"));
        ImmutableLinkedMap map = ImmutableLinkedMap.EMPTY_MAP.mutableCopy();
        assertThrows(NullPointerException.class, () -> map.put("k", null));
        map.put("k", new byte[] {1, 2});
        ImmutableLinkedMap copy = new ImmutableLinkedMap();
        copy.put("k", new byte[] {1, 2});
        // Byte arrays are compared by content, so two maps holding separate but equal arrays are
        // equal and hash the same.
        assertEquals(map, copy);
        assertEquals(map.hashCode(), copy.hashCode());

        // The switch map turns each MethodToInvoke ordinal into a case number. The test pins two
        // of its entries.
        int[] switchMap = ProtoMethodSwitchMap.METHOD_TO_INVOKE_CASES;
        assertEquals(1, switchMap[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()]);
        assertEquals(7, switchMap[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()]);
    }
}
