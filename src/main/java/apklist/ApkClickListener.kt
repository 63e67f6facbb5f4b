package apklist

/** The APK list's row clicks; the adapter hands a tapped row to its fragment's toggleSelection. */
interface ApkClickListener
