/*
 * Builds the text of a save command for a dataset from a SaveOptions object, choosing the command
 * keyword and its subcommands by the requested SaveType. getSaveSyntax walks one long comparison
 * chain and appends indented subcommand lines to a StringBuilder. It then ends the command with a
 * period and, when a repository record exists for the output path, appends a second command that
 * re-applies that record's attributes. getSasLabelsFileName supplies the label-file path for the
 * SAS branches, and getEncryptFileSyntax supplies the password subcommand for the SAV, ZSAV and
 * SAV_CP branches. No state is kept between calls; every method is static and works only on its
 * arguments.
 */
package com.qualara.java_client.core.documents.data;

import static com.qualara.uitools.util.CharacterUtil.smartQuote;

import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.SaveOptions.SaveType;

/**
 * 
 * Provides the syntax that matches the {@link SaveOptions}
 *
 */
public class SaveSyntaxGenerator {
	
	
	/**
	 * Returns syntax for saving a dataset, using the specified options.
	 * 
	 * @param options - the requested SaveOptions
	 * @return the syntax for saving that dataset.
	 */
	public static String getSaveSyntax(SaveOptions options) {
		// Every subcommand appended later begins with its own "\n  " prefix, so no branch leaves a
		// trailing newline; the period added at the end lands directly after the last subcommand.
		StringBuilder sb = new StringBuilder("\n"); // add one line above save statement
		
		// The type is read once and compared by identity against enum constants. A null type, or
		// one that no branch handles, matches nothing, so the method returns "\n.\n" plus any
		// repository command.
		SaveType saveType = options.getSaveTypeOption();
		// Native branches append the path, then the drop-variable text exactly as SaveOptions
		// returns it, then the compression keyword. The drop text is appended with no separator,
		// so any newline or slash it needs must already be in it.
		if (saveType == SaveType.SAV) {			
			sb.append("SAVE OUTFILE=");			
			sb.append(options.getFileNamePathSafeForSyntax());
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
			sb.append("\n  /COMPRESSED");
			// A non-null but empty password still yields a bare /PASSPROTECT line, because
			// getEncryptFileSyntax adds the PASSWORD part only for a non-empty string.
			if (options.getEncryptFilePassword() != null) {
				String encryptFileString = getEncryptFileSyntax(options.getEncryptFilePassword(), options.getPasswordMangled());
				if (encryptFileString != null) {
					sb.append(encryptFileString);
				}
			}
		} else if (saveType == SaveType.ZSAV) {
			sb.append("SAVE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
			// ZSAV builds the same lines as SAV; only the compression keyword differs.
			sb.append("\n  /ZCOMPRESSED");
			if (options.getEncryptFilePassword() != null) {
				String encryptFileString = getEncryptFileSyntax(options.getEncryptFilePassword(), options.getPasswordMangled());
				if (encryptFileString != null) {
					sb.append(encryptFileString);
				}
			}			
		} 
		// This starts a second if/else chain rather than continuing the first. Because each branch
		// compares against a different constant, at most one branch across both chains runs for a
		// given type.
		if (saveType == SaveType.SAV_CP) {			
			// SAV_CP uses SAVE CODEPAGE and always writes ENCODING='LOCALE'; the requested file
			// encoding is not consulted here.
			sb.append("SAVE CODEPAGE OUTFILE=");			
			sb.append(options.getFileNamePathSafeForSyntax());
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
			sb.append("\n  /ENCODING='LOCALE'");
			if (options.getEncryptFilePassword() != null) {
				String encryptFileString = getEncryptFileSyntax(options.getEncryptFilePassword(), options.getPasswordMangled());
				if (encryptFileString != null) {
					sb.append(encryptFileString);
				}
			}
		} else if (saveType == SaveType.SAV_7) {
			// SAV_7 puts /VERSION=2 before the drop list and never adds a /PASSPROTECT line, even
			// when a password is set.
			sb.append("SAVE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());			
			sb.append("\n  /VERSION=2");
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
			sb.append("\n  /COMPRESSED");
		} else if (saveType == SaveType.SPSS_PC) {
			// For SPSS_PC the drop list comes after /COMPRESSED, unlike the native branches, where
			// it precedes the compression keyword.
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());	
			sb.append("\n  /TYPE=PC");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");
			sb.append("\n  /COMPRESSED");
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.SPSS_PORT) {			
			// EXPORT gets only the path and the drop list; no MAP, REPLACE or compression lines
			// are written.
			sb.append("EXPORT OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.DATA_TAB) {			
				// The tab-delimited branch always writes MAP, REPLACE and a CELLS line; FIELDNAMES
				// and ENCODING are conditional.
				sb.append("SAVE TRANSLATE OUTFILE=");
				sb.append(options.getFileNamePathSafeForSyntax());	
				sb.append("\n  /TYPE=TAB");
				if (options.getFileEncodingRequested()!= null && options.getFileEncodingRequested().length()>0) { // encoding option was explicitly selected for this file type
					sb.append("\n  /ENCODING='");
					// The requested encoding string only decides whether ENCODING appears at all.
					// The value written is whatever getFileEncodingUTF8OrLocale returns, not the
					// requested string itself.
					sb.append(options.getFileEncodingUTF8OrLocale());
					sb.append("'");
				}
				sb.append("\n  /MAP");
				sb.append("\n  /REPLACE");
				if (options.getWriteVarNamesSyntax()) {
					sb.append("\n  /FIELDNAMES");
				}
				// CELLS is always present: LABELS when value labels are to be saved, otherwise
				// VALUES.
				if (options.getSaveValueLabelsSyntax()) {
					sb.append("\n  /CELLS=LABELS");
				} else {
					sb.append("\n  /CELLS=VALUES");
				}
				String drops = options.getDropVariablesSyntax();
				if (drops != null) {
					sb.append(drops);
				}
		} else if (saveType == SaveType.CSV) {
			// CSV writes the same subcommands in the same order as the tab-delimited branch; only
			// TYPE differs.
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());	
			sb.append("\n  /TYPE=CSV");
			if (options.getFileEncodingRequested()!= null && options.getFileEncodingRequested().length()>0) { // encoding option was explicitly selected for this file type
				sb.append("\n  /ENCODING='");
				sb.append(options.getFileEncodingUTF8OrLocale());
				sb.append("'");
			}
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");
			if (options.getWriteVarNamesSyntax()) {
				sb.append("\n  /FIELDNAMES");
			}
			if (options.getSaveValueLabelsSyntax()) {
				sb.append("\n  /CELLS=LABELS");
			} else {
				sb.append("\n  /CELLS=VALUES");
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.DATA_ASCII) {
			// WRITE uses a different layout from SAVE: ENCODING and TABLE carry no leading slash,
			// and the drop list is never used; variable selection comes from getKeepVarsString
			// instead.
			sb.append("WRITE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());	
			if (options.getFileEncodingRequested()!= null && options.getFileEncodingRequested().length()>0) { // encoding option was explicitly selected for this file type
				sb.append("\n  ENCODING='");
				sb.append(options.getFileEncodingUTF8OrLocale());
				sb.append("'");
			}
			sb.append("\n  TABLE");
			// A non-null keep list goes on its own line after TABLE. A null one puts " /ALL" on
			// the TABLE line instead, giving "  TABLE /ALL".
			String whichVars = options.getKeepVarsString();
			if (whichVars != null) {
				sb.append("\n");
				sb.append(whichVars);
			} else {
				sb.append(" /ALL");
			}
			// The WRITE command is closed here and EXECUTE follows. EXECUTE is then ended by the
			// shared period at the end of the method, so the tail reads "TABLE /ALL.\nEXECUTE.\n".
			sb.append(".\n");
			sb.append("EXECUTE");			
		} else if (saveType == SaveType.XLS_2) {			
			// XLS_2 writes no CELLS line and no VALUE option on FIELDNAMES; the label flags are
			// ignored for this type.
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=XLS");
			sb.append("\n  /VERSION=2");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");
			if (options.getWriteVarNamesSyntax()) {
				sb.append("\n  /FIELDNAMES");
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.XLS_97) {			
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=XLS");
			sb.append("\n  /VERSION=8");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");
			// The VALUE choice is attached to FIELDNAMES only when field names are written. With
			// getWriteVarNamesSyntax false, the getWriteVarNamesLabelsSyntax flag has no effect.
			if (options.getWriteVarNamesSyntax()) {
				sb.append("\n  /FIELDNAMES");
				if (options.getWriteVarNamesLabelsSyntax()) {
					sb.append(" VALUE=LABELS");  // LABELS
				} else {
					sb.append(" VALUE=NAMES");	//NAMES	
				}
			}
			if (options.getSaveValueLabelsSyntax()) {
				sb.append("\n  /CELLS=LABELS");
			} else {
				sb.append("\n  /CELLS=VALUES");
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.XLS_X) {			
			// XLS_X defers REPLACE or APPEND until after CELLS, because the choice depends on
			// whether a sheet is named.
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=XLS");
			sb.append("\n  /VERSION=12");
			sb.append("\n  /MAP");
			// determine REPLACE vs APPEND at sheet level	
			if (options.getWriteVarNamesSyntax()) {
				sb.append("\n  /FIELDNAMES");
				if (options.getWriteVarNamesLabelsSyntax()) {
					sb.append(" VALUE=LABELS");  // LABELS
				} else {
					sb.append(" VALUE=NAMES");	//NAMES	
				}
			}
			if (options.getSaveValueLabelsSyntax()) {
				sb.append("\n  /CELLS=LABELS");
			} else {
				sb.append("\n  /CELLS=VALUES");
			}
			// getSheetName must return non-null, since trim is called on it directly. A name of "
			// Results " is trimmed to "Results" before quoting, while an all-blank name writes no
			// EXCELOPTIONS line and falls back to /REPLACE.
			if (options.getSheetName().trim().length() > 0) {
				sb.append("\n  /EXCELOPTIONS SHEET=" + smartQuote(options.getSheetName().trim()));
				// APPEND can only be emitted together with a named sheet; without a sheet name the
				// append flag is ignored.
				if (options.isAppendSheetToExistingFile()) {
					sb.append("\n  /APPEND");
				} else {
					sb.append("\n  /REPLACE");
				}
			} else {
				sb.append("\n  /REPLACE");
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.ODF_CALC) {			
			// ODF follows the same pattern as the tab-delimited branch but never writes ENCODING.
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=ODF");			
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");
			if (options.getWriteVarNamesSyntax()) {
				sb.append("\n  /FIELDNAMES");
			}
			if (options.getSaveValueLabelsSyntax()) {
				sb.append("\n  /CELLS=LABELS");
			} else {
				sb.append("\n  /CELLS=VALUES");
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.WK_3) {
			// The WK3, WK1, WKS and SYLK branches differ only in the TYPE keyword; each writes
			// MAP, REPLACE, optional FIELDNAMES and the drop list.
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=WK3");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");
			if (options.getWriteVarNamesSyntax()) {
				sb.append("\n  /FIELDNAMES");
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.WK_1) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=WK1");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");
			if (options.getWriteVarNamesSyntax()) {
				sb.append("\n  /FIELDNAMES");
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.WK_S) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=WKS");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");
			if (options.getWriteVarNamesSyntax()) {
				sb.append("\n  /FIELDNAMES");
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.SYLK) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=SLK");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");
			if (options.getWriteVarNamesSyntax()) {
				sb.append("\n  /FIELDNAMES");
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.DBASE_4) {
			// The three dBASE branches differ only in the VERSION number and offer no field-name,
			// label or encoding options.
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=DBF");
			sb.append("\n  /VERSION=4");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");			
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.DBASE_3) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=DBF");
			sb.append("\n  /VERSION=3");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");			
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.DBASE_2) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=DBF");
			sb.append("\n  /VERSION=2");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");			
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.SAS_V6WIN) {
			// Each SAS branch writes TYPE=SAS with a VERSION and PLATFORM pair, then MAP and
			// REPLACE.
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=SAS");
			sb.append("\n  /VERSION=6");
			sb.append("\n  /PLATFORM=WINDOWS");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			// VALFILE is written only when labels are to be saved to a separate file, and it
			// always comes after REPLACE and before the drop list.
			if (options.getSaveValueLabelsToFileSyntax()) {
				String sasLblsFileName;
				// The label file takes the output path with its last extension swapped for ".sas",
				// so "C:\data\survey.sas7bdat" gives "C:\data\survey.sas"; a file name without an
				// extension gets ".sas" appended. The unescaped path is
				// used here and quoted by smartQuote, not the syntax-safe form used for OUTFILE.
				sasLblsFileName = getSasLabelsFileName(options.getFileNamePath());
				sb.append("\n  /VALFILE=").append(smartQuote(sasLblsFileName));
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.SAS_V6UNIX) {
			// SAS_V6UNIX and SAS_V6ALPHA repeat the Windows version-6 branch with a different
			// PLATFORM value.
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=SAS");
			sb.append("\n  /VERSION=6");
			sb.append("\n  /PLATFORM=UNIX");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			if (options.getSaveValueLabelsToFileSyntax()) {
				String sasLblsFileName;
				sasLblsFileName = getSasLabelsFileName(options.getFileNamePath());
				sb.append("\n  /VALFILE=").append(smartQuote(sasLblsFileName));
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.SAS_V6ALPHA) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=SAS");
			sb.append("\n  /VERSION=6");
			sb.append("\n  /PLATFORM=ALPHA");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			if (options.getSaveValueLabelsToFileSyntax()) {
				String sasLblsFileName;
				sasLblsFileName = getSasLabelsFileName(options.getFileNamePath());
				sb.append("\n  /VALFILE=").append(smartQuote(sasLblsFileName));
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.SAS_V7WIN_SHORT) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=SAS");
			sb.append("\n  /VERSION=7");
			sb.append("\n  /PLATFORM=WINDOWS");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			if (options.getSaveValueLabelsToFileSyntax()) {
				String sasLblsFileName;
				sasLblsFileName = getSasLabelsFileName(options.getFileNamePath());
				sb.append("\n  /VALFILE=").append(smartQuote(sasLblsFileName));
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.SAS_V7WIN_LONG) {
			// SAS_V7WIN_LONG emits exactly the same lines as SAS_V7WIN_SHORT, so the two types
			// produce identical syntax.
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=SAS");
			sb.append("\n  /VERSION=7");
			sb.append("\n  /PLATFORM=WINDOWS");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			if (options.getSaveValueLabelsToFileSyntax()) {
				String sasLblsFileName;
				sasLblsFileName = getSasLabelsFileName(options.getFileNamePath());
				sb.append("\n  /VALFILE=").append(smartQuote(sasLblsFileName));
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.SAS_V7UNIX) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=SAS");
			sb.append("\n  /VERSION=7");
			sb.append("\n  /PLATFORM=UNIX");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			if (options.getSaveValueLabelsToFileSyntax()) {
				String sasLblsFileName;
				sasLblsFileName = getSasLabelsFileName(options.getFileNamePath());
				sb.append("\n  /VALFILE=").append(smartQuote(sasLblsFileName));
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.SAS_V9WIN) {
			// The version-9 branches are the only SAS branches that can write ENCODING. It appears
			// before MAP, under the same non-empty requested-encoding test used by the text
			// formats.
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=SAS");
			sb.append("\n  /VERSION=9");
			sb.append("\n  /PLATFORM=WINDOWS");
			if (options.getFileEncodingRequested()!= null && options.getFileEncodingRequested().length()>0) {
				sb.append("\n  /ENCODING='");
				sb.append(options.getFileEncodingUTF8OrLocale());
				sb.append("'");
			}
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			if (options.getSaveValueLabelsToFileSyntax()) {
				String sasLblsFileName;
				sasLblsFileName = getSasLabelsFileName(options.getFileNamePath());
				sb.append("\n  /VALFILE=").append(smartQuote(sasLblsFileName));
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.SAS_V9UNIX) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=SAS");
			sb.append("\n  /VERSION=9");
			sb.append("\n  /PLATFORM=UNIX");
			if (options.getFileEncodingRequested()!= null && options.getFileEncodingRequested().length()>0) {
				sb.append("\n  /ENCODING='");
				sb.append(options.getFileEncodingUTF8OrLocale());
				sb.append("'");
			}
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			if (options.getSaveValueLabelsToFileSyntax()) {
				String sasLblsFileName;
				sasLblsFileName = getSasLabelsFileName(options.getFileNamePath());
				sb.append("\n  /VALFILE=").append(smartQuote(sasLblsFileName));
			}
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.SAS_TRANSPORT) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=SAS");
			// The transport branch writes VERSION=X with no PLATFORM, and it has no VALFILE option
			// even when the labels-to-file flag is set.
			sb.append("\n  /VERSION=X");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_4_5) {
			// STATA_4_5 writes VERSION=5, and neither it nor STATA_6 writes an EDITION line.
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=5");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_6) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=6");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_7_IC) {
			// From version 7 on, each Stata version has an INTERCOOLED and an SE branch that
			// differ only in the EDITION line.
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=7");
			sb.append("\n  /EDITION=INTERCOOLED");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_7_SE) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=7");
			sb.append("\n  /EDITION=SE");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_8_IC) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=8");
			sb.append("\n  /EDITION=INTERCOOLED");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_8_SE) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=8");
			sb.append("\n  /EDITION=SE");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_9_IC) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=9");
			sb.append("\n  /EDITION=INTERCOOLED");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_9_SE) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=9");
			sb.append("\n  /EDITION=SE");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		}  else if (saveType == SaveType.STATA_10_IC) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=10");
			sb.append("\n  /EDITION=INTERCOOLED");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_10_SE) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=10");
			sb.append("\n  /EDITION=SE");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_11_IC) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=11");
			sb.append("\n  /EDITION=INTERCOOLED");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_11_SE) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=11");
			sb.append("\n  /EDITION=SE");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_12_IC) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=12");
			sb.append("\n  /EDITION=INTERCOOLED");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_12_SE) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=12");
			sb.append("\n  /EDITION=SE");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_13_IC) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=13");
			sb.append("\n  /EDITION=INTERCOOLED");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_13_SE) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=13");
			sb.append("\n  /EDITION=SE");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_14_IC) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=14");
			sb.append("\n  /EDITION=INTERCOOLED");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		} else if (saveType == SaveType.STATA_14_SE) {
			sb.append("SAVE TRANSLATE OUTFILE=");
			sb.append(options.getFileNamePathSafeForSyntax());
			sb.append("\n  /TYPE=STATA");
			sb.append("\n  /VERSION=14");
			sb.append("\n  /EDITION=SE");
			sb.append("\n  /MAP");
			sb.append("\n  /REPLACE");	
			String drops = options.getDropVariablesSyntax();
			if (drops != null) {
				sb.append(drops);
			}
		}
		// This period ends whichever command the branches built, or EXECUTE in the WRITE case.
		sb.append(".\n");

		// if dataset has resource Attributes, apply them to new file
		PesFile pesFile = PES_Repository.getPesFile(options.getFileNamePath());
		// A record found without attribute syntax adds nothing, so a missing record and an empty
		// record give the same output.
		if (pesFile != null && pesFile.getResourceAttributesSyntax() != null) {
			sb.append("REPOSITORY ATTRIBUTES\n  FILE=");
			// The FILE value is the record's URI rather than the output path. The attribute syntax
			// is appended with no separator after the quoted URI, so it must begin with its own
			// newline or subcommand text.
			sb.append(smartQuote(pesFile.getUri()));
			sb.append(pesFile.getResourceAttributesSyntax());
			sb.append(".\n");
		}
		
		// The result always ends with ".\n", either from the save command or from the repository
		// command.
		return sb.toString();
	}

	/**
	 * Strips the last extension from the file-name part of the path and appends ".sas". A dot that
	 * lies inside a directory name is not treated as an extension.
	 */
	private static String getSasLabelsFileName(String path) {
		// With no dot, lastIndexOf gives -1, and with no separator the maximum below is also -1.
		// For "data" the test -1 <= -1 holds, giving "data.sas", and for "a.b" dot is 1, giving
		// "a.sas".
		int dot = path.lastIndexOf(".");
		// Comparing against the last separator of either kind handles both path styles. For
		// "/home/u/v1.2/data" the dot at 9 lies before the last '/' at 12, so nothing is stripped
		// and the result is "/home/u/v1.2/data.sas".
		if (dot <= Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'))) {
			dot = path.length();
		}
		// A leading-dot name such as "/tmp/.profile" has its dot after the separator, so
		// everything after the slash is dropped, giving "/tmp/.sas".
		return path.substring(0, dot).concat(".sas");
	}

	/**
	 * Always returns text starting with "\n  /PASSPROTECT", never null. A null or empty password
	 * yields only that line, and passwordMangled is then ignored.
	 */
	public static String getEncryptFileSyntax(String password, boolean passwordMangled) {
		StringBuilder sb = new StringBuilder();
		sb.append("\n  /PASSPROTECT");
		if (password != null && password.length()>0) {
			// Options are separated by two spaces on the same line. For password "pw" with
			// passwordMangled false, the result is "\n  /PASSPROTECT  PASSWORD=" followed by
			// smartQuote("pw") and "  ENCRYPTEDPW=NO".
			sb.append("  PASSWORD=").append(smartQuote(password));
			sb.append("  ENCRYPTEDPW=");
			// ENCRYPTEDPW reports YES only when the caller says the password string is already in
			// mangled form; the string itself is written as given either way.
			if (passwordMangled) {
				sb.append("YES");
			} else {
				sb.append("NO");
			}
		}
		
		return sb.toString();
	}


}
