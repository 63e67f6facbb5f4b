/*
 * View model that builds its own coroutine scope from the main dispatcher combined with a job
 * created here, and registers one observer on each of three sources. Each observer wraps a
 * ValueSetter for this instance with its own index, 0 for home, 1 for appManagerCache and 2 for
 * appInstaller. The repository argument is kept as given.
 */
package app.cooler.clean;

import androidx.lifecycle.e1_2;

import contexts.ListFlattener;

import kotlinx.coroutines.CompletableJob;
import gq.l0_2;
import kotlinx.coroutines.MainCoroutineDispatcher;

import lq.u_2;

import drarotor.ui.LiveDataObserver;

import repositories.DataRepository;

import sources.ValueSource;

import kotlin.Function;

public final class MediatorViewModel extends e1_2 {
    public Object firstSource;
    public Object secondSource;
    public Object thirdSource;
    public final Function repository;

    public final lq.f_2 viewModelScope;

    public MediatorViewModel(final androidx.lifecycle.k_2 home, final ValueSource appManagerCache, final androidx.lifecycle.k_2 appInstaller, final DataRepository dataRepository) {
        this.repository = dataRepository;
        final kotlinx.coroutines.CoroutineDispatcher defaultScheduler = l0_2.a;
        final MainCoroutineDispatcher dispatcher = u_2.a;
        final CompletableJob emptyJob = com.bumptech.glide.MiscUtilsKt.createEmptyJob();
        this.viewModelScope = com.bumptech.glide.MiscUtilsKt.createScope(ListFlattener.combine(dispatcher, emptyJob));
        // All three registrations pass 8 to LiveDataObserver, so the ValueSetter index is the only
        // thing that tells them apart.
        this.l(home, new LiveDataObserver(8, new ValueSetter(this, 0)));
        this.l(appManagerCache, new LiveDataObserver(8, new ValueSetter(this, 1)));
        this.l(appInstaller, new LiveDataObserver(8, new ValueSetter(this, 2)));
    }
}
