package com.example.antivirus.applock.clean.functions.wifiscanner

import analytics.Analytics
import app.db.tasks.AnalyticsLogger

/** Reports that the user left a feature with back; [feature] is its home feature code (8 the Wi-Fi check). */
fun AnalyticsLogger.track(feature: Int) = Analytics.logEvent("feature_back_pressed", feature.toString())
