/*
 * Holds one hymn row as Room maps it: an immutable value whose fields become the columns of table
 * "cantique", with a unique index on "numero" so each padded number matches at most one row. Room
 * fills it through the six-argument constructor, whose parameter names match the fields, since
 * there are no setters.
 */
package cm.seeds.surlesailesdelafoi.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One hymn: its id (1 to 655) and its zero-padded index ("002"), stored in the column "numero"
 * since INDEX is an SQL keyword.
 */
@Entity(tableName = "cantique", indices = @Index(value = "numero", unique = true))
public class Cantique {

    @PrimaryKey
    private final int id;
    @NonNull
    @ColumnInfo(name = "numero")
    private final String index;
    private final String titre;
    private final String auteur;
    private final String lyrics;
    /**
     * Stored by SQLite as 0 or 1; rows start at 0 when the database is filled and change only
     * through the DAO's update.
     */
    private final boolean fav;

    public Cantique(int id, @NonNull String index, String titre, String auteur, String lyrics, boolean fav) {
        this.id = id;
        this.index = index;
        this.titre = titre;
        this.auteur = auteur;
        this.lyrics = lyrics;
        this.fav = fav;
    }

    public int getId() {
        return id;
    }

    @NonNull
    public String getIndex() {
        return index;
    }

    public String getTitre() {
        return titre;
    }

    public String getAuteur() {
        return auteur;
    }

    public String getLyrics() {
        return lyrics;
    }

    public boolean isFav() {
        return fav;
    }
}
