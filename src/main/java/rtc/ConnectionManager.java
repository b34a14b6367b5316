/* Holder of a closable client; read only by ActionLambda kind 3, a branch that nothing creates. */
package rtc;

public final class ConnectionManager {
    public interface Client {
        void close();
    }

    public Client client;
}
