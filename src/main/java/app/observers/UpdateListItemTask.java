package app.observers;

import gq.b0_2;

import java.util.ArrayList;

import jp.w_2;

import kp.l_2;
import kp.n_2;

import np.e_2;

import op.a_2;

import pp.i_2;

import qh.v1_2;

import wp.p_2;

import app.ui.holder.DispatchingLambda;

public final class UpdateListItemTask extends i_2 implements p_2 {
    public final TabPagerAdapter adapter;
    public final boolean removeMode;
    public final TabItem item;
    public final Integer index;

    public UpdateListItemTask(TabPagerAdapter tabPagerAdapter, boolean z, TabItem tabItem, Integer num, e_2 continuation) {
        super(2, continuation);
        this.adapter = tabPagerAdapter;
        this.removeMode = z;
        this.item = tabItem;
        this.index = num;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new UpdateListItemTask(this.adapter, this.removeMode, this.item, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateListItemTask updateListItemTask = (UpdateListItemTask) create((b0_2) obj, (e_2) obj2);
        w_2 unit = w_2.a;
        // invokeSuspend always returns unit here, so its result can be dropped.
        updateListItemTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        v1_2.G(obj);
        TabPagerAdapter tabPagerAdapter = this.adapter;
        Object obj2 = tabPagerAdapter.lock;
        boolean z = this.removeMode;
        TabItem tabItem = this.item;
        Integer num = this.index;
        // Edits run under the adapter's lock and end in the same tabs list object.
        synchronized (obj2) {
            ArrayList arrayList = n_2.L1(tabPagerAdapter.tabs);
            // removeMode true inserts only when the item is absent, else nothing changes and
            // nothing is notified; false takes the l_2.m1 branch and always notifies.
            if (!z || !arrayList.contains(tabItem)) {
                if (!z) {
                    l_2.m1(arrayList, new DispatchingLambda(tabItem, 8));
                } else if (num == null || num.intValue() > arrayList.size()) {
                    arrayList.add(tabItem);
                } else {
                    arrayList.add(num.intValue(), tabItem);
                }
                ArrayList arrayList2 = tabPagerAdapter.tabs;
                arrayList2.clear();
                arrayList2.addAll(arrayList);
                tabPagerAdapter.notifyDataSetChanged();
            }
        }
        return w_2.a;
    }
}
