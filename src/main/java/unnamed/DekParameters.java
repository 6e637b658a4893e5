/*
 * Compares and hashes data-key parameters by the proto template's type URL, output prefix kind and
 * serialized value.
 */
package unnamed;

import java.util.Objects;

/**
 * Parameters of the data keys an envelope makes, in the proto form of a key template.
 */
public final class DekParameters extends KeyParameters {
    public final ProtoParametersData data;

    public DekParameters(ProtoParametersData data) {
        this.data = data;
    }

    @Override
    public boolean hasOutputPrefix() {
        // Only RAW means no output prefix; every other kind reports one.
        return data.outputPrefix != OutputPrefixKind.RAW;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DekParameters)) {
            return false;
        }
        ProtoParametersData that = ((DekParameters) o).data;
        return that.typeUrl.equals(data.typeUrl) && that.outputPrefix == data.outputPrefix && that.value.equals(data.value);
    }

    @Override
    public int hashCode() {
        // Mixing the class into the hash makes equal fields held by another parameter type hash
        // differently.
        return Objects.hash(DekParameters.class, data.typeUrl, data.outputPrefix, data.value);
    }
}
