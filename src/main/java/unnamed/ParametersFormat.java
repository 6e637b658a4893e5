/*
 * Turns key parameters into the bytes of a Tink KeyTemplate proto, using the registry's serialized
 * form for the type URL, the value and the output prefix.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Writes parameters as a serialized key template.
 */
public final class ParametersFormat {

    private ParametersFormat() {
    }

    public static byte[] serialize(KeyParameters parameters, SerializationRegistry registry) throws GeneralSecurityException {
        ProtoParametersData data = registry.serializeParameters(parameters);
        // The value bytes are copied into the shaded ByteString, and the prefix type is looked up
        // by name, so a name matching no OutputPrefixType constant makes valueOf throw.
        return com.google.crypto.tink.proto.KeyTemplate.newBuilder()
                .setTypeUrl(data.typeUrl)
                .setValue(com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(data.value.toByteArray()))
                .setOutputPrefixType(com.google.crypto.tink.proto.OutputPrefixType.valueOf(data.outputPrefix.name))
                .build().toByteArray();
    }
}
