package unnamed;

/** What a component is being created for. */
public interface CreationContext {
    OwnerKey getOwner();
}
