/*
 * Shows one hymn from a local repository: its title, author and lyrics, a favorite toggle, and
 * playback of a bundled raw audio track, with banner and interstitial ads. The hymn number from
 * the launching intent drives two steps. loadCantiqueByIndex observes the hymn's LiveData, and
 * initMediaPlayer builds a player from a resource named after that number and wires the playback
 * controls. Previous and next compute a neighbouring number from the loaded hymn's id, store it in
 * the index field and then reload, so the field must be set first because initMediaPlayer reads
 * it. UpdateSongTime refreshes the shared startTime field every 100 ms, and the skip buttons
 * measure from that field.
 */
package cm.seeds.surlesailesdelafoi.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import cm.seeds.surlesailesdelafoi.CONSTANTS;
import cm.seeds.surlesailesdelafoi.R;
import cm.seeds.surlesailesdelafoi.database.Cantique;
import cm.seeds.surlesailesdelafoi.database.CantiqueRepository;
import cm.seeds.surlesailesdelafoi.database.CantiqueViewModel;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.concurrent.TimeUnit;

public class DetailCantiqueActivity extends AppCompatActivity {

    private AdView mAdView;

    /**
     * Hymn heading shown in the collapsing toolbar and reused in the favorite snackbar messages;
     * the LiveData observer sets it.
     */
    String title;
    /**
     * Hymn number as text, read from the intent and replaced on previous or next; initMediaPlayer
     * builds the audio resource name from it, and the fab passes it as the favorite key.
     */
    private String index;
    CantiqueRepository cantiqueRepository;

    InterstitialAd mInterstitialAd;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    FloatingActionButton fab;
    /**
     * Favorite state of the displayed hymn, copied from the loaded record and flipped locally on
     * each fab click.
     */
    boolean isFav;
    TextView textViewLyrics;
    ImageView btnPlay;

    private CantiqueViewModel mCantiqueViewModel;

    private MediaPlayer mediaPlayer;

    /**
     * Positions in milliseconds: startTime is the last known playback position, finalTime the
     * track length.
     */
    private double startTime = 0;
    private double finalTime = 0;
    private final Handler myHandler = new Handler();
    /**
     * Skip step in milliseconds used by the forward and rewind buttons.
     */
    private final int forwardTime = 5000;
    private final int backwardTime = 5000;

    private SeekBar seekbar;
    private TextView textViewCurrentTime, textViewTotalTime, textViewTitleSong;
    private Button btnAvance, btnNext, btnPrevious, btnRetour, btnPause;

    /**
     * Static, so once the first player is initialised it stays 1 for the rest of the process,
     * across activity instances.
     */
    public static int oneTimeOnly = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        collapsingToolbarLayout = findViewById(R.id.toolbar_layout);
        setSupportActionBar(toolbar);

        //ads
        mAdView = findViewById(R.id.adView);
        runAdsBanner(mAdView);
        runInterstitialAds();

        fab = findViewById(R.id.fab);
        // Expected to have at least three characters, since loadCantiqueByIndex takes the first
        // three as the lookup key.
        index = getIntent().getStringExtra(CONSTANTS.ITEM_INDEX);
        loadCantiqueByIndex(index);

