package com.qualara.java_client.core.documents.data.data_access;

import com.qualara.java_client.core.resources.CoreResUtil;

/**
 * Handler for data access of encrypted (password protected) compressed .zsav documents: read like
 * the encrypted .sav ones (GET FILE ... PASSWORD).
 */
public class ZSavCryptDac extends SavCryptDac
{
  /**
   * Only the type, file key and filter text differ; everything else comes from SavCryptDac.
   */
  @Override
  public DacType getDacType()
  { return DacType.DAC_CRYPT_ZSAV; }

  @Override
  public String getDacFileKey()
  { return "zsav"; }

  @Override
  public String getDacFilterString()
  {
    return CoreResUtil.getString("IDS_ZSAV_FILE_FILTER");
  }
}
