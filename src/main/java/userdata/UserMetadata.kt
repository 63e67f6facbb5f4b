package userdata

import persistence.MetaDataStore
import java.util.concurrent.atomic.AtomicMarkableReference

/** The crash reporter's user data: the user id (marked while unsaved) and where it is stored. */
class UserMetadata(@JvmField val metadataStore: MetaDataStore) {
    @JvmField
    val userId = AtomicMarkableReference<String?>(null, false)
}
