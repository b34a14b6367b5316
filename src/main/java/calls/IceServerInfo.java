/* One ICE server of a call: its URL and optional credentials. */
package calls;

public final class IceServerInfo {
    public final String url;
    public final String username;
    public final String password;

    public IceServerInfo(String url, String username, String password) {
        this.url = url;
        this.username = username;
        this.password = password;
    }
}
