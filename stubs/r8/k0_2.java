// Stand-in for kotlinx-coroutines (R8 name): SharingCommand.
package r8;

public enum k0_2 {
    START
}
