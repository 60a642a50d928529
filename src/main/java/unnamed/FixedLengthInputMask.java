/*
 * InputMask subtype that wraps a fixed-length mask value.
 */
package unnamed;

public final class FixedLengthInputMask extends InputMask {
    public final FixedLengthMask value;

    public FixedLengthInputMask(FixedLengthMask value) {
        this.value = value;
    }
}
