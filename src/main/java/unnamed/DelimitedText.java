/*
 * Holds a string value together with an int kind that is fixed at construction; toString returns
 * the value only for kinds 1 and 5. Static helpers flatten a map into one delimited string or an
 * array, and a lazily created shared instance starts with an empty value. parsePairs loads
 * alternating key/value slots and may copy one of the values into the value field, appendJoined
 * uses the value as a separator, and decode rewrites the value by replacing tokens with words from
 * a list embedded in it. All delimiters and patterns come from StringDecoder.decode.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DelimitedText {
    /**
     * Set by each constructor: the one-string constructor uses 4, getInstance 0 and read 2, and
     * the other two constructors take it from the caller.
     */
    public final int kind;
    /**
     * Mutable: parsePairs may overwrite it, while appendJoined and decode read it.
     */
    public String value;
    /**
     * Filled on the first getInstance call; that method is synchronized, so concurrent first calls
     * create only one instance through it.
     */
    public static DelimitedText shared = null;

    public DelimitedText(int kind) {
        super();
        this.kind = kind;
    }

    public DelimitedText(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * A null argument throws a NullPointerException through "throw null" before any value is
     * stored.
     */
    public DelimitedText(String value) {
        super();
        this.kind = 4;
        if (value == null) {
            throw null;
        } else {
            this.value = value;
        }
    }

    // Reads key/value pairs from alternating array slots; stops quietly on an odd length.
    public HashMap parsePairs(String[] pairs) {
        HashMap map = new HashMap();
        if (pairs != null) {
            try {
                // With an odd length, reading the slot after the last key throws
                // ArrayIndexOutOfBoundsException, and the catch swallows it, so the pairs read so
                // far stay in the map.
                for (int index = 0; index < pairs.length; index += 2) {
                    // Pairs with a null or empty key or value are skipped; a repeated key replaces
                    // the earlier value, as HashMap.put does.
                    if (pairs[index] != null && pairs[index + 1] != null && !pairs[index].isEmpty() && !pairs[index + 1].equals("")) {
                        map.put(pairs[index], pairs[index + 1]);
                        // A key whose lower-cased form contains the decoded marker also stores its
                        // value in the value field; if several keys match, the last one wins.
                        if (pairs[index].toLowerCase().contains(StringDecoder.decode(""))) {
                            this.value = pairs[index + 1];
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

        return map;
    }

    /**
     * For each entry it appends the key, a decoded delimiter, the value and another decoded
     * delimiter, strips the final delimiter, then splits the text with a decoded pattern that
     * String.split reads as a regular expression; a null map gives an empty array and a non-String
     * key or value throws ClassCastException.
     */
    public static String[] flattenToArray(Map map) {
        if (map != null) {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                builder.append((String) entry.getKey());
                builder.append(StringDecoder.decode(""));
                builder.append((String) entry.getValue());
                builder.append(StringDecoder.decode(""));
            }
            // lastIndexOf finds the final occurrence, so only the trailing delimiter is cut off.
            StringBuilder trimmed = builder.toString().endsWith(StringDecoder.decode(""))
                    ? new StringBuilder(builder.substring(0, builder.lastIndexOf(StringDecoder.decode("")))) : builder;
            return trimmed.toString().split(StringDecoder.decode(""));
        }
        return new String[0];
    }

    /**
     * Builds the same joined text as flattenToArray but returns it unsplit; the entry order
     * follows the map's iteration order, and a null map gives an empty string.
     */
    public static String flatten(Map map) {
        if (map != null) {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                builder.append((String) entry.getKey());
                builder.append(StringDecoder.decode(""));
                builder.append((String) entry.getValue());
                builder.append(StringDecoder.decode(""));
            }
            StringBuilder trimmed = builder.toString().endsWith(StringDecoder.decode(""))
                    ? new StringBuilder(builder.substring(0, builder.lastIndexOf(StringDecoder.decode("")))) : builder;
            return trimmed.toString();
        }
        return "";
    }

    public static synchronized DelimitedText getInstance() {
        DelimitedText instance;
        if (shared == null) {
            instance = new DelimitedText(0);
            shared = instance;
            // Gives the shared instance a non-null value from the start, so appendJoined on it
            // adds nothing between items.
            instance.value = "";
        }

        return shared;
    }

    /**
     * A kind 4 instance whose value is a single comma, so appendJoined with it produces
     * comma-separated text.
     */
    public static DelimitedText createCommaList() {
        return new DelimitedText(String.valueOf(','));
    }

    /**
     * Skips two bytes, takes the type from the top seven bits of the next byte and builds a
     * six-bit number; for example, bytes 0x09 and 0x50 give type 4 and number (80 >> 3 & 0x1f) | 1
     * << 5 = 42.
     */
    public static DelimitedText read(ByteReader reader) {
        reader.skip(2);
        int first = reader.readUnsignedByte();
        int type = first >> 1;
        // Six-bit number from the low bit of the first byte and the high five bits of the second.
        int number = reader.readUnsignedByte() >> 3 & 0x1f | (first & 1) << 5;
        String prefix;
        // Only types 4, 5, 7, 8 and 9 produce a result; any other type returns null.
        if (type != 4 && type != 5 && type != 7) {
            if (type == 8) {
                prefix = "";
            } else {
                if (type != 9) {
                    return null;
                }
                prefix = "";
            }
        } else {
            prefix = "";
        }

        // A number of 10 or more gets "." as its separator and a smaller one gets ".0"; for type 4
        // the head is the prefix followed by ".04", and StringConcat.build combines the three
        // parts into the value of a kind 2 instance.
        String separator = number >= 10 ? "." : ".0";
        StringBuilder head = new StringBuilder().append(prefix).append(".0").append(type);
        return new DelimitedText(StringConcat.build(number, separator, head), 2);
    }

    /**
     * Appends the items in iteration order with value between them; an empty iterator appends
     * nothing, a null item throws from requireNonNull, and a non-CharSequence item goes in through
     * toString.
     */
    public final void appendJoined(StringBuilder builder, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                Object item = iterator.next();
                Objects.requireNonNull(item);
                ((Appendable) builder).append(item instanceof CharSequence ? (CharSequence) item : item.toString());

                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) this.value);
                    Object next = iterator.next();
                    Objects.requireNonNull(next);
                    ((Appendable) builder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder's append never throws IOException, so this branch only satisfies the
            // Appendable signature.
            throw new AssertionError(e);
        }
    }

    // Replaces each encoded token of the body by the word it indexes; any failure yields null.
    public final String decode() {
        String source = this.value;

        try {
            // The header pattern must match and expose exactly four groups: the body, the radix,
            // the word count and the word list.
            Matcher header = Pattern.compile(StringDecoder.decode(""), Pattern.DOTALL).matcher(source);
            if (!header.find() || header.groupCount() != 4) {
                return null;
            }

            String body = Objects.requireNonNull(header.group(1)).replace(StringDecoder.decode(""), StringDecoder.decode(""));
            String radixText = header.group(2);
            String countText = header.group(3);
            String wordsText = Objects.requireNonNull(header.group(4));
            String[] words = wordsText.split(StringDecoder.decode(""));

            int radix;
            try {
                // A radix that does not parse falls back to 36, and a count that does not parse
                // becomes 0; any difference between the count and the number of split words
                // throws, and the outer catch turns that into null.
                radix = Integer.parseInt(radixText);
            } catch (Exception e) {
                radix = 36;
            }

            int count;
            try {
                count = Integer.parseInt(countText);
            } catch (Exception e) {
                count = 0;
            }

            if (words.length != count) {
                throw new Exception(StringDecoder.decode(""));
            }

            StringDecoder.decode("");
            StringDecoder.decode("");

            String alphabet;
            HashMap<String, Integer> digits;
            // A radix of 36 or less is read with Integer.parseInt. Above 36, each character of a
            // decoded alphabet maps to its index; 62 and 95 use a full alphabet and other values a
            // prefix of radix characters. Above 95, alphabet stays null, so alphabet.length()
            // throws and decode returns null.
            if (radix > 36) {
                if (radix < 62) {
                    alphabet = StringDecoder.decode("").substring(0, radix);
                } else if (radix > 62 && radix < 95) {
                    alphabet = StringDecoder.decode("").substring(0, radix);
                } else if (radix == 62) {
                    alphabet = StringDecoder.decode("");
                } else if (radix == 95) {
                    alphabet = StringDecoder.decode("");
                } else {
                    alphabet = null;
                }

                digits = new HashMap<>(95);
                for (int position = 0; position < alphabet.length(); position++) {
                    digits.put(alphabet.substring(position, position + 1), position);
                }
            } else {
                alphabet = null;
                digits = null;
            }

            Matcher tokens = Pattern.compile(StringDecoder.decode("")).matcher(body);
            StringBuilder result = new StringBuilder(body);
            int offset = 0;

            while (tokens.find()) {
                String token = tokens.group(0);
                int index;
                if (alphabet == null) {
                    index = Integer.parseInt(token, radix);
                } else {
                    // Reversing the token gives the character at position i the weight radix to
                    // the power i: for radix 62 and a two-character token whose digits are worth 1
                    // then 5, the sum is 1*62 + 5 = 67; a character missing from the map throws on
                    // unboxing.
                    String reversed = new StringBuilder(token).reverse().toString();
                    int sum = 0;
                    for (int position = 0; position < reversed.length(); position++) {
                        double weight = Math.pow(radix, position);
                        String digit = reversed.substring(position, position + 1);
                        sum = (int) (digits.get(digit).intValue() * weight + sum);
                    }
                    index = sum;
                }

                String replacement;
                // An index past the end of the word list, or an empty word, leaves the token
                // unchanged in the output.
                if (index < words.length) {
                    replacement = words[index];
                } else {
                    replacement = null;
                }

                if (replacement != null && !replacement.isEmpty()) {
                    result.replace(tokens.start() + offset, tokens.end() + offset, replacement);
                    // The offset tracks how far earlier replacements have shifted the builder away
                    // from the matcher's positions in body; replacing a 2-character token with a
                    // 5-character word adds 3 to the positions that follow.
                    offset = replacement.length() - token.length() + offset;
                }
            }

            return result.toString();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final String toString() {
        // Other kinds fall back to Object's default class-and-hash text; kinds 1 and 5 return the
        // value even when it is null.
        String fallback = super.toString();
        switch (this.kind) {
            case 1:
            case 5:
                return this.value;
            default:
                return fallback;
        }
    }
}
