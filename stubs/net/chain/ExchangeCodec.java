// Stand-in for OkHttp: the internal ExchangeCodec.
package net.chain;

public class ExchangeCodec {
    public Object getConnection() {
        return null;
    }
}
