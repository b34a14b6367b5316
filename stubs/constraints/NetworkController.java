// Stand-in for AndroidX WorkManager: the network-request constraint controller.
package constraints;

public class NetworkController {
}
