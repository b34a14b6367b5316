/*
 * Opens the connection for a call inside the interceptor chain. It checks the call's flags under
 * its lock, asks the call's ConnectionFinder for a connection and codec, and wraps them in an
 * Exchange stored on the call. It then marks the call and passes the request on through a chain
 * copy that holds that exchange.
 */
package net.jalvovia;

import java.io.IOException;

import net.api.Client;
import net.api.Interceptor;
import net.api.Response;
import net.chain.ExchangeCodec;
import net.chain.RealInterceptorChain;

public final class ConnectInterceptor implements Interceptor {

    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override
    public final Response intercept(RealInterceptorChain realInterceptorChain) {
        try {
            RealCall realCall = realInterceptorChain.call;
            // Any failed check means the call was released or already has an exchange, so
            // connecting a second time is refused.
            synchronized (realCall) {
                if (realCall.released) {
                    throw new IllegalStateException("released");
                }
                if (realCall.exchangeFound) {
                    throw new IllegalStateException("Check failed.");
                }
                if (realCall.executed) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            ConnectionFinder connectionFinder = realCall.connectionFinder;
            Client client = realCall.client;
            ExchangeCodec newCodec;
            try {
                // The final argument is true for any method other than GET.
                newCodec = connectionFinder.find(realInterceptorChain.connectTimeoutMillis, realInterceptorChain.readTimeoutMillis, realInterceptorChain.writeTimeoutMillis, client.pingIntervalMillis, client.retryOnConnectionFailure, !"GET".equals(realInterceptorChain.request.method)).newCodec(client, realInterceptorChain);
            } catch (RouteFailure e) {
                // Both failure paths record the error on the finder before rethrowing; a plain
                // IOException is wrapped, so connect failures from this step leave as
                // RouteFailure.
                connectionFinder.trackFailure(e.lastConnectException);
                throw e;
            } catch (IOException e) {
                connectionFinder.trackFailure(e);
                throw new RouteFailure(e);
            }
            Exchange exchange = new Exchange();
            exchange.call = realCall;
            exchange.finder = connectionFinder;
            exchange.codec = newCodec;
            exchange.connection = newCodec.getConnection();
            realCall.interceptorScopedExchange = exchange;
            realCall.exchange = exchange;
            synchronized (realCall) {
                // Set under the lock after the exchange is published, so a later intercept on this
                // call fails the checks above.
                realCall.executed = true;
                realCall.exchangeFound = true;
            }
            // Cancellation is checked after the exchange is attached, so a cancel that arrived
            // before this point still ends the call here.
            if (realCall.canceled) {
                throw new IOException("Canceled");
            }
            // Mask 61 is binary 111101: only bit 1 is clear, so only the second argument, the
            // exchange, replaces the chain's value while the other fields keep theirs.
            return RealInterceptorChain.copy$default(realInterceptorChain, 0, exchange, null, 61).proceed(realInterceptorChain.request);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
