/*
 * Media3's default load-error retry rules unchanged, since nothing is overridden.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

public final class RetryPolicy extends DefaultLoadErrorHandlingPolicy {
}
