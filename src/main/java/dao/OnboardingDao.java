package dao;

import androidx.room.Dao;

/**
 * Room DAO of NordavexDatabase (table OnboardingMasterDataEntity). It declares no queries: no
 * caller reads or writes the table through it.
 */
@Dao
public interface OnboardingDao {
}
