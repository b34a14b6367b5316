// Stand-in for OkHttp: OkHttpClient (R8 name); the same client as http.HttpClient.
package x8;

public class p_2 extends http.HttpClient {
    public p_2(o_2 builder) {
        super(settings(builder));
    }

    private static o_2 settings(o_2 builder) {
        builder.connectTimeout = builder.v;
        builder.readTimeout = builder.w;
        builder.writeTimeout = builder.x;
        builder.pingIntervalMillis = builder.y;
        return builder;
    }
}
