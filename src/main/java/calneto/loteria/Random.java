package calneto.loteria;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.util.Stack;

/**Permite la insercion de numeros aleatorios, un numero no puede repetirse.*/
public class Random {

    /**Crea un vector con numeros aleatorios, realiza un proceso para comprobar que el numero no esta repetido
     * @return Devuelve un Stack con tantos numeros como se indique.*/
    public Stack<Integer> getNumerosAleatorias(int tamanio, int tope){
        Stack<Integer> vec = new Stack<Integer>();
        int aux=0;
        for(int i=0;i<tamanio;i++){
            do{
                // This yields an integer in 0..tope-1. If tamanio is greater than tope, the loop
                // can never find an unused value and never ends.
                aux = (int)Math.floor(Math.random() * tope);
            }while(vec.contains(aux));
            vec.push(aux);
        }
        return vec;
    }

    /**Le pasas una cadena con las cartas y devuelve un Stack con las mismas.*/
    public Stack<Integer> getExtraeNumeros(String cadena){
        Stack<Integer> vec = new Stack<Integer>();
        // A limit of -1 keeps trailing empty fields. An empty or trailing-comma string therefore
        // reaches Integer.valueOf with "" and throws NumberFormatException.
        String[] aux = cadena.split("\\,", -1);
        for(int i=0;i<aux.length;i++){
            vec.push(Integer.valueOf(aux[i]));
        }
        return vec;
    }

    /**Personaliza los bordes externos de la carta.*/
    public static GradientDrawable styleBack(String colorLine, String colorFill, int width, int corners){
        // Both colours must be formats accepted by Color.parseColor, such as "#RRGGBB". Anything
        // else throws IllegalArgumentException.
        int colorLine_ = Color.parseColor(colorLine);
        int colorFill_ =Color.parseColor(colorFill);
        GradientDrawable shape =  new GradientDrawable();
        shape.setColor(colorFill_);
        shape.setCornerRadius(corners);
        shape.setStroke(width,colorLine_);
        return shape;
    }
}
