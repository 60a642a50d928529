/*
 * Untyped function that takes nothing and returns an Object; a lambda can implement it.
 */
package unnamed;

public interface NoArgFunction {
    Object invoke();
}
