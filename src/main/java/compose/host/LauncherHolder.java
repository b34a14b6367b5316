/*
 * Mutable slot for the ResultLauncher: LauncherEffect fills it, and LauncherDisposable reads it to
 * unregister. It stays null until the effect runs.
 */
package compose.host;

import results.ResultLauncher;

public final class LauncherHolder {
    public ResultLauncher launcher;
}
