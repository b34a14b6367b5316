// Stand-in for the AndroidX webkit boundary interfaces: a WebView provider.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
    void addWebMessageListener(String jsObjectName, String[] allowedOriginRules, Object listener);
}
