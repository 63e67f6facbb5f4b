package app.cache

import com.bumptech.glide.util.MultiClassKey

/** Glide's MultiClassKey for callers holding nullable class references; first and second are required. */
class ClassTripleKey(first: Class<*>?, second: Class<*>?, third: Class<*>?) :
    MultiClassKey(requireNotNull(first), requireNotNull(second), third)
