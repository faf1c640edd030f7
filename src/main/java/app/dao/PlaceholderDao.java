/*
 * Declares a Room DAO interface with no queries or operations.
 */
package app.dao;

import androidx.room.Dao;

@Dao
public interface PlaceholderDao {
}
