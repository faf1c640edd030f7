/*
 * Room DAO interface declaring no query or write methods.
 */
package app.dao;

import androidx.room.Dao;

@Dao
public interface BaseDao {

}
