package com.qualara.ae.aslhelpers;

/**
 * A type that can be generated as ASL text
 */
public interface AslType {
	/**
	 * Returns the ASL text of this type.
	 */
	public String generate();
}
