/*
 * Holds the string keys under which text-import settings are stored in serialized data, and
 * SerializeDataReader looks values up with them. CD_ keys hold case-layout settings, DF_ keys
 * file-format settings, and VD_ keys the fields of each per-variable map inside the DF_VARDESC
 * list.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

/** 
 * Used as a strings interface of keys for serialize obj use
 */

public interface SerializeKeys {
    /* CaseDescriptor keys */
    public static final String CD_VARSLINES         = "CD_VARSLINES"; 
    public static final String CD_MISSVALUS         = "CD_MISSVALUS";
    public static final String CD_CASELINE          = "CD_CASELINE";
    /**
     * Its value is a string scanned for comma, space, semicolon and tab, and each character found
     * turns on its own delimiter flag.
     */
    public static final String CD_DELIMSTR          = "CD_DELIMSTR";
    public static final String CD_ISOTHRDLM        = "CD_ISOTHRDLM";
    public static final String CD_OTHRDLM           = "CD_OTHRDLM";
    /**
     * Holds a list of Integer positions; only the current-format reader uses it, and the
     * old-format reader rebuilds cut points from VD_VARCOL.
     */
    public static final String CD_CUT_POINTS        = "CD_CUT_POINTS";
    /**
     * These four keys are optional; the reader checks containsKey before reading them.
     */
    public static final String CD_IS_DECIMAL_SYMBOL_PERIOD = "CD_IS_DECIMAL_SYMBOL_PERIOD";
    public static final String CD_REMOVE_TRAILING_SPACES = "CD_REMOVE_TRAILING_SPACES";
    public static final String CD_REMOVE_LEADLING_SPACES = "CD_REMOVE_LEADLING_SPACES";
    public static final String CD_PERCENT_VALUES_DETERMINE_TYPE = "CD_PERCENT_VALUES_DETERMINE_TYPE";
    
    public static final String AD_AUTO_RECOGNIZE_DATESTIMES = "AD_AUTO_RECOGNIZE_DATESTIMES";
    public static final String AD_LINES_TO_SCAN_DETERMINE_TYPE = "AD_LINES_TO_SCAN_DETERMINE_TYPE";
    public static final String AD_PRESERVE_USER_SPECIFIED_TYPES = "AD_PRESERVE_USER_SPECIFIEC_TYPES";
    
	/**
	 * True means delimited data; the reader stores fixed width as its negation.
	 */
	public static final String DF_DELIM             = "DF_DELIM"; 
    public static final String DF_NCASES            = "DF_NCASES"; 
    public static final String DF_PERCNT            = "DF_PERCNT";
    /**
     * Selects the import mode: 0 means all cases, 1 the first DF_NCASES cases, and any other value
     * a random DF_PERCNT percentage.
     */
    public static final String DF_NUMIMP            = "DF_NUMIMP";
    public static final String DF_LINESCASE         = "DF_LINESCASE";
    public static final String DF_FSTDATA           = "DF_FSTDATA";        
    public static final String DF_VARSTOP           = "DF_VARSTOP";
    /**
     * The row where the variable names start in the file( Not necessarily the first line of the file)
     */
    public static final String DF_VAR_START_LINE_NUM = "DF_VAR_START_LINE_NUM";
    public static final String DF_SAMPLE            = "DF_SAMPLE";
    public static final String DF_FIXLINES          = "DF_FIXLINES";
    public static final String DF_CACHE             = "DF_CACHE";
    public static final String DF_ISSINGLEQUAL      = "DF_ISSINGLEQUAL";
    public static final String DF_ISDOUBLEQUAL      = "DF_ISDOUBLEQUAL";
    public static final String DF_ISOTHERQUAL       = "DF_ISOTHERQUAL";
    public static final String DF_TQUAL             = "DF_TQUAL";
    /**
     * Maps to a Vector of HashMaps, one per variable, each keyed by the VD_ constants below.
     */
    public static final String DF_VARDESC           = "DF_VARDESC";              
    /* VariableDescriptor keys */    
    public static final String VD_VARLEN            = "VD_VARLEN";
    public static final String VD_VARLINE           = "VD_VARLINE";
    public static final String VD_VARCOL            = "VD_VARCOL";    
    public static final String VD_FORMWID           = "VD_FORMWID";
    public static final String VD_DATEFCODE         = "VD_DATEFCODE";
    public static final String VD_VARTYPE           = "VD_VARTYPE";
    public static final String VD_ISVALLAB          = "VD_ISVALLAB";
    public static final String VD_ORIGVNAME         = "VD_ORIGVNAME";
    /**
     * Optional Integer date type for the variable, read only by the current-format reader.
     */
    public static final String VD_STRDATEF          = "VD_STRDATEF";
    public static final String VD_STRVARNAME        = "VD_STRVARNAME";
    public static final String VD_DECPOINTS         = "VD_DECPOINTS";
}
