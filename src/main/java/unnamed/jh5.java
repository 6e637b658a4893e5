package unnamed;

/**
 * A provider of an instance (obfuscated name of Dagger's Provider): zza_2 gives it.
 */
public interface jh5 {
    Object zza_2();
}
