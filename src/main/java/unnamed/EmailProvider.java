package unnamed;

/** Supplies the e-mail address of the signed-in account. */
public interface EmailProvider {
}
