/*
 * Holds the raw_text_variable value that PhoneMaskParser writes.
 */
package unnamed;

public final class PhoneMask {
    public final String rawTextVariable;

    public PhoneMask(String rawTextVariable) {
        this.rawTextVariable = rawTextVariable;
    }
}
