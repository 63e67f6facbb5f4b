package bigfile

import app.files.BigFileInfo

/** An installed app counted as a big file; appFilePath is its package path, whose icon is shown. */
class AppBigFile(val appFilePath: String, size: Long, date: Long, name: String) :
    BigFileInfo(1, size, date, name, appFilePath, "")
