// Stand-in for OkHttp: Protocol (the constants h0_2.kt checks a WebSocket client's protocol list against).
package http;

public enum HttpProtocol {
    HTTP_1_0,
    HTTP_1_1,
    SPDY_3,
    H2_PRIOR_KNOWLEDGE
}
