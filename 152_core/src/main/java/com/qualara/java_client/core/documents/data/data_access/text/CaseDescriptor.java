/*
 * Holds the settings that describe how a text file is split into cases and variables (delimiters,
 * qualifiers, fixed width, header line, lines and variables per case) and which cases are read. It
 * is a plain mutable holder: each setter stores its argument as given, and only setNoNewLineMode
 * also changes a second field. The case-selection flags (all cases, first N cases, random
 * percentage) are independent booleans, so setting one does not clear the others and callers must
 * keep them consistent.
 */
package com.qualara.java_client.core.documents.data.data_access.text;

import java.util.ArrayList;

public class CaseDescriptor {
	private boolean mIsReadFromTPF = false;

	/**
	 * Boxed, but only ever assigned from boolean values, so isLineACase can unbox it without a
	 * null check; it starts true and is forced to false by setNoNewLineMode.
	 */
	private Boolean     mIsLineACase = Boolean.valueOf(true) ;
	/**
	 * The defaults describe one case per line holding one variable; nothing here rejects zero or
	 * negative counts.
	 */
	private int			mNumLinesRepresentCase = 1;
	private int			mNumVarsRepresentCase = 1;
	private int			mCaseStartLineNumber = 1;//Starting line has index 1.
	//Delimiter and qualifier settings describing the case layout.
	private String      mOtherDelimiter;
	private String      mOtherQualifier;
	private boolean     mIsVarsOnFirstLine;
	private	boolean     mIsTabDelim;
	private boolean     mIsCommaDelim;
	private boolean     mIsSpaceDelim;
	private boolean     mIsSemiColonDelim;
	private boolean     mIsOtherDelim;
	private boolean     mIsSingleQuoteQualifier;
	private boolean     mIsDoubleQuoteQualifier;
	private boolean     mIsOtherQualifier;
	private boolean     mIsFixedWidth;	
	/**
	 * Read through isDataCached and written through setCacheData; defaults to true.
	 */
	private boolean 	mCacheData = true;
	/**
	 * Starts as a list holding only 0 (see constructor) and is stored and returned by reference,
	 * never copied.
	 */
	private ArrayList<Integer> mCutPoints;
	//Used to determine which rows to read.
	private boolean mIsAllCases = true;
	private boolean mIsFirstNumCases;
	/**
	 * Count used together with mIsFirstNumCases; the default of 1000 applies until a caller sets
	 * another.
	 */
	private int     mFirstNumCases = 1000;
	private boolean mIsRandomPercentageCases;
	/**
	 * Percentage used together with mIsRandomPercentageCases; the default is 10, and no range
	 * check is done here.
	 */
	private int     mRandomPercentageCases = 10;
	private boolean mIsTPFChanged;//State changed but not
								  //yet given to client

	private boolean mNoNewLineMode = false;
	
	/**
	 * Seeds the cut points with a single 0, so a new descriptor never holds an empty list.
	 */
	public CaseDescriptor() {
		mCutPoints = new ArrayList<Integer>();
		mCutPoints.add(Integer.valueOf(0));
		
	}
	/**
	 * Returns the live list, so a caller that changes it changes this descriptor's state.
	 */
	public ArrayList<Integer> getCutPoints() {
		return mCutPoints;
	}
	/**
	 * Keeps the reference itself; a null argument is stored as null and then returned by
	 * getCutPoints.
	 */
	public void setCutPoints(ArrayList<Integer> cutPoints) {
		this.mCutPoints = cutPoints;
	}
	public boolean isFixedWidth() {
		return mIsFixedWidth;
	}
	public void setIsFixedWidth(boolean isFixedWidth) {
		this.mIsFixedWidth = isFixedWidth;
	}
	public boolean isCommaDelim() {
		return mIsCommaDelim;
	}
	public void setIsCommaDelim(boolean isCommaDelim) {
		this.mIsCommaDelim = isCommaDelim;
	}
	public boolean isDoubleQuoteQualifier() {
		return mIsDoubleQuoteQualifier;
	}
	public void setIsDoubleQuoteQualifier(boolean isDoubleQuoteQualifier) {
		this.mIsDoubleQuoteQualifier = isDoubleQuoteQualifier;
	}
	public boolean isLineACase() {
		return mIsLineACase;
	}
	public void setIsLineACase(boolean isLineACase) {
		this.mIsLineACase = isLineACase;
	}
	public boolean isSemiColonDelim() {
		return mIsSemiColonDelim;
	}
	public void setIsSemiColonDelim(boolean isSemiColonDelim) {
		this.mIsSemiColonDelim = isSemiColonDelim;
	}
	public boolean isSingleQuoteQualifier() {
		return mIsSingleQuoteQualifier;
	}
	public void setIsSingleQuoteQualifier(boolean isSingleQuoteQualifier) {
		this.mIsSingleQuoteQualifier = isSingleQuoteQualifier;
	}
	public boolean isSpaceDelim() {
		return mIsSpaceDelim;
	}
	public void setIsSpaceDelim(boolean isSpaceDelim) {
		this.mIsSpaceDelim = isSpaceDelim;
	}
	public boolean isTabDelim() {
		return mIsTabDelim;
	}
	public void setIsTabDelim(boolean isTabDelim) {
		this.mIsTabDelim = isTabDelim;
	}
	public int getNumVarsRepresentCase() {
		return mNumVarsRepresentCase;
	}
	public void setNumVarsRepresentCase(int numVarsRepresentCase) {
		this.mNumVarsRepresentCase = numVarsRepresentCase;
	}
	public String getOtherDelimiter() {
		return mOtherDelimiter;
	}
	public void setOtherDelimiter(String delim) {
		this.mOtherDelimiter = delim;
	}
	public boolean isVarsOnFirstLine() {
		return mIsVarsOnFirstLine;
	}
	public void setIsVarsOnFirstLine(boolean isVarsOnFirstLine) {
		this.mIsVarsOnFirstLine = isVarsOnFirstLine;
	}
	public int getCaseStartLineNumber() {
		return mCaseStartLineNumber;
	}
	/**
	 * Line numbers are 1-based, as noted on the field; values below 1 are accepted unchanged.
	 */
	public void setCaseStartLineNumber(int caseStartLineNumber) {
		this.mCaseStartLineNumber = caseStartLineNumber;
	}
	public int getNumLinesRepresentCase() {
		return mNumLinesRepresentCase;
	}
	public void setNumLinesRepresentCase(int numLinesRepresentCase) {
		this.mNumLinesRepresentCase = numLinesRepresentCase;
	}
	
