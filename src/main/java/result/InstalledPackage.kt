package result

/** A package the cloud lookup flagged, with the name of the malware it found. */
data class InstalledPackage(val packageName: String, val virusName: String)
