package wl;

import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** An observed query of the scan database, run on the database's query executor; kind tells the queries apart. */
public final class FlowQuery<T> implements Flow<T> {
    private final Flow<T> flow;
    public final int kind;

    public FlowQuery(Flow<T> upstream, RoomDatabase database, int kind) {
        this.flow = FlowKt.flowOn(upstream, ExecutorsKt.from(database.getQueryExecutor()));
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
