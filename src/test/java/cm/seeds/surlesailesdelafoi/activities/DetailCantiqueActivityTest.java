/*
 * Drives the hymn detail screen under Robolectric: each test opens it with an intent carrying a
 * padded hymn number, waits until the title shows that number, then checks text, buttons,
 * favourites and playback against the shipped data and the shadow media player. setUp registers
 * recording lengths and records every MediaPlayer created, so player() means the newest one.
 * tearDown clears the lifecycle factory's cached Application so the next test's view model gets
 * that test's own.
 */
package cm.seeds.surlesailesdelafoi.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cm.seeds.surlesailesdelafoi.CONSTANTS;
import cm.seeds.surlesailesdelafoi.Host;
import cm.seeds.surlesailesdelafoi.R;
import cm.seeds.surlesailesdelafoi.database.CantiqueRepository;

@RunWith(RobolectricTestRunner.class)
public class DetailCantiqueActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled in creation order by the listener set in setUp.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private ActivityController<DetailCantiqueActivity> controller;
    private DetailCantiqueActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.registerRecordings(app);
        // Set before any activity is built so no player escapes the list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void tearDown() throws Exception {
        // Without this the factory would keep handing view models the first test's Application,
        // and the repository would stay bound to that Application's database.
        Host.forgetApplication();
    }

    private DetailCantiqueActivity open(String index) throws Exception {
        Intent intent = new Intent(app, DetailCantiqueActivity.class).putExtra(CONSTANTS.ITEM_INDEX, index);
        controller = Robolectric.buildActivity(DetailCantiqueActivity.class, intent).setup();
        activity = controller.get();
        // Waiting on the title prefix makes sure the row has come from Room before any assertion
        // runs.
        Host.waitUntil(() -> title().startsWith(index));
        return activity;
    }

    private String title() {
        CharSequence title = ((CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout)).getTitle();
        // The collapsing layout has no title until the hymn row arrives.
        return title == null ? "" : title.toString();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the main-thread work posted by the click, such as UI updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MediaPlayer player() {
        // Loading another hymn creates a new player, so the last one created belongs to the hymn
        // now shown.
        return players.get(players.size() - 1);
    }

    private int playIcon() {
        // Reports which drawable resource the play button currently shows, telling play from
        // pause.
        return shadowOf(((ImageView) activity.findViewById(R.id.button_rentre)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheHymnOfTheIntent() throws Exception {
        open("002");
        assertEquals("002-Sur le chemin du soir", title());
        assertEquals("Jean Mbarga", ((Toolbar) activity.findViewById(R.id.toolbar)).getSubtitle());
        assertTrue(text(R.id.textview_content_lyrics).startsWith("1. Sur le chemin du soir"));
        assertEquals("Sur le chemin du soir", ShadowToast.getTextOfLatestToast());
        // The recording for 002 is 20 seconds long as measured by registerRecordings.
        assertEquals("0:20", text(R.id.total_time));
        // Hymn 002 has a neighbour on each side, so both buttons are on.
        assertTrue(activity.findViewById(R.id.button_previous).isEnabled());
        assertTrue(activity.findViewById(R.id.button_next).isEnabled());
    }

    @Test
    public void previousIsOffOnTheFirstHymnAndNextOnTheLast() throws Exception {
        open("001");
        assertFalse(activity.findViewById(R.id.button_previous).isEnabled());
        assertTrue(activity.findViewById(R.id.button_next).isEnabled());

        // No recording ships for 655: the host gets a length for the missing resource.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/0"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A second connection to the same file, which open("001") has already created and filled.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("cantiques.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE)) {
            // Gives the last number a row so the screen can open it.
            db.execSQL("INSERT INTO cantique (id, numero, titre, auteur, lyrics, fav) VALUES (655, '655', 'Fin', 'A', 'L', 0)");
        }
        open("655");
        assertTrue(activity.findViewById(R.id.button_previous).isEnabled());
        assertFalse(activity.findViewById(R.id.button_next).isEnabled());
    }

    @Test
    public void theHeartFlipsTheStoredFavourite() throws Exception {
        open("002");
        List<Boolean> stored = new ArrayList<>();
        // observeForever records each emission; the LiveData emits again whenever the row changes.
        CantiqueRepository.getInstance(app).getCantiqueByIndex("002").observeForever(c -> stored.add(c.isFav()));
        click(R.id.fab);
        // The snackbar view exists only once the tap has been handled.
        Host.waitUntil(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("002-Sur le chemin du soir a été ajouté à vos favoris",
                text(com.google.android.material.R.id.snackbar_text));
        // The write runs on Room's query executor, so the stored true reaches the observer only
        // later.
        Host.waitUntil(() -> !stored.isEmpty() && stored.get(stored.size() - 1));

        click(R.id.fab);
        // A second tap stores false again.
        Host.waitUntil(() -> !stored.get(stored.size() - 1));
    }

    @Test
    public void playPausesAndFollowsPlayback() throws Exception {
        open("002");
        click(R.id.button_rentre);
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.ic_baseline_pause_24, playIcon());

        // Advancing the shadow clock 2.5 s moves the player on; the elapsed label shows whole
        // seconds without padding, and the seek bar holds milliseconds, checked within 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("0:2", text(R.id.textView_level_time_song));
        assertEquals(2500, ((SeekBar) activity.findViewById(R.id.seekBar)).getProgress(), 100);

        click(R.id.button_rentre);
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_baseline_play_arrow_24, playIcon());

        // Playback is resumed here so the next line can show that pausing the activity stops it.
        click(R.id.button_rentre);
        controller.pause();
        assertFalse(player().isPlaying());
    }

    @Test
    public void skipsFiveSecondsWithinTheRecording() throws Exception {
        open("002");
        click(R.id.button_rewind);
        // From position 0 a 5-second rewind would go negative, so it is refused with a toast and
        // the position stays at 0.
        assertEquals(activity.getString(R.string.retour_impossible), ShadowToast.getTextOfLatestToast());
        assertEquals(0, player().getCurrentPosition());

        // Four 5-second skips from 0 reach 20000, the end of the 20-second recording; a fifth
        // would pass it, so it is refused and the position stays at 20000.
        for (int i = 0; i < 4; i++) click(R.id.button_avance);
        assertEquals(20000, player().getCurrentPosition());
        click(R.id.button_avance);
        assertEquals("Cannot jump forward 5 seconds", ShadowToast.getTextOfLatestToast());
        assertEquals(20000, player().getCurrentPosition());

        click(R.id.button_rewind);
        // From 20000 one rewind gives 15000.
        assertEquals(15000, player().getCurrentPosition());
    }

    @Test
    public void draggingTheSeekBarPausesMovesAndResumes() throws Exception {
        open("002");
        click(R.id.button_rentre);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();

        listener.onStartTrackingTouch(seekBar);
        // Starting a drag pauses playback.
        assertFalse(player().isPlaying());
        seekBar.setProgress(8000);
        // setProgress alone would not report a user change, so the listener is called with
        // fromUser true, as a real drag would.
        listener.onProgressChanged(seekBar, 8000, true);
        listener.onStopTrackingTouch(seekBar);
        // Releasing the drag seeks to 8000 ms and resumes playing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player().isPlaying());
        assertEquals(8000, player().getCurrentPosition());
    }

    @Test
    public void nextAndPreviousLoadTheNeighbours() throws Exception {
        open("002");
        click(R.id.button_rentre);
        MediaPlayer playing = player();

        click(R.id.button_next);
        Host.waitUntil(() -> title().equals("003-Comme l'oiseau du ciel"));
        // Moving on stops and releases the old player (END state) and creates a new one; hymn 003
        // lasts 25 seconds.
        assertFalse(playing.isPlaying());
        assertNotSame(playing, player());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        assertEquals("0:25", text(R.id.total_time));

        click(R.id.button_previous);
        Host.waitUntil(() -> title().equals("002-Sur le chemin du soir"));
        assertEquals("0:20", text(R.id.total_time));

        // A second tap before the next hymn has come from the database.
        activity.findViewById(R.id.button_next).performClick();
        activity.findViewById(R.id.button_next).performClick();
        // The screen still reaches 003 although the second tap came before 003 was loaded.
        Host.waitUntil(() -> title().equals("003-Comme l'oiseau du ciel"));
    }

    @Test
    public void oneRefreshFollowsPlaybackAndNothingOutlivesTheScreen() throws Exception {
        open("002");
        // A one-element array lets the anonymous watcher change the count.
        int[] refreshes = {0};
        ((TextView) activity.findViewById(R.id.textView_level_time_song)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshes[0]++;
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Play, pause, play: a restarted refresh must replace the earlier one rather than add to
        // it.
        click(R.id.button_rentre);
        click(R.id.button_rentre);
        click(R.id.button_rentre);
        refreshes[0] = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Ten changes in one second is one refresh every 100 ms; a refresh loop left over from
        // each start would raise the count.
        assertEquals(10, refreshes[0]);

        // After destroy no refresh may run, and every player ever created must have been released.
        controller.pause().stop().destroy();
        refreshes[0] = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, refreshes[0]);
        for (MediaPlayer player : players) assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void theHymnLeftBehindNoLongerUpdatesTheScreen() throws Exception {
        open("001");
        click(R.id.button_next);
        Host.waitUntil(() -> title().startsWith("002"));
        // Cleared so the count below holds only toasts caused by the tap.
        ShadowToast.reset();

        // Room re-runs every live query on the cantique table after a write, so an observer still
        // attached for 001 would show its toast and retitle the screen.
        click(R.id.fab);
        Host.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        // An extra half second lets any late delivery for 001 arrive before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(ShadowToast.showedToast("Au matin je te loue"));
        assertEquals("002-Sur le chemin du soir", title());
    }

    @Test
    public void backClosesTheScreen() throws Exception {
        open("002");
        // Back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
