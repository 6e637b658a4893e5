package unnamed;

/**
 * A provider of an instance (obfuscated name of Dagger's Provider): zza_2 gives it.
 */
public interface DaggerProvider {
    Object zza_2();
}
