// Stand-in for AndroidX DataStore preferences: the transform that applies an edit to the preferences.
package preferences;

public final class EditTransform {
    public EditTransform(Object edit, Object completion, int kind) {
    }
}
