/*
 * Binds the title_row layout, a CardView root with an icon, a ConstraintLayout and a TextView.
 * inflate passes the new view to bind, which finds the three children by ID in the order icon,
 * llcolor, name, and constructs the binding only once all of them exist.
 */
package calneto.loteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calneto.loteria.R;

public final class TitleRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout llcolor;

  @NonNull
  public final TextView name;

  private TitleRowBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout llcolor, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.llcolor = llcolor;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but attaches only in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRowBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup breaks out with id still set to that view's ID, so the exception message
    // names the first missing child.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llcolor;
      ConstraintLayout llcolor = ViewBindings.findChildViewById(rootView, id);
      if (llcolor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is cast to CardView last, so a root of another type throws ClassCastException
      // only after the three children are found.
      return new TitleRowBinding((CardView) rootView, icon, llcolor, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
