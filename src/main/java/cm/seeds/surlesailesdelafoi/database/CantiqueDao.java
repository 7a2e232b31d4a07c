/*
 * Reads one hymn by its padded number as observable data and rewrites that hymn's favourite flag,
 * both keyed by the column numero.
 */
package cm.seeds.surlesailesdelafoi.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface CantiqueDao {

    @Query("SELECT * FROM cantique WHERE numero = :index")
    LiveData<Cantique> getCantiqueByIndex(String index);

    @Query("UPDATE cantique SET fav = :fav WHERE numero = :index")
    void updateFav(String index, boolean fav);
}
