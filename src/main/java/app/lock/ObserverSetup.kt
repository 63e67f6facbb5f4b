package app.lock

import kotlinx.coroutines.launch

fun LockManager2.ObserverSetup() {
    // Each emission from either source launches a separate initialize run on scope, and earlier
    // runs are not cancelled.
    lockSession.addSource(processLifecycle) {
        applock.screen.ListPredicate(19)(it)
    }
    lockSession.addSource(lazyRegistry) {
        applock.screen.ListPredicate(20)(it)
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
