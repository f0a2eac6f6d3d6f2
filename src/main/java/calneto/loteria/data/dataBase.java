/*
 * Keeps the app's SQLite store in two tables: key/value rows in preferencias and text rows in
 * tableros. The constructor opens one writable connection, and every method reuses it through db,
 * so onCreate has already built both tables before any query runs. Preference rows are found by
 * their key text, while tableros rows are found by _id. validaPreferencias fills in any missing
 * default keys, which select_Preferencia and update_Preferencia then find.
 */
package calneto.loteria.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class dataBase extends SQLiteOpenHelper {

    //nombre y version de la base de datos
    private static final String DB_NAME = "loteria-mexicana.sqlite";
    /**
     * Changing this number makes the helper call onUpgrade, whose body is empty, so tables already
     * on the device keep their old columns.
     */
    private static final int DB_VERSION = 1;

    //instruccion para crear la tabla preferencias
    private static final String COMMENTS_TABLE_CREATE_PREFERENCIAS =
            "CREATE TABLE " + "preferencias" + "(" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "preferencia TEXT, valor TEXT)";

    //instruccion para crear la tabla tablero
    private static final String COMMENTS_TABLE_CREATE_TABLLEROS =
            "CREATE TABLE " + "tableros" + "(" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "cadena TEXT)";

    //Objeto en memoria para acceder a la base de datos
    private final SQLiteDatabase db;

    //Constructor, esto se hace para no tener que cada vez, abrir y cerrar la base de datos en cada insert, update, select, etc.
    public dataBase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        // Opening here runs onCreate the first time the database file is created, so both tables
        // exist before any method below is used.
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is new; a device that already has the file keeps
        // whatever tables it holds.
        db.execSQL(COMMENTS_TABLE_CREATE_PREFERENCIAS);
        db.execSQL(COMMENTS_TABLE_CREATE_TABLLEROS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertar_Preferencia(String clave, String valor){
        ContentValues values = new ContentValues();
        values.put("preferencia", clave);
        values.put("valor",valor);
        // Nothing checks for an existing key, so inserting a key twice leaves two rows with that
        // preferencia.
        db.insert("preferencias", null, values);
    }

    public void borrar_Preferencia(int id){
        String[] args = new String[]{String.valueOf(id)};
        // Matches on the row _id, not on the key text.
        db.delete("preferencias", "_id=?", args);
    }

    public void update_Preferencia(String preferencia, String valor){
        ContentValues values = new ContentValues();
        values.put("valor",valor);
        // Changes every row whose key equals preferencia and creates none, so a key that was never
        // inserted stays absent.
        db.update("preferencias", values, "preferencia=?", new String[]{String.valueOf(preferencia)});
    }

    /**
     * Returns the last matching row the cursor yields, since each pass replaces _pref; with no
     * match it returns the object from Preferencia's no-argument constructor.
     */
    public Preferencia select_Preferencia(String preferencia){
        Preferencia _pref = new Preferencia();
        Cursor c = db.rawQuery("select _id, preferencia,valor from preferencias where preferencia = ?", new String[]{String.valueOf(preferencia)});
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            do {
                String p = c.getString(c.getColumnIndex("preferencia"));
                String v = c.getString(c.getColumnIndex("valor"));
                int id = c.getInt(c.getColumnIndex("_id"));

                _pref = new Preferencia(id, p, v);

            } while (c.moveToNext());
        }
        c.close();
        return _pref;
    }

    public void preferenciasSonido(){
        // Inserts without checking, so each call adds another SONIDO row.
        insertar_Preferencia("SONIDO","S");
    }

    /**
     * Ensures a row exists for every preference the screens read, creating each missing one with
     * its default: SONIDO "S", COLOR "#FFFFFF", DICHOS "S", MARCADOR "Frijol", FIGURA "COMPLETA".
     */
    public void validaPreferencias() {
        // The list is read once, before any insert, and each key is checked only against it; for a
        // table holding just SONIDO and COLOR this makes three inserts: DICHOS, MARCADOR and
        // FIGURA.
        ArrayList<Preferencia> preferencias = getPreferencias();
        //si no existe alguna preferencia se crea
        if (!existePreferencia(preferencias, "SONIDO")) {
            preferenciasSonido();
        }
        if (!existePreferencia(preferencias, "COLOR")) {
            insertar_Preferencia("COLOR", "#FFFFFF");
        }
        if (!existePreferencia(preferencias, "DICHOS")) {
            insertar_Preferencia("DICHOS", "S");
        }
        if (!existePreferencia(preferencias, "MARCADOR")) {
            insertar_Preferencia("MARCADOR", "Frijol");
        }
        if (!existePreferencia(preferencias, "FIGURA")) {
            insertar_Preferencia("FIGURA", "COMPLETA");
        }
    }

    private boolean existePreferencia(ArrayList<Preferencia> preferencias, String clave) {
        for (Preferencia pref : preferencias) {
            // Exact, case-sensitive match, so a row stored as "sonido" does not count as SONIDO.
            if (pref.getPreferencia().equals(clave)) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<Preferencia> getPreferencias(){
        ArrayList<Preferencia> preferencias = new ArrayList<>();
        // There is no ORDER BY, so rows come in whatever order SQLite returns; an empty table
        // yields an empty list.
        Cursor c = db.rawQuery("select _id, preferencia,valor from preferencias", null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            do {
                String p = c.getString(c.getColumnIndex("preferencia"));
                String v = c.getString(c.getColumnIndex("valor"));
                int id = c.getInt(c.getColumnIndex("_id"));
                Preferencia pref = new Preferencia(id, p, v);    preferencias.add(pref);
            } while (c.moveToNext());
        }
        c.close();
        return preferencias;
    }

    public void insertar_Tablero(String cadena){
        ContentValues values = new ContentValues();
        values.put("cadena", cadena);
        // The new _id is assigned by AUTOINCREMENT and is not returned to the caller.
        db.insert("tableros", null, values);
    }

    public void borrar_Tablero(int id){
        String[] args = new String[]{String.valueOf(id)};
        db.delete("tableros", "_id=?", args);
    }

    public void update_Tablero(int id, String cadena){
        ContentValues values = new ContentValues();
        values.put("cadena",cadena);
        // The int id is placed in quotes; SQLite applies the column's integer affinity to the
        // literal, so _id='7' still matches row 7.
        db.update("tableros", values, "_id='"+id+"'",null);
    }

    public Tablero select_Tablero(int id){
        Tablero tablero = new Tablero();
        Cursor c = db.rawQuery("select _id, cadena from tableros where _id = '"+id+"'", null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            do {
                String cad = c.getString(c.getColumnIndex("cadena"));

                // The Tablero takes the id argument instead of the _id column; with no matching
                // row the result keeps _id 0 and cadena null.
                tablero = new Tablero(id, cad);

            } while (c.moveToNext());
        }
        c.close();
        return tablero;
    }

    public ArrayList<Tablero> getTableros(){
        ArrayList<Tablero> tableros = new ArrayList<>();
        // AUTOINCREMENT ids only grow, so descending _id lists the most recently inserted boards
        // first.
        Cursor c = db.rawQuery("select _id, cadena from tableros order by _id desc", null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            do {
                String cadena = c.getString(c.getColumnIndex("cadena"));
                int id = c.getInt(c.getColumnIndex("_id"));
                Tablero tablero = new Tablero(id, cadena);
                tableros.add(tablero);
            } while (c.moveToNext());
        }
        c.close();
        return tableros;
    }
}
