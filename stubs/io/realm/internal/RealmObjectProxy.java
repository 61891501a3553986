// Stand-in for Realm's io.realm.internal.RealmObjectProxy (Realm's runtime needs native code and is not in this
// build): the type of the proxy subclasses Realm generates for managed objects. The in-memory stand-in makes no
// proxies, so models never are one.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
