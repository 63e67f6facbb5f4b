/*
 * Holds four untyped fields that each method casts to its own types: buildConnection reads them as
 * socket addresses and strings, isFuncLocked treats lock as a c0_2, and offerEvent needs channel
 * as a SendChannel, counter as an AtomicInteger and lock as a CoroutineScope. The constructors set
 * at most a plain lock object and a main-looper Handler, so the other fields must be assigned from
 * outside before these methods run.
 */
package app.applock.dao;

import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import app.db.tasks.AnalyticsLogger;
import app.db.tasks.DatabaseTask;

import net.jalvovia.f0_2;

import e1.n_2;
import e1.q_2;

import f2.c0_2;
import f2.h0_2;

import kotlinx.coroutines.CoroutineScope;

import iq.i_2;
import iq.j_2;
import iq.k_2;

import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.channels.SendChannel;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import q4.g_2;


public final class ConnectionManager {

    public static ConnectionManager instance;
    public Object handler;
    public Object channel;
    public Object lock;
    public Object counter;

    /**
     * Kind 3 leaves every field null; any other kind creates the lock object and a Handler on the
     * main looper.
     */
    public ConnectionManager(int kind) {
        switch (kind) {
            case 3:

                break;
            default:
                lock = new Object();
                handler = new Handler(Looper.getMainLooper(), new g_2(this, 1));
                break;
        }
    }

    public final f0_2 buildConnection() {
        return new f0_2((SocketAddress) lock, (InetSocketAddress) handler, (String) channel, (String) counter);
    }

    /**
     * Follows the same pattern as isLocked, but queries func_lock_table and builds its result with
     * DatabaseTask code 22.
     */
    public Object isFuncLocked(String string, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        final h0_2 query = h0_2.c(1, "SELECT COUNT(*) > 0 FROM func_lock_table WHERE funcName=? LIMIT 1");
        if (string == null) {
            query.T(1);
        } else {
            query.o(1, string);
        }
        final CancellationSignal signal = new CancellationSignal();
        return lr.a_2.g((c0_2) lock, signal, new DatabaseTask(22, this, query), continuationImpl);
    }

    /** Queues the event on the channel and starts the consumer when nothing was pending. */
    public final void offerEvent(final q_2 event) {
        try {
            final Object result = i_2.l((SendChannel) channel, event);
            // A j_2 result carries its cause in a; when there is no cause, a
            // ClosedSendChannelException is thrown in its place.
            if (result instanceof j_2) {
                final Throwable cause = ((j_2) result).a;
                throw cause == null ? new ClosedSendChannelException("Channel was closed normally") : cause;
            }
            if (result instanceof k_2) {
                throw new IllegalStateException("Check failed.".toString());
            }
            // Only the offer that finds the counter at zero launches the consumer; later offers
            // just raise the count.
            if (((AtomicInteger) counter).getAndIncrement() == 0) {
                AnalyticsLogger.launch((CoroutineScope) lock, null, null, new n_2(this, null), 3);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void closeLock() {
        synchronized (lock) {
            g5.e_2.t(channel);
        }
    }

    public ConnectionManager() {}

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
