// Stand-in for OkHttp: OkHttpClient as the connect interceptor reads it (base of http.HttpClient).
package net.api;

public class Client {
    public long pingIntervalMillis;
    public boolean retryOnConnectionFailure;
}
