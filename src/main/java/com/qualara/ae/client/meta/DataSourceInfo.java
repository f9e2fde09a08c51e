package com.qualara.ae.client.meta;

import java.util.Map;

/**
 * What a client gives to change a data source: its name and, where set, its description, its
 * visibility, its user attributes and its system attributes. A member left unset (null) is left
 * as the data source has it.
 */
public class DataSourceInfo {

	private final String name;
	private String dsDescription;
	/**
	 * Boxed so that null means unset, which leaves the data source's visibility as it is.
	 */
	private Boolean isPublic;
	private Map<String, String> attributes;
	private Map<String, String> systemAttributes;

	public DataSourceInfo(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getDsDescription() {
		return dsDescription;
	}

	public void setDsDescription(String dsDescription) {
		this.dsDescription = dsDescription;
	}

	/** Null while the visibility was not set. */
	public Boolean isPublic() {
		return isPublic;
	}

	public void setPublic(boolean isPublic) {
		// Once set, the visibility cannot be unset again.
		this.isPublic = Boolean.valueOf(isPublic);
	}

	public Map<String, String> getAttributes() {
		return attributes;
	}

	/**
	 * The map is kept as given, so later changes to it show through.
	 */
	public void setAttributes(Map<String, String> attributes) {
		this.attributes = attributes;
	}

	public Map<String, String> getSystemAttributes() {
		return systemAttributes;
	}

	public void setSystemAttributes(Map<String, String> systemAttributes) {
		this.systemAttributes = systemAttributes;
	}
}
