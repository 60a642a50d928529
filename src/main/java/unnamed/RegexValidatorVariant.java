/*
 * Wraps a RegexValidatorTemplate as one concrete case of ValidatorTemplate.
 */
package unnamed;

public final class RegexValidatorVariant extends ValidatorTemplate {
    public final RegexValidatorTemplate value;

    public RegexValidatorVariant(RegexValidatorTemplate value) {
        this.value = value;
    }
}
