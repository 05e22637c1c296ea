/*
 * Logs a channel error's code, message and details at error level.
 */
package core

import android.util.Log

object ChannelErrors {
    fun report(code: String, message: String, details: Any?) {
        Log.e("ChannelErrors", "$code: $message $details")
    }
}
