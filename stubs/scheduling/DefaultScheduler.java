// Stand-in for kotlinx-coroutines: the default dispatcher's scheduler (only read so that its holder is initialised).
package scheduling;

public final class DefaultScheduler {
}
