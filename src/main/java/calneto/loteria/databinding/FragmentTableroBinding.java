/*
 * Binds the fragment_tablero layout, a ConstraintLayout root with a RecyclerView and a title
 * TextView. inflate hands the new view to bind, which finds both children by ID and builds the
 * instance only when both exist; otherwise it throws, naming the missing ID.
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

public final class FragmentTableroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTablero;

  @NonNull
  public final TextView titulo;

  private FragmentTableroBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewTablero, @NonNull TextView titulo) {
    this.rootView = rootView;
    this.recyclerViewTablero = recyclerViewTablero;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the addView below is the only attach step. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tablero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableroBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the failing view. recycler_viewTablero
    // is checked before titulo, and the field name drops the ID's underscore.
    missingId: {
      id = R.id.recycler_viewTablero;
      RecyclerView recyclerViewTablero = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTablero == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children resolve, so a wrong root
      // type fails here with ClassCastException.
      return new FragmentTableroBinding((ConstraintLayout) rootView, recyclerViewTablero, titulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
