package unnamed;

/** Provides an instance; zzb is the name the consent code asks it by. */
public interface InstanceProvider {
    Object get();

    default Object zzb() {
        return get();
    }
}
