package core

import java.util.concurrent.Executor

/**
 * Holds crash reports: those of still-open sessions and those finalized and waiting to be sent.
 * [sender] delivers one report; there is no network here, so the app decides where reports go.
 */
class ReportingCoordinator(private val sender: (String) -> Unit) {
    private val openReports = ArrayList<String>()
    private val finalizedReports = ArrayList<String>()

    /** A report of the running session; it is sent after its session is finalized. */
    @Synchronized
    fun addReport(report: String) {
        openReports.add(report)
    }

    @Synchronized
    fun finalizeSessions() {
        finalizedReports.addAll(openReports)
        openReports.clear()
    }

    /**
     * Sends every finalized report on [executor]. [appQualitySessionId], when given, is prefixed to
     * each report so they can be matched to the session that sends them.
     */
    fun sendReports(appQualitySessionId: String?, executor: Executor) {
        val reports: List<String>
        synchronized(this) {
            reports = ArrayList(finalizedReports)
            finalizedReports.clear()
        }
        executor.execute {
            for (report in reports) {
                sender(if (appQualitySessionId == null) report else "$appQualitySessionId:$report")
            }
        }
    }
}
