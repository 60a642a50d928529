/*
 * Empty final class with no fields or methods.
 */
package yads;

public final class DefaultOptions {
}
