package com.qualara.ae.aslhelpers;

/**
 *  Represents the ASL container chunk
 *
 */
public interface AslContainer {
	/**
	 * Returns the container name unaltered except for ASL string escaping
	 * @return the name
	 */
	public String getName();

	/**
	 * Returns the container URI as-is leaving it up to the user to populate a valid
	 * parameter of this form.
	 * @return the uri
	 */
	public String getUri();

	/**
	 * @return the export setting
	 */
	public boolean isExported();

}
