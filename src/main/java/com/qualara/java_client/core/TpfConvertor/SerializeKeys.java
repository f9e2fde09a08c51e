/*
 * Names every setting key used in TPF files, grouped as case descriptor, auto-detect, data format
 * and variable descriptor keys. SerializeData writes the string values, not the constant names,
 * into files and matches them on read. Changing a value therefore makes existing files carry a key
 * the reader no longer recognizes.
 */
package com.qualara.java_client.core.TpfConvertor;

public interface SerializeKeys
{
	// Case Descriptor
	public final static String CD_VARSLINES = "CD_VARSLINES";
	public final static String CD_MISSVALUS = "CD_MISSVALUS";
	public final static String CD_CASELINE = "CD_CASELINE";
	public final static String CD_DELIMSTR = "CD_DELIMSTR";
	public final static String CD_ISOTHRDLM = "CD_ISOTHRDLM";
	public final static String CD_OTHRDLM = "CD_OTHRDLM";
	/**
	 * Stored as an int count followed by one int per point, not as a single typed value.
	 */
	public final static String CD_CUT_POINTS = "CD_CUT_POINTS";
	public final static String CD_IS_DECIMAL_SYMBOL_PERIOD = "CD_IS_DECIMAL_SYMBOL_PERIOD";
	public final static String CD_REMOVE_TRAILING_SPACES = "CD_REMOVE_TRAILING_SPACES";
	public final static String CD_REMOVE_LEADLING_SPACES = "CD_REMOVE_LEADLING_SPACES";
	public final static String CD_PERCENT_VALUES_DETERMINE_TYPE = "CD_PERCENT_VALUES_DETERMINE_TYPE";
	
	// Auto detect data
	public final static String AD_AUTO_RECOGNIZE_DATESTIMES = "AD_AUTO_RECOGNIZE_DATESTIMES";
	/**
	 * This key and the other AD_ keys have no entry in SerializeData's type map, so a file that
	 * holds one of them fails to load with UnsupportedOperationException.
	 */
	public final static String AD_LINES_TO_SCAN_DETERMINE_TYPE = "AD_LINES_TO_SCAN_DETERMINE_TYPE";
	/**
	 * Lookups compare this text, which is spelled differently from the constant's name, so the
	 * text is what a file must contain.
	 */
	public final static String AD_PRESERVE_USER_SPECIFIED_TYPES = "AD_PRESERVE_USER_SPECIFIEC_TYPES";


	// Data format descriptor Part
	public final static String DF_DELIM = "DF_DELIM";
	public final static String DF_NCASES = "DF_NCASES";
	public final static String DF_PERCNT = "DF_PERCNT";
	public final static String DF_NUMIMP = "DF_NUMIMP";
	public final static String DF_LINESCASE = "DF_LINESCASE";
	public final static String DF_FSTDATA = "DF_FSTDATA";
	public final static String DF_VARSTOP = "DF_VARSTOP";
	public final static String DF_VAR_START_LINE_NUM = "DF_VAR_START_LINE_NUM";
	public final static String DF_SAMPLE = "DF_SAMPLE";
	public final static String DF_FIXLINES = "DF_FIXLINES";	
	public final static String DF_CACHE = "DF_CACHE";	

	public final static String DF_ISSINGLEQUAL = "DF_ISSINGLEQUAL";
	public final static String DF_ISDOUBLEQUAL = "DF_ISDOUBLEQUAL";
	public final static String DF_ISOTHERQUAL = "DF_ISOTHERQUAL";
	public final static String DF_TQUAL = "DF_TQUAL";
	/**
	 * Holds a Vector of per-variable maps keyed by the VD_ constants, written with a count and
	 * per-map sizes.
	 */
	public final static String DF_VARDESC = "DF_VARDESC";
	
	// Variable Descriptor
	public final static String VD_VARLEN = "VD_VARLEN";
	public final static String VD_VARLINE = "VD_VARLINE";
	public final static String VD_VARCOL = "VD_VARCOL";
	public final static String VD_FORMWID = "VD_FORMWID";
	public final static String VD_DATEFCODE = "VD_DATEFCODE";
	/**
	 * Stored as the enum's ordinal int.
	 */
	public final static String VD_VARTYPE = "VD_VARTYPE";
	public final static String VD_ISVALLAB = "VD_ISVALLAB";
	public final static String VD_ORIGVNAME = "VD_ORIGVNAME";
	public final static String VD_STRDATEF = "VD_STRDATEF";
	public final static String VD_STRVARNAME = "VD_STRVARNAME";
	public final static String VD_DECPOINTS = "VD_DECPOINTS";		
}
