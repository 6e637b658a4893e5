/*
 * Reads the saved colour-theme name from the "store_values" preferences, rewrites older names into
 * the light_ and dark_ scheme, and then styles views found under one root view to match. Most
 * style methods find a view by id under rootView, set its colours or backgrounds from one of the
 * getters, and return the view so the caller can keep using it. Each getter starts from a default
 * value and runs a chain of string comparisons on themeName, so any name it does not list keeps
 * that default. Some getters return resolved ARGB colours through resolveColor and others return
 * raw resource ids meant for setBackgroundResource, and the two kinds must not be swapped.
 * themeName is read from preferences only in the constructor, so a theme saved later shows only in
 * helpers built after that.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import mic.app.gastosdiarios.R;

/**
 * Each instance pairs a context, used to resolve colours, drawables and screen density, with a
 * root view that every find and style call searches. Both are final and set once, so a helper
 * built for one screen or dialog styles only the views under that root.
 */
public final class ThemeHelper implements ThemeManager {

    /**
     * Every findViewById here searches only below this view. A style call with an id that is not
     * under it gets null, and the methods without a presence check then throw NullPointerException
     * on their first setter.
     */
    public final View rootView;
    public final Context context;
    /**
     * Not final, and assigned only in the constructor. It stays null if the preferences lookup
     * threw there.
     */
    public SharedPreferences prefs;

    /**
     * Used for edit-field backgrounds on devices older than API 29, where the PorterDuff overload
     * of setColorFilter is the available form.
     */
    public static final PorterDuff.Mode tintModeSrcIn = PorterDuff.Mode.SRC_IN;
    /**
     * Used for icon tints. With an opaque tint colour, SRC_ATOP and SRC_IN give the same result:
     * the tint colour inside the drawable's shape, with its alpha kept.
     */
    public static final PorterDuff.Mode tintModeSrcAtop = PorterDuff.Mode.SRC_ATOP;

    public static final String defaultStyle = "light_black";
    /**
     * Also the value that remains when the preferences read throws, because the constructor
     * replaces it only after getString succeeds.
     */
    public String themeName = defaultStyle;

    /**
     * Validates the context, reads the stored theme name and normalises it. The getter chains
     * below compare only against light_ and dark_ names, so older names have to be rewritten here
     * before any styling call. A name that is neither old nor current is kept as it is, and every
     * getter then returns its own default.
     */
    public ThemeHelper(Context context, View rootView) {
        ContextValidator.validate(context);
        this.rootView = rootView;
        this.context = context;
        boolean changedPrefs = false;
        try {
            // A private preferences file named "store_values". The "color_app" key holds the theme
            // name, and "light_black" is returned when it has never been saved.
            prefs = context.getSharedPreferences("store_values", Context.MODE_PRIVATE);
            themeName = prefs.getString("color_app", "light_black");
        } catch (NullPointerException exception) {
            // Only the message is logged. prefs may stay null, and themeName keeps defaultStyle,
            // which is not an old name, so no branch below sets changedPrefs and the save at the
            // end never touches prefs.
            Log.e("THEME", "error: " + exception.getMessage());
        }
        // Legacy theme names are mapped to the light/dark names and saved back.
        if (themeName.equals("black")) {
            themeName = "light_black";
            changedPrefs = true;
        }
        // Each test reads the value as it stands after the tests before it, and no target name is
        // itself an old name. At most one branch fires, so the order of the tests does not change
        // the result.
        if (themeName.equals("blue")) {
            themeName = "light_blue";
            changedPrefs = true;
        }
        if (themeName.equals("green")) {
            themeName = "light_green";
            changedPrefs = true;
        }
        if (themeName.equals("pink")) {
            themeName = "light_pink";
            changedPrefs = true;
        }
        if (themeName.equals("purple")) {
            themeName = "light_purple";
            changedPrefs = true;
        }
        if (themeName.equals("red")) {
            themeName = "light_red";
            changedPrefs = true;
        }
        if (themeName.equals("white")) {
            themeName = "light_white";
            changedPrefs = true;
        }
        if (themeName.equals("yellow")) {
            themeName = "light_yellow";
            changedPrefs = true;
        }
        // Gradient names drop their style and become the light variant of the same colour. For
        // example, "gradient_pink" becomes "light_pink" and is saved as such.
        if (themeName.equals("gradient_black")) {
            themeName = "light_black";
            changedPrefs = true;
        }
        if (themeName.equals("gradient_blue")) {
            themeName = "light_blue";
            changedPrefs = true;
        }
        if (themeName.equals("gradient_green")) {
            themeName = "light_green";
            changedPrefs = true;
        }
        if (themeName.equals("gradient_pink")) {
            themeName = "light_pink";
            changedPrefs = true;
        }
        if (themeName.equals("gradient_purple")) {
            themeName = "light_purple";
            changedPrefs = true;
        }
        if (themeName.equals("gradient_red")) {
            themeName = "light_red";
            changedPrefs = true;
        }
        if (themeName.equals("gradient_white")) {
            themeName = "light_white";
            changedPrefs = true;
        }
        if (themeName.equals("gradient_yellow")) {
            themeName = "light_yellow";
            changedPrefs = true;
        }
        // Solid names become the dark variant, while the plain names above went to light. For
        // example, "solid_blue" becomes "dark_blue".
        if (themeName.equals("solid_black")) {
            themeName = "dark_black";
            changedPrefs = true;
        }
        if (themeName.equals("solid_blue")) {
            themeName = "dark_blue";
            changedPrefs = true;
        }
        if (themeName.equals("solid_green")) {
            themeName = "dark_green";
            changedPrefs = true;
        }
        if (themeName.equals("solid_pink")) {
            themeName = "dark_pink";
            changedPrefs = true;
        }
        if (themeName.equals("solid_purple")) {
            themeName = "dark_purple";
            changedPrefs = true;
        }
        if (themeName.equals("solid_red")) {
            themeName = "dark_red";
            changedPrefs = true;
        }
        if (themeName.equals("solid_white")) {
            themeName = "dark_white";
            changedPrefs = true;
        }
        if (themeName.equals("solid_yellow")) {
            themeName = "dark_yellow";
            changedPrefs = true;
        }
        // Written only when a rename happened, so a current name costs no write. The next
        // construction then reads the new name and skips every branch above. apply() stores
        // asynchronously, and this instance already holds the new value in themeName.
        if (changedPrefs) {
            prefs.edit().putString("color_app", themeName).apply();
        }
    }

    /**
     * Needs a view with id toolbar under rootView and a textTitle inside it, or it throws. The
     * background uses setBackgroundResource because getToolbarColor returns a resource id. The
     * title colour comes from getOnToolbarColor, which is already resolved.
     */
    public Toolbar styleToolbar() {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(getToolbarColor());
        TextView tileToolbar = toolbar.findViewById(R.id.textTitle);
        tileToolbar.setTextColor(getOnToolbarColor());
        return toolbar;
    }

    /**
     * The divider is a ColorDrawable built from the resolved divider colour, one dp high through
     * toDp. At density 2.625, toDp(1) gives 2.625, which truncates to 2 pixels. The list
     * background is a colour resource id from getListBackgroundRes.
     */
    public ListView styleListView(int id) {
        ListView listView = rootView.findViewById(id);
        listView.setBackgroundResource(getListBackgroundRes());
        listView.setDivider(new ColorDrawable(getDividerColor()));
        listView.setDividerHeight(toDp(1));
        return listView;
    }

    /**
     * Same as styleListView, but the divider height is given in dp. For example, 4 at density 2.0
     * gives 8 pixels, and 0 gives a divider with no height.
     */
    public ListView styleListViewWithDivider(int id, int dividerHeight) {
        ListView listView = rootView.findViewById(id);
        listView.setBackgroundResource(getListBackgroundRes());
        listView.setDivider(new ColorDrawable(getDividerColor()));
        listView.setDividerHeight(toDp(dividerHeight));
        return listView;
    }

    /**
     * Uses the fixed id layoutRow, so the root must hold exactly the row to style. It gives that
     * row the drawable id from getRowBackground.
     */
    public LinearLayout styleRowLayout() {
        LinearLayout layoutRow = rootView.findViewById(R.id.layoutRow);
        layoutRow.setBackgroundResource(getRowBackground());
        return layoutRow;
    }

    /**
     * Static and independent of the theme. It puts a SRC_ATOP filter on the image's current
     * drawable and sets the drawable back. The image must already have a drawable, since
     * getDrawable's result is used directly. color must be a resolved ARGB value, not a resource
     * id.
     */
    public static void tintImage(ImageView image, int color) {
        Drawable background = image.getDrawable();
        background.setColorFilter(new PorterDuffColorFilter(color, tintModeSrcAtop));
        image.setImageDrawable(background);
    }

    /**
     * Picks a progress-bar drawable from a level name and a theme name. Any theme containing
     * "dark" takes the first branch, and any other theme takes the second. Each branch keeps its
     * first assignment unless type is "green", "yellow", "orange" or "red". For example,
     * ("orange", "dark_pink") gives progressbar_dark_orange and ("red", "light_blue") gives
     * progressbar_light_red.
     */
    public static int getProgressBarDrawable(String type, String theme) {
        int result;
        // The same substring test as isDarkTheme. This method is static and cannot read themeName,
        // so the theme comes in as an argument.
        if (theme.contains("dark")) {
            result = R.drawable.progressbar_dark_blue;
            if (type.equals("green")) {
                result = R.drawable.progressbar_dark_green;
            }

            if (type.equals("yellow")) {
                result = R.drawable.progressbar_dark_yellow;
            }

            if (type.equals("orange")) {
                result = R.drawable.progressbar_dark_orange;
            }

            if (type.equals("red")) {
                result = R.drawable.progressbar_dark_red;
            }
            return result;
        } else {
            result = R.drawable.progressbar_dark_blue;
            if (type.equals("green")) {
                result = R.drawable.progressbar_light_green;
            }

            if (type.equals("yellow")) {
                result = R.drawable.progressbar_light_yellow;
            }

            if (type.equals("orange")) {
                result = R.drawable.progressbar_light_orange;
            }

            if (type.equals("red")) {
                result = R.drawable.progressbar_light_red;
            }
            return result;
        }
    }

