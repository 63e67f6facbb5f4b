package adapters

/**
 * The host of the virus scan's "show more" list (VirusResultAdapter): the screen whose selection
 * the rows toggle and which opens a row's risk details.
 */
interface ConfigListener
