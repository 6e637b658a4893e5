package unnamed;

/** The API a binder call belongs to, named for its results. */
public final class BinderHelper {
    public final String apiName;

    public BinderHelper(String apiName) {
        this.apiName = apiName;
    }
}
