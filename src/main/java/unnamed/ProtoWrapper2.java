/*
 * Builder over a ProtocolMessage that delegates clone to cloneBuilder and exposes the inherited
 * defaultInstance.
 */
package unnamed;

public final class ProtoWrapper2 extends BuilderBase implements DefaultInstanceSource {
	@Override
	public Object clone() {
		return cloneBuilder();
	}

	@Override
	public ProtocolMessage getDefaultInstance() {
		return defaultInstance;
	}

	public ProtoWrapper2(ProtocolMessage messageLite) {
		super(messageLite);
	}
}
