// Stand-in for Realm's io.realm.RealmQuery (Realm's runtime needs native code and is not in this build): a query
// over every stored object of one class (the callers use no conditions).
package io.realm;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** A live view: it always shows the objects stored at the time it is read. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz);
    }
}
