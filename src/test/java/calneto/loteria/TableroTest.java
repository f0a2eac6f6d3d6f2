/*
 * Drives the Tablero tab of MainActivity and the screens it opens, checking started intents, drawn
 * resources, toasts, stored boards and the shared picture. Each step starts the next activity from
 * the intent the previous one recorded, through tapOption, start and pickMarker, so the extras are
 * the ones the screens actually pass. The reading helpers find cells by their tabCuadro ids and
 * turn icon resource ids back into card numbers through Tarjeta. The last two tests set FIGURA and
 * SONIDO through the dataBase, and call TableroCrear's static members directly alongside taps on
 * its screen.
 */
package calneto.loteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import calneto.loteria.clase.Tarjeta;
import calneto.loteria.data.dataBase;
import calneto.loteria.ui.tablero.SeleccionaFavoritos;
import calneto.loteria.ui.tablero.SeleccionaMarcador;
import calneto.loteria.ui.tablero.TableroCrear;
import calneto.loteria.ui.tablero.TableroCuatro;

/** The Tablero tab and the screens it leads to, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class TableroTest {

    /**
     * The toast text that announces a completed figure.
     */
    private static final String LOTERIA = "LOTERIA !!!";

    @Before
    public void setUp() {
        // Each media source is given a 100 ms duration so that played sounds report as playing.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Each test gets new storage folders, which one process keeps; FileProvider caches the first.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @Test
    public void tabListsThreeOptionsEachOpeningItsScreen() {
        // Expected art per row: icon, frame colour and card colour. The text area is a two-stop
        // gradient from the card colour to the frame colour.
        int[][] art = {{R.drawable.tablero01, R.color.marco_verde, R.color.carta_verde1},
                {R.drawable.tablero02, R.color.marco_amarilla, R.color.carta_amarilla1},
                {R.drawable.tablero03, R.color.marco_azul, R.color.carta_azul1}};
        String[] screens = {SeleccionaMarcador.class.getName(), SeleccionaFavoritos.class.getName(),
                TableroCrear.class.getName()};
        for (int i = 0; i < 3; i++) {
            // A fresh MainActivity each round, because the activity a row click starts is recorded
            // on that instance.
            Activity main = mainOnTableroTab();
            RecyclerView list = main.findViewById(R.id.recycler_viewTablero);
            assertEquals(3, list.getAdapter().getItemCount());
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            String n = "TableroOpc0" + (i + 1);
            assertEquals(string(n + "A"), text(row, R.id.name_uno));
            assertEquals(string(n + "B"), text(row, R.id.name_dos));
            assertEquals(string(n + "C"), text(row, R.id.name_tres));
            assertEquals(art[i][0], res(row.findViewById(R.id.icon)));
            int marco = ContextCompat.getColor(main, art[i][1]);
            int carta = ContextCompat.getColor(main, art[i][2]);
            assertEquals(marco, ((ColorDrawable) row.findViewById(R.id.llOpcImagen).getBackground()).getColor());
            int[] grad = ((GradientDrawable) row.findViewById(R.id.llOpcTexto).getBackground()).getColors();
            assertEquals(carta, grad[0]);
            assertEquals(marco, grad[1]);

            row.performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i], next.getComponent().getClassName());
            // Only option 0 passes CADTABLERO, and its value is SINCADENA.
            assertEquals(i == 0 ? "SINCADENA" : null, next.getStringExtra("CADTABLERO"));
        }
    }

    @Test
    public void markerAceptarPassesMarkerAndBoardOnUpCloses() {
        SeleccionaMarcador sel = start(SeleccionaMarcador.class, tapOption(0));
        // Aceptar with no marker chosen starts nothing.
        sel.findViewById(R.id.btAceptar).performClick();
        assertNull(shadowOf(sel).getNextStartedActivity());

        sel.findViewById(R.id.rbMaiz).performClick();
        sel.findViewById(R.id.btAceptar).performClick();
        Intent next = shadowOf(sel).getNextStartedActivity();
        assertEquals(TableroCuatro.class.getName(), next.getComponent().getClassName());
        assertEquals("Maiz", next.getStringExtra("MARCADOR"));
        assertEquals("SINCADENA", next.getStringExtra("CADTABLERO"));

        // The up (home) item finishes the screen.
        assertTrue(shadowOf(sel).clickMenuItem(android.R.id.home));
        assertTrue(sel.isFinishing());
    }

    @Test
    public void randomBoardMarksWinsAndMenu() throws Exception {
        // Option 0 carries SINCADENA, so this board is dealt at random. Its 16 cards must all
        // differ.
        TableroCuatro board = pickMarker(tapOption(0), R.id.rbCorcholata);
        List<Integer> cards = cards(board.getWindow().getDecorView());
        assertEquals(16, new HashSet<>(cards).size());

        View cell = cell(board.getWindow().getDecorView(), 5);
        int card = cards.get(5);
        // Marking cell 5 shows the marker, hides the colour card and shows the grey picture that
        // Tarjeta's getFondo gives for that card.
        cell.performClick();
        assertEquals(R.drawable.corcholata, res(cell.findViewById(R.id.ivMarcador)));
        assertEquals(View.VISIBLE, cell.findViewById(R.id.ivMarcador).getVisibility());
        assertEquals(View.INVISIBLE, cell.findViewById(R.id.ivCarta).getVisibility());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.ivCartaGris).getVisibility());
        assertEquals(new Tarjeta().getTipo(card).getFondo(), res(cell.findViewById(R.id.ivCartaGris)));
        // The MediaPlayer is read by reflection from the mp field. The mark must have started it.
        MediaPlayer mp = ReflectionHelpers.getField(board, "mp");
        assertTrue(mp.isPlaying());
        // A second tap undoes all three view changes.
        cell.performClick();
        assertEquals(View.INVISIBLE, cell.findViewById(R.id.ivMarcador).getVisibility());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.ivCarta).getVisibility());
        assertEquals(View.INVISIBLE, cell.findViewById(R.id.ivCartaGris).getVisibility());

        // FIGURA defaults to COMPLETA: the win comes with the 16th mark only.
        for (int i = 0; i < 15; i++) {
            cell(board.getWindow().getDecorView(), i).performClick();
        }
        // showedToast looks at every toast so far, not only the latest.
        assertFalse(ShadowToast.showedToast(LOTERIA));
        cell(board.getWindow().getDecorView(), 15).performClick();
        assertEquals(LOTERIA, ShadowToast.getTextOfLatestToast());

        // favorite stores the cards in cell order, comma-joined the way join builds them.
        assertTrue(shadowOf(board).clickMenuItem(R.id.favorite));
        assertEquals("Tablero agregado a favoritos", ShadowToast.getTextOfLatestToast());
        assertEquals(join(cards), new dataBase(board).getTableros().get(0).getCadena());

        // refresh deals 16 new distinct cards and leaves every cell unmarked and face up.
        assertTrue(shadowOf(board).clickMenuItem(R.id.refresh));
        List<Integer> dealt = cards(board.getWindow().getDecorView());
        assertEquals(16, new HashSet<>(dealt).size());
        assertNotEquals(cards, dealt);
        for (int i = 0; i < 16; i++) {
            assertEquals(View.INVISIBLE, cell(board.getWindow().getDecorView(), i).findViewById(R.id.ivMarcador).getVisibility());
            assertEquals(View.VISIBLE, cell(board.getWindow().getDecorView(), i).findViewById(R.id.ivCarta).getVisibility());
        }

        // Storage refused: asked again while Android would ask, not once refused for good.
        assertTrue(shadowOf(board).clickMenuItem(R.id.share));
        // Denied twice in a row. When the rationale flag is true, dismissing the dialog asks
        // again. When it is false, meaning refused for good, no new request is made and the last
        // request is unchanged.
        for (boolean preguntaria : new boolean[]{true, false}) {
            ShadowActivity.PermissionsRequest pedido = shadowOf(board).getLastRequestedPermission();
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, pedido.requestedPermissions[0]);
            shadowOf(board.getPackageManager()).setShouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, preguntaria);
            board.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});
            ShadowDialog.getLatestDialog().dismiss();
            ShadowLooper.idleMainLooper();
            assertEquals(preguntaria, pedido != shadowOf(board).getLastRequestedPermission());
        }
        shadowOf(board).clearNextStartedActivities(); // the permission requests

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(shadowOf(board).clickMenuItem(R.id.share));
        // The granted share writes one non-empty JPEG to the app's Pictures folder, named Board_,
        // then eight digits, an underscore, six digits and .jpg.
        File[] jpgs = board.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, jpgs.length);
        assertTrue(jpgs[0].getName(), jpgs[0].getName().matches("Board_\\d{8}_\\d{6}\\.jpg"));
        assertTrue(jpgs[0].length() > 0);
        Intent send = shadowOf(board).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The receiving app reads the picture through the content link it is granted.
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = board.getContentResolver().openInputStream(uri)) {
            assertEquals(jpgs[0].length(), in.readAllBytes().length);
        }

        // home starts MainActivity by intent and finishes this screen.
        assertTrue(shadowOf(board).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
        assertTrue(board.isFinishing());
    }

    @Test
    public void savedBoardsCarouselPlayAndDelete() {
        // 0 to 15 is inserted first and 53 down to 38 second. Page 0 shows the later one, so the
        // carousel lists the newest first.
        dataBase db = new dataBase(RuntimeEnvironment.getApplication());
        db.insertar_Tablero("0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15");
        db.insertar_Tablero("53,52,51,50,49,48,47,46,45,44,43,42,41,40,39,38");
        SeleccionaFavoritos fav = start(SeleccionaFavoritos.class, tapOption(1));
        ViewPager pager = fav.findViewById(R.id.myviewpagerFavoritos);
        assertEquals(2, pager.getAdapter().getCount());
        // While boards exist, the accept button shows and the empty message is hidden. Deleting
        // every board swaps the two.
        assertEquals(View.VISIBLE, fav.findViewById(R.id.btAceptar).getVisibility());
        assertEquals(View.INVISIBLE, fav.findViewById(R.id.tvMensaje).getVisibility());
        assertEquals(range(53, 38), cards(page(fav, 0)));
        assertEquals(range(0, 15), cards(page(fav, 1)));

        // Tapping a board's background opens marker selection carrying that board's string.
        page(fav, 0).findViewById(R.id.fondoTablero).performClick();
        Intent next = shadowOf(fav).getNextStartedActivity();
        assertEquals(SeleccionaMarcador.class.getName(), next.getComponent().getClassName());
        assertEquals(join(range(53, 38)), next.getStringExtra("CADTABLERO"));

        // Aceptar plays the current page, here page 1, the board 0 to 15.
        pager.setCurrentItem(1, false);
        fav.findViewById(R.id.btAceptar).performClick();
        TableroCuatro board = pickMarker(shadowOf(fav).getNextStartedActivity(), R.id.rbFrijol);
        assertEquals(range(0, 15), cards(board.getWindow().getDecorView()));
        View cell = cell(board.getWindow().getDecorView(), 0);
        cell.performClick();
        assertEquals(R.drawable.frijol, res(cell.findViewById(R.id.ivMarcador)));

        // delete removes the shown page, here the 0 to 15 board, leaving 53 to 38 as page 0.
        assertTrue(shadowOf(fav).clickMenuItem(R.id.delete));
        ShadowLooper.idleMainLooper();
        assertEquals(1, db.getTableros().size());
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(range(53, 38), cards(page(fav, 0)));

        assertTrue(shadowOf(fav).clickMenuItem(R.id.delete));
        ShadowLooper.idleMainLooper();
        assertEquals(0, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, fav.findViewById(R.id.tvMensaje).getVisibility());
        assertEquals(View.INVISIBLE, fav.findViewById(R.id.btAceptar).getVisibility());
        // delete on an empty list still succeeds and changes nothing.
        assertTrue(shadowOf(fav).clickMenuItem(R.id.delete));
        assertEquals(0, db.getTableros().size());
    }

    /**
     * The qualifiers fix the screen at 411 by 891 dp at xxhdpi, three pixels per dp, so the screen
     * is 891 × 3 = 2673 px high.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void buildBoardCardByCardAndPlayIt() {
        TableroCrear crear = start(TableroCrear.class, tapOption(2));
        View root = crear.getWindow().getDecorView();
        // The strip has one page per card, 54 in all.
        assertEquals(54, TableroCrear.pagerNav.getAdapter().getCount());
        // The strip holds the whole picture that its pages make, a fifth of the screen high.
        ShadowLooper.idleMainLooper();
        View stripCard = TableroCrear.pagerNav.getChildAt(0).findViewById(R.id.fondoTablero);
        // The card must be at least 2673 / 5 = 534 px high and end inside the pager.
        assertTrue(stripCard.getHeight() >= 2673 / 5);
        assertTrue(stripCard.getBottom() <= TableroCrear.pagerNav.getHeight());
        // Cell 0 is the first place to fill.
        assertHighlighted(root, 0);

        // The first tap of card 30 fills cell 0 silently and moves the highlight to cell 1. A
        // second tap is refused, and cell 1 stays 99 and highlighted.
        tapStrip(crear, 30);
        assertFalse(ShadowToast.showedToast("Carta agregada"));
        assertEquals("30", text(cell(root, 0), R.id.tvNumeroEdit));
        assertEquals(new Tarjeta().getTipo(30).getIcono(), res(cell(root, 0).findViewById(R.id.ivCarta)));
        assertHighlighted(root, 1);
        tapStrip(crear, 30);
        assertEquals("Carta agregada", ShadowToast.getTextOfLatestToast());
        assertEquals("99", text(cell(root, 1), R.id.tvNumeroEdit));
        assertHighlighted(root, 1);

        // Tapping a filled cell clears it (tvAgregado 0) and makes it the place to fill again.
        cell(root, 0).performClick();
        assertEquals("0", text(cell(root, 0), R.id.tvAgregado));
        assertHighlighted(root, 0);
        tapStrip(crear, 45);
        tapStrip(crear, 44);
        // clear empties all 16 cells and puts the highlight back on cell 0.
        assertTrue(shadowOf(crear).clickMenuItem(R.id.clear));
        for (int i = 0; i < 16; i++) {
            assertEquals("0", text(cell(root, i), R.id.tvAgregado));
        }
        assertHighlighted(root, 0);

        // The list holds cards 45 down to 30, 16 in all. After 15 of them the board is short, so
        // ready only shows the missing-cards toast.
        List<Integer> chosen = range(45, 30);
        for (int i = 0; i < 15; i++) {
            tapStrip(crear, chosen.get(i));
        }
        assertTrue(shadowOf(crear).clickMenuItem(R.id.ready));
        assertEquals("Aún te faltan cartas en tu tablero", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(crear).getNextStartedActivity());
        // The 16th card completes the board, which is announced by a toast.
        tapStrip(crear, chosen.get(15));
        assertEquals("Tu tablero esta listo!", ShadowToast.getTextOfLatestToast());

        // ready now opens marker selection with the cards in the order they were placed.
        assertTrue(shadowOf(crear).clickMenuItem(R.id.ready));
        Intent next = shadowOf(crear).getNextStartedActivity();
        assertEquals(SeleccionaMarcador.class.getName(), next.getComponent().getClassName());
        assertEquals(join(chosen), next.getStringExtra("CADTABLERO"));
        // The board built from them shows the same cards, and a tap marks with maiz.
        TableroCuatro board = pickMarker(next, R.id.rbMaiz);
        assertEquals(chosen, cards(board.getWindow().getDecorView()));
        View cell = cell(board.getWindow().getDecorView(), 3);
        cell.performClick();
        assertEquals(R.drawable.maiz, res(cell.findViewById(R.id.ivMarcador)));
    }

    /** The marked list follows cell order, the figure is read from FIGURA, and SONIDO N is silent. */
    @Test
    public void boardChecksTheStoredFigureInCellOrderAndObeysSoundOff() {
        // Preferences are prepared, then FIGURA is set to DIAGONAL and SONIDO to N before the
        // board starts.
        dataBase db = new dataBase(RuntimeEnvironment.getApplication());
        db.validaPreferencias();
        db.update_Preferencia("FIGURA", "DIAGONAL");
        db.update_Preferencia("SONIDO", "N");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TableroCuatro.class)
                .putExtra("MARCADOR", "Frijol").putExtra("CADTABLERO", "SINCADENA");
        TableroCuatro board = start(TableroCuatro.class, intent);
        View root = board.getWindow().getDecorView();
        // Cells 3, 6, 9 and 12 form the anti-diagonal of the 4x4 grid in row order: row r, column
        // 3 − r is index 4r + 3 − r = 3r + 3. Three marks are no win yet, and with sound off the
        // player stays idle.
        for (int i : new int[]{3, 6, 9}) {
            cell(root, i).performClick();
        }
        assertFalse(ShadowToast.showedToast(LOTERIA));
        assertFalse(((MediaPlayer) ReflectionHelpers.getField(board, "mp")).isPlaying());
        // The fourth diagonal cell completes the figure.
        cell(root, 12).performClick();
        assertEquals(LOTERIA, ShadowToast.getTextOfLatestToast());
    }

    /** TableroCrear's rules: a hole left in a full board is the next place, and buscar forgets removed cards. */
    @Test
    public void crearFillsTheFirstHoleAndForgetsRemovedCards() {
        new dataBase(RuntimeEnvironment.getApplication()).validaPreferencias();
        TableroCrear crear = start(TableroCrear.class, new Intent(RuntimeEnvironment.getApplication(), TableroCrear.class));
        View root = crear.getWindow().getDecorView();
        for (int i = 0; i < 16; i++) {
            // agregar places cards 0 to 15 in order. isFull and buscar then read that static
            // board.
            TableroCrear.agregar(i);
        }
        assertTrue(TableroCrear.isFull());
        assertTrue(TableroCrear.buscar("5"));
        assertFalse(TableroCrear.buscar("40"));

        // Tapping cell 5 removes card 5. The board is no longer full, buscar no longer finds 5,
        // and the highlight moves to that hole.
        cell(root, 5).performClick();
        assertFalse(TableroCrear.isFull());
        assertFalse(TableroCrear.buscar("5"));
        assertHighlighted(root, 5);
        // agregar(40) fills the hole at cell 5 and leaves cell 6 as it was.
        TableroCrear.agregar(40);
        assertEquals("40", text(cell(root, 5), R.id.tvNumeroEdit));
        assertEquals("6", text(cell(root, 6), R.id.tvNumeroEdit));
        assertTrue(TableroCrear.isFull());
        // On a full board, agregar(5) changes nothing, and 5 is still not found.
        TableroCrear.agregar(5);
        assertEquals("40", text(cell(root, 5), R.id.tvNumeroEdit));
        assertFalse(TableroCrear.buscar("5"));
    }

    // ---- driving the app ----

    private Activity mainOnTableroTab() {
        // Selecting the tab and idling lets the list's fragment attach before callers look it up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_tablero);
        ShadowLooper.idleMainLooper();
        return main;
    }

    private Intent tapOption(int position) {
        Activity main = mainOnTableroTab();
        RecyclerView list = main.findViewById(R.id.recycler_viewTablero);
        // The row click starts an activity. Its recorded intent is returned so the caller can
        // start the next screen from it.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Checks that the intent really targets cls before building the activity from it.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Idling lets pagers and posted work settle before assertions.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Chooses a marker radio and presses Aceptar. The intent that produces starts the board.
     */
    private static TableroCuatro pickMarker(Intent toMarcador, int radio) {
        SeleccionaMarcador sel = start(SeleccionaMarcador.class, toMarcador);
        sel.findViewById(radio).performClick();
        sel.findViewById(R.id.btAceptar).performClick();
        return start(TableroCuatro.class, shadowOf(sel).getNextStartedActivity());
    }

    private static View page(SeleccionaFavoritos fav, int position) {
        // The pager's fragments are tagged with its view id and position, so the page exists only
        // after it has been shown.
        return fav.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.myviewpagerFavoritos + ":" + position).getView();
    }

    private static void tapStrip(TableroCrear crear, int card) {
        // Scrolls to the card's page without animation so its fragment exists, checks that it
        // shows that card's icon, then taps it.
        TableroCrear.pagerNav.setCurrentItem(card, false);
        ShadowLooper.idleMainLooper();
        View page = crear.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vpCartasNav + ":" + card).getView();
        assertEquals(new Tarjeta().getTipo(card).getIcono(), res(page.findViewById(R.id.ivCarta)));
        page.findViewById(R.id.fondoCartaEdit).performClick();
    }

    // ---- reading the screen ----

    private static View cell(View root, int i) {
        // Cell i is the view with id tabCuadro(i + 1), so cell 0 is tabCuadro1.
        return root.findViewById(root.getResources().getIdentifier("tabCuadro" + (i + 1), "id", "calneto.loteria"));
    }

    /** The card numbers the 16 cells show, in cell order. */
    private static List<Integer> cards(View root) {
        List<Integer> cards = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            // Each shown icon id is matched back to its card index by scanning all Tarjeta.count
            // cards. No match leaves -1.
            int shown = res(cell(root, i).findViewById(R.id.ivCarta));
            int card = -1;
            for (int k = 0; k < Tarjeta.count; k++) {
                if (new Tarjeta().getTipo(k).getIcono() == shown) {
                    card = k;
                }
            }
            cards.add(card);
        }
        return cards;
    }

    private static void assertHighlighted(View root, int first) {
        for (int i = 0; i < 16; i++) {
            // Exactly the cell named by first has the selected background, and every other cell
            // has the plain board background.
            int expected = i == first ? R.drawable.background_carta_seleccionada : R.drawable.background_carta_tablero;
            assertEquals("cell " + i, expected, res(cell(root, i).findViewById(R.id.fondoTablero)));
        }
    }

    private static int res(View view) {
        // Image views are read by their drawable, other views by their background.
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground())
                .getCreatedFromResId();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String string(String name) {
        android.content.Context c = RuntimeEnvironment.getApplication();
        // Looks a string resource up by name, such as TableroOpc01A.
        return c.getString(c.getResources().getIdentifier(name, "string", c.getPackageName()));
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        // Builds an inclusive range in either direction. range(53, 38) gives 53, 52, …, 38, which
        // is 16 values. The loop stops before to, which is then added, so range(7, 7) gives just
        // 7.
        for (int i = from; i != to; i += from < to ? 1 : -1) {
            list.add(i);
        }
        list.add(to);
        return list;
    }

    private static String join(List<Integer> cards) {
        StringBuilder s = new StringBuilder();
        for (int c : cards) {
            // A comma goes before every number except the first, with no spaces, so [3, 7] gives
            // "3,7".
            s.append(s.length() == 0 ? "" : ",").append(c);
        }
        return s.toString();
    }
}
