/*
 * Tests DelimitedText in four areas: turning key/value pairs into a flat array and back, reading a
 * short codec string from bytes, joining values with commas, and its toString for each kind.
 * Parsing keeps the last value it read in the value field, and an odd trailing element is dropped
 * without an error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class DelimitedTextTest {

    @Test
    public void pairsRoundTripThroughFlattening() {
        Map<String, String> pairs = new LinkedHashMap<>();
        pairs.put("a", "1");
        pairs.put("b", "2");
        DelimitedText text = new DelimitedText(0);
        // The flat array alternates keys and values in the map's insertion order, here a, 1, b, 2.
        HashMap parsed = text.parsePairs(DelimitedText.flattenToArray(pairs));
        assertEquals(pairs, parsed);
        // After parsing, value holds the last value read, here "2".
        assertEquals("2", text.value);
        // flatten() concatenates keys and values with no separator between them.
        assertEquals("a1b2", DelimitedText.flatten(pairs));
    }

    @Test
    public void oddLengthStopsQuietlyAfterTheLastWholePair() {
        // Three elements make one whole pair; the third, "lonely", has no partner and is ignored
        // without an exception.
        HashMap parsed = new DelimitedText(0).parsePairs(new String[] {"k", "v", "lonely"});
        assertEquals(1, parsed.size());
        assertEquals("v", parsed.get("k"));
    }

    @Test
    public void readsACodecStringFromTwoBytes() {
        // type 5 in the first byte's high bits, number 9 in the second byte's high five bits
        DelimitedText codec = DelimitedText.read(new ByteReader(new byte[] {0, 0, 5 << 1, 9 << 3}));
        // Each number is written as two zero-padded digits after a dot.
        assertEquals(".05.09", codec.value);
        assertEquals(2, codec.kind);
        // Type 3 yields null, so only some types produce a codec string.
        assertNull(DelimitedText.read(new ByteReader(new byte[] {0, 0, 3 << 1, 0})));
    }

    @Test
    public void joinsWithCommasAndShowsItsValueByKind() {
        StringBuilder joined = new StringBuilder();
        // Non-string elements are written as their text, as the 2 here shows.
        DelimitedText.createCommaList().appendJoined(joined, Arrays.asList("a", 2, "c").iterator());
        assertEquals("a,2,c", joined.toString());
        // Kind 1 prints its value.
        assertEquals("v", new DelimitedText("v", 1).toString());
        // Kind 0 falls back to Object's default class-name-and-hash text.
        assertTrue(new DelimitedText("v", 0).toString().startsWith("unnamed.DelimitedText@"));
        // its pattern is hidden, "" at run time: no four groups, no result
        assertNull(new DelimitedText("x 36 0 ").decode());
    }
}
