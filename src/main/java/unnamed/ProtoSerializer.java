/*
 * A value pair of a default value and an extension registry, compared, hashed and printed by both
 * fields. The registry must be non-null, and `defaultValue` must be non-null too for these methods
 * to work.
 */
package unnamed;

public final class ProtoSerializer {
    public final ValueSpec defaultValue;
    public final RegistryLite extensionRegistryLite;

    public ProtoSerializer(ValueSpec valueSpec, RegistryLite extensionRegistryLite) {
        this.defaultValue = valueSpec;
        if (extensionRegistryLite != null) {
            this.extensionRegistryLite = extensionRegistryLite;
        } else {
            // If fail returns, throw null raises a NullPointerException.
            Assertions.fail("Null extensionRegistryLite");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ProtoSerializer) {
                ProtoSerializer other = (ProtoSerializer) obj;
                if (this.defaultValue.equals(other.defaultValue) && this.extensionRegistryLite.equals(other.extensionRegistryLite)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both hashes with the multiplier 1000003 and uses the same two fields that
        // equals compares.
        return ((this.defaultValue.hashCode() ^ 1000003) * 1000003) ^ this.extensionRegistryLite.hashCode();
    }

    @Override
    public final String toString() {
        String valueSpec = this.defaultValue.toString();
        String registryLite = this.extensionRegistryLite.toString();
        // 53 is the length of the two fixed labels (29 plus 24), and the extra 1 is for the
        // closing brace.
        StringBuilder sb = new StringBuilder(valueSpec.length() + 53 + registryLite.length() + 1);
        StringUtils.appendFields(sb, "ProtoSerializer{defaultValue=", valueSpec, ", extensionRegistryLite=", registryLite);
        sb.append('}');
        return sb.toString();
    }
}
