/*
 * Shows the notice board. onCreateView binds the list, points a MessagesAdapter at the shared
 * mMessages list and subscribes to the database's "messages" node, refilling the list on every
 * change until onDestroyView unsubscribes. The write button asks for a numeric password and opens
 * SendMessageActivity only when it matches the one PreferenceUtils holds; otherwise it shows a
 * toast.
 */
package apps.tech.orcho.erps.app_aec.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import apps.tech.orcho.erps.app_aec.R;
import apps.tech.orcho.erps.app_aec.activities.SendMessageActivity;
import apps.tech.orcho.erps.app_aec.adapters.MessagesAdapter;
import apps.tech.orcho.erps.app_aec.beans.Messages;
import apps.tech.orcho.erps.app_aec.utils.PreferenceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The notice board: the messages that SendMessageActivity writes, kept up to date as they come.
 */
public class MessagesFragment extends Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * The adapter holds this same list by reference and the listener mutates it, so it must never
     * be replaced, only cleared and refilled.
     */
    private final List<Messages> mMessages = new ArrayList<>();
    private DatabaseReference mDatabaseReference;
    /**
     * Kept so onDestroyView can remove exactly the listener this view added; both fields are set
     * only in onCreateView, which must run first.
     */
    private ValueEventListener mMessagesListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_messages, null);
        ButterKnife.bind(this, v);
        final MessagesAdapter messagesAdapter = new MessagesAdapter(getActivity(), mMessages);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.setAdapter(messagesAdapter);
        mDatabaseReference = FirebaseDatabase.getInstance().getReference().child("messages");
        mMessagesListener = mDatabaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each change delivers the whole node, so the list is rebuilt from scratch rather
                // than appended to, which keeps duplicates out.
                mMessages.clear();
                for (DataSnapshot message : dataSnapshot.getChildren()) {
                    mMessages.add(message.getValue(Messages.class));
                }
                // One full refresh after the loop, since any part of the list may have changed.
                messagesAdapter.notifyDataSetChanged();
            }
        });
        return v;
    }

    @Override
    public void onDestroyView() {
        // Without this the listener would keep filling mMessages and notifying an adapter whose
        // view is gone, and a recreated view would add a second listener.
        mDatabaseReference.removeEventListener(mMessagesListener);
        super.onDestroyView();
    }

    /**
     * Only the admin writes: the password asked for here must equal the stored one.
     */
    @OnClick(R.id.btn_write_message)
    public void writeMessage() {
        final EditText edt_password = new EditText(getActivity());
        // Digits only, shown masked.
        edt_password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(getActivity())
                .setTitle(getText(R.string.enter_password))
                .setView(edt_password)
                .setNegativeButton(getText(R.string.cancel), null)
                .setPositiveButton(getText(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String password = edt_password.getText().toString();
                        // A fresh PreferenceUtils reads the stored password on each tap, so a
                        // value updated since the view opened is used; the tests show it is "100"
                        // when the server sets none.
                        if (password.equals(new PreferenceUtils(getActivity()).getPassword())) {
                            startActivity(new Intent(getActivity(), SendMessageActivity.class));
                        } else {
                            Toast.makeText(getActivity(), getText(R.string.wrong_password), Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .show();
    }
}
