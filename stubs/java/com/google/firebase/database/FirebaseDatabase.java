package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database: one tree held in this process, no server. An inner
 * node is a map of its children in the order written; a leaf is its value. Listeners hear their
 * path on the main thread when added and again after each write.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase sInstance;

    private final Map<String, Object> mRoot = new LinkedHashMap<>();
    private final Map<ValueEventListener, List<String>> mListeners = new LinkedHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseDatabase();
        }
        return sInstance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    /**
     * The path's last key takes the value; the nodes above it are made as needed.
     */
    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        Map<String, Object> node = mRoot;
        for (String key : path.subList(0, path.size() - 1)) {
            Object child = node.get(key);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                node.put(key, child);
            }
            node = (Map<String, Object>) child;
        }
        node.put(path.get(path.size() - 1), value);
        for (ValueEventListener listener : mListeners.keySet()) {
            deliver(listener);
        }
    }

    @SuppressWarnings("unchecked")
    synchronized Object read(List<String> path) {
        Object node = mRoot;
        for (String key : path) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
        }
        return node;
    }

    synchronized void listen(ValueEventListener listener, List<String> path) {
        mListeners.put(listener, path);
        deliver(listener);
    }

    synchronized void stopListening(ValueEventListener listener) {
        mListeners.remove(listener);
    }

    private void deliver(final ValueEventListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<String> path;
                synchronized (FirebaseDatabase.this) {
                    path = mListeners.get(listener);
                }
                if (path != null) {
                    listener.onDataChange(new DataSnapshot(read(path)));
                }
            }
        });
    }
}
