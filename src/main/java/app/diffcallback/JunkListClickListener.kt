package app.diffcallback

/**
 * The junk cleaner's ignore-list dialog: JunkListAdapter (variant 0) hands its rows' taps to it
 * through ActionClickListener.
 */
interface JunkListClickListener
