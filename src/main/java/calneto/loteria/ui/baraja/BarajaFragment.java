/*
 * Shows a menu of deck modes as a RecyclerView of cards and launches the deck activity in the
 * chosen mode. onCreateView first measures the screen to size card titles, text and images. It
 * then wires the adapter and layout manager, fills cardList and registers itself as the adapter's
 * click listener. A tap maps the card position to the FRASE and AUTOMATICO extras that
 * BarajaTradicional reads. The ViewModel's text is observed, but its value is never used.
 */
package calneto.loteria.ui.baraja;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import calneto.loteria.R;
import calneto.loteria.adapter.ItemAdapter;
import calneto.loteria.clase.ItemCard;
import calneto.loteria.databinding.FragmentBarajaBinding;
import calneto.loteria.ui.ItemClickListener;
import calneto.loteria.ui.WrapContentLinearLayoutManager;

public class BarajaFragment extends Fragment implements ItemClickListener {
    private View root;
    private FragmentBarajaBinding binding;
    private BarajaViewModel barajaViewModel;
    private RecyclerView recyclerView;
    private ItemAdapter mAdapter;
    /**
     * Backing list passed to ItemAdapter; onClick reads the tapped card from it by position.
     */
    private List<ItemCard> cardList = new ArrayList<>();
    private int screenHeight;
    private int screenWidth;
    private int sizeTitText;
    private int sizeText;
    private int sizeImage;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        barajaViewModel =
                new ViewModelProvider(this).get(BarajaViewModel.class);

        binding = FragmentBarajaBinding.inflate(inflater, container, false);
        root = binding.getRoot();

        // Must run before the cards are built, because each ItemCard takes the computed sizes.
        getWidthAndHeight();

        mAdapter = new ItemAdapter(getContext(), cardList);

        recyclerView = binding.recyclerViewBaraja;
        recyclerView.setHasFixedSize(true);
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        // The list field survives when the view is recreated, so it is emptied first to keep cards
        // from being added twice.
        cardList.clear();
        mAdapter.notifyItemRangeRemoved(0,cardList.size());

        cardList.add(new ItemCard(getResources().getString(R.string.BarajaOpc01A), getResources().getString(R.string.BarajaOpc01B), getResources().getString(R.string.BarajaOpc01C), R.drawable.baraja01, R.color.marco_rojo, R.color.carta_rojo1, sizeTitText, sizeText, sizeImage));
        cardList.add(new ItemCard(getResources().getString(R.string.BarajaOpc02A), getResources().getString(R.string.BarajaOpc02B), getResources().getString(R.string.BarajaOpc02C), R.drawable.baraja02, R.color.marco_rosa, R.color.carta_rosa1, sizeTitText, sizeText, sizeImage));

        recyclerView.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
        mAdapter.setClickListener(this);

        barajaViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null;
    }

    public void onClick(View view, int position) {
        ItemCard itemCard = cardList.get(position);
        Intent itemIntent;

        itemIntent = new Intent(getContext(), BarajaTradicional.class);

        // Position picks the mode: 0 sends FRASE=N and AUTOMATICO=N, 1 turns on phrases, and 2
        // turns on automatic play. Any other position starts nothing.
        switch(position){
            case 0: //Baraja Tradicional
                itemIntent.putExtra("FRASE","N");
                itemIntent.putExtra("AUTOMATICO","N");
                startActivity(itemIntent);
                break;
            case 1: //Baraja Tradicional Frases
                itemIntent.putExtra("FRASE","S");
                itemIntent.putExtra("AUTOMATICO","N");
                startActivity(itemIntent);
                break;
            case 2: //Baraja Tradicional Automatica
                itemIntent.putExtra("FRASE","N");
                itemIntent.putExtra("AUTOMATICO","S");
                startActivity(itemIntent);
                break;
        }
    }

    private void getWidthAndHeight() {
       DisplayMetrics displaymetrics = new DisplayMetrics();
       getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
       screenHeight = Math.round(displaymetrics.heightPixels);
       screenWidth = Math.round(displaymetrics.widthPixels);
       // Text sizes are the screen height divided by integer resources, and the image is a quarter
       // of the width; e.g. a 1080 px wide screen gives 270 px images.
       sizeTitText = screenHeight / getResources().getInteger(R.integer.tamaño_titulo_opcion);
       sizeText = screenHeight / getResources().getInteger(R.integer.tamaño_texto_opcion);
       sizeImage = screenWidth / 4;
   }
}
