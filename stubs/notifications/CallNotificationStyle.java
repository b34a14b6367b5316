// Stand-in for androidx.core (R8 name): NotificationCompat.CallStyle, handed on to Notification.CallStyle.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;

public final class CallNotificationStyle {
    final int callType;
    final CallerPerson person;
    final PendingIntent hangUpIntent;
    final PendingIntent declineIntent;
    final PendingIntent answerIntent;

    /**
     * Takes any arguments unchecked, unlike androidx, whose factory methods require the intents
     * and a person with a name.
     */
    public CallNotificationStyle(int callType, CallerPerson person, PendingIntent hangUpIntent, PendingIntent declineIntent, PendingIntent answerIntent) {
        this.callType = callType;
        this.person = person;
        this.hangUpIntent = hangUpIntent;
        this.declineIntent = declineIntent;
        this.answerIntent = answerIntent;
    }

    /** Type 1 is an incoming call, 2 an ongoing call, 3 a screening call. */
    Notification.Style toPlatform() {
        switch (callType) {
            case 1:
                return Notification.CallStyle.forIncomingCall(person.toPlatform(), declineIntent, answerIntent);
            case 2:
                return Notification.CallStyle.forOngoingCall(person.toPlatform(), hangUpIntent);
            case 3:
                return Notification.CallStyle.forScreeningCall(person.toPlatform(), hangUpIntent, answerIntent);
            default:
                return null;
        }
    }
}
