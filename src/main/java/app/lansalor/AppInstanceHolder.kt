package app.lansalor

import runtime.BaseApplication

/** Reaches the app-wide scan state ([AppHelper.getAppInstance]) from the Java repositories. */
object AppInstanceHolder {
    @JvmStatic
    fun getAppInstance(): BaseApplication = AppHelper.getAppInstance()
}
