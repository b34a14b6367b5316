package app.calls;

import android.webkit.CookieManager;

import app.core2.AppDeployment;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the board's session cookie, which sign-in stored in the WebView cookie store, with each API
 * request.
 */
public final class CookieInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String cookies = CookieManager.getInstance().getCookie(AppDeployment.BOARD_URL);
        if (cookies == null || cookies.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Cookie", cookies).build());
    }
}