        // Chooses the message and icon from the state before the click, saves the inverse through
        // the view model, then flips the local flag.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFav) {
                    Snackbar.make(view, title + " a été retiré de vos favoris", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                    fab.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_favorite_border_24));
                    fab.setColorFilter(getResources().getColor(R.color.colorFav));

                } else {
                    Snackbar.make(view, title + " a été ajouté à vos favoris", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                    fab.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_favorite_24));
                    // Copies and mutates the drawable so the multiply tint applies only to this
                    // instance and not to other users of the shared resource state.
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_baseline_favorite_24).getConstantState().newDrawable();
                    drawable.mutate().setColorFilter(getResources().getColor(R.color.colorFav), PorterDuff.Mode.MULTIPLY);
                    fab.setImageDrawable(drawable);
                    fab.setColorFilter(getResources().getColor(R.color.colorFav));
                }
                // mCantiqueViewModel is assigned later in onCreate, which works because this runs
                // only on a click after onCreate has returned.
                mCantiqueViewModel.updateFav(index, !isFav);
                isFav = !isFav;
            }
        });


        // Builds the player once more; initMediaPlayer releases the player created during
        // loadCantiqueByIndex before making a new one.
        initMediaPlayer();
        mCantiqueViewModel = new ViewModelProvider(this).get(CantiqueViewModel.class);

    }

    /**
     * LiveData of the hymn on screen, kept so its observers can be removed when another hymn is
     * loaded.
     */
    private LiveData<Cantique> currentCantique;

    /**
     * Resets the player for the current index field, then swaps the observed hymn; text is the
     * zero-padded number, and the observer fills the toolbar, lyrics and favorite icon each time
     * the record is emitted.
     */
    private void loadCantiqueByIndex(String text) {
        initMediaPlayer();
        cantiqueRepository = CantiqueRepository.getInstance(getApplication());
        // Without this step, updates from the previously shown hymn would keep overwriting the
        // screen.
        if (currentCantique != null) currentCantique.removeObservers(this);
        // Only the first three characters form the key, so "042" stays "042"; text shorter than
        // three characters throws StringIndexOutOfBoundsException.
        currentCantique = cantiqueRepository.getCantiqueByIndex(text.substring(0, 3));
        textViewLyrics = findViewById(R.id.textview_content_lyrics);
        currentCantique.observe(this, cantique -> {
            Toast.makeText(this, cantique.getTitre(), Toast.LENGTH_SHORT).show();
            getSupportActionBar().setSubtitle(cantique.getAuteur());
            title = text + "-" + cantique.getTitre();
            collapsingToolbarLayout.setTitle(title);
            isFav = cantique.isFav();
            textViewLyrics.setText(cantique.getLyrics());
            if (isFav) {
                fab.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_favorite_24));
                fab.setColorFilter(getResources().getColor(R.color.colorFav));
            }

        });
    }

    /**
     * Binds the player controls and creates a MediaPlayer for the hymn in the index field,
     * releasing any earlier player; each call sets the click listeners again, replacing those of
     * the previous hymn.
     */
    private void initMediaPlayer() {
        btnAvance = findViewById(R.id.button_avance);
        btnPause = findViewById(R.id.button_pause);

        btnNext = findViewById(R.id.button_next);
        btnPrevious = findViewById(R.id.button_previous);
        btnPlay = findViewById(R.id.button_rentre);
        btnRetour = findViewById(R.id.button_rewind);

        textViewCurrentTime = findViewById(R.id.textView_level_time_song);
        textViewTotalTime = findViewById(R.id.total_time);
        textViewTitleSong = findViewById(R.id.textView_title_song);

        // Pads the number to three digits after "af": "7" becomes "af007", "42" becomes "af042",
        // and "123" becomes "af123".
        String raw = "";
        if (index.length() < 2)
            raw = "af00" + index;
        else if (index.length() < 3) raw = "af0" + index;
        else raw = "af" + index;
        // Android raw resource names are lowercase, so the name is lowercased before the
        // identifier lookup.
        raw = raw.toLowerCase();
        // Frees the previous track's player before the reference is replaced.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(DetailCantiqueActivity.this, getResources().getIdentifier(raw, "raw", getPackageName()));
        seekbar = findViewById(R.id.seekBar);
        seekbar.setClickable(true);
        btnPause.setEnabled(false);
        finalTime = mediaPlayer.getDuration();
        startTime = mediaPlayer.getCurrentPosition();
        textViewCurrentTime.setText("0" + ":" + "0");
        textViewTotalTime.setText(formatedTime(finalTime));
        // "001" and "655" are the first and last hymns, so the matching arrow is disabled there.
        btnPrevious.setEnabled(!index.equalsIgnoreCase("001"));
        btnNext.setEnabled(!index.equalsIgnoreCase("655"));
        // The seek bar range is the track length in milliseconds, so a progress value maps
        // directly to a seekTo position.
        seekbar.setMax((int) finalTime);


        if (oneTimeOnly == 0) {
            seekbar.setMax((int) finalTime);
            oneTimeOnly = 1;
        }

        //Button onClick Logic
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button serves as both play and pause, depending on musicIsRunning.
                if (musicIsRunning) {
                    pauseMusic();
                } else {
                    playMusic();
                }
            }
        });

        btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Pausing sound",
                        Toast.LENGTH_SHORT).show();
                mediaPlayer.pause();
                btnPause.setEnabled(false);
                btnPlay.setEnabled(true);
            }
        });

        btnAvance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips only if a full step still fits: with finalTime 180000 and startTime
                // 176000, the sum 181000 exceeds the length and the toast is shown instead.
                if ((startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                } else {
                    Toast.makeText(getApplicationContext(), "Cannot jump forward 5 seconds", Toast.LENGTH_SHORT).show();
                }

            }
        });

        btnRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result must be strictly positive: at startTime 5000 it would be 0, so the
                // rewind is refused.
                if ((startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.retour_impossible), Toast.LENGTH_SHORT).show();
                }

            }
        });

        //SEEK BAR
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls from UpdateSongTime report fromUser as false, so
                // only drags seek and the two do not feed back into each other.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pauses during a drag; the flag makes release resume playback if it was playing.
                pausingMusicBySeekingProgress = musicIsRunning;
                pauseMusic();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to where the drag ended before any resume, so playback restarts from that
                // point.
                mediaPlayer.seekTo(seekBar.getProgress());
                if (pausingMusicBySeekingProgress) {
                    pausingMusicBySeekingProgress = false;
                    playMusic();
                }
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is null until the repository has emitted the hymn, and in that case
                // the click does nothing.
                if (currentCantique.getValue() == null) return;
                // The neighbour comes from the loaded id rather than the index string and is then
                // zero-padded: id 10 gives "009", and id 100 gives "099".
                int id = currentCantique.getValue().getId();
                // Stop at the first hymn

                if (id != 1) {
                    String nouvIndex = "" + (id - 1);
                    if (nouvIndex.length() == 1) nouvIndex = "00" + nouvIndex;
                    else if (nouvIndex.length() == 2) nouvIndex = "0" + nouvIndex;
                    if (musicIsRunning) pauseMusic();
                    // index must be updated before loading, because initMediaPlayer reads this
                    // field to build the resource name.
                    index = nouvIndex;
                    loadCantiqueByIndex(nouvIndex);
                }
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentCantique.getValue() == null) return;
                int id = currentCantique.getValue().getId();
                // Stop at the last hymn

                if (id != 655) {
                    String nouvIndex = "" + (id + 1);
                    if (nouvIndex.length() == 1) nouvIndex = "00" + nouvIndex;
                    else if (nouvIndex.length() == 2) nouvIndex = "0" + nouvIndex;
                    if (musicIsRunning) pauseMusic();
                    index = nouvIndex;
                    loadCantiqueByIndex(nouvIndex);

                }

            }
        });
    }

    /**
     * True after playMusic and false after pauseMusic; the play button, seek drags and navigation
     * check it.
     */
    boolean musicIsRunning = false;
    private boolean pausingMusicBySeekingProgress = false;

    /**
     * Pauses and restores the play icon; the position polling keeps running, so the seek bar stays
     * in step with the player.
     */
    private void pauseMusic() {
        mediaPlayer.pause();
        btnPlay.setImageResource(R.drawable.ic_baseline_play_arrow_24);
        musicIsRunning = false;
        btnPlay.setEnabled(true);
    }

    /**
     * Splits milliseconds into whole minutes and leftover seconds without zero padding: 125000
     * gives 2 minutes and 125 - 120 = 5 seconds, shown as "2:5".
     */
    private String formatedTime(double milliseconds) {
        return String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes((long) milliseconds),
                TimeUnit.MILLISECONDS.toSeconds((long) milliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) milliseconds)));
    }

    /**
     * Starts playback, refreshes the labels and seek bar at once, and starts the 100 ms polling
     * loop again.
     */
    private void playMusic() {
        //Add MP3 sound Logic
        musicIsRunning = true;
        mediaPlayer.start(); // start the song
        startTime = mediaPlayer.getCurrentPosition();
        textViewTotalTime.setText(formatedTime(finalTime));
        textViewCurrentTime.setText(formatedTime(startTime));
        seekbar.setProgress((int) startTime);
        // Removing any pending run first keeps a single polling loop, even when play is pressed
        // repeatedly.
        myHandler.removeCallbacks(UpdateSongTime);
        myHandler.postDelayed(UpdateSongTime, 100);
        btnPlay.setImageResource(R.drawable.ic_baseline_pause_24);
        // If the position is already at the end of the track, the player is put straight back into
        // the paused state.
        if (startTime == mediaPlayer.getDuration()) {
            pauseMusic();
        }
    }


    /**
     * Polls the player every 100 ms, updating startTime, the current time label and the seek bar,
     * and reposts itself until onDestroy or playMusic removes it. It reads the mediaPlayer field
     * on every run, so it follows a player replaced by navigation.
     */
    private final Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            textViewCurrentTime.setText(formatedTime(startTime));
            seekbar.setProgress((int) startTime);
            myHandler.postDelayed(this, 100);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the audio when the activity leaves the foreground.
        pauseMusic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling loop before release, so the loop never queries a released player.
        myHandler.removeCallbacks(UpdateSongTime);
        mediaPlayer.release();
    }

    /**
     * Initialises the Mobile Ads SDK with an empty callback and requests a banner for the given
     * view.
     */
    public void runAdsBanner(AdView adView) {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial prepared by runInterstitialAds, then lets the default back
        // handling close the activity.
        mInterstitialAd.show();
        super.onBackPressed();
    }

    /**
     * Creates the interstitial and loads it right away; the listener acts only on close, where it
     * loads a fresh ad so a later back press has one ready.
     */
    public void runInterstitialAds() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                //request for the next ad
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });
    }


}
