// Stand-in for OkHttp: WebSocket (R8 name).
package x8;

public interface x_2 {
}
