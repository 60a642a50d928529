/*
 * Unchecked exception with no message or cause; the int it is given is ignored.
 */
package unnamed;

// Thrown when a value is none of the kinds a branch knows.
public final class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException(int unused) {
    }
}
