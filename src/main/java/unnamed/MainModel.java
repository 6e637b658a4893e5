package unnamed;

/** View model of a main screen. */
public class MainModel {
}
