/*
 * EventLogger subclass with no changes; it logs player events exactly as EventLogger does.
 */
package unnamed;

import androidx.media3.exoplayer.util.EventLogger;

public final class LogListener extends EventLogger {
}
