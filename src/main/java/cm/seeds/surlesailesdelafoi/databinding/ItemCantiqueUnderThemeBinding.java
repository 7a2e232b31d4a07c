/*
 * Wraps the item_cantique_under_theme layout, a LinearLayout row with two TextViews, in typed
 * fields. inflate parses the row and passes it to bind. bind checks
 * textview_item_index_cantiqueTheme first and textview_titre_index_cantiqueTheme second, and
 * either builds the instance or throws naming whichever id failed first.
 */
package cm.seeds.surlesailesdelafoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.seeds.surlesailesdelafoi.R;

public final class ItemCantiqueUnderThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewItemIndexCantiqueTheme;

  @NonNull
  public final TextView textviewTitreIndexCantiqueTheme;

  private ItemCantiqueUnderThemeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewItemIndexCantiqueTheme,
      @NonNull TextView textviewTitreIndexCantiqueTheme) {
    this.rootView = rootView;
    this.textviewItemIndexCantiqueTheme = textviewItemIndexCantiqueTheme;
    this.textviewTitreIndexCantiqueTheme = textviewTitreIndexCantiqueTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCantiqueUnderThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCantiqueUnderThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cantique_under_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCantiqueUnderThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both views are missing, only textview_item_index_cantiqueTheme is reported, since it is
    // checked first and the block exits on the first null.
    missingId: {
      id = R.id.textview_item_index_cantiqueTheme;
      TextView textviewItemIndexCantiqueTheme = rootView.findViewById(R.id.textview_item_index_cantiqueTheme);
      if (textviewItemIndexCantiqueTheme == null) {
        break missingId;
      }

      id = R.id.textview_titre_index_cantiqueTheme;
      TextView textviewTitreIndexCantiqueTheme = rootView.findViewById(R.id.textview_titre_index_cantiqueTheme);
      if (textviewTitreIndexCantiqueTheme == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCantiqueUnderThemeBinding((LinearLayout) rootView,
          textviewItemIndexCantiqueTheme, textviewTitreIndexCantiqueTheme);
    }
    // Example: with the index view found and the title view absent, id is
    // R.id.textview_titre_index_cantiqueTheme when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
