package com.qualara.java_client.core.documents.data.data_access;

//  Declare an enumeration to contain the supported types of data acquisition modules
//  added.  Add new values to the end of this enum as additional modules are
//  registered with the app.
public enum DacType
{
  //  SPSS specific formats
  DAC_SAV,
  /**
   * Existing constants must keep their order; new ones go at the end, as the header asks.
   */
  DAC_CRYPT_SAV,
  DAC_ZSAV,
  DAC_CRYPT_ZSAV,
  DAC_SPSS_PC,        //  SPSS windows 32 bit file format
  DAC_SYSTAT_D,
  DAC_SYSTAT_S,
  DAC_SPSS_PORT,

  //  Excel / ODBC / OLEDB
  DAC_XLS,
  DAC_XLSX,
  DAC_LOTUS,
  DAC_SYLK,
  DAC_ODBC,
  DAC_OLEDB,

  //  SAS formats
  DAC_SAS_LONG,
  DAC_SAS_SHORT,
  DAC_SAS_V6WIN,
  DAC_SAS_V6UNIX,
  DAC_SAS_TRANSPORT,     //  SAS V5 transport

  //  Others
  DAC_STATA,         //  Stata v4 fmt

  //  Text data formats
  DAC_TXT,          //  Raw text based files
  DAC_DATA,          //  SPSS "data" format

  //  Syntax more or a meta-dac.  This will only be returned if the
  //  incoming data source corresponded to an id in the syntax identifer
  //  table object and it does not contain a more specific string, such
  //  as "tempproc".  The default is to generate something like exe="sav"
  //  and only set the DAC type to this if it is not a "more easily
  //  identified" dac.
  DAC_SYNTAX,
  /**
   * Used as "no DAC chosen": DacMgr resets containers to it and treats it as failure.
   */
  DAC_UNKNOWN,
  /**
   * Set by a DAC that recognised the source but cannot read it; findDacBySearch then keeps
   * searching.
   */
  DAC_ERROR
}
