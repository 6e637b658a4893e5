/*
 * Parameters parser holding a kind number, although parseParameters hands every serialization to
 * FallbackParametersParser whatever the kind.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parses parameters; kind 28 parses AES-CMAC parameters.
 */
public final class ProtoParserFactory implements ParametersParsingFunction {
    public final int kind;

    public ProtoParserFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public KeyFormat2 parseParameters(LocationState serialization) throws GeneralSecurityException {
        return FallbackParametersParser.parse(serialization);
    }
}
