// Stand-in for Realm's io.realm.Realm (Realm's runtime needs native code and is not in this build): a small
// in-memory object store. Every Realm opened with the same configuration file name sees the same objects for the
// life of the process, so what one screen saves another reads back. Nothing is written to disk.
package io.realm;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    /** Stored objects per configuration file name, per model class. */
    private static final Map<String, Map<Class<?>, List<Object>>> stores = new HashMap<>();
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<Object>> store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (stores) {
            Map<Class<?>, List<Object>> existing = stores.get(configuration.getRealmFileName());
            if (existing == null) {
                existing = new HashMap<>();
                stores.put(configuration.getRealmFileName(), existing);
            }
            this.store = existing;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    /** Only one write transaction at a time per Realm; writes on the UI thread need allowWritesOnUiThread. */
    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        Looper looper = Looper.myLooper();
        if (!configuration.isAllowWritesOnUiThread() && looper != null && looper == Looper.getMainLooper()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    /** Ends the write transaction without committing; changes already made to stored objects stay (no undo log here). */
    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Runs the transaction inside beginTransaction/commitTransaction. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        transaction.execute(this);
        commitTransaction();
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores the object and returns it; from then on the stored object is this same instance. Storing an object
     * that is already stored returns it unchanged.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (store) {
            List<Object> rows = rowsLocked(object.getClass());
            for (Object row : rows) {
                if (row == object) return object;
            }
            rows.add(object);
        }
        return object;
    }

    /** Removes every stored object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (store) {
            rowsLocked(clazz).clear();
        }
    }

    /** A snapshot of the stored objects of the class, in insertion order. */
    List<Object> rows(Class<?> clazz) {
        synchronized (store) {
            return new ArrayList<>(rowsLocked(clazz));
        }
    }

    private List<Object> rowsLocked(Class<?> clazz) {
        List<Object> rows = store.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            store.put(clazz, rows);
        }
        return rows;
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
