package unnamed;

/** The screen that picks a category icon; it can send the user to the icon store. */
public class IconPickerActivity extends BaseActivity {
}
