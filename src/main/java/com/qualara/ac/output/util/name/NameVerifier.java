package com.qualara.ac.output.util.name;

/**
 * Decides whether a suggested name can be used (for example, that no other item has it).
 */
public interface NameVerifier {
	/**
	 * Returns true when name can be used, and false to reject it.
	 */
	boolean verify(String name);
}
