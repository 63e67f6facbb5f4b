package app.lifecycle;

import app.database.RewardAdHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that publishes the remote "enable_iap_flow_1" value to the handler's live data
 * once the config has been read. It never suspends.
 */
public final class ConfigUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RewardAdHandler scope;

    public ConfigUpdateCollector(RewardAdHandler scope, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigUpdateCollector(this.scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigUpdateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        scope.setIapFlow1Enabled(scope.isIapFlow1Enabled("enable_iap_flow_1"));
        return Unit.INSTANCE;
    }
}
