// Stand-in for OkHttp's internal Exchange: one request/response pair on a connection.
package net.jalvovia;

public final class Exchange {
    public RealCall call;
    public ConnectionFinder finder;
    public net.chain.ExchangeCodec codec;
    public Object connection;
}
