// Stand-in for ironSource (LevelPlay) SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.ironsource;

import android.content.Context;

import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public class pj_2 {
    public static void c(InitRequest request, Context context, InitListener listener) {
    }
}
