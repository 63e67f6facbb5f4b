// Stand-in for an ironSource (LevelPlay) SDK internal (R8 name, not served here): a controller event the app forwards.
package com.ironsource;

public class ih_2 {
}
