/*
 * Reports whether a given view currently has focus.
 */
package focus

import android.view.View

interface FocusChecker {
    fun isFocused(webView: View): Boolean
}
