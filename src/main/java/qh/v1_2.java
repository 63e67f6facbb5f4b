package qh;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** R8 outline class of coroutine helpers: a = SupervisorJob(), G = Result.throwOnFailure. */
public final class v1_2 {
    private v1_2() {
    }

    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob((Job) null);
    }

    public static void G(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
