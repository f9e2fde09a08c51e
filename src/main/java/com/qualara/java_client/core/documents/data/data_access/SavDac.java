/*
 * Builds the command text that opens a SAV data file: an optional DATASET CLOSE, then a GET with
 * an optional LOCK subcommand, then an optional ALTER TYPE. canOpen leaves file validation to
 * SavDacProxy.
 */
package com.qualara.java_client.core.documents.data.data_access;

import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.util.CharacterUtil;

/**
 * IDataAccessComponent implementation for generating
 * SAV subcommand syntax (GET).
 */
public class SavDac implements IDataAccessComponent
{
	
    public DacType getDacType()
    {
        return DacType.DAC_SAV;
    }
    
    public String getDacFileKey()
    {
        return "sav";
    }
    
    public String getDacFileDelimiter()
    {
        return null;
    }
    
    public String getDacFilterString()
    {
        return CoreResUtil.getString("IDS_SAV_FILE_FILTER");
    }
	
    public String generateSyntax(DataAccessContainer input)
    {
        String ss = "";

        String dataSpec = input.getDataSpec();
        
        //If a previous dataset should be closed, close it first.
        String datasetToClose = input.getDataSetNameToClose();
        // A null or empty name adds no close command, so the output starts directly with GET.
        if(datasetToClose != null && datasetToClose.length() > 0)
        {
        	ss = "DATASET CLOSE " + datasetToClose + ".\n";
        }
        
        ss += ("GET\n  FILE=" + CharacterUtil.smartQuote(dataSpec));
        
        // LOCK is written only for PES repository specs, as YES or NO from lockFileOnRetrieve.
        if (PES_Repository.isPesUri(dataSpec))
        {
            ss += "\n  LOCK=";
            ss += (input.lockFileOnRetrieve() ? "YES" : "NO");
        }
        
        // The period goes after any LOCK line so it ends the whole GET command.
        ss += ".\n";
        
        // This follows GET, so it applies to the dataset just opened.
        if (input.getIsMinimizeStringWidths())
        	ss += "ALTER TYPE ALL(A=AMIN).\n";
        
        return ss;
    }
    
    public boolean canOpen(DataAccessContainer input)
    {
        SavDacProxy proxy = SavDacProxy.getSavDacProxy();
        return proxy.validateFile(input.getDataSpec());
    }
    
    public Object createDacData()
    {
       // SAV access keeps no extra component data.
       return null;
    }
}
