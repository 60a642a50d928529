// Stand-in for an AppMetrica internal: does nothing.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

public final class L0 {
    public static void a(L0 target, PluginErrorDetails details) {
    }
}
