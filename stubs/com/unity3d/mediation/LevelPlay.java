// Stand-in for the LevelPlay (Unity mediation) SDK: records the init request and reports success.
package com.unity3d.mediation;

import android.content.Context;

public final class LevelPlay {
    public static LevelPlayInitRequest request;

    public static void init(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
        LevelPlay.request = request;
        // Always succeeds at once; LevelPlay may report onInitFailed.
        listener.onInitSuccess();
    }
}
