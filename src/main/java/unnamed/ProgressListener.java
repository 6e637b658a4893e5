/*
 * Progress callbacks in which only onFinish must be implemented; start and progress do nothing by
 * default.
 */
package unnamed;

public abstract class ProgressListener {
    public void onProgress(int id, float progress, int scope) {
    }

    public abstract void onFinish(int id);

    public void onStart(int id) {
    }

}
