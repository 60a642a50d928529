/*
 * Abstract root of the input mask kinds, such as FixedLengthInputMask; it declares no members.
 */
package unnamed;

public abstract class InputMask {
}
