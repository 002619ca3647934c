package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's RealmQuery: equality conditions on named fields. What findAll returns is
 * live, as Realm's results are: it runs the query again whenever it is read.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<String>();
    private final List<Object> values = new ArrayList<Object>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        fields.add(field);
        values.add(value);
        return this;
    }

    private List<E> run() {
        List<E> found = new ArrayList<E>();
        try {
            for (RealmObject object : realm.table(clazz)) {
                boolean match = true;
                for (int i = 0; i < fields.size(); i++) {
                    match &= values.get(i).equals(clazz.getField(fields.get(i)).get(object));
                }
                if (match) {
                    found.add(clazz.cast(object));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return found;
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Returns a plain List rather than Realm's RealmResults, so none of its extra methods or
     * change listeners exist.
     */
    public List<E> findAll() {
        return new AbstractList<E>() {
            @Override
            public E get(int index) {
                return run().get(index);
            }

            @Override
            public int size() {
                return run().size();
            }
        };
    }
}
