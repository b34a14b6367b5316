// Stand-in for OkHttp: Interceptor in its internal form (takes the real interceptor chain).
package net.api;

public interface Interceptor {
    Response intercept(net.chain.RealInterceptorChain chain);
}
