// Stand-in for three R8-merged library classes: OkHttp's Request.Builder, WorkManager's Trackers, and a Firebase messaging object.
package k7;

public class s_2 extends pipeline.RequestBuilder {
    // WorkManager Trackers: d context, e battery charging, f battery not low, g network state, h storage not low.
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public s_2() {
        super();
    }

    // Request.Builder: url, header, method, build.
    public void t(String url) {
        url(url);
    }

    public void n(String name, String value) {
        header(name, value);
    }

    public void q(String method, Object body) {
        okhttp.method(method, (okhttp3.RequestBody) body);
    }

    public g5.h_2 i() {
        return build();
    }

    // Firebase messaging: the retried token task.
    public Object r() {
        return null;
    }
}
