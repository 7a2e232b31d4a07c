/*
 * Gives screens a view model tied to the application that holds the shared repository and forwards
 * favourite changes to it, which writes them on Room's query executor.
 */
package cm.seeds.surlesailesdelafoi.database;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class CantiqueViewModel extends AndroidViewModel {

    private final CantiqueRepository repository;

    public CantiqueViewModel(@NonNull Application application) {
        super(application);
        repository = CantiqueRepository.getInstance(application);
    }

    public void updateFav(String index, boolean fav) {
        repository.updateFav(index, fav);
    }
}
