package ej

/** Firebase's LibraryVersion (an SDK name and its version), published into the library-version set. */
data class a_2(val libraryName: String, val version: String)
