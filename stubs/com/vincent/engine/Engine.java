// Stand-in for the native malware engine (com.vincent.engine.Engine, a JNI library the app loads) that
// turns the cloud lookup's decoded answer into its JSON result. Here the answer already is that JSON
// (the stand-in server virusquery.VirusQueryServer sends plain JSON inside the Base64), so get returns
// its input unchanged.
package com.vincent.engine;

import android.content.Context;

public final class Engine {
    private Engine() {
    }

    public static String get(Context context, String s) {
        return s;
    }
}
