package unnamed;

/** View model of a detail screen. */
public class DetailModel {
}
