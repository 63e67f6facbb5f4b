package app.scheduling;

import android.os.Build;

import androidx.work.Clock;
import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

import app.db.tasks.WorkSpecDao;
import app.db.tasks.WorkSpecRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers that read schedulable work from the database and hand it to a list of schedulers.
 */
public abstract class Schedulers {
    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    /**
     * Stamps every record in the list with one shared timestamp. An empty list returns before the
     * clock is read.
     */
    public static void setLastScheduled(
            WorkSpecDao dao,
            Clock clock,
            ArrayList list
    ) {
        if (list.size() <= 0) return;
        long currentTimeMillis = System.currentTimeMillis();
        // Unchecked cast: the list must hold only WorkSpecRecord items, or a ClassCastException is
        // thrown mid-loop.
        for (WorkSpecRecord workSpec : (ArrayList<WorkSpecRecord>) list) {
            dao.updateLastScheduled(currentTimeMillis, workSpec.id);
        }
    }

    public static void scheduleAll(
            Configuration configuration,
            WorkDatabase db,
            List list
    ) {
        // A null or empty scheduler list does nothing, so no transaction is opened.
        if (list == null || list.size() == 0) return;
        WorkSpecDao dao = db.workSpecDao();
        ArrayList specsToSchedule;
        ArrayList specsWithContentUriTriggers = null;
        ArrayList specsWithOtherEligibleWork;
        // The reads and the last-scheduled stamps share one transaction, so the records returned
        // are exactly the ones stamped.
        db.beginTransaction();
        try {
            // Content-URI-triggered work is only queried on API 24 and above; below that the
            // variable stays null.
            if (Build.VERSION.SDK_INT >= 24) {
                specsWithContentUriTriggers = dao.getWithContentUriTriggers();
                setLastScheduled(dao, configuration.getClock(), specsWithContentUriTriggers);
            }
            specsToSchedule = dao.getEligibleWorkSpecs(configuration.getMaxSchedulerLimit());
            setLastScheduled(dao, configuration.getClock(), specsToSchedule);
            if (specsWithContentUriTriggers != null) {
                // Added after the limit query, so the combined array can hold more than
                // getMaxSchedulerLimit() entries.
                specsToSchedule.addAll(specsWithContentUriTriggers);
            }
            specsWithOtherEligibleWork = dao.getOtherEligibleWorkSpecs();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Schedulers run only after endTransaction, so their work happens outside the database
        // transaction.
        if (specsToSchedule.size() > 0) {
            WorkSpecRecord[] specsArray = (WorkSpecRecord[]) specsToSchedule.toArray(new WorkSpecRecord[specsToSchedule.size()]);
            Iterator iterator = list.iterator();
            Scheduler scheduler;
            while (iterator.hasNext()) {
                scheduler = (Scheduler) iterator.next();
                if (scheduler.isEnabled()) {
                    scheduler.schedule(specsArray);
                }
            }
        }
        // These records go only to schedulers whose isEnabled() is false.
        if (specsWithOtherEligibleWork.size() > 0) {
            WorkSpecRecord[] specsArray = (WorkSpecRecord[]) specsWithOtherEligibleWork.toArray(new WorkSpecRecord[specsWithOtherEligibleWork.size()]);
            Iterator iterator = list.iterator();
            Scheduler scheduler;
            while (iterator.hasNext()) {
                scheduler = (Scheduler) iterator.next();
                if (!scheduler.isEnabled()) {
                    scheduler.schedule(specsArray);
                }
            }
        }
    }
}
