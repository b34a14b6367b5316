// Stand-in for OkHttp: Headers; hands on to okhttp3.Headers.
package http;

public final class HeaderSet {
    final okhttp3.Headers okhttp;

    public HeaderSet(okhttp3.Headers headers) {
        this.okhttp = headers;
    }

    public String get(String name) {
        return okhttp.get(name);
    }
}
