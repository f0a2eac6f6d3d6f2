/*
 * Binds the dialog_segundos layout, a LinearLayout root holding a SeekBar and four text views, and
 * exposes them as final fields. Inflation feeds bind, which casts the root, finds each child by ID
 * and throws a NullPointerException naming the first ID not found. The root is exposed twice:
 * privately through getRoot and publicly as layoutRoot.
 */
package calneto.loteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calneto.loteria.R;

public final class DialogSegundosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind casts it rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvGanadoresText;

  @NonNull
  public final TextView tvMensaje;

  @NonNull
  public final TextView tvMinimoDialog;

  @NonNull
  public final TextView tvSegundos;

  private DialogSegundosBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull SeekBar seekBar, @NonNull TextView tvGanadoresText, @NonNull TextView tvMensaje,
      @NonNull TextView tvMinimoDialog, @NonNull TextView tvSegundos) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.seekBar = seekBar;
    this.tvGanadoresText = tvGanadoresText;
    this.tvMensaje = tvMensaje;
    this.tvMinimoDialog = tvMinimoDialog;
    this.tvSegundos = tvSegundos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSegundosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSegundosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the add is done by hand, so the inflater still uses parent
    // for layout parameters. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_segundos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSegundosBinding bind(@NonNull View rootView) {
    int id;
    // Every failing lookup breaks out with id already set to that view's ID. The checks run
    // seekBar, tvGanadoresText, tvMensaje, tvMinimoDialog, tvSegundos, so if both seekBar and
    // tvMensaje were absent, the message would name seekBar.
    missingId: {
      // This cast comes first and sits outside any ID check, so a root that is not a LinearLayout
      // throws ClassCastException before any lookup runs.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvGanadoresText;
      TextView tvGanadoresText = ViewBindings.findChildViewById(rootView, id);
      if (tvGanadoresText == null) {
        break missingId;
      }

      id = R.id.tvMensaje;
      TextView tvMensaje = ViewBindings.findChildViewById(rootView, id);
      if (tvMensaje == null) {
        break missingId;
      }

      id = R.id.tvMinimoDialog;
      TextView tvMinimoDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimoDialog == null) {
        break missingId;
      }

      id = R.id.tvSegundos;
      TextView tvSegundos = ViewBindings.findChildViewById(rootView, id);
      if (tvSegundos == null) {
        break missingId;
      }

      return new DialogSegundosBinding((LinearLayout) rootView, layoutRoot, seekBar, tvGanadoresText,
          tvMensaje, tvMinimoDialog, tvSegundos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
