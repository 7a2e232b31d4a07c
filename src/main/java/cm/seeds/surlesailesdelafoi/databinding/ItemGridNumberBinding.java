/*
 * Wraps the item_grid_number layout, a LinearLayout cell with one TextView, behind a typed field.
 * The inflate overloads parse the cell and defer to bind, which builds the instance when
 * textView_item_grid_number is found and otherwise throws naming that id.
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

public final class ItemGridNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewItemGridNumber;

  private ItemGridNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewItemGridNumber) {
    this.rootView = rootView;
    this.textViewItemGridNumber = textViewItemGridNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params during inflation; attaching is done by addView
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textView_item_grid_number;
      TextView textViewItemGridNumber = rootView.findViewById(R.id.textView_item_grid_number);
      if (textViewItemGridNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemGridNumberBinding((LinearLayout) rootView, textViewItemGridNumber);
    }
    // The message names the id in the form package:id/textView_item_grid_number, the only id
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
