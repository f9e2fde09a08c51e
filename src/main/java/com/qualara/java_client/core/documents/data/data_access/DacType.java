package com.qualara.java_client.core.documents.data.data_access;

/**
 * An enumeration of the types of data access.
 **/
public enum DacType
{
    DAC_SAV,
    DAC_CRYPT_SAV,
    DAC_ZSAV,
    DAC_CRYPT_ZSAV,
    DAC_SPSS_PC,
    DAC_SYSTAT_D,
    DAC_SYSTAT_S,
    DAC_SPSS_PORT,
    DAC_XLS,
    DAC_XLSX,
    DAC_ODF_CALC,
    DAC_LOTUS,
    DAC_SYLK,
    DAC_ODBC,
    DAC_OLEDB,
    DAC_SAS_LONG,
    DAC_SAS_SHORT,
    DAC_SAS_V6WIN,
    DAC_SAS_V6UNIX,
    DAC_SAS_TRANSPORT,
    DAC_STATA,
    DAC_TXT,
    DAC_DATA,
    DAC_SYNTAX,
    DAC_UNKNOWN,
    /**
     * Set during detection when the source cannot be handled; never treated as a valid type.
     */
    DAC_ERROR,
    /**
     * Detection stops at this value without trying any other component.
     */
    DAC_IOERROR,
    /**
     * A text file named .csv: the text component reads it with comma delimiters.
     */
    DAC_TXT_CSV,
    /**
     * A SAS file of any of the SAS kinds, as the user chose it for import; detection finds the kind.
     */
    DAC_SAS,
}
