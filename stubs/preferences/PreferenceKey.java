// Stand-in for AndroidX DataStore preferences: a preference key.
package preferences;

public class PreferenceKey {
}
