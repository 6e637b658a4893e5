package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The theme styling of a view tree, under the name the add-expense page uses; every call is
 * ThemeHelper's.
 */
public final class DialogHost {
    public final ThemeHelper theme;

    public DialogHost(Context context, View rootView) {
        this.theme = new ThemeHelper(context, rootView);
    }

    public static void tintImage(ImageView image, int color) {
        ThemeHelper.tintImage(image, color);
    }

    public void applyLayoutMainBackground() {
        theme.applyLayoutMainBackground();
    }

    public int getEditTextColor() {
        return theme.getEditTextColor();
    }

    public int getTextColorSecondary() {
        return theme.getTextColorSecondary();
    }

    public void setLinearLayoutBackgroundColor(int res) {
        theme.setLinearLayoutBackgroundColor(res);
    }

    public CardView styleCard(int res) {
        return theme.styleCard(res);
    }

    public EditText styleEditText(int res) {
        return theme.styleEditText(res);
    }

    public TextView styleEditableText(int res) {
        return theme.styleEditableText(res);
    }

    public ImageView styleImageView(int res) {
        return theme.styleImageView(res);
    }

    public Button styleSaveButton() {
        return theme.styleSaveButton();
    }
}
