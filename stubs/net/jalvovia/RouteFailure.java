// Stand-in for OkHttp's internal RouteException: a connect failure and its last cause.
package net.jalvovia;

import java.io.IOException;

public final class RouteFailure extends RuntimeException {
    public final IOException lastConnectException;

    public RouteFailure(IOException cause) {
        super(cause);
        this.lastConnectException = cause;
    }
}
