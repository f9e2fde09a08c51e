/*
 * Builds the command syntax that imports a delimited or fixed-width text file, and parses sample
 * lines of that file to guess delimiters, qualifiers, cut points and variables. TextDac is the
 * data access component: generateSyntax reads the TextDacData held by a DataAccessContainer and
 * writes the GET DATA subcommands in a fixed order. TextDacData keeps the raw records, per-line
 * lengths, padded fixed-width records, a CaseDescriptor and the variable descriptors, and hands
 * all parsing to a private TextParser. Records go in through fillRecord, then setupDelimInfo.
 * Fixed-width data also needs getFixedWidthModifiedCaseMap(true) before
 * getVariableDescriptors(true), because the fixed-width variable setup reads the padded records,
 * cut points and line lengths that call leaves behind.
 */
package com.qualara.java_client.core.documents.data.data_access.text;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.IDataAccessComponent;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor.VarType;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.text.CharacterIterator;
import java.text.DecimalFormatSymbols;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

/**
 * The nested TextParser and TextDacData classes are inner (non-static) classes, so each instance
 * is tied to a TextDac; createDacData is where a TextDacData gets that enclosing instance.
 */
public class TextDac
        implements IDataAccessComponent
{

    /**
     * Date and time format ids returned by VariableDescriptor.getDateVarType. fillDateTypes maps
     * each id to the format name written into the syntax, and getVarTypeString may widen some of
     * them. The ids fall into a 1000-range and a 1100-range group and skip some numbers.
     */
    public static final int DATE11 = 1000;
    public static final int DATE9 = 1001;
    public static final int ADATE10 = 1002;
    public static final int ADATE8 = 1003;
    public static final int EDATE10 = 1004;
    public static final int EDATE8 = 1005;

    /**
     * Ids that differ only by a _B suffix in the later group map to the same format names as ids
     * in the earlier group; for example ADATE8_B and ADATE8 both become "ADATE8".
     */
    public static final int JDATE5 = 1006;
    public static final int JDATE7 = 1007;
    public static final int SDATE8 = 1008;
    public static final int SDATE10 = 1009;
    public static final int QYR6 = 1010;
    public static final int QYR8 = 1011;
    public static final int MOYR6 = 1012;
    public static final int MOYR8 = 1013;
    public static final int WKYR8 = 1014;
    public static final int WKYR10 = 1015;
    public static final int WKDAY9 = 1016;
    public static final int MONTH9 = 1017;
    public static final int TIME5 = 1018;
    public static final int TIME8 = 1019;
    public static final int TIME11_2 = 1020;
    public static final int DTIME9_0 = 1021;
    public static final int DTIME15_2 = 1022;
    public static final int DATETIME17_0 = 1023;
    public static final int DATETIME23_2 = 1024;
    public static final int YMDHMS19 = 1028;
    public static final int YMDHMS22_2 = 1029;
    public static final int MTIME8_2 = 1031;
    public static final int DATETIME20 = 1100;
    public static final int DTIME12 = 1101;
    public static final int WKDAY3 = 1102;
    public static final int MONTH3 = 1103;
    public static final int ADATE6 = 1104;
    public static final int ADATE8_B = 1105;
    public static final int EDATE6 = 1106;
    public static final int EDATE8_B = 1107;
    public static final int SDATE6 = 1108;
    public static final int SDATE8_B = 1109;
    public static final int TIME4 = 1110;
    public static final int TIME6 = 1111;
    public static final int TIME8_2 = 1112;
    public static final int YMDHMS17 = 1113;
    public static final int YMDHMS20 = 1114;
    public static final int YMDHMS23_2 = 1115;
    public static final int MTIME5 = 1116;
    public static final int MTIME7 = 1117;


    @Override

    public DacType getDacType()
    {
        // Identifies this component as the text-file data access type.
        return DacType.DAC_TXT;
    }


    @Override

    public String getDacFileKey()
    {
        // File key this component answers to, matched elsewhere against the data file's extension
        // or type key.
        return "txt";
    }


    @Override

    public String getDacFileDelimiter()
    {
        // No delimiter string is reported at this level; the delimiters come from the
        // CaseDescriptor when the syntax is generated.
        return null;
    }


    @Override

    public String getDacFilterString()
    {
        // Filter text for file choosers, read from the resource bundle rather than built here.
        return CoreResUtil.getString("IDS_TEXT_FILES_FILTER");
    }


    @Override

    public String generateSyntax( DataAccessContainer dataAccessContainer )
    {
        // Subcommands are appended in a fixed order: PRESERVE and SET DECIMAL; GET DATA with
        // /TYPE, /FILE and optional /ENCODING; then either the fixed-width or the delimited layout
        // block; then case selection, space handling and type detection; then /VARIABLES and /MAP.
        // A period closes the command, followed by RESTORE and the optional trailing commands.
        StringBuffer buffer = new StringBuffer();
        // CSV is decided only by the type the user picked, not by the file's content; any other
        // type takes the plain-text path.
        boolean isCSV = dataAccessContainer.getUserSpecifiedDacType() == DacType.DAC_TXT_CSV;
        boolean isText = !isCSV;
        // The cast relies on the container's dac data having been made by createDacData on a
        // TextDac.
        TextDacData tdd = (TextDacData) dataAccessContainer.getDacData();
        CaseDescriptor cd = tdd.getCaseDescriptor();
        generatePreserveSyntax(cd, buffer);
        generateGetDataSyntax(dataAccessContainer, buffer);
        generateEncodingSyntax(dataAccessContainer, buffer);
        if( cd.isFixedWidth() )
        {
            generateFixedWidthSyntax(cd, buffer);
        }
        else
        {
            // /DELCASE is written only for plain text; CSV imports never describe how many
            // variables make up a case.
            if( isText )
            {
                generateDelCaseSyntax(cd, buffer);
            }
            generateDelimetersSyntax(cd, buffer);
            generateQuallfierSyntax(cd, buffer);
            // For delimited data the arrangement line follows the delimiter and qualifier lines,
            // so all three describe the same delimited layout.
            buffer.append("  /ARRANGEMENT=DELIMITED\n");
        }
        generateImportCaseSyntax(cd, buffer, isCSV);
        generateFirstCaseSyntax(cd, buffer);
        generateStripLeadingSpacesSyntax(cd, buffer);
        generatePercentageOfValuesToDetermineTypeSyntax(cd, buffer);
        // For CSV this step can also rename variables in the descriptors, so the names in the
        // syntax can differ from those shown before.
        generateVariablesSyntax(tdd, cd, buffer, isCSV);

        generateMapSyntax(cd, buffer);

        // This period ends the GET DATA command started in generateGetDataSyntax; everything
        // written between them is a continuation subcommand beginning with two spaces and a slash.
        buffer.append(".");
        buffer.append("\n");

        // RESTORE undoes the PRESERVE written first, so the SET DECIMAL choice lasts only for this
        // import.
        generateRestoreSyntax(cd, buffer);

        // Plain text may add SAMPLE, CACHE with EXECUTE, and ALTER TYPE, all governed by separate
        // flags. CSV gets only CACHE with EXECUTE, under isCacheDataLocally rather than
        // isDataCached.
        if( isText )
        {
            generateSampleSyntax(cd, buffer);
            generateCacheExecuteSyntax(cd, buffer);
            // generateCacheExecuteSyntax ends without a newline, so this one separates it from a
            // possible ALTER TYPE line.
            buffer.append("\n");
            generateMinimizeStringWidthsSyntax(dataAccessContainer, buffer);
        }
        else
        {
            generateCacheDataLocallySyntax(cd, buffer);
        }

        return buffer.toString();
    }


    /**
     * Writes RESTORE. on its own line whatever the descriptor holds.
     */
    public void generateRestoreSyntax( CaseDescriptor cd, StringBuffer buffer )
    {
        buffer.append("RESTORE");
        buffer.append(".");
        buffer.append("\n");
    }


    /**
     * CSV counterpart of generateCacheExecuteSyntax: it checks isCacheDataLocally, and each
     * command ends with its own newline.
     */
    public void generateCacheDataLocallySyntax( CaseDescriptor cd, StringBuffer buffer )
    {
        if( cd.isCacheDataLocally() )
        {
            buffer.append("CACHE");
            buffer.append(".");
            buffer.append("\n");
            buffer.append("EXECUTE");
            buffer.append(".");
            buffer.append("\n");
        }
    }


    /**
     * PRESERVE saves the current settings before SET DECIMAL changes them. The decimal mark
     * follows the descriptor, which setupDelimInfo sets from the locale: DOT when the symbol is a
     * period, otherwise COMMA.
     */
    public void generatePreserveSyntax( CaseDescriptor cd, StringBuffer buffer )
    {
        buffer.append("PRESERVE");
        buffer.append(".");
        buffer.append("\n");
        if( cd.isDecimalSymbolPeriod() )
        {
            buffer.append("SET DECIMAL DOT");
        }
        else
        {
            buffer.append(" SET DECIMAL COMMA");
        }
        buffer.append(".");
        buffer.append("\n");
    }


    /**
     * Adds ALTER TYPE ALL (A=AMIN) only when the container asks for minimized string widths; in
     * generateSyntax this is the last line written for plain text.
     */
    private void generateMinimizeStringWidthsSyntax( DataAccessContainer dataAccessContainer,
                                                     StringBuffer buffer )
    {
        if( dataAccessContainer.getIsMinimizeStringWidths() )
        {
            buffer.append("ALTER TYPE ALL (A=AMIN)" + "." + "\n");
        }
    }


    /**
     * Starts with its own newline, after RESTORE or SAMPLE, and leaves EXECUTE. without a trailing
     * newline for generateSyntax to add.
     */
    private void generateCacheExecuteSyntax( CaseDescriptor cd, StringBuffer buffer )
    {
        if( cd.isDataCached() )
        {
            buffer.append("\n");
            buffer.append("CACHE");
            buffer.append(".");
            buffer.append("\n");
            buffer.append("EXECUTE");
            buffer.append(".");
        }
    }


    /**
     * SAMPLE takes a fraction, so the stored percentage is divided by 100.0: a value of 25 writes
     * "SAMPLE 0.25.".
     */
    private void generateSampleSyntax( CaseDescriptor cd, StringBuffer buffer )
    {
        if( cd.isRandomPercentageCases() )
        {
            buffer.append("\n");
            buffer.append("SAMPLE");

            buffer.append(" ");
            buffer.append(cd.getRandomPercentageCases() / 100.0);
            buffer.append(".");
        }
    }


    /**
     * Writes /VARIABLES. Fixed-width data gets one "/n" group per record line, each variable with
     * its column range and format. Delimited data gets one "name format" line per variable, with
     * no columns.
     */
    private void generateVariablesSyntax( TextDacData tdd, CaseDescriptor cd,
                                          StringBuffer buffer, boolean isCSV )
    {
        buffer.append("  /VARIABLES=");

        if( cd.isFixedWidth() )
        {
            // Line numbers start at 1 to match getVarLine, which fillFixedWidthData sets as the
            // 0-based line plus one. A case of 2 lines therefore yields the groups /1 and /2.
            for( int i = 1; i <= cd.getNumLinesRepresentCase(); i++ )
            {
                StringBuffer lineBuf = new StringBuffer();
                int cnt_vars = 0;
                for( VariableDescriptor varDesc : tdd.mVarDescriptors )
                {
                    if( varDesc.getVarLine() == i )
                    {
                        if( cnt_vars != 0 )
                        {
                            // Variables after the first on the same line go on a new output line
                            // indented by one extra space.
                            lineBuf.append("\n" + " ");
                        }
                        lineBuf.append(" ").append( varDesc.getModifiedVarName() );
                        lineBuf.append(" ").append( varDesc.getVarCol() );
                        double d = varDesc.getVarLength(tdd.getCaseDescriptor());
                        // The end column is inclusive: a variable at column 5 with length 3.0
                        // gives end_col 5 + 3 - 1 = 7 and is written as "name 5-7 format".
                        int end_col = varDesc.getVarCol() + (int)d - 1;
                        lineBuf.append("-").append( end_col );
                        lineBuf.append( " " );
                        lineBuf.append( getVarTypeString( tdd, varDesc, d ) );
                        cnt_vars++;
                    }
                }
                // A record line without any variables writes nothing at all, not even its "/n"
                // prefix, so that line is left out of the list.
                if( lineBuf.length() > 0 )
                {
                    lineBuf.insert( 0, "" + "\n" + "  /" + i );
                }
                buffer.append( lineBuf.toString() );

            }
        }
        else
        {
            // For CSV, the modified names are run through VarNameValidator.generateSPSSNameForDac
            // first. When it returns true, the names it may have changed are written back into the
            // descriptors, so generating syntax changes the descriptors as a side effect.
            if( isCSV )
            {
                Vector vars = tdd.mVarDescriptors;
                Vector varNames = new Vector();
                for( int i = 0; i < vars.size(); i++ )
                {
                    // Names are inserted at the same index as their descriptor, and the write-back
                    // loop below depends on that index match.
                    varNames.add( i, ((VariableDescriptor) vars.get( i )).getModifiedVarName() );
                }

                boolean result = VarNameValidator.generateSPSSNameForDac( varNames, true );
                if( result )
                {
                    for( int i = 0; i < varNames.size(); i++ )
                    {
                        ((VariableDescriptor) vars.get( i )).setModifiedVarName( (String) varNames
                                .get( i ) );
                    }
                }
            }

            // Delimited variables need no columns because their position comes from the
            // delimiters; each one gets its own line starting with two spaces.
            for( VariableDescriptor var : tdd.mVarDescriptors )
            {
                double d = var.getVarLength(tdd.getCaseDescriptor());
                buffer.append("\n");
                buffer.append("  " );
                buffer.append(var.getModifiedVarName());
                buffer.append(" ");            
                buffer.append(getVarTypeString(tdd, var, d));
            }
        }
    }


    /**
     * /IMPORTCASE=FIRST n is written only when the descriptor limits the import to the first n
     * cases; with no limit nothing is written and all cases are read.
     */
    private void generateImportCaseSyntax( CaseDescriptor cd, StringBuffer buffer, boolean isCSV )
    {
        {
            if( cd.isFirstNumCases() )
            {
                buffer.append("  /IMPORTCASE=FIRST ");
                buffer.append( cd.getFirstNumCases() );
                buffer.append( "\n" );
            }
        }
    }


    private void generateFirstCaseSyntax( CaseDescriptor cd, StringBuffer buffer )
    {
        // The case start line is written exactly as stored; it is 1-based, so 1 means data begins
        // on the first line of the file.
        int firstCase = cd.getCaseStartLineNumber();

        buffer.append( "  /FIRSTCASE=" ).append( firstCase ).append( "\n" );
    }


    /**
     * Delimited data only. Leading spaces are ignored when stripping is requested. /MULTIPLESPACES
     * is written only when trailing stripping is on and space is also a delimiter, so a run of
     * spaces counts as one delimiter.
     */
    private void generateStripLeadingSpacesSyntax( CaseDescriptor cd, StringBuffer buffer )
    {
        if( !cd.isFixedWidth() )
        {
            if( cd.isStripLeadingSpaces() )
            {
                buffer.append("  /LEADINGSPACES IGNORE=YES");
                buffer.append("\n");
            }
            if( cd.isStripTrailingSpaces() && cd.isSpaceDelim() )
            {
                buffer.append("  /MULTIPLESPACES IGNORE=YES");
                buffer.append("\n");
            }
        }
    }


    /**
     * Delimited data only: the percentage of values that decides a variable's type, written as
     * stored.
     */
    private void generatePercentageOfValuesToDetermineTypeSyntax( CaseDescriptor cd,
                                                                  StringBuffer buffer )
    {
        if( !cd.isFixedWidth() )
        {
            buffer.append("  /DATATYPEMIN PERCENTAGE=" + cd.getPercentageOfValuesToDetermineType());
            buffer.append("\n");
        }
    }


    private void generateMapSyntax( CaseDescriptor cd, StringBuffer buffer )
    {
        // /MAP is delimited-only and begins with a newline, because the /VARIABLES list never ends
        // with one.
        if( !cd.isFixedWidth() )
        {
            buffer.append("\n");
            buffer.append("  /MAP");
        }
    }


    /**
     * The qualifier character is written inside the other kind of quote: a single quote becomes
     * "'" and a double quote becomes '"'. The order of the checks gives single quote precedence
     * over double, and double over other. An other qualifier is wrapped in double quotes as given.
     */
    private void generateQuallfierSyntax( CaseDescriptor cd, StringBuffer buffer )
    {
        if( cd.isSingleQuoteQualifier() )
        {
            buffer.append("  /QUALIFIER=");
            buffer.append("\"'\"");
            buffer.append("\n");
        }
        else if( cd.isDoubleQuoteQualifier() )
        {
            buffer.append("  /QUALIFIER=");
            buffer.append("'\"'");
            buffer.append("\n");
        }
        else if( cd.isOtherQualifier() )
        {
            buffer.append("  /QUALIFIER=");
            buffer.append("\"");
            buffer.append( cd.getOtherQualifier() );
            buffer.append("\"");
            buffer.append("\n");
        }

    }


    private void generateDelimetersSyntax( CaseDescriptor cd, StringBuffer buffer )
    {
        // The delimiter list comes from fillDelimiters already wrapped in double quotes.
        buffer.append( "  /DELIMITERS=" ).append( fillDelimiters( cd ) ).append( "\n" );
    }


    /**
     * LINE means each line is one case; otherwise a case is a fixed count of variables, taken from
     * getNumVarsRepresentCase, which calculateNumVarsRepresentCase fills in.
     */
    private void generateDelCaseSyntax( CaseDescriptor cd, StringBuffer buffer )
    {
        if( cd.isLineACase() )
        {
            buffer.append("  /DELCASE=LINE");
        }
        else
        {
            buffer.append("  /DELCASE=VARIABLES ").append(cd.getNumVarsRepresentCase());
        }
        buffer.append("\n");
    }


    private void generateFixedWidthSyntax( CaseDescriptor cd, StringBuffer buffer )
    {
        // /FIXCASE gives how many record lines make up one case; generateVariablesSyntax writes
        // one group per line up to this count.
        int numLinesPerCase = cd.getNumLinesRepresentCase();
        buffer.append( "  /FIXCASE=" ).append( numLinesPerCase ).append( "\n" );
        buffer.append("  /ARRANGEMENT=FIXED");
        buffer.append("\n");
    }


    private void generateEncodingSyntax( DataAccessContainer dataAccessContainer, StringBuffer buffer )
    {
        String strEncoding = dataAccessContainer.getTextFileEncoding();
        // The presence of a stored encoding decides whether /ENCODING is written, but the value
        // written comes from getFileEncodingUTF8OrLocale, not the stored string.
        if( strEncoding != null && strEncoding.length() > 0 )
        {
            buffer.append("  /ENCODING=");
            buffer.append("'");
            buffer.append( dataAccessContainer.getFileEncodingUTF8OrLocale() );
            buffer.append("'");
            buffer.append("\n");
        }
    }


    private StringBuffer generateGetDataSyntax( DataAccessContainer dac, StringBuffer buffer )
    {
        // The leading newline leaves a blank line between the SET DECIMAL command and GET DATA.
        // The file path from getDataSpec is written between double quotes, and the same buffer is
        // returned.
        buffer.append("\n");
        buffer.append("GET DATA");
        buffer.append("  /TYPE=TXT");
        buffer.append("\n");
        buffer.append("  /FILE=\"").append( dac.getDataSpec() ).append( "\"" ).append( "\n" );
        return buffer;
    }


    @Override

    public boolean canOpen( DataAccessContainer container )
    {
        // Opening is checked by the shared TextDacProxy instance, passing true as its second
        // argument.
        return TextDacProxy.getTextDacProxy().openFile( container, true );
    }


    @Override

    public Object createDacData()
    {
        // Because TextDacData is an inner class, the new object is bound to this TextDac and gets
        // its own TextParser.
        return new TextDacData();
    }


    /**
     * Builds the quoted delimiter list for the syntax in the order tab, space, semicolon, comma,
     * other. A tab is written as the two characters backslash and t, so tab plus comma gives
     * "\t,". getDelimiters builds the raw characters for parsing, in another order.
     */
    private String fillDelimiters( CaseDescriptor cd )
    {
        StringBuffer buffter = new StringBuffer();
        buffter.append( "\"" );
        if( cd.isTabDelim() )
        {
            buffter.append( "\\t" );
        }
        if( cd.isSpaceDelim() )
        {
            buffter.append( " " );
        }
        if( cd.isSemiColonDelim() )
        {
            buffter.append( ";" );
        }
        if( cd.isCommaDelim() )
        {
            buffter.append( "," );
        }
        if( cd.isOtherDelim() )
        {
            buffter.append( cd.getOtherDelimiter() );
        }
        buffter.append( "\"" );

        return buffter.toString();
    }


    /**
     * Turns a variable's type into its format text. eAuto gives AUTO. eNone gives a skip width,
     * such as 4.0 to "4X". eNumeric is handled by getNumericFormat. eString gives "A" plus the
     * width, such as "A12". DOLLAR, COMMA and DOT get the width with one decimal. A type matching
     * no branch returns an empty string.
     */
    private String getVarTypeString( TextDacData dd,
                                     VariableDescriptor descriptor,
                                     double varLength )
    {
        StringBuffer buf = new StringBuffer();
        // Locale.US keeps the decimal point a period in the format text, whatever the default
        // locale: a length of 8.0 always gives "8.0", so eDollar writes "DOLLAR8.0".
        Formatter fmt = new Formatter().format( Locale.US, "%.1f", varLength );
        VarType type = descriptor.getVarType();
        if( type == VarType.eAuto ) {
            buf.append( "AUTO" );
        }
        else if( type == VarType.eNone )
        {
            buf.append( (int) varLength );
            buf.append( "X" );
        }
        else if( type == VarType.eNumeric )
        {
            return getNumericFormat(descriptor, varLength);
        }
        else if( type == VarType.eString )
        {
            buf.append( "A" );
            buf.append( (int) varLength );
        }
        else if( type == VarType.eDateTime )
        {
            // Date and time formats either use the fixed name from mDateTypes or, for the ids
            // listed first, are rebuilt from the variable's actual length when that length differs
            // from the one in the name.
            int dateType = descriptor.getDateVarType();

            switch( dateType )
            {
                case DATE11:
                case DATE9:
                case WKDAY9:
                case MONTH9:
                case YMDHMS19:
                case YMDHMS22_2:
                case YMDHMS17:
                case YMDHMS20:
                case YMDHMS23_2:
                case MTIME5:
                case MTIME7:
                    // getDateTypeLength reads the number inside the format name, such as 11.0 for
                    // "DATE11" or 22.2 for "YMDHMS22.2". A DATE11 variable of length 11 keeps its
                    // name; one of length 14 takes the branch below.
                    double dateTypeLength = dd.getDateTypeLength(descriptor.getDateVarType());
                    double dvl = descriptor.getVarLength(dd.getCaseDescriptor());
                    if( dateTypeLength != dvl )
                    {
                        switch(dateType)
                        {
                            case DATE11:
                            case DATE9:
                                // DATE widths are held between 11 and 40. A DATE9 field of length
                                // 10 is written as DATE11 and one of length 50 as DATE40, while
                                // length 9 matches the name and stays DATE9.
                                dvl = dvl < 11 ? 11 : ( dvl > 40 ? 40 : dvl );
                                buf.append("DATE").append( (int) dvl );
                                break;

                            case WKDAY9:
                                // Weekday and month names are held between 3 and 40 columns, so a
                                // length of 2 writes WKDAY3 and 45 writes WKDAY40.
                                dvl = dvl < 3 ? 3 : ( dvl > 40 ? 40 : dvl );
                                buf.append( "WKDAY" ).append( (int) dvl );
                                break;
                            case MONTH9:
                                dvl = dvl < 3 ? 3 : ( dvl > 40 ? 40 : dvl );
                                buf.append( "MONTH" ).append( (int) dvl );
                                break;

                            case YMDHMS19:
                            case YMDHMS22_2:
                            case YMDHMS17:
                            case YMDHMS20:
                            case YMDHMS23_2:
                                // the decimals follow the unclamped length
                                buf.append( "YMDHMS" ).append( (int)( dvl < 12 ? 12 : ( dvl > 40 ? 40 : dvl ) ) );
                                // Columns past 19 are taken as a separator plus decimals: length
                                // 22 gives "YMDHMS22.2", 21 gives "YMDHMS21.1" and 20 gives
                                // "YMDHMS20.0". Because YMDHMS22_2's name length 22.2 never equals
                                // a whole column count, that id always comes through here.
                                if( (int)dvl > 19 )
                                {
                                    buf.append( "." + ( (int)dvl - 19 - 1) );
                                }
                                break;

                            case MTIME5:
                            case MTIME7:
                                buf.append( "MTIME" ).append( (int)( dvl < 3 ? 3 : ( dvl > 40 ? 40 : dvl ) ) );
                                // Columns past 5 work the same way for MTIME: length 8 gives
                                // "MTIME8.2" and 7 gives "MTIME7.1", though MTIME7 with length 7
                                // matches its name and keeps "MTIME7".
                                if( (int)dvl > 5 )
                                {
                                    buf.append( "." + ( (int)dvl - 5 - 1) );
                                }
                                break;

                            default:
                                buf.append( dd.getDateTypeString( descriptor.getDateVarType() ) );
                        }
                    }
                    else
                    {
                        buf.append( dd.getDateTypeString( descriptor.getDateVarType() ) );
                    }
                    break;

                default:
                    // All other date ids write their mapped name unchanged; an id missing from
                    // mDateTypes would append the text null, as StringBuffer does for a null
                    // string.
                    buf.append( dd.getDateTypeString( descriptor.getDateVarType() ) );

            }
        }
        else if( type == VarType.eDollar )
        {
            buf.append( "DOLLAR" );
            buf.append( fmt.toString() );
        }
        else if( type == VarType.eComma )
        {
            buf.append( "COMMA" );
            buf.append( fmt.toString() );
        }
        else if( type == VarType.eDot )
        {
            buf.append( "DOT" );
            buf.append( fmt.toString() );
        }

        return buf.toString();
    }


    /**
     * Decimals are the largest count of characters after the decimal separator over every sampled
     * value; the width is capped at 40 and the decimals at 16. Values "3.14", "2.5" and "10" with
     * length 6 under a period-decimal locale give "F6.2".
     */
    private String getNumericFormat(VariableDescriptor descriptor, double varLength)
    {
        int decimals = 0;
        for( String data : descriptor.getVarData() )
        {
            int v = getDecimals( data.trim() );
            if( v > decimals )
            {
                decimals = v;
            }
        }
        if( varLength > 40 )
        {
            varLength = 40;
        }
        if( decimals > 16 )
        {
            decimals = 16;
        }
        return "F" + (int)varLength + "." + decimals;
    }


    /**
     * Counts every character after the first locale decimal separator, digits or not: "12.345"
     * gives 3, "1.5e3" also gives 3, and a value without the separator gives 0. The separator
     * comes from UIToolResUtil's locale.
     */
    private int getDecimals( String value )
    {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols( UIToolResUtil.getSPSSLocale() );
        char decimalSeparator = symbols.getDecimalSeparator();
        int pos = value.indexOf( decimalSeparator );
        if( pos == -1 )
        {
            return 0;
        }

        return value.length() - pos - 1;
    }


    /**
     * Parsing logic behind TextDacData. Each method takes the TextDacData to work on, and reads
     * its private fields directly, which Java permits because both classes are nested in TextDac.
     * The only state of its own is mMaxDelimOnALine.
     */
    private class TextParser
    {
        /**
         * Resource-based prefix used to name fixed-width variables when the file has no header;
         * delimited variables get the literal prefix V instead.
         */
        private final String VAR_NAME_PREFIX = CoreResUtil
                .getString( "IDS_TEXT_WIZARD_VAR_NAME_PREFIX" );
        /**
         * Highest count of delimiter-like pieces seen on one sampled record; it only grows and is
         * never reset between calls.
         */
        private int mMaxDelimOnALine;


        /**
         * Samples records to guess delimiters, qualifiers, the decimal symbol and whether the data
         * is fixed width. With clearDelimsFirst it lets setDefaultDelimeterForCSV pick a single
         * delimiter; otherwise it turns on every delimiter it finds. It only ever sets delimiter
         * flags, never clears them, so choices made before the call remain.
         */
        private void setupDelimInfo( TextDacData xddData, boolean clearDelimsFirst )
        {
            final int MAX_LINES = 200;
            int recordCount = 0;
            boolean isCommaDecimalSep = isCommaLocaleDecimalSep();
            int commaCount = 0;
            int tabCount = 0;
            int spaceCount = 0;
            int totlaSemiColonCnt = 0;
            for( Iterator caseIter = xddData.mCaseMap.values().iterator(); caseIter.hasNext(); )
            {
                int spaceCountRecord = 0;
                String record = (String) caseIter.next();
                // Null or empty records are skipped and do not count toward the sample limit.
                if( record == null || record.length() == 0 )
                {
                    continue;
                }
                char first = record.charAt( 0 );
                // A record starting with a quote suggests a qualifier; if records start with both
                // kinds, both are cleared after the scan.
                if( first == '\'' )
                {
                    xddData.mCaseDescriptor.setIsSingleQuoteQualifier( true );
                }
                else if( first == '"' )
                {
                    xddData.mCaseDescriptor.setIsDoubleQuoteQualifier( true );
                }

                recordCount++;
                String[] commaPieces = record.split( "," );
                String[] semiColonPieces = record.split( ";" );
                String[] tabPieces = record.split( "\\t" );
                String[] spacePieces = record.split( " " );
                // String.split drops trailing empty strings, so trailing delimiters are not
                // counted: "a,b,," gives 2 pieces and adds 1 comma, while ",a" still adds 1.
                commaCount += commaPieces.length - 1;
                totlaSemiColonCnt += (semiColonPieces.length-1);
                tabCount += tabPieces.length - 1;
                if( ( spacePieces.length - 1 ) > 0 )
                {
                    // Counts the non-blank words rather than the spaces: "a  b" splits into "a",
                    // "" and "b" and adds 2. A record with no space adds nothing, because the
                    // check needs at least two pieces.
                    for( String spaceb : spacePieces )
                    {
                        if( spaceb.trim().length() > 0 )
                        {
                            spaceCountRecord++;
                        }
                    }
                }
                spaceCount += spaceCountRecord;
                // Line total for mMaxDelimOnALine: "a,b;c d" adds 1 comma, 1 semicolon, no tab and
                // 2 words for a total of 4.
                int count = ( commaPieces.length - 1 ) + (semiColonPieces.length - 1) +
                            ( tabPieces.length - 1 ) + spaceCountRecord;
                if( count > mMaxDelimOnALine )
                {
                    mMaxDelimOnALine = count;
                }

                // The check follows the counting, so up to 201 non-empty records are scanned.
                if( recordCount > MAX_LINES )
                {
                    break;
                }
            }

            boolean isComma = commaCount > 0;
            boolean isTab = tabCount > 0;
            boolean isSemiColon = totlaSemiColonCnt > 0;
            boolean isSpace = spaceCount > 0;
            // When the locale uses a comma as its decimal mark, a comma found in the data is not
            // taken as a delimiter, because it may be a decimal mark; the raw commaCount still
            // reaches setDefaultDelimeterForCSV.
            if( isComma && isCommaDecimalSep )
            {
                isComma = false;
            }

            if( clearDelimsFirst )
            {
                setDefaultDelimeterForCSV( xddData.mCaseDescriptor, isComma, commaCount,
                        totlaSemiColonCnt, tabCount );
            }
            else
            {
                // Tab and semicolon are switched on as soon as one is seen in any sampled record.
                if( isTab )
                {
                    xddData.mCaseDescriptor.setIsTabDelim( true );
                }
                if( isSemiColon )
                {
                    xddData.mCaseDescriptor.setIsSemiColonDelim( true );
                }
                // we only set space as the delimiter if it is common in the file
                // since many other characters will report a space between them
                // and all the words in a file are separated by spaces
                if( isSpace )
                {
                    // With no other delimiter, space needs at least one word per sampled record,
                    // spaceCount >= recordCount: 10 records holding 25 words qualify, and 10
                    // records with one space-free word each count 0 words and do not.
                    if( commaCount == 0 && tabCount == 0 && totlaSemiColonCnt == 0 )
                    {
                        if( spaceCount >= recordCount )
                        {
                            xddData.mCaseDescriptor.setIsSpaceDelim( true );
                        }
                    }
                    else
                    {
                        xddData.mCaseDescriptor.setIsSpaceDelim( true );
                    }
                }
                if( isComma )
                {
                    xddData.mCaseDescriptor.setIsCommaDelim( true );
                }
            }

            // The decimal symbol always follows the locale: a comma-decimal locale makes it a
            // comma.
            xddData.mCaseDescriptor.setIsDecimalSymbolPeriod( !isCommaDecimalSep );

            // Fixed width is chosen only when none of comma, tab, semicolon or space is on; an
            // other delimiter alone does not count here and still leaves the data fixed width.
            boolean isDelim = xddData.mCaseDescriptor.isCommaDelim() ||
                              xddData.mCaseDescriptor.isTabDelim() ||
                              xddData.mCaseDescriptor.isSemiColonDelim() || 
                              xddData.mCaseDescriptor.isSpaceDelim();
            xddData.mCaseDescriptor.setIsFixedWidth( !isDelim );

            // This also covers qualifier flags set before this call, so any combination of both
            // quote kinds ends with neither.
            if( xddData.mCaseDescriptor.isSingleQuoteQualifier() &&
                xddData.mCaseDescriptor.isDoubleQuoteQualifier() )
            {
                xddData.mCaseDescriptor.setIsSingleQuoteQualifier( false );
                xddData.mCaseDescriptor.setIsDoubleQuoteQualifier( false );
            }
        }


        private boolean isCommaLocaleDecimalSep()
        {
            return new DecimalFormatSymbols( ComponentState.getSPSSLocale() ).
                    getDecimalSeparator() == ',';
        }


        /**
         * Picks the delimiter for the clearDelimsFirst path from the counts; it adds one flag and
         * removes none.
         */
        private void setDefaultDelimeterForCSV( CaseDescriptor desc,
                                                boolean isComma,
                                                int commaCount,
                                                int semiColonCount,
                                                int tabCount )
        {
            if( isComma && ( commaCount == 0 ) &&
                           ( semiColonCount == 0 ) &&
                           ( tabCount == 0 ) )
            {
                if( !isComma && ( semiColonCount == 0 ) && ( tabCount == 0 ) )
                {
                    if( isCommaLocaleDecimalSep() )
                    {
                        desc.setIsSemiColonDelim( true );
                    }
                    else
                    {
                        desc.setIsCommaDelim( true );
                    }
                }
            }
            // When comma counts, comma wins only if its count is strictly above both others; ties
            // go to semicolon over tab, then tab. Counts of 10 commas, 10 semicolons and 0 tabs
            // pick semicolon, and with no delimiters at all, tab is picked.
            if( isComma )
            {
                if( ( commaCount > semiColonCount ) &&
                    ( commaCount > tabCount ))
                {
                    desc.setIsCommaDelim( true );
                }
                else if( semiColonCount > tabCount )
                {
                    desc.setIsSemiColonDelim( true );
                }
                else
                {
                    desc.setIsTabDelim( true );
                }
            }
            else if( semiColonCount > tabCount  )
            {
                desc.setIsSemiColonDelim( true );
            }
            else
            {
                desc.setIsTabDelim( true );
            }
        }


        /**
         * Builds the padded fixed-width records in mFixedWidthModifiedCaseMap, keyed from 0 and
         * starting at the case start line, and the list of candidate cut points. With several
         * lines per case, each line position is padded to the longest line in that position and
         * the lines of a case are joined into one record. With one line per case, each record is
         * padded to the longest line. The sorted cut points are stored in the descriptor.
         */
        private void setupFixedWidthModifiedCaseMap( TextDacData xddData )
        {
            xddData.mFixedWidthModifiedCaseMap.clear();

            LinkedHashMap<Integer, String> fixedWidthCaseMap = new LinkedHashMap<Integer, String>();

            int nCasePriorCurrentStartLine, nLine;
            String lineText;

            // The case start line is 1-based, so firstCase - 1 records are skipped before data
            // begins.
            int firstCase = xddData.mCaseDescriptor.getCaseStartLineNumber();

            Iterator<String> nCaseIters = xddData.mCaseMap.values().iterator();
            for( nCasePriorCurrentStartLine = 0;
                 nCasePriorCurrentStartLine < ( firstCase - 1 );
                 nCasePriorCurrentStartLine++ )
            {
                if( nCaseIters.hasNext() )
                {
                    nCaseIters.next();
                }
            }

            int casePerLine = xddData.mCaseDescriptor.getNumLinesRepresentCase();

          // cut point candidates; the saved ones are reused when read from a TPF
            ArrayList<Integer> candidateEndCutPoints =
                    xddData.mCaseDescriptor.isReadFromTPF() ?
                            xddData.mCaseDescriptor.getCutPoints() : new ArrayList<Integer>();
            // A freshly computed list always starts with column 0, so the first variable begins at
            // the start of the record.
            if( !xddData.mCaseDescriptor.isReadFromTPF() )
            {
                candidateEndCutPoints.add( 0 );
            }

            if( casePerLine != 1 )
            {

                int caseIndex = firstCase;

                Vector maxLineLengthList = new Vector();

                for( nLine = 0; nLine < casePerLine; nLine++ )
                {
                    lineText = "";
                    int nCasePointer = caseIndex - 1;
                    int maxLength = 0;

                // Goes through each line and finds the max line length
                // for the most point of variables (lines) to a case.
                    while( lineText != null )
                    {
                        // The walk ends at the first key missing from mCaseMap, which assumes
                        // records were stored under the consecutive keys 0 to n-1.
                        lineText = xddData.mCaseMap.get( nCasePointer );
                        if( lineText != null )
                        {
                            maxLength = Math.max( lineText.length(), maxLength );
                            nCasePointer = nCasePointer + casePerLine;
                        }
                    }
                    maxLineLengthList.add( maxLength );
                    caseIndex++;
                }

            // Fills the fixedWidthCaseMap with lines from the caseMap but with
            // an equalized width of the longest line for each set of lines for the most
            // points of variables(lines) to a case.
                int lineLengthIndex = 0;
                for( int nCasePointer = firstCase - 1;
                     nCasePointer < xddData.mCaseMap.size();
                     nCasePointer++ )
                {
                    lineText = xddData.mCaseMap.get( nCasePointer );
                    StringBuffer bufLineText = new StringBuffer();

                    int maxLastLine = (Integer) maxLineLengthList.get( lineLengthIndex );

                    if( lineText.length() < maxLastLine )
                    {
                        bufLineText.append( getEmptyCharArray( maxLastLine - lineText.length() ) );
                        lineText = lineText.concat( bufLineText.toString() );
                    }
                    fixedWidthCaseMap.put( nCasePointer, lineText );
                    lineLengthIndex = ( lineLengthIndex + 1 ) % casePerLine;
                }

                // Padded lengths are stored under 1-based line numbers starting at the case start,
                // replacing the raw lengths from fillRecord; calculateFixedLineEnds and
                // calculateFixedLineLengths read them.
                recalculateLineLengths( xddData, fixedWidthCaseMap );

                if( !xddData.mCaseDescriptor.isReadFromTPF() ||
                    xddData.mCaseDescriptor.isTPFModified() )
                {

                    // Candidates come from the lines of the first case only. A column is a
                    // candidate where a space follows a non-space and is not the last character,
                    // and sumLen shifts it into the joined record: a first line "ab cd" of length
                    // 5 gives 2, and a second line "x yz" adds 1 + 5 = 6.
                    int startLen = 0;
                    int sumLen = 0;
                    Iterator caseIter;
                    for( nLine = 0, caseIter = fixedWidthCaseMap.values().iterator();
                         nLine < casePerLine; nLine++, sumLen += startLen )
                    {
                        char[] celBuf;
                        if( caseIter.hasNext() )
                        {
                            String nth;
                            nth = (String) caseIter.next();
                            startLen = nth.length();
                            celBuf = nth.toCharArray();
                            for( int i = 0; i < celBuf.length; i++ )
                            {
                                if( celBuf[i] == ' ' &&
                                    i > 0 && ( i + 1 ) < celBuf.length &&
                                    celBuf[i - 1] != ' ' &&
                                    !candidateEndCutPoints.contains( i + sumLen ) )
                                {
                                    candidateEndCutPoints.add( i + sumLen );
                                }
                            }
                        }
                    }
                }

                Iterator caseIter = fixedWidthCaseMap.values().iterator();
                int i = 0,
                    lineCount = 0;
                // The list is not sorted until the end, so this is the most recently added
                // candidate, not necessarily the largest; records shorter than it are padded up to
                // it.
                int endCutPointSize = candidateEndCutPoints.get( candidateEndCutPoints.size() - 1 );
                while( caseIter.hasNext() )
                {
                    String nth;
                    StringBuffer buf = new StringBuffer();

                    int startLen = 0;
                    for( lineCount = 0; lineCount < casePerLine; lineCount++ )
                    {
                        if( caseIter.hasNext() )
                        {
                            nth = (String) caseIter.next();
                            buf.append( nth );
                            startLen += nth.length();
                            if( !xddData.mCaseDescriptor.isReadFromTPF() ||
                                xddData.mCaseDescriptor.isTPFModified() )
                            {
                                if( !candidateEndCutPoints.contains( startLen ) &&
                                    lineCount != ( casePerLine - 1 ) )
                                {
                                    candidateEndCutPoints.add( startLen );
                                }
                            }
                        }
                    }

                    if( buf.toString().length() < endCutPointSize )
                    {
                        String current = buf.toString() +
                                         String.valueOf( getEmptyCharArray( endCutPointSize -
                                                            buf.toString().length() ) );
                        xddData.mFixedWidthModifiedCaseMap.put( i, current );
                    }
                    else
                    {
                        xddData.mFixedWidthModifiedCaseMap.put( i, buf.toString() );
                    }
                    i++;
                }

              // pad the last record to the longest record length
                String currentLineText = xddData.mFixedWidthModifiedCaseMap.get( i - 1 );
                // A final case with fewer lines than casePerLine gives a shorter joined record; it
                // is widened to the longest stored record.
                int maxFixedWidthLineLength = getMaxRecordLength( xddData.
                        mFixedWidthModifiedCaseMap );
                if( currentLineText != null )
                {
                    int currentLineTextLength = currentLineText.length();
                    if( currentLineTextLength < maxFixedWidthLineLength )
                    {
                        currentLineText = currentLineText +
                                          String.valueOf( getEmptyCharArray( maxFixedWidthLineLength -
                                                             currentLineTextLength ) );
                        xddData.mFixedWidthModifiedCaseMap.put( i - 1, currentLineText );
                    }
                }
            }
            else
            {
                // A fresh iterator skips the lines before the case start again, since the earlier
                // one cannot be rewound.
                Iterator<String> nCasesIter = xddData.mCaseMap.values().iterator();
                for( int i = 0; i < ( firstCase - 1 ); i++ )
                {
                    if( nCasesIter.hasNext() )
                    {
                        nCasesIter.next();
                    }
                }

                int longestLine = 0;
                int numDigits = 0;

                // gets the line length and the number of digits for one line
                while( nCasesIter.hasNext() )
                {
                    String nthCase = nCasesIter.next();
                    int lengthOfLine = nthCase.length();
                    longestLine = Math.max( lengthOfLine, longestLine );
                    // countBeginningDigits gives the length of the first word; numDigits keeps the
                    // largest value found.
                    int aNumDigits = countBeginningDigits( nthCase );
                    numDigits = Math.max( aNumDigits, numDigits );
                }

                // A second pass is needed because the longest length is known only after the first
                // pass has seen every line.
                nCasesIter = xddData.mCaseMap.values().iterator();
                for( int i = 0; i < ( firstCase - 1 ); i++ )
                {
                    if( nCasesIter.hasNext() )
                    {
                        nCasesIter.next();
                    }
                }

                // fill the line with extra blanks and set into the fixedWidthCaseMap
                int i = 0;
                while( nCasesIter.hasNext() )
                {
                    String aLine = nCasesIter.next();
                    int lengthOfLine = aLine.length();
                    StringBuffer buf = new StringBuffer();
                    buf.append( aLine );

                    // Every single-line record is padded to the longest data line and stored under
                    // keys from 0, so all records share one width.
                    if( lengthOfLine < longestLine )
                    {
                        buf.append( getEmptyCharArray( longestLine - lengthOfLine ) );
                    }
                    xddData.mFixedWidthModifiedCaseMap.put( i, buf.toString() );
                    i++;
                }

                // Cut points come from the first padded record only, right-trimmed so trailing
                // padding adds none. With no records the list is cleared, dropping the initial 0
                // as well.
                if( !xddData.mCaseDescriptor.isReadFromTPF() ||
                    xddData.mCaseDescriptor.isTPFModified() )
                {
                    Iterator singleLineIter = xddData.mFixedWidthModifiedCaseMap.values().iterator();
                    if( singleLineIter.hasNext() )
                    {
                        String nthLine = (String) singleLineIter.next();
                        String trimmedLine = CharacterUtil.rightTrim( nthLine );
                        calculateCutPoints( candidateEndCutPoints, trimmedLine );
                    }
                    else
                    {
                        candidateEndCutPoints.clear();
                    }
                }
            }

            // Sorting puts the candidates in column order, which fillFixedWidthData and
            // setupVariableDescriptorsFixedWidth expect when they pair cut points with variables
            // by index.
            Collections.sort( candidateEndCutPoints );
            xddData.mCaseDescriptor.setCutPoints( candidateEndCutPoints );
        }


        /**
         * Adds the index of the first space of each run of spaces that follows text; leading
         * spaces are skipped. "ab  cd ef" adds 2 and 6. A right-trimmed line ends in text, so no
         * trailing cut is added.
         */
        private void calculateCutPoints( ArrayList<Integer> candidateEndCutPoints, String line )
        {
            int i = indexNotOf( line, ' ', 0 );
            while( i != -1 )
            {
                i = line.indexOf( ' ', i );
                if( i != -1 )
                {
                    candidateEndCutPoints.add( i );
                    i = indexNotOf( line, ' ', i );
                }
            }
        }


        /**
         * Returns the first index at or after fromIndex whose character differs from ch, or -1 if
         * every remaining character equals ch or fromIndex is past the end.
         */
        private int indexNotOf( String str, int ch, int fromIndex )
        {
            for( int i = fromIndex; i < str.length(); i++ )
            {
                if( str.charAt(i) != ch )
                {
                    return i;
                }
            }

            return -1;
        }


        /**
         * Returns the index of the first space in the trimmed text, which is the length of its
         * first word, such as 3 for "  123 abc". It returns -1 when no space is left inside,
         * including for a single word.
         */
        private int countBeginningDigits( String nthCase )
        {
            String trimmedCase = nthCase.trim();
            char[] charBuf = trimmedCase.toCharArray();

            for( int i = 0; i < charBuf.length; i++ )
            {
                if( charBuf[i] == ' ' )
                {
                    return i;
                }
            }
            return -1;
        }


        /**
         * Estimates how many variables the first data record holds, using the current delimiter
         * and qualifier settings. It returns 1 when there is no record at the case start.
         * Otherwise it splits at the qualifier, at the other delimiter, or scans characters, in
         * that order of preference.
         */
        private int calculateNumVarsRepresentCase( TextDacData dd,
                                                   LinkedHashMap<Integer, String> caseMap )
        {
            int nVars = 0;
            int firstCase = dd.mCaseDescriptor.getCaseStartLineNumber();
            Iterator<String> caseIter = caseMap.values().iterator();


            for( int i = 0; i < ( firstCase - 1 ); i++ )
            {
                if( caseIter.hasNext() )
                {
                    caseIter.next();
                }
            }

            String nthValue = null;
            if( caseIter.hasNext() )
            {
                nthValue = caseIter.next();
            }

            if( nthValue == null )
            {
                return 1;
            }

            String aStr = "";

            String oDelm = dd.mCaseDescriptor.getOtherDelimiter();

            boolean bSingle = false;
            if( dd.mCaseDescriptor.isSingleQuoteQualifier() )
            {
                bSingle = nthValue.contains( "'" );
            }

            boolean bDouble = false;
            if( dd.mCaseDescriptor.isDoubleQuoteQualifier() )
            {
                bDouble = nthValue.contains( "\"" );
            }

            boolean bOtherQuote = false;

            String oQalf = dd.mCaseDescriptor.getOtherQualifier();

            if( oQalf != null && dd.mCaseDescriptor.isOtherQualifier() )
            {
                bOtherQuote = nthValue.contains( oQalf );
            }

            String aStrArray[] = null;

            // When more than one qualifier is set and present, single quote is used before double
            // quote, and double before other.
            if( bSingle )
            {
                aStrArray = nthValue.split( "'" );
            }
            else if( bDouble )
            {
                aStrArray = nthValue.split( "\"" );
            }
            else if( bOtherQuote )
            {
                aStrArray = nthValue.split( getEscapedString( oQalf ) );
            }

            boolean isCommaDelm = false;
            boolean isSpaceDelm = false;
            boolean isSemiColonDelm = false;
            boolean isTabDelm = false;
            boolean isOtherDelm = false;



            // Splitting at the qualifier gives outside and inside text in turn. Even indexes lie
            // outside and count only if anything is left once commas, tabs, semicolons and spaces
            // are removed; odd indexes are quoted values and always count. For "a b",3 the pieces
            // "", "a b" and ",3" count 0, 1 and 1, giving 2.
            if( ( bSingle || bDouble || bOtherQuote ) && aStrArray.length > 0 )
            {
                for( int i = 0; i < aStrArray.length; i++ )
                {
                    aStr = aStrArray[i];
                    boolean odd = ( i % 2 == 0 );
                    if( odd )
                    {
                        String aStrDelmFree = removeDelims( aStr );

                        if( aStrDelmFree.length() > 0 )
                        {
                            nVars++;
                        }
                    }
                    else
                    {
                        nVars++;
                    }
                }
            }
            else
            {
                // The other delimiter is used only when it is set, non-null and actually present
                // in the record.
                isOtherDelm = dd.mCaseDescriptor.isOtherDelim() &&
                              oDelm != null &&
                              nthValue.contains( oDelm );
                if( isOtherDelm )
                {
                    aStrArray = nthValue.split( getEscapedString( oDelm ) );

                    for( String aStrItem : aStrArray )
                    {
                        char[] aStrItemDelm = aStrItem.toCharArray();

                        // Inside each piece, each enabled comma, semicolon or tab counts one
                        // variable. A space counts only when followed by a non-space and not at
                        // the end, so a run of spaces counts once.
                        for( int j = 0; j < aStrItemDelm.length; j++ )
                        {
                            isCommaDelm = dd.mCaseDescriptor.isCommaDelim() &&
                                          aStrItemDelm[j] == ',';
                            isSpaceDelm = dd.mCaseDescriptor.isSpaceDelim() &&
                                          aStrItemDelm[j] == ' ';
                            isSemiColonDelm = dd.mCaseDescriptor.isSemiColonDelim() &&
                                          aStrItemDelm[j] == ';';
                            isTabDelm = dd.mCaseDescriptor.isTabDelim() &&
                                        aStrItemDelm[j] == '\t';

                            if( isSpaceDelm )
                            {
                                if( j == ( aStrItemDelm.length - 1 ) )
                                {
                                    continue;
                                }

                                if( aStrItemDelm[j + 1] != ' ' )
                                {
                                    nVars++;
                                }
                            }
                            else if( isCommaDelm || isSemiColonDelm || isTabDelm )
                            {
                                nVars++;
                            }
                        }

                        int maxDelmCount = 0;
                        int latestCommaDelm = 0;
                        int latestSemiColonDelm = 0;
                        int latestSpaceDelm = 0;
                        int latestTabDelm = 0;

                        if( dd.mCaseDescriptor.isCommaDelim() )
                        {
                            latestCommaDelm = aStrItem.lastIndexOf( ',' );
                        }

                        if( dd.mCaseDescriptor.isSemiColonDelim() )
                        {
                            latestSemiColonDelm = aStrItem.lastIndexOf( ';' );
                        }

                        if( dd.mCaseDescriptor.isSpaceDelim() )
                        {
                            latestSpaceDelm = aStrItem.lastIndexOf( ' ' );
                        }

                        if( dd.mCaseDescriptor.isTabDelim() )
                        {
                            latestTabDelm = aStrItem.lastIndexOf( '\t' );
                        }

                        maxDelmCount = maxDelmCount > latestCommaDelm ? maxDelmCount : latestCommaDelm;
                        maxDelmCount = maxDelmCount > latestSemiColonDelm ? maxDelmCount : latestSemiColonDelm;
                        maxDelmCount = maxDelmCount > latestSpaceDelm ? maxDelmCount : latestSpaceDelm;
                        maxDelmCount = maxDelmCount > latestTabDelm ? maxDelmCount : latestTabDelm;

                        // Every piece adds one variable for its last field, since its
                        // last-delimiter index lies inside the piece and so is below the record's
                        // length.
                        if( maxDelmCount < nthValue.length() )
                        {
                            nVars++;
                        }

                    }
                }
                else
                {
                    char[] aStrItemDelm = nthValue.toCharArray();

                    // Without qualifiers or an other delimiter, enabled delimiters are counted
                    // across the whole record, one more field is added for the text after the last
                    // one. With a comma delimiter, "1,2,3" gives 2 + 1 = 3; with space, "a  b c"
                    // counts the spaces before b and c, then adds 1 for 3.
                    for( int j = 0; j < aStrItemDelm.length; j++ )
                    {
                        isCommaDelm = dd.mCaseDescriptor.isCommaDelim() &&
                                      aStrItemDelm[j] == ',';
                        isSpaceDelm = dd.mCaseDescriptor.isSpaceDelim() &&
                                      aStrItemDelm[j] == ' ';
                        isSemiColonDelm = dd.mCaseDescriptor.isSemiColonDelim() &&
                                          aStrItemDelm[j] == ';';
                        isTabDelm = dd.mCaseDescriptor.isTabDelim() &&
                                    aStrItemDelm[j] == '\t';

                        if( isSpaceDelm )
                        {
                            if( j == ( aStrItemDelm.length - 1 ) )
                            {
                                continue;
                            }

                            if( aStrItemDelm[j + 1] != ' ' )
                            {
                                nVars++;
                            }
                        }
                        else if( isCommaDelm ||
                                 isSemiColonDelm ||
                                 isTabDelm )
                        {
                            nVars++;
                        }
                    }

                    int maxDelmCount = 0;
                    int latestCommaDelm = 0;
                    int latestSemiColonDelm = 0;
                    int latestSpaceDelm = 0;
                    int latestTabDelm = 0;

                    if( dd.mCaseDescriptor.isCommaDelim() )
                    {
                        latestCommaDelm = nthValue.lastIndexOf( ',' );
                    }

                    if( dd.mCaseDescriptor.isSemiColonDelim() )
                    {
                        latestSemiColonDelm = nthValue.lastIndexOf( ';' );
                    }

                    if( dd.mCaseDescriptor.isSpaceDelim() )
                    {
                        latestSpaceDelm = nthValue.lastIndexOf( ' ' );
                    }

                    if( dd.mCaseDescriptor.isTabDelim() )
                    {
                        latestTabDelm = nthValue.lastIndexOf( '\t' );
                    }

                    int latestOtherDelm = 0;

                    if( dd.mCaseDescriptor.isOtherDelim() && oDelm != null )
                    {
                        // Only the first character of the other delimiter is looked for here.
                        latestOtherDelm = nthValue.lastIndexOf( oDelm.toCharArray()[0] );
                    }

                    maxDelmCount = maxDelmCount > latestCommaDelm ? maxDelmCount : latestCommaDelm;
                    maxDelmCount = maxDelmCount > latestSemiColonDelm ? maxDelmCount : latestSemiColonDelm;
                    maxDelmCount = maxDelmCount > latestSpaceDelm ? maxDelmCount : latestSpaceDelm;
                    maxDelmCount = maxDelmCount > latestTabDelm ? maxDelmCount : latestTabDelm;
                    maxDelmCount = maxDelmCount > latestOtherDelm ? maxDelmCount : latestOtherDelm;

                    if( maxDelmCount < nthValue.length() )
                    {
                        nVars++;
                    }

                }
            }
            return nVars;
        }


        /**
         * With isCreate the descriptors are rebuilt from scratch for the current layout. Otherwise
         * only descriptors read from a TPF are touched: their sample data is cleared and refilled
         * from the padded or raw records. Any other descriptors are left as they are.
         */
        private void setupVariableDescriptors( TextDacData tdd, boolean isCreate )
        {
            if( isCreate )
            {
                tdd.mVarDescriptors.removeAllElements();

                if( tdd.mCaseDescriptor.isFixedWidth() )
                {
                    setupVariableDescriptorsFixedWidth( tdd );
                }
                else
                {
                    setupVariableDescriptorsDelimited( tdd );
                }
            }
            else
            {
                if( tdd.mCaseDescriptor.isReadFromTPF() )
                {
                    for( Iterator vars = tdd.mVarDescriptors.iterator(); vars.hasNext(); )
                    {
                        VariableDescriptor vd = (VariableDescriptor) vars.next();
                        vd.clearData();
                    }

                    if( tdd.mCaseDescriptor.isFixedWidth() )
                    {
                        fillData( tdd, tdd.mFixedWidthModifiedCaseMap );
                    }
                    else
                    {
                        fillData( tdd, tdd.mCaseMap );
                    }
                }
            }
        }


        /**
         * Creates one descriptor per cut point, then fills positions and sample data.
         * cleanUpCutPoints runs first, so cut points beyond the padded record width are gone
         * before names are assigned.
         */
        private void setupVariableDescriptorsFixedWidth( TextDacData dd )
        {
            dd.cleanUpCutPoints();

            ArrayList<Integer> cutPoints = dd.mCaseDescriptor.getCutPoints();
            Collections.sort( cutPoints );

            if( dd.mCaseDescriptor.hasVarsAtTopOfFile() )
            {
                // Header names come from the first nLines records of the map, each padded to its
                // recorded line length and joined, so cut points that index the joined data record
                // also index the header.
                String oneLine = "";
                int nLines = dd.getCaseDescriptor().getNumLinesRepresentCase();

                int[] iLineLen = calculateFixedLineLengths( nLines, dd );

                for( int i = 0; i < nLines; i++ )
                {
                    String aLine = dd.mCaseMap.get( i );
                    if( aLine.length() < iLineLen[i] )
                    {
                        // A format such as %1$-5s pads on the right to the given width: "ab"
                        // becomes "ab" plus three spaces.
                        aLine = String.format( "%1$-" + iLineLen[i] + "s", aLine );
                    }
                    oneLine += aLine;
                }

                ArrayList<String> mVarNameList = getVariableNamesFromCutPoints( oneLine, cutPoints );
                // A cut point beyond the header text gives no name, and that variable is created
                // with an empty name; the constructor also gets the cut point itself.
                final int nCutPointSize = dd.mCaseDescriptor.getCutPoints().size();
                for( int i = 0; i < nCutPointSize; i++ )
                {
                    String name = i < mVarNameList.size() ? mVarNameList.get( i ) : "";
                    VariableDescriptor var = new VariableDescriptor( name,
                                                                     (int) cutPoints.get( i ), 0);
                    dd.mVarDescriptors.add( var );
                }
            }
            else
            {
                // Without a header, names are the resource prefix plus 1, 2, … with one per cut
                // point.
                for( int i = 1; i <= cutPoints.size(); i++ )
                {
                    VariableDescriptor var = new VariableDescriptor( VAR_NAME_PREFIX + i );
                    dd.mVarDescriptors.add( var );
                }
            }

            // Positions are not set above; fillFixedWidthData derives line, column and length from
            // the cut points and the padded records.
            fillData( dd, dd.mFixedWidthModifiedCaseMap );
        }


        /**
         * Returns the record at the 1-based variable-name line with newlines turned into spaces.
         * It returns null when the file has no header or the line is out of range;
         * TextDacData.getVarNamesRecordText does the same.
         */
        public String getVarNamesRecordText( TextDacData xddData )
        {
            String varRecordText = null;
            String[] caseArray = xddData.getCaseArray();

            int varStartIndex = xddData.getCaseDescriptor().getVarsStartLineNumber() - 1;

            if( xddData.getCaseDescriptor().hasVarsAtTopOfFile() &&
                varStartIndex >= 0 &&
                varStartIndex < caseArray.length )
            {
                varRecordText = caseArray[varStartIndex];
            }

            return (varRecordText != null ) ? varRecordText.replace( '\n', ' ' ) : null;
        }


        /**
         * Creates delimited descriptors named from the header or as V1…Vn, then fills their sample
         * data from the raw records.
         */
        private void setupVariableDescriptorsDelimited( TextDacData dd )
        {
            CaseDescriptor cd = dd.getCaseDescriptor();

            String quotedPieces = getDelimiters( cd );
            char qual = getQualifier( cd );
            String[] varNames;

            if( !dd.mCaseDescriptor.isLineACase() )
            {
              // A case spans a fixed number of variables; variables without a
              // name from the file get V1 through Vn.
                int varsRepresentCase = cd.getNumVarsRepresentCase();
                varNames = new String[varsRepresentCase];
                String nextLine;
                int varCnt = 0;
                // Names are taken from the pieces of successive records from the start of the map,
                // spilling into following records until varsRepresentCase names are found; without
                // a header the loop only consumes records.
                for( Iterator<String> iter = dd.mCaseMap.values().iterator();
                     iter.hasNext() && varCnt < varsRepresentCase;)
                {
                    nextLine = iter.next();

                  // If there is a name at the top of the file, then we put in these names
                    if( dd.mCaseDescriptor.hasVarsAtTopOfFile() )
                    {
                        String[] pieces = getPieces( nextLine,
                                                     quotedPieces,
                                                     qual,
                                                     dd.getCaseDescriptor().isStripLeadingSpaces(),
                                                     dd.getCaseDescriptor().isStripTrailingSpaces() );
                        for( int i = 0; i < pieces.length && varCnt < varsRepresentCase; i++,
                                                                                      varCnt++ )
                        {
                            varNames[varCnt] = pieces[i];
                        }
                    }
                }
                // Names still missing are V plus their 1-based position: 3 names found out of 5
                // gives V4 and V5.
                for( ; varCnt < varNames.length; varCnt++ )
                {
                    varNames[varCnt] = "V" + ( varCnt + 1 );
                }
            }
            else
            {
                String[] firstLineVars = null;
                int maxData = 0;

                Iterator<String> caseIter = dd.mCaseMap.values().iterator();
                if( dd.mCaseDescriptor.hasVarsAtTopOfFile() ) // takes the names from the variable names record
                {
                    String textRecord = dd.getVarNamesRecordText();
                    // When the delimiter set is exactly a space, the header is trimmed and
                    // whitespace runs are collapsed, so repeated spaces do not produce empty
                    // names.
                    if(quotedPieces.equals(" "))
                    {
                        textRecord = textRecord.trim();
                        textRecord = textRecord.replaceAll("\\s+"," ");
                    }
                    firstLineVars = getPieces( textRecord,
                                               quotedPieces,
                                               qual,
                                               dd.getCaseDescriptor().isStripLeadingSpaces(),
                                               dd.getCaseDescriptor().isStripTrailingSpaces() );
                }

                // The widest record is measured over the whole map from its start, including the
                // header and any lines before the case start.
                maxData = getMaxDataPerLine( caseIter, quotedPieces, qual,
                                             dd.getCaseDescriptor().isStripLeadingSpaces(),
                                             dd.getCaseDescriptor().isStripTrailingSpaces() );

                // A header with more names than any record has pieces still keeps every name.
                if( firstLineVars != null && firstLineVars.length > maxData )
                {
                    maxData = firstLineVars.length;
                }

                // With header "id,name" and a widest record of 3 pieces, the names become id, name
                // and V3.
                varNames = new String[maxData];

                int varCnt = 0;
                if( firstLineVars != null )
                {
                    for( varCnt = 0; varCnt < firstLineVars.length && varCnt < varNames.length; varCnt++ )
                    {
                        varNames[varCnt] = firstLineVars[varCnt];
                    }
                }

                for( ; varCnt < varNames.length; varCnt++ )
                {
                    varNames[varCnt] = "V" + ( varCnt + 1 );
                }
            }

            for( String name : varNames )
            {
                // Column -1 is passed, matching the -1 column fillDelimitedData sets on every
                // delimited variable.
                VariableDescriptor var = new VariableDescriptor( name, -1, 0);
                dd.mVarDescriptors.add( var );
            }

            fillData( dd, dd.mCaseMap );
        }


        /**
         * Slices the joined header between consecutive cut points and trims each slice; the last
         * slice runs to the end. It stops at the first cut point at or past the text's end, so
         * fewer names than cut points can result. "ID  NAME" with cut points 0 and 4 gives "ID"
         * and "NAME".
         */
        private ArrayList<String> getVariableNamesFromCutPoints( String oneLine,
                                                                 ArrayList<Integer> cutPoints )
        {
            ArrayList<String> varNames = new ArrayList<String>();

            final int nSize = cutPoints.size();

            for( int i = 0; i < nSize; i++ )
            {
                int cutpoint = cutPoints.get( i );

                if( cutpoint >= oneLine.length() )
                {
                    break;
                }
                if( ( i + 1 ) < nSize )
                {
                    int next_cutpoint = cutPoints.get( i + 1 );
                    String varName = null;
                    if( next_cutpoint >= oneLine.length() )
                    {
                        varName = oneLine.substring( cutpoint ).trim();
                    }
                    else
                    {
                        varName = oneLine.substring( cutpoint, next_cutpoint ).trim();
                    }
                    varNames.add( varName );
                }
                else
                {
                    String varName = oneLine.substring( cutpoint );
                    varName = varName.trim();
                    varNames.add( varName );
                }
            }

            return varNames;
        }


        /**
         * Consumes the iterator and returns the largest piece count, or 0 when there are no
         * records.
         */
        private int getMaxDataPerLine( Iterator<String> iter,
                                       String quotedPieces,
                                       char qual,
                                       boolean bStripLeading,
                                       boolean bStripTrailing )
        {
            int maxPieces = 0;
            String nextLine;
            while( iter.hasNext() )
            {
                nextLine = iter.next();
                String[] pieces = getPieces( nextLine, quotedPieces, qual, bStripLeading,
                                             bStripTrailing );
                if( pieces.length > maxPieces )
                {
                    maxPieces = pieces.length;
                }
            }

            return maxPieces;
        }


        /**
         * Keys are 1-based line numbers starting at the case start line, the same scheme
         * fillRecord uses with record + 1.
         */
        private void recalculateLineLengths( TextDacData xddData,
                                             LinkedHashMap<Integer, String> fixedWidthCaseMap )
        {
            int lineNumber = xddData.mCaseDescriptor.getCaseStartLineNumber();
            for( Iterator<String> iter = fixedWidthCaseMap.values().iterator(); iter.hasNext(); )
            {
                String nthValue = iter.next();
                xddData.mLineLengthMap.put( lineNumber, nthValue.length() );
                lineNumber++;
            }
        }


        /**
         * Longest value in the map, or 0 for an empty map.
         */
        private int getMaxRecordLength( LinkedHashMap<Integer, String> dataCaseMap )
        {
            int maxRecordLength = 0;
            for( Iterator<String> iter = dataCaseMap.values().iterator(); iter.hasNext(); )
            {
                String caseText = iter.next();
                int caseTextLength = caseText.length();
                if( caseTextLength > maxRecordLength )
                {
                    maxRecordLength = caseTextLength;
                }
            }

            return maxRecordLength;
        }


        /**
         * A case spanning a count of variables, rather than a line, has its pieces spread over the
         * variables in turn; a line per case maps piece k to variable k.
         */
        private void fillData( TextDacData tdd, LinkedHashMap<Integer, String> fixedWidthCaseMap )
        {
            if( tdd.mCaseDescriptor.isFixedWidth() )
            {
                fillFixedWidthData( tdd, fixedWidthCaseMap );
            }
            else
            {
                if( !tdd.mCaseDescriptor.isLineACase() )
                {
                    fillDelimitedData( tdd, fixedWidthCaseMap, true );
                }
                else
                {
                    fillDelimitedData( tdd, fixedWidthCaseMap, false );
                }
            }
        }


        /**
         * For each sorted cut point, finds the record line containing it, computes the variable's
         * line, column and length, and collects its slice of every record in the given map as
         * sample data.
         */
        private void fillFixedWidthData( TextDacData dd,
                                         LinkedHashMap<Integer, String> fixedWidthCaseMap )
        {
            int numLinesRepresentCase = dd.getCaseDescriptor().getNumLinesRepresentCase();
            int nLineIdx = 0;
            // Line ends are inclusive and cumulative: line lengths 10 and 8 give [9, 17]. The last
            // end is then replaced by the longest padded record minus one, so a longest record of
            // 20 gives [9, 19].
            int[] linePoints = calculateFixedLineEnds( numLinesRepresentCase, dd );
            int maxLineLength = getMaxRecordLength( dd.mFixedWidthModifiedCaseMap );
            nLineIdx = linePoints.length - 1;
            linePoints[nLineIdx] = maxLineLength - 1;

            ArrayList<Integer> cutPointList = dd.getCaseDescriptor().getCutPoints();
            Collections.sort( cutPointList );

            for( int k = 0; k < cutPointList.size(); k++ )
            {

              // get the current cut point and get the line the point is in
                int cutPoint = (int) cutPointList.get( k );
                int line = getLineFromPoint( cutPoint, linePoints );
                if( line == -1 )
                {
                  // skip cut points that lie beyond all lines
                    continue;
                }
                int startCol;
                int endCol;
                int length;

                if( k + 1 >= cutPointList.size() )
                {
                    // the variable is the last one, so it runs to the end of the line
                    endCol = linePoints[line];
                }
                else
                {
                    // The variable ends just before the next cut point but never past its own
                    // line's end, so a variable cannot cross into the next line.
                    endCol = (int) cutPointList.get( k + 1 );
                    endCol = ( endCol - 1 );
                  // if the end column is beyond the lines specified end point
                  // we just set it to the line's end point
                    if(endCol > linePoints[line])
                    {
                        endCol = linePoints[line];
                    }
                }
                if( line > 0 )
                {

                  // if the cut point is on a line other than the first
                  // make the column relative to the start of that line
                    startCol = cutPoint - ( linePoints[line - 1] + 1 );
                }
                else
                {
                    startCol = cutPoint;
                }
                // Length uses absolute positions: cut point 12 with end column 17 gives 6.
                length = endCol - cutPoint + 1;
              // update the variable with the calculated position;
              // the varLine is 1-based while the line is 0-based
                VariableDescriptor nthVariable = dd.mVarDescriptors.get( k );
                nthVariable.setVarLine( line + 1 );
                nthVariable.setVarCol( startCol );
                nthVariable.setVarLength( length );

              // set the string of data that corresponds to the cut point group
            // we located in the line
                Set<Integer> dataKeySet = fixedWidthCaseMap.keySet();
                Integer dataKey = null;
                String dataString = null;
                for( Iterator iter = dataKeySet.iterator(); iter.hasNext(); )
                {
                    dataKey = (Integer) iter.next();
                    dataString = fixedWidthCaseMap.get( dataKey );
                    // Slices use absolute columns in the joined record, with the end capped at the
                    // record's length.
                    nthVariable.addData( dataString.substring( cutPoint,
                                                               Math.min( dataString.length(),
                                                                         endCol + 1 ) ) );
                }
            }
        }


        /**
         * Returns the first line whose inclusive end is at or past the cut point, or -1 beyond all
         * lines: with [9, 17], cut point 10 gives 1 and 18 gives -1.
         */
        private int getLineFromPoint( int cutPoint, int[] fileColumnMarks )
        {
            for( int i = 0; i < fileColumnMarks.length; i++ )
            {
                if( cutPoint <= fileColumnMarks[i] )
                {
                    return i;
                }
            }

            return -1;
        }


        /**
         * Running total of line lengths minus one, read from mLineLengthMap under 1-based keys
         * from the case start: lengths 10 and 8 give [9, 17].
         */
        private int[] calculateFixedLineEnds( int nLines, TextDacData xddData )
        {
            int[] iLineLen = new int[nLines];
            int total = 0;
            for( int i = 0; i < nLines; i++ )
            {
                int startIndex = xddData.mCaseDescriptor.getCaseStartLineNumber();
                total += xddData.mLineLengthMap.get( startIndex + i );
                iLineLen[i] = total - 1;
            }
            return iLineLen;
        }
 

        /**
         * Per-line lengths, not running totals; lengths 10 and 8 give [10, 8].
         */
        private int[] calculateFixedLineLengths( int nLines, TextDacData xddData )
        {
            int[] iLineLen = new int[nLines];
            for( int i = 0; i < nLines; i++ )
            {
                int startIndex = xddData.mCaseDescriptor.getCaseStartLineNumber();
                iLineLen[i] = xddData.mLineLengthMap.get( startIndex + i );
            }
            return iLineLen;
        }


        /**
         * Distributes pieces of records after the case start into the variables' sample data. It
         * stops after the proxy's recommended sample size, so large files fill only the first
         * lines.
         */
        private void fillDelimitedData( TextDacData xddData,
                                        LinkedHashMap<Integer, String> fixedWidthCaseMap,
                                        boolean bParseFirstLine )
        {
          // goes through lines
            String currLine;

            Iterator<Integer> caseIter = fixedWidthCaseMap.keySet().iterator();
            int line;
            int firstCase = xddData.getCaseDescriptor().getCaseStartLineNumber();
            for( line = 0; line < ( firstCase - 1 ); line++ )
            {
                if( caseIter.hasNext() )
                {
                    caseIter.next();
                }
            }

            int linesTested = 0;
            int recommendedSampleSize = TextDacProxy.getTextDacProxy().getRecommendedSampleSize();

            String quotedDelimiters = "";

            int i = 0;
            int nVarSize = xddData.mVarDescriptors.size();

            while( caseIter.hasNext() && linesTested < recommendedSampleSize )
            {
                Integer nLine = caseIter.next();
                currLine = fixedWidthCaseMap.get( nLine );
                // The delimiters and qualifier are recomputed for every record from the same
                // descriptor, so every record is split the same way.
                quotedDelimiters = getDelimiters( xddData.getCaseDescriptor() );
                char qual = getQualifier( xddData.getCaseDescriptor() );

              // gets an array of 'chunks' of data for the line
                String[] pieces = getPieces( currLine, quotedDelimiters, qual,
                                             xddData.getCaseDescriptor().isStripLeadingSpaces(),
                                             xddData.getCaseDescriptor().isStripTrailingSpaces() );

                if( !bParseFirstLine )
                {

                  // get the nth( i ) variable and add the nth data portion
                // to that variable's data list
                    for( int k = 0; k < nVarSize; k++ )
                    {
                        VariableDescriptor varsOnLine = xddData.
                            mVarDescriptors.get( k );
                        // A record with fewer pieces than variables gives the missing variables an
                        // empty string, so each variable still gets one entry for that record.
                        if( k >= pieces.length )
                        {
                            varsOnLine.addData( "" );
                        }
                        else
                        {
                          // skip empty pieces when spaces are stripped
                            if( pieces[k].trim().length() > 0 ||
                                ( pieces[k].trim().length() == 0 &&
                                  !xddData.getCaseDescriptor().isStripLeadingSpaces() &&
                                  !xddData.getCaseDescriptor().isStripTrailingSpaces() ) )
                            {
                                // An empty piece that the strip flags cause to be skipped gives
                                // that variable no entry for this record, so sample lists can
                                // differ in length.
                                varsOnLine.addData( pieces[k] );
                            }
                        }
                        varsOnLine.setVarCol( -1 );
                    }
                }
                else
                {
                  // a case spans several lines; spread the pieces over the variables in turn
                    for( String varData : pieces )
                    {
                        VariableDescriptor varsOnLine = xddData.
                            mVarDescriptors.get( i );
                        varsOnLine.addData( varData );
                        varsOnLine.setVarCol( -1 );
                        // The index wraps after the last variable and carries over between
                        // records: with 3 variables, "1 2" then "3 4 5 6" give var0 1 and 4, var1
                        // 2 and 5, var2 3 and 6.
                        i++;
                        if( i >= nVarSize )
                        {
                            i = 0;
                        }
                    }
                }

                linesTested++;
            }
            if( bParseFirstLine )
            {
              // add empty strings to the remaining variables of the last case
                for( ; i < nVarSize; i++ )
                {
                    VariableDescriptor varsOnLine = xddData.
                        mVarDescriptors.get( i );
                    varsOnLine.addData( "" );
                    varsOnLine.setVarCol( -1 );
                }
            }
        }


        /**
         * Splits one record into pieces. With neither delimiters nor a qualifier the whole record
         * is one piece. With delimiters only it is a regex split; with a qualifier it goes through
         * smartParse. The pieces are then stripped as the flags ask.
         */
        private String[] getPieces( String textSegment, String quotedDelimiters, char qual,
                                    boolean bStripLeading, boolean bStripTrailing )
        {
            String[] pieces;

            if( quotedDelimiters.length() == 0 && qual == '\0' )
            {
                pieces = new String[]{ textSegment };
            }
            else
            {
              // here we are parsing by delimiter and NOT a qualifier
                if( qual == '\0' )
                {

                  // -2 allows us to create an array end empty strings if the
                // case contains separator chars at the end
                    pieces = textSegment.split( "[\\Q" + quotedDelimiters + "\\E]", -2 );

                    // Only one trailing empty piece is dropped: "a,b," gives "a" and "b", while
                    // "a,," gives "a" and "".
                    if( pieces[pieces.length - 1].length() == 0 )
                    {
                        String[] strippedPieces = new String[pieces.length - 1];
                        System.arraycopy( pieces, 0, strippedPieces, 0, pieces.length - 1 );

                        pieces = strippedPieces;
                    }
                }
              // qualifier was specified
                else
                {
                    pieces = smartParse( textSegment, quotedDelimiters, qual );
                }
            }

            pieces = stripLeadingTrailingSpaces( pieces, bStripLeading, bStripTrailing,
                                                 quotedDelimiters.contains( " " ) );

            return pieces;
        }


        /**
         * Strips each piece as flagged. Emptiness is judged on the original piece: blank pieces
         * are kept only when neither flag is set. With both flags, " a ", "  " and "b" become "a"
         * and "b".
         */
        private String[] stripLeadingTrailingSpaces( String[] pieces,
                                                     boolean bStripLeading,
                                                     boolean bStripTrailing,
                                                     boolean bSpaceIsDelim )
        {
            ArrayList<String> elements = new ArrayList<String>();
            for( int i = 0; i < pieces.length; i++ )
            {
                String element = pieces[i];
                if( bStripLeading )
                {
                    element = stripLeadingSpaces( element );
                }
                if( bStripTrailing )
                {
                    element = stripTrailingSpaces( element );
                }
              // empty elements are kept only when no stripping is requested
                if( pieces[i].trim().length() > 0 ||
                    ( pieces[i].trim().length() == 0 &&
                      !bStripLeading &&
                      !bStripTrailing ) )
                {
                    elements.add( element );
                }
            }
            pieces = elements.toArray( new String[elements.size()] );
            return pieces;
        }


        /**
         * Uses Character.isWhitespace, so tabs and other whitespace are removed too, not only
         * spaces.
         */
        public String stripLeadingSpaces( String s )
        {
            StringBuilder sb = new StringBuilder( s );
            while( sb.length() > 0 )
            {
                if( Character.isWhitespace( sb.charAt( 0 ) ) )
                {
                    sb.deleteCharAt( 0 );
                }
                else
                {
                    break;
                }
            }
            return sb.toString();
        }


        public String stripTrailingSpaces( String s )
        {
            StringBuilder sb = new StringBuilder( s );
            while( sb.length() > 0 )
            {
                if( Character.isWhitespace( sb.charAt( sb.length() - 1 ) ) )
                {
                    sb.deleteCharAt( sb.length() - 1 );
                }
                else
                {
                    break;
                }
            }
            return sb.toString();
        }


        /**
         * Character state machine for qualified text. Outside quotes, a qualifier opens a quoted
         * value, a delimiter ends the piece, and any other character is kept. A qualifier followed
         * by a double-quote character adds one qualifier to the text and skips the next character.
         * With ',' and '"', "a,b",c gives a,b and c.
         */
        private String[] smartParse( String theLine, String delimiters, char qualifier )
        {
            // getPieces calls this only with a qualifier, so the null character never reaches it.
            assert ( qualifier != '\0' );

            // AT_DELIM and AT_EOF emit the buffer without reading a character; only IN_QUAL and
            // OUT_OF_QUAL advance i.
            final int IN_QUAL = 0, OUT_OF_QUAL = 1, AT_DELIM = 2, AT_EOF = 3;

            int nState = OUT_OF_QUAL;
            StringBuffer buf = new StringBuffer();
            List<String> pieces = new ArrayList<String>();

            for( int i = 0; ; )
            {
                // A pending delimiter is flushed before AT_EOF flushes again, so a trailing
                // delimiter yields an empty last piece: "a," gives "a" and "", and an empty record
                // gives one empty piece.
                if( i >= theLine.length() )
                {
                    if( nState == AT_DELIM )
                    {
                        pieces.add( buf.toString() );
                        buf = new StringBuffer();
                    }
                    nState = AT_EOF;
                }
                switch( nState )
                {
                    case IN_QUAL:
                    {
                        char ch = theLine.charAt( i );
                        if( ch == qualifier )
                        {
                            if( i > 0 && theLine.length() > ( i + 1 ) &&
                                theLine.charAt( i + 1 ) == '\"' )
                            {
                                buf.append( ch );
                                i++;
                            }
                            else
                            {
                                // With no delimiters, a closing qualifier ends the piece at once;
                                // otherwise text after it is added to the same piece until a
                                // delimiter arrives.
                                if( delimiters.length() == 0 )
                                {
                                    nState = AT_DELIM;
                                }
                                else
                                {
                                    nState = OUT_OF_QUAL;
                                }
                            }
                        }
                        else
                        {
                            buf.append( ch );
                        }
                        i++;
                        break;
                    }

                    case OUT_OF_QUAL:
                    {
                        char ch = theLine.charAt( i );
                        if( ch == qualifier )
                        {
                            nState = IN_QUAL;
                        }
                        else if( delimiters.indexOf( ch ) != -1 )
                        {
                            nState = AT_DELIM;
                        }
                        else
                        {
                            buf.append( ch );
                        }
                        i++;
                        break;
                    }

                    case AT_DELIM:
                    {
                        pieces.add( buf.toString() );
                        buf = new StringBuffer();
                        nState = OUT_OF_QUAL;
                        break;
                    }

                    case AT_EOF:
                    {
                        pieces.add( buf.toString() );
                        buf = new StringBuffer();
                        nState = AT_EOF;
                        break;
                    }
                }
                if( nState == AT_EOF )
                {
                    break;
                }
            }

            return pieces.toArray( new String[pieces.size()] );
        }


        /**
         * Raw delimiter characters in the order tab, comma, space, semicolon, other; getPieces
         * puts them in a regex class and smartParse uses indexOf, so order does not affect
         * parsing.
         */
        private String getDelimiters( CaseDescriptor cd )
        {
            StringBuffer buf = new StringBuffer();
            if( cd.isTabDelim() )
            {
                buf.append( "\t" );
            }
            if( cd.isCommaDelim() )
            {
                buf.append( ',' );
            }
            if( cd.isSpaceDelim() )
            {
                buf.append( " " );
            }
            if( cd.isSemiColonDelim() )
            {
                buf.append( ';' );
            }
            if( cd.isOtherDelim() )
            {
                buf.append( cd.getOtherDelimiter() );
            }

            return buf.toString();
        }


        /**
         * Single quote takes precedence over double quote, then the first character of the other
         * qualifier; the null character means no qualifier, which sends getPieces to the plain
         * split.
         */
        private char getQualifier( CaseDescriptor cd )
        {
            if( cd.isSingleQuoteQualifier() )
            {
                return '\'';
            }
            else if( cd.isDoubleQuoteQualifier() )
            {
                return '\"';
            }
            else if( cd.isOtherQualifier() )
            {
                String strQual = cd.getOtherQualifier();

                if( strQual != null )
                {
                    return strQual.charAt( 0 );
                }
            }

            return '\0';
        }


        /**
         * Array of numBlanks spaces; every caller passes a positive difference between two
         * lengths.
         */
        private char[] getEmptyCharArray( int numBlanks )
        {
            char[] arrayBlanks = new char[numBlanks];
            for( int nfill = 0; nfill < numBlanks; nfill++ )
            {
                arrayBlanks[nfill] = ' ';
            }
            return arrayBlanks;
        }


        /**
         * Removes commas, tabs, semicolons and spaces whatever delimiters are set, so text outside
         * quotes counts as a variable only if other characters remain.
         */
        private String removeDelims( String aStr )
        {
            String newString = "";
            newString = aStr.replaceAll( ",", "" );
            newString = newString.replaceAll( "\t", "" );
            newString = newString.replaceAll( ";", "" );
            newString = newString.replaceAll( " ", "" );

            return newString;
        }


        /**
         * Puts a backslash before regex metacharacters so split treats the other delimiter or
         * qualifier literally: "|" becomes "\|" and "a.b" becomes "a\.b".
         */
        private String getEscapedString( String oDelm )
        {
            StringBuilder result = new StringBuilder();
            StringCharacterIterator iterator =
                new StringCharacterIterator( oDelm );
            char character = iterator.current();
            while( character != CharacterIterator.DONE )
            {
                switch( character )
                {
                    case '.':
                    case '[':
                    case ']':
                    case '(':
                    case ')':
                    case '{':
                    case '}':
                    case '|':
                    case '$':
                    case '^':
                    case '+':
                    case '*':
                    case '?':
                        result.append( "\\" );
                        break;
                }
                result.append( character );
                character = iterator.next();
            }

            return result.toString();
        }

    }

    /**
     * Per-file state for one import: raw and padded records, line lengths, case settings and
     * variable descriptors. Parsing work goes to its own TextParser.
     */
    public class TextDacData
    {
        /**
         * Stored and returned only; the caller gives it meaning.
         */
        private boolean mPasteButtonClickFlag = false;

        private TextParser mTextParser;
        /**
         * Length of the record most recently passed to fillRecord, not a total size.
         */
        private int mDataSize = 0;
        /**
         * Raw records keyed by the index given to fillRecord and iterated in insertion order; the
         * parser looks records up by 0-based key and treats the map size as one past the last key.
         */
        private LinkedHashMap<Integer, String> mCaseMap = new LinkedHashMap<Integer, String>();
        /**
         * Padded fixed-width records keyed from 0 at the case start line; multi-line cases are
         * joined into one record.
         */
        private LinkedHashMap<Integer, String> mFixedWidthModifiedCaseMap = new LinkedHashMap<Integer, String>();
        /**
         * Line lengths keyed by 1-based line number: fillRecord stores raw lengths and
         * recalculateLineLengths replaces them with padded ones.
         */
        private LinkedHashMap<Integer, Integer> mLineLengthMap = new LinkedHashMap<Integer, Integer>();
        /**
         * Format id to format name, filled once in the constructor.
         */
        private HashMap<Integer, String> mDateTypes = new HashMap<Integer, String>();
        private CaseDescriptor mCaseDescriptor = new CaseDescriptor();
        private Vector<VariableDescriptor> mVarDescriptors = new Vector<VariableDescriptor>();
        /**
         * -1 means not yet counted; once counted the value is kept and nothing here resets it when
         * records change.
         */
        private int mLeadingBlankLineCount = -1;
        /**
         * Stored and returned only; generateEncodingSyntax reads the container's encoding, not
         * this one.
         */
        private String mEncoding = null;

        /**
         * Package-private; instances are made through createDacData.
         */
        TextDacData()
        {
            mTextParser = new TextParser();
            fillDateTypes();
        }


        /**
         * Same result as TextParser.getVarNamesRecordText for this object: the header record with
         * newlines turned into spaces, or null.
         */
        public String getVarNamesRecordText()
        {
            String varRecordText = null;
            String[] caseArray = getCaseArray();

            int varStartIndex = getCaseDescriptor().getVarsStartLineNumber() - 1;

            if( getCaseDescriptor().hasVarsAtTopOfFile() &&
                varStartIndex >= 0 &&
                varStartIndex < caseArray.length )
            {
                varRecordText = caseArray[varStartIndex];
            }

            return (varRecordText != null ) ? varRecordText.replace( '\n', ' ' ) : null;
        }


        /**
         * Returns null for an id that fillDateTypes did not map.
         */
        public String getDateTypeString( int id )
        {
            return mDateTypes.get( id );
        }


        /**
         * Keeps digits, signs and periods from the format name and parses them: "TIME11.2" gives
         * 11.2 and "DATETIME17.0" gives 17.0. If nothing parses, -1 is returned.
         */
        public double getDateTypeLength( int id )
        {
            double dLen = -1;
            String value = getDateTypeString( id );

            String tempStr = "";
            for( char c : value.toCharArray() )
            {
                if( Character.isDigit(c) || c == '-' || c == '+' || c == '.' )
                    {
                    tempStr += c;
                    }
                    }
            try
                {
                dLen = Double.parseDouble(tempStr);
                }
            catch( NumberFormatException e)
                {
                // no number found, keep -1
                }
            return dLen;
        }


        /**
         * Record 0 holding "abc" puts "abc" under key 0 in mCaseMap and 3 under key 1 in
         * mLineLengthMap, and sets mDataSize to 3.
         */
        public void fillRecord( int record, String line )
        {
            mCaseMap.put( record, line );
            mLineLengthMap.put( record + 1, line.length() );
            mDataSize = line.length();
        }


        public int getDataSize()
        {
            return mDataSize;
        }


        public void setupDelimInfo( boolean clearDelimsFirst )
        {
            // Delegates to the parser, which updates this object's CaseDescriptor in place.
            mTextParser.setupDelimInfo( this, clearDelimsFirst );
        }


        public LinkedHashMap<Integer, String> getCaseMap()
        {
            return mCaseMap;
        }


        /**
         * Array in map iteration order, which is the order records were first stored.
         */
        public String[] getCaseArray()
        {
            return mCaseMap.values()
                    .toArray( new String[mCaseMap.values().size()] );
        }


        public CaseDescriptor getCaseDescriptor()
        {
            return mCaseDescriptor;
        }


        public LinkedHashMap<Integer, String> getFixedWidthModifiedCaseMap( boolean bCreate )
        {
            // True rebuilds the padded records and cut points; false returns the map as it stands,
            // which may be empty if it was never built.
            if( bCreate )
            {
                mTextParser.setupFixedWidthModifiedCaseMap( this );
            }
            return mFixedWidthModifiedCaseMap;
        }


        public Vector<VariableDescriptor> getVariableDescriptors( boolean bCreate )
        {
            // The parser always runs, even with false, where descriptors read from a TPF have
            // their sample data cleared and refilled.
            mTextParser.setupVariableDescriptors( this, bCreate );
            return mVarDescriptors;
        }


        public void setVariableDescriptors( Vector<VariableDescriptor> v )
        {
            // Replaces the vector reference, so later parsing and syntax generation work on the
            // vector given here.
            this.mVarDescriptors = v;
        }


        public void calculateNumVarsRepresentCase()
        {
            // The count is stored in the descriptor, where generateDelCaseSyntax reads it for
            // /DELCASE=VARIABLES.
            int num = mTextParser.calculateNumVarsRepresentCase( this, mCaseMap );
            mCaseDescriptor.setNumVarsRepresentCase( num );
        }


        public boolean isPasteButtonClick()
        {
            return mPasteButtonClickFlag;
        }


        public void setPasteButtonClick( boolean b )
        {
            mPasteButtonClickFlag = b;
        }


        private void fillDateTypes()
        {
            // maps the date type ids to their format names

            mDateTypes.put( DATE11, "DATE11" );
            mDateTypes.put( DATE9, "DATE9" );
            mDateTypes.put( ADATE10, "ADATE10" );
            mDateTypes.put( ADATE8, "ADATE8" );
            mDateTypes.put( EDATE10, "EDATE10" );
            mDateTypes.put( EDATE8, "EDATE8" );
            mDateTypes.put( JDATE5, "JDATE5" );
            mDateTypes.put( JDATE7, "JDATE7" );
            mDateTypes.put( SDATE8, "SDATE8" );
            mDateTypes.put( SDATE10, "SDATE10" );
            mDateTypes.put( QYR6, "QYR6" );
            mDateTypes.put( QYR8, "QYR8" );
            mDateTypes.put( MOYR6, "MOYR6" );
            mDateTypes.put( MOYR8, "MOYR8" );
            mDateTypes.put( WKYR8, "WKYR8" );
            mDateTypes.put( WKYR10, "WKYR10" );
            mDateTypes.put( WKDAY9, "WKDAY9" );
            mDateTypes.put( MONTH9, "MONTH9" );
            mDateTypes.put( TIME5, "TIME5" );
            mDateTypes.put( TIME8, "TIME8" );
            mDateTypes.put( TIME11_2, "TIME11.2" );
            mDateTypes.put( DTIME9_0, "DTIME9.0" );
            mDateTypes.put( DTIME15_2, "DTIME15.2" );
            mDateTypes.put( DATETIME17_0, "DATETIME17.0" );
            mDateTypes.put( DATETIME23_2, "DATETIME23.2" );
            // YMDHMS17 and MTIME5 are put again further down with the same names, so the later
            // puts leave the map unchanged.
            mDateTypes.put( YMDHMS17, "YMDHMS17" );
            mDateTypes.put( YMDHMS19, "YMDHMS19" );
            mDateTypes.put( YMDHMS22_2, "YMDHMS22.2" );
            mDateTypes.put( MTIME5, "MTIME5" );
            mDateTypes.put( MTIME8_2, "MTIME8.2" );
            mDateTypes.put( DATETIME20, "DATETIME20" );
            mDateTypes.put( DTIME12, "DTIME12" );
            mDateTypes.put( WKDAY3, "WKDAY3" );
            mDateTypes.put( MONTH3, "MONTH3" );
            mDateTypes.put( ADATE6, "ADATE6" );
            // Both ADATE8 ids map to the same name, so a variable of either id writes ADATE8.
            mDateTypes.put( ADATE8_B, "ADATE8" );
            mDateTypes.put( EDATE6, "EDATE6" );
            mDateTypes.put( EDATE8_B, "EDATE8" );
            mDateTypes.put( SDATE6, "SDATE6" );
            mDateTypes.put( SDATE8_B, "SDATE8" );
            mDateTypes.put( TIME4, "TIME4" );
            mDateTypes.put( TIME6, "TIME6" );
            mDateTypes.put( TIME8_2, "TIME8.2" );
            mDateTypes.put( YMDHMS17, "YMDHMS17" );
            mDateTypes.put( YMDHMS20, "YMDHMS20" );
            mDateTypes.put( YMDHMS23_2, "YMDHMS23.2" );
            mDateTypes.put( MTIME5, "MTIME5" );
            mDateTypes.put( MTIME7, "MTIME7" );
        }


        public int getLeadingBlankLineCount()
        {
            // Counts whitespace-only records from the start until the first non-blank one: "", "
            // ", "x", "" gives 2.
            if( mLeadingBlankLineCount == -1 )
            {
                mLeadingBlankLineCount = 0;
                for( Iterator<String> iter = mCaseMap.values().iterator();
                     iter.hasNext(); )
                {
                    String text = iter.next();
                    if(text.trim().length() == 0 )
                    {
                        mLeadingBlankLineCount++;
                    }
                    else
                    {
                        break;
                    }
                }
            }
            return mLeadingBlankLineCount;
        }


        public void cleanUpCutPoints()
        {
            /*
             * if the cutpoint is beyond the case line length then remove the
             * cutpoint;
             */
            if( mFixedWidthModifiedCaseMap.isEmpty() )
            {
                return;
            }

            ArrayList<Integer> cutPoints = mCaseDescriptor.getCutPoints();
            if( cutPoints.isEmpty() )
            {
                return;
            }

            // take the first case for the length check, all lines should be the same
            // size
            final int caseSize = mFixedWidthModifiedCaseMap.get( 0 ).length();
            ArrayList<Integer> goodCuttingPoints = new ArrayList<Integer>();
            for( int cutPoint : cutPoints )
            {
                if( cutPoint < caseSize )
                {
                    goodCuttingPoints.add( cutPoint );
                }
            }

            // The descriptor gets a new list only when a cut point was dropped; otherwise it keeps
            // its own list.
            if( goodCuttingPoints.size() < cutPoints.size() )
            {
                mCaseDescriptor.setCutPoints( goodCuttingPoints );
            }
        }


        public String getEncoding()
        {
            return mEncoding;
        }


        public void setEncoding( String mEncoding )
        {
            this.mEncoding = mEncoding;
        }
    }

}
