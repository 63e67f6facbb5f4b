package batterysaver

/** The screen behind the battery saver's resolving overlay (ResolvingBatteryFloatingView.setListener). */
interface OnFloatingResolvingBatteryListener
