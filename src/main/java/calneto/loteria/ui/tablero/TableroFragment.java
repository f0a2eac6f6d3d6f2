/*
 * Lists the three ways to get a board as cards in a RecyclerView and opens the matching screen
 * when one is tapped. onCreateView measures the screen in getWidthAndHeight, sizes text and images
 * from it, fills cardList with the three options and registers this fragment as the adapter's
 * click listener. onClick maps the tapped position to an activity, so the order in which the cards
 * are added defines which option each position starts.
 */
package calneto.loteria.ui.tablero;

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
import calneto.loteria.databinding.FragmentTableroBinding;
import calneto.loteria.ui.ItemClickListener;
import calneto.loteria.ui.WrapContentLinearLayoutManager;

/**
 * Fragment que presenta la información de las opciones en las cuales podemos generar un tablero.
 */
public class TableroFragment extends Fragment implements ItemClickListener {

    private FragmentTableroBinding binding;

    private RecyclerView recyclerView;
    private TableroViewModel tableroViewModel;
    private ItemAdapter mAdapter;
    /**
     * Shared with mAdapter by reference, so changes here followed by a notify call are what the
     * list shows.
     */
    private List<ItemCard> cardList = new ArrayList<>();
    private int screenWidth;
    private int screenHeight;
    private int sizeTitText;
    private int sizeText;
    private int sizeImage;

    private View root;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        tableroViewModel =
                new ViewModelProvider(this).get(TableroViewModel.class);

        binding = FragmentTableroBinding.inflate(inflater, container, false);
        root = binding.getRoot();
        // Must run before the cards are built, because the sizes it computes are passed into every
        // ItemCard.
        getWidthAndHeight();
        mAdapter = new ItemAdapter(getContext(), cardList);
        recyclerView = binding.recyclerViewTablero;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        cardList.clear();
        mAdapter.notifyItemRangeRemoved(0, cardList.size());
        // Position 0 in this list is the option that opens SeleccionaMarcador.
        cardList.add(new ItemCard(getResources().getString(R.string.TableroOpc01A), getResources().getString(R.string.TableroOpc01B),
                getResources().getString(R.string.TableroOpc01C), R.drawable.tablero01, R.color.marco_verde,
                R.color.carta_verde1, sizeTitText, sizeText, sizeImage));
        // Position 1, opening SeleccionaFavoritos.
        cardList.add(new ItemCard(getResources().getString(R.string.TableroOpc02A), getResources().getString(R.string.TableroOpc02B),
                getResources().getString(R.string.TableroOpc02C), R.drawable.tablero02, R.color.marco_amarilla,
                R.color.carta_amarilla1, sizeTitText, sizeText, sizeImage));
        // Position 2, opening TableroCrear.
        cardList.add(new ItemCard(getResources().getString(R.string.TableroOpc03A), getResources().getString(R.string.TableroOpc03B),
                getResources().getString(R.string.TableroOpc03C), R.drawable.tablero03, R.color.marco_azul,
                R.color.carta_azul1, sizeTitText, sizeText, sizeImage));
        recyclerView.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
        mAdapter.setClickListener(this);
        tableroViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here so that the destroyed
        // view hierarchy is not kept.
        binding = null;
    }

    /**
     * Método implementado de la clase ItemClickListener para dar funcionalidad al clic sobre los
     * artículos del RecyclerView.
     * @param view Vista sobre la cual se ejecuta el evento del clic
     * @param position Variable que indica el número de item sobre la cual se ejecuta el evento
     */
    @Override
    public void onClick(View view, int position) {
        final ItemCard front = cardList.get(position);
        Intent intent;
        // The position selects the screen, so reordering the cards in onCreateView also changes
        // what each tap opens.
        switch (position) {
            case 0:
                intent = new Intent(getContext(), SeleccionaMarcador.class);
                // "SINCADENA" is the same value TableroCuatro treats as a request for a randomly
                // drawn board.
                intent.putExtra("CADTABLERO", "SINCADENA");
                startActivity(intent);
                break;
            case 1:
                startActivity(new Intent(getContext(), SeleccionaFavoritos.class));
                break;
            case 2:
                startActivity(new Intent(getContext(), TableroCrear.class));
                break;
        }
    }

    /**
     * Método auxiliar para obtener el ancho y alto de la pantalla y poder adecuar las vistas
     */
    private void getWidthAndHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // heightPixels and widthPixels are already ints, so Math.round leaves them unchanged.
        screenHeight = Math.round(displayMetrics.heightPixels);
        screenWidth = Math.round(displayMetrics.widthPixels);
        // Integer division truncates, and both text sizes scale with screen height divided by
        // resource values.
        sizeTitText = screenHeight / getResources().getInteger(R.integer.tamaño_titulo_opcion);
        sizeText = screenHeight / getResources().getInteger(R.integer.tamaño_texto_opcion);
        // Images take a quarter of the screen width, e.g. 1080 pixels gives 270.
        sizeImage = screenWidth / 4;
    }
}
