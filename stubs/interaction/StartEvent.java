// Stand-in for Compose foundation interaction: a start interaction (e.g. Press) under an invented name.
package interaction;

public class StartEvent {
}
