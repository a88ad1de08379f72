/*
 * Firebase messaging service that turns every incoming message into the same generic notification,
 * without reading its content. Tapping the notification opens MainActivity with an extra marking
 * that the launch came from a notification.
 */
package apps.tech.orcho.erps.app_aec.rest;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import apps.tech.orcho.erps.app_aec.R;
import apps.tech.orcho.erps.app_aec.activities.MainActivity;
import apps.tech.orcho.erps.app_aec.utils.AppConstants;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class NotificationGenie extends FirebaseMessagingService {

    private final static String TAG = NotificationGenie.class.getSimpleName();
    private static final int RC_NOTIFICATION = 145;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The RemoteMessage payload is not read; title and text always come from string resources.
        sendNotification();
    }

    private void sendNotification() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses a MainActivity already in the task and finishes activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(AppConstants.BUNDLE_NOTIFICATION, "notification");
        // FLAG_ONE_SHOT lets this pending intent fire only once; request code 145 keeps it apart
        // from other pending intents of this activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, RC_NOTIFICATION, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getText(R.string.app_name))
                .setContentText(getText(R.string.new_notification))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }

}
