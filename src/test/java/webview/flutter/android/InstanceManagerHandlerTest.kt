/*
 * Runs InstanceManagerHandler against a real InstanceManager and checks what it leaves behind.
 * Index 0 with an id should destroy and drop only that instance, and any other index should empty
 * every collection without destroying. Errors are checked through the reply's first two entries,
 * the exception's simple name and its toString.
 */
package webview.flutter.android

import callback.ResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InstanceManagerHandlerTest {
    private val manager = InstanceManager()
    private var destroyed = 0

    private fun send(index: Int, id: Long): List<*> {
        var reply: Any? = null
        InstanceManagerHandler(manager, index).onMessage(listOf(id), { reply = it })
        // Fails if the handler never called back, since reply is still null.
        return reply as List<*>
    }

    @Test
    fun removeDestroysTheInstanceAndKeepsTheOthers() {
        manager.add(1, object : Destroyable { override fun destroy() { destroyed++ } })
        manager.add(2, "kept")
        assertEquals(listOf(null), send(0, 1))
        assertEquals(1, destroyed)
        assertEquals(mapOf(2L to "kept"), manager.instances)
    }

    @Test
    fun failedDestroyOrClosedManagerRepliesAnError() {
        manager.add(1, object : Destroyable { override fun destroy() = error("busy") })
        val failed = send(0, 1)
        assertEquals(listOf("IllegalStateException", "java.lang.IllegalStateException: busy"), failed.take(2))
        assertTrue(manager.instances.containsKey(1))

        // After close, removal still gets an IllegalStateException reply and the instance stays.
        manager.close()
        assertEquals("IllegalStateException", send(0, 1)[0])
        assertTrue(manager.instances.containsKey(1))
    }

    @Test
    fun otherIndexEmptiesTheManagerWithoutDestroying() {
        manager.add(1, object : Destroyable { override fun destroy() { destroyed++ } })
        manager.pendingCallbacks += ResultCallback { }
        // The assertions below show the clear also drops the pending callback added above.
        assertEquals(listOf(null), send(1, 0))
        assertEquals(0, destroyed)
        assertTrue(manager.instances.isEmpty() && manager.instanceIds.isEmpty())
        assertTrue(manager.idsByInstance.isEmpty() && manager.pendingCallbacks.isEmpty())
    }
}
