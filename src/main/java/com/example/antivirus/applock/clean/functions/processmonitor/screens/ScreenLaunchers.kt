package com.example.antivirus.applock.clean.functions.processmonitor.screens

import android.content.Context
import app.db.tasks.AnalyticsLogger
import app.welvevan.AdManager
import iap.IapLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Preloads the interstitial of [adUnitId], shown when the screen moves on. */
fun IapLauncher.launch(context: Context, adUnitId: String) = AdManager.preload(context, adUnitId)

/** Launches [task] in [scope] ([context] and [start] default when null; [mask] marks them). */
fun AnalyticsLogger.launchTask(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    task: suspend (CoroutineScope) -> Unit,
    mask: Int,
): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { task(this) }
