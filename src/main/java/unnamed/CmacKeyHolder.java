/*
 * Holds a CMAC key's four values as final fields: a CmacParameters, a ByteArrayValue, a
 * SecretValue and an Integer id requirement. As a MacKeyBase, it answers getPrimitiveKey with the
 * CmacParameters and getIdRequirement with the stored Integer.
 */
package unnamed;

public final class CmacKeyHolder extends MacKeyBase
{
    public final CmacParameters keyData;
    public final ByteArrayValue parameters;
    public final SecretValue secretAccess;
    public final Integer idRequirement;

    public CmacKeyHolder(CmacParameters keyData, ByteArrayValue parameters, SecretValue secretAccess, Integer idRequirement)
    {
        this.keyData = keyData;
        this.parameters = parameters;
        this.secretAccess = secretAccess;
        this.idRequirement = idRequirement;
    }

    @Override
    public final KeyFormat2 getPrimitiveKey()
    {
        return keyData;
    }

    @Override
    public final Integer getIdRequirement()
    {
        return idRequirement;
    }
}
