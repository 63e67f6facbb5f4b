package app.cooler.clean;

import androidx.lifecycle.e1_2;

import contexts.ListFlattener;

import gq.i1_2;
import gq.l0_2;
import gq.s1_2;

import lq.u_2;

import observers.ObserverWrapper;

import repositories.DataRepository;

import sources.ValueSource;

import wp.r_2;

public final class MediatorViewModel extends e1_2 {
    public Object firstSource;
    public Object secondSource;
    public Object thirdSource;
    public final r_2 repository;

    public final lq.f_2 viewModelScope;

    public MediatorViewModel(final androidx.lifecycle.k_2 home, final ValueSource appManagerCache, final androidx.lifecycle.k_2 appInstaller, final DataRepository dataRepository) {
        this.repository = dataRepository;
        final mq.e_2 defaultScheduler = l0_2.a;
        final s1_2 dispatcher = u_2.a;
        final i1_2 emptyJob = com.bumptech.glide.c_2.c();
        // The scope is built from the dispatcher combined with a newly created job.
        this.viewModelScope = com.bumptech.glide.c_2.b(ListFlattener.combine(dispatcher, emptyJob));
        // The second ValueSetter argument tells the sources apart: 0 for home, 1 for the app
        // manager cache, 2 for the installer.
        this.l(home, new ObserverWrapper(8, new ValueSetter(this, 0)));
        this.l(appManagerCache, new ObserverWrapper(8, new ValueSetter(this, 1)));
        this.l(appInstaller, new ObserverWrapper(8, new ValueSetter(this, 2)));
    }
}
