package app.icons

/** Glide models for installed apps' icons: "pkgproto:" strings that FileAndPackageLoaderFactory loads. */
object PackageIcons {
    const val SCHEME = "pkgproto:"

    @JvmStatic
    fun iconUrl(packageName: String): String = SCHEME + packageName
}
