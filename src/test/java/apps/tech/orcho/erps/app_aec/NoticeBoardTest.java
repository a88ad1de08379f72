/*
 * Exercises the notice board end to end on Robolectric: opening it from MainActivity's menu, the
 * admin password gate, SendMessageActivity's field checks and sending, the password taken from
 * Firebase Remote Config, and the notification a push posts. Helpers open the board, answer the
 * password dialog and fill in a message. AppHarness drives the main looper between steps, so
 * listeners and dialogs settle before each assertion.
 */
package apps.tech.orcho.erps.app_aec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import apps.tech.orcho.erps.app_aec.activities.MainActivity;
import apps.tech.orcho.erps.app_aec.activities.SendMessageActivity;
import apps.tech.orcho.erps.app_aec.fragments.MessagesFragment;
import apps.tech.orcho.erps.app_aec.rest.NotificationGenie;
import apps.tech.orcho.erps.app_aec.utils.PreferenceUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoticeBoardTest {

    /**
     * Each test starts with no server password, so the app falls back to its stored default unless
     * a test sets one.
     */
    @Before
    public void serverHasNoPassword() {
        FirebaseRemoteConfig.getInstance().setServerValue("admin_password", null);
    }

    private static MainActivity openBoard() {
        MainActivity activity = AppHarness.launch(new Intent());
        // tap idles the main looper, so the board fragment is in place when openBoard returns.
        AppHarness.tap(activity.findViewById(R.id.ll_menu_notice_board));
        return activity;
    }

    /** Taps the board's write button and answers the password dialog. */
    private static void writeAs(MainActivity board, String password) {
        AppHarness.tap(board.findViewById(R.id.btn_write_message));
        // The latest dialog is the password prompt that writeMessage builds; its EditText is the
        // only child of the AppCompat custom panel that setView fills.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText(password);
        AppHarness.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Builds a fresh SendMessageActivity and taps send, leaving any validation errors or
     * confirmation dialog for the caller to inspect.
     */
    private static SendMessageActivity compose(String subject, String message) {
        SendMessageActivity activity = Robolectric.buildActivity(SendMessageActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_subject)).setText(subject);
        ((EditText) activity.findViewById(R.id.edt_message)).setText(message);
        AppHarness.tap(activity.findViewById(R.id.btn_send));
        return activity;
    }

    @Test
    public void theAdminsMessageReachesTheBoard() throws Exception {
        final MainActivity board = openBoard();
        // "100" is the password the app keeps when the server supplies none, as
        // theStoredPasswordFollowsTheServer shows.
        writeAs(board, "100");
        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(SendMessageActivity.class.getName(), next.getComponent().getClassName());

        SendMessageActivity sender = Robolectric.buildActivity(SendMessageActivity.class, next).setup().get();
        // The nano time makes the subject unique, so it can be found among any messages already on
        // the board.
        String subject = "Exams moved " + System.nanoTime();
        ((EditText) sender.findViewById(R.id.edt_subject)).setText(subject);
        ((EditText) sender.findViewById(R.id.edt_message)).setText("The exams start on Monday.");
        ((EditText) sender.findViewById(R.id.edt_comments)).setText("Exam cell");
        AppHarness.tap(sender.findViewById(R.id.btn_send));
        // Sending first asks for confirmation; this taps its positive button.
        AppHarness.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // FCM can't be reached from here: the request fails and says so.
        AppHarness.await(() -> sender.getString(R.string.something_wrong).equals(ShadowToast.getTextOfLatestToast()));
        final View list = board.findViewById(R.id.recycler_view);
        // The board updates through its database listener, so the test polls until the new subject
        // appears.
        AppHarness.await(() -> AppHarness.texts(list).contains(subject));
        int at = AppHarness.texts(list).indexOf(subject);
        // Texts come in layout order, so the message and then the comments follow the subject
        // within the same card.
        assertEquals("The exams start on Monday.", AppHarness.texts(list).get(at + 1));
        assertEquals("Exam cell", AppHarness.texts(list).get(at + 2));
    }

    @Test
    public void emptyFieldsAreToldOnTheirField() {
        SendMessageActivity activity = compose("", "");
        assertEquals(activity.getString(R.string.error_subject_short),
                ((TextInputLayout) activity.findViewById(R.id.input_subject)).getError().toString());
        // Supplying a subject clears its error, and the message check then fails on its own field.
        activity = compose("Holiday", "");
        assertNull(((TextInputLayout) activity.findViewById(R.id.input_subject)).getError());
        assertEquals(activity.getString(R.string.error_msg_short),
                ((TextInputLayout) activity.findViewById(R.id.input_message)).getError().toString());
        // Failed validation never reaches the confirmation dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aWrongPasswordOpensNothing() {
        MainActivity board = openBoard();
        writeAs(board, "999");
        assertEquals(board.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(board).getNextStartedActivity());
    }

    @Test
    public void theStoredPasswordFollowsTheServer() {
        FirebaseRemoteConfig.getInstance().setServerValue("admin_password", 4321L);
        MainActivity activity = AppHarness.launch(new Intent());
        // Idling lets the fetched config reach PreferenceUtils before the read.
        AppHarness.idle(Duration.ZERO);
        assertEquals("4321", new PreferenceUtils(activity).getPassword());

        FirebaseRemoteConfig.getInstance().setServerValue("admin_password", null);
        // A planted value shows that a launch with no server value resets the password rather than
        // keeping what was stored.
        new PreferenceUtils(activity).setPassword("0");
        AppHarness.launch(new Intent());
        AppHarness.idle(Duration.ZERO);
        assertEquals("100", new PreferenceUtils(activity).getPassword());
    }

    @Test
    public void aPushPostsANotificationThatOpensTheBoard() {
        // Starts the messaging service with the messaging event intent and no payload, the way a
        // push arrives.
        Robolectric.buildService(NotificationGenie.class, new Intent("com.google.firebase.MESSAGING_EVENT")).create().startCommand(0, 1);
        Context context = AECApplication.getInstance();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification, titled with the app name and carrying the new-notification
        // text.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.app_name), shadowOf(notification).getContentTitle().toString());
        assertEquals(context.getString(R.string.new_notification), shadowOf(notification).getContentText().toString());

        // The intent saved in the notification's PendingIntent is what tapping the notification
        // would launch.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity activity = AppHarness.launch(opened);
        // Lets main-thread work scheduled within 600 ms run before checking which fragment is
        // shown.
        AppHarness.idle(Duration.ofMillis(600));
        assertTrue(AppHarness.shown(activity) instanceof MessagesFragment);
    }
}
