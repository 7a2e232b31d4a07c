/*
 * Opens the hymn detail screen under Robolectric for the number in the system property index and
 * prints its title, author subtitle, elapsed and total time, the state of the previous and next
 * buttons, and the lyrics. Recording lengths are registered first so the media player can report a
 * total time, and nothing is printed until the database has delivered the hymn.
 */
package cm.seeds.surlesailesdelafoi;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cm.seeds.surlesailesdelafoi.activities.DetailCantiqueActivity;

/**
 * The start: the host opens the hymn screen for -Dindex (001 by default) and prints what it shows.
 * Run by the README's start command; surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        String index = System.getProperty("index", "001");
        // Registering before the activity is built means the shadow media player already knows
        // each recording's length when the screen loads one.
        Host.registerRecordings(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailCantiqueActivity.class)
                .putExtra(CONSTANTS.ITEM_INDEX, index);
        // setup() takes the activity through create, start and resume, so the screen is live but
        // its hymn may not have arrived yet.
        DetailCantiqueActivity activity = Robolectric.buildActivity(DetailCantiqueActivity.class, intent).setup().get();
        CollapsingToolbarLayout toolbarLayout = activity.findViewById(R.id.toolbar_layout);
        // The title is filled only after Room delivers the row from a background thread, so the
        // main looper is pumped until it is non-empty; waitUntil fails the run after ten seconds.
        Host.waitUntil(() -> toolbarLayout.getTitle() != null && toolbarLayout.getTitle().length() > 0);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("Title:    " + toolbarLayout.getTitle());
        System.out.println("Subtitle: " + toolbar.getSubtitle());
        System.out.println("Time:     " + text(activity, R.id.textView_level_time_song) + " / " + text(activity, R.id.total_time));
        System.out.println("Previous: " + (activity.findViewById(R.id.button_previous).isEnabled() ? "enabled" : "disabled")
                + ", Next: " + (activity.findViewById(R.id.button_next).isEnabled() ? "enabled" : "disabled"));
        System.out.println();
        System.out.println(text(activity, R.id.textview_content_lyrics));
    }

    private static CharSequence text(DetailCantiqueActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }
}
