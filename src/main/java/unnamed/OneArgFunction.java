/*
 * Untyped function from one Object to another; a lambda can implement it.
 */
package unnamed;

public interface OneArgFunction {
    Object invoke(Object argument);
}
