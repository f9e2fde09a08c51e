// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

/** Content object properties that a query asks for. */
public final class PropEnum implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private static final java.util.Map<String, PropEnum> VALUES = new java.util.LinkedHashMap<>();
	public static final PropEnum searchPath = new PropEnum("searchPath");
	public static final PropEnum defaultName = new PropEnum("defaultName");
	public static final PropEnum objectClass = new PropEnum("objectClass");
	public static final PropEnum hasChildren = new PropEnum("hasChildren");
	public static final PropEnum hidden = new PropEnum("hidden");
	public static final PropEnum specification = new PropEnum("specification");
	public static final PropEnum base = new PropEnum("base");
	public static final PropEnum metadataModelPackage = new PropEnum("metadataModelPackage");
	public static final PropEnum routingServerGroup = new PropEnum("routingServerGroup");
	public static final PropEnum advancedSettings = new PropEnum("advancedSettings");

	private final String value;

	private PropEnum(String value) {
		this.value = value;
		VALUES.put(value, this);
	}

	public String getValue() {
		return value;
	}

	/**
	 * Unlike the published enum, only the ten names above are accepted; others throw.
	 */
	public static PropEnum fromString(String value) {
		PropEnum v = VALUES.get(value);
		if (v == null) {
			throw new IllegalArgumentException(value);
		}
		return v;
	}

	@Override
	public String toString() {
		return value;
	}
}
