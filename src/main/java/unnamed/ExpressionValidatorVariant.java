/*
 * Wraps an expression validator template as a ValidatorTemplate subtype, so it fits wherever a
 * validator template is expected.
 */
package unnamed;

public final class ExpressionValidatorVariant extends ValidatorTemplate {
    public final ExpressionValidatorTemplate value;

    public ExpressionValidatorVariant(ExpressionValidatorTemplate value) {
        this.value = value;
    }
}
