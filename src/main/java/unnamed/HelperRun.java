/*
 * LayoutRun subtype that adds nothing; it inherits the start and end nodes and wrapSize.
 */
package unnamed;

public final class HelperRun extends LayoutRun {
}
