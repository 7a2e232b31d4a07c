/*
 * Checks the generated view-binding classes by reflection: each listed binding's static inflate is
 * called, and every public instance field, one per view with an id, must be non-null afterwards.
 * The second test takes one view out of an inflated layout and expects bind to throw a
 * NullPointerException whose message names that view's full resource name.
 */
package cm.seeds.surlesailesdelafoi.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import cm.seeds.surlesailesdelafoi.R;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void eachBindingInflatesItsLayoutWithEveryView() throws Exception {
        Class<?>[] bindings = {FragmentNavGiftBinding.class, FragmentNavMainBinding.class,
                FragmentNavNumberBinding.class, FragmentNotificationsBinding.class,
                ItemCantiqueListAlphaBinding.class, ItemCantiqueUnderThemeBinding.class,
                ItemCategorieBinding.class, ItemGridNumberBinding.class, NavHeaderMainBinding.class};
        for (Class<?> binding : bindings) {
            // inflate(LayoutInflater) is static, so it is invoked with a null receiver.
            Object bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            for (Field field : binding.getFields()) {
                // Static fields are skipped because they belong to the class, not to a bound
                // layout.
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(binding.getSimpleName() + "." + field.getName(), field.get(bound));
                }
            }
        }
    }

    @Test
    public void bindNamesTheMissingView() {
        // Inflated without a parent so the root can be passed straight to bind.
        View root = inflater.inflate(R.layout.item_cantique_list_alpha, null);
        View titre = root.findViewById(R.id.textview_titre_item_cantique);
        ((ViewGroup) titre.getParent()).removeView(titre);
        NullPointerException e = assertThrows(NullPointerException.class, () -> ItemCantiqueListAlphaBinding.bind(root));
        assertEquals("Missing required view with ID: cm.seeds.surlesailesdelafoi:id/textview_titre_item_cantique",
                e.getMessage());
    }
}
