package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for what a Realtime Database listener is handed: a node of the tree as it was read.
 */
public class DataSnapshot {

    private final Object mValue;

    DataSnapshot(Object value) {
        mValue = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (mValue instanceof Map) {
            for (Object child : ((Map<?, ?>) mValue).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /**
     * A node of fields fills a new instance of the class, made through its empty constructor.
     */
    public <T> T getValue(Class<T> valueType) {
        if (!(mValue instanceof Map)) {
            return valueType.cast(mValue);
        }
        try {
            T instance = valueType.newInstance();
            for (Field field : valueType.getFields()) {
                Map<?, ?> node = (Map<?, ?>) mValue;
                if (!Modifier.isStatic(field.getModifiers()) && node.containsKey(field.getName())) {
                    field.set(instance, node.get(field.getName()));
                }
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
