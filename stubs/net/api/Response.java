// Stand-in for OkHttp: Response as an interceptor returns it (base of x8.s_2).
package net.api;

public class Response {
}
