package androidx.lifecycle;

import java.lang.reflect.Method;

/** ClassesInfoCache.MethodReference: a is the call type (0 no args, 1 owner, 2 owner and event). */
public final class f_2 {
    public final int a;
    public final Method b;

    public f_2(int callType, Method method) {
        a = callType;
        b = method;
        b.setAccessible(true);
    }
}
