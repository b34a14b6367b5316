// Stand-in for OkHttp: OkHttpClient.Builder (R8 name: v/w/x connect/read/write timeout ms, y ping interval ms, c interceptors).
package x8;

import java.util.List;

public class o_2 extends http.ClientBuilder {
    public int v = connectTimeout;
    public int w = readTimeout;
    public int x = writeTimeout;
    public int y = (int) pingIntervalMillis;
    public final List<Object> c = interceptors;
}
