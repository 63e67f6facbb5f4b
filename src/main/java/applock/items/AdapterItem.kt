package applock.items

/** A row of the app-lock lists: an app row (LockViewItemWrapper) or the ad placeholder. */
abstract class AdapterItem

/** Where the native ad goes in an app-lock list. */
object PlaceholderItem : AdapterItem()
