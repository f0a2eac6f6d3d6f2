/*
 * Robolectric tests for the Baraja tab's mode list and the BarajaTradicional deck screen it opens,
 * both by hand and automatic. setUp fakes media playback and pins the automatic interval, then
 * each test taps a mode row to capture its intent and builds the deck from that intent. The
 * helpers read BarajaTradicional's static adapter, adapterNav, visibleArray and pager, so every
 * check applies to the most recently created deck. Time passes only when idle advances the paused
 * main looper, which is how the timed reveals are stepped in exact milliseconds.
 */
package calneto.loteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import calneto.loteria.clase.Tarjeta;
import calneto.loteria.ui.baraja.BarajaTradicional;

/** The Baraja tab and the deck screen it opens, by hand and automatic. */
@RunWith(RobolectricTestRunner.class)
public class BarajaTest {

    private MainActivity main;
    /**
     * Set by the create listener, so it always holds the last MediaPlayer created in the test.
     */
    private MediaPlayer desliz;

    @Before
    public void setUp() throws Exception {
        // Every data source reports a 100 ms duration and no preparation delay, so the players can
        // be created and any sound ends after 100 ms of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> desliz = player);
        // The interval lives in a static field that outlives an activity (and a test).
        Field segundos = BarajaTradicional.class.getDeclaredField("SEGUNDOS");
        segundos.setAccessible(true);
        // 4 is the value the first interval dialog is expected to show.
        segundos.setInt(null, 4);
        // setup drives create, start and resume, so the Baraja tab's list is laid out and
        // clickable.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void barajaTabListsTheTwoModesAndOpensEachWithItsExtras() {
        RecyclerView lista = main.findViewById(R.id.recycler_viewBaraja);
        assertEquals(2, lista.getAdapter().getItemCount());
        // Per mode row: three title strings, the icon, the frame colour and the card colour.
        int[][] modos = {
                {R.string.BarajaOpc01A, R.string.BarajaOpc01B, R.string.BarajaOpc01C, R.drawable.baraja01, R.color.marco_rojo, R.color.carta_rojo1},
                {R.string.BarajaOpc02A, R.string.BarajaOpc02B, R.string.BarajaOpc02C, R.drawable.baraja02, R.color.marco_rosa, R.color.carta_rosa1}};
        // The first mode opens without phrases ("N"), the second with them ("S").
        String[] frase = {"N", "S"};
        for (int i = 0; i < 2; i++) {
            View row = lista.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(main.getString(modos[i][0]), text(row, R.id.name_uno));
            assertEquals(main.getString(modos[i][1]), text(row, R.id.name_dos));
            assertEquals(main.getString(modos[i][2]), text(row, R.id.name_tres));
            ImageView icon = row.findViewById(R.id.icon);
            assertEquals(modos[i][3], shadowOf(icon.getDrawable()).getCreatedFromResId());
            int marco = ContextCompat.getColor(main, modos[i][4]);
            int carta = ContextCompat.getColor(main, modos[i][5]);
            assertEquals(marco, ((ColorDrawable) row.findViewById(R.id.llOpcImagen).getBackground()).getColor());
            // The text panel's gradient runs from the card colour into the frame colour.
            GradientDrawable gradiente = (GradientDrawable) row.findViewById(R.id.llOpcTexto).getBackground();
            assertEquals(carta, gradiente.getColors()[0]);
            assertEquals(marco, gradiente.getColors()[1]);

            row.performClick();
            // getNextStartedActivity removes the intent it returns, so the next loop pass sees
            // only the second row's intent.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(BarajaTradicional.class.getName(), intent.getComponent().getClassName());
            assertEquals(frase[i], intent.getStringExtra("FRASE"));
            assertEquals("N", intent.getStringExtra("AUTOMATICO"));
        }
    }

