// Stand-in for OkHttp: the internal RealInterceptorChain.
package net.chain;

public class RealInterceptorChain {
    public net.jalvovia.RealCall call;
    public int connectTimeoutMillis;
    public int readTimeoutMillis;
    public int writeTimeoutMillis;
    public g5.h_2 request;

    public static RealInterceptorChain copy$default(RealInterceptorChain chain, int index, Object exchange, Object request, int mask) {
        // Returns null, unlike OkHttp, which returns a copied chain.
        return null;
    }

    public net.api.Response proceed(g5.h_2 request) {
        return null;
    }
}
