package app.util

import java.security.MessageDigest

/**
 * A stable notification tag for a text (a message id, or a push's title, body and image): the hex
 * MD5 of its UTF-8 bytes, so the same text always replaces the same notification.
 */
fun String?.toNotificationTag(): String {
    val digest = MessageDigest.getInstance("MD5").digest(toString().toByteArray(Charsets.UTF_8))
    return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
