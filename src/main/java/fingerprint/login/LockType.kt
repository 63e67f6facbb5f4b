package fingerprint.login

/** How the user unlocks. */
enum class LockType {
    PATTERN,
    PIN,
    FINGERPRINT
}
