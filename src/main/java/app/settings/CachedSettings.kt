package app.settings

import app.core.ExceptionEventSettings
import app.features.FeatureFlags

/**
 * Crash-reporting settings as last fetched: when they expire (ms), the session and feature
 * settings, and the on-demand upload rate limit (per minute), backoff base and step (seconds).
 */
data class CachedSettings(
    val expiresAtMillis: Long,
    val sessionData: ExceptionEventSettings,
    val featureFlagData: FeatureFlags,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepDurationSeconds: Int,
)
