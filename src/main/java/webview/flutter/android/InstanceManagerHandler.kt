/*
 * Handles two instance-manager calls picked by apiIndex. Index 0 releases one tracked object by
 * its identifier, and any other index empties every tracking collection of the manager. Both turn
 * exceptions into an error result and reply once, after the branch ends.
 */
package webview.flutter.android

import callback.ResultCallback
import handler.InstanceHandler
import ranges.IndexRanges
import app.futures.ResultWrapper

class InstanceManagerHandler(
    val instanceManager: InstanceManager,
    val apiIndex: Int
) : InstanceHandler {

    override fun onMessage(resultValue: Any?, resultCallback: ResultCallback) {
        var wrappedResult: Any? = null
        when (this.apiIndex) {
            0 -> {
                // The first argument must be a Long identifier; this cast runs before the try, so
                // a wrong shape throws here rather than becoming an error result.
                val instanceId = (resultValue as List<*>)[0] as Long

                wrappedResult = try {
                    instanceManager.ensureOpen()
                    val instance = instanceManager.getInstance(instanceId)
                    // A Destroyable object is destroyed before its entry leaves instances; any
                    // other object is only removed.
                    if (instance is Destroyable) {
                        instance.destroy()
                    }
                    instanceManager.instances.remove(instanceId)
                    IndexRanges.success(null)
                } catch (e: Throwable) {
                    ResultWrapper.error(e)
                }
            }
            else -> {
                wrappedResult = try {
                    instanceManager.apply {
                        instanceIds.clear()
                        idsByInstance.clear()
                        instances.clear()
                        pendingCallbacks.clear()
                    }
                    IndexRanges.success(null)
                } catch (e: Throwable) {
                    ResultWrapper.error(e)
                }
            }
        }
        resultCallback.reply(wrappedResult)
    }
}
