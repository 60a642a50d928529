/*
 * InputMask variant that wraps a CurrencyMask value.
 */
package unnamed;

public final class CurrencyInputMask extends InputMask {
    public final CurrencyMask value;

    public CurrencyInputMask(CurrencyMask value) {
        this.value = value;
    }
}
