package unnamed;

/**
 * A callback kept by an activity host under a tag, living with the activity.
 */
public abstract class HostCallback {
}
