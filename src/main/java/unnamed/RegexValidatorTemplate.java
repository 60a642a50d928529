/*
 * Immutable pattern and variable pair; both can be null when parsed without a parent.
 */
package unnamed;

public final class RegexValidatorTemplate {
    public final String pattern;
    public final String variable;

    public RegexValidatorTemplate(String pattern, String variable) {
        this.pattern = pattern;
        this.variable = variable;
    }
}
