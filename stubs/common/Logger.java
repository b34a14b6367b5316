// Stand-in for AndroidX WorkManager: Logger; get() is the shared logger.
package common;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
    }
}
