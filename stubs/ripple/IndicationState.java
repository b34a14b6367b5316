// Stand-in for Compose material ripple: the indication instance state under an invented name.
package ripple;

public class IndicationState {
}
