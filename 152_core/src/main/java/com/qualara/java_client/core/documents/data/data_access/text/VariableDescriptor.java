/*
 * Collects the sample values of one column of a text file and infers a variable type and a length
 * from them. Values are added with addData. getVarType and getVarLength compute their results from
 * the values collected so far the first time they are asked, or whenever the stored length holds a
 * sentinel, and then cache them. Numbers are parsed with the locale number format from
 * UIToolResUtil, so the same sample can come out numeric under one locale and as a string under
 * another. isAllowNumberTypes depends on getVarType having run the inference.
 */
package com.qualara.java_client.core.documents.data.data_access.text;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.res.UIToolResUtil;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Vector;

public class VariableDescriptor {
	
	public enum VarType {
		eNone, eNumeric, eString, eDateTime, eDollar, eComma, eDot;
		
		/**
		 * Maps 1 to 6 onto the constants after eNone in declaration order; any other int gives
		 * eNone.
		 */
		public static VarType fromInt(int i) {
			VarType type  = eNone;
			switch(i) {
			case 1:
				type = eNumeric;
				break;
			case 2:
				type = eString;
				break;
			case 3:
				type = eDateTime;
				break;
			case 4:
				type = eDollar;
				break;
			case 5:
				type = eComma;
				break;
			case 6:
				type = eDot;
				break;			
			}
			return type;
		}
	};
	//Types that are treated as numbers.
	public static boolean isNumberType(VarType type) {
		// eDateTime, eString and eNone fall to the default branch and count as non-numeric.
		boolean isNumberType = false;
		switch(type) {
		case eNumeric:
		case eDollar:
		case eComma:
		case eDot:
			isNumberType= true;
			break;
		default:
			break;
		}
		return isNumberType;
	}
		
	private String    		  mOrigVarName;
	private String    		  mModifiedVarName;
	/**
	 * The value -1 marks the length as not yet computed, so getVarLength derives it from the data.
	 */
	private double    		  mVarLength = -1; //Initialize to illegal value
	//Holds the coordinates of the variable name.
	private int       		  mVarLine;
	private int       		  mVarCol ;
	private VarType        mVarType;
	private int               mDateVarType;
	
	/**
	 * Cleared only when determineVarType meets a nonblank value without an 'e' that fails to parse
	 * as a number.
	 */
	private boolean mAllowNumberTypes;

	private Vector<String>     mVarData = new Vector<String>();
	/**
	 * Values with more than this many digits are rejected as numbers before any parsing is tried.
	 */
	private static final int  MAX_DIGITS = 16;
	
