// Stand-in for OkHttp: Request (R8 name); wraps an okhttp3.Request.
package g5;

public class h_2 {
    public final okhttp3.Request okhttp;
    public final String method;
    public final http.HeaderSet headers;

    public h_2(okhttp3.Request request) {
        this.okhttp = request;
        this.method = request.method();
        this.headers = new http.HeaderSet(request.headers());
    }

    public pipeline.RequestBuilder newBuilder() {
        return new pipeline.RequestBuilder(okhttp.newBuilder());
    }
}
