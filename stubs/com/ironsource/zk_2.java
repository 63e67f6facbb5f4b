// Stand-in for ironSource (LevelPlay) SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class zk_2 {
    public static void o(zk_2 self, LevelPlayAdInfo info, LevelPlayAdError error) {
    }
}
