package cm.seeds.surlesailesdelafoi.database;

import android.app.Application;

import androidx.lifecycle.LiveData;

/**
 * The app's one access to the hymn database.
 */
public class CantiqueRepository {

    private static CantiqueRepository instance;

    private final Application application;
    private final CantiqueDatabase database;

    private CantiqueRepository(Application application) {
        this.application = application;
        database = CantiqueDatabase.create(application);
    }

    /** One repository for the application; a new application closes the previous one's database. */
    public static synchronized CantiqueRepository getInstance(Application application) {
        if (instance == null || instance.application != application) {
            if (instance != null) instance.database.close();
            instance = new CantiqueRepository(application);
        }
        return instance;
    }

    /** Fires again each time the row changes. */
    public LiveData<Cantique> getCantiqueByIndex(String index) {
        return database.cantiqueDao().getCantiqueByIndex(index);
    }

    /** Stored off the main thread, where Room allows no writes. */
    void updateFav(String index, boolean fav) {
        database.getQueryExecutor().execute(() -> database.cantiqueDao().updateFav(index, fav));
    }
}
