package androidx.lifecycle;

import java.io.IOException;

import app.core.ConnectivityMonitor;
import app.http.HttpDiskCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambda class; kind 9 is the failure hook of an HTTP cache editor's sink: on a write
 * failure the editor is detached from its entry.
 */
public final class d2_2 implements Function1<IOException, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public d2_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(IOException e) {
        if (kind == 9) {
            synchronized (first) {
                ((ConnectivityMonitor) second).detach();
            }
        }
        return Unit.INSTANCE;
    }
}
