package app.core2;

/**
 * Where the app's servers are. Each base URL defaults to the deployment's host; a run may point it
 * elsewhere, such as at a server on this machine, with the system property named beside it.
 */
public final class AppDeployment {
    public static final String API_BASE_URL = setting("ggds.api", "https://nimbus.example");
    public static final String BOARD_URL = setting("ggds.board", "https://board.nimbus.example");
    public static final String APP_URL = setting("ggds.app", "https://app.example");
    public static final String UPDATE_BASE_URL = setting("ggds.updates", "https://updates.example");

    private AppDeployment() {
    }

    private static String setting(String name, String defaultUrl) {
        return System.getProperty(name, defaultUrl);
    }
}
