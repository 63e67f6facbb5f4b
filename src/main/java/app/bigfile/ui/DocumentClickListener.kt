package app.bigfile.ui

/** Marks the fragment hosting the big-file document list; its rows toggle selection in its BigFileViewModel. */
interface DocumentClickListener
