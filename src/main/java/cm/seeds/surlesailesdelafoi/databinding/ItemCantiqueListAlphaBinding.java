/*
 * Wraps one row of the item_cantique_list_alpha layout, a LinearLayout holding an ImageView and
 * four TextViews, in typed fields so a list adapter can fill a row without searching its view tree
 * again. Either inflate overload parses the row and calls bind. bind resolves all five children
 * and builds the instance only if every one is present. A caller holding a recycled row view can
 * call bind on it directly instead of inflating again.
 */
package cm.seeds.surlesailesdelafoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.seeds.surlesailesdelafoi.R;

public final class ItemCantiqueListAlphaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewFavItemCantique;

  @NonNull
  public final TextView textviewAuteurItemCantique;

  @NonNull
  public final TextView textviewCharItemCantique;

  @NonNull
  public final TextView textviewIndexItemCantique;

  @NonNull
  public final TextView textviewTitreItemCantique;

  private ItemCantiqueListAlphaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewFavItemCantique, @NonNull TextView textviewAuteurItemCantique,
      @NonNull TextView textviewCharItemCantique, @NonNull TextView textviewIndexItemCantique,
      @NonNull TextView textviewTitreItemCantique) {
    this.rootView = rootView;
    this.imageviewFavItemCantique = imageviewFavItemCantique;
    this.textviewAuteurItemCantique = textviewAuteurItemCantique;
    this.textviewCharItemCantique = textviewCharItemCantique;
    this.textviewIndexItemCantique = textviewIndexItemCantique;
    this.textviewTitreItemCantique = textviewTitreItemCantique;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCantiqueListAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCantiqueListAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; the parent only supplies layout params. Attaching is
    // done below, and passing attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_cantique_list_alpha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCantiqueListAlphaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run image, auteur, char, index, titre, and id is set before each one; if both
    // textview_char_item_cantique and textview_titre_item_cantique are missing, the message names
    // only the char view because the block exits there.
    missingId: {
      id = R.id.imageview_fav_item_cantique;
      ImageView imageviewFavItemCantique = rootView.findViewById(R.id.imageview_fav_item_cantique);
      if (imageviewFavItemCantique == null) {
        break missingId;
      }

      id = R.id.textview_auteur_item_cantique;
      TextView textviewAuteurItemCantique = rootView.findViewById(R.id.textview_auteur_item_cantique);
      if (textviewAuteurItemCantique == null) {
        break missingId;
      }

      id = R.id.textview_char_item_cantique;
      TextView textviewCharItemCantique = rootView.findViewById(R.id.textview_char_item_cantique);
      if (textviewCharItemCantique == null) {
        break missingId;
      }

      id = R.id.textview_index_item_cantique;
      TextView textviewIndexItemCantique = rootView.findViewById(R.id.textview_index_item_cantique);
      if (textviewIndexItemCantique == null) {
        break missingId;
      }

      id = R.id.textview_titre_item_cantique;
      TextView textviewTitreItemCantique = rootView.findViewById(R.id.textview_titre_item_cantique);
      if (textviewTitreItemCantique == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; the five children
      // are passed in the constructor's parameter order, which matches the lookup order above.
      return new ItemCantiqueListAlphaBinding((LinearLayout) rootView, imageviewFavItemCantique,
          textviewAuteurItemCantique, textviewCharItemCantique, textviewIndexItemCantique,
          textviewTitreItemCantique);
    }
    // id names the failed lookup, e.g. R.id.textview_index_item_cantique when only that view is
    // missing, and the name is read from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
