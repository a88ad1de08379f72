package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database listener: hears its path's data.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);
}
