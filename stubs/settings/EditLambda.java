// Stand-in for Firebase JavaDataStorage: the suspend edit block wrapping the caller's function.
package settings;

public final class EditLambda {
    public EditLambda(Object edit, Object completion) {
    }
}
