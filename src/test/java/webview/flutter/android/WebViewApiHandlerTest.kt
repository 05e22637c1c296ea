/*
 * Calls WebViewApiHandler's methods one at a time, each on a handler whose int index picks the
 * behaviour, under Robolectric because the methods take views, surfaces and logs. reply sends its
 * varargs as the argument list through onMessage and returns the captured reply list. logs reads
 * the messages Robolectric captured under one tag. Each case ties an index to a result, so a
 * change in that mapping fails here.
 */
package webview.flutter.android

import android.view.Surface
import android.view.View
import android.webkit.WebViewClient
import org.robolectric.RuntimeEnvironment
import casting.ObjectCast
import com.google.android.datatransport.TransportFactory
import com.google.firebase.components.Component
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import core.WebViewHolder
import defaults.Defaults
import executors.Empty
import factory.CodecFactory
import fallback.DefaultCodec
import impl.CodecImpl
import java.util.concurrent.Executor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import service.ServiceContext
import surfaces.SurfaceCallback

@RunWith(RobolectricTestRunner::class)
class WebViewApiHandlerTest {
    /**
     * JUnit makes a new test instance for each method, so every test gets a fresh, unfocused View.
     */
    private val view = View(RuntimeEnvironment.getApplication())

    private fun reply(index: Int, vararg args: Any?): List<*> {
        var reply: Any? = null
        WebViewApiHandler(index).onMessage(args.toList(), { reply = it })
        return reply as List<*>
    }

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun transformPassesReplacesOrCasts() {
        assertEquals("v", WebViewApiHandler(17).transform("v"))
        assertSame(Defaults.EMPTY, WebViewApiHandler(28).transform("v"))
        val cast = object : ObjectCast {}
        // Index 0 casts to ObjectCast: a matching object and null pass through, and a String
        // throws ClassCastException.
        assertSame(cast, WebViewApiHandler(0).transform(cast))
        assertNull(WebViewApiHandler(0).transform(null))
        assertThrows(ClassCastException::class.java) { WebViewApiHandler(0).transform("v") }
    }

    @Test
    fun createHandsOutExecutorsOrTheContainersServices() {
        val transport = object : TransportFactory {}
        val links = object : FirebaseDynamicLinks {}
        val container = ServiceContext(mapOf(TransportFactory::class.java to transport, FirebaseDynamicLinks::class.java to links))
        // In order, indexes 18 to 23 give ExecutorsRegistrar.a, c, then b, Empty.INSTANCE, and the
        // container's two services.
        val made = (18..23).map { WebViewApiHandler(it).create(container) }
        assertEquals(listOf(ExecutorsRegistrar.a.get(), ExecutorsRegistrar.c.get(), ExecutorsRegistrar.b.get(), Empty.INSTANCE, transport, links), made)
    }

    @Test
    fun isFocusedFollowsTheView() {
        assertFalse(WebViewApiHandler(0).isFocused(view))
        // A view in touch mode takes focus only when it is also focusable in touch mode.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        assertTrue(WebViewApiHandler(0).isFocused(view))
    }

    @Test
    fun drawnSurfaceIsReleasedWhenTheHolderIsDone() {
        // Gives the view a 4 by 3 size before it is drawn.
        view.layout(0, 0, 4, 3)
        var given: Surface? = null
        val holder = object : WebViewHolder {
            override val view = this@WebViewApiHandlerTest.view
            override fun setSurface(surface: Surface, executor: Executor, callback: SurfaceCallback) {
                given = surface
                assertTrue(surface.isValid)
                // Running the callback at once on the given executor lets the check below see the
                // surface already released.
                executor.execute(callback)
            }
        }
        WebViewApiHandler(0).drawOnSurfaceTexture(holder)
        assertFalse(given!!.isValid)
    }

    @Test
    fun dispatchMessageSendsErrorsOnOrReportsTheChannel() {
        WebViewApiHandler(0).dispatchMessage(listOf("code", "details", "message"))
        WebViewApiHandler(1).dispatchMessage(listOf("ok"))
        // The tag holds one entry, from index 0, with the message before the details; index 1's
        // call adds none.
        assertEquals(listOf("code: message details"), logs("MessageSender"))
        WebViewApiHandler(2).dispatchMessage(null)
        WebViewApiHandler(9).dispatchMessage("x")
        val errors = logs("ChannelErrors")
        assertTrue(errors[0], errors[0].startsWith("channel-error: ") && "doUpdateVisitedHistory" in errors[0])
        assertTrue(errors[1], "X509Certificate.pigeon_newInstance" in errors[1])
    }

    @Test
    fun onMessageSetsTheClientOrParses() {
        val client = WebViewClientCompat()
        assertEquals(listOf(null), reply(3, client, true))
        // The deprecated two-argument overload, called with a null WebView, reads back the value
        // that index 3 set.
        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(null, "https://example.com"))
        assertEquals("IllegalStateException", reply(3, WebViewClient(), true)[0])
        // Index 0 parses the text to a Long; text that is not a number gives a
        // NumberFormatException reply.
        assertEquals(listOf(42L), reply(0, "42"))
        assertEquals("NumberFormatException", reply(0, "x")[0])
    }

    @Test
    fun createCodecsAndCollectComponents() {
        assertTrue(WebViewApiHandler(7).createCodecs().single() is CodecFactory)
        assertTrue(WebViewApiHandler(13).createCodecs().single() is CodecImpl)
        assertTrue(WebViewApiHandler(0).createCodecs().single() is DefaultCodec)
        val components = listOf(Component<Any>())
        assertSame(components, WebViewApiHandler(0).collectComponents { components })
    }
}
