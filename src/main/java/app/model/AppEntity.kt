package app.model

/** The installed-app row of the cleaner and cooler lists; the same class as [model.AppEntity]. */
typealias AppEntity = model.AppEntity
