// Stand-in for OkHttp: Request.Builder (readable-name form); hands on to okhttp3.Request.Builder.
package pipeline;

public class RequestBuilder {
    protected final okhttp3.Request.Builder okhttp;

    public RequestBuilder() {
        this(new okhttp3.Request.Builder());
    }

    public RequestBuilder(okhttp3.Request.Builder builder) {
        this.okhttp = builder;
    }

    /**
     * Returns void here, unlike OkHttp's url and header, which return the builder.
     */
    public void url(String url) {
        okhttp.url(url);
    }

    public void header(String name, String value) {
        okhttp.header(name, value);
    }

    public g5.h_2 build() {
        return new g5.h_2(okhttp.build());
    }
}
