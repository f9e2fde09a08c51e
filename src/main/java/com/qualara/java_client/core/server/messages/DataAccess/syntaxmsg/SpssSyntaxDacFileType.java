/*
 * Lists the file kinds a syntax-side file check can report, and turns a short code read from the
 * stream back into a constant.
 */
package com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg;

public enum SpssSyntaxDacFileType 
{
    UnknownFile,
    KnownFileCannotOpen,
    dBaseDBF,
    SystatFile,
    SpssSav,
    SpssPort,
    ExcelXLS,
    LotusWK,
    SylkFile,
    SpssPCSys,
    NavFile,
    SpssScript,
    SpssSyntax,
    RtfFile,
    SasNative,
    SasPortable,
    Excel5XLS,
    StataDta,
    Excel12XLSX,
    FileTypeLast;
    
    /**
     * Codes 0 to 17 map to constants in declaration order, so each code equals that constant's
     * ordinal; for example, 4 gives SpssSav.
     */
    public static SpssSyntaxDacFileType fromShort(short s)
    {
        switch (s)
        {
        case 0:
            return UnknownFile;
        case 1:
            return KnownFileCannotOpen;
        case 2:
            return dBaseDBF;
        case 3:
            return SystatFile;
        case 4:
            return SpssSav;
        case 5:
            return SpssPort;
        case 6:
            return ExcelXLS;
        case 7:
            return LotusWK;
        case 8:
            return SylkFile;
        case 9:
            return SpssPCSys;
        case 10:
            return NavFile;
        case 11:
            return SpssScript;
        case 12:
            return SpssSyntax;
        case 13:
            return RtfFile;
        case 14:
            return SasNative;
        case 15:
            return SasPortable;
        case 16:
            return Excel5XLS;
        case 17:
            return StataDta;
        }
        // Any other code falls through to here, including negatives and 18 and 19, which are the
        // ordinals of Excel12XLSX and FileTypeLast.
        return UnknownFile;
    }
}
