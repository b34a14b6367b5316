// Stand-in for AndroidX webkit (R8 name): the compat wrapper around a WebView's provider.
package j4;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class m_2 {
    public final WebViewProviderBoundaryInterface a;

    public m_2(WebViewProviderBoundaryInterface provider) {
        this.a = provider;
    }
}
