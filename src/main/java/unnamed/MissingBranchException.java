/*
 * Unchecked exception with no message.
 */
package unnamed;

// A switch met a value it has no branch for.
public final class MissingBranchException extends RuntimeException {
    public MissingBranchException(int unused) {
    }
}
