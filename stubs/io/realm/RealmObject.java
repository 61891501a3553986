// Stand-in for Realm's io.realm.RealmObject (Realm's runtime needs native code and is not in this build): the base
// class of the app's Realm models.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
