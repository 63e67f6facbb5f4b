/*
 * Records listeners together with the executor each should run on, in a ConcurrentHashMap created
 * on first use under the PrefsHelper.class key. The lock keeps two first calls from both creating
 * that map. Adding the same listener twice keeps one entry with the newer executor.
 */
package app.inject;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.util.PrefsHelper;

import di.Injector;
import di.Listener;
import di.Registry;

public final class ListenerRegistry implements Registry, Injector {

    public final Executor executor;

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    public ArrayDeque pendingQueue = new ArrayDeque<>();
    public final HashMap listeners = new HashMap<>();

    public final void addListener(Executor executor, Listener listener) {
        synchronized (this){
            // Throws NullPointerException for a null executor before anything is stored.
            executor.getClass();
            if (!listeners.containsKey(PrefsHelper.class)) {
                listeners.put(PrefsHelper.class, new ConcurrentHashMap<>());
            }
            ((ConcurrentHashMap) listeners.get(PrefsHelper.class)).put(listener, executor);
        }
    }
}
