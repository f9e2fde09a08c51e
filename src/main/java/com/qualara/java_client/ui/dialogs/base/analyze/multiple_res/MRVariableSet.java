/*
 * Holds one named set of variables (a plain variable set, or a multiple-response set of the
 * category or dichotomy kind) and converts it to and from a one-line text definition. The string
 * constructor reads that line through a chain of small parsers, each of which consumes a prefix
 * and returns the remaining text to the next one. toExtension writes the same line back in the
 * layout those parsers expect. Eight flag slots, sized by kFlagCount, hold per-set options, and
 * validate checks the fields before use. The binary serialisation methods write and read the
 * fields in one fixed order.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.multiple_res;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.Vector;

/**
 * Flags, name, label, value and variable names make up the state that both the text form and the
 * binary form carry.
 */
public class MRVariableSet implements IMRVariableSet, SerializableObject {
	private IMRVariableSet.MRVariableSetType mType;
	private String mName  = "";
	private String mLabel = "";
	private String mValue = "";
	private Vector<String> mVariableNames = new Vector<String>();
	private Vector<Boolean> mFlags;
	private String mRange = "";
	private String mThrough = "";
	
	public MRVariableSet(String definition) {
		mFlags = new Vector<Boolean>();
		for (int i = 0; i < IMRVariableSet.SetFlags.kFlagCount.ordinal(); i++) {
			mFlags.add(false);
		}
		// only the first line of the definition is parsed
		int firstCr = definition.indexOf("\r");
		int firstNl = definition.indexOf("\n");
		int cutoff = firstCr;
		if (firstCr > firstNl) cutoff = firstNl;  
		if (cutoff > definition.length()) cutoff = definition.length();
		if (firstNl > definition.length()) firstNl = definition.length();
		String shortDef = definition;
		if (cutoff > 0)
			shortDef = definition.substring(0, cutoff);
		else if (firstNl > 0)
			shortDef = definition.substring(0, firstNl);
		// Multiple-response definitions start with '$'. Any other line is read as "NAME= var var
		// ...".
		if (isMrSetType(shortDef)) {
			buildMRSetFromString(this, shortDef);
		} else {
			buildVarSetFromString(this, shortDef);
		}
	}
	
	@Override
	public String getName(IMRVariableSet.ChangeCase caseFlag) {
		if (caseFlag == IMRVariableSet.ChangeCase.kToLowerCase) {
			return mName.toLowerCase(ComponentState.getSPSSLocale());
		}
		else if (caseFlag == IMRVariableSet.ChangeCase.kToUpperCase) {
			return mName.toUpperCase(ComponentState.getSPSSLocale());
		}
		else {
			return mName;
		}
	}

	@Override
	public String getName() {
		return getName(IMRVariableSet.ChangeCase.kToUpperCase);
	}

	@Override
	public String getLabel() {
		return mLabel;
	}

	@Override
	public String getLabel(ISpssDataSrc dataSrc) {
		// With label-set-by-variable off, the stored label is returned as it is. With it on, the
		// first listed variable that dataSrc knows and that has a non-empty label supplies the
		// label. If none qualifies, the first variable's name is used, so the set needs at least
		// one variable.
		String result = getLabel();
		if (qLabelSetByVariable()) {
			boolean gotLabel = false;
			int varIndex;
			String aName;
			String label;
			for (int i = 0; i < mVariableNames.size() && !gotLabel; i++) {
				aName = mVariableNames.get(i);
				varIndex = dataSrc.findVarIndex(aName);
				if (varIndex >= 0) {
					label = dataSrc.getVariable(varIndex).getLabel();
					if (label != null && label.length() > 0) {
						gotLabel = true;
						result = label;
					}
				}
			}
			if (!gotLabel) {
				result = mVariableNames.get(0);
			}
		}
		return result;
	}

	@Override
	public IMRVariableSet.MRVariableSetType getType() {
		return mType;
	}

