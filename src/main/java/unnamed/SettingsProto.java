/*
 * Message type with a text value and a list value, both initialised empty, and one shared default
 * instance that is registered when the class loads.
 */
package unnamed;

public final class SettingsProto extends GeneratedMessage2 {
	private int bitField;

	private boolean flagEnabled;
	private String textValue;

	private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();

	private ProtoList listValue;

	public String getTextValue() {
		return textValue;
	}

	@Override
	public final Object dynamicMethod(int methodToInvoke) {
		// The request code is shifted down by one: code 3 reaches case 2, which returns a
		// RawMessageInfo4 over the default instance. Case 3 returns a new instance, 4 a
		// LegacyAdapter, 5 the shared default and 6 a parser; any other code returns null.
		int method = methodToInvoke - 1;
		Object instance = null;

		switch (method) {
			case 2:
				Object[] objects = {
						"",
						"",
						"",
						ReportMessage.class,
						"",
				};
				String info = "";
				SettingsProto messageLite = DEFAULT_INSTANCE;

				instance = new RawMessageInfo4(messageLite, info, objects);
				break;
			case 3:
				instance = new SettingsProto();
				break;
			case 4:
				instance = new LegacyAdapter(DEFAULT_INSTANCE);
				break;
			case 5:
				instance = DEFAULT_INSTANCE;
				break;
			case 6:
				instance = GeneratedMessage2.parserFor(SettingsProto.class);
				break;
		}

		return instance;
	}

	static {
		// DEFAULT_INSTANCE is already set here, because static initialisers run in textual order.
		GeneratedMessage2.registerDefault(SettingsProto.class, DEFAULT_INSTANCE);
	}

	public SettingsProto() {
		textValue = "";
		listValue = EmptyLists.EMPTY_LIST;
	}
}
