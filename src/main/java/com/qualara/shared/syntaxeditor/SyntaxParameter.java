package com.qualara.shared.syntaxeditor;

import org.w3c.dom.Node;

/**
 * A parameter keyword of a subcommand as the syntax schema describes it (a Parameter element), or
 * one enumerated value of a parameter (an EnumValue element). A parameter's enumerated values are
 * its own parameters.
 */
public class SyntaxParameter extends ParamContainer implements SyntaxXMLEnum {

	private String[] mNameParts;
	/**
	 * Stays Optional when the name is missing, since the constructor reads the flag only for a
	 * valid parameter.
	 */
	private EQUAL_SIGN_FLAG mEqualSignFlag = EQUAL_SIGN_FLAG.Optional;

	SyntaxParameter(Node parameterDef) {
		mNameParts = SyntaxXMLHelper.getMultiPartName(parameterDef, "Name");
		if (isValid()) {
			mEqualSignFlag = SyntaxXMLHelper.getEqualSignFlag(parameterDef);
			// a keyword parameter lists the values it takes
			initParameters(parameterDef, "EnumValue");
		}
	}

	/** A parameter without a name is not used. */
	boolean isValid() {
		return mNameParts != null && mNameParts.length > 0;
	}

	/** The words of the name, upper case. */
	String[] getNameParts() {
		// A nameless parameter gives one empty word, so name and ID building never gets a null
		// array.
		return isValid() ? mNameParts : new String[] { "" };
	}

	/** The name as written in syntax (its words joined by blanks). */
	public String getName() {
		return SyntaxCommandMaster.createNameString(true, getNameParts());
	}

	@Override
	String getID() {
		return SyntaxCommandMaster.createNameString(false, getNameParts());
	}

	@Override
	public boolean isEqualRequired() {
		return mEqualSignFlag == EQUAL_SIGN_FLAG.Required;
	}

	@Override
	public String getDisplayText() {
		return getName();
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only to another SyntaxParameter with the same display text; hashCode uses the same
		// text, so equal parameters hash alike.
		return (obj instanceof SyntaxParameter) && compareTo(obj) == 0;
	}

	@Override
	public int hashCode() {
		return getDisplayText().hashCode();
	}

	/** Ordered by display text; other syntax elements sort before parameters. */
	@Override
	public int compareTo(Object obj) {
		if (!(obj instanceof SyntaxParameter)) {
			// Other SyntaxBase elements compare by display text; any other object, null included,
			// sorts after this one.
			return (obj instanceof SyntaxBase) ? getDisplayText().compareTo(((SyntaxBase) obj).getDisplayText()) : -1;
		}
		return getDisplayText().compareTo(((SyntaxParameter) obj).getDisplayText());
	}

	@Override
	public String toString() {
		return getDisplayText();
	}
}
