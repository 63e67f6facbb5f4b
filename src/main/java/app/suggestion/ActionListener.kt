package app.suggestion

import app.ratedialog2.ListItem
import billing.products.PurchaseRequest
import model.AlbumItem

/** The screen behind a suggestion list (feature cards, the rating card, the sale card). */
interface ActionListener {
    /** Rebuilds the list, e.g. after a card was used up. */
    fun refreshList()

    fun onFeatureClicked(featureItem: AlbumItem)

    /** A face of the rating card was tapped. */
    fun onCardClicked(cardItem: ListItem)

    fun onPurchase(request: PurchaseRequest)

    /** A feature card was tapped; the same as [onFeatureClicked]. */
    fun onAction(item: AlbumItem) = onFeatureClicked(item)

    /** The picked face of the rating card; setting it reports the tap through [onCardClicked]. */
    var value: ListItem?
        get() = null
        set(option) {
            option?.let { onCardClicked(it) }
        }
}