	public boolean isDataCached() {
		return mCacheData;
	}
	public void setCacheData(boolean mCacheData) {
		this.mCacheData = mCacheData;
	}
	public String getOtherQualifier() {
		return mOtherQualifier;
	}
	public void setOtherQualifier(String otherQualifier) {
		this.mOtherQualifier = otherQualifier;
	}
	public boolean isOtherDelim() {
		return mIsOtherDelim;
	}
	public void setIsOtherDelim(boolean isOtherDelim) {
		this.mIsOtherDelim = isOtherDelim;
	}
	public boolean isOtherQualifier() {
		return mIsOtherQualifier;
	}
	public void setIsOtherQualifier(boolean isOtherQualifier) {
		this.mIsOtherQualifier = isOtherQualifier;
	}
	public int getFirstNumCases() {
		return mFirstNumCases;
	}
	public void setFirstNumCases(int firstNumCases) {
		this.mFirstNumCases = firstNumCases;
	}
	public boolean isAllCases() {
		return mIsAllCases;
	}
	public void setIsAllCases(boolean mIsAllCases) {
		this.mIsAllCases = mIsAllCases;
	}
	public boolean isFirstNumCases() {
		return mIsFirstNumCases;
	}
	public void setIsFirstNumCases(boolean mIsFirstNumCases) {
		this.mIsFirstNumCases = mIsFirstNumCases;
	}
	public boolean isRandomPercentageCases() {
		return mIsRandomPercentageCases;
	}
	public void setIsRandomPercentageCases(boolean mIsRandomPercentageCases) {
		this.mIsRandomPercentageCases = mIsRandomPercentageCases;
	}
	public int getRandomPercentageCases() {
		return mRandomPercentageCases;
	}
	public void setRandomPercentageCases(int mRandomPercentageCases) {
		this.mRandomPercentageCases = mRandomPercentageCases;
	}	
	public boolean isReadFromTPF() {
		return mIsReadFromTPF;
	}
	public void setIsReadFromTPF(boolean isReadFromTPF) {
		this.mIsReadFromTPF = isReadFromTPF;
	}
	public boolean isTPFModified() {
		return mIsTPFChanged;
	}
	public void setTPFModified(boolean mIsTPFChanged) {
		this.mIsTPFChanged = mIsTPFChanged;
	}
	public boolean isNoNewLineMode() {
		return mNoNewLineMode;
	}
	/**
	 * The coupling is one-way: turning the mode on sets mIsLineACase false, but turning it off
	 * leaves mIsLineACase false, so a later setIsLineACase(true) is needed to restore one case per
	 * line.
	 */
	public void setNoNewLineMode(boolean newLineMode) {
		this.mNoNewLineMode = newLineMode;		
		//a line is not a case in no new-line mode
		if (mNoNewLineMode) {
			mIsLineACase = false;
		}
	}

}