	@Override
	public boolean qIsEnhancedDichotomy() {
		return (getType() == IMRVariableSet.MRVariableSetType.kMR_Dichotomy && qUseVariableCategoryLabels());
	}

	@Override
	public String getValue() {
		return mValue;
	}

	@Override
	public Vector<String> getVariableNames(IMRVariableSet.ChangeCase caseFlag) {
		String nextVar;
		// Returns a new vector. A flag other than the three handled values adds nothing, so the
		// result is empty.
		Vector<String> vars = new Vector<String>();
		Iterator<String> iter = mVariableNames.iterator();
		while (iter.hasNext()) {
			nextVar = iter.next();
			if (caseFlag == IMRVariableSet.ChangeCase.kToLowerCase) {
				vars.add(nextVar.toLowerCase(ComponentState.getSPSSLocale()));
			}
			else if (caseFlag == IMRVariableSet.ChangeCase.kToUpperCase) {
				vars.add(nextVar.toUpperCase(ComponentState.getSPSSLocale()));
			}
			else if (caseFlag == IMRVariableSet.ChangeCase.kNoChange) {
				vars.add(nextVar);
			}
		}
		return vars;
	}

	@Override
	public Vector<String> getVariableNames() {
		return getVariableNames(IMRVariableSet.ChangeCase.kToUpperCase);
	}

	@Override
	public void setName(String name) {
		mName = name;
	}

	@Override
	public void setType(IMRVariableSet.MRVariableSetType type) {
		mType = type;
	}

	@Override
	public void setFlags(String flags) {
		// Each character fills one flag slot, and anything other than '0' counts as set. A short
		// string leaves the remaining slots false, and extra characters are ignored. For example,
		// "1x" sets the first two flags.
		int numChars;
		numChars = flags.length();
		char aChar;
		boolean flag;
		// The vector is rebuilt to exactly kFlagCount entries, which the flag accessors assert.
		mFlags.clear();  // watch for index size mismatch
		for (int i = 0; i < IMRVariableSet.SetFlags.kFlagCount.ordinal(); i++) {
			if (i < numChars) {
				aChar = flags.charAt(i);
				if (aChar != '0') {
					flag = true;
				} else {
					flag = false;
				}
				mFlags.add(i, flag);
			}
			else {
				mFlags.add(i,  false);
			}
		}	
	}

	@Override
	public String getFlags() {
		// one '0' or '1' character per flag
		String result;
		// The output has exactly one character per flag, so setFlags(getFlags()) restores the same
		// flags.
		char[] resultArray = new char[IMRVariableSet.SetFlags.kFlagCount.ordinal()];
		for (int i = 0; i < IMRVariableSet.SetFlags.kFlagCount.ordinal(); i++) {
			resultArray[i] = '0';
		}
		char aChar;
		for (int i = 0; i < IMRVariableSet.SetFlags.kFlagCount.ordinal(); i++) {
			if (mFlags.get(i)) {
				aChar = '1';
				resultArray[i] = aChar;
			}
		}
		result = new String(resultArray);
		return result;
	}

	@Override
	public void setLabel(String label) {
		mLabel = label;
	}

	@Override
	public void setValue(String value) {
		mValue = value;
	}

	@Override
	public void addVariableName(String variableName) {
		// The duplicate check ignores case. The spelling added first is kept, and later
		// differently cased copies are dropped.
		if (variableName == null || mVariableNames == null) {
			return;
		}
		String nextVar;
		boolean already = false;
		Iterator<String> iter = mVariableNames.iterator();
			while (iter.hasNext() && !already) {
				nextVar = iter.next();
				if (nextVar.equalsIgnoreCase(variableName)) { 
					already = true;
				}
			}
		if (!already) {
			mVariableNames.add(variableName);
		}
	}

