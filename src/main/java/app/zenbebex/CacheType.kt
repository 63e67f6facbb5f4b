package app.zenbebex

/**
 * The junk categories, in the order the result list and the icon lookups use: apps' hidden caches,
 * empty folders, leftover files (empty, log, temp, thumbnails), downloads, documents, ad folders.
 */
enum class CacheType { HIDDEN_CACHE_APP, EMPTY_FOLDER, OTHER_FILE, DOWNLOAD, DOCUMENT, ADS }
