/*
 * Builds the live app lists for the virus scan screens from Room queries on app_info and other
 * shared sources, joined through MediatorLiveData. virusApps streams flagged apps that are not
 * ignored. A second query feeds flagged, ignored apps into virusAppsLive, and the safeApps query
 * feeds safeAppsLive. mergedLive takes virusApps, allApps and virusAppsLive, and filteredLive
 * takes scanProgress, allApps and safeAppsLive. Each of the eight sources has its own
 * RepositoryObserver index, 0 to 7. The static helpers run the scan tasks and send a batch of
 * package names to the database.
 */
package app.cache.scan;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.k_2;

import app.lansalor.AppInstanceHolder;
import app.lock.AppInfoRepository;
import app.looping.AdsLoader;
import app.transform.FlowWrapper;
import app.ui.ads.StateMapper;

import kotlin.collections.CollectionsKt;

import androidx.room.RoomDatabase;
import f2.RoomFlow;
import f2.SqlQuery;

import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lr.RoomExecutor;

import model.AppEntity;
import model.AppPackage;

import kotlin.coroutines.Continuation;

import observe.LiveDataObservers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import runtime.BaseApplication;

import storage.AdRequestParams;
import ul.AppDao;
import ul.BatchCallable;
import ul.PackageArg;
import ul.QueryCallable;

import wl.AppDatabase;
import wl.FlowQuery;

import drarotor.ui.LiveDataObserver;

public final class AppRepository {

    public final lq.f_2 scope;
    public final LiveData<List<AppPackage>> virusApps;
    public final MediatorLiveData<List<app.db.tasks.AppEntity>> virusAppsLive;
    public final MediatorLiveData<List<app.db.tasks.InstalledPackage>> safeAppsLive;
    public final MediatorLiveData mergedLive;
    public final MediatorLiveData filteredLive;
    public final f1_2<List<model.AppListItem>> scanProgress;
    public final LiveData<List<app.lock.AppInfo>> allApps;
    /**
     * All four job handles start null.
     */
    public Job removeJob;
    public Job scanJob;
    public Job updateJob;
    public Job cleanJob;

    public AppRepository() {
        AppDatabase sharedInstance = AppInstanceHolder.getAppInstance().sharedInstance;
        // Flagged apps that are not ignored
        SqlQuery sqlQuery = SqlQuery.acquire(0, "SELECT * FROM app_info WHERE virus_name IS NOT NULL AND TRIM(virus_name,' ') != '' AND ignore_virus != 1");
        // TRIM drops names that are empty or only spaces, so a blank virus_name counts as not
        // flagged. In SQL a NULL ignore_virus makes "!= 1" unknown, so such a row is left out
        // here.
        AppDao dao = sharedInstance.dao;
        RoomFlow impl = new RoomFlow(false, (RoomDatabase) dao.database, new String[]{"app_info"}, new QueryCallable(dao, sqlQuery, 0), null);
        this.virusApps = AdsLoader.toLiveData(new FlowQuery(new FlowWrapper(impl), sharedInstance, 1));
        this.scanProgress = new f1_2();
        this.virusAppsLive = new MediatorLiveData();
        this.safeAppsLive = new MediatorLiveData();
        this.mergedLive = new MediatorLiveData();
        this.filteredLive = new MediatorLiveData();
        AppInfoRepository appInfo = AppInfoRepository.INSTANCE;
        this.allApps = AppInfoRepository.getAllApps();
        this.scope = com.bumptech.glide.MiscUtilsKt.createScope(gq.l0_2.a);

        LiveDataObservers.observeWith(this.mergedLive, new StateMapper(13));

        AppDatabase ignoredInstance = AppInstanceHolder.getAppInstance().sharedInstance;
        // Flagged apps the user chose to ignore
        SqlQuery sqlQuery2 = SqlQuery.acquire(0, "SELECT * FROM app_info WHERE virus_name IS NOT NULL AND TRIM(virus_name,' ') != '' AND ignore_virus == 1");
        // "== 1" is the opposite test, so a flagged row whose ignore_virus is 0 or 1 shows up in
        // exactly one of the two streams.
        AppDao dao2 = ignoredInstance.dao;
        RoomFlow impl2 = new RoomFlow(false, (RoomDatabase) dao2.database, new String[]{"app_info"}, new QueryCallable(dao2, sqlQuery2, 1), null);
        // Each source's RepositoryObserver gets this repository and a distinct index, wrapped in a
        // LiveDataObserver built with 10.
        this.virusAppsLive.addSource(AdsLoader.toLiveData(new FlowQuery(new FlowWrapper(impl2), ignoredInstance, 0)), new LiveDataObserver(10, new RepositoryObserver(this, 0)));

        k_2 source = AdsLoader.toLiveData(AppInstanceHolder.getAppInstance().sharedInstance.safeApps());
        this.safeAppsLive.addSource(source, new LiveDataObserver(10, new RepositoryObserver(this, 1)));

        // MediatorLiveData passes on source changes only while it has an active observer. Adding
        // the same source twice to one mediator with a different observer throws
        // IllegalArgumentException, so each source is added once per mediator.
        this.mergedLive.addSource(this.virusApps, new LiveDataObserver(10, new RepositoryObserver(this, 2)));
        this.mergedLive.addSource(this.allApps, new LiveDataObserver(10, new RepositoryObserver(this, 3)));
        this.mergedLive.addSource(this.virusAppsLive, new LiveDataObserver(10, new RepositoryObserver(this, 4)));

        this.filteredLive.addSource(this.scanProgress, new LiveDataObserver(10, new RepositoryObserver(this, 5)));
        // allApps also backs mergedLive, and LiveData allows one source to feed several mediators.
        this.filteredLive.addSource(this.allApps, new LiveDataObserver(10, new RepositoryObserver(this, 6)));
        this.filteredLive.addSource(this.safeAppsLive, new LiveDataObserver(10, new RepositoryObserver(this, 7)));
    }

