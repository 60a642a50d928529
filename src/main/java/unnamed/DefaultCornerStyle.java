/*
 * Plain CornerStyle subclass that adds nothing.
 */
package unnamed;

public final class DefaultCornerStyle extends CornerStyle {
}
