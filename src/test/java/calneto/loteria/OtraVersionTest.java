/*
 * Drives the Carta, Tablero, TableroEdit and TableroFavoritos activities under Robolectric. Each
 * one is started straight from an intent, and the tests check what it shows and what it stores.
 * setUp builds MainActivity once so that the dataBase the tests read and write is open, and it
 * empties FileProvider's static cache so each test's share URI resolves against that test's own
 * folders. The helpers pagina and menu idle the main looper around page switches and toolbar
 * actions, so that fragments are attached and handlers have run before assertions read views, the
 * static arrays on Carta and Tablero, or stored rows. Two tests also rebuild a screen from the
 * Bundle of a saved one.
 */
package calneto.loteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import calneto.loteria.data.dataBase;

/** The other version's screens, started by intent after MainActivity has run once. */
@RunWith(RobolectricTestRunner.class)
public class OtraVersionTest {

    /**
     * Sixteen distinct card indices, 0 to 15 in cell order, comma-separated with no spaces. The
     * test passes it as a result extra and expects it back unchanged as a stored favourite, so it
     * must follow the board string format exactly.
     */
    private static final String DIECISEIS = "0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15";
    /**
     * Opened on the MainActivity of setUp. Tests use it to set preferences before a screen starts
     * and to read back the rows that screens write.
     */
    private dataBase db;

