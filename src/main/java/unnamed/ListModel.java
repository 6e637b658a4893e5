package unnamed;

/** View model of a list screen. */
public class ListModel {
}
