package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.IDataAccessComponent;
import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.uitools.util.CharacterUtil;

/**
 * Base for Excel data access components; each create* helper returns one syntax fragment, and
 * ExcelDac.generateSyntax joins them in order.
 */
public abstract class BaseExcelDac implements IDataAccessComponent
{
    /**
     * Gets the type of Data Access Component this is
     * 
     * @return DacType
     */
    @Override
    abstract public DacType getDacType();

    /**
     * Gets the string to use as the DacType within syntax
     * 
     * @return String
     */
    abstract public String getDacTypeSyntaxSting(String file);

    /**
     * Gets the file key for this type of dac file (used to register file type
     * with OS)
     * 
     * @return String
     */
    @Override
    abstract public String getDacFileKey();

    /**
     * Gets the delimiter used when associating a file key with this dac type
     * 
     * @return String
     */
    @Override
    abstract public String getDacFileDelimiter();

    /**
     * Method for retrieving the filter string for this type of file
     * 
     * @return String
     */
    @Override
    abstract public String getDacFilterString();

    /**
     * Generates DAC syntax using local DAC data to create syntax.
     * 
     * @param dataContainer
     * 
     * @return String
     */
    @Override
    abstract public String generateSyntax(DataAccessContainer dataContainer);

    /**
     * Determines if this type of DAC can open the file
     * 
     * @param dataContainer
     *            DataAccessContainer
     * 
     * @return boolean true if file can be opened by this type of DAC
     */
    @Override
    abstract public boolean canOpen(DataAccessContainer dataContainer);

    @Override
    abstract public Object createDacData();

    /**
     * The leading newline separates GET DATA from any syntax placed before it.
     */
    public String createGetDataCommand()
    {
        StringBuffer command = new StringBuffer("\nGET DATA");
        command.append('\n');
        return command.toString();
    }

    public String createDataTypeSubcommand( String dacType )
    {
        StringBuffer command = new StringBuffer( "  /TYPE=" );
        command.append( dacType );
        command.append( '\n' );
        return command.toString();
    }

    /**
     * The data spec is passed through CharacterUtil.smartQuote so that paths with spaces or quotes
     * stay one token.
     */
    public String createFileSubcommand( DataAccessContainer dataContainer )
    {
        StringBuffer command = new StringBuffer( "  /FILE=" );
        command.append( CharacterUtil.smartQuote( dataContainer.getDataSpec() ) );
        command.append( '\n' );
        return command.toString();
    }

    /**
     * Unlike the other subcommands this one has no trailing newline, so the caller must append
     * one.
     */
    public String createSheetSubcommand( BaseExcelDacData excelDacData )
    {
        StringBuffer command = new StringBuffer( "  /SHEET=name " );
        command.append( CharacterUtil.smartQuote( excelDacData.getSheetName() ) );
        return command.toString();
    }

    /**
     * FULL takes precedence; the stored cell range is written only when the full range is not
     * selected.
     */
    public String createCellRangeSubcommand( BaseExcelDacData excelDacData )
    {
        StringBuffer command = new StringBuffer( "  /CELLRANGE=" );
        
        if ( excelDacData.getFullRangeSelected() == true )
            command.append( "FULL\n" );
        else
            command.append( "RANGE '" + excelDacData.getCellRange().toString() + "'\n" );
        
        return command.toString();
    }

    public String createReadNamesSubcommand( BaseExcelDacData excelDacData )
    {
        StringBuffer command = new StringBuffer( "  /READNAMES=" );

        if ( excelDacData.getReadVarNames() == true )
            command.append( "ON\n" );
        else
            command.append( "OFF\n" );
        
        return command.toString();
    }

    /**
     * The width is written unchanged; with the BaseExcelDacData default this gives
     * "/ASSUMEDSTRWIDTH=32767".
     */
    public String createAssumedWidthSubcommand( BaseExcelDacData excelDacData )
    {
        StringBuffer command = new StringBuffer( "  /ASSUMEDSTRWIDTH=" );        
        command.append( Integer.toString( excelDacData.getMaxStringWidth() ) + "\n" );
        
        return command.toString();
    }

    public String createExecuteCommand()
    {
        StringBuffer command = new StringBuffer( "EXECUTE." );
        command.append( '\n' );
        return command.toString();
    }
    
    /**
     * Returns an empty string when neither option is set, so appending it adds nothing.
     */
    public String createStripLeadingSpacesSyntax( CaseDescriptor caseDescriptor )
    {
    	StringBuffer command = new StringBuffer( "" );
        
        if ( caseDescriptor.isStripLeadingSpaces() )
        {
        	command.append( "  /LEADINGSPACES IGNORE=YES" );
        	command.append( '\n' );
        }
        
        if ( caseDescriptor.isStripTrailingSpaces() )
        {
        	command.append( "  /TRAILINGSPACES IGNORE=YES" );
        	command.append( '\n' );
        }
        	
        return command.toString();
    }

    public String createIgnoreHiddenRowsColsSyntax( BaseExcelDacData excelDacData )
    {
    	StringBuffer command = new StringBuffer( "" );
        
        if ( excelDacData.isIgnoreHiddenRowsCols() )
        {
        	command.append( "  /HIDDEN IGNORE=YES" );
        	command.append( '\n' );
        }
        	
        return command.toString();    	
    }

    /**
     * The percentage is appended as a double, so 50 is written as "50.0".
     */
    public String createDataTypeMinSyntax( BaseExcelDacData excelDacData )
    {
    	StringBuffer command = new StringBuffer( "" );
        
        // The percentage is written only when the flag is set, so the -1.0 default never reaches
        // the syntax.
        if ( excelDacData.isDataTypeMinSelected() )
        {
        	command.append( "  /DATATYPEMIN PERCENTAGE=" );
        	command.append( excelDacData.getPercentOfValuesThatDetermineDataType() );
        	command.append( '\n' );
        }
        	
        return command.toString();    	
    }
    
    //**************************************
    //       Inner ExcelDacData Class
    //**************************************
    public class ExcelDacData extends BaseExcelDacData
    {
        ExcelDacData() {}
    }
}
