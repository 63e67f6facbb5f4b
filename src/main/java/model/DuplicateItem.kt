package model

import app.cache.model.ApkEntityItemRecycleView

/** A row of the duplicate-APK list: [duplicate] is an APK file found more than once. */
data class DuplicateItem(val duplicate: DuplicateApk)

/** An APK file found [copies] times; [apkItem] is its row in the APK list. */
data class DuplicateApk(val apkItem: ApkEntityItemRecycleView, val copies: Int)
