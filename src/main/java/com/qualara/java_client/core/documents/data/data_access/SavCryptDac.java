package com.qualara.java_client.core.documents.data.data_access;

import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.util.CharacterUtil;

/**
* Handler for data access of encrypted (password protected) .sav documents.
*/
public class SavCryptDac
  implements IDataAccessComponent
{
  /**
  * Returns the type of the data access module
  */
  public DacType getDacType()
  { return DacType.DAC_CRYPT_SAV; }

  /**
  * Returns the file extension associated with this data access element.  This is used
  * directly with and FileFilter object for the file open operation.
  */
  public String getDacFileKey()
  {
    // Same key as the plain .sav DAC, which sits earlier in the registration list, so extension
    // lookups resolve to the plain type.
    return "sav";
  }

  /**
  * FileFilter key delimeter
  * <p>
  * This is used to allow 'multiple' sub extensions to be returned in one file key.
  * The delimeter by which these items may broken up should be returned here.  If this
  * DAC does not have multiple keys this function should return null.
  * <p>
  * For example, if getDacFileKey() returned "bob;fred", and the return from
  * this function is ";", the FileFilter will have two extensions, "bob" and "fred".
  */
  public String getDacFileDelimiter()
  { return null; }

  /**
  * Returns the formal description string to be used for this file filter.
  */
  public String getDacFilterString()
  {
    return CoreResUtil.getString("IDS_SAV_FILE_FILTER");
  }

  /**
  * Return the complete syntax command to retreive this document.
  */
  public String generateSyntax(DataAccessContainer dc)
  {
    // Output is optional DATASET CLOSE, then GET with FILE, optional LOCK and PASSWORD, then
    // optional ALTER TYPE, each command ending with ".\n".
    StringBuffer buff = new StringBuffer();
    String urlSpec = dc.getDataSpec();
    String datasetName = dc.getDataSetNameToClose();
    // An empty name is skipped as well as null, so no bare DATASET CLOSE is emitted.
    if(datasetName!=null && datasetName.length()>0)
      buff.append("DATASET CLOSE ").append(datasetName).append(".\n");
    // The file spec is quoted so paths containing spaces stay one token.
    buff.append("GET\n  FILE=").append(CharacterUtil.smartQuote(urlSpec));  // ensure quote enclosure

    //  If this is a PES file then add lock syntax as well
    if (PES_Repository.isPesUri(urlSpec))
    {
      buff.append("\n  LOCK=");
      buff.append( dc.lockFileOnRetrieve() ? "YES" : "NO" );
    }

    //  Add password syntax if needed
    String pwd = dc.getPassword();
    // An empty password is treated like none and no PASSWORD clause is written.
    if (pwd != null && pwd.length() != 0)
    {
      buff.append("\n    PASSWORD=");
      buff.append(CharacterUtil.smartQuote(pwd));  // ensure quote enclosure
    }

    //  Terminate the GET command
    buff.append(".\n");

    //  Add the ALTER TYPE command if it was chosen by the end user
    if (dc.getIsMinimizeStringWidths())
      buff.append("ALTER TYPE ALL(A=AMIN).\n");

    return buff.toString();
  }

  /**
  * Tests to see if this DAC supports openeing the document specified by the
  * document spec member of the DC.
  */
  public boolean canOpen(DataAccessContainer dc)
  {
    //  Check the current file state using the proxy.
    return SavCryptDacProxy.getSavCryptDacProxy().validateFile(dc.getDataSpec());
  }

  /**
  * Creates the data object needed to support the needed data access
  */
  public Object createDacData()
  { return null; }

}
