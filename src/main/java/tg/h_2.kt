package tg

import com.google.android.gms.common.internal.Objects

/** MoreObjects.ToStringHelper under its R8 name, over the Play services one: "Name{name=value, ...}". */
class h_2(body: Any) {
    private val helper = Objects.toStringHelper(body)

    /** add(name, value) */
    fun b(value: Any?, name: String): h_2 {
        helper.add(name, value)
        return this
    }

    override fun toString(): String = helper.toString()
}
