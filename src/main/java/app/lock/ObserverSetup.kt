package app.lock

import kotlinx.coroutines.launch

fun LockManager2.ObserverSetup() {
    // Each emission from either source launches a separate initialize run on scope, and earlier
    // runs are not cancelled.
    lockSession.addSource(processLifecycle) {
        scope.launch { initialize() }
    }
    lockSession.addSource(lazyRegistry) {
        scope.launch { initialize() }
    }

    // Screen events
    ScreenObservers.loginResultEvents.f(onUnlockHandler)
    ScreenObservers.screenState.f(onResumeHandler)
    ScreenObservers.passwordChangeEvents.f(onPauseHandler)
    ScreenObservers.passwordEvents.f(onExitHandler)
    ScreenObservers.securityQuestionEvents.f(onLaunchHandler)

    // Top app changes
    AppInfoRepository.topAppObserver.topAppLiveData.f(onLockHandler)
}
