package com.qualara.java_client.core.documents.data.data_access;

import com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg.SpssSyntaxDacFileType;
import com.qualara.uitools.util.CharacterUtil;

/**
 * Description of SyntaxDac.  This class is an amalgamation of several
 * data access components, generating the matching GET / IMPORT syntax
 * for the file type found by the syntax DAC.
 */
public class SyntaxDac implements IDataAccessComponent
{
    /*This translates the SpssSyntaxDacFileType to the string of text associated
    with the file type.  This is used when translating from the enum value to GET 
    translate type.
    */
    private static final String[] TRANSLATED_TYPES = {"???","???","DBF","SYS","???","???","XLS","WK","SLK","???","???","???","???","???","???","???","???","???","XLS"};
    
    public DacType getDacType()
    {
        return DacType.DAC_SYNTAX;
    }
    
    public String getDacFileKey()
    {
        return null;
    }
    
    public String getDacFileDelimiter()
    {
        return null;
    }
    
    public String getDacFilterString()
    {
        return null;
    }
    
    public String generateSyntax(DataAccessContainer in)
    {
        String ss = "";
        
        // Returns an empty string unless the container was marked DAC_SYNTAX and holds a
        // SpssSyntaxDacDescriptor, as canOpenData in SyntaxDacProxy sets up.
        if (in.getDacType() == DacType.DAC_SYNTAX && in.getDacData() instanceof SpssSyntaxDacDescriptor)
        {
            SpssSyntaxDacDescriptor syntax = (SpssSyntaxDacDescriptor) in.getDacData();
            SpssSyntaxDacFileType fileType = syntax.getDacFileType();
            
            if (fileType == SpssSyntaxDacFileType.SpssPort)
            {
                ss += "IMPORT\n  FILE=";
                ss += CharacterUtil.smartQuote(in.getDataSpec());
                ss += ".\n";
            }
            else if (fileType == SpssSyntaxDacFileType.dBaseDBF ||
                fileType == SpssSyntaxDacFileType.ExcelXLS ||
                fileType == SpssSyntaxDacFileType.SystatFile ||
                fileType == SpssSyntaxDacFileType.LotusWK ||
                fileType == SpssSyntaxDacFileType.SylkFile
            )
            {
                ss += "GET TRANSLATE\n  FILE=";
                ss += (CharacterUtil.smartQuote(in.getDataSpec())); 
                ss += "\n  /TYPE=";
                // Indexed by the enum ordinal, so the array order must match
                // SpssSyntaxDacFileType's declaration order; reordering or adding constants before
                // the last entry changes which TYPE is emitted.
                ss += SyntaxDac.TRANSLATED_TYPES[fileType.ordinal()];
                ss += " /MAP";
                if (syntax.getReadVariables())
                {
                    ss += " /FIELDNAMES";
                }
                // Assumes getRange never returns null; an empty range leaves out the RANGE
                // subcommand.
                if (syntax.getRange().length() > 0)
                {
                    ss += " /RANGE=";
                    ss += syntax.getRange();
                }
                ss += " .\n";
            }
            else if (fileType == SpssSyntaxDacFileType.SpssPCSys ||
                fileType == SpssSyntaxDacFileType.SpssSav)
            {
                ss += "GET\n  FILE=";
                ss += CharacterUtil.smartQuote(in.getDataSpec());     
                ss += ".\n";
            }
            else if (fileType == SpssSyntaxDacFileType.SasNative ||
                fileType == SpssSyntaxDacFileType.SasPortable)
            {
                ss += "GET\n  SAS DATA=";
                ss += CharacterUtil.smartQuote(in.getDataSpec());
                ss += ".\n";
            }
            else if (fileType == SpssSyntaxDacFileType.StataDta)
            {
                ss += "GET\n  STATA FILE=";
                ss += CharacterUtil.smartQuote(in.getDataSpec());
                ss += ".\n";
            }
            else
            {
                // Unsupported types produce no syntax; with assertions disabled an empty string is
                // returned.
                assert(false);  //unsupported file type.
            }
        }
        
        return ss;
    }
    
    public boolean canOpen(DataAccessContainer input)
    {
        // Always false; this component is only selected through canOpenData.
        return false;
    }
    
    public boolean canOpenData(DataAccessContainer input)
    {
        // The proxy also fills the container's DAC type and descriptor when it accepts the file.
        SyntaxDacProxy proxy = SyntaxDacProxy.getSyntaxDacProxy();
        boolean result = proxy.canOpenData(input);
        
        //proxy does the query for file type and check, but this is the component
        //that will actually be used to generate syntax.
        if (result)
        {
            // Recorded only on success, so a failed check leaves any earlier import component in
            // place.
            input.setImportComponent(this);
        }
        return result;
    }
    
    public Object createDacData()
    {
        // Fresh descriptor per call; canOpenData in the proxy sets its file type.
        return new SpssSyntaxDacDescriptor();
    }
}
