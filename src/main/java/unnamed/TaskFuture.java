/*
 * A CompletableFuture with named setters for its result and its failure; only the first completion
 * counts and later ones are ignored.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class TaskFuture extends CompletableFuture<Object> {
    public final void setResult(Object result) {
        complete(result);
    }

    public final void setFailure(Exception failure) {
        completeExceptionally(failure);
    }
}
