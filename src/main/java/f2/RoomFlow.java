package f2;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** CoroutinesRoom.createFlow under its R8 name: the callable's result, again whenever one of the tables changes. */
public final class RoomFlow<T> implements Flow<T> {
    private final Flow<T> flow;

    public RoomFlow(boolean inTransaction, RoomDatabase database, String[] tables, Callable<T> callable, Object unused) {
        flow = CoroutinesRoom.createFlow(database, inTransaction, tables, callable);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
