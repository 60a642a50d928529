// Stand-in for LevelPlay's init listener.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
    /**
     * LevelPlay passes a configuration here and also has onInitFailed.
     */
    void onInitSuccess();
}
