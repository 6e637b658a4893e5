/*
 * Wraps parsed proto parameters so that two instances compare by value on type URL, output-prefix
 * kind and serialized value.
 */
package unnamed;

import java.util.Objects;

/**
 * Parameters kept in the proto form they were parsed from.
 */
public final class EtaParameters extends KeyParameters {
    public final ProtoParametersData data;

    public EtaParameters(ProtoParametersData data) {
        this.data = data;
    }

    @Override
    public boolean hasOutputPrefix() {
        // A prefix is reported for every prefix kind except RAW.
        return data.outputPrefix != OutputPrefixKind.RAW;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EtaParameters)) {
            return false;
        }
        ProtoParametersData that = ((EtaParameters) o).data;
        return that.typeUrl.equals(data.typeUrl) && that.outputPrefix == data.outputPrefix && that.value.equals(data.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal parameters hash alike.
        return Objects.hash(data.typeUrl, data.outputPrefix, data.value);
    }
}
