/*
 * Holds the list_folder arguments in fields set once by the constructor. The constructor checks
 * only the path; every other value is stored as given.
 */
package unnamed;

/**
 * The arguments of Dropbox's 2/files/list_folder route.
 */
public final class FolderListRequest {
    public final String path;
    public final boolean recursive;
    public final boolean includeMediaInfo;
    public final boolean includeDeleted;
    public final boolean includeHasExplicitSharedMembers;
    public final boolean includeMountedFolders;
    /**
     * Boxed, so it may be null, and the constructor passes null through unchecked, unlike the
     * primitive flags, which always hold true or false.
     */
    public final Long limit;
    /**
     * Typed as Object, so any value or null is stored without a type check.
     */
    public final Object sharedLink;
    public final Object includePropertyGroups;
    public final boolean includeNonDownloadableFiles;

    public FolderListRequest(String path, boolean recursive, boolean includeMediaInfo, boolean includeDeleted,
            boolean includeHasExplicitSharedMembers, boolean includeMountedFolders, Long limit, Object sharedLink,
            Object includePropertyGroups, boolean includeNonDownloadableFiles) {
        // A null path throws IllegalArgumentException before any field is assigned, so no partly
        // built request is returned.
        if (path == null) {
            throw new IllegalArgumentException("Required value for 'path' is null");
        }
        this.path = path;
        this.recursive = recursive;
        this.includeMediaInfo = includeMediaInfo;
        this.includeDeleted = includeDeleted;
        this.includeHasExplicitSharedMembers = includeHasExplicitSharedMembers;
        this.includeMountedFolders = includeMountedFolders;
        this.limit = limit;
        this.sharedLink = sharedLink;
        this.includePropertyGroups = includePropertyGroups;
        this.includeNonDownloadableFiles = includeNonDownloadableFiles;
    }
}
