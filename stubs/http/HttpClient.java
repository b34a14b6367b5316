// Stand-in for OkHttp: OkHttpClient (readable-name form); holds a real okhttp3.OkHttpClient built from the builder's settings.
package http;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pipeline.WorkQueue;

/**
 * Copies the builder's settings into fields, but unlike OkHttp only the timeouts, ping interval,
 * retry and redirect flags and interceptors reach the real okhttp3 client built here; cache, DNS,
 * proxy, network interceptors and the other settings are stored but go unused.
 */
public class HttpClient extends net.api.Client {
    public final WorkQueue dispatcher;
    public final Object connectionPool;
    public final List<Object> interceptors;
    public final List<Object> networkInterceptors;
    public final Object authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final Object cookieJar;
    public final Object cache;
    public final Object dns;
    public final Object proxy;
    public final Object proxySelector;
    public final Object proxyAuthenticator;
    public final Object socketFactory;
    public final Object sslSocketFactory;
    public final List<HttpProtocol> protocols;
    public final Object hostnameVerifier;
    public final Object certificatePinner;
    public final Object certificateChainCleaner;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final long minCompressSize;
    public final Object routeDatabase;
    public final Object eventListenerFactory;
    /** The served client that does the HTTP work. */
    public final okhttp3.OkHttpClient okhttp;

    public HttpClient(ClientBuilder builder) {
        dispatcher = builder.dispatcher;
        connectionPool = builder.connectionPool;
        interceptors = new ArrayList<>(builder.interceptors);
        networkInterceptors = new ArrayList<>(builder.networkInterceptors);
        retryOnConnectionFailure = builder.retryOnConnectionFailure;
        authenticator = builder.authenticator;
        followRedirects = builder.followRedirects;
        followSslRedirects = builder.followSslRedirects;
        cookieJar = builder.cookieJar;
        cache = builder.cache;
        dns = builder.dns;
        proxy = builder.proxy;
        proxySelector = builder.proxySelector;
        proxyAuthenticator = builder.proxyAuthenticator;
        socketFactory = builder.socketFactory;
        sslSocketFactory = builder.sslSocketFactory;
        protocols = builder.protocols;
        hostnameVerifier = builder.hostnameVerifier;
        certificatePinner = builder.certificatePinner;
        certificateChainCleaner = builder.certificateChainCleaner;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        pingIntervalMillis = builder.pingIntervalMillis;
        minCompressSize = builder.minCompressSize;
        routeDatabase = builder.routeDatabase;
        eventListenerFactory = builder.eventListenerFactory;
        okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .pingInterval(pingIntervalMillis, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .followRedirects(followRedirects)
                .followSslRedirects(followSslRedirects);
        // Interceptors that are not okhttp3.Interceptor are silently skipped.
        for (Object interceptor : interceptors) {
            if (interceptor instanceof okhttp3.Interceptor) {
                real.addInterceptor((okhttp3.Interceptor) interceptor);
            }
        }
        okhttp = real.build();
    }
}
