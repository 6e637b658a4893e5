package unnamed;

import java.security.GeneralSecurityException;

/**
 * A key template: the type URL, key format and output prefix of keys to make.
 */
public final class KeyTemplateProto {
    public final com.google.crypto.tink.proto.KeyTemplate template;

    public KeyTemplateProto(com.google.crypto.tink.proto.KeyTemplate template) {
        this.template = template;
    }

    public static KeyTemplateProto parseFrom(byte[] bytes, ExtensionRegistry registry) throws ProtoParseException {
        try {
            return new KeyTemplateProto(com.google.crypto.tink.proto.KeyTemplate.parseFrom(bytes));
        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
            throw new ProtoParseException(e.getMessage());
        }
    }
}
