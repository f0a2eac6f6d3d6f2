/*
 * Checks the plain helpers beneath the deck screens. These are clase.Random's draws without
 * repetition, its comma-string parsing and its GradientDrawable builder, and clase.Tarjeta's
 * mapping from index to card. Each test builds its own instances, so the tests share no state.
 */
package calneto.loteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowGradientDrawable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

import calneto.loteria.clase.Random;
import calneto.loteria.clase.Tarjeta;

/** The rules the deck screens rest on: clase.Random and clase.Tarjeta. */
@RunWith(RobolectricTestRunner.class)
public class ReglasBarajaTest {

    @Test
    public void numerosAleatoriasGivesTheCountAskedAllDistinctAndInRange() {
        // Asking for 16 of 54 must give 16 distinct values, each in 0 to 53.
        Stack<Integer> tablero = new Random().getNumerosAleatorias(16, 54);
        assertEquals(16, tablero.size());
        assertEquals(16, new HashSet<>(tablero).size());
        for (int n : tablero) {
            assertTrue(n >= 0 && n < 54);
        }
        // The deck asks for all of them: every index 0..53 once.
        Set<Integer> baraja = new HashSet<>(new Random().getNumerosAleatorias(54, 54));
        assertEquals(54, baraja.size());
        for (int i = 0; i < 54; i++) {
            assertTrue(baraja.contains(i));
        }
    }

    @Test
    public void extraeNumerosKeepsTheOrderAndRejectsAnEmptyPiece() {
        // Parsing keeps the input order. An empty piece, whether a trailing one or the whole
        // string, is rejected with NumberFormatException.
        assertEquals(Arrays.asList(12, 3, 40), new Random().getExtraeNumeros("12,3,40"));
        assertThrows(NumberFormatException.class, () -> new Random().getExtraeNumeros("12,3,"));
        assertThrows(NumberFormatException.class, () -> new Random().getExtraeNumeros(""));
    }

    @Test
    public void styleBackPaintsFillStrokeAndCornersAndRejectsABadColour() {
        // The assertions fix the argument order as stroke colour, fill colour, stroke width and
        // corner radius. #000000 becomes the stroke and #ffffff the fill.
        GradientDrawable style = Random.styleBack("#000000", "#ffffff", 4, 10);
        ShadowGradientDrawable shadow = shadowOf(style);
        assertEquals(Color.WHITE, shadow.getLastSetColor());
        assertEquals(Color.BLACK, shadow.getStrokeColor());
        assertEquals(4, shadow.getStrokeWidth());
        assertEquals(10f, style.getCornerRadius(), 0f);
        // A colour given as a word rather than a hex string makes the builder throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> Random.styleBack("negro", "#ffffff", 4, 10));
    }

    @Test
    public void getTipoMapsIndexZeroTo53OntoTheCardsAndAnythingElseToTheClosingCard() {
        Tarjeta tarjeta = new Tarjeta();
        // getTipo(i) gives the card with id i + 1 for i from 0 to 53. Anything else, 54 as well as
        // negatives, falls back to CARTA55, whose name is carta00.
        assertEquals(Tarjeta.Card.CARTA1, tarjeta.getTipo(0));
        assertEquals(Tarjeta.Card.CARTA54, tarjeta.getTipo(53));
        for (int i = 0; i < 54; i++) {
            assertEquals(i + 1, tarjeta.getTipo(i).getId());
        }
        assertEquals(Tarjeta.Card.CARTA55, tarjeta.getTipo(54));
        assertEquals(Tarjeta.Card.CARTA55, tarjeta.getTipo(55));
        assertEquals(Tarjeta.Card.CARTA55, tarjeta.getTipo(-1));
        assertEquals(R.string.carta00, tarjeta.getTipo(55).getNombre());
    }
}
