package billing.products

/** Where loading the products for sale stands. */
enum class LoadState { Loading, Success, Error }
