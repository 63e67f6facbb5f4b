package app.cooler

/** The screen behind the CPU cooler's resolving overlay (ResolvingCpuCoolerFloatingView.setListener). */
interface CpuCoolerState
