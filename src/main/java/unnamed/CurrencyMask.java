/*
 * Immutable currency mask: an optional locale, which may be null, and the name of the raw-text
 * variable.
 */
package unnamed;

public final class CurrencyMask {
    public final String locale;
    public final String rawTextVariable;

    public CurrencyMask(String locale, String rawTextVariable) {
        this.locale = locale;
        this.rawTextVariable = rawTextVariable;
    }
}
