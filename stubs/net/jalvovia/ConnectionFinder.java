// Stand-in for OkHttp's internal ExchangeFinder: finds a connection and makes its codec.
package net.jalvovia;

import java.io.IOException;

public class ConnectionFinder {
    public ConnectionFinder find(int connectTimeout, int readTimeout, int writeTimeout, long pingInterval, boolean retryOnFailure, boolean doExtensiveChecks) throws IOException {
        return this;
    }

    public net.chain.ExchangeCodec newCodec(net.api.Client client, net.chain.RealInterceptorChain chain) throws IOException {
        return null;
    }

    public void trackFailure(IOException e) {
    }
}
