package app.autoscan.list

import app.db.tasks.AnalyticsLogger
import app.events.EventReporter

/** Reports a schedule screen's event by its code (see [EventReporter.accessApp]). */
fun AnalyticsLogger.logEvent(code: Int) = EventReporter.accessApp(code)
