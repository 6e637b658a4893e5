package unnamed;

public final class ProtoWrapper2 extends BuilderBase implements DefaultInstanceSource {
	@Override
	public Object clone() {
		return cloneBuilder();
	}

	@Override
	public rm1 getDefaultInstance() {
		return defaultInstance;
	}

	public ProtoWrapper2(rm1 messageLite) {
		super(messageLite);
	}
}
