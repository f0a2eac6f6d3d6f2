/*
 * Declares three private fields, clave, nombre and the Boolean descargado, and no methods.
 */
package calneto.loteria.bean;

public class Loteria {

    private String clave;
    private String nombre;
    private Boolean descargado;
}
