// Stand-in for AppMetrica's plugin error details.
package io.appmetrica.analytics.plugins;

/**
 * Empty; AppMetrica's carries the exception class, message and stack trace.
 */
public final class PluginErrorDetails {
}