    /** The form the virus scan builds it in; the app-wide state is read through AppInstanceHolder. */
    public AppRepository(BaseApplication app) {
        // The application argument is not read, and every field is set by the no-argument
        // constructor.
        this();
    }

    public static final Object access$scanAll(AppRepository appRepository, Continuation continuation) {
        // When the block suspends, the COROUTINE_SUSPENDED marker is passed up so the caller
        // resumes later. Otherwise Unit is returned and the block's own result is dropped.
        Object runSuspendBlock = com.bumptech.glide.MiscUtilsKt.runScopedBlock(new ScanAllTask(appRepository, null), continuation);
        return runSuspendBlock == CoroutineSingletons.COROUTINE_SUSPENDED ? runSuspendBlock : Unit.INSTANCE;
    }

    public static final Object access$rescanAll(AppRepository appRepository, Continuation continuation) {
        // Same pattern as access$scanAll, but with RescanAllTask.
        Object runSuspendBlock = com.bumptech.glide.MiscUtilsKt.runScopedBlock(new RescanAllTask(appRepository, null), continuation);
        return runSuspendBlock == CoroutineSingletons.COROUTINE_SUSPENDED ? runSuspendBlock : Unit.INSTANCE;
    }

    /**
     * Turns each AppEntity into its packageName, wraps each name in a PackageArg and runs them all
     * as one BatchCallable through RoomExecutor. For example, entities for com.a and com.b give
     * two PackageArgs in a single call. An empty list still makes the call, with no arguments, and
     * a non-AppEntity element throws ClassCastException.
     */
    public static Object hideVirusApps(final ArrayList items, Continuation continuation) {
        BaseApplication app = AppInstanceHolder.getAppInstance();
        ArrayList packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            AppEntity entity = (AppEntity) iterator.next();
            packageNames.add(entity.packageName);
        }
        // This dao comes from app.database, not from the sharedInstance field that the constructor
        // reads.
        AdRequestParams params = app.database.getDao();

        ArrayList arr = new ArrayList(CollectionsKt.collectionSizeOrDefault(packageNames, 10));
        for (String packageName : (ArrayList<String>) packageNames) {
            arr.add(new PackageArg(packageName));
        }
        BatchCallable pair = new BatchCallable(params, arr, 0);
        // A suspended result is passed up unchanged, and any other result is replaced by Unit.
        Object execute = RoomExecutor.execute((RoomDatabase) params.database, pair, continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }
}
