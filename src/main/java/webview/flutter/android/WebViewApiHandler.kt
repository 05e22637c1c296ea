/*
 * Puts many unrelated callback interfaces in one class, and most methods switch on the apiIndex
 * fixed at construction. Replies on several webview_flutter_android channels are checked, then
 * either forwarded as WebViewInfo or reported as channel errors. Host calls either set a
 * WebViewClient flag or parse a string, and then reply with a wrapped result. Other members build
 * service instances, codec arrays or a surface for a held view. The class keeps no mutable state,
 * so only apiIndex, not call order, shapes the results.
 */
package webview.flutter.android

import casting.ObjectCast
import channel.ChannelHandler
import codec.Codec
import codec.CodecProvider
import components.ComponentProvider
import components.ServiceProvider
import core.ChannelErrors
import core.WebViewHolder
import core.WebViewListener
import defaults.Defaults
import executors.Empty
import factory.CodecFactory
import fallback.DefaultCodec
import focus.FocusChecker
import handler.InstanceHandler
import handler.MessageHandler
import impl.CodecImpl
import ranges.IndexRanges
import service.ServiceContext
import strings.Strings
import surfaces.SurfaceCallback
import transform.ObjectTransformer
import util.ExecutorProvider
import app.futures.MessageSender
import app.futures.ResultWrapper
import callback.ResultCallback

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View
import android.webkit.WebViewClient

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar

