/*
 * Handles a message value and answers through a ResultCallback.
 */
package handler

import callback.ResultCallback

interface InstanceHandler {
    fun onMessage(resultValue: Any?, resultCallback: ResultCallback)
}