	@Override
	public boolean isVariableInSet(String variableName) {
		if (variableName == null || mVariableNames == null) {
			return false;
		}
		boolean result = false;
		String nextVar;
		Iterator<String> iter = mVariableNames.iterator();
		while (iter.hasNext() && !result) {
			nextVar = iter.next();
			if (nextVar.equalsIgnoreCase(variableName)) 
				result = true;
		}
		return result;
	}

	@Override
	public void deleteVariable( String variableName) {
			if (mVariableNames == null) {
				return;
			}
			boolean deleted = false;
			// Only the first name that matches case-insensitively is removed, at the position
			// counted during the scan.
			int index = 0;
			String nextVar;
			Iterator<String> iter = mVariableNames.iterator();
			while (iter.hasNext() && !deleted) {
				nextVar = iter.next();
				if (nextVar.equalsIgnoreCase(variableName) ) {
					deleted = true;
				} else {
					index++;
				}			
			}
			if (deleted) 
				mVariableNames.removeElementAt(index);
	}

	@Override
	public boolean qLabelSetByVariable() {
		// The size assertion holds for vectors built by the constructors or setFlags. A vector
		// read by readVersionedObject is used as stored.
		assert(mFlags != null && mFlags.size() == IMRVariableSet.SetFlags.kFlagCount.ordinal());
		return mFlags.get(IMRVariableSet.SetFlags.kLabelSetByVariable.ordinal());
	}

	@Override
	public void labelSetByVariable(boolean qFlag) {
		assert(mFlags != null && mFlags.size() == IMRVariableSet.SetFlags.kFlagCount.ordinal());
		mFlags.set(IMRVariableSet.SetFlags.kLabelSetByVariable.ordinal(), qFlag);
	}

	@Override
	public boolean qUseVariableCategoryLabels() {
		assert(mFlags != null && mFlags.size() == IMRVariableSet.SetFlags.kFlagCount.ordinal());
		return mFlags.get(IMRVariableSet.SetFlags.kLabelCatsByValue.ordinal());
	}

	@Override
	public void useVariableCategoryLabels(boolean qFlag) {
		assert(mFlags != null && mFlags.size() == IMRVariableSet.SetFlags.kFlagCount.ordinal());
		mFlags.set(IMRVariableSet.SetFlags.kLabelCatsByValue.ordinal(), qFlag);
	}

	@Override
	public int validate() {
		// Returns 0 or the code of the first failed check. 50000 means the name is over 64
		// characters, and 50001 means the name-validator result is wrong for the type. 50002 means
		// a dichotomy value is empty or longer than 8 characters, and 50004 means the set has
		// fewer than two variables.
		int result = 0; // optimistic
		
		if (mType == IMRVariableSet.MRVariableSetType.kVarSet) {
			if (mName.length() > 64) {
				result = 50000;
			} 
			else if (VarNameValidator.validateSPSSName(mName, false) != VarNameValidator.ValidNameCode.SPSSNAME_STANDARD) {
				result = 50001;
			}
		} else {
			if (mName.length() > 64) {
				result = 50000;
			} 
			else if (VarNameValidator.validateSPSSName(mName, false) != VarNameValidator.ValidNameCode.SPSSNAME_SYSTEM) {
				result = 50001;
			}		
		}
		if (result == 0) {
			if (mType == IMRVariableSet.MRVariableSetType.kMR_Dichotomy) {
				// the counted value must be non-empty and at most 8 characters
				if (mValue.length() > 8 || mValue.length() == 0) {
					result = 50002;
				}
			}
		}
		if (result == 0) {
			if (mVariableNames.size() < 2) {
				result = 50004;
			}
		}

		return result;
	}

	@Override
	public String toExtension() {
		String result;
		if (mType == IMRVariableSet.MRVariableSetType.kVarSet){
			result = variableSetToExtension(this);
		}
		else if (mType == IMRVariableSet.MRVariableSetType.kMR_Category){
			result = categoryMRSetToExtension(this);
		}
		else if (mType == IMRVariableSet.MRVariableSetType.kMR_Dichotomy){
			result = dichotomyMRSetToExtension(this);
		} else {
			result = "";
		}
		return result;
	}

