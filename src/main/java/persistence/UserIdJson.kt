package persistence

import org.json.JSONObject

/** The user id as stored in a session's user-data file: {"userId": ...}. */
class UserIdJson(private val userId: String?) {
    override fun toString(): String = JSONObject().put("userId", userId ?: JSONObject.NULL).toString()
}
