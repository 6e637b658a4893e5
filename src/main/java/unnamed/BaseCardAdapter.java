package unnamed;

/** Adapter of the Home dashboard's cards. */
public abstract class BaseCardAdapter extends AdapterBase {
}
