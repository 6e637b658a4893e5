/*
 * Abstract random-access list base that builds its ArrayBase parent with the flag false.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractProtoList
        extends ArrayBase
        implements RandomAccess,
                ProtoList {
    protected AbstractProtoList() {
        super(false);
    }
}
