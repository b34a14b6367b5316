// Stand-in for androidx.core: NotificationCompat (its Builder hands on to android.app.Notification.Builder).
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    public static final class Builder {
        private final Notification.Builder platform;

        public Builder(Context context, String channelId) {
            // This needs API 26 or later, because the platform builder takes the channel directly;
            // androidx's builder also works below API 26.
            this.platform = new Notification.Builder(context, channelId);
        }

        public Builder setSmallIcon(int icon) {
            platform.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            platform.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            platform.setContentText(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            platform.setContentIntent(intent);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            platform.setAutoCancel(autoCancel);
            return this;
        }

        public Notification build() {
            return platform.build();
        }
    }
}