	/**
	 * Uses -1 for both the column and the line of the name.
	 */
	public VariableDescriptor(String inOrigVarName) {
		this(inOrigVarName, -1, -1);
	}
	public VariableDescriptor(String inOrigVarName, int varCol, int varLine) {
		mOrigVarName = inOrigVarName;
		mModifiedVarName = inOrigVarName;
		mVarCol = varCol;
		mVarLine = varLine;
		mAllowNumberTypes = true;//Every variable starts out as a number type.
	}
	public String getOrigVarName() {
		return mOrigVarName;
	}
	public void setOrigVarName(String varName) {
		this.mOrigVarName = varName;
	}
	public String getModifiedVarName() {
		return mModifiedVarName;
	}
	public void setModifiedVarName(String name) {
		this.mModifiedVarName = name;
	}
	public int getVarCol() {
		return mVarCol;
	}
	public void setVarCol(int varCol) {
		this.mVarCol = varCol;
	}
	public int getVarLine() {
		return mVarLine;
	}
	public void setVarLine(int varLine) {
		this.mVarLine = varLine;
	}
	/**
	 * Computed on the first call from the data collected so far. Values added later do not change
	 * a cached type, and a type set through setVarType skips inference entirely.
	 */
	public VarType getVarType() {
		if (mVarType == null) {
			determineVarType();
		}
		return mVarType;
	}
	public void setVarType(VarType varType) {
		this.mVarType = varType;
	}
	public int getDateVarType() {
		return mDateVarType;
	}
	public void setDateVarType(int dateVarDescType) {
		this.mDateVarType = dateVarDescType;
	}
	public double getVarLength() {
		// Recomputes when the length is still the initial -1 or equals 2.08402116E09; any other
		// stored value is returned unchanged.
		if (mVarLength == -1 || mVarLength == 2.08402116E09) {
			determineVarLength();
		}
		return mVarLength;
	}
	public void setVarLength(double varLength) {
		this.mVarLength = varLength;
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
	 * Walks the values in order and stops at the first one that makes the type eString. A value
	 * containing 'e' or 'E' is split on it: exactly two parts with a numeric first part count as
	 * numeric ("1.5e3" splits into "1.5" and "3"), and anything else counts as a string. Blank
	 * values keep the type numeric. Example: ["", "12", "abc"] gives eNumeric, then eNumeric, then
	 * eString and stops; an empty list falls through to eNumeric.
	 */
	private void determineVarType() {
		boolean    treatNullAsNumber = true;
		String     data;
				
		for (int i = 0; i < mVarData.size(); i++) {
			data = mVarData.get(i);
			
			if(data.toLowerCase().contains("e")) {
				treatNullAsNumber = false; 
				//Data may be Array|String|Number|Exponential value
				String[] dataArray = data.toLowerCase().split("e");
				if (dataArray.length == 2) {			
					if(isNumber(dataArray[0])) {
						// Number|Exponential to be treated as number
						mVarType = VarType.eNumeric;
					} else {
						// Treat string|exponential as string
						mVarType = VarType.eString;
					}
				} else {
					//Treat  everything else as strings
					mVarType = VarType.eString;
				}

			} else {
				if (data.equals("") || data.equals("\r") || data.trim().length() == 0) { 
					if (mVarType == null) {//all null values so far treat like all other null values.
						treatNullAsNumber = true;
					}
				}
				else {
					treatNullAsNumber = false;
					if(isNumber(data)) {
						mVarType = VarType.eNumeric;
					} else {
						mVarType = VarType.eString;
						mAllowNumberTypes = false;
					}
				}
			}
					
			if (mVarType == VarType.eString) {
				break;
			}
			if (treatNullAsNumber) {
				mVarType = VarType.eNumeric;
			}
		}
		if (mVarType == null) {
			mVarType = VarType.eNumeric;
		}
	}
	
	/**
	 * Trims the value, rejects it if it has more than 16 digits, then requires the locale format
	 * to consume the whole string. For example, "12abc" parses as 12 but stops at index 2, so it
	 * is rejected.
	 */
	private boolean isNumber(String data) {
		boolean isNumber = true;
		data = data.trim();
		if (digitCount(data) > MAX_DIGITS) {
			return false;
		}	

		// Ensure the entire string was consumed.
		DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale());
		ParsePosition parsePosition = new ParsePosition(0);
		Object parseObj = format.parse(data, parsePosition);

		if (parseObj == null || parsePosition.getIndex()!=data.length()) {
			return false;
		}
		return isNumber;
	}	
	private int digitCount(String s) {

		int count = 0;
		for (int i = 0; i< s.length(); i++) {
			char ch = s.charAt(i);
			if (Character.isDigit(ch)) {
				count++;
			}
		}
		return count;
	}
	
	/**
	 * Takes the largest byte length in the current charset, starting from 1, so a list of values
	 * that are all one byte or shorter leaves the length at 1. For a numeric type, the count of
	 * digits after the point in the longest value is appended as a fraction. For example, "12.345"
	 * is 6 bytes with 3 decimals, giving 6 + 3/10 = 6.3; with 12 decimals the fraction would be
	 * 12/100. The getVarType call here can itself run type inference.
	 */
	private void determineVarLength() {
		double  maxVarLength = 1;
		int     indexOfMaxLength = -1;
		String  str = null;
		
		for (int i = 0; i < mVarData.size(); i++) {		
			str = mVarData.get(i);
			try {				
				byte[] temp = str.getBytes(ComponentState.getCurrentCharsetName());
				if (temp.length > maxVarLength) {
					maxVarLength = temp.length;
					indexOfMaxLength = i;
				}
			} catch (UnsupportedEncodingException e) {				
				// Fall back to the character count.
				if (str.length() > maxVarLength) {
					maxVarLength = str.length();
				}
			}
		}
		if (indexOfMaxLength != -1) {
			str = mVarData.get(indexOfMaxLength);
			int decimalPointIndex = str.indexOf('.');
			if (getVarType() == VarType.eNumeric && decimalPointIndex != -1) {
				int lengthOfNum = str.substring(decimalPointIndex +1).length();
				maxVarLength =  maxVarLength + ((double)lengthOfNum / Math.pow(10.0, String.valueOf(lengthOfNum).length()));
			}
		}
		mVarLength = maxVarLength;
	}	
	/**
	 * Calls getVarType only for its side effect, so that the flag reflects the collected data
	 * before it is returned.
	 */
	public boolean isAllowNumberTypes() {
		getVarType();
		return mAllowNumberTypes;
	}
}
