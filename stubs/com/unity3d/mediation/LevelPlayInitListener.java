// Stand-in for the Unity LevelPlay init API (not served here): only the members the app calls.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
