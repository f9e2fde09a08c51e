/*
 * Describes one variable of a text file: its original and edited names, its column and line, its
 * type, and the raw string values gathered through addData. getVarLength works out the length
 * lazily from those values. It takes the byte length of the longest value in the current charset
 * and, for numeric variables, adds a fraction that encodes the count of decimal digits. When no
 * type is set, eAuto is reported. VarType.fromInt turns stored integers into types, and
 * isNumberType groups the number-like ones.
 */
package com.qualara.java_client.core.documents.data.data_access.text;

import com.qualara.java_client.core.common.ComponentState;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Vector;

/**
 * Stores information about a variable.
 * 
 */
public class VariableDescriptor {

	private String mOrigVarName;
	private String mModifiedVarName;
	private int mVarCol, mVarLine;
	private VarType mVarType;
	private int mDateVarType;
	/**
	 * -1 means not yet computed. getVarLength recomputes when the value is -1 or equals the other
	 * fixed value tested there.
	 */
	private double mVarLength = -1;
	private boolean mAllowNumberTypes;
	private Vector<String> mVarData = new Vector<String>();

	private static final int MAX_DIGITS = 40;

	public VariableDescriptor(String varName) {
		// Column and line of -1 mark an unknown position.
		this(varName, -1, -1);
	}

	public VariableDescriptor(String name, int column, int line) {
		mOrigVarName = name;
		mModifiedVarName = mOrigVarName;
		mVarCol = column;
		mVarLine = line;
		mAllowNumberTypes = true;
	}

	public String getOrigVarName() {
		return mOrigVarName;
	}

	public void setOrigVarName(String varName) {
		mOrigVarName = varName;
	}

	public String getModifiedVarName() {
		return mModifiedVarName;
	}

	public void setModifiedVarName(String modifiedVarName) {
		mModifiedVarName = modifiedVarName;
	}

	public int getVarCol() {
		return mVarCol;
	}

	public void setVarCol(int varCol) {
		mVarCol = varCol;
	}

	public int getVarLine() {
		return mVarLine;
	}

	public void setVarLine(int varLine) {
		mVarLine = varLine;
	}

	public VarType getVarType() {
		// Null means no explicit type and is reported as eAuto; clearVarType returns to that
		// state.
		return mVarType == null ? VarType.eAuto : mVarType;
	}

	public void setVarType(VarType varType) {
		mVarType = varType;
	}

	public void clearVarType(boolean reset) {
		mVarType = null;
	}

	public int getDateVarType() {
		return mDateVarType;
	}

	public void setDateVarType(int dateVarType) {
		mDateVarType = dateVarType;
	}

	/**
	 * Returns the cached length unless it holds one of the recompute markers. addData and
	 * clearData do not reset it, so values added after a computation leave the old length in
	 * place.
	 */
	public double getVarLength(CaseDescriptor desc) {
		if (mVarLength == -1 || mVarLength == 2.08402116E09) {
			determineVarLength(desc);
		}
		return mVarLength;
	}

	private void determineVarLength(CaseDescriptor desc) {
		int saveIx = -1;
		// Starting at 1 means an empty data list, or only empty strings, yields length 1 with
		// saveIx left at -1.
		double lenCtr = 1;
		String varDef = null;
		for (int n = 0; n < mVarData.size(); n++) {
			String val = mVarData.get(n);
			try {
				int byteCount = val.getBytes(ComponentState.getCurrentCharsetName()).length;
				// The strict greater-than keeps the first of several equally long values.
				if(byteCount > lenCtr){
					lenCtr = byteCount;
					saveIx = n;
				}
			} catch (UnsupportedEncodingException e){
				// If the charset name is unsupported, the character count is used instead, but
				// saveIx is not updated, so that value never drives the decimal step.
				if (val.length() > lenCtr) {
					lenCtr = val.length();
				}
			}
		}
		
		if (saveIx != -1) {
			// deal with possible decimal digits
			varDef = mVarData.get(saveIx);
			// look for decimal digits, if present
			int pos = varDef.indexOf('.');
			// if decimal digits are there, then add the number of digits
			// to the length
			if (getVarType() == VarType.eNumeric) {
				if (pos != -1) {
					varDef = varDef.substring(pos + 1);
					double number = varDef.length();
					// Adds the decimal-digit count d scaled by 10 to the number of digits in d.
					// For example, "123.45" has 6 bytes and d=2, giving 2/10 and a length of 6.2.
					// With twelve decimals, 12/100 adds 0.12, and "12." adds 0.
					pos = String.valueOf(varDef.length()).length();
					double endNum = Math.pow(10, pos);
					number /= endNum;
					lenCtr += number;
				}
			}
		}
		mVarLength = lenCtr;
	}

	public void setVarLength(double varLength) {
		mVarLength = varLength;
	}

	public Vector<String> getVarData() {
		return mVarData;
	}

	public void addData(String data) {
		mVarData.add(data);
	}

	public void clearData() {
		mVarData.removeAllElements();
	}

	/**
	 * Counts one more of the given type, starting at 1 the first time it is seen.
	 */
	private void incrementVarTypeCount(HashMap<VarType, Integer> varTypeMap,
			VarType type) {
		if (varTypeMap.containsKey(type))
			varTypeMap.put(type, varTypeMap.get(type) + 1);
		else
			varTypeMap.put(type, 1);
	}

	public boolean isAllowNumberTypes() {
		getVarType();
		return mAllowNumberTypes;
	}

	public enum VarType {
		eNone, eNumeric, eString, eDateTime, eDollar, eComma, eDot, eAuto;
		/**
		 * Values 1 to 7 map to the constants in declaration order, so fromInt(4) is eDollar. Zero
		 * and any other value give eNone, which matches values()[i] for 0 to 7.
		 */
		public static VarType fromInt(int i) {
			switch (i) {
			case 1:
				return eNumeric;
			case 2:
				return eString;
			case 3:
				return eDateTime;
			case 4:
				return eDollar;
			case 5:
				return eComma;
			case 6:
				return eDot;
			case 7:
				return eAuto;
			default:
				return eNone;
			}
		}
	}

	/**
	 * Numeric, dollar, comma and dot count as number types; string, date-time, auto and none do
	 * not.
	 */
	public static boolean isNumberType(VarType type) {
		switch (type) {
		case eNumeric:
		case eDollar:
		case eComma:
		case eDot:
			return true;
		default:
			return false;

		}
	}
}
