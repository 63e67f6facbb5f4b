package app.lock

fun LockManager2.ObserverSetup() {
    // Each emission from either source merges the apps with the lock states: the app list starts a
    // warmup job, the locked apps a refresh job, each cancelling the job before it.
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
