/*
 * Builds the command text that opens a sav data file, and reports this component's type, file key
 * and filter text. It delegates the file check in canOpen to the SavDacProxy singleton. The
 * generated text can close a named dataset first, then issues GET for the container's data spec.
 */
package com.qualara.java_client.core.documents.data.data_access;

import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.util.CharacterUtil;

public class SavDac implements IDataAccessComponent
{

	@Override
	  public  DacType getDacType() { return DacType.DAC_SAV; }

	@Override
	  public String getDacFileKey() { return "sav"; } //$NON-NLS-1$

	@Override
	  public String getDacFileDelimiter() { return null; }

	@Override
	  public String getDacFilterString() { return CoreResUtil.getString("IDS_SAV_FILE_FILTER"); } //$NON-NLS-1$

	@Override
	  public String generateSyntax(DataAccessContainer dac)
	  {
	    String syntax = ""; //$NON-NLS-1$

	    String dataSpec = dac.getDataSpec();
	    
	    String closeDSName = dac.getDataSetNameToClose();
	    // A null or empty name skips the DATASET CLOSE line, so GET becomes the first command.
	    if (closeDSName != null && closeDSName.length() > 0)
	      syntax = "DATASET CLOSE " + closeDSName + ".\n"; //$NON-NLS-1$ //$NON-NLS-2$
	    
	    syntax += "GET\n  FILE=" + CharacterUtil.smartQuote(dataSpec); //$NON-NLS-1$
	    
	    // The LOCK subcommand is added only for repository URIs; when the container asks to lock,
	    // this appends "\n  LOCK=YES".
	    if (PES_Repository.isPesUri(dataSpec))
	      syntax += "\n  LOCK=" + (dac.lockFileOnRetrieve() ? "YES" : "NO") ; //$NON-NLS-1$ //$NON-NLS-2$
	    
	    syntax += ".\n"; //$NON-NLS-1$
	    
	    // ALTER TYPE runs only after the GET command has ended, so it acts on the opened data.
	    if (dac.getIsMinimizeStringWidths())
	      syntax += "ALTER TYPE ALL(A=AMIN).\n"; //$NON-NLS-1$
	    
	    return syntax;
	  }
	
	@Override
	  public boolean canOpen(DataAccessContainer dac)
	  {
	    return SavDacProxy.getSavDacProxy().validateFile(dac.getDataSpec());
	  }


	  @Override
	  public Object createDacData()
	  {
	    return null;
	  }
}
