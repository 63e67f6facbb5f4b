/*
 * Picks eligible work from the database, stamps it as scheduled and hands it to a list of
 * schedulers. In one transaction, scheduleAll reads content-URI-triggered work on API 24 and up
 * and work within the configured scheduler limit. It marks both through setLastScheduled, then
 * reads all eligible work up to the greedy limit. After commit, schedulers with limited slots get
 * the marked batch and the rest get the greedy batch.
 */
package app.scheduling;

import android.os.Build;

import androidx.work.Clock;
import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Schedulers {
    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    public static void setLastScheduled(
            WorkSpecDao dao,
            Clock clock,
            List list
    ) {
        if (list.size() <= 0) return;
        // One clock reading is shared by the whole batch, so every record gets the same scheduled
        // time.
        long currentTimeMillis = clock.currentTimeMillis();
        // Unchecked cast: the list must hold only WorkSpec items, or a ClassCastException is
        // thrown mid-loop.
        for (WorkSpec workSpec : (List<WorkSpec>) list) {
            dao.markWorkSpecScheduled(workSpec.id, currentTimeMillis);
        }
    }

    public static void scheduleAll(
            Configuration configuration,
            WorkDatabase db,
            List list
    ) {
        // With no schedulers the database is never touched.
        if (list == null || list.size() == 0) return;
        WorkSpecDao dao = db.workSpecDao();
        List specsToSchedule;
        List specsWithContentUriTriggers = null;
        List specsWithOtherEligibleWork;
        // Reads and markings commit together; an exception skips setTransactionSuccessful, so
        // endTransaction rolls the markings back.
        db.beginTransaction();
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                specsWithContentUriTriggers = dao.getEligibleWorkForSchedulingWithContentUris();
                setLastScheduled(dao, configuration.getClock(), specsWithContentUriTriggers);
            }
            specsToSchedule = dao.getEligibleWorkForScheduling(configuration.getMaxSchedulerLimit());
            setLastScheduled(dao, configuration.getClock(), specsToSchedule);
            if (specsWithContentUriTriggers != null) {
                // Content-URI work joins the limited batch only after both lists were marked.
                specsToSchedule.addAll(specsWithContentUriTriggers);
            }
            // Read after the markings but not marked itself.
            specsWithOtherEligibleWork = dao.getAllEligibleWorkSpecsForScheduling(Scheduler.MAX_GREEDY_SCHEDULER_LIMIT);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (specsToSchedule.size() > 0) {
            WorkSpec[] specsArray = (WorkSpec[]) specsToSchedule.toArray(new WorkSpec[specsToSchedule.size()]);
            Iterator iterator = list.iterator();
            Scheduler scheduler;
            while (iterator.hasNext()) {
                scheduler = (Scheduler) iterator.next();
                // Example: given one scheduler with limited slots and one without, the first
                // receives this batch and the second receives specsWithOtherEligibleWork.
                if (scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(specsArray);
                }
            }
        }
        // These records go only to schedulers without limited scheduling slots.
        if (specsWithOtherEligibleWork.size() > 0) {
            WorkSpec[] specsArray = (WorkSpec[]) specsWithOtherEligibleWork.toArray(new WorkSpec[specsWithOtherEligibleWork.size()]);
            Iterator iterator = list.iterator();
            Scheduler scheduler;
            while (iterator.hasNext()) {
                scheduler = (Scheduler) iterator.next();
                if (!scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(specsArray);
                }
            }
        }
    }
}
