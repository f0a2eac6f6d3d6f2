/*
 * Shows a list of ItemCard objects in a RecyclerView, one list_row view per card.
 * onCreateViewHolder inflates a row, and the ViewHolder finds its three texts, icon and two
 * colored areas. onBindViewHolder fills those views from the card at the given position, including
 * colors and pixel sizes. Row taps go to the optional listener set by setClickListener, along with
 * the row's adapter position.
 */
package calneto.loteria.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import calneto.loteria.R;
import calneto.loteria.clase.ItemCard;
import calneto.loteria.ui.ItemClickListener;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    //lista de objetos a pintar
    private List<ItemCard> itemCardList;
    //contexto del adaptador
    private Context context;
    //click para pulsar los items
    private ItemClickListener clickListener;

    //constructor de clase
    public ItemAdapter(Context context, List<ItemCard> itemCardList) {
        this.context = context;
        // The list reference is stored, not copied, so getItemCount and onBindViewHolder see
        // whatever the list holds when they run.
        this.itemCardList = itemCardList;
    }

    //creacion del visor
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row get layout params from the
        // RecyclerView, which attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row, parent, false);
        return new ViewHolder(itemView);
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView name_uno, name_dos, name_tres;
        private ImageView icon;
        private int sizeTitText, sizeText, sizeImage;
        private LinearLayout colorTexto, colorImagen;
        private ConstraintLayout colorT;

        public ViewHolder(View view) {
            super(view);
            //enlace con donde pintar
            colorTexto = (LinearLayout) view.findViewById(R.id.llOpcTexto);
            colorImagen = (LinearLayout) view.findViewById(R.id.llOpcImagen);
            name_uno = (TextView) view.findViewById(R.id.name_uno);
            name_dos = (TextView) view.findViewById(R.id.name_dos);
            name_tres = (TextView) view.findViewById(R.id.name_tres);
            icon = (ImageView) view.findViewById(R.id.icon);

            //dimencionamiento de fuente
            sizeTitText = (int) name_uno.getTextSize();
            sizeText = (int) name_dos.getTextSize();
            //dimencionamiento de imagen
            sizeImage = icon.getHeight();

            // itemView is the view given to super, so a tap anywhere on the row reaches onClick
            // below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener stays null until setClickListener is called, and taps are ignored until
            // then. The position is the adapter's current index for this holder.
            if(clickListener != null) clickListener.onClick(view, getAdapterPosition());
        }

    }

    public int getItemCount() {
        return itemCardList.size();
    }

    //eventos de reconocimiento de pulsar item de la lista
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    //pinta los datos y formatos en el visor
    public void onBindViewHolder(ViewHolder holder, int position) {

        //lineas de uno en uno
        final ItemCard itemCard = itemCardList.get(position);
        holder.name_uno.setText(itemCard.getName_uno());
        holder.name_dos.setText(itemCard.getName_dos());
        holder.name_tres.setText(itemCard.getName_tres());
        holder.icon.setImageResource(itemCard.getImage());
        // A new drawable is built per bind because each card has its own colors. The gradient goes
        // left to right from the getColorImagen color to the getColorTexto color. That end color
        // is also the solid fill of colorImagen, so the two areas meet in the same color.
        GradientDrawable mDrawable1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {
                ContextCompat.getColor(holder.colorTexto.getContext(),
                        itemCard.getColorImagen()),
                ContextCompat.getColor(holder.colorImagen.getContext(),
                        itemCard.getColorTexto())
        });
        mDrawable1.setShape(GradientDrawable.RECTANGLE);
        holder.colorTexto.setBackground(mDrawable1);
        holder.colorImagen.setBackgroundColor(ContextCompat.getColor(holder.colorImagen.getContext(),
                itemCard.getColorTexto()));


        //dimencionamiento de fuente
        holder.name_uno.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemCard.getSizeTitTexto());
        holder.name_dos.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemCard.getSizeTexto());
        holder.name_tres.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemCard.getSizeTexto());

        //dimencionamiento de imagen
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.icon.getLayoutParams();
        params.height = itemCard.getSizeImage();
        params.width = itemCard.getSizeImage();
        holder.icon.setLayoutParams(params);
    }
}
