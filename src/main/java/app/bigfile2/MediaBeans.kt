package app.bigfile2

/** An audio file on the shared storage: path, name, size (bytes), last change (ms). */
data class AudioBeanNew(val path: String, val name: String, val size: Long, val date: Long)

/** An image folder and the paths of its images, newest first. */
data class AlbumBean(val name: String, val paths: List<String>)

/** A folder holding videos and the paths of its videos, newest first. */
data class VideoFileFolder(val name: String, val paths: List<String>)

/** A voice recording on the shared storage: path and size (bytes). */
data class ExternalStorageBean(val path: String, val size: Long)

/** A file at or above the big-file size: path and size (bytes). */
data class BigFileBean(val path: String, val size: Long)
