/*
 * Binds the list_row layout, a CardView root with an icon, two LinearLayout containers, a
 * ConstraintLayout and three TextViews. Both inflate overloads pass the new view to bind. bind
 * resolves the seven children by ID before constructing the binding, and the first absent child
 * stops resolution and raises a NullPointerException with its resource name.
 */
package calneto.loteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calneto.loteria.R;

public final class ListRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llOpcImagen;

  @NonNull
  public final LinearLayout llOpcTexto;

  /**
   * Typed as ConstraintLayout, so a different widget at llcolor throws ClassCastException when
   * bind assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout llcolor;

  @NonNull
  public final TextView nameDos;

  @NonNull
  public final TextView nameTres;

  @NonNull
  public final TextView nameUno;

  private ListRowBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull LinearLayout llOpcImagen, @NonNull LinearLayout llOpcTexto,
      @NonNull ConstraintLayout llcolor, @NonNull TextView nameDos, @NonNull TextView nameTres,
      @NonNull TextView nameUno) {
    this.rootView = rootView;
    this.icon = icon;
    this.llOpcImagen = llOpcImagen;
    this.llOpcTexto = llOpcTexto;
    this.llcolor = llcolor;
    this.nameDos = nameDos;
    this.nameTres = nameTres;
    this.nameUno = nameUno;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, giving a detached root without container layout
   * parameters.
   */
  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is fixed to false so that the add below is the only attach step. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the failing view. Lookups run icon,
    // llOpcImagen, llOpcTexto, llcolor, name_dos, name_tres, name_uno, and the first one missing
    // in that order is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llOpcImagen;
      LinearLayout llOpcImagen = ViewBindings.findChildViewById(rootView, id);
      if (llOpcImagen == null) {
        break missingId;
      }

      id = R.id.llOpcTexto;
      LinearLayout llOpcTexto = ViewBindings.findChildViewById(rootView, id);
      if (llOpcTexto == null) {
        break missingId;
      }

      id = R.id.llcolor;
      ConstraintLayout llcolor = ViewBindings.findChildViewById(rootView, id);
      if (llcolor == null) {
        break missingId;
      }

      // The resource IDs here use snake case, such as name_dos, while the field is nameDos, so
      // search layout files by the ID.
      id = R.id.name_dos;
      TextView nameDos = ViewBindings.findChildViewById(rootView, id);
      if (nameDos == null) {
        break missingId;
      }

      id = R.id.name_tres;
      TextView nameTres = ViewBindings.findChildViewById(rootView, id);
      if (nameTres == null) {
        break missingId;
      }

      id = R.id.name_uno;
      TextView nameUno = ViewBindings.findChildViewById(rootView, id);
      if (nameUno == null) {
        break missingId;
      }

      // The root is cast to CardView only after all seven children resolve.
      return new ListRowBinding((CardView) rootView, icon, llOpcImagen, llOpcTexto, llcolor,
          nameDos, nameTres, nameUno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
