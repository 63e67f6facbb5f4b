/*
 * Coroutine body that inserts a tab into, or removes one from, a TabPagerAdapter's tab list.
 * create copies the captured adapter, mode, item and index into a new instance, and invoke builds
 * one through create and runs invokeSuspend at once. invokeSuspend edits a copy of tabs under the
 * adapter's lock, then replaces the list contents and notifies the adapter. It returns Unit
 * without ever suspending.
 */
package app.observers;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kp.n_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import qh.v1_2;

import kotlin.jvm.functions.Function2;

import app.ui.holder.DispatchingLambda;

public final class UpdateListItemTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TabPagerAdapter adapter;
    public final boolean removeMode;
    public final TabType item;
    public final Integer index;

    public UpdateListItemTask(TabPagerAdapter tabPagerAdapter, boolean z, TabType tabItem, Integer num, Continuation continuation) {
        super(2, continuation);
        this.adapter = tabPagerAdapter;
        this.removeMode = z;
        this.item = tabItem;
        this.index = num;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateListItemTask(this.adapter, this.removeMode, this.item, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateListItemTask updateListItemTask = (UpdateListItemTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateListItemTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v1_2.G(obj);
        TabPagerAdapter tabPagerAdapter = this.adapter;
        Object obj2 = tabPagerAdapter.lock;
        boolean z = this.removeMode;
        TabType tabItem = this.item;
        Integer num = this.index;
        synchronized (obj2) {
            // Edits happen on a copy, so tabs is rewritten, by clear and then addAll, only once
            // the new order is settled.
            ArrayList arrayList = n_2.L1(tabPagerAdapter.tabs);
            // removeMode true inserts only when the item is absent, else nothing changes and
            // nothing is notified; false takes the removeAll branch and always notifies.
            if (!z || !arrayList.contains(tabItem)) {
                if (!z) {
                    CollectionsKt.removeAll(arrayList, (kotlin.jvm.functions.Function1) new DispatchingLambda(tabItem, 8));
                } else if (num == null || num.intValue() > arrayList.size()) {
                    arrayList.add(tabItem);
                } else {
                    arrayList.add(num.intValue(), tabItem);
                }
                ArrayList arrayList2 = tabPagerAdapter.tabs;
                arrayList2.clear();
                arrayList2.addAll(arrayList);
                // Notification happens while the adapter's lock is still held.
                tabPagerAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
