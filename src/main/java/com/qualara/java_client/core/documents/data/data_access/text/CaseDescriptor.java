/*
 * Holds the settings that say how a text file is split into cases and variables: which delimiter
 * and qualifier flags are on, where variable names and case data begin, how many lines or
 * variables form one case, which subset of cases to read, and how values are typed and cached.
 * Each setter stores its value without checks. Only two setters touch a second field:
 * setVarsAtTopOfFile also sets the variable start line, and enabling setNoNewLineMode clears the
 * line-per-case flag. Nothing here stops several delimiter, qualifier or case-selection flags from
 * being on at once, so callers decide how they combine.
 */
package com.qualara.java_client.core.documents.data.data_access.text;

import java.util.ArrayList;

public class CaseDescriptor {

	private boolean mIsReadFromTPF = false;
	/**
	 * Stored boxed but only written through setIsLineACase and setNoNewLineMode, which autobox a
	 * primitive, so isLineACase can unbox it without meeting null.
	 */
	private Boolean mIsLineACase = Boolean.TRUE;
	/**
	 * Line numbers in this class count from 1, as setVarsAtTopOfFile uses 1 for the top line;
	 * these defaults mean one line and one variable per case, with cases starting on the first
	 * line.
	 */
	private int mNumLinesRepresentCase = 1;
	private int mNumVarsRepresentCase = 1;
	private int mCaseStartLineNumber = 1;
	private String mOtherDelimiter, mOtherQualifier;
	/**
	 * Left at 0 until setVarsAtTopOfFile or setVarsStartLineNumber runs.
	 */
	private int mVarsStartLineNumber;
	private boolean mHasVarsAtTopOfFile, mIsTabDelim, mIsCommaDelim,
			mIsSpaceDelim, mIsSemiColonDelim, mIsOtherDelim;
	private boolean mIsSingleQuoteQualifier, mIsDoubleQuoteQualifier,
			mIsOtherQualifier, mIsFixedWidth;
	private boolean mCacheData = true;
	/**
	 * The constructor seeds this with a single 0. getCutPoints hands out the live list, so a
	 * caller's edits show up here, and setCutPoints swaps in the caller's list rather than copying
	 * it.
	 */
	private ArrayList<Integer> mCutPoints;
	/**
	 * The three case-selection modes are separate booleans: all cases is on by default, while the
	 * first-N count (1000) and random percentage (10) only hold values until their flags are set.
	 */
	private boolean mIsAllCases = true;
	private boolean mIsFirstNumCases;
	private int mFirstNumCases = 1000;
	private boolean mIsRandomPercentageCases;
	private int mRandomPercentageCases = 10;
	private boolean mIsTPFChanged;
	private boolean mNoNewLineMode = false;
	private boolean mStripLeadingSpaces = false, mStripTrailingSpaces = false;
	private boolean mDecimalSymbolIsPeriod = true;
	/**
	 * A percentage, 95 by default, returned unchanged by its getter.
	 */
	private double mPercentageOfValuesToDetermineType = 95;
	/**
	 * Defaults to -1; this class passes the value through without reading it.
	 */
	private int mLinesToScanForDataFormat = -1;
	/**
	 * Package-private, unlike the other fields, so classes in this package can read it directly as
	 * well as through isCacheDataLocally.
	 */
	boolean mCacheDataLocally = true;
	
	/**
	 * Starting the cut-point list with 0 means it is never empty before setCutPoints is called.
	 */
	public CaseDescriptor(){
		mCutPoints = new ArrayList<Integer>();
		mCutPoints.add(0);
	}

	public ArrayList<Integer> getCutPoints() {
		return mCutPoints;
	}
	
	public void setCutPoints(ArrayList<Integer> cutPoints) {
		mCutPoints = cutPoints;
	}

	public boolean isFixedWidth() {
		return mIsFixedWidth;
	}

	public void setIsFixedWidth(boolean isFixedWidth) {
		mIsFixedWidth = isFixedWidth;
	}

	public boolean isCommaDelim() {
		return mIsCommaDelim;
	}

	public void setIsCommaDelim(boolean isCommaDelim) {
		mIsCommaDelim = isCommaDelim;
	}

	public boolean isDoubleQuoteQualifier() {
		return mIsDoubleQuoteQualifier;
	}

	public void setIsDoubleQuoteQualifier(boolean isDoubleQuoteQualifier) {
		mIsDoubleQuoteQualifier = isDoubleQuoteQualifier;
	}

	public boolean isLineACase() {
		return mIsLineACase;
	}

	public void setIsLineACase(boolean isLineACase) {
		mIsLineACase = isLineACase;
	}

	public boolean isSemiColonDelim() {
		return mIsSemiColonDelim;
	}

	public void setIsSemiColonDelim(boolean isSemiColonDelim) {
		mIsSemiColonDelim = isSemiColonDelim;
	}

	public boolean isSingleQuoteQualifier() {
		return mIsSingleQuoteQualifier;
	}

	public void setIsSingleQuoteQualifier(boolean isSingleQuoteQualifier) {
		mIsSingleQuoteQualifier = isSingleQuoteQualifier;
	}

	public boolean isSpaceDelim() {
		return mIsSpaceDelim;
	}

	public void setIsSpaceDelim(boolean isSpaceDelim) {
		mIsSpaceDelim = isSpaceDelim;
	}

	public boolean isTabDelim() {
		return mIsTabDelim;
	}

	public void setIsTabDelim(boolean isTabDelim) {
		mIsTabDelim = isTabDelim;
	}

	public int getNumVarsRepresentCase() {
		return mNumVarsRepresentCase;
	}

