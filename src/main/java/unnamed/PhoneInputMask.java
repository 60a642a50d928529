/*
 * An InputMask whose variant is a phone mask, holding that PhoneMask.
 */
package unnamed;

public final class PhoneInputMask extends InputMask {
    public final PhoneMask value;

    public PhoneInputMask(PhoneMask value) {
        this.value = value;
    }
}
