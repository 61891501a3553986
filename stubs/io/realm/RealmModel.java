// Stand-in for Realm's io.realm.RealmModel (Realm's runtime needs native code and is not in this build): marks a
// class whose objects a Realm can store.
package io.realm;

public interface RealmModel {
}
