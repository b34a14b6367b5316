// Stand-in for Compose foundation interaction: an end interaction (e.g. Release) under an invented name.
package interaction;

public class EndEvent {
}
