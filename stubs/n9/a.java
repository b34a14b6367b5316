// Stand-in for AndroidX webkit (R8 name): the adapter that hands a WebMessageListener to the WebView boundary.
package n9;

public final class a {
    public final Object d;

    public a(Object listener) {
        this.d = listener;
    }
}
