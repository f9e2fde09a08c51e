package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.DACErrorResponse;

public class ExcelDac extends BaseExcelDac
{
    /**
     * Gets the type of Data Access Component this is
     * 
     * @return DacType
     */
    @Override
    public DacType getDacType()
    {
        return DacType.DAC_XLS;
    }

    /**
     * Gets the string to use as the DacType within syntax
     * 
     * @return String
     */
    @Override
    public String getDacTypeSyntaxSting(String file)
    {
        return "XLS";
    }

    /**
     * Gets the file key for this type of dac file (used to register file type
     * with OS)
     * 
     * @return String
     */
    @Override
    public String getDacFileKey()
    {
        return "xls;xlsx;xlsm";
    }

    /**
     * Gets the delimiter used when associating a file key with this dac type
     * 
     * @return String
     */
    @Override
    public String getDacFileDelimiter()
    {
        return ";";
    }

    /**
     * Method for retrieving the filter string for this type of file
     * 
     * @return String
     */
    @Override
    public String getDacFilterString()
    {
        return CoreResUtil.getString( "IDS_XLS_FILE_FILTER" );
    }

    /**
     * Generates DAC syntax using local DAC data to create syntax.
     * 
     * @param dataContainer
     * 
     * @return String
     */
    @Override
    public String generateSyntax(DataAccessContainer dataContainer)
    {
        StringBuffer syntax = new StringBuffer();
        
        try 
        {
	        // The cast requires data created by this class's createDacData; on any exception the
	        // partial syntax is returned.
	        ExcelDacData excelDacData = (ExcelDacData)dataContainer.getDacData();
	        
	        syntax.append( createGetDataCommand() );
	        syntax.append( createDataTypeSubcommand(getDacTypeSyntaxSting(dataContainer.getDataSpec())) );
	        syntax.append( createFileSubcommand( dataContainer ) );
	        // The sheet fragment has no newline of its own, so one is added here.
	        syntax.append( createSheetSubcommand( excelDacData ) + "\n" );
	        syntax.append( createCellRangeSubcommand( excelDacData ) );
	        syntax.append( createReadNamesSubcommand( excelDacData ) );
	        syntax.append( createStripLeadingSpacesSyntax(excelDacData.getCaseDescriptor()) );
	        
	        syntax.append( createDataTypeMinSyntax( excelDacData ) );
	        
	         // Terminate the GET DATA command with a '.' unless it already ends with one
	         if ( syntax.charAt( syntax.length() - 1 ) == '\n' && syntax.charAt( syntax.length()-2 ) != '.' )
	         {
	             syntax.setCharAt( syntax.length()-1, '.' );
	             syntax.append( '\n' );
	         }      
	
	         // EXECUTE follows the terminated GET DATA so that the read runs.
	         syntax.append( createExecuteCommand() );
        } catch (Exception e) {e.printStackTrace();}

        return syntax.toString();
    }
    
    /**
     * Determines if this type of DAC can open the file
     * 
     * @param dataContainer
     *            DataAccessContainer
     * 
     * @return boolean true if file can be opened by this type of DAC
     */
    @Override
    public boolean canOpen(DataAccessContainer dataContainer)
    {
        // A resource id of 0 means the server reported no error; -3 and -5 from validateFile count
        // as failure.
        DACErrorResponse rsp = ExcelDataProxy.getExcelProxy().validateFile(dataContainer.getDataSpec());
        return (rsp.getResourceId() == 0);
    }

    //**************************************
    //       Inner ExcelDacData Class
    //**************************************
    public class ExcelDacData extends BaseExcelDacData
    {
        ExcelDacData() {}
    }

	@Override
	public Object createDacData() 
	{
		return new ExcelDacData();
	}    
}
