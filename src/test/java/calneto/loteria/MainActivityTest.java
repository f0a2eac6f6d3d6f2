/*
 * Robolectric test of the launcher activity: it starts on the Baraja tab with the action bar
 * hidden, and the three bottom-navigation tabs lead to their screens. Back from another tab
 * returns to Baraja, and back on Baraja finishes the activity.
 */
package calneto.loteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import calneto.loteria.data.dataBase;

/** The launcher activity, its bottom navigation and back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnBarajaAndNavigatesTheThreeTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(!activity.getSupportActionBar().isShowing());

        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        assertEquals(3, menu.size());
        assertEquals("Baraja", menu.getItem(0).getTitle().toString());
        assertEquals("Tablero", menu.getItem(1).getTitle().toString());
        assertEquals("Configuración", menu.getItem(2).getTitle().toString());

        RecyclerView lista = activity.findViewById(R.id.recycler_viewBaraja);
        assertEquals(2, lista.getAdapter().getItemCount());
        // Launching alone stores SONIDO with the default "S".
        assertEquals("S", new dataBase(activity).select_Preferencia("SONIDO").getValor());

        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main);
        nav.setSelectedItemId(R.id.navigation_tablero);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.navigation_tablero, navController.getCurrentDestination().getId());
        RecyclerView tablero = activity.findViewById(R.id.recycler_viewTablero);
        // The Tablero tab's list shows three options.
        assertEquals(3, tablero.getAdapter().getItemCount());

        // Back from a tab returns to Baraja, the start destination.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.navigation_baraja, navController.getCurrentDestination().getId());

        nav.setSelectedItemId(R.id.navigation_configuracion);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.navigation_configuracion, navController.getCurrentDestination().getId());
        assertTrue(activity.findViewById(R.id.swSonido) != null);

        // The first back leaves Configuración for Baraja, and the second, on Baraja, finishes the
        // activity.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
