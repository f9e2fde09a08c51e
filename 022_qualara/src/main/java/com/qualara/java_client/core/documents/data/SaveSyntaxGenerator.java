/*
 * Turns a SaveOptions object into command syntax text that writes the current data to a file in
 * one of many formats. getSaveSyntax reads the save type and runs exactly one branch. Each branch
 * writes a command keyword with the syntax-safe output path, then its own fixed run of subcommands
 * and option-driven flags, then the drop-variables text when the options supply it. The SAV and
 * ZSAV branches can add a password clause from getEncryptFileSyntax, and the SAS branches can add
 * a value-label file path from getValueFilePath. After the one shared terminator, a repository
 * attribute block is appended when the repository has an entry for the raw output path.
 */
package com.qualara.java_client.core.documents.data;

import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.uitools.util.CharacterUtil;

/**
 * Builds the command syntax that saves or exports the active data file in the chosen format.
 */
public class SaveSyntaxGenerator {
  
  
  /**
   * Returns the whole syntax as one string: a leading newline, the command for the chosen type
   * ended by a period and newline, and optionally a REPOSITORY ATTRIBUTES block. Nothing is
   * validated here; the options object supplies the escaped path, the drop or keep text and every
   * flag. When the type matches no branch, the command part is empty and the result is just a
   * newline and the terminating period plus any repository block.
   */
  public static String getSaveSyntax(final SaveOptions options) {
    final StringBuffer sb = new StringBuffer();
    // Every result starts with a line break, so the generated command begins on its own line even
    // when the caller concatenates it after other text.
    sb.append("\n");

    // The type is compared by identity against each constant in turn and only the first match
    // writes anything, so each constant must appear in just one branch.
    final SaveOptions.SaveType sType = options.getSaveTypeOption();
    if(sType == SaveOptions.SaveType.SAV) {
      sb.append("SAVE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      // Drop-variables text is appended as-is with no separator, so it has to carry its own line
      // break and slash; a null value adds nothing, and every variable is then written.
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
      sb.append("\n  /COMPRESSED");
      // The clause is added only when a password object exists; an empty password still produces
      // the bare /PASSPROTECT subcommand, because getEncryptFileSyntax adds the PASSWORD part only
      // for non-empty text.
      if(options.getEncryptFilePassword() != null) {
        String fe = getEncryptFileSyntax(options.getEncryptFilePassword(), options.getPasswordMangled());
        if(fe != null) sb.append(fe);
      }
    } else if(sType == SaveOptions.SaveType.ZSAV) {
      sb.append("SAVE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
      // Identical to the SAV branch except that /ZCOMPRESSED replaces /COMPRESSED.
      sb.append("\n  /ZCOMPRESSED");
      if(options.getEncryptFilePassword() != null) {
        String fe = getEncryptFileSyntax(options.getEncryptFilePassword(), options.getPasswordMangled());
        if(fe != null) sb.append(fe);
      }
    } else if(sType == SaveOptions.SaveType.SAV_7) {
      sb.append("SAVE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      // The version 7 variant puts /VERSION=2 before the drop text and never adds a password
      // clause, even when one is set.
      sb.append("\n  /VERSION=2");
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
      sb.append("\n  /COMPRESSED");
    } else if(sType == SaveOptions.SaveType.SPSS_PC) {
      // Unlike most translate branches, the drop text comes after the fixed subcommands here,
      // including after /COMPRESSED.
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=PC");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      sb.append("\n  /COMPRESSED");
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.SPSS_PORT) {
      // Portable export takes only the path and the optional drop text, with no map, replace or
      // compression subcommands.
      sb.append("EXPORT OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.DATA_TAB) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=TAB");
      // Whether ENCODING is written depends on the requested encoding being non-empty, but the
      // quoted value comes from getFileEncodingUTF8OrLocale, so the written name can differ from
      // the one requested.
      if(options.getFileEncodingRequested() != null && options.getFileEncodingRequested().length() > 0) {
        sb.append("\n  /ENCODING='");
        sb.append(options.getFileEncodingUTF8OrLocale());
        sb.append("'");
      }
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      // The header row and the label-or-value cell choice are independent flags; exactly one CELLS
      // subcommand is always written for this format.
      if(options.getWriteVarNamesSyntax()) sb.append("\n  /FIELDNAMES");
      if(options.getSaveValueLabelsSyntax()) {
        sb.append("\n  /CELLS=LABELS");
      }  else {
        sb.append("\n  /CELLS=VALUES");
      }
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.CSV) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=CSV");
      if(options.getFileEncodingRequested() != null && options.getFileEncodingRequested().length() > 0) {
        sb.append("\n  /ENCODING='");
        sb.append(options.getFileEncodingUTF8OrLocale());
        sb.append("'");
      }
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      if(options.getWriteVarNamesSyntax()) sb.append("\n  /FIELDNAMES");
      if(options.getSaveValueLabelsSyntax()) {
        sb.append("\n  /CELLS=LABELS");
      }  else {
        sb.append("\n  /CELLS=VALUES");
      }
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.DATA_ASCII) {
      // WRITE uses plain keywords without slashes for ENCODING and TABLE, and a keep list instead
      // of a drop list. With no encoding and no keep list, the full result is a newline, "WRITE
      // OUTFILE=" and the path, then "\n  TABLE /ALL.\nEXECUTE.\n".
      sb.append("WRITE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      if(options.getFileEncodingRequested() != null && options.getFileEncodingRequested().length() > 0) {
        sb.append("\n  ENCODING='");
        sb.append(options.getFileEncodingUTF8OrLocale());
        sb.append("'");
      }
      sb.append("\n  TABLE");
      // A non-null keep string goes on its own line after TABLE; null falls back to writing all
      // variables.
      String ds = options.getKeepVarsString();
      if(ds != null) {
        sb.append("\n");
        sb.append(ds);
      } else {
        sb.append(" /ALL");
      }
      // This period ends the WRITE command; the EXECUTE that follows is ended by the shared
      // terminator after the branches.
      sb.append(".\nEXECUTE");
    } else if(sType == SaveOptions.SaveType.XLS_2) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      // The version 2 spreadsheet type offers the header row but writes no CELLS subcommand,
      // unlike the version 8 and version 12 branches below.
      sb.append("\n  /TYPE=XLS");
      sb.append("\n  /VERSION=2");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      if(options.getWriteVarNamesSyntax()) sb.append("\n  /FIELDNAMES");
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.XLS_97) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=XLS");
      sb.append("\n  /VERSION=8");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      if(options.getWriteVarNamesSyntax()) sb.append("\n  /FIELDNAMES");
      if(options.getSaveValueLabelsSyntax()) {
        sb.append("\n  /CELLS=LABELS");
      }  else {
        sb.append("\n  /CELLS=VALUES");
      }
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.XLS_X) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=XLS");
      sb.append("\n  /VERSION=12");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      if(options.getWriteVarNamesSyntax()) sb.append("\n  /FIELDNAMES");
      if(options.getSaveValueLabelsSyntax()) {
        sb.append("\n  /CELLS=LABELS");
      }  else {
        sb.append("\n  /CELLS=VALUES");
      }
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.ODF_CALC) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      // The OpenDocument branch follows the same pattern as the newer spreadsheet types, with
      // header row and CELLS choice.
      sb.append("\n  /TYPE=ODF");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      if(options.getWriteVarNamesSyntax()) sb.append("\n  /FIELDNAMES");
      if(options.getSaveValueLabelsSyntax()) {
        sb.append("\n  /CELLS=LABELS");
      }  else {
        sb.append("\n  /CELLS=VALUES");
      }
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.WK_3) {
      // The three worksheet types and SYLK differ only in the TYPE value; none of them writes a
      // CELLS subcommand.
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=WK3");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      if(options.getWriteVarNamesSyntax()) sb.append("\n  /FIELDNAMES");
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.WK_1) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=WK1");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      if(options.getWriteVarNamesSyntax()) sb.append("\n  /FIELDNAMES");
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.WK_S) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=WKS");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      if(options.getWriteVarNamesSyntax()) sb.append("\n  /FIELDNAMES");
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.SYLK) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=SLK");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      if(options.getWriteVarNamesSyntax()) sb.append("\n  /FIELDNAMES");
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.DBASE_4) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      // The three dBASE branches differ only in the VERSION number and never write a header-row or
      // CELLS subcommand.
      sb.append("\n  /TYPE=DBF");
      sb.append("\n  /VERSION=4");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.DBASE_3) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=DBF");
      sb.append("\n  /VERSION=3");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.DBASE_2) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=DBF");
      sb.append("\n  /VERSION=2");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.SAS_V6WIN) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=SAS");
      sb.append("\n  /VERSION=6");
      sb.append("\n  /PLATFORM=WINDOWS");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      // The value-label file sits next to the output. Everything after the last dot in the file
      // name is replaced by ".sas" (or ".sas" is appended when the name has no dot), so
      // "C:\data\survey.sas7bdat" becomes "C:\data\survey.sas". The
      // raw path is used here, not the syntax-safe form, because smartQuote quotes the result.
      if(options.getSaveValueLabelsToFileSyntax()) {
        final String valuePath = getValueFilePath(options.getFileNamePath());
        sb.append("\n  /VALFILE=").append(com.qualara.uitools.util.CharacterUtil.smartQuote(valuePath));
      }
      final String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.SAS_V6UNIX) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=SAS");
      sb.append("\n  /VERSION=6");
      sb.append("\n  /PLATFORM=UNIX");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      // Same value-label file rule as the Windows version 6 branch, with only the platform
      // changed.
      if(options.getSaveValueLabelsToFileSyntax()) {
        final String valuePath = getValueFilePath(options.getFileNamePath());
        sb.append("\n  /VALFILE=").append(com.qualara.uitools.util.CharacterUtil.smartQuote(valuePath));
      }
      final String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.SAS_V6ALPHA) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=SAS");
      sb.append("\n  /VERSION=6");
      sb.append("\n  /PLATFORM=ALPHA");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      if(options.getSaveValueLabelsToFileSyntax()) {
        final String valuePath = getValueFilePath(options.getFileNamePath());
        sb.append("\n  /VALFILE=").append(com.qualara.uitools.util.CharacterUtil.smartQuote(valuePath));
      }
      final String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.SAS_V7WIN_SHORT) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=SAS");
      sb.append("\n  /VERSION=7");
      sb.append("\n  /PLATFORM=WINDOWS");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      if(options.getSaveValueLabelsToFileSyntax()) {
        final String valuePath = getValueFilePath(options.getFileNamePath());
        sb.append("\n  /VALFILE=").append(com.qualara.uitools.util.CharacterUtil.smartQuote(valuePath));
      }
      final String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.SAS_V7WIN_LONG) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=SAS");
      sb.append("\n  /VERSION=7");
      // Writes exactly the same text as the SAS_V7WIN_SHORT branch above.
      sb.append("\n  /PLATFORM=WINDOWS");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      if(options.getSaveValueLabelsToFileSyntax()) {
        final String valuePath = getValueFilePath(options.getFileNamePath());
        sb.append("\n  /VALFILE=").append(com.qualara.uitools.util.CharacterUtil.smartQuote(valuePath));
      }
      final String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.SAS_V7UNIX) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=SAS");
      sb.append("\n  /VERSION=7");
      sb.append("\n  /PLATFORM=UNIX");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      if(options.getSaveValueLabelsToFileSyntax()) {
        final String valuePath = getValueFilePath(options.getFileNamePath());
        sb.append("\n  /VALFILE=").append(com.qualara.uitools.util.CharacterUtil.smartQuote(valuePath));
      }
      final String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.SAS_V9WIN) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=SAS");
      sb.append("\n  /VERSION=9");
      sb.append("\n  /PLATFORM=WINDOWS");
      // Only the version 9 SAS branches can write an ENCODING subcommand, placed before /MAP.
      if(options.getFileEncodingRequested() != null && options.getFileEncodingRequested().length() > 0) {
        sb.append("\n  /ENCODING='");
        sb.append(options.getFileEncodingUTF8OrLocale());
        sb.append("'");
      }
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      if(options.getSaveValueLabelsToFileSyntax()) {
        final String valuePath = getValueFilePath(options.getFileNamePath());
        sb.append("\n  /VALFILE=").append(com.qualara.uitools.util.CharacterUtil.smartQuote(valuePath));
      }
      final String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.SAS_V9UNIX) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=SAS");
      sb.append("\n  /VERSION=9");
      sb.append("\n  /PLATFORM=UNIX");
      if(options.getFileEncodingRequested() != null && options.getFileEncodingRequested().length() > 0) {
        sb.append("\n  /ENCODING='");
        sb.append(options.getFileEncodingUTF8OrLocale());
        sb.append("'");
      }
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      if(options.getSaveValueLabelsToFileSyntax()) {
        final String valuePath = getValueFilePath(options.getFileNamePath());
        sb.append("\n  /VALFILE=").append(com.qualara.uitools.util.CharacterUtil.smartQuote(valuePath));
      }
      final String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.SAS_TRANSPORT) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=SAS");
      // The transport type has no platform and no value-label file option.
      sb.append("\n  /VERSION=X");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      final String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.STATA_4_5) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=STATA");
      sb.append("\n  /VERSION=5");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      final String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.STATA_6) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=STATA");
      sb.append("\n  /VERSION=6");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      final String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.STATA_7_IC) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=STATA");
      sb.append("\n  /VERSION=7");
      // From Stata version 7 on, an EDITION subcommand follows the version; versions 5 and 6 have
      // none.
      sb.append("\n  /EDITION=INTERCOOLED");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      final String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.STATA_7_SE) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=STATA");
      sb.append("\n  /VERSION=7");
      sb.append("\n  /EDITION=SE");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      final String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.STATA_8_IC) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=STATA");
      sb.append("\n  /VERSION=8");
      sb.append("\n  /EDITION=INTERCOOLED");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      final String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    } else if(sType == SaveOptions.SaveType.STATA_8_SE) {
      sb.append("SAVE TRANSLATE OUTFILE=");
      sb.append(options.getFileNamePathSafeForSyntax());
      sb.append("\n  /TYPE=STATA");
      sb.append("\n  /VERSION=8");
      sb.append("\n  /EDITION=SE");
      sb.append("\n  /MAP");
      sb.append("\n  /REPLACE");
      final String ds = options.getDropVariablesSyntax();
      if(ds != null) sb.append(ds);
    }
    // Single terminator shared by all branches; the branches themselves never close the command,
    // except WRITE, which closes itself before EXECUTE.
    sb.append(".\n");
    
    // After the save command, write repository attribute syntax if the file has any.
    final PesFile pfile = PES_Repository.getPesFile(options.getFileNamePath());
    if(pfile != null && pfile.getResourceAttributesSyntax() != null) {
      sb.append("REPOSITORY ATTRIBUTES\n");
      sb.append("  FILE=");
      sb.append(com.qualara.uitools.util.CharacterUtil.smartQuote(pfile.getUri()));
      sb.append(pfile.getResourceAttributesSyntax());
      sb.append(".\n");
    }

    return sb.toString();
  }
  
  /**
   * Builds the password clause for the native save command. The /PASSPROTECT subcommand is always
   * returned; PASSWORD and ENCRYPTEDPW are added only for a non-empty password. For password "abc"
   * and false, the text is "\n  /PASSPROTECT  PASSWORD=", then smartQuote("abc"), then "
   * ENCRYPTEDPW=NO". The flag tells the consumer whether the password text is already encrypted;
   * the password itself is passed through unchanged apart from quoting.
   */
  public static String getEncryptFileSyntax(final String password, final boolean passwordIsEncrypted) {
    final StringBuffer fe = new StringBuffer();
    fe.append("\n  /PASSPROTECT");
    if(password != null && password.length() > 0) {
      fe.append("  PASSWORD=").append(com.qualara.uitools.util.CharacterUtil.smartQuote(password));
      fe.append("  ENCRYPTEDPW=");
      if(passwordIsEncrypted) {
        fe.append("YES");
      } else {
        fe.append("NO");
      }
    }
    return fe.toString();
  }
  
  /**
   * Derives the SAS value-label file path from the raw output path, which must not be null. For
   * "/home/u.v/data" the only dot lies in a directory name, so ".sas" is appended to get
   * "/home/u.v/data.sas"; for "/x/.profile" the base becomes "/x/" and the result is "/x/.sas".
   */
  private static String getValueFilePath(final String path) {
    // Both slash styles are checked, so Windows and Unix paths are handled alike; when neither
    // occurs, sep is -1.
    final int sep = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
    final int dot = path.lastIndexOf('.');
    // A dot counts as an extension only when it lies after the last separator. When both indexes
    // are -1, as for "survey", the comparison fails and the whole name is kept.
    final String base = dot > sep ? path.substring(0, dot) : path;
    return base.concat(".sas");
  }
  
  
}
