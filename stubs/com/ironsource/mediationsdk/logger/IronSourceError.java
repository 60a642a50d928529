// Stand-in for ironSource's error type.
package com.ironsource.mediationsdk.logger;

/**
 * Empty; ironSource's carries an error code and message.
 */
public final class IronSourceError {
}
