/*
 * Holds one row of the tableros table as its integer _id and cadena text, set through the
 * constructor or the setters.
 */
package calneto.loteria.data;

public class Tablero {

    private int _id;
    private String cadena;

    public Tablero (int _id, String cadena) {
        this._id = _id;
        this.cadena = cadena;
    }

    /**
     * Leaves _id at 0 and cadena null.
     */
    public Tablero(){

    }

    public int get_id () {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getCadena() {
        return cadena;
    }

    public void setCadena(String cadena) {
        this.cadena = cadena;
    }
}
