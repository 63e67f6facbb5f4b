package com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving

import android.content.Context
import app.welvevan.AdManager
import iap.IapLauncher

/** Preloads the interstitial of [adUnitId], shown when the screen moves on. */
fun IapLauncher.launch(context: Context, adUnitId: String) = AdManager.preload(context, adUnitId)
