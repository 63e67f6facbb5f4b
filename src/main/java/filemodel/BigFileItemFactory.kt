package filemodel

/** Makes the model loader ([BigFileItem]) of one kind of image model. */
interface BigFileItemFactory {
    fun createLoader(placementId: BillingResults?): BigFileItem
}

/** Glide's factory of all registered model loaders, handed to [BigFileItemFactory.createLoader]. */
typealias BillingResults = com.bumptech.glide.load.model.MultiModelLoaderFactory
