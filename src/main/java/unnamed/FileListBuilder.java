package unnamed;

/**
 * Builder of FileList instances, starting from the default instance.
 */
public final class FileListBuilder {
    public final Object defaultInstance;
    public Object instance;

    public FileListBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }
}
