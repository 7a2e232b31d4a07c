/*
 * Builds the Room database file "cantiques.db" and fills the cantique table from the asset
 * cantiques.json only when that file is first created. The creation callback writes through the
 * raw SupportSQLiteDatabase, so the rows are in place before the first DAO query returns. A read
 * or parse failure aborts creation with an IllegalStateException.
 */
package cm.seeds.surlesailesdelafoi.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The hymn book. On creation it is filled from the asset cantiques.json.
 */
@Database(entities = Cantique.class, version = 1, exportSchema = false)
public abstract class CantiqueDatabase extends RoomDatabase {

    public abstract CantiqueDao cantiqueDao();

    static CantiqueDatabase create(Context context) {
        return Room.databaseBuilder(context, CantiqueDatabase.class, "cantiques.db")
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        insertHymns(context, db);
                    }
                })
                .build();
    }

    private static void insertHymns(Context context, SupportSQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("cantiques.json")) {
            // Reads the whole asset as UTF-8 text, which must be a top-level JSON array of objects
            // with string fields index, titre, auteur and lyrics.
            JSONArray hymns = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < hymns.length(); i++) {
                JSONObject hymn = hymns.getJSONObject(i);
                String index = hymn.getString("index");
                // The id is parsed from the padded index, so "002" becomes id 2 with numero "002";
                // fav is always inserted as 0. A non-numeric index throws NumberFormatException,
                // which the catch below does not cover.
                db.execSQL("INSERT INTO cantique (id, numero, titre, auteur, lyrics, fav) VALUES (?, ?, ?, ?, ?, 0)",
                        new Object[]{Integer.parseInt(index), index, hymn.getString("titre"),
                                hymn.getString("auteur"), hymn.getString("lyrics")});
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read the hymns", e);
        }
    }
}