	@Override
	public boolean readVersionedObject(ObjectInputStream stream, int version)
			throws Exception {
		// The version argument is ignored. The read order must match writeVersionedObject field
		// for field, and the type relies on fromInt mapping back the ordinal that was written.
		int tempInt = stream.readInt();
		mType = IMRVariableSet.MRVariableSetType.fromInt(tempInt);
		mFlags = (Vector<Boolean> )stream.readObject();
		mName = stream.readUTF();
		mLabel = stream.readUTF();
		mValue = stream.readUTF();
		mVariableNames = (Vector<String> ) stream.readObject();
		mRange = stream.readUTF();
		mThrough = stream.readUTF();
		return true;
	}

	@Override
	public boolean writeVersionedObject(ObjectOutputStream stream, int version)
			throws Exception {
		stream.writeInt(mType.ordinal());
		stream.writeObject(mFlags);
		stream.writeUTF(mName);
		stream.writeUTF(mLabel);
		stream.writeUTF(mValue);
		stream.writeObject(mVariableNames);
		stream.writeUTF(mRange);
		stream.writeUTF(mThrough);
		return true;
	}
	
	public MRVariableSet() {
		mType = IMRVariableSet.MRVariableSetType.kVarSet;
		mFlags = new Vector<Boolean>();
		for (int i = 0; i < IMRVariableSet.SetFlags.kFlagCount.ordinal(); i++) {
			mFlags.add(false);
		}
	}
	
	@Override
	public String getRangeValue() {
		return mRange;
	}

	@Override
	public void setRangeValue(String range) {
		mRange = range;
	}

	@Override
	public String getThroughValue() {
		return mThrough;
	}

	@Override
	public void setThroughValue(String through) {
		mThrough = through;
	}

	@Override
	public String getClassName() {
		// The fully qualified name is a literal, so it does not follow a rename or a move of this
		// class.
		return "com.qualara.java_client.ui.dialogs.base.analyze.multiple_res.MRVariableSet";
	}

	private boolean isMrSetType(String def) {
		if (def.length() > 0) {
			char firstChar = def.charAt(0);
			if (firstChar == '$') return true;
		}
		return false;
	}
	
	/**
	 * Splits def at the first stopReading character and drops that character. For "a b c" with '
	 * ', the token is "a" and "b c" is returned. Without a separator, all of def becomes the token
	 * and "" is returned.
	 */
	private String ExtractToken(String def, String[] token, char stopReading) {
		if (def.length() == 0) {
			token[0] = "";
			return def;
		}
		int cutoff = def.indexOf(stopReading);
		if (cutoff > def.length()) cutoff = def.length();
		if (cutoff == -1) {
			token[0] = def;
			return "";
		}
		token[0] = def.substring(0, cutoff);  // without the 'stopReading' character
		String rest;
		if (cutoff < def.length()) {
			rest = def.substring(cutoff + 1);
		} else {
			rest = "";
		}
		return rest;
	}
	
	private String Extract(String def, String[] token) {
		return ExtractToken(def, token, ' ');
	}
	
	/**
	 * Takes off one leading character, or stores char 0 when def is empty.
	 */
	private String Extract(String def, char[] aChar) {
		String rest = def;
		if (def.length() == 0) {
			aChar[0] = 0;
		} else {
			aChar[0] = def.charAt(0);
			rest = def.substring(1, def.length());
		}
		return rest;
	}
	
	/**
	 * The token must be a decimal integer, or Long.parseLong throws NumberFormatException.
	 */
	private long getSize(String def, String[] rest) {
		long result;
		String[] token = new String[1];
		rest[0] = Extract(def, token);
		result = Long.parseLong(token[0]);
		assert(result != 0);
		return result;
	}
	
