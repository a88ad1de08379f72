/*
 * Lets a user write a notice with a subject, a message and optional comments, then publishes it.
 * sendMessage validates the two required fields and asks for confirmation. On confirm it appends a
 * Messages record, stamped with the current time, under the messages node of the Firebase Realtime
 * Database. It also posts a Firebase Cloud Messaging request to the allDevices topic. The activity
 * closes only when that HTTP call succeeds; otherwise it shows an error toast and stays open.
 */
package apps.tech.orcho.erps.app_aec.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import apps.tech.orcho.erps.app_aec.R;
import apps.tech.orcho.erps.app_aec.beans.Messages;
import apps.tech.orcho.erps.app_aec.rest.HttpClient;
import apps.tech.orcho.erps.app_aec.rest.Services;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SendMessageActivity extends BaseActivity {
    private static final String TAG = SendMessageActivity.class.getSimpleName();
    @BindView(R.id.input_subject)
    TextInputLayout input_subject;
    @BindView(R.id.input_message)
    TextInputLayout input_message;
    @BindView(R.id.edt_subject)
    EditText edt_subject;
    @BindView(R.id.edt_message)
    EditText edt_msg;
    @BindView(R.id.edt_comments)
    EditText edt_comments;
    @BindView(R.id.btn_send)
    Button btn_send;
    /**
     * Points at the messages child of the database root and is set in onCreate. Every confirmed
     * send pushes a new entry here.
     */
    private DatabaseReference mDatabaseReference;
    private FirebaseDatabase mFirebaseDatabase;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_msg);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mFirebaseDatabase = FirebaseDatabase.getInstance();
        mDatabaseReference = mFirebaseDatabase.getReference().child("messages");
    }

    /**
     * Bound to btn_send's click. Only the first failing check is reported: an empty subject hides
     * any message error, and focus moves to the field in error.
     */
    @OnClick(R.id.btn_send)
    public void sendMessage() {
        // Clears errors from a previous attempt so that a field the user has corrected no longer
        // shows one.
        input_subject.setError(null);
        input_message.setError(null);
        String subject = edt_subject.getText().toString();
        String msg = edt_msg.getText().toString();
        String comments = edt_comments.getText().toString();
        if (subject == null || subject.length() == 0) {
            input_subject.setError(getText(R.string.error_subject_short));
            edt_subject.requestFocus();

        } else if (msg == null || msg.length() == 0) {
            input_message.setError(getText(R.string.error_msg_short));
            edt_msg.requestFocus();

        } else {
            if (comments == null)
                comments = "";
            // Anonymous listener classes may only capture effectively final locals. comments is
            // reassigned above, so it is copied here; subject and msg are never reassigned.
            String finalComments = comments;
            new AlertDialog.Builder(this)
                    .setNegativeButton(getText(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton(getText(R.string.send_msg), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The database write and the notification request both start without
                            // waiting for each other. A failed notification does not undo the
                            // stored message.
                            sendMessage(subject, msg, finalComments);
                            sendNotification();
                        }
                    })

                    .setTitle(getText(R.string.confirm_send))
                    .show();
        }
    }

    private void sendNotification() {
        // Targets the allDevices topic with a data-only payload. The message string is the same
        // for every notice, so the subject is not included.
        String data = "{\n" +
                "  \"to\": \"/topics/allDevices\",\n" +
                "  \"data\": {\n" +
                "    \"message\": \"You have a new notification!\"\n" +
                "  }\n" +
                "}";
        RequestBody requestBody = null;
        try {
            // Parsing through JSONObject and printing it again yields compact JSON.
            requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(data).toString() );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        retrofit2.Callback<ResponseBody > retrofitCallback = new retrofit2.Callback<ResponseBody>() {
              @Override
              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                      Log.d(TAG, "onResponse") ;
                      // Only a 2xx reply closes the screen. Any other HTTP status keeps it open
                      // with a toast.
                      if (response.isSuccessful())
                          finish();
                      else
                          Toast.makeText(SendMessageActivity.this, getText(R.string.something_wrong), Toast.LENGTH_LONG).show();


              }
              @Override
              public void onFailure(Call<ResponseBody> call, Throwable t) {
                  // Reached for network errors, or when the request could not be made or the
                  // response could not be converted.
                  Toast.makeText(SendMessageActivity.this, getText(R.string.something_wrong), Toast.LENGTH_LONG).show();
              }
          };

        // Called with this activity before getClient; its return value is not used.
        HttpClient.getInstance(this);
        Services service = HttpClient.getClient(Services.class, false);
        Call<ResponseBody> postResult = service.sendFCMNotification( requestBody );
        // Runs asynchronously. On Android, Retrofit delivers the callback on the main thread, so
        // finish and Toast can be called from it.
        postResult.enqueue( retrofitCallback );
    }



    private void sendMessage(String subject, String msg, String comments) {
        // The pattern gives a two-digit day, a short month name and 12-hour time with an AM/PM
        // marker, with no year. It uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, hh:mm a");
        Messages chatMessageBean = new Messages(sdf.format(new Date()), subject, msg, comments);
        // push() creates a child with a new unique key, so messages never overwrite each other.
        // The write is not awaited.
        mDatabaseReference.push().setValue(chatMessageBean);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the Up arrow by closing this screen; super still runs and its result is
        // returned.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
