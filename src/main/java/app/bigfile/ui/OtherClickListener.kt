package app.bigfile.ui

/** Marks the fragment hosting the big-file "other" list; its rows toggle selection in its BigFileViewModel. */
interface OtherClickListener
