// Stand-in for OkHttp's internal RealCall: the state ConnectInterceptor reads and sets.
package net.jalvovia;

public final class RealCall {
    public boolean released;
    public boolean exchangeFound;
    public boolean executed;
    public boolean canceled;
    public ConnectionFinder connectionFinder;
    public net.api.Client client;
    public Exchange interceptorScopedExchange;
    public Exchange exchange;
}
