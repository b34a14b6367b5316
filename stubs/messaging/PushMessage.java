// Stand-in for Firebase Cloud Messaging: RemoteMessage (extras = the delivered bundle, data = its cached string data).
package messaging;

import android.os.Bundle;

public final class PushMessage {
    public Bundle extras;
    public collection.CompactMap data;
}
