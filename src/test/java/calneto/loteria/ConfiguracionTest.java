/*
 * Robolectric tests for the Configuración tab and the two preference fragments. The sound switch
 * is turned off by a real drag, then the value is read back from the database, seen again in a new
 * activity, and obeyed by three sound-playing screens. Those screens are checked by reading each
 * one's private mp player through reflection. The contact entries are checked by the intents their
 * taps start.
 */
package calneto.loteria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import calneto.loteria.data.dataBase;
import calneto.loteria.ui.SettingsFragment;
import calneto.loteria.ui.SettingsFragment2;
import calneto.loteria.ui.baraja.BarajaTradicional;
import calneto.loteria.ui.tablero.SeleccionaFavoritos;
import calneto.loteria.ui.tablero.TableroCuatro;

/** The Configuración tab and the preference screens. */
@RunWith(RobolectricTestRunner.class)
public class ConfiguracionTest {

    @Before
    public void setUp() {
        // Every fake player gets a 100 ms duration, so the screens can create and start their
        // sounds.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Selects the Configuración tab, lets the navigation finish, and returns the sound switch.
     */
    private static Switch abrirConfiguracion(MainActivity activity) {
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_configuracion);
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.swSonido);
    }

    /** Drags the switch's thumb from its right end to its left end, as a finger turns it off. */
    private static void arrastrarAlApagado(Switch sw) {
        // Down at the right edge, ten moves each a tenth of the way left, and up at 0; for a
        // switch 101 px wide the moves land at 90, 80 and so on down to 0.
        long t = SystemClock.uptimeMillis();
        float y = sw.getHeight() / 2f;
        float x = sw.getWidth() - 1;
        sw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            sw.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - x * i / 10, y, 0));
        }
        sw.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 0, y, 0));
        ShadowLooper.idleMainLooper();
    }

    static boolean sono(Object owner) throws Exception {
        // getDeclaredField looks only at the object's exact class, so owner must itself declare
        // mp.
        Field f = owner.getClass().getDeclaredField("mp");
        f.setAccessible(true);
        // True only when the player is STARTED; prepared but silent does not count.
        return shadowOf((MediaPlayer) f.get(owner)).getState() == ShadowMediaPlayer.State.STARTED;
    }

    /** Opens the three screens that play sounds, makes each play its sound event, tells which did. */
    private static boolean[] sonidosDeLasPantallas(Context context) throws Exception {
        Intent baraja = new Intent(context, BarajaTradicional.class)
                .putExtra("FRASE", "N").putExtra("AUTOMATICO", "N");
        Robolectric.buildActivity(BarajaTradicional.class, baraja).setup();
        // Moving the deck's pager is the sound event for the deck screen.
        BarajaTradicional.pager.setCurrentItem(1);

        Intent cuatro = new Intent(context, TableroCuatro.class)
                .putExtra("MARCADOR", "Frijol").putExtra("CADTABLERO", "SINCADENA");
        TableroCuatro tablero = Robolectric.buildActivity(TableroCuatro.class, cuatro).setup().get();
        tablero.findViewById(R.id.tabCuadro1).performClick();

        SeleccionaFavoritos favoritos = Robolectric.buildActivity(SeleccionaFavoritos.class).setup().get();
        // The favourites screen's sound event is moving its pager to the second saved board.
        SeleccionaFavoritos.pager.setCurrentItem(1);
        return new boolean[]{sono(BarajaTradicional.adapter), sono(tablero), sono(favoritos.adapter)};
    }

    @Test
    public void soundSwitchIsStoredKeptAndObeyedByTheScreensOpenedAfter() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dataBase db = new dataBase(activity);
        // Two boards are saved so the favourites screen has a second page to move to.
        db.insertar_Tablero("0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15");
        db.insertar_Tablero("16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31");
        // the tab itself creates the preferences it reads
        db.getWritableDatabase().delete("preferencias", null, null);
        Switch sonido = abrirConfiguracion(activity);
        // With the rows gone, opening the tab recreates all five preferences, and sound starts on.
        assertTrue(sonido.isChecked());
        assertEquals(5, db.getPreferencias().size());

        // A drag, not a click, so the switch's touch path is what stores the change.
        arrastrarAlApagado(sonido);
        assertFalse(sonido.isChecked());
        assertEquals("N", db.select_Preferencia("SONIDO").getValor());

        // A new activity has to read the stored "N", showing the value outlives the activity that
        // set it.
        MainActivity otraVez = Robolectric.buildActivity(MainActivity.class).setup().get();
        sonido = abrirConfiguracion(otraVez);
        assertFalse(sonido.isChecked());
        assertArrayEquals(new boolean[]{false, false, false}, sonidosDeLasPantallas(otraVez));

        // A plain click turns sound back on and stores "S", after which all three screens play.
        sonido.performClick();
        assertEquals("S", db.select_Preferencia("SONIDO").getValor());
        assertArrayEquals(new boolean[]{true, true, true}, sonidosDeLasPantallas(otraVez));
    }

    @Test
    public void contactLinksStartTheirIntents() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        abrirConfiguracion(activity);

        // Each social entry starts an ACTION_VIEW intent for its page.
        activity.findViewById(R.id.tvTwitter).performClick();
        Intent twitter = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals("https://twitter.com/ejemplodev", twitter.getDataString());

        activity.findViewById(R.id.tvFacebook).performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://www.facebook.com/ejemplodev", facebook.getDataString());

        activity.findViewById(R.id.tvCorreo).performClick();
        // The mail entry is wrapped in a chooser, and the real SENDTO mailto intent with its
        // subject is the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent correo = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, correo.getAction());
        assertEquals("mailto", correo.getData().getScheme());
        assertEquals("contacto@correo.example", correo.getData().getSchemeSpecificPart());
        assertEquals("Android APP - Loteria Méxicana", correo.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void bothSettingsFragmentsShowRootPreferencesWhenHosted() {
        for (PreferenceFragmentCompat fragment : new PreferenceFragmentCompat[]{new SettingsFragment(), new SettingsFragment2()}) {
            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
            // The theme must be set before setup, since preference fragments need a
            // preferenceTheme from the host's theme.
            host.get().setTheme(R.style.AppTheme);
            host.setup();
            host.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment).commitNow();
            ShadowLooper.idleMainLooper();

            assertTrue(fragment.isAdded());
            assertNotNull(fragment.findPreference("sonido"));
            // Each screen holds exactly one preference, "sonido", and its list shows one row.
            assertEquals(1, fragment.getPreferenceScreen().getPreferenceCount());
            assertEquals(1, fragment.getListView().getAdapter().getItemCount());
        }
    }
}
