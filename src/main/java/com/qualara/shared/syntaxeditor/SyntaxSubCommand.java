package com.qualara.shared.syntaxeditor;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * A subcommand definition read from XML: its name arrays, equal-sign rule and parameters. Equality
 * and ordering go by display text.
 */
public class SyntaxSubCommand extends ParamContainer implements SyntaxXMLEnum {

	ArrayList<String[]>	mSubCmdNameParts = new ArrayList<String[]>();
	private EQUAL_SIGN_FLAG	mEqualSignFlag = EQUAL_SIGN_FLAG.Optional;
	boolean hasParenParameter = false;
	
	/* package */SyntaxSubCommand(Node subCommandDef) {
		initSubCommandFromXML(subCommandDef);
	}

	private void initSubCommandFromXML(Node subCommandDef) {
		String[] subCmdNameParts = SyntaxXMLHelper.getMultiPartName(subCommandDef, "Name");		
		
		// A subcommand without a name is a set of global parameters
		if (subCmdNameParts != null && subCmdNameParts.length == 0) {
			subCmdNameParts = new String[] {"GLOBAL_PARAMS"};			
		}		
		
		if (subCmdNameParts.length > 0) {
			addSubCommandNameParts(subCmdNameParts);
		}
		
		
		// Parameters and the equal-sign flag are read only when a main name was stored; otherwise
		// the defaults stay.
		if (isValid()) {
			mEqualSignFlag = SyntaxXMLHelper.getEqualSignFlag(subCommandDef);
			 this.initParameters(subCommandDef, "Parameter");
			 
			 // If the subcommand has parameters that begin with ")" then it can
			 // start with paren.
			 checkForParenParams();
		}
	}
	
	private void checkForParenParams() {
		for (SyntaxParameter param : mParameters) {
			if (param.getName().startsWith(")")) {
				hasParenParameter = true;
				break;
			}
		}
	}
	
	@Override
	public boolean isEqualRequired() {
		// Only Required counts here; Optional and None both give false.
		boolean eqReq = mEqualSignFlag == EQUAL_SIGN_FLAG.Required;
		return eqReq;
	}

	boolean isNoEqualRequired() {
		return mEqualSignFlag == EQUAL_SIGN_FLAG.None;
	}
	
	/**
	 * Return subcommand equal sign flag
	 * 
	 * @return EQUAL_SIGN_FLAG value
	 */
	EQUAL_SIGN_FLAG getEqualSignFlag()
	{
		return mEqualSignFlag;
	}
	
	/*
	 * Sub command may be invalid if the name is missing.
	 */
	boolean isValid() {
		boolean isValid = false;

		// Valid means the first stored name array exists and has at least one part.
		if (getSubComandMainName() != null && getSubComandMainName().length > 0) {
			isValid = true;
		}

		return isValid;
	}

	String[] getSubComandMainName() {
		if (mSubCmdNameParts != null && mSubCmdNameParts.size() > 0) {
			return mSubCmdNameParts.get(0);
		} else {
			return null;
		}
	}
	
	@Override
	public String getDisplayText() {
		return getSubComandName();
	}
	
	/**
	 * Returns the subcommand name
	 * 
	 * @return subcommand name
	 */
	String getSubComandName() {
		// Uses only the first alternate name, so this fails if no name was stored.
		return SyntaxCommandMaster.createNameString(true, getAllNames().get(0));
	}
	
	@Override
	String getID() {
		return SyntaxCommandMaster.createNameString(false, getAllNames().get(0));
	}
	
	/**
	 * Return an ArrayList of String arrays. Each string array contains Strings for an alternate name of the sub command. This will typically be one name.
	 * @return ALways non-null
	 */
	ArrayList<String[]> getAllNames() {
		return mSubCmdNameParts;
	}

	/**
	 * Return the maximum number of words in the given array of multi-part name arrays.
	 * @param allPartNames
	 * @return 0 if the list contains 0 elements or only empty arrays. 
	 */
	static int getMaxNameParts(ArrayList<String[]> allPartNames) {
		int max = 0;
		for (String[] partNames : allPartNames) {
			// Example: arrays of lengths 1, 3 and 2 give 3.
			max = Math.max(max, partNames.length);
		}
		return max;
	}
	
	private void addSubCommandNameParts(String[] names) {
		if (names != null) {
			makeUpperCase(names);
			mSubCmdNameParts.add(names);
		}
	}
	
	private void makeUpperCase(String[] array) {
		for (int i=0; i < array.length; i++) {
			// Upper-cases in place, so the caller's array is changed too.
			array[i] = array[i].toUpperCase();
		}
	}
	
	SyntaxParameter findParameter(String name) {
		SyntaxParameter param = null;
		for (SyntaxParameter tmpParam : this.mParameters) {
			// Matching ignores case and surrounding blanks in the requested name; the first match
			// wins.
			if (tmpParam.getName().equalsIgnoreCase(name.trim())) {
				param = tmpParam;
				break;
			}
		}
		return param;
	}
	
	/**
	 * Two subcommands are equal when their display texts match.
	 * 
	 */
	@Override
	public boolean equals(Object obj) {
		boolean retVal = compareTo(obj) == 0;
		return retVal;
	}
	
	@Override
	public int compareTo(Object obj) {
		// Any non-subcommand sorts before this one, so equals is false for it.
		if (!(obj instanceof SyntaxSubCommand)) {
			return -1;
		} else {
			return this.getDisplayText().compareTo(
					((SyntaxSubCommand) obj).getDisplayText());
		}
	}
	
	/**
	 * True if any parameter of this subcommand begins with ")".
	 *
	 */
	boolean hasParenSubCommands() {
		return hasParenParameter;
	}
	
}
