package com.example.antivirus.applock.clean.functions.midafen

import analytics.Analytics
import app.db.tasks.AnalyticsLogger

/** Reports that the user left a feature with back; [feature] is its home feature code (15 the private browser). */
fun AnalyticsLogger.logEvent(feature: Int) = Analytics.logEvent("feature_back_pressed", feature.toString())
