/*
 * Builds one page of the card carousel, which is either an ad page or a card page. newInstance
 * stores the position and scale in the argument bundle, onCreate records the screen size, and
 * onCreateView uses both to lay the page out. Card pages read the image, the saying text and the
 * revealed flag for their index from static arrays in Carta, and read the COLOR and DICHOS
 * preferences from the database. Tapping a hidden card writes back to Carta.visibleArray, so the
 * reveal is shared with every later page built for that index.
 */
package calneto.loteria.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import calneto.loteria.Carta;
import calneto.loteria.R;
import calneto.loteria.Random;
import calneto.loteria.data.dataBase;
import calneto.loteria.ui.baraja.adapter.CarouselLinearLayout;

public class ItemFragment extends Fragment {

    private static final String POSITON = "position";
    private static final String SCALE = "scale";
    private static final String DRAWABLE_RESOURE = "resource";
    public String color="#FFFFFF";
    private int screenWidth;
    private int screenHeight;
    private dataBase databaseSQL;
    private AdView mAdView;


    public static Fragment newInstance(Carta contxt, int position, float scale) {
        Bundle b = new Bundle();
        b.putInt(POSITON, position);
        b.putFloat(SCALE, scale);
        return Fragment.instantiate(contxt, ItemFragment.class.getName(), b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidthAndHeight();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container there is nothing to attach the page to, so no view is built.
        if (container == null) {
            return null;
        }
        // The bundle exists only when the fragment came from newInstance; without it
        // getArguments() returns null and this line throws.
        final int cont = this.getArguments().getInt(POSITON);
        float scale = this.getArguments().getFloat(SCALE);
        LinearLayout linearLayout;
        CarouselLinearLayout root;

        // Both image and text are sized to half the screen, so a 1080x1920 display gives 540x960
        // pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (screenWidth/2), (screenHeight/2));

        // A page becomes an ad whenever position+1 is a multiple of tamanioAds; if that integer
        // were 5, positions 4, 9 and 14 would show ads. The card at such an index is not drawn on
        // this page.
        if((cont+1)%getResources().getInteger(R.integer.tamanioAds)==0){
            linearLayout=(LinearLayout) inflater.inflate(R.layout.activity_carta_ads, container, false);
            root = (CarouselLinearLayout) linearLayout.findViewById(R.id.root_container);

            mAdView = (AdView) linearLayout.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }else {
            linearLayout = (LinearLayout) inflater.inflate(R.layout.activity_carta_baraja, container, false);
            root = (CarouselLinearLayout) linearLayout.findViewById(R.id.root_container);

            final ImageView iv = (ImageView) linearLayout.findViewById(R.id.ivCarta);
            iv.setLayoutParams(params);
            iv.setImageResource(Carta.imageArray[cont]);
            // INVISIBLE rather than GONE keeps the image's space, so a hidden card and a revealed
            // one take the same room.
            iv.setVisibility((Carta.visibleArray[cont]) ? View.VISIBLE : View.INVISIBLE);

            LinearLayout contenedor = (LinearLayout) linearLayout.findViewById(R.id.fondoTablero);
            String invisible="#000000";

            databaseSQL=new dataBase(getActivity());
            // A new database helper is built for every card page on the fragment's own activity,
            // which a page restored after the process was killed has too.
            contenedor.setBackground(Random.styleBack(invisible, databaseSQL.select_Preferencia("COLOR").getValor(), 4,10));

            final TextView tvDicho = (TextView) linearLayout.findViewById(R.id.tvDicho);
            // The saying text is set only when the DICHOS preference is exactly "S"; otherwise the
            // TextView keeps whatever the layout gives it, but its visibility is still toggled
            // below.
            if(databaseSQL.select_Preferencia("DICHOS").getValor().equals("S")) {
                tvDicho.setText(Carta.textArray[cont]);
            }
            // Text and image are always opposite: an unrevealed card shows its saying, and a
            // revealed one shows its picture.
            tvDicho.setVisibility((Carta.visibleArray[cont]) ? View.INVISIBLE : View.VISIBLE);
            tvDicho.setWidth(screenWidth/2);
            tvDicho.setLayoutParams(params);
            // The tap handler is attached only to unrevealed cards. Because the click sets the
            // shared flag to true, a page rebuilt for the same index later shows the image and
            // gets no handler.
            if (!(Carta.visibleArray[cont])) {
                LinearLayout backgroundTransparent = (LinearLayout) linearLayout.findViewById(R.id.fondoCarta);
                backgroundTransparent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iv.setVisibility(View.VISIBLE);
                        tvDicho.setVisibility(View.INVISIBLE);
                        Carta.visibleArray[cont]=true;
                    }
                });
            }
        }
        // Both ad and card pages receive the carousel scale from the bundle.
        root.setScaleBoth(scale);
        return linearLayout;
    }

    /*
        Obtiene alto y ancho del dispositivo
     */
    private void getWidthAndHeight(){
        // Reads full pixel sizes from the activity's default display, so the fragment must already
        // be attached when onCreate runs.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenHeight = displaymetrics.heightPixels;
        screenWidth  = displaymetrics.widthPixels;
    }
}