	private MRVariableSetType convertToEnum(char aChar) {
		MRVariableSetType result;
		assert(aChar == 'D' || aChar == 'C' || aChar == 'E');
		// 'E' is the dichotomy form that also carries a flag string. Any character other than 'D'
		// or 'E' falls through to category.
		if (aChar == 'D' || aChar == 'E') {
			result = MRVariableSetType.kMR_Dichotomy;
		} else {
			result = MRVariableSetType.kMR_Category;
		}
		return result;
	}

	private String getString(String def, int size, String[] rest) {
		assert(size <= def.length());
		// Takes exactly size characters, so a label or value may contain spaces. substring throws
		// if size exceeds the remaining text.
		String result = def.substring(0, size);
		rest[0] = def.substring(size, def.length());
		return result;
	}
	
	private String populateNameVarSetType(MRVariableSet mrSet, String def) {
		String[] extractedName = new String[1];
		String rest = ExtractToken(def, extractedName, '=');
		mrSet.setName(extractedName[0]);
		return rest;
	}
	
	private String populateVariables(MRVariableSet mrSet, String def) {
		String[] extractedName = new String[1];
		String rest = def;
		// Runs of spaces produce empty tokens, which are skipped. The loop ends only after all
		// text is consumed, so it always returns "".
		while (rest.length() > 0) {
			rest = Extract(rest, extractedName);
			if (extractedName[0].length() > 0) {
				mrSet.addVariableName(extractedName[0]);
			}
		}
		return rest;
	}
	
	private int buildVarSetFromString(MRVariableSet mrSet, String def) {
		int result = 0;
		
		// For "NAME= a b", the name is "NAME" and the remaining " a b" yields the variables a and
		// b. The return value is always 0.
		mrSet.setType(MRVariableSetType.kVarSet);
		String rest = populateNameVarSetType(mrSet, def);
		rest = populateVariables(mrSet, rest);
		return result;
	}
	
	
	private String populateNameMRSetType(MRVariableSet mrSet, String def) {
		String[] extractedName = new String[1];
		String rest = ExtractToken(def, extractedName, '=');
		// The stored name keeps its leading '$'.
		assert(extractedName[0].charAt(0) == '$');
		mrSet.setName(extractedName[0]);
		return rest;
	}
	
	private String populateFlags( MRVariableSet mrSet, String def) {
		char[] aChar = new char[1];
		String[] extractedFlag = new String[1];
        // Expects " FLAGS " after 'E' and leaves the text that follows the flag token.
        String rest = Extract(def, aChar);
		assert(aChar[0] == ' ');
        rest = Extract(rest, extractedFlag);
        mrSet.setFlags( extractedFlag[0]);
		return rest;
	}
	
	private String PopulateType(MRVariableSet mrSet, String def) {
		char[] aChar = new char[1];
        String rest = Extract(def,aChar);
		assert(aChar[0] == 'D' || aChar[0] == 'C' || aChar[0] == 'E');
        mrSet.setType(convertToEnum(aChar[0]));
		// 'D' and 'C' are followed directly by the next field, whereas 'E' first carries a space
		// and its flag string.
		if (aChar[0] == 'E') { 
			rest = populateFlags(mrSet, rest);
		}
		return rest;
		
	}
	
	private String populateLabel(MRVariableSet mrSet, String def) {
		char[] aChar = new char[1];
        String rest = Extract(def,aChar);
		assert(aChar[0] == ' ');
        String [] label = new String[1];
        rest = Extract(rest, label);
		// The label is length-prefixed, "3 Lbl". A length of 0 leaves the label unchanged and
		// reads nothing more. The single space after the label is consumed last.
		int labelLength = Integer.parseInt(label[0]);
		String[] newLabel = new String[1];
		newLabel[0] = rest;
		assert(labelLength != 0 || label[0].charAt(0) == '0');
		if (labelLength != 0) {
			String foundLabel = getString( rest, labelLength, newLabel);
			mrSet.setLabel( foundLabel );
		}
        rest = Extract(newLabel[0], aChar);
		assert(aChar[0] == ' ');
		return rest;
	}
	
