package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.IDataAccessComponent;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.DACErrorResponse;
import com.qualara.uitools.util.CharacterUtil;

///
/// Generates syntax for the purpose of importing an Excel file.
/// The importer is implemented by syntax.
public class ExcelDac   implements IDataAccessComponent
{

  @Override
  public  DacType getDacType() {  return DacType.DAC_XLS; }

  @Override
  public String getDacFileKey() { return "xls;xlsx;xlsm"; } //$NON-NLS-1$

  @Override
  public String getDacFileDelimiter() { return ";"; } //$NON-NLS-1$

  @Override
  public String getDacFilterString() { return CoreResUtil.getString("IDS_XLS_FILE_FILTER"); } //$NON-NLS-1$

  ///
  /// Generates the syntax needed to carry out the file import.
  @Override
  public String generateSyntax(DataAccessContainer dac)
  {
    // If building fails part way, the syntax built so far is returned.
    String syntax = "\nGET DATA\n  /TYPE=XLS\n  /FILE="; //$NON-NLS-1$
    // Any exception, such as a ClassCastException when the data is not ExcelDacData, is printed
    // and the partial syntax is returned, so callers may get incomplete commands without a dot.
    try
    {
      ExcelDacData dacData = (ExcelDacData)dac.getDacData();
      syntax += CharacterUtil.smartQuote(dac.getDataSpec()) + "\n"; //$NON-NLS-1$
      syntax += "  /SHEET=name " + CharacterUtil.smartQuote(dacData.getSheetName()) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$

      syntax += "  /CELLRANGE="; //$NON-NLS-1$
      if (dacData.getFullRangeSelected())
        syntax += "full\n"; //$NON-NLS-1$
      else
      {
        // The range is written with single quotes and no escaping.
        syntax += "range '" + dacData.getCellRange().toString() + "'\n"; //$NON-NLS-1$ //$NON-NLS-2$
      }

      syntax += "  /READNAMES="; //$NON-NLS-1$
      if (dacData.getReadVarNames())
        syntax += "on\n"; //$NON-NLS-1$
      else
        syntax += "off\n"; //$NON-NLS-1$

      // The default width of 32767 gives "/ASSUMEDSTRWIDTH=32767."
      syntax += "  /ASSUMEDSTRWIDTH=" + Integer.toString(dacData.getMaxStringWidth()) + ".\n"; //$NON-NLS-1$

      syntax += "EXECUTE.\n"; //$NON-NLS-1$
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

    return syntax;
  }

  ///
  /// Asks the excel data access engine on the server to validate the file.
  /// <param name="dac">The DataAccessContainer for this type of component.
  /// </param>
  /// <returns>true if the excel data access engine can validate and open this file.
  /// </returns>
  @Override
  public boolean canOpen(DataAccessContainer dac)
  {
	DACErrorResponse response = ExcelDataProxy.getExcelProxy().validateFile(dac.getDataSpec());
	// Zero means success; -3 and -5 come from local communication failures.
	return(response.getResourceId() == 0);
  }

  @Override
  public Object createDacData()
  {
    return new ExcelDacData();
  }

  ///
  /// A class to hold the data needed specifically for excel dac.
  ///
  public class ExcelDacData
  {
    /**
     * Package-private constructor, so instances come from createDacData; as an inner class, each
     * instance needs an enclosing ExcelDac.
     */
    ExcelDacData()
    {
    }

    public XlsCellRange getCellRange()
    {
      return mCellRange;
    }
    public void setCellRange(XlsCellRange cellRange)
    {
      mCellRange = cellRange;
    }

    public boolean getReadVarNames()
    {
      return mReadVarNames;
    }
    public void setReadVarNames(boolean readVarNames)
    {
      mReadVarNames = readVarNames;
    }

    public int getMaxStringWidth()
    {
      return mMaxStringWidth;
    }
    public void setMaxStringWidth(int maxStringWidth)
    {
      mMaxStringWidth = maxStringWidth;
    }

    public String getSheetName()
    {
      return mSheetName;
    }
    public void setSheetName(String sheetName)
    {
      mSheetName = sheetName;
    }

    public boolean getFullRangeSelected()
    {
      return mFullRangeSelected;
    }
    public void setFullRangeSelected(boolean fullRangeSelected)
    {
      mFullRangeSelected = fullRangeSelected;
    }

    ///< The location on the workbook of the data to be read.
    private XlsCellRange mCellRange = new XlsCellRange();

    ///< True if we want to read variable names.
    private boolean mReadVarNames = true;

    ///< The maximum length of string variables.
    private int mMaxStringWidth = 32767;

    ///< The name of the sheet to get the data from.
    private String mSheetName = ""; //$NON-NLS-1$

    ///< If the whole spreadsheet should be used.
    private boolean mFullRangeSelected = false;
  };

}
