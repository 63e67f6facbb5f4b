package fingerprint.login

/** The screen that hosts the fingerprint pad and hears when the animation of a match ended. */
interface FingerprintCallback
