// Stand-in for OkHttp internals: Platform; current is the platform in use.
package environment;

public final class PlatformSupport {
    public static final PlatformSupport current = new PlatformSupport();

    public Object captureStackTrace() {
        return null;
    }
}
