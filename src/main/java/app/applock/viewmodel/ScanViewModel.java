package app.applock.viewmodel;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.f1_2;

import applock.screen.ListPredicate;
import app.db.tasks.AnalyticsLogger;
import app.functions.ScanFunction;
import app.scan.ZenbeBexState;
import app.viewmodel.BaseStatePresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * ViewModel holding the scan status and the live data derived from the scan source.
 */
public final class ScanViewModel extends BaseStatePresenter {

    /** Current status of the scanning process. */
    public final f1_2 status = new f1_2();

    public final f1_2 scanResults = new f1_2();

    public final f1_2 selectedItems = new f1_2();

    public final e1_2 scanStateSource;
    public final e1_2 scanCount;
    public final e1_2 scanProgress;

    public ScanViewModel() {

        // Status starts at SCANNING, so observers see scanning before any result arrives.
        status.k(ZenbeBexState.SCANNING);

        // ScanSource.liveData is static, so every instance derives from the same source; scanCount
        // and scanProgress both follow scanStateSource.
        scanStateSource = AnalyticsLogger.transform(ScanSource.liveData, new ScanFunction(this, 23));
        scanCount = AnalyticsLogger.transform(scanStateSource, new ListPredicate(21));

        scanProgress = AnalyticsLogger.transform(scanStateSource, new ListPredicate(22));
    }

    /**
     * Drops the selected entries from the results, then on the main thread marks the scan DONE and
     * shows what is left in both lists (LoadResultsLambda).
     */
    public final Object removeSelected(Continuation continuation) {
        final ArrayList remaining = new ArrayList();
        final List results = (List) scanResults.getValue();
        final List selected = (List) selectedItems.getValue();
        if (results != null) {
            for (Object item : results) {
                if (selected == null || !selected.contains(item)) {
                    remaining.add(item);
                }
            }
        }
        return BuildersKt.withContext(Dispatchers.getMain(), new LoadResultsLambda(this, remaining, null), continuation);
    }
}
