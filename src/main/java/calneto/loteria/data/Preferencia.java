package calneto.loteria.data;

/**
 * Plain holder for one row of the preferencias table: the row _id, the preferencia key and its
 * valor, kept exactly as given.
 */
public class Preferencia {

    private int _id;
    private String preferencia;
    private String valor;

    public Preferencia (int _id, String preferencia, String valor) {
        this._id = _id;
        this.preferencia = preferencia;
        this.valor = valor;
    }

    public Preferencia(){

    }

    public String getPreferencia() {
        return preferencia;
    }

    public String getValor() {
        return valor;
    }
}
