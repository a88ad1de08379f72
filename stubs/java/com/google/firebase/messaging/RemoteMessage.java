package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for a message from FCM: the extras of the intent that brought it.
 */
public class RemoteMessage {

    private final Bundle mBundle;

    public RemoteMessage(Bundle bundle) {
        mBundle = bundle;
    }
}
