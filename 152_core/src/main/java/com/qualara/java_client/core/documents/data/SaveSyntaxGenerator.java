/*
 * Builds the command text for saving data in one of many file formats, choosing the command and
 * its subcommands from the save type held in a SaveOptions object. getSaveSyntax walks one chain
 * of save-type tests and fills a single buffer with the matching branch. That branch appends the
 * output file, format subcommands, optional field-name, cell and value-file subcommands, and the
 * caller's drop or keep list, and the method then closes the command with a period. It next asks
 * the repository about the same file path and, when that file carries attribute syntax, appends a
 * REPOSITORY ATTRIBUTES command. getValueFileBase is the only helper and serves the SAS branches
 * that write a value-label file.
 */
package com.qualara.java_client.core.documents.data;

import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.uitools.util.CharacterUtil;

/**
 * Has only static members and no fields, so nothing is shared between calls.
 */
public class SaveSyntaxGenerator {

    /**
     * Returns the command text for options, and the result always begins with a newline. Only the
     * first matching branch runs, and the period and newline that end its command are appended
     * once, after the whole chain. A save type with no branch therefore yields just "\n.\n" plus
     * any repository command. Options must be non-null, since getSaveTypeOption is called on it
     * before anything else.
     */
    public static String getSaveSyntax(SaveOptions options) {
        // The leading newline is part of the returned text, so the command starts on a fresh line
        // after whatever text precedes it.
        StringBuffer syntax = new StringBuffer("\n");
        // <SAV_COMMAND
        if (options.getSaveTypeOption() == SaveOptions.SaveType.SAV) {
            // For SAV with file name text F and no drop list, the buffer ends as "\nSAVE
            // OUTFILE=F\n  /COMPRESSED.\n". The file name is appended exactly as
            // getFileNamePathSafeForSyntax returns it, and no quoting is added here. The VALFILE
            // name and the repository URI, by contrast, go through CharacterUtil.smartQuote.
            syntax.append("SAVE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            // A null drop list means no subcommand at all. Otherwise the returned text is appended
            // right after the previous subcommand, and no newline or slash is added here, so any
            // separator has to come from the returned text itself.
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
            syntax.append("\n  /COMPRESSED");
        }
        // SAV_COMMAND>
        // <SAV7_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.SAV_7) {
            syntax.append("SAVE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            // Same as the SAV branch, except that /VERSION=2 sits between the file name and the
            // drop list.
            syntax.append("\n  /VERSION=2");
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
            syntax.append("\n  /COMPRESSED");
        }
        // SAV7_COMMAND>
        // <PORT_SAV_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.SPSS_PC) {
            // The PC format goes through SAVE TRANSLATE with MAP and REPLACE like the other
            // translated formats, and it also takes /COMPRESSED.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=PC");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            // Here /COMPRESSED comes before the drop list, the reverse of the two SAV branches,
            // where the drop list precedes /COMPRESSED.
            syntax.append("\n  /COMPRESSED");
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // PORT_SAV_COMMAND>
        // <SPSS_PORT_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.SPSS_PORT) {
            // EXPORT carries only the file name and the optional drop list; this type writes no
            // TYPE, MAP or REPLACE subcommand.
            syntax.append("EXPORT OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // SPSS_PORT_COMMAND>
        // <TSV_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.DATA_TAB) {
            // Tab-delimited output. The CSV branch below builds the same subcommands and differs
            // only in /TYPE=CSV.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=TAB");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            // Field names are written only when the options ask for variable names; when the flag
            // is false, the subcommand is left out entirely.
            if (options.getWriteVarNamesSyntax()) {
                syntax.append("\n  /FIELDNAMES");
            }
            // Exactly one CELLS subcommand is always written: LABELS when value labels are
            // requested, VALUES otherwise.
            if (options.getSaveValueLabelsSyntax()) {
                syntax.append("\n  /CELLS=LABELS");
            }
            else {
                syntax.append("\n  /CELLS=VALUES");
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // TSV_COMMAND>
        // <CSV_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.CSV) {
            // Same structure as the tab branch, including the FIELDNAMES and CELLS choices.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=CSV");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getWriteVarNamesSyntax()) {
                syntax.append("\n  /FIELDNAMES");
            }
            if (options.getSaveValueLabelsSyntax()) {
                syntax.append("\n  /CELLS=LABELS");
            }
            else {
                syntax.append("\n  /CELLS=VALUES");
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // CSV_COMMAND>
        // <DAT_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.DATA_ASCII) {
            // WRITE takes a keep list instead of a drop list. With file text F and no keep list,
            // the result is "\nWRITE OUTFILE=F\n  TABLE /ALL.\nEXECUTE.\n", which is two commands
            // in one string.
            syntax.append("WRITE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  TABLE");
            // A non-null keep string goes on its own line after TABLE. A null one falls back to
            // /ALL, so every variable is written.
            String kv = options.getKeepVarsString();
            if (kv != null) {
                syntax.append("\n");
                syntax.append(kv);
            }
            else {
                syntax.append(" /ALL");
            }
            // The period ends the WRITE command and EXECUTE starts on a new line; the shared
            // terminator appended after the chain then ends EXECUTE. Without this line, that
            // terminator would close WRITE itself and no EXECUTE would follow.
            syntax.append(".\nEXECUTE");
        }
        // DAT_COMMAND>
        // <XLS5_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.XLS_2) {
            // Version 2 spreadsheets get FIELDNAMES when requested but never a CELLS subcommand,
            // unlike the version 8 and 12 branches below.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=XLS");
            syntax.append("\n  /VERSION=2");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getWriteVarNamesSyntax()) {
                syntax.append("\n  /FIELDNAMES");
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // XLS5_COMMAND>
        // <XLS8_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.XLS_97) {
            // Version 8 adds the same LABELS-or-VALUES choice as the tab and CSV branches.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=XLS");
            syntax.append("\n  /VERSION=8");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getWriteVarNamesSyntax()) {
                syntax.append("\n  /FIELDNAMES");
            }
            if (options.getSaveValueLabelsSyntax()) {
                syntax.append("\n  /CELLS=LABELS");
            }
            else {
                syntax.append("\n  /CELLS=VALUES");
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // XLS8_COMMAND>
        // <XLS12_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.XLS_X) {
            // Identical to the version 8 branch apart from /VERSION=12.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=XLS");
            syntax.append("\n  /VERSION=12");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getWriteVarNamesSyntax()) {
                syntax.append("\n  /FIELDNAMES");
            }
            if (options.getSaveValueLabelsSyntax()) {
                syntax.append("\n  /CELLS=LABELS");
            }
            else {
                syntax.append("\n  /CELLS=VALUES");
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // XLS12_COMMAND>
        // <WK3_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.WK_3) {
            // The WK3, WK1, WKS and SYLK branches share one shape: TYPE, MAP, REPLACE, then
            // optional FIELDNAMES and the drop list, with no CELLS subcommand. Only the TYPE value
            // differs among them.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=WK3");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getWriteVarNamesSyntax()) {
                syntax.append("\n  /FIELDNAMES");
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // WK3_COMMAND>
        // <WK1_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.WK_1) {
            // TYPE=WK1; otherwise the same as the WK3 branch.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=WK1");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getWriteVarNamesSyntax()) {
                syntax.append("\n  /FIELDNAMES");
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // WK1_COMMAND>
        // <WKS_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.WK_S) {
            // TYPE=WKS; otherwise the same as the WK3 branch.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=WKS");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getWriteVarNamesSyntax()) {
                syntax.append("\n  /FIELDNAMES");
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // WKS_COMMAND>
        // <SYLK_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.SYLK) {
            // The SYLK save type is written as /TYPE=SLK; otherwise the same as the WK3 branch.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=SLK");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getWriteVarNamesSyntax()) {
                syntax.append("\n  /FIELDNAMES");
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // SYLK_COMMAND>
        // <DBASE4_SAVE_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.DBASE_4) {
            // The three DBF branches differ only in VERSION (4, 3 or 2). They write neither
            // FIELDNAMES nor CELLS, whatever the options say.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=DBF");
            syntax.append("\n  /VERSION=4");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // DBASE4_SAVE_COMMAND>
        // <DBASE3_SAVE_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.DBASE_3) {
            // DBF version 3, with the same subcommands as version 4.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=DBF");
            syntax.append("\n  /VERSION=3");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // DBASE3_SAVE_COMMAND>
        // <DBASE2_SAVE_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.DBASE_2) {
            // DBF version 2, with the same subcommands as version 4.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=DBF");
            syntax.append("\n  /VERSION=2");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // DBASE2_SAVE_COMMAND>
        // <SAS6FOR16_SAVE_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.SAS_V6WIN) {
            // Each SAS branch except transport writes TYPE, VERSION and PLATFORM, then MAP and
            // REPLACE. It then writes VALFILE only when value labels are to be saved to a file,
            // and last the drop list.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=SAS");
            syntax.append("\n  /VERSION=6");
            syntax.append("\n  /PLATFORM=WINDOWS");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getSaveValueLabelsToFileSyntax()) {
                // Cuts the file name at its last dot and adds ".sas", so "C:\data\survey.sas7bdat"
                // names the value file "C:\data\survey.sas". A file name without a dot gets ".sas"
                // appended.
                String tmpVal = getValueFileBase(options.getFileNamePath());
                // The base comes from getFileNamePath, not from the syntax-safe name used for
                // OUTFILE. Quoting is added only by CharacterUtil.smartQuote on the next line.
                String valFileName = tmpVal.concat(".sas");
                // Written on a new line as "  /VALFILE=" followed by the quoted name, and always
                // before the drop list.
                syntax.append("\n  /VALFILE=" + CharacterUtil.smartQuote(valFileName));
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.SAS_V6UNIX) {
            // Version 6 for UNIX; the VALFILE rule and the subcommand order match the Windows
            // branch.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=SAS");
            syntax.append("\n  /VERSION=6");
            syntax.append("\n  /PLATFORM=UNIX");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getSaveValueLabelsToFileSyntax()) {
                // Same rule as the Windows version 6 branch.
                String tmpVal = getValueFileBase(options.getFileNamePath());
                String valFileName = tmpVal.concat(".sas");
                syntax.append("\n  /VALFILE=" + CharacterUtil.smartQuote(valFileName));
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // <SAS6ALPHA_SAVE_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.SAS_V6ALPHA) {
            // Version 6 with PLATFORM=ALPHA; otherwise the same as the other version 6 branches.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=SAS");
            syntax.append("\n  /VERSION=6");
            syntax.append("\n  /PLATFORM=ALPHA");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getSaveValueLabelsToFileSyntax()) {
                // Same rule as the Windows version 6 branch.
                String tmpVal = getValueFileBase(options.getFileNamePath());
                String valFileName = tmpVal.concat(".sas");
                syntax.append("\n  /VALFILE=" + CharacterUtil.smartQuote(valFileName));
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // SAS6ALPHA_SAVE_COMMAND>
        // <SAS7FOR16_SHORT_SAVE_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.SAS_V7WIN_SHORT) {
            // The SAS_V7WIN_SHORT and SAS_V7WIN_LONG branches append exactly the same text, so the
            // resulting command does not show which of the two was chosen.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=SAS");
            syntax.append("\n  /VERSION=7");
            syntax.append("\n  /PLATFORM=WINDOWS");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getSaveValueLabelsToFileSyntax()) {
                // Same rule as the Windows version 6 branch.
                String tmpVal = getValueFileBase(options.getFileNamePath());
                String valFileName = tmpVal.concat(".sas");
                syntax.append("\n  /VALFILE=" + CharacterUtil.smartQuote(valFileName));
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // SAS7FOR16_SHORT_SAVE_COMMAND>
        // <SAS7FOR16_LONG_SAVE_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.SAS_V7WIN_LONG) {
            // Subcommands here match the short-name branch above, line for line.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=SAS");
            syntax.append("\n  /VERSION=7");
            syntax.append("\n  /PLATFORM=WINDOWS");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getSaveValueLabelsToFileSyntax()) {
                // Same rule as the Windows version 6 branch.
                String tmpVal = getValueFileBase(options.getFileNamePath());
                String valFileName = tmpVal.concat(".sas");
                syntax.append("\n  /VALFILE=" + CharacterUtil.smartQuote(valFileName));
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // SAS7FOR16_LONG_SAVE_COMMAND>
        // <SAS7UNIX_SAVE_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.SAS_V7UNIX) {
            // Version 7 for UNIX, in the same subcommand order as the Windows version 7 branches.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=SAS");
            syntax.append("\n  /VERSION=7");
            syntax.append("\n  /PLATFORM=UNIX");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getSaveValueLabelsToFileSyntax()) {
                // Same rule as the Windows version 6 branch.
                String tmpVal = getValueFileBase(options.getFileNamePath());
                String valFileName = tmpVal.concat(".sas");
                syntax.append("\n  /VALFILE=" + CharacterUtil.smartQuote(valFileName));
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // SAS7UNIX_SAVE_COMMAND>
        // <SAS9FOR32_SAVE_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.SAS_V9WIN) {
            // Version 9 for Windows, in the same subcommand order as the version 6 and 7 branches.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=SAS");
            syntax.append("\n  /VERSION=9");
            syntax.append("\n  /PLATFORM=WINDOWS");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getSaveValueLabelsToFileSyntax()) {
                // Same rule as the Windows version 6 branch.
                String tmpVal = getValueFileBase(options.getFileNamePath());
                String valFileName = tmpVal.concat(".sas");
                syntax.append("\n  /VALFILE=" + CharacterUtil.smartQuote(valFileName));
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // SAS9FOR32_SAVE_COMMAND>
        // <SAS9UNIX_SAVE_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.SAS_V9UNIX) {
            // Version 9 for UNIX; VALFILE again depends only on the value-labels-to-file flag.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=SAS");
            syntax.append("\n  /VERSION=9");
            syntax.append("\n  /PLATFORM=UNIX");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            if (options.getSaveValueLabelsToFileSyntax()) {
                // Same rule as the Windows version 6 branch.
                String tmpVal = getValueFileBase(options.getFileNamePath());
                String valFileName = tmpVal.concat(".sas");
                syntax.append("\n  /VALFILE=" + CharacterUtil.smartQuote(valFileName));
            }
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // SAS9UNIX_SAVE_COMMAND>
        // <SAS_XPT_SAVE_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.SAS_TRANSPORT) {
            // Transport output uses VERSION=X with no PLATFORM. It never writes VALFILE, even when
            // value labels to a file are requested.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=SAS");
            syntax.append("\n  /VERSION=X");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // SAS_XPT_SAVE_COMMAND>
        // <STATA_45_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.STATA_4_5) {
            // STATA_4_5 is written as VERSION=5 and, like version 6, has no EDITION subcommand.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=STATA");
            syntax.append("\n  /VERSION=5");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // STATA_45_COMMAND>
        // <STATA_6_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.STATA_6) {
            // Version 6 Stata output carries only TYPE, VERSION, MAP, REPLACE and the optional
            // drop list.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=STATA");
            syntax.append("\n  /VERSION=6");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // STATA_6_COMMAND>
        // <STATA_7IC_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.STATA_7_IC) {
            // From version 7 on, the Stata branches add EDITION: INTERCOOLED for the IC types and
            // SE for the SE types.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=STATA");
            syntax.append("\n  /VERSION=7");
            syntax.append("\n  /EDITION=INTERCOOLED");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // STATA_7IC_COMMAND>
        // <STATA_7SE_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.STATA_7_SE) {
            // Same as the version 7 intercooled branch, but with EDITION=SE.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=STATA");
            syntax.append("\n  /VERSION=7");
            syntax.append("\n  /EDITION=SE");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // STATA_7SE_COMMAND>
        // <STATA_8IC_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.STATA_8_IC) {
            // Version 8 intercooled, with the same structure as version 7.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=STATA");
            syntax.append("\n  /VERSION=8");
            syntax.append("\n  /EDITION=INTERCOOLED");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // STATA_8IC_COMMAND>
        // <STATA_8SE_COMMAND
        else if (options.getSaveTypeOption() == SaveOptions.SaveType.STATA_8_SE) {
            // Version 8 with EDITION=SE; this is the last branch before the shared terminator.
            syntax.append("SAVE TRANSLATE OUTFILE=");
            String fileName = options.getFileNamePathSafeForSyntax();
            syntax.append(fileName);
            syntax.append("\n  /TYPE=STATA");
            syntax.append("\n  /VERSION=8");
            syntax.append("\n  /EDITION=SE");
            syntax.append("\n  /MAP");
            syntax.append("\n  /REPLACE");
            String dc = options.getDropVariablesSyntax();
            if (dc != null) {
                syntax.append(dc);
            }
        }
        // STATA_8SE_COMMAND>
        syntax.append(".\n");

        // Repository attributes for files stored in the repository
        PesFile resourceRef = PES_Repository.getPesFile(options.getFileNamePath());
        // The lookup uses the raw file path rather than the syntax-safe text. A null result skips
        // the second command.
        if (resourceRef != null) {
            // A file found in the repository but with null attribute syntax also gets no
            // REPOSITORY ATTRIBUTES command.
            if (resourceRef.getResourceAttributesSyntax() != null) {
                // Starts a second command after the save command's terminator and names the file
                // by its repository URI, quoted through CharacterUtil.smartQuote.
                syntax.append("REPOSITORY ATTRIBUTES\n  FILE=");
                syntax.append(CharacterUtil.smartQuote(resourceRef.getUri()));
                // The attribute text is appended as is, with no separator added, just as the drop
                // list is in the save command.
                syntax.append(resourceRef.getResourceAttributesSyntax());
                // Closes the REPOSITORY ATTRIBUTES command with its own period and newline.
                syntax.append(".\n");
            }
        }
        // The buffer holds at most two commands, or three for the WRITE branch when EXECUTE is
        // counted.
        return syntax.toString();
    }

    /**
     * Returns path without its final extension, for naming the SAS value file; path must be
     * non-null. A dot counts only when it falls after the last forward or back slash. So
     * "/home/u/v1.0/data" is kept whole and becomes "/home/u/v1.0/data.sas" once the caller
     * appends the extension.
     */
    private static String getValueFileBase(String path) {
        // lastIndexOf returns -1 when there is no dot.
        int dot = path.lastIndexOf(".");
        // Comparing against the later of the two separator positions handles both slash styles.
        // With "report.csv", both separator positions are -1 and the dot is at 6, so "report" is
        // returned. With no dot, -1 is never greater than the separator maximum, which is at least
        // -1, so the path comes back whole.
        return dot > Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) ? path.substring(0, dot) : path;
    }
}
