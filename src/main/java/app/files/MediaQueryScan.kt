/*
 * Builds six lists of files from the Android media index, one per category: images, videos, audio,
 * documents, APKs and other files. Each list goes to a matching result holder on the shared
 * FileScanner. The categories run one after another in that fixed order. Each one queries the
 * content resolver, filters every row and keeps a running byte total. Before each category the
 * code reads scanner.state and ends the chain once it equals WAITING_FOR_STOP. A category whose
 * storage check or query fails still publishes a FileList, which may be empty or only partly
 * filled. When the chain ends, whether it completed or stopped, scanner.state becomes IDLE.
 */
package app.files

import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.util2.AppHelper
import eq.m_2
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds no state of its own beyond the scanner reference. It reads the context, state and IO scope
 * from that scanner, and writes every result list and the final state back to it.
 */
class MediaQueryScan(private val scanner: FileScanner) {

    /** Runs [scan] on the scanner's IO scope. */
    fun start(): Job = scanner.ioScope.launch { scan() }

    /**
     * Each category sits inside the previous category's state check. A stop request is therefore
     * seen only between categories, never during a query. The category that is running when the
     * stop comes still finishes and publishes its list, and all later categories are skipped. The
     * assignment of IDLE at the end runs however far the chain got.
     */
    suspend fun scan() {
        // If the state already equals WAITING_FOR_STOP here, nothing is queried or published, and
        // control goes straight to setting IDLE.
        if (scanner.state != ScanState.WAITING_FOR_STOP) {
            // A new holder is made for each category, and each nested block declares its own
            // longFiles that shadows the outer one. The holder is published even when the storage
            // check below fails, so imageResults then receives an empty list with total 0.
            val longFiles = FileList(ArrayList(), 0L)

            // When external storage is unavailable the query is skipped entirely, and only the
            // empty holder from above is published.
            if (AppHelper.isExternalStorageAvailable(scanner.context)) {
                // Rows are gathered in this local list and sum, and are copied into longFiles only
                // after the try. If a failure happens partway through the cursor, the rows read
                // before it are still published.
                val longFileList = ArrayList<BigFileInfo>()
                var fileListSize = 0L
                try {
                    // This holds the URI that AppHelper gives for MediaCategory.IMAGE. It is both
                    // the query target and the base for every row's item URI below.
                    val audioContentUri =
                        AppHelper.getMediaContentUri(MediaCategory.IMAGE, scanner.context)
                    // The query asks for four columns with no selection, sorted by DATE_MODIFIED
                    // descending, so the image list comes out newest first. The use block closes
                    // the cursor even if the loop throws. The query may return null, which the
                    // check inside handles by leaving the list empty.
                    scanner.context.contentResolver.query(
                        audioContentUri, arrayOf(
                            MediaStore.MediaColumns._ID,
                            MediaStore.MediaColumns.DATA,
                            MediaStore.MediaColumns.DATE_MODIFIED,
                            MediaStore.MediaColumns.SIZE
                        ),
                        null,
                        null,
                        MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
                    )
                        .use { cursor ->
                            if (cursor != null) {
                                // getColumnIndexOrThrow throws IllegalArgumentException if a
                                // column is missing. In this category no inner try exists, so the
                                // outer catch takes it, and the image list is published empty.
                                val idColumn =
                                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                                val dateModifiedColumn =
                                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
                                val dataColumn =
                                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                                val sizeColumn =
                                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)

                                // The cursor starts before the first row, so moveToNext visits
                                // every row in order. On an empty cursor the body never runs, and
                                // the result is an empty list with total 0.
                                while (cursor.moveToNext()) {
                                    val filePath = cursor.getString(dataColumn)
                                    // File is built only to get the name and to check existence;
                                    // no file content is read.
                                    val file = File(filePath)
                                    val fileName = file.name
                                    // MediaStore stores DATE_MODIFIED in seconds, and multiplying
                                    // by 1000 gives the milliseconds used elsewhere. For example,
                                    // 1500000000 becomes 1500000000000.
                                    val dateLastModified =
                                        cursor.getLong(dateModifiedColumn) * 1000
                                    val id = cursor.getLong(idColumn)
                                    val size = cursor.getLong(sizeColumn)
                                    // The row id is appended as a path segment. With id 42, the
                                    // item URI is the image content URI followed by "/42".
                                    val uri = Uri.withAppendedPath(audioContentUri, "" + id)
                                    // This is a file-system check on every row. Rows whose file no
                                    // longer exists are dropped, even though the index still lists
                                    // them.
                                    val exists = file.exists()
                                    // The size comes from the index, not from File.length. A row
                                    // reporting 0 or a negative size is dropped, so it never adds
                                    // to the total.
                                    if (exists && size > 0) {
                                        // A row is skipped when m_2.l1(filePath, "Android/data/",
                                        // false) returns true or FileScanner.isHidden(filePath)
                                        // returns true. Both checks receive the full path.
                                        if (!m_2.l1(filePath, "Android/data/", false) && !FileScanner.isHidden(
                                                filePath
                                            )
                                        ) {
                                            // BigFileInfo is built only from index values plus the
                                            // file name. The leading 0 is passed the same way for
                                            // every row in all six categories.
                                            val bigFile = BigFileInfo(
                                                0, size, dateLastModified, fileName, filePath, uri.toString()
                                            )
                                            // The running total is a Long sum of index sizes. For
                                            // example, three kept rows of 1000, 2500 and 500 bytes
                                            // give 4000.
                                            fileListSize += size
                                            longFileList.add(bigFile)
                                        }
                                    }
                                }
                            }
                        }
                } catch (e: java.lang.Exception) {
                    // Failures are only printed. Execution then falls through to copy the partial
                    // list and publish it.
                    e.printStackTrace()
                }

                // Copying happens once, after the cursor is closed, so listeners never see a
                // FileList that is still being filled.
                longFiles.files.addAll(longFileList)
                longFiles.totalSize = fileListSize
            }

            // The image list is handed to scanner.imageResults.i before the next state check runs.
            // It is therefore published even when a stop was requested during the image query.
            scanner.imageResults.i(longFiles)

            // The video category runs only if no stop was requested while images were processed.
            if (scanner.state != ScanState.WAITING_FOR_STOP) {
                val longFiles = FileList(ArrayList(), 0L)

                if (AppHelper.isExternalStorageAvailable(scanner.context)) {
                    // This holds the URI for MediaCategory.VIDEO, used both as the query target
                    // and as the base for each row's item URI.
                    val contentUri =
                        AppHelper.getMediaContentUri(MediaCategory.VIDEO, scanner.context)

                    val longFileList = arrayListOf<BigFileInfo>()
                    var fileListSize = 0L

                    try {
                        // This uses the same four columns and newest-first order as the image
                        // query. As there, a missing column throws from getColumnIndexOrThrow into
                        // the outer catch, and the video list is published empty.
                        scanner.context.contentResolver.query(
                            contentUri, arrayOf(
                                MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.SIZE
                            ),
                            null,
                            null,
                            MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
                        ).use { cursor ->
                            if (cursor != null) {
                                val idColumn =
                                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                                val dateModifiedColumn =
                                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
                                val dataColumn =
                                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                                val sizeColumn =
                                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)

                                // moveToFirst with an isAfterLast loop visits the same rows as the
                                // image loop's moveToNext form. If moveToFirst returns false, the
                                // cursor is empty and no row is read.
                                if (cursor.moveToFirst()) {
                                    while (!cursor.isAfterLast) {

                                        val filePath = cursor.getString(dataColumn)
                                        val file = File(filePath)
                                        val fileName = file.name
                                        // Seconds are converted to milliseconds exactly as for
                                        // images.
                                        val dateLastModified =
                                            cursor.getLong(dateModifiedColumn) * 1000
                                        val id = cursor.getLong(idColumn)
                                        val size = cursor.getLong(sizeColumn)
                                        val uri = Uri.withAppendedPath(contentUri, "" + id)
                                        val exists = file.exists()

                                        // Kept rows must exist on disk, report a positive size,
                                        // and pass the same path and hidden checks as images.
                                        // Adding to the list before the sum gives the same result
                                        // as the image order.
                                        if (exists && size > 0) {
                                            if (!m_2.l1(filePath, "Android/data/", false) && !FileScanner.isHidden(
                                                    filePath
                                                )
                                            ) {
                                                val bigFile = BigFileInfo(
                                                    0, size, dateLastModified, fileName, filePath, uri.toString()
                                                )
                                                longFileList.add(bigFile)
                                                fileListSize += size
                                            }
                                        }
                                        // This must run for every row. Without it isAfterLast
                                        // never turns true, and the loop repeats the same row
                                        // forever.
                                        cursor.moveToNext()
                                    }
                                }
                            }
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }

                    longFiles.files.addAll(longFileList)
                    longFiles.totalSize = fileListSize
                }

                // The video list is published before the audio state check, matching the image
                // step.
                scanner.videoResults.i(longFiles)

                // The audio category runs only if no stop was requested during the video step.
                if (scanner.state != ScanState.WAITING_FOR_STOP) {
                    val longFiles = FileList(ArrayList(), 0L)

                    if (AppHelper.isExternalStorageAvailable(scanner.context)) {
                        val audioContentUri =
                            AppHelper.getMediaContentUri(MediaCategory.AUDIO, scanner.context)


                        // As in the earlier categories, rows collect locally and are copied after
                        // both tries. A failure partway through still publishes the rows gathered
                        // before it.
                        val longFileList = arrayListOf<BigFileInfo>()
                        var fileListSize = 0L

                        // Only rows with MEDIA_TYPE_NONE or MEDIA_TYPE_AUDIO are requested. There is
                        // no sort order, so the list follows the provider's default order. An
                        // exception from the query call itself is caught below.
                        try {
                        scanner.context.contentResolver.query(
                            audioContentUri,
                            arrayOf(
                                MediaStore.MediaColumns._ID,
                                MediaStore.MediaColumns.DATA,
                                MediaStore.MediaColumns.DATE_MODIFIED,
                                MediaStore.MediaColumns.SIZE
                            ),
                            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_NONE + " OR " +
                                    MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO,
                            null, null
                        ).use { cursor ->
                            if (cursor != null) {
                                // This try sits inside use. Failures from column lookup or row
                                // reading are caught here, and the cursor is still closed. The
                                // outer catch then only sees failures of the query call itself.
                                try {
                                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                                    val dateModifiedColumn =
                                        cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
                                    // DATA is looked up with getColumnIndex, which returns -1
                                    // instead of throwing. If the column is missing, the loop
                                    // condition below fails on the first check, and the list stays
                                    // empty.
                                    val dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                                    val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)

                                    if (cursor.moveToFirst()) {
                                        // The dataColumn test is repeated on each pass but cannot
                                        // change, so it decides only whether any row is read at
                                        // all.
                                        while (dataColumn != -1 && !cursor.isAfterLast) {

                                            val filePath = cursor.getString(dataColumn)
                                            val file = File(filePath)
                                            // Directories are skipped first. Every skip branch
                                            // calls moveToNext itself, because continue bypasses
                                            // the moveToNext at the end of the loop body. Leaving
                                            // that call out would loop forever on the same row.
                                            if (file.isDirectory) {
                                                cursor.moveToNext()
                                                continue
                                            }

                                            val fileName = file.name

                                            // Here the path check and hidden check come before the
                                            // name check. A row failing either is skipped before
                                            // any other column is read.
                                            if (m_2.l1(filePath, "Android/data/", false) || FileScanner.isHidden(filePath)) {
                                                cursor.moveToNext()
                                                continue
                                            }

                                            // FileScanner.isMp3 receives only the file name.
                                            // Audio-type and MEDIA_TYPE_NONE rows whose names it
                                            // rejects never reach the list.
                                            if (!FileScanner.isMp3(fileName)) {
                                                cursor.moveToNext()
                                                continue
                                            }

                                            // Date, id and size are read only after every filter
                                            // has passed. Skipped rows cost no reads beyond DATA.
                                            val dateLastModified = cursor.getLong(dateModifiedColumn) * 1000
                                            val id = cursor.getLong(idColumn)
                                            val size = cursor.getLong(sizeColumn)
                                            val uri = Uri.withAppendedPath(audioContentUri, "" + id)

                                            val exists = file.exists()
                                            // The existence and positive-size test comes last
                                            // here, after the name filters, unlike in the image
                                            // and video loops.
                                            if (exists && size > 0 ) {
                                                val bigFile = BigFileInfo(
                                                    0, size, dateLastModified, fileName, filePath, uri.toString()
                                                )
                                                longFileList.add(bigFile)
                                                fileListSize += size
                                            }
                                            cursor.moveToNext()
                                        }
                                    }
                                } catch (ex: java.lang.Exception) {
                                    // This failure is printed and the loop stops. Rows already
                                    // added stay in longFileList and are published below.
                                    ex.printStackTrace()
                                }
                            }
                        }
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }

                        longFiles.files.addAll(longFileList)
                        longFiles.totalSize = fileListSize
                    }

                    // The audio list is published before the document state check runs.
                    scanner.audioResults.i(longFiles)

                    // The document category runs only if no stop was requested during the audio
                    // step.
                    if (scanner.state != ScanState.WAITING_FOR_STOP) {
                        val longFiles = FileList(ArrayList(), 0L)

                        if (AppHelper.isExternalStorageAvailable(scanner.context)) {
                            val audioContentUri =
                                AppHelper.getMediaContentUri(MediaCategory.DOCUMENT, scanner.context)

                            val longFileList = arrayListOf<BigFileInfo>()
                            var fileListSize = 0L

                            // The array holds eight entries, filled in order. Each entry binds to
                            // one "=?" placeholder in the selection below, in the same order.
                            // Adding or removing an extension means changing the array size, its
                            // entries and the placeholder count together, so the counts stay
                            // equal.
                            val mimeTypes = arrayOfNulls<String>(8)
                            // getMimeTypeFromExtension looks the extension up in the platform's
                            // built-in table and returns null when no mapping exists.
                            mimeTypes[0] = MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt")
                            mimeTypes[1] = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls")
                            mimeTypes[2] = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx")
                            mimeTypes[3] = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt")
                            mimeTypes[4] = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx")
                            mimeTypes[5] = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc")
                            mimeTypes[6] = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx")
                            mimeTypes[7] = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")

                            try {
                            // The selection keeps rows whose MEDIA_TYPE is NONE or whose MIME_TYPE
                            // equals any of the eight bound types. Results are sorted newest
                            // first, as for images and videos.
                            scanner.context.contentResolver.query(
                                audioContentUri,
                                arrayOf(
                                    MediaStore.MediaColumns._ID,
                                    MediaStore.MediaColumns.DATA,
                                    MediaStore.MediaColumns.DATE_MODIFIED,
                                    MediaStore.MediaColumns.SIZE
                                ),
                                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_NONE + " OR " +
                                        MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
                                        MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
                                        MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
                                        MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
                                        MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
                                        MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
                                        MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
                                        MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                                mimeTypes,
                                MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
                            ).use { cursor ->
                                if (cursor != null) {
                                    // As in the audio step, this inner try keeps row and column
                                    // failures away from the outer catch. Rows gathered before a
                                    // failure are kept.
                                    try {
                                        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                                        val dateModifiedColumn =
                                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
                                        // A missing DATA column yields -1, so the loop below never
                                        // runs and the document list stays empty.
                                        val dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                                        val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)

                                        if (cursor.moveToFirst()) {
                                            while (dataColumn != -1 && !cursor.isAfterLast) {

                                                val filePath = cursor.getString(dataColumn)
                                                val file = File(filePath)
                                                // Directories are skipped first, with their own
                                                // moveToNext before continue.
                                                if (file.isDirectory) {
                                                    cursor.moveToNext()
                                                    continue
                                                }
                                                // In this category only the m_2.l1 check skips
                                                // early. The hidden check is combined with the
                                                // document test below instead.
                                                if (m_2.l1(filePath, "Android/data/", false)) {
                                                    cursor.moveToNext()
                                                    continue
                                                }
                                                // FileScanner.isDocument receives the full path
                                                // here, while the other categories pass only the
                                                // file name to their type checks. Rows that fail
                                                // this test, or that are hidden, fall through to the
                                                // shared moveToNext without being added.
                                                if (FileScanner.isDocument(filePath) && !FileScanner.isHidden(filePath)) {
                                                    val fileName = file.name
                                                    val dateLastModified = cursor.getLong(dateModifiedColumn) * 1000
                                                    val id = cursor.getLong(idColumn)
                                                    val size = cursor.getLong(sizeColumn)
                                                    val uri = Uri.withAppendedPath(audioContentUri, "" + id)
                                                    val exists = file.exists()
                                                    // Kept documents also need an existing file and a
                                                    // positive indexed size.
                                                    if (exists && size > 0) {
                                                        val bigFile = BigFileInfo(
                                                            0, size, dateLastModified, fileName, filePath, uri.toString()
                                                        )
                                                        longFileList.add(bigFile)
                                                        fileListSize += size
                                                    }
                                                }
                                                // This runs for both added and rejected rows, so the
                                                // cursor advances exactly once per pass.
                                                cursor.moveToNext()
                                            }
                                        }
                                    } catch (ex: java.lang.Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                            }
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                            }

                            longFiles.files.addAll(longFileList)
                            longFiles.totalSize = fileListSize
                        }

                        // The document list is published before the APK state check runs.
                        scanner.documentResults.i(longFiles)

                        // The APK category runs only if no stop was requested during the document
                        // step.
                        if (scanner.state != ScanState.WAITING_FOR_STOP) {
                            val longFiles = FileList(ArrayList(), 0L)

                            if (AppHelper.isExternalStorageAvailable(scanner.context)) {
                                val audioContentUri =
                                    AppHelper.getMediaContentUri(MediaCategory.APK, scanner.context)

                                val longFileList = arrayListOf<BigFileInfo>()
                                var fileListSize = 0L

                                // The one-element array matches the single "=?" placeholder in the
                                // selection below.
                                val mimeTypes = arrayOfNulls<String>(1)
                                mimeTypes[0] = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk")

                                try {
                                // The selection keeps MEDIA_TYPE NONE rows or rows with the APK
                                // MIME type. No sort order is given, so the APK list follows the
                                // provider's default order.
                                scanner.context.contentResolver.query(
                                    audioContentUri,
                                    arrayOf(
                                        MediaStore.MediaColumns._ID,
                                        MediaStore.MediaColumns.DATA,
                                        MediaStore.MediaColumns.DATE_MODIFIED,
                                        MediaStore.MediaColumns.SIZE
                                    ),
                                    MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_NONE + " OR " +
                                            MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                                    mimeTypes, null
                                ).use { cursor ->
                                    if (cursor != null) {
                                        try {
                                            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                                            val dateModifiedColumn =
                                                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
                                            // getColumnIndex returns -1 for a missing DATA column,
                                            // and the loop condition then stops before any row is
                                            // read.
                                            val dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                                            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)

                                            if (cursor.moveToFirst()) {
                                                while (dataColumn != -1 && !cursor.isAfterLast) {
                                                    val filePath = cursor.getString(dataColumn)
                                                    val file = File(filePath)
                                                    // Each skip branch advances the cursor itself before
                                                    // continue, for the same reason as in the audio
                                                    // loop.
                                                    if (file.isDirectory) {
                                                        cursor.moveToNext()
                                                        continue
                                                    }
                                                    val fileName = file.name

                                                    // Path and hidden checks run before the name test,
                                                    // on the full path.
                                                    if (m_2.l1(filePath, "Android/data/", false) || FileScanner.isHidden(filePath)) {
                                                        cursor.moveToNext()
                                                        continue
                                                    }
                                                    // FileScanner.isApk decides by file name only. Rows
                                                    // it rejects still reach the shared moveToNext
                                                    // below.
                                                    if (FileScanner.isApk(fileName)) {
                                                        val dateLastModified = cursor.getLong(dateModifiedColumn) * 1000
                                                        val id = cursor.getLong(idColumn)
                                                        val size = cursor.getLong(sizeColumn)
                                                        val uri = Uri.withAppendedPath(audioContentUri, "" + id)
                                                        val exists = file.exists()
                                                        // A matched APK is kept only if the file exists and
                                                        // its indexed size is positive.
                                                        if (exists && size > 0) {
                                                            val bigFile = BigFileInfo(
                                                                0, size, dateLastModified, fileName, filePath, uri.toString()
                                                            )
                                                            longFileList.add(bigFile)
                                                            fileListSize += size
                                                        }
                                                    }
                                                    cursor.moveToNext()
                                                }
                                            }
                                        } catch (ex: java.lang.Exception) {
                                            // Row and column failures stop the loop here, but rows
                                            // gathered so far are still published.
                                            ex.printStackTrace()
                                        }
                                    }
                                }
                                } catch (ex: java.lang.Exception) {
                                    ex.printStackTrace()
                                }

                                longFiles.files.addAll(longFileList)
                                longFiles.totalSize = fileListSize
                            }

                            // The APK list is published before the last state check runs.
                            scanner.apkResults.i(longFiles)

                            // The last category runs only if no stop was requested during the APK
                            // step.
                            if (scanner.state != ScanState.WAITING_FOR_STOP) {
                                val longFiles = FileList(ArrayList(), 0L)

                                if (AppHelper.isExternalStorageAvailable(scanner.context)) {
                                    // This holds the URI for MediaCategory.OTHER, used as both the
                                    // query target and the item URI base.
                                    val audioContentUri =
                                        AppHelper.getMediaContentUri(MediaCategory.OTHER, scanner.context)

                                    val longFileList = arrayListOf<BigFileInfo>()
                                    var fileListSize = 0L

                                    // Only rows with MEDIA_TYPE_NONE are requested, with no sort
                                    // order. An exception from this call is caught below.
                                    try {
                                    scanner.context.contentResolver.query(
                                        audioContentUri,
                                        arrayOf(
                                            MediaStore.MediaColumns._ID,
                                            MediaStore.MediaColumns.DATA,
                                            MediaStore.MediaColumns.DATE_MODIFIED,
                                            MediaStore.MediaColumns.SIZE
                                        ),
                                        MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_NONE,
                                        null, null
                                    ).use { cursor ->
                                        if (cursor != null) {
                                            try {
                                                // ID, DATE_MODIFIED and SIZE still use
                                                // getColumnIndexOrThrow. If any is missing, the
                                                // inner catch takes the exception and the list stays
                                                // empty.
                                                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                                                val dateModifiedColumn =
                                                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
                                                val dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                                                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)

                                                if (cursor.moveToFirst()) {
                                                    while (dataColumn != -1 && !cursor.isAfterLast) {
                                                        val filePath = cursor.getString(dataColumn)
                                                        val file = File(filePath)
                                                        // Directories are skipped, with the cursor advanced
                                                        // before continue.
                                                        if (file.isDirectory) {
                                                            cursor.moveToNext()
                                                            continue
                                                        }
                                                        val fileName = file.name
                                                        // A row is skipped when m_2.l1 returns true for the
                                                        // path or FileScanner.isHidden reports it hidden.
                                                        if (m_2.l1(filePath, "Android/data/", false) || FileScanner.isHidden(filePath)) {
                                                            cursor.moveToNext()
                                                            continue
                                                        }
                                                        // FileScanner.isInstallerOrArchive decides by file
                                                        // name. Only rows it accepts go on to the existence
                                                        // and size test.
                                                        if (FileScanner.isInstallerOrArchive(fileName)) {
                                                            val dateLastModified = cursor.getLong(dateModifiedColumn) * 1000
                                                            val id = cursor.getLong(idColumn)
                                                            val size = cursor.getLong(sizeColumn)
                                                            val uri = Uri.withAppendedPath(audioContentUri, "" + id)
                                                            val exists = file.exists()
                                                            if (exists && size > 0) {
                                                                val bigFile = BigFileInfo(
                                                                    0, size, dateLastModified, fileName, filePath, uri.toString()
                                                                )
                                                                longFileList.add(bigFile)
                                                                fileListSize += size
                                                            }
                                                        }
                                                        // This must run on every pass that does not
                                                        // continue, or the loop would never reach
                                                        // isAfterLast.
                                                        cursor.moveToNext()
                                                    }
                                                }
                                            } catch (ex: java.lang.Exception) {
                                                ex.printStackTrace()
                                            }
                                        }
                                    }
                                    } catch (ex: java.lang.Exception) {
                                        ex.printStackTrace()
                                    }

                                    longFiles.files.addAll(longFileList)
                                    longFiles.totalSize = fileListSize
                                }

                                // This is the last category, and no further state check follows.
                                // After this call, control returns through every nested block to
                                // the final state assignment.
                                scanner.otherResults.i(longFiles)
                            }
                        }
                    }
                }
            }
        }
        // This is reached after the chain ends, whether all six categories ran, a stop was seen
        // between them, or the first check failed. It replaces WAITING_FOR_STOP or any other value
        // with IDLE.
        scanner.state = ScanState.IDLE

    }


}
