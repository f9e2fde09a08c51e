/*
 * Abstract base for comparable syntax items that each supply an ID and display text.
 */
package com.qualara.shared.syntaxeditor;

public abstract class SyntaxBase implements Comparable {
  abstract String getID();

	public abstract boolean isEqualRequired();

	public abstract String getDisplayText();   
	

}
