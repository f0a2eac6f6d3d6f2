/*
 * Holds the display data for one item: three text values, an integer image value, a text colour,
 * an image colour and three sizes, plus a height that is kept apart from the rest. The constructor
 * fills everything except height. Every other member is a plain getter or setter with no checks,
 * so callers can change any value after construction and nothing is copied or validated.
 */
package calneto.loteria.clase;

public class ItemCard {
    private String name_uno;
    private String name_dos;
    private String name_tres;
    private int image;
    private int colorTexto;
    private int colorImagen;
    private int sizeTitTexto;
    private int sizeTexto;
    private int sizeImage;
    /**
     * Height is the only field the constructor leaves unset, so it stays at Java's default of 0
     * until setHeight is called.
     */
    private int height;


    /**
     * All nine arguments are copied as given, with no null or range checks. Six adjacent arguments
     * are ints, so swapping two of them still compiles and only shows up as wrong colours or
     * sizes.
     */
    public ItemCard(String name_uno, String name_dos, String name_tres, int image, int colorTexto, int colorImagen, int sizeTitTexto, int sizeTexto, int sizeImage) {
        this.name_uno = name_uno;
        this.name_dos = name_dos;
        this.name_tres = name_tres;
        this.image = image;
        this.colorTexto = colorTexto;
        this.colorImagen = colorImagen;
        this.sizeTitTexto = sizeTitTexto;
        this.sizeTexto = sizeTexto;
        this.sizeImage = sizeImage;
    }

    public String getName_uno() {
        return name_uno;
    }

    public void setName_uno(String name_uno) {
        this.name_uno = name_uno;
    }

    public String getName_dos() {
        return name_dos;
    }

    public void setName_dos(String name_dos) {
        this.name_dos = name_dos;
    }

    public String getName_tres() {
        return name_tres;
    }

    public void setName_tres(String name_tres) {
        this.name_tres = name_tres;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getColorTexto() {
        return colorTexto;
    }

    public void setColorTexto(int colorTexto) {
        this.colorTexto = colorTexto;
    }

    public int getColorImagen() {
        return colorImagen;
    }

    public void setColorImagen(int colorImagen) { this.colorImagen = colorImagen; }

    /**
     * Returns 0 for any item whose setHeight has never been called, because the constructor does
     * not assign this field.
     */
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getSizeTitTexto() {
        return sizeTitTexto;
    }

    public void setSizeTitTexto(int sizeTitTexto) {
        this.sizeTitTexto = sizeTitTexto;
    }

    public int getSizeTexto() {
        return sizeTexto;
    }

    public void setSizeTexto(int sizeTexto) {
        this.sizeTexto = sizeTexto;
    }

    public int getSizeImage() {
        return sizeImage;
    }

    public void setSizeImage(int sizeImage) {
        this.sizeImage = sizeImage;
    }
}
