package app.encoding

import com.google.android.datatransport.Encoding

fun PayloadEncoding(name: String): Encoding = Encoding.of(name)
