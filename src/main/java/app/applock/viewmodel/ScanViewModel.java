package app.applock.viewmodel;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.f1_2;

import app.autoclean.ListPredicate;
import app.db.tasks.AnalyticsLogger;
import app.functions.ScanFunction;
import app.scan.ZenbeBexState;
import app.viewmodel.BaseStatePresenter;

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
        scanStateSource = AnalyticsLogger.map(ScanSource.liveData, new ScanFunction(this, 23));
        scanCount = AnalyticsLogger.map(scanStateSource, new ListPredicate(21));

        scanProgress = AnalyticsLogger.map(scanStateSource, new ListPredicate(22));
    }
}
