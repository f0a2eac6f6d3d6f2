/*
 * Binds the fragment_baraja layout, a ConstraintLayout root with a RecyclerView and a title
 * TextView. inflate hands the new view to bind, which finds both children by ID in order. The
 * instance is built only after both are found; otherwise bind throws, naming the missing ID.
 */
package calneto.loteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calneto.loteria.R;

public final class FragmentBarajaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBaraja;

  @NonNull
  public final TextView titulo;

  private FragmentBarajaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewBaraja, @NonNull TextView titulo) {
    this.rootView = rootView;
    this.recyclerViewBaraja = recyclerViewBaraja;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarajaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarajaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_baraja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarajaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is recycler_viewBaraja and the field drops the underscore, so search
      // layout files by the ID, not by the field name.
      id = R.id.recycler_viewBaraja;
      RecyclerView recyclerViewBaraja = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBaraja == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      // The root cast comes last, after both children are found, so a wrong root type shows up as
      // ClassCastException only when the children exist.
      return new FragmentBarajaBinding((ConstraintLayout) rootView, recyclerViewBaraja, titulo);
    }
    // Reached only by a break. id then holds whichever lookup failed first, with
    // recycler_viewBaraja checked before titulo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
