/*
 * Three-valued state for a task: not run, will not run, or started.
 */
package unnamed;

public enum TaskRunState {
    NOT_RUN,
    WILL_NOT_RUN,
    STARTED;

    TaskRunState() {
    }
}
