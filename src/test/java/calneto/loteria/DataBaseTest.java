/*
 * Robolectric tests for the preferencias and tableros tables of dataBase, each test starting with
 * a fresh application database. A key that was never stored comes back as a Preferencia object
 * whose valor is null, not as null itself; validaPreferencias only adds the missing defaults; and
 * boards come back newest first.
 */
package calneto.loteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import calneto.loteria.data.Preferencia;
import calneto.loteria.data.Tablero;
import calneto.loteria.data.dataBase;

/** data/dataBase: the preferencias and tableros tables. */
@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {

    @Test
    public void preferencesInsertUpdateSelectAndDefaultsOnce() {
        dataBase db = new dataBase(RuntimeEnvironment.getApplication());
        Preferencia missing = db.select_Preferencia("FIGURA");
        assertNotNull(missing);
        assertNull(missing.getValor());

        // an install that only ever had SONIDO, as the first version made it
        db.preferenciasSonido();
        db.update_Preferencia("SONIDO", "N");
        // Called twice: the second call adds nothing, and the SONIDO that already exists keeps
        // "N".
        db.validaPreferencias();
        db.validaPreferencias();
        assertEquals(5, db.getPreferencias().size());
        assertEquals("N", db.select_Preferencia("SONIDO").getValor());
        assertEquals("#FFFFFF", db.select_Preferencia("COLOR").getValor());
        assertEquals("S", db.select_Preferencia("DICHOS").getValor());
        assertEquals("Frijol", db.select_Preferencia("MARCADOR").getValor());
        assertEquals("COMPLETA", db.select_Preferencia("FIGURA").getValor());

        db.insertar_Preferencia("OTRA", "1");
        db.update_Preferencia("OTRA", "2");
        assertEquals("2", db.select_Preferencia("OTRA").getValor());
        // Updating a key that does not exist inserts nothing, which is why the count is still 6
        // (five defaults plus OTRA).
        db.update_Preferencia("NINGUNA", "x");
        assertNull(db.select_Preferencia("NINGUNA").getValor());
        assertEquals(6, db.getPreferencias().size());
    }

    @Test
    public void boardsInsertSelectUpdateDeleteNewestFirst() {
        dataBase db = new dataBase(RuntimeEnvironment.getApplication());
        db.insertar_Tablero("1,2,3");
        db.insertar_Tablero("4,5,6");
        db.insertar_Tablero("7,8,9");
        ArrayList<Tablero> boards = db.getTableros();
        assertEquals(3, boards.size());
        // Newest first: the last insert is at index 0.
        assertEquals("7,8,9", boards.get(0).getCadena());
        assertEquals("1,2,3", boards.get(2).getCadena());
        int middle = boards.get(1).get_id();
        assertEquals("4,5,6", db.select_Tablero(middle).getCadena());

        // The update changes only the row with that id; the neighbour check below confirms it.
        db.update_Tablero(middle, "10,11,12");
        assertEquals("10,11,12", db.select_Tablero(middle).getCadena());
        assertEquals("7,8,9", db.select_Tablero(boards.get(0).get_id()).getCadena());

        db.borrar_Tablero(middle);
        // A deleted id, like a missing key, yields an object whose fields are null.
        assertNull(db.select_Tablero(middle).getCadena());
        boards = db.getTableros();
        assertEquals(2, boards.size());
        assertEquals("7,8,9", boards.get(0).getCadena());
        // Deleting the middle board leaves the others in the same newest-first order.
        assertEquals("1,2,3", boards.get(1).getCadena());
    }
}
