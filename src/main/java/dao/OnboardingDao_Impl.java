package dao;

import androidx.room.RoomDatabase;

/**
 * The implementation NordavexDatabase_Impl hands out from getDao, bound to that database.
 */
public final class OnboardingDao_Impl implements OnboardingDao {
    private final RoomDatabase __db;

    public OnboardingDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