	public void setNumVarsRepresentCase(int numVarsRepresentCase) {
		mNumVarsRepresentCase = numVarsRepresentCase;
	}

	public String getOtherDelimiter() {
		return mOtherDelimiter;
	}

	public void setOtherDelimiter(String otherDelimiter) {
		mOtherDelimiter = otherDelimiter;
	}

	public boolean hasVarsAtTopOfFile() {
		return mHasVarsAtTopOfFile;
	}

	public int getVarsStartLineNumber() {
		return mVarsStartLineNumber;
	}

	public void setVarsStartLineNumber(int varsStartLineNumber) {
		mVarsStartLineNumber = varsStartLineNumber;
	}

	public void setVarsAtTopOfFile(boolean hasVarsAtTopOfFile) {
		mVarsStartLineNumber = hasVarsAtTopOfFile ? 1 : 2;
		mHasVarsAtTopOfFile = hasVarsAtTopOfFile;
	}

	public int getCaseStartLineNumber() {
		return mCaseStartLineNumber;
	}

	public void setCaseStartLineNumber(int caseStartLineNumber) {
		mCaseStartLineNumber = caseStartLineNumber;
	}

	public int getNumLinesRepresentCase() {
		return mNumLinesRepresentCase;
	}

	public void setNumLinesRepresentCase(int numLinesRepresentCase) {
		mNumLinesRepresentCase = numLinesRepresentCase;
	}

	/**
	 * Reads mCacheData, a separate flag from mCacheDataLocally behind isCacheDataLocally.
	 */
	public boolean isDataCached() {
		return mCacheData;
	}

	public void setCacheData(boolean cacheData) {
		mCacheData = cacheData;
	}

	public String getOtherQualifier() {
		return mOtherQualifier;
	}

	public void setOtherQualifier(String otherQualifier) {
		mOtherQualifier = otherQualifier;
	}

	public boolean isOtherDelim() {
		return mIsOtherDelim;
	}

	public void setIsOtherDelim(boolean isOtherDelim) {
		mIsOtherDelim = isOtherDelim;
	}

	public boolean isOtherQualifier() {
		return mIsOtherQualifier;
	}

	public void setIsOtherQualifier(boolean isOtherQualifier) {
		mIsOtherQualifier = isOtherQualifier;
	}

	public int getFirstNumCases() {
		return mFirstNumCases;
	}

	public void setFirstNumCases(int firstNumCases) {
		mFirstNumCases = firstNumCases;
	}

	public boolean isAllCases() {
		return mIsAllCases;
	}

	public void setIsAllCases(boolean isAllCases) {
		mIsAllCases = isAllCases;
	}

	public boolean isFirstNumCases() {
		return mIsFirstNumCases;
	}

	public void setIsFirstNumCases(boolean isFirstNumCases) {
		mIsFirstNumCases = isFirstNumCases;
	}

	public boolean isRandomPercentageCases() {
		return mIsRandomPercentageCases;
	}

	public void setIsRandomPercentageCases(boolean isRandomPercentageCases) {
		mIsRandomPercentageCases = isRandomPercentageCases;
	}

	public int getRandomPercentageCases() {
		return mRandomPercentageCases;
	}

	public void setRandomPercentageCases(int randomPercentageCases) {
		mRandomPercentageCases = randomPercentageCases;
	}

	public boolean isReadFromTPF() {
		return mIsReadFromTPF;
	}

	public void setIsReadFromTPF(boolean isFromTPF) {
		mIsReadFromTPF = isFromTPF;
	}

	public boolean isTPFModified() {
		return mIsTPFChanged;
	}

	public void setTPFModified(boolean changed) {
		mIsTPFChanged = changed;
	}

	public boolean isNoNewLineMode() {
		return mNoNewLineMode;
	}

	/**
	 * Enabling forces line-is-a-case to false, but disabling leaves it untouched. So turning the
	 * mode on and then off keeps isLineACase false until setIsLineACase(true) is called.
	 */
	public void setNoNewLineMode(boolean noNewLineMode) {
		mNoNewLineMode = noNewLineMode;
		if (mNoNewLineMode)
			mIsLineACase = false;
	}

	public boolean isStripTrailingSpaces() {
		return mStripTrailingSpaces;
	}

	public void setStripTrailingSpaces(boolean stripTrailingSpaces) {
		mStripTrailingSpaces = stripTrailingSpaces;
	}

	public boolean isStripLeadingSpaces() {
		return mStripLeadingSpaces;
	}

	public void setStripLeadingSpaces(boolean stripLeadingSpaces) {
		mStripLeadingSpaces = stripLeadingSpaces;
	}

	public boolean isDecimalSymbolPeriod() {
		return mDecimalSymbolIsPeriod;
	}

	public void setIsDecimalSymbolPeriod(boolean isPeriod) {
		mDecimalSymbolIsPeriod = isPeriod;
	}

	public double getPercentageOfValuesToDetermineType() {
		return mPercentageOfValuesToDetermineType;
	}

	public void setPercentageOfValuesToDetermineType(
			double percentageOfValuesToDetermineType) {
		mPercentageOfValuesToDetermineType = percentageOfValuesToDetermineType;
	}

	public int getLinesToScanForDataFormat() {
		return mLinesToScanForDataFormat;
	}

	public void setLinesToScanForDataFormat(int linesToScanForDataFormat) {
		mLinesToScanForDataFormat = linesToScanForDataFormat;
	}

	public void setCacheDataLocally(boolean cacheDataLocally) {
		mCacheDataLocally = cacheDataLocally;
	}

	public boolean isCacheDataLocally() {
		return mCacheDataLocally;
	}
}
