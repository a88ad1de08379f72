package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for a path in the Realtime Database tree that FirebaseDatabase holds.
 */
public class DatabaseReference {

    private static long sPushCount;

    private final FirebaseDatabase mDatabase;
    private final List<String> mPath;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        mDatabase = database;
        mPath = path;
    }

    public DatabaseReference child(String name) {
        List<String> path = new ArrayList<>(mPath);
        path.add(name);
        return new DatabaseReference(mDatabase, path);
    }

    /**
     * A new child under a key of its own; keys sort in the order pushed.
     */
    public DatabaseReference push() {
        synchronized (DatabaseReference.class) {
            return child(String.format(Locale.US, "-%019d", ++sPushCount));
        }
    }

    /**
     * Strings, numbers and booleans are stored as they are; any other object as a node of its
     * public fields, copied now.
     */
    public void setValue(Object value) {
        mDatabase.write(mPath, toNode(value));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        mDatabase.listen(listener, mPath);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        mDatabase.stopListening(listener);
    }

    private static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        Map<String, Object> node = new LinkedHashMap<>();
        for (Field field : value.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    node.put(field.getName(), toNode(field.get(value)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return node;
    }
}
