// Stand-in for Realm's io.realm.RealmResults (Realm's runtime needs native code and is not in this build): the
// live, read-only result of a query, in insertion order. Its objects are the stored ones, so changing them inside
// a write transaction changes what every reader sees.
package io.realm;

import java.util.AbstractList;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    @Override
    public E get(int location) {
        return clazz.cast(realm.rows(clazz).get(location));
    }

    @Override
    public int size() {
        return realm.rows(clazz).size();
    }

    /** Deletes the result's objects (a query's result holds every stored object of its class); true when there were any. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean deleteAllFromRealm() {
        boolean any = size() > 0;
        realm.delete((Class) clazz);
        return any;
    }
}
