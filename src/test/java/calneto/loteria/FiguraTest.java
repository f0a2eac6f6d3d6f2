/*
 * Robolectric tests of Tablero.validarLoteria on a 4x4 board numbered row by row, cell = 4 * row +
 * col. For each FIGURA, every full line is checked to win only if it is one of that figure's own
 * lines, and every line with one cell left unmarked never wins. COMPLETA, and a value the rule
 * does not know, win only with all 16 cells marked. A win is seen as a "LOTERIA !!!" toast.
 */
package calneto.loteria;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import calneto.loteria.data.dataBase;

/** The shared figure rule, Tablero.validarLoteria: each FIGURA wins on its own lines only. */
@RunWith(RobolectricTestRunner.class)
public class FiguraTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private dataBase db;

    @Test
    public void eachFigureWinsOnItsLinesAndNotOnANearMiss() {
        db = new dataBase(context);
        // Creates the FIGURA row, since update_Preferencia adds nothing for a missing key.
        db.validaPreferencias();
        List<int[]> rows = new ArrayList<>(), cols = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            rows.add(new int[]{4 * i, 4 * i + 1, 4 * i + 2, 4 * i + 3});
            // Column i, for example column 1, is {1, 5, 9, 13}.
            cols.add(new int[]{i, i + 4, i + 8, i + 12});
        }
        List<int[]> diags = Arrays.asList(new int[]{0, 5, 10, 15}, new int[]{3, 6, 9, 12});
        List<int[]> lines = new ArrayList<>(rows);
        lines.addAll(cols);
        lines.addAll(diags);
        String[] figures = {"HORIZONTAL", "VERTICAL", "DIAGONAL"};
        List<List<int[]>> own = Arrays.asList(rows, cols, diags);
        for (int f = 0; f < 3; f++) {
            for (int[] line : lines) {
                // contains matches by reference, and works because lines holds the very same
                // arrays as rows, cols and diags.
                check(figures[f], line, -1, own.get(f).contains(line));
                for (int miss = 0; miss < 4; miss++) {
                    check(figures[f], line, line[miss], false);
                }
            }
        }

        int[] all = new int[16];
        for (int i = 0; i < 16; i++) all[i] = i;
        // COMPLETA, and any value the rule does not know, need all sixteen
        for (String figure : new String[]{"COMPLETA", "EXIS"}) {
            check(figure, all, -1, true);
            for (int miss = 0; miss < 16; miss++) check(figure, all, miss, false);
            for (int[] line : lines) check(figure, line, -1, false);
        }
    }

    /** Marks the cells but one (miss, or -1 for none) and checks whether "LOTERIA !!!" shows. */
    private void check(String figure, int[] cells, int miss, boolean wins) {
        db.update_Preferencia("FIGURA", figure);
        // All 16 cells start unmarked; only the given cells are marked, except miss.
        List<Boolean> marcados = new ArrayList<>(Arrays.asList(new Boolean[16]));
        for (int i = 0; i < 16; i++) marcados.set(i, false);
        for (int i : cells) marcados.set(i, i != miss);
        // The toast record is cleared so that only this call's toast counts.
        ShadowToast.reset();
        Tablero.validarLoteria(context, db, marcados);
        // The message names the figure and the marks, so a failure shows which case broke.
        assertEquals(figure + " " + marcados, wins, ShadowToast.showedToast("LOTERIA !!!"));
    }
}
