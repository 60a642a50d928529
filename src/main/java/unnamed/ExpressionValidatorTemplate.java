/*
 * Immutable pair of an expression validator's condition text and variable name; either may be null
 * when deserialized without a parent.
 */
package unnamed;

public final class ExpressionValidatorTemplate {
    public final String condition;
    public final String variable;

    public ExpressionValidatorTemplate(String condition, String variable) {
        this.condition = condition;
        this.variable = variable;
    }
}
