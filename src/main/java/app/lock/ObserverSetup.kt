package app.lock

import kotlinx.coroutines.launch

fun LockManager.ObserverSetup() {
    // Each emission from either source launches a separate initialize run on scope, and earlier
    // runs are not cancelled.
    lockSession.addSource(processLifecycle) {
        scope.launch { initialize() }
    }
    lockSession.addSource(lazyRegistry) {
        scope.launch { initialize() }
    }

    // Screen events
    ScreenObservers.unlockEvents.f(onUnlockHandler)
    ScreenObservers.resumeEvents.f(onResumeHandler)
    ScreenObservers.pauseEvents.f(onPauseHandler)
    ScreenObservers.exitEvents.f(onExitHandler)
    ScreenObservers.launchEvents.f(onLaunchHandler)

    // Top app changes
    AppInfoRepository.topAppObserver.topApp.f(onLockHandler)
}