    /**
     * Sets the text and hint colours, then tints the existing background with getTintColor.
     * mutate() gives this view its own drawable state, so the filter does not carry over to other
     * views loaded from the same background resource. The background must be non-null.
     */
    public EditText styleEditText(int res) {
        EditText editText = rootView.findViewById(res);
        editText.setTextColor(getEditTextColor());
        editText.setHintTextColor(getTextColorSecondary());
        Drawable background = editText.getBackground().mutate();
        int color = getTintColor();
        // BlendModeColorFilter exists only from API 29 (Q). Older devices use the PorterDuff
        // overload, which gives the same SRC_IN tint.
        if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.Q) {
            BlendMode modeMove = BlendMode.SRC_IN;
            background.setColorFilter(new BlendModeColorFilter(color, modeMove));
        } else {
            background.setColorFilter(color,
                    tintModeSrcIn);
        }
        return editText;
    }

    /**
     * Only the label colour changes, to the secondary text colour. The thumb and track keep
     * whatever the layout gives them.
     */
    public Switch styleSwitch(int res) {
        Switch theSwitch = rootView.findViewById(res);
        theSwitch.setTextColor(getTextColorSecondary());
        return theSwitch;
    }

    /**
     * Two looks, chosen by id. buttonCancel and buttonClose get themed text on the outlined
     * drawable from getButtonBorderRes, and any other id gets white text on the filled drawable
     * from getButtonFilledRes. Padding is set after the background, because setBackgroundResource
     * can replace the padding with the drawable's own.
     */
    public Button styleButton(int res) {
        Button button = rootView.findViewById(res);
        if (res == R.id.buttonCancel || res == R.id.buttonClose) {
            button.setTextColor(getButtonTextColor());
            button.setBackgroundResource(getButtonBorderRes());
        } else {
            button.setTextColor(resolveColor(R.color.white));
            button.setBackgroundResource(getButtonFilledRes());
        }
        button.setAllCaps(false);
        // 14 dp left and right, 8 dp top and bottom. At density 3.0 that is 42 and 24 pixels.
        button.setPadding(toDp(14), toDp(8), toDp(14), toDp(8));
        IconTinter.attachToLabeledButton(button);
        return button;
    }

    /**
     * The filled look from styleButton's second branch, applied always to id buttonSave, so the
     * caller passes no id.
     */
    public Button styleSaveButton() {
        Button button = rootView.findViewById(R.id.buttonSave);
        button.setTextColor(resolveColor(R.color.white));
        button.setBackgroundResource(getButtonFilledRes());
        button.setAllCaps(false);
        button.setPadding(toDp(14), toDp(8), toDp(14), toDp(8));
        IconTinter.attachToLabeledButton(button);
        return button;
    }

    /**
     * Primary text colour over the theme's cell drawable. Caps and padding are not changed, so the
     * layout's values stand, apart from any padding the new background brings.
     */
    public Button styleCellButton(int res) {
        Button button = rootView.findViewById(res);
        button.setTextColor(getTextColorPrimary());
        button.setBackgroundResource(getCellDrawableRes());
        IconTinter.attachToLabeledButton(button);
        return button;
    }

    /**
     * Uses getCellDarkRes, which stays 0 for a theme name it does not list.
     * setBackgroundResource(0) then removes the background.
     */
    public Button styleAltButton(int res) {
        Button button = rootView.findViewById(res);
        button.setTextColor(getMinorTextColor());
        button.setBackgroundResource(getCellDarkRes());
        IconTinter.attachToLabeledButton(button);
        return button;
    }

    /**
     * Colour only; the background is left as the layout set it.
     */
    public TextView styleTextPrimary(int res) {
        TextView v = rootView.findViewById(res);
        v.setTextColor(getTextColorPrimary());
        return v;
    }

    public TextView styleTextSecondary(int res) {
        TextView v = rootView.findViewById(res);
        v.setTextColor(getTextColorSecondary());
        return v;
    }

    /**
     * Same result as styleTextSecondary, under another name.
     */
    public TextView styleSecondaryText(int res) {
        return styleTextSecondary(res);
    }

    /**
     * Forwards to styleHeaderText, so it returns null when the id is not under rootView.
     */
    public TextView styleTitleText(int res) {
        return styleHeaderText(res);
    }

    /**
     * A plain lookup with no styling.
     */
    public View findView(int res) {
        return rootView.findViewById(res);
    }

    /**
     * findViewById is generic, so the return here carries a cast to TextView. An id whose view is
     * some other type fails with ClassCastException inside this method.
     */
    public TextView findTextView(int res) {
        return rootView.findViewById(res);
    }

    /**
     * Returns a resolved colour, ready for setTextColor.
     */
    public int getTextColor() {
        return getTextColorPrimary();
    }

    /**
     * Unlike getTextColor, this returns a colour resource id, so it must go to
     * setBackgroundResource or be resolved first.
     */
    public int getBackgroundResource() {
        return getBackgroundColorRes();
    }

    /**
     * Sets two values from two separate chains: a text colour, resolved before use, and a
     * background colour resource id for setBackgroundResource, which accepts colour resources. For
     * example, dark_blue gives black text on blue_800, light_yellow gives yellow_600 on
     * yellow_100, and an unlisted name gives grey_100 on blue_200.
     */
    public TextView styleTextView(int res) {
        TextView v = rootView.findViewById(res);
        int color = R.color.grey_100;
        if (themeName.equals("light_black")) {
            color = R.color.grey_600;
        }
        if (themeName.equals("light_blue")) {
            color = R.color.blue_600;
        }
        if (themeName.equals("light_green")) {
            color = R.color.green_600;
        }
        if (themeName.equals("light_pink")) {
            color = R.color.pink_600;
        }
        if (themeName.equals("light_purple")) {
            color = R.color.purple_600;
        }
        if (themeName.equals("light_red")) {
            color = R.color.red_600;
        }
        if (themeName.equals("light_white")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("light_yellow")) {
            color = R.color.yellow_600;
        }
        if (themeName.equals("dark_black")) {
            color = R.color.white;
        }
        if (themeName.equals("dark_blue")) {
            color = R.color.black;
        }
        if (themeName.equals("dark_green")) {
            color = R.color.black;
        }
        if (themeName.equals("dark_pink")) {
            color = R.color.black;
        }
        if (themeName.equals("dark_purple")) {
            color = R.color.black;
        }
        if (themeName.equals("dark_red")) {
            color = R.color.black;
        }
        if (themeName.equals("dark_white")) {
            color = R.color.black;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.color.yellow_900;
        }
        v.setTextColor(resolveColor(color));
        // The variable is reused for the background. From here it holds an id that is deliberately
        // left unresolved, because setBackgroundResource takes the id itself.
        color = R.color.blue_200;
        if (themeName.equals("light_black")) {
            color = R.color.blue_100;
        }
        if (themeName.equals("light_blue")) {
            color = R.color.blue_100;
        }
        if (themeName.equals("light_green")) {
            color = R.color.green_100;
        }
        if (themeName.equals("light_pink")) {
            color = R.color.pink_100;
        }
        if (themeName.equals("light_purple")) {
            color = R.color.purple_100;
        }
        if (themeName.equals("light_red")) {
            color = R.color.red_100;
        }
        if (themeName.equals("light_white")) {
            color = R.color.light_blue_100;
        }
        if (themeName.equals("light_yellow")) {
            color = R.color.yellow_100;
        }
        if (themeName.equals("dark_black")) {
            color = R.color.grey_800;
        }
        if (themeName.equals("dark_blue")) {
            color = R.color.blue_800;
        }
        if (themeName.equals("dark_green")) {
            color = R.color.green_800;
        }
        if (themeName.equals("dark_pink")) {
            color = R.color.pink_800;
        }
        if (themeName.equals("dark_purple")) {
            color = R.color.purple_800;
        }
        if (themeName.equals("dark_red")) {
            color = R.color.red_800;
        }
        if (themeName.equals("dark_white")) {
            color = R.color.grey_300;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.color.yellow_800;
        }
        v.setBackgroundResource(color);
        return v;
    }

    /**
     * The same background tint as styleEditText, for any TextView. It sets no hint colour. The
     * background must exist, since mutate() is called on it directly.
     */
    public TextView styleEditableText(int res) {
        TextView v = rootView.findViewById(res);
        v.setTextColor(getEditTextColor());
        Drawable background = v.getBackground().mutate();
        int color = getTintColor();
        if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.Q) {
            BlendMode modeMove = BlendMode.SRC_IN;
            background.setColorFilter(new BlendModeColorFilter(color, modeMove));
        } else {
            background.setColorFilter(color,
                    tintModeSrcIn);
        }
        return v;
    }

    /**
     * A resource id of 0 clears the background, so the text draws straight over its parent in the
     * secondary colour.
     */
    public TextView styleTransparentText(int res) {
        TextView v = rootView.findViewById(res);
        v.setTextColor(getTextColorSecondary());
        v.setBackgroundResource(0);
        return v;
    }

    /**
     * The one text styler that checks for the view first. It returns null instead of throwing when
     * the id is absent, so callers such as styleTitleText's users must test the result.
     */
    public TextView styleHeaderText(int res) {
        if (rootView.findViewById(res) != null) {
            TextView v = rootView.findViewById(res);
            v.setTextColor(getHeaderTextColor());
            return v;
        }
        return null;
    }

    /**
     * Uses getPlaceholderColor: grey_800 on every light theme, and mostly the 100 shade of the hue
     * on dark ones.
     */
    public TextView styleAccentText(int res) {
        TextView v = rootView.findViewById(res);
        v.setTextColor(getPlaceholderColor());
        return v;
    }

    /**
     * Uses getMutedColor, which depends only on whether the name contains "dark".
     */
    public TextView styleMutedText(int res) {
        TextView v = rootView.findViewById(res);
        v.setTextColor(getMutedColor());
        return v;
    }

    /**
     * Gives the same colour as styleTextSecondary.
     */
    public TextView styleMinorText(int res) {
        TextView v = rootView.findViewById(res);
        v.setTextColor(getTextColorSecondary());
        return v;
    }

    /**
     * setCardBackgroundColor takes a resolved colour, which getCardBackground supplies. The card's
     * corners and elevation stay as the layout defines them.
     */
    public CardView styleCard(int res) {
        CardView cardView = rootView.findViewById(res);
        cardView.setCardBackgroundColor(getCardBackground());
        return cardView;
    }

    /**
     * Alias for styleRecyclerView.
     */
    public RecyclerView getRecyclerView() {
        return styleRecyclerView();
    }

    /**
     * Alias for styleRecyclerView. Each of these calls installs a new LinearLayoutManager, so
     * calling more than one of them replaces the manager set before.
     */
    public RecyclerView setRecyclerTheme() {
        return styleRecyclerView();
    }

    /**
     * Uses the fixed id recyclerView. The LinearLayoutManager uses its default vertical
     * orientation. The adapter is left to the caller, so this can run before or after data is
     * attached.
     */
    public RecyclerView styleRecyclerView() {
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setBackgroundResource(getListBackgroundRes());
        return recyclerView;
    }

    /**
     * Returns null when the id is absent. The touch drawable depends only on the colour, not on
     * light or dark: dark_red and light_red both use background_touch_red. A name not listed keeps
     * background_touch.
     */
    public ImageButton styleTouchButton(int res) {
        ImageButton imageButton = null;
        if (rootView.findViewById(res) != null) {
            imageButton = rootView.findViewById(res);
            int color = R.drawable.background_touch;
            if (themeName.equals("light_black")) {
                color = R.drawable.background_touch_black;
            }
            if (themeName.equals("light_blue")) {
                color = R.drawable.background_touch_blue;
            }
            if (themeName.equals("light_green")) {
                color = R.drawable.background_touch_green;
            }
            if (themeName.equals("light_pink")) {
                color = R.drawable.background_touch_pink;
            }
            if (themeName.equals("light_purple")) {
                color = R.drawable.background_touch_purple;
            }
            if (themeName.equals("light_red")) {
                color = R.drawable.background_touch_red;
            }
            if (themeName.equals("light_white")) {
                color = R.drawable.background_touch_white;
            }
            if (themeName.equals("light_yellow")) {
                color = R.drawable.background_touch_yellow;
            }
            if (themeName.equals("dark_black")) {
                color = R.drawable.background_touch_black;
            }
            if (themeName.equals("dark_blue")) {
                color = R.drawable.background_touch_blue;
            }
            if (themeName.equals("dark_green")) {
                color = R.drawable.background_touch_green;
            }
            if (themeName.equals("dark_pink")) {
                color = R.drawable.background_touch_pink;
            }
            if (themeName.equals("dark_purple")) {
                color = R.drawable.background_touch_purple;
            }
            if (themeName.equals("dark_red")) {
                color = R.drawable.background_touch_red;
            }
            if (themeName.equals("dark_white")) {
                color = R.drawable.background_touch_white;
            }
            if (themeName.equals("dark_yellow")) {
                color = R.drawable.background_touch_yellow;
            }
            imageButton.setBackgroundResource(color);
        }
        IconTinter.attachToLabeledButton(imageButton);
        return imageButton;
    }

    /**
     * Tints the icon with a shade that depends on the colour alone. For example, both green themes
     * use green_600, both white themes blue_600, and both yellow themes orange_600; an unlisted
     * name tints white. The button must have an image, since its drawable is used without a check.
     */
    public ImageButton styleTransparentOvalButton(int res) {
        ImageButton imageButton = rootView.findViewById(res);
        Drawable drawable = imageButton.getDrawable();
        int color = R.color.white;
        if (themeName.equals("light_black")) {
            color = R.color.grey_600;
        }
        if (themeName.equals("light_blue")) {
            color = R.color.blue_600;
        }
        if (themeName.equals("light_green")) {
            color = R.color.green_600;
        }
        if (themeName.equals("light_pink")) {
            color = R.color.pink_600;
        }
        if (themeName.equals("light_purple")) {
            color = R.color.purple_600;
        }
        if (themeName.equals("light_red")) {
            color = R.color.red_600;
        }
        if (themeName.equals("light_white")) {
            color = R.color.blue_600;
        }
        if (themeName.equals("light_yellow")) {
            color = R.color.orange_600;
        }
        if (themeName.equals("dark_black")) {
            color = R.color.grey_600;
        }
        if (themeName.equals("dark_blue")) {
            color = R.color.blue_600;
        }
        if (themeName.equals("dark_green")) {
            color = R.color.green_600;
        }
        if (themeName.equals("dark_pink")) {
            color = R.color.pink_600;
        }
        if (themeName.equals("dark_purple")) {
            color = R.color.purple_600;
        }
        if (themeName.equals("dark_red")) {
            color = R.color.red_600;
        }
        if (themeName.equals("dark_white")) {
            color = R.color.blue_600;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.color.orange_600;
        }
        // Resolved here because the chain above holds a colour resource id and the filter needs
        // the ARGB value.
        drawable.setColorFilter(new PorterDuffColorFilter(resolveColor(color), tintModeSrcAtop));
        imageButton.setImageDrawable(drawable);
        return imageButton;
    }

    /**
     * Tints the image with the secondary text colour through tintImage, so the view must already
     * have a drawable.
     */
    public ImageView styleImageView(int res) {
        ImageView imageView = rootView.findViewById(res);
        tintImage(imageView, getTextColorSecondary());
        IconTinter.attachToLabeledButton(imageView);
        return imageView;
    }

    /**
     * Icon tint comes from getIconColor, and the background from getImageButtonRes, which is an
     * outline on light themes and a filled drawable on dark ones. The 5 dp padding on every side
     * is set after the background, for the same reason as in styleButton.
     */
    public ImageButton styleImageButton(int res) {
        ImageButton imageButton = rootView.findViewById(res);
        tintImage(imageButton, getIconColor());
        imageButton.setBackgroundResource(getImageButtonRes());
        imageButton.setPadding(toDp(5), toDp(5), toDp(5), toDp(5));
        IconTinter.attachToLabeledButton(imageButton);
        return imageButton;
    }

    /**
     * Changes only the background, to getCellDarkRes. The icon keeps its own colours.
     */
    public ImageButton styleFlatImageButton(int res) {
        ImageButton imageButton = rootView.findViewById(res);
        imageButton.setBackgroundResource(getCellDarkRes());
        IconTinter.attachToLabeledButton(imageButton);
        return imageButton;
    }

    /**
     * Does nothing when relativeLayoutMain is absent, which lets applyTheme call it on screens
     * built around a linear layout.
     */
    public void applyRelativeBackground() {
        if (rootView.findViewById(R.id.relativeLayoutMain) != null) {
            RelativeLayout layoutMain = rootView.findViewById(R.id.relativeLayoutMain);
            layoutMain.setBackgroundResource(getBackgroundColorRes());
        }
    }

    /**
     * Gives the screen's main layout, relative or linear, the theme's background colour.
     */
    public void applyTheme() {
        // Each step checks its own id. A root with both ids gets both coloured, and one with
        // neither is left unchanged.
        applyRelativeBackground();
        applyLayoutMainBackground();
    }

    /**
     * Where applyRelativeBackground uses a plain colour resource, this sets the themed dialog
     * drawable. Because that is a Drawable object rather than an id, setBackground is used.
     */
    public void applyRelativeLayoutBackground() {
        if (rootView.findViewById(R.id.relativeLayoutMain) != null) {
            RelativeLayout layoutMain = rootView.findViewById(R.id.relativeLayoutMain);
            layoutMain.setBackground(getDialogBackground());
        }
    }

    /**
     * The id must name a RelativeLayout; there is no presence check, so a missing id throws.
     */
    public void applyRowBackground(int res) {
        RelativeLayout row = rootView.findViewById(res);
        row.setBackgroundResource(getRowBackground());
    }

    /**
     * The linear counterpart of applyRelativeBackground, using id layoutMain.
     */
    public void applyLayoutMainBackground() {
        if (rootView.findViewById(R.id.layoutMain) != null) {
            LinearLayout layoutMain = rootView.findViewById(R.id.layoutMain);
            layoutMain.setBackgroundResource(getBackgroundColorRes());
        }
    }

    /**
     * The linear counterpart of applyRelativeLayoutBackground: the dialog drawable on layoutMain,
     * if it is present.
     */
    public void applyMainLayoutBackground() {
        if (rootView.findViewById(R.id.layoutMain) != null) {
            LinearLayout layoutMain = rootView.findViewById(R.id.layoutMain);
            layoutMain.setBackground(getDialogBackground());
        }
    }

    /**
     * Takes the id from the caller, so screens whose root is a ConstraintLayout with any id can
     * get the theme background. A missing id is skipped.
     */
    public void applyConstraintBackground(int id) {
        if (rootView.findViewById(id) != null) {
            ConstraintLayout layoutMain = rootView.findViewById(id);
            layoutMain.setBackgroundResource(getBackgroundColorRes());
        }
    }

    /**
     * Fills the whole layout with the resolved secondary text colour. setBackgroundColor takes the
     * ARGB value, not an id. The id must exist.
     */
    public void setLinearLayoutBackgroundColor(int res) {
        LinearLayout line = rootView.findViewById(res);
        line.setBackgroundColor(getTextColorSecondary());
    }

    /**
     * Colours a percentage label and a progress bar by how much of a limit is used, and sets the
     * bar to the truncated amounts. The status colours are the same for every theme, while the bar
     * drawable switches between the light and dark sets through getProgressBarDrawable. Green is
     * the starting choice, and the checks below may replace it.
     */
    public void updateProgress(TextView porcentaje, ProgressBar progressBar, double usado, double limite) {
        // Both values are cast toward zero for the bar, so 12.9 becomes 12. percent keeps the
        // fraction because it uses the original doubles.
        int usadoInt = (int) usado;
        int limiteInt = (int) limite;
        // For limite 0 this is infinite or NaN. The test below still sends any usado of 0 or more
        // to red, because usado < limite is then false.
        double percent = (usado / limite) * 100;
        int color = R.color.green_700;
        int progressBarDrawable = ThemeHelper.getProgressBarDrawable("green", themeName);

        // Bands: under 70 % stays green, 70 to 90 % is yellow (90 itself matches this first test),
        // above 90 % but under the limit is orange, and at or over the limit is red. For example,
        // 75 of 100 is yellow, 95 of 100 is orange, and 100 of 100 is red.
        if (usado < limite) {
            if (percent >= 70 && percent <= 90) {
                color = R.color.yellow_700;
                progressBarDrawable = ThemeHelper.getProgressBarDrawable("yellow", themeName);
            } else if (percent >= 90 && percent <= 100) {
                color = R.color.orange_700;
                progressBarDrawable = ThemeHelper.getProgressBarDrawable("orange", themeName);
            }
        } else {
            color = R.color.red_700;
            progressBarDrawable = ThemeHelper.getProgressBarDrawable("red", themeName);
        }

        porcentaje.setTextColor(context.getColor(color));

        Drawable drawable = context.getDrawable(progressBarDrawable);

        // The old drawable's bounds are read before the swap and given to the new one, so it is
        // drawn at the bar's current size without waiting for another layout pass.
        Rect bounds = progressBar.getProgressDrawable().getBounds();

        progressBar.setProgressDrawable(drawable);

        progressBar.getProgressDrawable().setBounds(bounds);

        // The max is set before the progress because setProgress clamps to the current max. With
        // an old max of 100 and a new limit of 500, setting 300 first would store 100.
        progressBar.setMax(limiteInt);
        progressBar.setProgress(usadoInt);
    }

    /**
     * The unselected tab text uses the secondary colour and the selected tab uses the edit-text
     * colour. The strip takes the screen background resource, so the tabs blend with layouts
     * coloured by applyTheme. The indicator gets its own accent.
     */
    public TabLayout styleTabLayout() {
        TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
        int unselected = getTextColorSecondary();
        int selected = getEditTextColor();
        tabLayout.setTabTextColors(unselected, selected);
        tabLayout.setBackgroundResource(getBackgroundColorRes());
        tabLayout.setSelectedTabIndicatorColor(getTabIndicatorColor());
        return tabLayout;
    }

    /**
     * An accent set apart from the theme's hue. Light themes use a 500 shade, for example red_500
     * for light_blue and orange_500 for light_green. Dark themes use a 900 shade, for example
     * red_900 for dark_blue and yellow_900 for dark_green. An unlisted name gets blue_100. The
     * result is resolved with context.getColor directly.
     */
    public int getTabIndicatorColor() {
        int color = R.color.blue_100;
        if (themeName.equals("light_black")) {
            color = R.color.blue_500;
        }
        if (themeName.equals("light_blue")) {
            color = R.color.red_500;
        }
        if (themeName.equals("light_green")) {
            color = R.color.orange_500;
        }
        if (themeName.equals("light_pink")) {
            color = R.color.purple_500;
        }
        if (themeName.equals("light_purple")) {
            color = R.color.pink_500;
        }
        if (themeName.equals("light_red")) {
            color = R.color.blue_500;
        }
        if (themeName.equals("light_white")) {
            color = R.color.blue_500;
        }
        if (themeName.equals("light_yellow")) {
            color = R.color.red_500;
        }
        if (themeName.equals("dark_black")) {
            color = R.color.blue_900;
        }
        if (themeName.equals("dark_blue")) {
            color = R.color.red_900;
        }
        if (themeName.equals("dark_green")) {
            color = R.color.yellow_900;
        }
        if (themeName.equals("dark_pink")) {
            color = R.color.purple_900;
        }
        if (themeName.equals("dark_purple")) {
            color = R.color.pink_900;
        }
        if (themeName.equals("dark_red")) {
            color = R.color.blue_900;
        }
        if (themeName.equals("dark_white")) {
            color = R.color.blue_900;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.color.red_900;
        }
        return context.getColor(color);
    }

    /**
     * A substring test, so any stored name containing "dark" counts, even one that no getter
     * lists.
     */
    public boolean isDarkTheme() {
        return themeName.contains("dark");
    }

    /**
     * grey_800 for every light name and most dark ones. dark_green, dark_pink and dark_purple get
     * grey_900, and an unlisted name gets white.
     */
    public int getDisabledColor() {
        int res = R.color.white;
        if (themeName.equals("light_black")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("light_blue")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("light_green")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("light_pink")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("light_purple")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("light_red")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("light_white")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("light_yellow")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("dark_black")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("dark_blue")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("dark_green")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_pink")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_purple")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_red")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("dark_white")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("dark_yellow")) {
            res = R.color.grey_800;
        }
        return resolveColor(res);
    }

    /**
     * The foreground for toolbar text and the tinted back arrow. Light themes use the 900 shade of
     * their hue and dark themes the 300 shade. Both white themes use blue and both yellow themes
     * use orange, for example orange_900 for light_yellow.
     */
    public int getOnToolbarColor() {
        int res = R.color.white;
        if (themeName.equals("light_black")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_blue")) {
            res = R.color.blue_900;
        }
        if (themeName.equals("light_green")) {
            res = R.color.green_900;
        }
        if (themeName.equals("light_pink")) {
            res = R.color.pink_900;
        }
        if (themeName.equals("light_purple")) {
            res = R.color.purple_900;
        }
        if (themeName.equals("light_red")) {
            res = R.color.red_900;
        }
        if (themeName.equals("light_white")) {
            res = R.color.blue_900;
        }
        if (themeName.equals("light_yellow")) {
            res = R.color.orange_900;
        }
        if (themeName.equals("dark_black")) {
            res = R.color.grey_300;
        }
        if (themeName.equals("dark_blue")) {
            res = R.color.blue_300;
        }
        if (themeName.equals("dark_green")) {
            res = R.color.green_300;
        }
        if (themeName.equals("dark_pink")) {
            res = R.color.pink_300;
        }
        if (themeName.equals("dark_purple")) {
            res = R.color.purple_300;
        }
        if (themeName.equals("dark_red")) {
            res = R.color.red_300;
        }
        if (themeName.equals("dark_white")) {
            res = R.color.blue_300;
        }
        if (themeName.equals("dark_yellow")) {
            res = R.color.orange_300;
        }
        return resolveColor(res);
    }

    /**
     * Used for hints, switch labels, image tints, unselected tabs and separator fills. Light
     * themes use 700 shades (grey_600 for light_black) and dark themes 300 shades (grey_600 for
     * dark_black and dark_white). An unlisted name gets white.
     */
    public int getTextColorSecondary() {
        int res = R.color.white;
        if (themeName.equals("light_black")) {
            res = R.color.grey_600;
        }
        if (themeName.equals("light_blue")) {
            res = R.color.blue_700;
        }
        if (themeName.equals("light_green")) {
            res = R.color.green_700;
        }
        if (themeName.equals("light_pink")) {
            res = R.color.pink_700;
        }
        if (themeName.equals("light_purple")) {
            res = R.color.purple_700;
        }
        if (themeName.equals("light_red")) {
            res = R.color.red_700;
        }
        if (themeName.equals("light_white")) {
            res = R.color.grey_700;
        }
        if (themeName.equals("light_yellow")) {
            res = R.color.yellow_700;
        }
        if (themeName.equals("dark_black")) {
            res = R.color.grey_600;
        }
        if (themeName.equals("dark_blue")) {
            res = R.color.blue_300;
        }
        if (themeName.equals("dark_green")) {
            res = R.color.green_300;
        }
        if (themeName.equals("dark_pink")) {
            res = R.color.pink_300;
        }
        if (themeName.equals("dark_purple")) {
            res = R.color.purple_300;
        }
        if (themeName.equals("dark_red")) {
            res = R.color.red_300;
        }
        if (themeName.equals("dark_white")) {
            res = R.color.grey_600;
        }
        if (themeName.equals("dark_yellow")) {
            res = R.color.yellow_300;
        }
        return resolveColor(res);
    }

    /**
     * The accent applied to edit-field backgrounds. Light and dark variants of a colour always
     * share it: both green themes get yellow_500, both black themes blue_500, and both pink themes
     * red_500.
     */
    public int getTintColor() {
        int res = R.color.white;
        if (themeName.equals("light_black")) {
            res = R.color.blue_500;
        }
        if (themeName.equals("light_blue")) {
            res = R.color.red_500;
        }
        if (themeName.equals("light_green")) {
            res = R.color.yellow_500;
        }
        if (themeName.equals("light_pink")) {
            res = R.color.red_500;
        }
        if (themeName.equals("light_purple")) {
            res = R.color.red_500;
        }
        if (themeName.equals("light_red")) {
            res = R.color.blue_500;
        }
        if (themeName.equals("light_white")) {
            res = R.color.blue_500;
        }
        if (themeName.equals("light_yellow")) {
            res = R.color.red_500;
        }
        if (themeName.equals("dark_black")) {
            res = R.color.blue_500;
        }
        if (themeName.equals("dark_blue")) {
            res = R.color.red_500;
        }
        if (themeName.equals("dark_green")) {
            res = R.color.yellow_500;
        }
        if (themeName.equals("dark_pink")) {
            res = R.color.red_500;
        }
        if (themeName.equals("dark_purple")) {
            res = R.color.red_500;
        }
        if (themeName.equals("dark_red")) {
            res = R.color.blue_500;
        }
        if (themeName.equals("dark_white")) {
            res = R.color.blue_500;
        }
        if (themeName.equals("dark_yellow")) {
            res = R.color.red_500;
        }
        return resolveColor(res);
    }

    /**
     * The 200 shade of the hue on light themes and the 600 shade on dark ones, with grey for the
     * black and white themes. An unlisted name gets grey_900.
     */
    public int getDividerColor() {
        int color = R.color.grey_900;
        if (themeName.equals("light_black")) {
            color = R.color.grey_200;
        }
        if (themeName.equals("light_blue")) {
            color = R.color.blue_200;
        }
        if (themeName.equals("light_green")) {

            color = R.color.green_200;
        }
        if (themeName.equals("light_pink")) {

            color = R.color.pink_200;
        }
        if (themeName.equals("light_purple")) {

            color = R.color.purple_200;
        }
        if (themeName.equals("light_red")) {

            color = R.color.red_200;
        }
        if (themeName.equals("light_white")) {

            color = R.color.grey_200;
        }
        if (themeName.equals("light_yellow")) {

            color = R.color.yellow_200;
        }
        if (themeName.equals("dark_black")) {

            color = R.color.grey_600;
        }
        if (themeName.equals("dark_blue")) {
            color = R.color.blue_600;
        }
        if (themeName.equals("dark_green")) {
            color = R.color.green_600;
        }
        if (themeName.equals("dark_pink")) {
            color = R.color.pink_600;
        }
        if (themeName.equals("dark_purple")) {
            color = R.color.purple_600;
        }
        if (themeName.equals("dark_red")) {
            color = R.color.red_600;
        }
        if (themeName.equals("dark_white")) {
            color = R.color.grey_600;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.color.yellow_600;
        }
        return resolveColor(color);
    }

    /**
     * Read only by styleButton's cancel and close branch. Light themes use the 900 shade (blue_900
     * for light_black, grey_600 for light_white), and dark themes the 300 shade, with white for
     * dark_white.
     */
    public int getButtonTextColor() {
        int res = R.color.grey_100;
        if (themeName.equals("light_black")) {
            res = R.color.blue_900;
        }
        if (themeName.equals("light_blue")) {
            res = R.color.red_900;
        }
        if (themeName.equals("light_green")) {
            res = R.color.green_900;
        }
        if (themeName.equals("light_pink")) {
            res = R.color.pink_900;
        }
        if (themeName.equals("light_purple")) {
            res = R.color.purple_900;
        }
        if (themeName.equals("light_red")) {
            res = R.color.red_900;
        }
        if (themeName.equals("light_white")) {
            res = R.color.grey_600;
        }
        if (themeName.equals("light_yellow")) {
            res = R.color.yellow_900;
        }
        if (themeName.equals("dark_black")) {
            res = R.color.grey_300;
        }
        if (themeName.equals("dark_blue")) {
            res = R.color.blue_300;
        }
        if (themeName.equals("dark_green")) {
            res = R.color.green_300;
        }
        if (themeName.equals("dark_pink")) {
            res = R.color.pink_300;
        }
        if (themeName.equals("dark_purple")) {
            res = R.color.purple_300;
        }
        if (themeName.equals("dark_red")) {
            res = R.color.red_300;
        }
        if (themeName.equals("dark_white")) {
            res = R.color.white;
        }
        if (themeName.equals("dark_yellow")) {
            res = R.color.yellow_300;
        }
        return resolveColor(res);
    }

    /**
     * grey_800 on every light theme. Dark themes get the 100 shade of their hue, except dark_black
     * with grey_100 and dark_white with grey_900.
     */
    public int getPlaceholderColor() {
        int res = R.color.white;
        if (themeName.equals("light_black")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("light_blue")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("light_green")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("light_pink")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("light_purple")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("light_red")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("light_white")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("light_yellow")) {
            res = R.color.grey_800;
        }
        if (themeName.equals("dark_black")) {
            res = R.color.grey_100;
        }
        if (themeName.equals("dark_blue")) {
            res = R.color.blue_100;
        }
        if (themeName.equals("dark_green")) {
            res = R.color.green_100;
        }
        if (themeName.equals("dark_pink")) {
            res = R.color.pink_100;
        }
        if (themeName.equals("dark_purple")) {
            res = R.color.purple_100;
        }
        if (themeName.equals("dark_red")) {
            res = R.color.red_100;
        }
        if (themeName.equals("dark_white")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_yellow")) {
            res = R.color.yellow_100;
        }
        return resolveColor(res);
    }

    /**
     * The 50 shade of the hue on light themes, with white for light_black and light_white. Every
     * dark theme gets grey_800. An unlisted name gets grey_100.
     */
    public int getCardBackground() {
        int color = R.color.grey_100;
        if (themeName.equals("light_black")) {
            color = R.color.white;
        }
        if (themeName.equals("light_blue")) {
            color = R.color.blue_50;
        }
        if (themeName.equals("light_green")) {
            color = R.color.green_50;
        }
        if (themeName.equals("light_pink")) {
            color = R.color.pink_50;
        }
        if (themeName.equals("light_purple")) {
            color = R.color.purple_50;
        }
        if (themeName.equals("light_red")) {
            color = R.color.red_50;
        }
        if (themeName.equals("light_white")) {
            color = R.color.white;
        }
        if (themeName.equals("light_yellow")) {
            color = R.color.yellow_50;
        }
        if (themeName.equals("dark_black")) {
            color = R.color.grey_800;
        }
        if (themeName.equals("dark_blue")) {
            color = R.color.grey_800;
        }
        if (themeName.equals("dark_green")) {
            color = R.color.grey_800;
        }
        if (themeName.equals("dark_pink")) {
            color = R.color.grey_800;
        }
        if (themeName.equals("dark_purple")) {
            color = R.color.grey_800;
        }
        if (themeName.equals("dark_red")) {
            color = R.color.grey_800;
        }
        if (themeName.equals("dark_white")) {
            color = R.color.grey_800;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.color.grey_800;
        }
        return resolveColor(color);
    }

    /**
     * Returns a drawable resource id, not a colour, for setBackgroundResource in styleRowLayout
     * and applyRowBackground. dark_black maps to the grey row, and light_black shares
     * light_white's row.
     */
    public int getRowBackground() {
        int color = R.drawable.row_light_black;
        if (themeName.equals("light_black")) {
            color = R.drawable.row_light_white;
        }
        if (themeName.equals("light_blue")) {
            color = R.drawable.row_light_blue;
        }
        if (themeName.equals("light_green")) {
            color = R.drawable.row_light_green;
        }
        if (themeName.equals("light_pink")) {
            color = R.drawable.row_light_pink;
        }
        if (themeName.equals("light_red")) {
            color = R.drawable.row_light_red;
        }
        if (themeName.equals("light_white")) {
            color = R.drawable.row_light_white;
        }
        if (themeName.equals("light_yellow")) {
            color = R.drawable.row_light_yellow;
        }
        if (themeName.equals("dark_black")) {
            color = R.drawable.row_dark_grey;
        }
        if (themeName.equals("dark_blue")) {
            color = R.drawable.row_dark_blue;
        }
        if (themeName.equals("dark_green")) {
            color = R.drawable.row_dark_green;
        }
        if (themeName.equals("dark_pink")) {
            color = R.drawable.row_dark_pink;
        }
        if (themeName.equals("dark_purple")) {
            color = R.drawable.row_dark_purple;
        }
        if (themeName.equals("dark_red")) {
            color = R.drawable.row_dark_red;
        }
        if (themeName.equals("dark_white")) {
            color = R.drawable.row_dark_white;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.drawable.row_dark_yellow;
        }
        return color;
    }

    /**
     * Maps each theme to an oval drawable in an accent colour, for example light_blue to
     * oval_light_red and dark_green to oval_dark_yellow. dark_white takes the light blue oval. The
     * result is a drawable resource id.
     */
    public int getOvalDrawableRes() {
        int color = R.drawable.cell_focused_black;
        if (themeName.equals("light_black")) {
            color = R.drawable.oval_light_blue;
        }
        if (themeName.equals("light_blue")) {
            color = R.drawable.oval_light_red;
        }
        if (themeName.equals("light_green")) {
            color = R.drawable.oval_light_yellow;
        }
        if (themeName.equals("light_pink")) {
            color = R.drawable.oval_light_red;
        }
        if (themeName.equals("light_purple")) {
            color = R.drawable.oval_light_red;
        }
        if (themeName.equals("light_red")) {
            color = R.drawable.oval_light_blue;
        }
        if (themeName.equals("light_white")) {
            color = R.drawable.oval_light_blue;
        }
        if (themeName.equals("light_yellow")) {
            color = R.drawable.oval_light_red;
        }
        if (themeName.equals("dark_black")) {
            color = R.drawable.oval_dark_blue;
        }
        if (themeName.equals("dark_blue")) {
            color = R.drawable.oval_dark_red;
        }
        if (themeName.equals("dark_green")) {
            color = R.drawable.oval_dark_yellow;
        }
        if (themeName.equals("dark_pink")) {
            color = R.drawable.oval_dark_red;
        }
        if (themeName.equals("dark_purple")) {
            color = R.drawable.oval_dark_red;
        }
        if (themeName.equals("dark_red")) {
            color = R.drawable.oval_dark_blue;
        }
        if (themeName.equals("dark_white")) {
            color = R.drawable.oval_light_blue;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.drawable.oval_dark_red;
        }
        return color;
    }

    /**
     * Only light names are listed, so every dark theme, like any unlisted name, tints icons white.
     * Light themes get a 900 shade, with grey_600 for light_white.
     */
    public int getIconColor() {
        int res = R.color.white;
        if (themeName.equals("light_black")) {
            res = R.color.blue_900;
        }
        if (themeName.equals("light_blue")) {
            res = R.color.red_900;
        }
        if (themeName.equals("light_green")) {
            res = R.color.green_900;
        }
        if (themeName.equals("light_pink")) {
            res = R.color.pink_900;
        }
        if (themeName.equals("light_purple")) {
            res = R.color.purple_900;
        }
        if (themeName.equals("light_red")) {
            res = R.color.red_900;
        }
        if (themeName.equals("light_white")) {
            res = R.color.grey_600;
        }
        if (themeName.equals("light_yellow")) {
            res = R.color.yellow_900;
        }
        return resolveColor(res);
    }

    /**
     * Returns a colour resource id, not a resolved colour, because every caller hands it to
     * setBackgroundResource. Every dark theme shares grey_900, and light themes use the 200 shade
     * of their hue, with white for light_black.
     */
    public int getBackgroundColorRes() {
        int res = R.color.grey_100;
        if (themeName.equals("light_black")) {
            res = R.color.white;
        }
        if (themeName.equals("light_blue")) {
            res = R.color.blue_200;
        }
        if (themeName.equals("light_green")) {
            res = R.color.green_200;
        }
        if (themeName.equals("light_pink")) {
            res = R.color.pink_200;
        }
        if (themeName.equals("light_purple")) {
            res = R.color.purple_200;
        }
        if (themeName.equals("light_red")) {
            res = R.color.red_200;
        }
        if (themeName.equals("light_white")) {
            res = R.color.light_blue_200;
        }
        if (themeName.equals("light_yellow")) {
            res = R.color.yellow_200;
        }

        if (themeName.equals("dark_black")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_blue")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_green")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_pink")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_purple")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_red")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_white")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_yellow")) {
            res = R.color.grey_900;
        }
        return res;
    }

    /**
     * Light themes use the 900 shade of their hue, with grey_700 for light_white. Dark themes use
     * grey_900, except dark_blue, dark_green and dark_yellow, which keep their hue's 900 shade. An
     * unlisted name gets grey_100.
     */
    public int getTextColorPrimary() {
        int res = R.color.grey_100;
        if (themeName.equals("light_black")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_blue")) {
            res = R.color.blue_900;
        }
        if (themeName.equals("light_green")) {
            res = R.color.green_900;
        }
        if (themeName.equals("light_pink")) {
            res = R.color.pink_900;
        }
        if (themeName.equals("light_purple")) {
            res = R.color.purple_900;
        }
        if (themeName.equals("light_red")) {
            res = R.color.red_900;
        }
        if (themeName.equals("light_white")) {
            res = R.color.grey_700;
        }
        if (themeName.equals("light_yellow")) {
            res = R.color.yellow_900;
        }

        if (themeName.equals("dark_black")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_blue")) {
            res = R.color.blue_900;
        }
        if (themeName.equals("dark_green")) {
            res = R.color.green_900;
        }
        if (themeName.equals("dark_pink")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_purple")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_red")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_white")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_yellow")) {
            res = R.color.yellow_900;
        }
        return resolveColor(res);
    }

    /**
     * grey_800 for any name containing "dark", and grey_600 otherwise, including unlisted names.
     */
    public int getMutedColor() {
        int res = R.color.grey_600;
        if (themeName.contains("dark")) {
            res = R.color.grey_800;
        } else {
            res = R.color.grey_600;
        }
        return resolveColor(res);
    }

    /**
     * The 900 shade of the hue on light themes (grey_600 for light_white). Every dark theme gets
     * grey_900, and an unlisted name gets white.
     */
    public int getHighlightColor() {
        int color = R.color.white;
        if (themeName.equals("light_black")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("light_blue")) {
            color = R.color.blue_900;
        }
        if (themeName.equals("light_green")) {
            color = R.color.green_900;
        }
        if (themeName.equals("light_pink")) {
            color = R.color.pink_900;
        }
        if (themeName.equals("light_purple")) {
            color = R.color.purple_900;
        }
        if (themeName.equals("light_red")) {
            color = R.color.red_900;
        }
        if (themeName.equals("light_white")) {
            color = R.color.grey_600;
        }
        if (themeName.equals("light_yellow")) {
            color = R.color.yellow_900;
        }

        if (themeName.equals("dark_black")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("dark_blue")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("dark_green")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("dark_pink")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("dark_purple")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("dark_red")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("dark_white")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.color.grey_900;
        }
        return resolveColor(color);
    }

    /**
     * A resource id. Its light values equal getBackgroundColorRes's, and dark themes have no
     * branch here, so they take the grey_900 that getBackgroundColorRes also gives them. The
     * toolbar therefore always matches the screen background.
     */
    public int getToolbarColor() {
        int res = R.color.grey_900;
        if (themeName.equals("light_black")) {
            res = R.color.white;
        }
        if (themeName.equals("light_blue")) {
            res = R.color.blue_200;
        }
        if (themeName.equals("light_green")) {
            res = R.color.green_200;
        }
        if (themeName.equals("light_pink")) {
            res = R.color.pink_200;
        }
        if (themeName.equals("light_purple")) {
            res = R.color.purple_200;
        }
        if (themeName.equals("light_red")) {
            res = R.color.red_200;
        }
        if (themeName.equals("light_white")) {
            res = R.color.light_blue_200;
        }
        if (themeName.equals("light_yellow")) {
            res = R.color.yellow_200;
        }
        return res;
    }

    /**
     * Returns a resource id rather than a resolved colour, so a caller must pass it through
     * resolveColor before setTextColor. Light themes use 200 shades (white for light_black), and
     * dark themes use 900 shades (grey_500 for dark_white).
     */
    public int getTabTextColor() {
        int res = R.color.grey_700;
        if (themeName.equals("light_black")) {
            res = R.color.white;
        }
        if (themeName.equals("light_blue")) {
            res = R.color.blue_200;
        }
        if (themeName.equals("light_green")) {
            res = R.color.green_200;
        }
        if (themeName.equals("light_pink")) {
            res = R.color.pink_200;
        }
        if (themeName.equals("light_purple")) {
            res = R.color.purple_200;
        }
        if (themeName.equals("light_red")) {
            res = R.color.red_200;
        }
        if (themeName.equals("light_white")) {
            res = R.color.grey_200;
        }
        if (themeName.equals("light_yellow")) {
            res = R.color.yellow_200;
        }

        if (themeName.equals("dark_black")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_blue")) {
            res = R.color.blue_900;
        }
        if (themeName.equals("dark_green")) {
            res = R.color.green_900;
        }
        if (themeName.equals("dark_pink")) {
            res = R.color.pink_900;
        }
        if (themeName.equals("dark_purple")) {
            res = R.color.purple_900;
        }
        if (themeName.equals("dark_red")) {
            res = R.color.red_900;
        }
        if (themeName.equals("dark_white")) {
            res = R.color.grey_500;
        }
        if (themeName.equals("dark_yellow")) {
            res = R.color.yellow_900;
        }
        return res;
    }

    /**
     * grey_900 on every light theme. Dark themes use the 600 shade of their hue, with grey_300 for
     * dark_black and white for dark_white. styleTabLayout also uses it for the selected tab text.
     */
    public int getEditTextColor() {
        int res = R.color.grey_100;
        if (themeName.equals("light_black")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_blue")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_green")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_pink")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_purple")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_red")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_white")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_yellow")) {
            res = R.color.grey_900;
        }

        if (themeName.equals("dark_black")) {
            res = R.color.grey_300;
        }
        if (themeName.equals("dark_blue")) {
            res = R.color.blue_600;
        }
        if (themeName.equals("dark_green")) {
            res = R.color.green_600;
        }

        if (themeName.equals("dark_pink")) {
            res = R.color.pink_600;
        }
        if (themeName.equals("dark_purple")) {
            res = R.color.purple_600;
        }
        if (themeName.equals("dark_red")) {
            res = R.color.red_600;
        }
        if (themeName.equals("dark_white")) {
            res = R.color.white;
        }
        if (themeName.equals("dark_yellow")) {
            res = R.color.yellow_600;
        }
        return resolveColor(res);
    }

    /**
     * The filled button drawable in each theme's accent, identical for the light and dark variant
     * of a colour, for example yellow for both green themes. An unlisted name falls back to the
     * black outline drawable.
     */
    public int getButtonFilledRes() {
        int color = R.drawable.button_border_black;
        if (themeName.equals("light_black")) {
            color = R.drawable.button_filled_blue;
        }
        if (themeName.equals("light_blue")) {
            color = R.drawable.button_filled_red;
        }
        if (themeName.equals("light_green")) {
            color = R.drawable.button_filled_yellow;
        }
        if (themeName.equals("light_pink")) {
            color = R.drawable.button_filled_purple;
        }
        if (themeName.equals("light_purple")) {
            color = R.drawable.button_filled_pink;
        }
        if (themeName.equals("light_red")) {
            color = R.drawable.button_filled_blue;
        }
        if (themeName.equals("light_white")) {
            color = R.drawable.button_filled_blue;
        }
        if (themeName.equals("light_yellow")) {
            color = R.drawable.button_filled_red;
        }
        if (themeName.equals("dark_black")) {
            color = R.drawable.button_filled_blue;
        }
        if (themeName.equals("dark_blue")) {
            color = R.drawable.button_filled_red;
        }
        if (themeName.equals("dark_green")) {
            color = R.drawable.button_filled_yellow;
        }
        if (themeName.equals("dark_pink")) {
            color = R.drawable.button_filled_purple;
        }
        if (themeName.equals("dark_purple")) {
            color = R.drawable.button_filled_pink;
        }
        if (themeName.equals("dark_red")) {
            color = R.drawable.button_filled_blue;
        }
        if (themeName.equals("dark_white")) {
            color = R.drawable.button_filled_blue;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.drawable.button_filled_red;
        }
        return color;
    }

    /**
     * The same accent mapping as getButtonFilledRes, as outlines. Both pink themes get purple and
     * both purple themes get pink.
     */
    public int getButtonBorderRes() {
        int color = R.drawable.button_border_black;
        if (themeName.equals("light_black")) {
            color = R.drawable.button_border_blue;
        }
        if (themeName.equals("light_blue")) {
            color = R.drawable.button_border_red;
        }
        if (themeName.equals("light_green")) {
            color = R.drawable.button_border_yellow;
        }
        if (themeName.equals("light_pink")) {
            color = R.drawable.button_border_purple;
        }
        if (themeName.equals("light_purple")) {
            color = R.drawable.button_border_pink;
        }
        if (themeName.equals("light_red")) {
            color = R.drawable.button_border_blue;
        }
        if (themeName.equals("light_white")) {
            color = R.drawable.button_border_blue;
        }
        if (themeName.equals("light_yellow")) {
            color = R.drawable.button_border_red;
        }
        if (themeName.equals("dark_black")) {
            color = R.drawable.button_border_blue;
        }
        if (themeName.equals("dark_blue")) {
            color = R.drawable.button_border_red;
        }
        if (themeName.equals("dark_green")) {
            color = R.drawable.button_border_yellow;
        }
        if (themeName.equals("dark_pink")) {
            color = R.drawable.button_border_purple;
        }
        if (themeName.equals("dark_purple")) {
            color = R.drawable.button_border_pink;
        }
        if (themeName.equals("dark_red")) {
            color = R.drawable.button_border_blue;
        }
        if (themeName.equals("dark_white")) {
            color = R.drawable.button_border_blue;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.drawable.button_border_red;
        }
        return color;
    }

    /**
     * The same accent mapping again, for floating buttons. An unlisted name gets the grey one.
     */
    public int getFloatingButtonRes() {
        int color = R.drawable.floating_button_grey;
        if (themeName.equals("light_black")) {
            color = R.drawable.floating_button_blue;
        }
        if (themeName.equals("light_blue")) {
            color = R.drawable.floating_button_red;
        }
        if (themeName.equals("light_green")) {
            color = R.drawable.floating_button_yellow;
        }
        if (themeName.equals("light_pink")) {
            color = R.drawable.floating_button_purple;
        }
        if (themeName.equals("light_purple")) {
            color = R.drawable.floating_button_pink;
        }
        if (themeName.equals("light_red")) {
            color = R.drawable.floating_button_blue;
        }
        if (themeName.equals("light_white")) {
            color = R.drawable.floating_button_blue;
        }
        if (themeName.equals("light_yellow")) {
            color = R.drawable.floating_button_red;
        }
        if (themeName.equals("dark_black")) {
            color = R.drawable.floating_button_blue;
        }
        if (themeName.equals("dark_blue")) {
            color = R.drawable.floating_button_red;
        }
        if (themeName.equals("dark_green")) {
            color = R.drawable.floating_button_yellow;
        }
        if (themeName.equals("dark_pink")) {
            color = R.drawable.floating_button_purple;
        }
        if (themeName.equals("dark_purple")) {
            color = R.drawable.floating_button_pink;
        }
        if (themeName.equals("dark_red")) {
            color = R.drawable.floating_button_blue;
        }
        if (themeName.equals("dark_white")) {
            color = R.drawable.floating_button_blue;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.drawable.floating_button_red;
        }
        return color;
    }

    /**
     * Light themes get an outline and dark themes a filled drawable. Most use their own hue, but
     * light_black takes blue, light_blue takes red, and both white themes take grey.
     */
    public int getImageButtonRes() {
        int color = R.drawable.button_border_black;
        if (themeName.equals("light_black")) {
            color = R.drawable.button_border_blue;
        }
        if (themeName.equals("light_blue")) {
            color = R.drawable.button_border_red;
        }
        if (themeName.equals("light_green")) {
            color = R.drawable.button_border_green;
        }
        if (themeName.equals("light_pink")) {
            color = R.drawable.button_border_pink;
        }
        if (themeName.equals("light_purple")) {
            color = R.drawable.button_border_purple;
        }
        if (themeName.equals("light_red")) {
            color = R.drawable.button_border_red;
        }
        if (themeName.equals("light_white")) {
            color = R.drawable.button_border_grey;
        }
        if (themeName.equals("light_yellow")) {
            color = R.drawable.button_border_yellow;
        }
        if (themeName.equals("dark_black")) {
            color = R.drawable.button_filled_black;
        }
        if (themeName.equals("dark_blue")) {
            color = R.drawable.button_filled_blue;
        }
        if (themeName.equals("dark_green")) {
            color = R.drawable.button_filled_green;
        }
        if (themeName.equals("dark_pink")) {
            color = R.drawable.button_filled_pink;
        }
        if (themeName.equals("dark_purple")) {
            color = R.drawable.button_filled_purple;
        }
        if (themeName.equals("dark_red")) {
            color = R.drawable.button_filled_red;
        }
        if (themeName.equals("dark_white")) {
            color = R.drawable.button_filled_grey;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.drawable.button_filled_yellow;
        }
        return color;
    }

    /**
     * Light themes use the 900 shade of their hue (black for light_black, grey_900 for
     * light_white). dark_black and dark_white headers are white, and the other dark themes keep
     * the 900 shade. An unlisted name gets green_100.
     */
    public int getHeaderTextColor() {
        int color = R.color.green_100;
        if (themeName.equals("light_black")) {
            color = R.color.black;
        }
        if (themeName.equals("light_blue")) {
            color = R.color.blue_900;
        }
        if (themeName.equals("light_green")) {
            color = R.color.green_900;
        }
        if (themeName.equals("light_pink")) {
            color = R.color.pink_900;
        }
        if (themeName.equals("light_purple")) {
            color = R.color.purple_900;
        }
        if (themeName.equals("light_red")) {
            color = R.color.red_900;
        }
        if (themeName.equals("light_white")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("light_yellow")) {
            color = R.color.yellow_900;
        }
        if (themeName.equals("dark_black")) {
            color = R.color.white;
        }
        if (themeName.equals("dark_blue")) {
            color = R.color.blue_900;
        }
        if (themeName.equals("dark_green")) {
            color = R.color.green_900;
        }
        if (themeName.equals("dark_pink")) {
            color = R.color.pink_900;
        }
        if (themeName.equals("dark_purple")) {
            color = R.color.purple_900;
        }
        if (themeName.equals("dark_red")) {
            color = R.color.red_900;
        }
        if (themeName.equals("dark_white")) {
            color = R.color.white;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.color.yellow_900;
        }
        return resolveColor(color);
    }

    /**
     * Depends only on light or dark: grey_900 for every light name, grey_300 for every dark name,
     * and grey_50 for an unlisted name.
     */
    public int getSubtleBackgroundColor() {
        int color = R.color.grey_50;
        if (themeName.equals("light_black")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("light_blue")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("light_green")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("light_pink")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("light_purple")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("light_red")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("light_white")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("light_yellow")) {
            color = R.color.grey_900;
        }
        if (themeName.equals("dark_black")) {
            color = R.color.grey_300;
        }
        if (themeName.equals("dark_blue")) {
            color = R.color.grey_300;
        }
        if (themeName.equals("dark_green")) {
            color = R.color.grey_300;
        }
        if (themeName.equals("dark_pink")) {
            color = R.color.grey_300;
        }
        if (themeName.equals("dark_purple")) {
            color = R.color.grey_300;
        }
        if (themeName.equals("dark_red")) {
            color = R.color.grey_300;
        }
        if (themeName.equals("dark_white")) {
            color = R.color.grey_300;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.color.grey_300;
        }
        return resolveColor(color);
    }

    /**
     * The text colour for styleAltButton. It is grey_900 on every light theme and grey_100 on dark
     * ones, except dark_white, which uses grey_500.
     */
    public int getMinorTextColor() {
        int res = R.color.grey_50;
        if (themeName.equals("light_black")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_blue")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_green")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_pink")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_purple")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_red")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_white")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("light_yellow")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_black")) {
            res = R.color.grey_100;
        }
        if (themeName.equals("dark_blue")) {
            res = R.color.grey_100;
        }
        if (themeName.equals("dark_green")) {
            res = R.color.grey_100;
        }
        if (themeName.equals("dark_pink")) {
            res = R.color.grey_100;
        }
        if (themeName.equals("dark_purple")) {
            res = R.color.grey_100;
        }
        if (themeName.equals("dark_red")) {
            res = R.color.grey_100;
        }
        if (themeName.equals("dark_white")) {
            res = R.color.grey_500;
        }
        if (themeName.equals("dark_yellow")) {
            res = R.color.grey_100;
        }
        return resolveColor(res);
    }

    /**
     * The cell drawable used by styleCellButton and styleSpinner. It is in the theme's own hue,
     * with light_black sharing light_white's cell and dark_black using the grey one. An unlisted
     * name gets cell_light_black.
     */
    public int getCellDrawableRes() {
        int res = R.drawable.cell_light_black;
        if (themeName.equals("light_black")) {
            res = R.drawable.cell_light_white;
        }
        if (themeName.equals("light_blue")) {
            res = R.drawable.cell_light_blue;
        }
        if (themeName.equals("light_green")) {
            res = R.drawable.cell_light_green;
        }
        if (themeName.equals("light_pink")) {
            res = R.drawable.cell_light_pink;
        }
        if (themeName.equals("light_purple")) {
            res = R.drawable.cell_light_purple;
        }
        if (themeName.equals("light_red")) {
            res = R.drawable.cell_light_red;
        }
        if (themeName.equals("light_white")) {
            res = R.drawable.cell_light_white;
        }
        if (themeName.equals("light_yellow")) {
            res = R.drawable.cell_light_yellow;
        }
        if (themeName.equals("dark_black")) {
            res = R.drawable.cell_dark_grey;
        }
        if (themeName.equals("dark_blue")) {
            res = R.drawable.cell_dark_blue;
        }
        if (themeName.equals("dark_green")) {
            res = R.drawable.cell_dark_green;
        }
        if (themeName.equals("dark_pink")) {
            res = R.drawable.cell_dark_pink;
        }
        if (themeName.equals("dark_purple")) {
            res = R.drawable.cell_dark_purple;
        }
        if (themeName.equals("dark_red")) {
            res = R.drawable.cell_dark_red;
        }
        if (themeName.equals("dark_white")) {
            res = R.drawable.cell_dark_white;
        }
        if (themeName.equals("dark_yellow")) {
            res = R.drawable.cell_dark_yellow;
        }
        return res;
    }

    /**
     * Starts at 0, so a name not listed yields no drawable, and setBackgroundResource then clears
     * the background. Every dark theme shares cell_dark_black. Light themes mostly take the dark
     * cell of their hue, and light_black and light_white take cell_light_blue.
     */
    public int getCellDarkRes() {
        int res = 0;
        if (themeName.equals("light_black")) {
            res = R.drawable.cell_light_blue;
        }
        if (themeName.equals("light_blue")) {
            res = R.drawable.cell_dark_blue;
        }
        if (themeName.equals("light_green")) {
            res = R.drawable.cell_dark_green;
        }
        if (themeName.equals("light_pink")) {
            res = R.drawable.cell_dark_pink;
        }
        if (themeName.equals("light_purple")) {
            res = R.drawable.cell_dark_purple;
        }
        if (themeName.equals("light_red")) {
            res = R.drawable.cell_dark_red;
        }
        if (themeName.equals("light_white")) {
            res = R.drawable.cell_light_blue;
        }
        if (themeName.equals("light_yellow")) {
            res = R.drawable.cell_dark_yellow;
        }
        if (themeName.equals("dark_black")) {
            res = R.drawable.cell_dark_black;
        }
        if (themeName.equals("dark_blue")) {
            res = R.drawable.cell_dark_black;
        }
        if (themeName.equals("dark_green")) {
            res = R.drawable.cell_dark_black;
        }
        if (themeName.equals("dark_pink")) {
            res = R.drawable.cell_dark_black;
        }
        if (themeName.equals("dark_purple")) {
            res = R.drawable.cell_dark_black;
        }
        if (themeName.equals("dark_red")) {
            res = R.drawable.cell_dark_black;
        }
        if (themeName.equals("dark_white")) {
            res = R.drawable.cell_dark_black;
        }
        if (themeName.equals("dark_yellow")) {
            res = R.drawable.cell_dark_black;
        }
        return res;
    }

    /**
     * A colour resource id for setBackgroundResource. Light themes use the 200 shade of their hue,
     * grey_200 for black and white, and every dark theme uses grey_900.
     */
    public int getListBackgroundRes() {
        int res = R.color.white;
        if (themeName.equals("light_black")) {
            res = R.color.grey_200;
        }
        if (themeName.equals("light_blue")) {
            res = R.color.blue_200;
        }
        if (themeName.equals("light_green")) {
            res = R.color.green_200;
        }
        if (themeName.equals("light_pink")) {
            res = R.color.pink_200;
        }
        if (themeName.equals("light_purple")) {
            res = R.color.purple_200;
        }
        if (themeName.equals("light_red")) {
            res = R.color.red_200;
        }
        if (themeName.equals("light_white")) {
            res = R.color.grey_200;
        }
        if (themeName.equals("light_yellow")) {
            res = R.color.yellow_200;
        }
        if (themeName.equals("dark_black")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_blue")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_green")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_pink")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_purple")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_red")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_white")) {
            res = R.color.grey_900;
        }
        if (themeName.equals("dark_yellow")) {
            res = R.color.grey_900;
        }
        return res;
    }

    /**
     * Alias for getTintedIcon.
     */
    public Drawable getNavigationIcon() {
        return getTintedIcon();
    }

    /**
     * Alias for getTintedIcon. Despite its name, it only returns the drawable and sets nothing on
     * any view.
     */
    public Drawable setBackButtonIcon() {
        return getTintedIcon();
    }

    /**
     * Loads the back-arrow drawable from its resource on each call and tints it with setTint in
     * the toolbar foreground colour. The result can then be set as a toolbar's navigation icon.
     */
    public Drawable getTintedIcon() {
        Drawable drawable = context.getDrawable(R.drawable.ic_arrow_back);
        drawable.setTint(getOnToolbarColor());
        return drawable;
    }

    /**
     * The per-theme dialog drawable, loaded as a Drawable for setBackground. dark_white shares
     * dark_black's dialog.
     */
    public Drawable getDialogBackground() {
        int dialogDrawable = 0;
        if (themeName.equals("light_black")) {
            dialogDrawable = R.drawable.dialog_light_black;
        }
        if (themeName.equals("light_blue")) {
            dialogDrawable = R.drawable.dialog_light_blue;
        }
        if (themeName.equals("light_green")) {
            dialogDrawable = R.drawable.dialog_light_green;
        }
        if (themeName.equals("light_pink")) {
            dialogDrawable = R.drawable.dialog_light_pink;
        }
        if (themeName.equals("light_purple")) {
            dialogDrawable = R.drawable.dialog_light_purple;
        }
        if (themeName.equals("light_red")) {
            dialogDrawable = R.drawable.dialog_light_red;
        }
        if (themeName.equals("light_white")) {
            dialogDrawable = R.drawable.dialog_light_white;
        }
        if (themeName.equals("light_yellow")) {
            dialogDrawable = R.drawable.dialog_light_yellow;
        }
        if (themeName.equals("dark_black")) {
            dialogDrawable = R.drawable.dialog_dark_black;
        }
        if (themeName.equals("dark_blue")) {
            dialogDrawable = R.drawable.dialog_dark_blue;
        }
        if (themeName.equals("dark_green")) {
            dialogDrawable = R.drawable.dialog_dark_green;
        }
        if (themeName.equals("dark_pink")) {
            dialogDrawable = R.drawable.dialog_dark_pink;
        }
        if (themeName.equals("dark_purple")) {
            dialogDrawable = R.drawable.dialog_dark_purple;
        }
        if (themeName.equals("dark_red")) {
            dialogDrawable = R.drawable.dialog_dark_red;
        }
        if (themeName.equals("dark_white")) {
            dialogDrawable = R.drawable.dialog_dark_black;
        }
        if (themeName.equals("dark_yellow")) {
            dialogDrawable = R.drawable.dialog_dark_yellow;
        }
        return context.getDrawable(dialogDrawable);
    }

    /**
     * Light themes use the 50 shade of their hue, with white for black and white. Dark themes use
     * a mid shade: 500 for grey, blue, green and yellow, 400 for pink, purple and red, and
     * blue_grey_500 for dark_white.
     */
    public int getSurfaceColor() {
        int color = R.color.grey_100;
        if (themeName.equals("light_black")) {
            color = R.color.white;
        }
        if (themeName.equals("light_blue")) {
            color = R.color.blue_50;
        }
        if (themeName.equals("light_green")) {
            color = R.color.green_50;
        }
        if (themeName.equals("light_pink")) {
            color = R.color.pink_50;
        }
        if (themeName.equals("light_purple")) {
            color = R.color.purple_50;
        }
        if (themeName.equals("light_red")) {
            color = R.color.red_50;
        }
        if (themeName.equals("light_white")) {
            color = R.color.white;
        }
        if (themeName.equals("light_yellow")) {
            color = R.color.yellow_50;
        }
        if (themeName.equals("dark_black")) {
            color = R.color.grey_500;
        }
        if (themeName.equals("dark_blue")) {
            color = R.color.blue_500;
        }
        if (themeName.equals("dark_green")) {
            color = R.color.green_500;
        }
        if (themeName.equals("dark_pink")) {
            color = R.color.pink_400;
        }
        if (themeName.equals("dark_purple")) {
            color = R.color.purple_400;
        }
        if (themeName.equals("dark_red")) {
            color = R.color.red_400;
        }
        if (themeName.equals("dark_white")) {
            color = R.color.blue_grey_500;
        }
        if (themeName.equals("dark_yellow")) {
            color = R.color.yellow_500;
        }
        return resolveColor(color);
    }

    /**
     * Turns a colour resource id into an ARGB int. On NullPointerException it returns -1, which as
     * ARGB is 0xFFFFFFFF, opaque white.
     */
    public int resolveColor(int res) {
        try {
            return context.getColor(res);
        } catch (NullPointerException exception) {
            return -1;
        }
    }

    /**
     * Multiplies by the display density and truncates. For example, 14 at density 2.75 gives 38.5,
     * which becomes 38. If the lookup throws NullPointerException, the result is 10 whatever value
     * was asked for.
     */
    public int toDp(int value) {
        try {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (value * density);
        } catch (NullPointerException exception) {
            return 10;
        }
    }

    // The names other screens call, each the styling above that fits its views.

    /** A toolbar action button: its icon in the toolbar's foreground colour, on the touch background. */
    public ImageButton tintImageButton(int res) {
        // styleTouchButton returns null for a missing id, and an ImageButton may have no image, so
        // both are checked before tinting. Without an image, only the touch background is themed.
        ImageButton button = styleTouchButton(res);
        if (button != null && button.getDrawable() != null) {
            tintImage(button, getOnToolbarColor());
        }
        return button;
    }

    /** A text shown as a drop-down: primary text on the cell background. */
    public TextView styleSpinner(int res) {
        TextView v = rootView.findViewById(res);
        v.setTextColor(getTextColorPrimary());
        v.setBackgroundResource(getCellDrawableRes());
        return v;
    }

    /**
     * Same as styleTextPrimary.
     */
    public TextView styleText(int res) {
        return styleTextPrimary(res);
    }

    /**
     * Same as styleTextPrimary.
     */
    public TextView styleBodyText(int res) {
        return styleTextPrimary(res);
    }

    /**
     * Same as styleTransparentText: secondary colour with the background cleared.
     */
    public TextView styleTotalText(int res) {
        return styleTransparentText(res);
    }

    /**
     * Styles as well as finds. It picks the outlined or filled look by id, exactly as styleButton
     * does.
     */
    public Button findButton(int res) {
        return styleButton(res);
    }

    /**
     * Styles as well as finds, through styleImageView, so the view must already have a drawable.
     */
    public ImageView findImageView(int res) {
        return styleImageView(res);
    }

    /**
     * Styles as well as finds, through styleSpinner.
     */
    public TextView findSpinnerText(int res) {
        return styleSpinner(res);
    }

    /**
     * Same as styleListViewWithDivider. The height is in dp.
     */
    public ListView styleListViewWithMode(int id, int dividerHeight) {
        return styleListViewWithDivider(id, dividerHeight);
    }
}