class WebViewApiHandler(
    val apiIndex: Int
) : MessageHandler, InstanceHandler, CodecProvider, FocusChecker,
    ComponentProvider, ObjectTransformer, ServiceProvider, WebViewListener, ChannelHandler {

    // The second argument is not used.
    constructor(apiIndex: Int, source: Any?) : this(apiIndex)

    /**
     * Index 17 returns the input unchanged, and index 28 returns Defaults.EMPTY whatever the input
     * is; any other index returns the input cast to ObjectCast?.
     */
    override fun transform(resultValue: Any?): Any? {
        var convertedValue = resultValue
        when (this.apiIndex) {
            17 -> { /* no-op */ }
            28 -> convertedValue = Defaults.EMPTY
            else -> return resultValue as ObjectCast?
        }
        return convertedValue
    }

    /**
     * Only index 22 and the last branch pass the container on; indices 18 to 21 ignore it. For
     * example, index 21 always returns Empty.INSTANCE, and an index such as 30 falls to the last
     * branch.
     */
    override fun create(componentContainer: ServiceContext): Any? {
        var serviceInstance: Any? = null
        when (this.apiIndex) {
            18 -> serviceInstance = ExecutorsRegistrar.a.get()
            19 -> serviceInstance = ExecutorsRegistrar.c.get()
            20 -> serviceInstance = ExecutorsRegistrar.b.get()
            21 -> serviceInstance = Empty.INSTANCE
            22 -> serviceInstance = TransportRegistrar.a(componentContainer)
            else -> serviceInstance = FirebaseDynamicLinkRegistrar.a(componentContainer)
        }
        return serviceInstance
    }

    /**
     * Uses View.hasFocus, which is true when the view or one of its descendants holds focus, with
     * no index-dependent branch.
     */
    override fun isFocused(webView: View): Boolean {
        return webView.hasFocus()
    }

    override fun drawOnSurfaceTexture(holder: WebViewHolder) {
        // The buffer size follows the held view's current width and height, so a view not yet laid
        // out at 0 by 0 gives a zero-sized buffer.
        val surfaceTexture = SurfaceTexture(0).apply {
            setDefaultBufferSize(holder.view.width, holder.view.height)
            // The texture is detached from its GL context before the Surface is built on it.
            detachFromGLContext()
        }
        val surface = Surface(surfaceTexture)
        // setSurface gets the executor from ExecutorProvider together with a SurfaceCallback built
        // from this same surface and texture.
        holder.setSurface(surface, ExecutorProvider.executor(), SurfaceCallback(surface, 0, surfaceTexture))
    }

    // A List reply with more than one entry carries an error; any other reply means the channel failed.
    override fun dispatchMessage(message: Any?) {
        // Indices 0, 1, 2 and 5 each name one channel, and every other index falls to the
        // X509Certificate channel. All five branches handle the reply the same way and differ only
        // in the channel name in the error text.
        when (this.apiIndex) {
            0 -> {
                val channelRef = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError"
                if (message is List<*>) {
                    // A list of size 0 or 1 counts as success and sends nothing. In an error list,
                    // entries 0 and 1 must be Strings and entry 2 may be null, so ["code",
                    // "details", null] becomes WebViewInfo("code", "details", null).
                    if (message.size > 1) {
                        val code = message[0] as String
                        val details = message[1] as String
                        val errorMessage = message[2] as String?
                        MessageSender.send(WebViewInfo(code, details, errorMessage))
                    }
                } else {
                    // Any non-list reply, null included, is reported with the code "channel-error"
                    // and an empty details string.
                    ChannelErrors.report("channel-error", "Unable to establish connection on channel: '$channelRef'.", "")
                }
            }
            1 -> {
                val channelRef = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onScaleChanged"
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val details = message[1] as String
                        val errorMessage = message[2] as String?
                        MessageSender.send(WebViewInfo(code, details, errorMessage))
                    }
                } else {
                    ChannelErrors.report("channel-error", "Unable to establish connection on channel: '$channelRef'.", "")
                }
            }
            2 -> {
                val channelRef = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory"
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val details = message[1] as String
                        val errorMessage = message[2] as String?
                        MessageSender.send(WebViewInfo(code, details, errorMessage))
                    }
                } else {
                    ChannelErrors.report("channel-error", "Unable to establish connection on channel: '$channelRef'.", "")
                }
            }
            5 -> {
                val channelRef = "dev.flutter.pigeon.webview_flutter_android.WebViewPoint.pigeon_newInstance"
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val details = message[1] as String
                        val errorMessage = message[2] as String?
                        MessageSender.send(WebViewInfo(code, details, errorMessage))
                    }
                } else {
                    ChannelErrors.report("channel-error", "Unable to establish connection on channel: '$channelRef'.", "")
                }
            }
            else -> {
                val channelRef = "dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance"
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val details = message[1] as String
                        val errorMessage = message[2] as String?
                        MessageSender.send(WebViewInfo(code, details, errorMessage))
                    }
                } else {
                    ChannelErrors.report("channel-error", "Unable to establish connection on channel: '$channelRef'.", "")
                }
            }
        }
    }

    /**
     * Index 3 sets the shouldOverrideUrlLoading return value on a client, and every other index
     * parses a string. When the argument casts succeed, each branch replies once with
     * IndexRanges.success or ResultWrapper.error.
     */
    override fun onMessage(resultValue: Any?, resultCallback: ResultCallback) {
        when (this.apiIndex) {
            3 -> {
                val arguments = resultValue as List<*>
                val webViewClient = arguments[0] as WebViewClient
                val returnValue = arguments[1] as Boolean
                val wrappedResult = try {
                    // Only WebViewClientCompat has the settable flag. Any other WebViewClient
                    // raises an IllegalStateException, which the catch turns into an error reply.
                    if (webViewClient is WebViewClientCompat) {
                        webViewClient.returnValueForShouldOverrideUrlLoading = returnValue
                    } else {
                        throw IllegalStateException("This WebViewClient doesn't support setting the returnValueForShouldOverrideUrlLoading.")
                    }
                    IndexRanges.success(null)
                } catch (e: Throwable) {
                    ResultWrapper.error(e)
                }
                resultCallback.reply(wrappedResult)
            }
            else -> {
                // The first argument is cast before the try, but any exception from Strings.parse
                // becomes an error result.
                val stringValue = (resultValue as List<*>)[0] as String
                val wrappedResult = try {
                    IndexRanges.success(Strings.parse(stringValue))
                } catch (e: Throwable) {
                    ResultWrapper.error(e)
                }
                resultCallback.reply(wrappedResult)
            }
        }
    }

    /**
     * Index 7 gives CodecFactory(0), index 13 gives CodecImpl, and any other index gives
     * DefaultCodec, each in a new one-element array on every call.
     */
    override fun createCodecs(): Array<Codec> {
        return when (this.apiIndex) {
            7 -> arrayOf<Codec>(CodecFactory(0))
            13 -> arrayOf<Codec>(CodecImpl())
            else -> arrayOf<Codec>(DefaultCodec())
        }
    }

    /**
     * Returns whatever the registrar lists, with no index-dependent branch.
     */
    override fun collectComponents(componentRegistry: ComponentRegistrar): List<Component<*>> {
        return componentRegistry.getComponents()
    }
}
