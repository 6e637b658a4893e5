package unnamed;

import java.io.File;
import java.util.NavigableSet;
import java.util.TreeSet;

/**
 * The crash reporter's open sessions: one folder per session id under the root, newest last.
 */
public final class SessionStore {
    public final File root;

    public SessionStore(File root) {
        this.root = root;
    }

    public NavigableSet<String> getSessionIds() {
        TreeSet<String> ids = new TreeSet<>();
        File[] folders = root.listFiles(File::isDirectory);
        if (folders != null) {
            for (File folder : folders) {
                ids.add(folder.getName());
            }
        }
        return ids.descendingSet();
    }
}
