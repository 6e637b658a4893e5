package unnamed;

public final class StateHolder {
    public final MediaStoreManager state = new MediaStoreManager(17);
    public boolean ready;
}
