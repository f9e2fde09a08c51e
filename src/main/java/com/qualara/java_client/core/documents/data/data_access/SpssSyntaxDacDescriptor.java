package com.qualara.java_client.core.documents.data.data_access;

import com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg.SpssSyntaxDacFileType;

/**
 * The data of the syntax-based data access component: the kind of file the server found, which
 * selects the command (IMPORT, GET TRANSLATE, GET SAS, GET STATA...) that reads it, and for the
 * spreadsheet-like files whether the first row names the variables and which range is read.
 */
public class SpssSyntaxDacDescriptor
{
    /**
     * Null until setDacFileType is called.
     */
    private SpssSyntaxDacFileType mFileType = null;
    private boolean mReadVariables = false;   // read variable names from the first row (/FIELDNAMES)
    private String mRange = "";               // cell range to read (/RANGE); empty for all

    public SpssSyntaxDacFileType getDacFileType()
    {
        return mFileType;
    }

    public void setDacFileType(SpssSyntaxDacFileType fileType)
    {
        mFileType = fileType;
    }

    public boolean getReadVariables()
    {
        return mReadVariables;
    }

    public void setReadVariables(boolean readVariables)
    {
        mReadVariables = readVariables;
    }

    public String getRange()
    {
        return mRange;
    }

    public void setRange(String range)
    {
        // Null becomes empty and blanks are trimmed, so a range of only spaces also means all is
        // read.
        mRange = (range == null) ? "" : range.trim();
    }
}