    @Test
    public void byHandRevealsCardsSwipesReshufflesAndCloses() {
        BarajaTradicional deck = open(tapMode(0));
        idle(1000); // lets the sound played on opening finish
        ViewPager pager = deck.findViewById(R.id.myviewpager);
        ViewPager strip = deck.findViewById(R.id.myviewpagerNav);
        // 55 pages: indexes 0 to 53 hold the 54 cards, and index 54 is an extra page showing
        // carta00's text, whose tap reshuffles.
        assertEquals(55, pager.getAdapter().getCount());
        List<Integer> orden = faces();
        Set<Integer> baraja = new HashSet<>();
        for (int i = 0; i < 54; i++) {
            baraja.add(new Tarjeta().getTipo(i).getIcono());
        }
        // The faces must match the set of all 54 Tarjeta icons, and the set size of 54 rules out
        // any repeated card.
        assertEquals(baraja, new HashSet<>(orden));
        assertEquals(54, new HashSet<>(orden).size());
        assertEquals(deck.getString(R.string.carta00), text(page(54), R.id.tvDicho));
        assertEquals(View.VISIBLE, page(54).findViewById(R.id.tvDicho).getVisibility());
        assertFaceDown(false);

        // Tapping a card's back shows its image, hides its text, marks visibleArray, shows its
        // thumbnail, centres the pager on it and plays the sound.
        page(3).findViewById(R.id.fondoCarta).performClick();
        assertEquals(View.VISIBLE, page(3).findViewById(R.id.ivCarta).getVisibility());
        assertEquals(View.INVISIBLE, page(3).findViewById(R.id.tvDicho).getVisibility());
        assertTrue(BarajaTradicional.visibleArray[3]);
        assertEquals(View.VISIBLE, BarajaTradicional.adapterNav.getIvCarta(3).getVisibility());
        assertEquals(3, pager.getCurrentItem());
        assertTrue(desliz.isPlaying());

        // Swipe the main pager one page on: the seek bar shows the 1-based page, the strip the same page.
        swipe(pager, 1.25f);
        assertEquals(4, pager.getCurrentItem());
        // The seek bar is 1-based, so page 4 shows progress 5.
        assertEquals(5, ((SeekBar) deck.findViewById(R.id.seekBarCard)).getProgress());
        assertEquals(4, strip.getCurrentItem());
        // Swipe the strip: the main pager follows to the strip's page.
        swipe(strip, 2.25f);
        // A 2.25-page drag may settle past more than one page, so only "beyond 4" and the two
        // pagers agreeing are checked.
        assertTrue(strip.getCurrentItem() > 4);
        assertEquals(strip.getCurrentItem(), pager.getCurrentItem());

        // Tapping the last page reshuffles, turns every card down and returns both pagers to page
        // 0.
        page(54).findViewById(R.id.fondoCarta).performClick();
        assertNotEquals(orden, faces());
        assertFaceDown(false);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, strip.getCurrentItem());

        page(0).findViewById(R.id.fondoCarta).performClick();
        orden = faces();
        // The refresh button also reshuffles, even with card 0 already revealed.
        deck.findViewById(R.id.refresh).performClick();
        assertNotEquals(orden, faces());
        assertFaceDown(false);

