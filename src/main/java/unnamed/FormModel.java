package unnamed;

/** View model of a form screen. */
public class FormModel {
}
