/*
 * Immutable fixed-length mask: its pattern text and the name of its raw-text variable.
 */
package unnamed;

public final class FixedLengthMask {
    public final String pattern;
    public final String rawTextVariable;

    public FixedLengthMask(String pattern, String rawTextVariable) {
        this.pattern = pattern;
        this.rawTextVariable = rawTextVariable;
    }
}
