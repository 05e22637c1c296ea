/*
 * Takes one incoming message of any type.
 */
package handler

interface MessageHandler {
    fun dispatchMessage(message: Any?)
}
