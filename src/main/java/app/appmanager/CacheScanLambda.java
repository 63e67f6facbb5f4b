/*
 * Suspend block that starts a cache-cleaning scan on the given screen. It copies the cleaning view
 * model's app list, finishes the screen through its host when that copy is empty, and otherwise
 * records the item count in pendingCount, passes resultLiveData one CacheAppItemCleaning per item
 * carrying its cacheMemory and the PENDING state, and then calls startScan with the screen's
 * activity. All of it is skipped when the screen has no BaseActivity.
 */
package app.appmanager;

import com.example.antivirus.applock.clean.functions.appmanager.screens.CacheMemoryCleaningScreen;

import androidx.lifecycle.f1_2;

import app.cache.model.AppItemState;
import app.cache.model.CacheAppItem;
import app.cache.model.CacheAppItemCleaning;

import app.ui.ads.AdUtils;

import app.base.BaseActivity;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import viewmodels.AppLockViewModel;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CacheScanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheMemoryCleaningScreen screen;

    public CacheScanLambda(final CacheMemoryCleaningScreen screen, final Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new CacheScanLambda(this.screen, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((CacheScanLambda)this.create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final CacheMemoryCleaningScreen screen = this.screen;
        final BaseActivity baseActivity = screen.getBaseActivity();
        if (baseActivity != null) {
            final AppLockViewModel cleaningViewModel = screen.getCleaningViewModel();
            // The value from appsLiveData.d() is cast to List and may be null; a null is treated
            // below like an empty list.
            final List list = (List)cleaningViewModel.appsLiveData.d();
            List value;
            if (list != null) {
                final Iterable iterable = (Iterable)list;
                value = new ArrayList();
                // Every element is kept in order; the cast only throws ClassCastException if an
                // element is not a CacheAppItem, so the copy has the same size as the source.
                for (final Object next : iterable) {
                    ((CacheAppItem)next).getClass();
                    value.add(next);
                }
            }
            else {
                value = new ArrayList();
            }
            // With nothing to clean the screen is closed at once and neither pendingCount nor
            // resultLiveData is touched.
            if (value.isEmpty()) {
                AdUtils.host(screen).finishScreen();
            }
            else {
                // pendingCount matches the number of PENDING entries built next; with three apps
                // it is 3 and the list handed on holds three PENDING entries.
                cleaningViewModel.pendingCount = value.size();
                final f1_2 resultLiveData = cleaningViewModel.resultLiveData;
                final Iterable iterable2 = value;
                // Capacity is the source size when it is a Collection and 10 otherwise; it only
                // presizes the list.
                final ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)iterable2, 10));
                Iterator iterator2 = iterable2.iterator();
                while (true) {
                    final Iterator iterator3 = iterator2;
                    if (!iterator3.hasNext()) {
                        break;
                    }
                    final CacheAppItem cacheAppItem = (CacheAppItem)iterator3.next();
                    iterator2 = iterator3;
                    collection.add(new CacheAppItemCleaning(cacheAppItem.cacheMemory, AppItemState.PENDING));
                }
                // The pending list is handed over before startScan is called.
                resultLiveData.k(collection);
                cleaningViewModel.startScan(baseActivity);
            }
        }
        return Unit.INSTANCE;
    }
}
