package unnamed;

/** The view model behind a shown screen. */
public class ViewModelRef {
}
