package app.ui.holders

/**
 * The virus scan's ignore-list screen: JunkListAdapter (variant 1) hands its rows' taps to it
 * through ActionClickListener, which toggles the tapped app in the screen's selection.
 */
interface IgnoreItemListener