    @Before
    public void setUp() {
        // Every media source reports a 100 ms duration and no preparation delay, so the shadow
        // player can prepare and play the sounds that taps and page changes start.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // MainActivity goes through its full create, start and resume before each test, and the
        // dataBase is opened on that activity's context.
        db = new dataBase(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Each test gets new storage folders, which one process keeps; FileProvider caches the first.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** The view of a pager's page, found by the tag FragmentPagerAdapter gives it. */
    private static View pagina(AppCompatActivity activity, ViewPager pager, int position) {
        // smoothScroll false switches pages at once, so one idle attaches the fragment.
        // FragmentPagerAdapter tags each fragment android:switcher:<pager id>:<position>. If that
        // page was never built, the lookup gives null and getView throws.
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position).getView();
    }

    /** Selects an item of the menu the activity inflated into its toolbar. */
    private static void menu(AppCompatActivity activity, int id) {
        // Idling before the lookup lets any pending menu inflation run. Idling after lets work
        // posted by the action finish before the caller asserts.
        ShadowLooper.idleMainLooper();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(id, 0);
        ShadowLooper.idleMainLooper();
    }

    private static int recurso(ImageView imageView) {
        // Reads the resource id that Robolectric records for the drawable the ImageView shows, so
        // tests compare resource ids instead of bitmaps.
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
    }

    private static int icono(int numero) {
        // Takes the expected icon for card index numero from a fresh Carta's getTipoCarta mapping,
        // so assertions follow the app's own table rather than fixed ids.
        return new Carta().getTipoCarta(numero).getIcono();
    }

    private static AlertDialog preferencias(Carta carta) {
        // Returns the latest dialog Robolectric saw, so it must be read right after the menu
        // action that opens the preferences dialog.
        menu(carta, R.id.preferencias);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static int[] celdas() {
        // Resolves the ids tabCuadro1 to tabCuadro16 by name, with cell i stored at index i. A
        // missing name resolves to 0, and findViewById would then return null.
        int[] ids = new int[16];
        for (int i = 0; i < 16; i++) {
            ids[i] = RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier("tabCuadro" + (i + 1), "id", "calneto.loteria");
        }
        return ids;
    }

    @Test
    public void cartaDealsAdSlotsAndShuffledFaceDownCardsThatTapsRevealUntilRefresh() throws Exception {
        // The controller is kept so that its saved state can later rebuild a second Carta.
        ActivityController<Carta> pantalla = Robolectric.buildActivity(Carta.class).setup();
        Carta carta = pantalla.get();
        // Every ads-th position, counted from 1, is an ad slot rather than a card. If tamanioAds
        // were 5, indices 4, 9 and 14 would be skipped.
        int ads = carta.getResources().getInteger(R.integer.tamanioAds);
        Set<Integer> cartas = new HashSet<>();
        for (int i = 0; i < Carta.count; i++) {
            // (i + 1) % ads == 0 marks an ad slot. Every other position must hold a card not seen
            // before, and that card must start hidden.
            if ((i + 1) % ads != 0) {
                assertTrue("repeated card at " + i, cartas.add(Carta.imageArray[i]));
                assertFalse(Carta.visibleArray[i]);
            }
        }
        // Real cards number count minus one slot per full block of ads. A set of that size proves
        // the deal repeats no card.
        assertEquals(Carta.count - Carta.count / ads, cartas.size());

        // Advances the main looper clock by a second so delayed start-up work has run before the
        // adapter is first checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ConfiguracionTest.sono(carta.adapter));
        // Moving to the first ad position must trigger the adapter check and inflate the ad
        // layout, which has an adView but no saying text.
        View anuncio = pagina(carta, carta.pager, ads - 1);
        assertTrue(ConfiguracionTest.sono(carta.adapter));
        assertNotNull(anuncio.findViewById(R.id.adView));
        assertNull(anuncio.findViewById(R.id.tvDicho));

        // Page 0 starts face down: the saying for textArray[0] shows, but the card image stays
        // invisible until fondoCarta is tapped.
        View primera = pagina(carta, carta.pager, 0);
        TextView dicho = primera.findViewById(R.id.tvDicho);
        ImageView imagen = primera.findViewById(R.id.ivCarta);
        assertEquals(carta.getString(Carta.textArray[0]), dicho.getText().toString());
        assertEquals(View.INVISIBLE, imagen.getVisibility());
        // The tap reveals the image with imageArray[0] and records it in visibleArray, which is
        // the state refresh resets.
        primera.findViewById(R.id.fondoCarta).performClick();
        assertEquals(View.VISIBLE, imagen.getVisibility());
        assertEquals(Carta.imageArray[0], recurso(imagen));
        assertTrue(Carta.visibleArray[0]);

        // refresh must clear every visibleArray entry, ad positions included, and page 0 then
        // shows face down again.
        menu(carta, R.id.refresh);
        for (int i = 0; i < Carta.count; i++) {
            assertFalse(Carta.visibleArray[i]);
        }
        imagen = pagina(carta, carta.pager, 0).findViewById(R.id.ivCarta);
        assertEquals(View.INVISIBLE, imagen.getVisibility());

        // After the process is killed, Android restores the pages without newInstance.
        Carta restaurada = Robolectric.buildActivity(Carta.class).setup(muerte(pantalla)).get();
        // A page built from saved state, without newInstance, must still have its fondoTablero
        // background.
        assertNotNull(pagina(restaurada, restaurada.pager, 0).findViewById(R.id.fondoTablero).getBackground());
    }

    /** The saved state of a screen, from which Android rebuilds it after the process is killed. */
    private static Bundle muerte(ActivityController<?> pantalla) {
        // saveInstanceState fills this Bundle through the activity's onSaveInstanceState.
        // setup(Bundle) hands the Bundle to the next instance's onCreate.
        Bundle estado = new Bundle();
        pantalla.saveInstanceState(estado);
        return estado;
    }

    @Test
    public void cartaPreferencesDialogSavesDichosOnAceptarOnlyAndSilentSonido() throws Exception {
        Carta carta = Robolectric.buildActivity(Carta.class).setup().get();
        // DICHOS shows checked at first. Unchecking it and pressing Aceptar stores N.
        AlertDialog dialogo = preferencias(carta);
        CheckBox dichos = dialogo.findViewById(R.id.chDichos);
        assertTrue(dichos.isChecked());
        dichos.setChecked(false);
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("N", db.select_Preferencia("DICHOS").getValor());

        // The reopened dialog reflects the stored N. Re-checking the box and pressing the negative
        // button discards the change, so N stays stored.
        dialogo = preferencias(carta);
        dichos = dialogo.findViewById(R.id.chDichos);
        assertFalse(dichos.isChecked());
        dichos.setChecked(true);
        dialogo.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("N", db.select_Preferencia("DICHOS").getValor());

        // with DICHOS N a hidden card shows no text; with SONIDO N no page change sounds
        db.update_Preferencia("SONIDO", "N");
        // A new Carta reads the stored preferences at start. Page 1 is still hidden, so with
        // DICHOS N it shows empty text.
        carta = Robolectric.buildActivity(Carta.class).setup().get();
        TextView dicho = pagina(carta, carta.pager, 1).findViewById(R.id.tvDicho);
        assertEquals("", dicho.getText().toString());
        assertFalse(ConfiguracionTest.sono(carta.adapter));
    }

    @Test
    public void tableroMarksFiguresSavesSharesAndRebuildsFromResult() throws Exception {
        // The board frame colour comes from the COLOR preference, compared here as the colour
        // Color.parseColor gives for #00FF00.
        db.update_Preferencia("COLOR", "#00FF00");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Tablero tablero = Robolectric.buildActivity(Tablero.class).setup().get();
        GradientDrawable fondo = (GradientDrawable) tablero.findViewById(R.id.llTableroCompleto).getBackground();
        assertEquals(Color.parseColor("#00FF00"), fondo.getColor().getDefaultColor());

        // favorite stores the current board. Its string must hold 16 distinct numbers, and cell i
        // must show the icon of the i-th number.
        menu(tablero, R.id.favorite);
        String[] numeros = db.getTableros().get(0).getCadena().split(",");
        assertEquals(16, numeros.length);
        assertEquals(16, new HashSet<>(java.util.Arrays.asList(numeros)).size());
        int[] celdas = celdas();
        for (int i = 0; i < 16; i++) {
            ImageView carta = tablero.findViewById(celdas[i]).findViewById(R.id.ivCarta);
            assertEquals(icono(Integer.parseInt(numeros[i])), recurso(carta));
        }

        View celda = tablero.findViewById(celdas[0]);
        ImageView marcador = celda.findViewById(R.id.ivMarcador);
        // A tap toggles the mark on cell 0. The first tap shows the frijol marker and sets
        // marcados[0]; a second tap hides it and clears the flag.
        celda.performClick();
        assertEquals(View.VISIBLE, marcador.getVisibility());
        assertEquals(R.drawable.frijol, recurso(marcador));
        assertTrue(Tablero.marcados.get(0));
        celda.performClick();
        assertEquals(View.INVISIBLE, marcador.getVisibility());
        assertFalse(Tablero.marcados.get(0));

        // Before each tap, the win toast must not be the latest yet. It only appears after the
        // loop, that is, on the 16th mark.
        for (int i = 0; i < 16; i++) {
            assertNotEquals("LOTERIA !!!", ShadowToast.getTextOfLatestToast());
            tablero.findViewById(celdas[i]).performClick();
        }
        assertEquals("LOTERIA !!!", ShadowToast.getTextOfLatestToast());

        // refresh clears every mark. The marker view fetched earlier is still the live one and is
        // hidden again.
        menu(tablero, R.id.refresh);
        assertFalse(Tablero.marcados.contains(true));
        assertEquals(View.INVISIBLE, marcador.getVisibility());

        // Storage refused for good: the dialog tells so once and asks no more.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage denied, share asks for the permission. Answering denied shows a dialog, and
        // dismissing it leads to no new request, so the last request stays the same object.
        menu(tablero, R.id.share);
        ShadowActivity.PermissionsRequest pedido = shadowOf(tablero).getLastRequestedPermission();
        tablero.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertSame(pedido, shadowOf(tablero).getLastRequestedPermission());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage granted, share starts ACTION_SEND with a content URI and a read grant flag.
        menu(tablero, R.id.share);
        Intent compartir = shadowOf(tablero).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, compartir.getAction());
        Uri uri = compartir.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue((compartir.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The picture is looked up under external storage by the URI's last segment. Bytes read
        // through the resolver must match that file's length, which ties the URI to the saved
        // JPEG.
        File imagen = new File(Environment.getExternalStorageDirectory(), uri.getLastPathSegment());
        assertTrue(imagen.getName().endsWith(".jpg"));
        try (InputStream in = tablero.getContentResolver().openInputStream(uri)) {
            assertEquals(imagen.length(), in.readAllBytes().length);
        }

        // Request code 1 with a tableroArray extra replaces the board. With DIECISEIS, cell i
        // shows card i, and saving stores the same string.
        tablero.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("tableroArray", DIECISEIS));
        for (int i = 0; i < 16; i++) {
            ImageView carta = tablero.findViewById(celdas[i]).findViewById(R.id.ivCarta);
            assertEquals(icono(i), recurso(carta));
        }
        menu(tablero, R.id.favorite);
        assertEquals(DIECISEIS, db.getTableros().get(0).getCadena());
    }

    @Test
    public void tableroEditPlacesCardsAndReturnsTheFullBoard() {
        TableroEdit edit = Robolectric.buildActivity(TableroEdit.class).setup().get();
        int[] celdas = celdas();
        View primera = edit.findViewById(celdas[0]);
        TextView numero = primera.findViewById(R.id.tvNumeroEdit);

        // Tapping card 20 in the strip places it in the first cell and moves the selected
        // background to cell 1.
        pagina(edit, TableroEdit.pagerNav, 20).findViewById(R.id.fondoCartaEdit).performClick();
        assertEquals("20", numero.getText().toString());
        assertEquals(icono(20), recurso((ImageView) primera.findViewById(R.id.ivCarta)));
        assertEquals(R.drawable.background_carta_seleccionada,
                shadowOf(edit.findViewById(celdas[1]).findViewById(R.id.fondoTablero).getBackground()).getCreatedFromResId());

        // A card already on the board is refused with a toast, and the next cell keeps 99, the
        // number an empty cell shows.
        pagina(edit, TableroEdit.pagerNav, 20).findViewById(R.id.fondoCartaEdit).performClick();
        assertEquals("Carta agregada", ShadowToast.getTextOfLatestToast());
        assertEquals("99", ((TextView) edit.findViewById(celdas[1]).findViewById(R.id.tvNumeroEdit)).getText().toString());

        // ready on an incomplete board only shows a toast, and the screen does not finish.
        menu(edit, R.id.ready);
        assertEquals("Aún te faltan cartas en tu tablero", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        // Tapping a filled cell empties it back to 99.
        primera.performClick();
        assertEquals("99", numero.getText().toString());
        // Cells are filled with cards 0 to 15 and then cleared. Refilling from 15 down to 0 gives
        // a result string in tap order, which shows that cells fill in order.
        for (int carta = 0; carta < 16; carta++) {
            pagina(edit, TableroEdit.pagerNav, carta).findViewById(R.id.fondoCartaEdit).performClick();
        }
        menu(edit, R.id.clear);
        assertEquals("99", numero.getText().toString());
        for (int carta = 15; carta >= 0; carta--) {
            pagina(edit, TableroEdit.pagerNav, carta).findViewById(R.id.fondoCartaEdit).performClick();
        }
        menu(edit, R.id.ready);
        assertTrue(edit.isFinishing());
        // A full board finishes with RESULT_OK and returns the cards, comma-joined, in the
        // tableroArray extra.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("15,14,13,12,11,10,9,8,7,6,5,4,3,2,1,0",
                shadowOf(edit).getResultIntent().getStringExtra("tableroArray"));
    }

    @Test
    public void tableroFavoritosReturnsTheTappedBoardAndDeletes() {
        // viejo is inserted first and DIECISEIS second. Page 0 later shows card 15 in its last
        // cell, that is DIECISEIS, so the newest board comes first.
        String viejo = "16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31";
        db.insertar_Tablero(viejo);
        db.insertar_Tablero(DIECISEIS);
        db.update_Preferencia("COLOR", "#0000FF");

        // The screen is built, saved and rebuilt from its state, so the pages checked are the
        // restored ones.
        ActivityController<TableroFavoritos> pantalla = Robolectric.buildActivity(TableroFavoritos.class).setup();
        TableroFavoritos favoritos = Robolectric.buildActivity(TableroFavoritos.class)
                .setup(muerte(pantalla)).get();
        assertEquals(2, TableroFavoritos.pager.getAdapter().getCount());
        View tablero = pagina(favoritos, TableroFavoritos.pager, 0);
        View fondo = tablero.findViewById(R.id.fondoTablero);
        // The board frame takes the COLOR preference, here #0000FF.
        assertEquals(Color.parseColor("#0000FF"), ((GradientDrawable) fondo.getBackground()).getColor().getDefaultColor());
        assertEquals(icono(15), recurso((ImageView) tablero.findViewById(R.id.tabCuadro16).findViewById(R.id.ivCarta)));

        // Tapping a board's background finishes with RESULT_OK and returns that board's string.
        fondo.performClick();
        assertTrue(favoritos.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(favoritos).getResultCode());
        assertEquals(DIECISEIS, shadowOf(favoritos).getResultIntent().getStringExtra("tableroArray"));

        // On a fresh screen, delete removes the board on page 0, the newest. viejo remains, and
        // its last cell shows card 31.
        favoritos = Robolectric.buildActivity(TableroFavoritos.class).setup().get();
        menu(favoritos, R.id.delete);
        assertEquals(1, db.getTableros().size());
        assertEquals(viejo, db.getTableros().get(0).getCadena());
        assertEquals(1, TableroFavoritos.pager.getAdapter().getCount());
        tablero = pagina(favoritos, TableroFavoritos.pager, 0);
        assertEquals(icono(31), recurso((ImageView) tablero.findViewById(R.id.tabCuadro16).findViewById(R.id.ivCarta)));

        menu(favoritos, R.id.delete);
        assertEquals(0, db.getTableros().size());
        // delete with no boards left keeps the count at zero instead of failing.
        menu(favoritos, R.id.delete);
        assertEquals(0, TableroFavoritos.pager.getAdapter().getCount());
    }
}
