// Stand-in for OkHttp: OkHttpClient.Builder (readable-name form, as h0_2.kt kind 24 copies a client's settings).
package http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pipeline.WorkQueue;

/**
 * Settings are plain fields without OkHttp's setter checks, and protocols defaults to HTTP/1.1
 * alone, where OkHttp defaults to HTTP/2 plus HTTP/1.1.
 */
public class ClientBuilder {
    public WorkQueue dispatcher = new WorkQueue();
    public Object connectionPool;
    public final List<Object> interceptors = new ArrayList<>();
    public final List<Object> networkInterceptors = new ArrayList<>();
    public boolean retryOnConnectionFailure = true;
    public Object authenticator;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public Object cookieJar;
    public Object cache;
    public Object dns;
    public Object proxy;
    public Object proxySelector;
    public Object proxyAuthenticator;
    public Object socketFactory;
    public Object sslSocketFactory;
    public List<HttpProtocol> protocols = Collections.singletonList(HttpProtocol.HTTP_1_1);
    public Object hostnameVerifier;
    public Object certificatePinner;
    public Object certificateChainCleaner;
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
    public int writeTimeout = 10_000;
    public long pingIntervalMillis;
    public long minCompressSize = 1024L;
    public Object routeDatabase;
    public Object eventListenerFactory;
}
