package unnamed;

/** The consent-information client handed out by the consent settings provider. */
public class PlayServicesClient {
}
