package app.shadow

/** Whether a surface draws an elevation shadow at all. */
class ShadowConfig(val enabled: Boolean)
