package calneto.loteria.clase;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.util.Stack;

public class Random {

    // Returns 'total' distinct random numbers in [0, tope)
    public Stack<Integer> getNumerosAleatorias(int total, int tope) {

        // The first number drawn sits at the bottom of the stack and the last one on top.
        Stack<Integer> numSalenPremiados = new Stack<Integer>();
        for (int i=0;i<total;i++) {

            int datoRamdom = (int) Math.floor(Math.random() * tope);

            // Redraws until the value is not yet in the stack. This loop ends only if total is at
            // most tope; larger totals leave it spinning forever.
            while ( numSalenPremiados.contains( datoRamdom) ) {
                datoRamdom = (int) Math.floor(Math.random() * tope);
            }
            numSalenPremiados.push(datoRamdom);
        }
        return numSalenPremiados;
    }

    //===== P A R T I M O S   U N   S T R I N G



    public Stack<Integer> getExtraeNumeros (String jugadas){

        Stack<Integer> numSalenPremiados = new Stack<Integer>();
        // The -1 limit keeps trailing empty pieces, so "3,7," or an empty string yields an empty
        // piece that makes Integer.valueOf throw NumberFormatException. Spaces around numbers also
        // throw.
        String [] numerosPremiados = jugadas.split("\\,",-1);
        for (int i = 0; i < numerosPremiados.length; i++) {
            int numero = Integer.valueOf(numerosPremiados[i]);
            numSalenPremiados.push(numero);
        }
        return numSalenPremiados;
    }

    //===== M E T E R   U N   S T Y L E S

    public static GradientDrawable styleBack(String colorStrokeBtn, String colorBackBtn, int WStroke, int redondeoBorde){
        // Color.parseColor throws IllegalArgumentException on an unrecognised colour string,
        // before any drawable is built.
        int colorStroke = Color.parseColor(colorStrokeBtn);
        int colorBack = Color.parseColor(colorBackBtn);
        GradientDrawable style=new GradientDrawable() ;
        style.setColor(colorBack);
        style.setCornerRadius(redondeoBorde);
        // The stroke width and corner radius are in pixels, as GradientDrawable expects.
        style.setStroke(WStroke, colorStroke);
        return style;
    }
}
