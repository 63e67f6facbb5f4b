package app.ui.holders

/**
 * The virus scan's white-list screen: JunkListAdapter (variant 2) hands its rows' taps to it
 * through ActionClickListener, which toggles the tapped app in the screen's selection.
 */
interface IgnoreItemClickListener
