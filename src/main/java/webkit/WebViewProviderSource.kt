/*
 * Gives out the support library's boundary objects: createWebView wraps a given WebView, while the
 * other calls take no arguments and return the statics, a converter and the feature names.
 */
package webkit

import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

interface WebViewProviderSource {
    fun createWebView(webView: WebView): WebViewProviderBoundaryInterface
    fun getStatics(): StaticsBoundaryInterface
    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface
    fun getFeatureNames(): Array<String>
}
