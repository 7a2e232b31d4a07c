/*
 * Checks the repository against the shipped asset: the first delivery for 003 carries the JSON
 * values, with id 3 parsed from the index and fav false. A favourite set through the view model
 * then reaches the same LiveData as a second delivery with fav true.
 */
package cm.seeds.surlesailesdelafoi.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cm.seeds.surlesailesdelafoi.Host;

@RunWith(RobolectricTestRunner.class)
public class CantiqueRepositoryTest {

    @Test
    public void handsBackAShippedHymnAndStoresItsFavourite() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Cantique> values = new ArrayList<>();
        CantiqueRepository.getInstance(app).getCantiqueByIndex("003").observeForever(values::add);
        // Room queries off the main thread, so the main looper is pumped until the row is
        // delivered.
        Host.waitUntil(() -> values.size() == 1);
        Cantique cantique = values.get(0);
        assertEquals(3, cantique.getId());
        assertEquals("Comme l'oiseau du ciel", cantique.getTitre());
        assertEquals("Marie Ngo Bassa", cantique.getAuteur());
        assertTrue(cantique.getLyrics().contains("Sur tes ailes, porte-moi"));
        assertFalse(cantique.isFav());

        new CantiqueViewModel(app).updateFav("003", true);
        // The write runs on Room's executor and the invalidated query emits once more.
        Host.waitUntil(() -> values.size() == 2);
        assertTrue(values.get(1).isFav());
    }
}
