package io.realm;

import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * Stand-in for Realm Java, whose native library cannot load on a desktop JVM: one in-memory store
 * per process. Queries return the stored objects themselves, so a change to one is the stored
 * change.
 */
public class Realm {

    private static Realm instance;
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<Class<?>, List<RealmObject>>();

    /**
     * Needs no Realm.init and gives every thread the same instance, whereas Realm needs init first
     * and keeps instances per thread.
     */
    public static Realm getDefaultInstance() {
        if (instance == null) {
            instance = new Realm();
        }
        return instance;
    }

    List<RealmObject> table(Class<?> clazz) {
        if (!tables.containsKey(clazz)) {
            tables.put(clazz, new ArrayList<RealmObject>());
        }
        return tables.get(clazz);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(this, clazz);
    }

    /**
     * Does nothing, unlike Realm, where changing a stored object outside a transaction throws.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /**
     * Reads a JSON array; each key sets the field of that name. An object whose primary key is
     * already stored is updated in place, any other is added.
     */
    public <E extends RealmObject> void createOrUpdateAllFromJson(Class<E> clazz, InputStream in) throws IOException {
        try {
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            Field key = null;
            for (Field field : clazz.getFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = field;
                }
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                E object = where(clazz).equalTo(key.getName(), json.get(key.getName())).findFirst();
                if (object == null) {
                    object = clazz.newInstance();
                    table(clazz).add(object);
                }
                for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                    String name = names.next();
                    clazz.getField(name).set(object, json.get(name));
                }
            }
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
