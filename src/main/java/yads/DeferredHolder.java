/*
 * Empty, non-final class with no fields or methods.
 */
package yads;

public class DeferredHolder {
}
