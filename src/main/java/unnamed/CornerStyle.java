/*
 * Empty base for corner styles; DefaultCornerStyle extends it.
 */
package unnamed;

public class CornerStyle {
}
