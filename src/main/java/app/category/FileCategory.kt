package app.category

/** The big-file list a deletion comes from; its name is logged. */
enum class FileCategory { Images, Videos, Audios, Documents, Others }