	private String populateValue(MRVariableSet mrSet, String def, int valueLength) {
		String[] rest = new String[1];
		rest[0] = "";
		mrSet.setValue(getString(def, valueLength, rest));
		return rest[0];
	}

	private void buildMRSetFromString(MRVariableSet mrSet, String def) {
		String rest = populateNameMRSetType(mrSet, def);
        rest = PopulateType(mrSet, rest);
        // Traced on "$S=D1 1 3 Lbl a b ". The name is "$S" and the type is 'D'. The size 1 gives
        // value "1", then "3 Lbl" gives label "Lbl", and the variables are a and b. Category sets
        // skip the size and value and go straight to the label.
        if (mrSet.getType() == MRVariableSetType.kMR_Dichotomy) {
    		String[] valueLengthString = new String[1];
    		int valueLength = (int) getSize(rest, valueLengthString);
    		rest = valueLengthString[0];
        	rest = populateValue( mrSet, rest, valueLength);
        }
		rest = populateLabel(mrSet, rest);
		rest = populateVariables(mrSet, rest);
	}
	
	private String varNamesToStream() {
		// The leading space separates the first name from the label or '=', and every name is
		// followed by a space.
		String result = " ";  // note space before first name
		String nextVar;
		Iterator<String> varIter = mVariableNames.iterator();
		while (varIter.hasNext()) {
			nextVar = varIter.next();
			result = result + nextVar + " ";
		}
		if (mVariableNames.size() == 0) {
			result = "";  // no leading space when there are no names
		}
		return result;
	}
	
	private String categoryMRSetToExtension(MRVariableSet aSet) {
		String result = "";
		
		assert(aSet.getName().charAt(0) == '$');
		result += aSet.getName(IMRVariableSet.ChangeCase.kNoChange);
		result += "=C ";
		// Category output looks like "$S=C 3 Lbl a b ", and its space after 'C' is the one
		// populateLabel expects.
		result = result + aSet.getLabel().length() + " ";
		result = result + aSet.getLabel();
		result += varNamesToStream();
		result += '\n';
		return result;
	}
	
	private String dichotomyMRSetToExtension(MRVariableSet aSet) {
		String result = "";
		
		assert(aSet.getName().charAt(0) == '$');
		result += aSet.getName(IMRVariableSet.ChangeCase.kNoChange);
		if (aSet.qUseVariableCategoryLabels()) {
			result += "=E ";
			result += aSet.getFlags() + ' '; 
		} else {
			// Without the enhanced flag, the value length follows 'D' directly, as in "$S=D1 1
			// ...". The 'E' form inserts " FLAGS " first.
			result += "=D";
		} 
		assert(aSet.getValue().length() > 0);
		result = result + aSet.getValue().length() + " ";
		result = result + aSet.getValue() + " ";

		if (aSet.qLabelSetByVariable()) {
			// When the label comes from variables, a length of 0 is written so no label text is
			// stored. The result is "0 " followed by the names' leading space, which the parser
			// reads back as an empty label.
			result += "0 ";
		}
		else {
			result = result + aSet.getLabel().length() + " ";
			result = result + aSet.getLabel();
		}
		result += varNamesToStream();
		result += '\n';
		return result;
	}
	
	private String variableSetToExtension(MRVariableSet aSet) {
		String result = "";
		// Output looks like "NAME= a b ", with no type or label. This matches
		// buildVarSetFromString, which splits at '='.
		result = result + aSet.getName(IMRVariableSet.ChangeCase.kNoChange);
		result += "=";
		result += varNamesToStream();
		result += '\n';
		return result;
	}


}
