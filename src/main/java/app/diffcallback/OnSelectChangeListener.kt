package app.diffcallback

/** The screen whose ignore-list rows (JunkListAdapter's JunkItem variant) toggle their selection through it. */
interface OnSelectChangeListener : JunkListClickListener
