package ch

typealias b_2 = com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<android.content.Context>
