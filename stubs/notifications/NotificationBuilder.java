// Stand-in for androidx.core (R8 name): NotificationCompat.Builder, handed on to android.app.Notification.Builder.
package notifications;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    private CallNotificationStyle style;

    public final Notification notification = new Notification();
    /**
     * Unlike androidx, whose setters cut these to 5,120 characters, build passes the title and
     * text on uncut.
     */
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String category;
    public int priority;
    public int visibility;
    public long timeoutAfter;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setStyle(CallNotificationStyle style) {
        this.style = style;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setCategory(category)
                .setPriority(priority)
                .setVisibility(visibility)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (timeoutAfter > 0) {
            builder.setTimeoutAfter(timeoutAfter);
        }
        // Below API 31 the call style is dropped here, while androidx still adds its answer,
        // decline or hang-up actions.
        if (style != null && Build.VERSION.SDK_INT >= 31) {
            builder.setStyle(style.toPlatform());
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