        // The home (up) item closes the deck screen.
        deck.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(deck.isFinishing());
    }

    @Test
    public void phraseModeShowsEachHiddenCardsTextAndSoundOffIsObeyed() {
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // The sound switch is on the Configuración tab, and idle(0) lets each tab change complete
        // before its views are used.
        nav.setSelectedItemId(R.id.navigation_configuracion);
        idle(0);
        main.findViewById(R.id.swSonido).performClick();
        nav.setSelectedItemId(R.id.navigation_baraja);
        idle(0);
        // Mode 1 is phrase mode (FRASE "S").
        BarajaTradicional deck = open(tapMode(1));
        assertFaceDown(true);

        page(2).findViewById(R.id.fondoCarta).performClick();
        assertEquals(View.INVISIBLE, page(2).findViewById(R.id.tvDicho).getVisibility());
        assertEquals(View.VISIBLE, page(2).findViewById(R.id.ivCarta).getVisibility());
        assertEquals(2, ((ViewPager) deck.findViewById(R.id.myviewpager)).getCurrentItem());
        // With sound off the player is prepared but never started.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(desliz).getState());
    }

    @Test
    public void automaticCallsOneCardPerIntervalPausesResumesAndResets() {
        // BarajaFragment's case 2 sends the first mode's intent with AUTOMATICO=S.
        ActivityController<BarajaTradicional> screen =
                Robolectric.buildActivity(BarajaTradicional.class, tapMode(0).putExtra("AUTOMATICO", "S")).setup();
        BarajaTradicional deck = screen.get();
        idle(0);
        // Opening an automatic deck shows a dialog that asks for the interval, seeded with
        // SEGUNDOS (4).
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("4", text(dialog.getWindow().getDecorView(), R.id.tvSegundos));
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);

        Button estado = deck.findViewById(R.id.button);
        ImageView play = deck.findViewById(R.id.buttonPlay);
        View timerItem = deck.findViewById(R.id.timer);
        assertEquals(View.VISIBLE, play.getVisibility());
        // Before the first start the label reads INICIAR and the play button is visible.
        assertEquals("INICIAR", estado.getText().toString());

        // The first press reveals card 0 at once, switches to DETENER with the pause icon and
        // disables the interval item while running.
        play.performClick();
        idle(0);
        assertEquals(1, revealed());
        assertTrue(BarajaTradicional.visibleArray[0]);
        assertEquals(View.VISIBLE, BarajaTradicional.adapterNav.getIvCarta(0).getVisibility());
        assertEquals("DETENER", estado.getText().toString());
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertFalse(timerItem.isEnabled());
        // One second into a two-second interval nothing more has been revealed.
        idle(1000);
        assertEquals(1, revealed());
        idle(1000); // the 2 seconds chosen
        assertEquals(2, revealed());
        assertTrue(BarajaTradicional.visibleArray[1]);
        assertEquals(1, BarajaTradicional.pager.getCurrentItem());

        // Pausing shows CONTINUAR and the next icon, and enables the interval item again.
        play.performClick();
        assertEquals("CONTINUAR", estado.getText().toString());
        assertEquals(android.R.drawable.ic_media_next, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertTrue(timerItem.isEnabled());
        // Resumed within the interval: one card per interval still, from where it stopped.
        play.performClick();
        assertFalse(timerItem.isEnabled());
        idle(0);
        // The resume press reveals the next card (index 2) at once.
        assertEquals(3, revealed());
        assertTrue(BarajaTradicional.visibleArray[2]);
        assertEquals("DETENER", estado.getText().toString());
        idle(2000);
        idle(2000);
        // Two more intervals of 2000 ms bring the count from 3 to 5.
        assertEquals(5, revealed());

        play.performClick();
        idle(10000);
        // While paused, ten seconds pass without a reveal.
        assertEquals(5, revealed());
        timerItem.performClick();
        AlertDialog segundos = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(dialog, segundos);
        assertTrue(segundos.isShowing());
        // The new dialog is seeded with the last choice, 2, not with 4.
        assertEquals("2", text(segundos.getWindow().getDecorView(), R.id.tvSegundos));
        segundos.dismiss();

        // Refresh stops the run, restores INICIAR and the play icon, and turns every card down;
        // the idle that follows proves no tick is still pending.
        deck.findViewById(R.id.refresh).performClick();
        assertEquals("INICIAR", estado.getText().toString());
        assertEquals(android.R.drawable.ic_media_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertFaceDown(false);
        assertEquals(0, BarajaTradicional.pager.getCurrentItem());
        idle(10000);
        assertEquals(0, revealed());

        // Back while it plays closes the screen, and its ticks stop with it.
        play.performClick();
        idle(0);
        assertEquals(1, revealed());
        deck.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(deck.isFinishing());
        // After destroy, ten more seconds reveal nothing, so card 1 stays hidden.
        screen.pause().stop().destroy();
        idle(10000);
        assertFalse(BarajaTradicional.visibleArray[1]);
    }

    /**
     * Taps a mode row and returns the intent that tap started, without launching it.
     */
    private Intent tapMode(int position) {
        RecyclerView lista = main.findViewById(R.id.recycler_viewBaraja);
        lista.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Builds the deck screen from the intent and runs its pending main-looper work.
     */
    private static BarajaTradicional open(Intent intent) {
        BarajaTradicional deck = Robolectric.buildActivity(BarajaTradicional.class, intent).setup().get();
        idle(0);
        return deck;
    }

    private static View page(int position) {
        // Reads from the static adapter, so it reflects whichever deck was built last.
        return BarajaTradicional.adapter.getRootView(position);
    }

    /** The image each of the 54 card pages holds. */
    private static List<Integer> faces() {
        List<Integer> faces = new ArrayList<>();
        for (int i = 0; i < 54; i++) {
            ImageView iv = page(i).findViewById(R.id.ivCarta);
            faces.add(shadowOf(iv.getDrawable()).getCreatedFromResId());
        }
        return faces;
    }

    /** Every card hidden, its thumbnail too; its face shows its own name in phrase mode, else nothing. */
    private static void assertFaceDown(boolean frase) {
        for (int i = 0; i < 54; i++) {
            assertFalse(BarajaTradicional.visibleArray[i]);
            assertEquals(View.INVISIBLE, page(i).findViewById(R.id.ivCarta).getVisibility());
            assertEquals(View.INVISIBLE, BarajaTradicional.adapterNav.getIvCarta(i).getVisibility());
            assertEquals(View.VISIBLE, page(i).findViewById(R.id.tvDicho).getVisibility());
            // In phrase mode the expected text is the name of the Tarjeta whose icon this page
            // shows; otherwise the text must be empty.
            String nombre = "";
            if (frase) {
                int icono = shadowOf(((ImageView) page(i).findViewById(R.id.ivCarta)).getDrawable()).getCreatedFromResId();
                for (int j = 0; j < 54; j++) {
                    if (new Tarjeta().getTipo(j).getIcono() == icono) {
                        nombre = page(i).getResources().getString(new Tarjeta().getTipo(j).getNombre());
                    }
                }
            }
            assertEquals(nombre, text(page(i), R.id.tvDicho));
        }
    }

    /**
     * Counts the cards marked revealed and checks that each one's image is visible.
     */
    private static int revealed() {
        int n = 0;
        for (int i = 0; i < 54; i++) {
            if (BarajaTradicional.visibleArray[i]) {
                assertEquals(View.VISIBLE, page(i).findViewById(R.id.ivCarta).getVisibility());
                n++;
            }
        }
        return n;
    }

    private static void swipe(ViewPager pager, float pages) {
        pager.beginFakeDrag();
        // A negative drag moves forward; one page is the width plus the margin, so 1.25 drags a
        // quarter page past the next page.
        pager.fakeDragBy(-pages * (pager.getWidth() + pager.getPageMargin()));
        pager.endFakeDrag();
        // 100 frames of 16 ms give about 1.6 s for the settle scroll, with computeScroll pushing
        // it on each frame.
        for (int i = 0; i < 100; i++) {
            idle(16);
            pager.computeScroll();
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock, running every task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
