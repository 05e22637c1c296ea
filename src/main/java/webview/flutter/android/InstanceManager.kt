/*
 * Two-way id registry: instances maps id to object, idsByInstance maps object back to id, and
 * instanceIds lists the known ids.
 */
package webview.flutter.android

import callback.ResultCallback
import java.util.IdentityHashMap

/** Keeps the host objects that the Dart side names by id; once closed, ensureOpen throws. */
class InstanceManager {
    val instances = HashMap<Long, Any>()
    val instanceIds = HashSet<Long>()
    /**
     * Identity keys, so two equal but distinct objects get separate ids.
     */
    val idsByInstance = IdentityHashMap<Any, Long>()
    val pendingCallbacks = ArrayList<ResultCallback>()
    private var closed = false

    /**
     * check throws IllegalStateException with this message once close has run.
     */
    fun ensureOpen() = check(!closed) { "The InstanceManager has been closed." }

    fun add(id: Long, instance: Any) {
        ensureOpen()
        instances[id] = instance
        instanceIds += id
        idsByInstance[instance] = id
    }

    fun getInstance(id: Long) = instances[id]

    /**
     * One-way: nothing reopens the manager, and a second close changes nothing.
     */
    fun close() {
        closed = true
    }
}
