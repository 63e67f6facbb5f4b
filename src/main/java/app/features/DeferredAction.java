/*
 * Permission listener whose execute runs a deferred step chosen by kind. Kinds 0 and 1 show an ad
 * on a FeatureLauncher's fragment with the callback wrapped in a CallbackInvoker using codes 6 and
 * 7; any other kind passes a SetupLifecycleCollector for an AppLockSetupScreen to
 * AnalyticsLogger.launch on that screen's scope. onPermissionsResult ignores what it receives.
 */
package app.features;

import com.example.antivirus.applock.clean.functions.applock.screens.AppLockSetupScreen;

import app.welvevan.CallbackInvoker;

import app.applock.ui.SetupLifecycleCollector;

import app.db.tasks.AnalyticsLogger;

import app.ui.ads.AdUtils;

import app.launcher.CoroutineLauncher;

import permissions.PermissionListener;

import kotlin.jvm.functions.Function0;

public final class DeferredAction implements PermissionListener {
   public final int kind;
   public final Function0 callback;
   public final Object target;

   /**
    * target must be a FeatureLauncher for kinds 0 and 1 and an AppLockSetupScreen for any other
    * kind, or the casts in execute throw ClassCastException.
    */
   public DeferredAction(Object target, Function0 callback, int kind) {
      super();
      this.kind = kind;
      this.target = target;
      this.callback = callback;
   }

   @Override
   public final void onPermissionsResult(String[] permissions) {
   }

   @Override
   public final void execute() {
      int kind = this.kind;
      Function0 callback = this.callback;
      switch(kind) {
      case 0:
         AdUtils.showAd(((FeatureLauncher)this.target).fragment, new CallbackInvoker(6, callback));
         break;
      case 1:
         AdUtils.showAd(((FeatureLauncher)this.target).fragment, new CallbackInvoker(7, callback));
         break;
      default:
         AppLockSetupScreen screen = (AppLockSetupScreen)this.target;
         AnalyticsLogger.launch(CoroutineLauncher.getScope(screen), null, null, new SetupLifecycleCollector(screen, callback, null), 3);
      }

   }
}
