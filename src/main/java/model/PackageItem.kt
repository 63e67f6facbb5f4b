package model

/** An app_info row as the repository's observers receive it. */
typealias PackageItem = AppPackage
