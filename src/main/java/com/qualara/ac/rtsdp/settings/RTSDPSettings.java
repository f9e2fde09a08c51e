/*
 * Holds the settings shared by the RTSDP mapper and reducer, filled by the three-argument
 * parseAndValidateParams from job parameters plus a JSON description of the TSDP output. The two
 * inherited overloads throw UnsupportedOperationException, so only the three-argument form works.
 * Parsing reads the emit, per-reducer and future-flag parameters and resolves the dimension,
 * metric and values fields to VarList indexes. It also reads the time and cyclic settings, builds
 * the date-time convertor, and parses an embedded XML data model into tsdpInputVarList. Any
 * failure surfaces as ACException with INVALID_INPUT_CONTAINER, and the getters report the results
 * of the last parse.
 */
package com.qualara.ac.rtsdp.settings;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.acbase.JsonParser;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.VariableStorage;
import com.qualara.ac.acmetadata.encoder.ListEncoder;
import com.qualara.ac.actimeseries.datetime.ConvertorHelper;
import com.qualara.ac.actimeseries.datetime.DateTimeConvertor;
import com.qualara.ac.actimeseries.datetime.TimeInterval;
import com.qualara.ac.actimeseries.meta.TSSettings;
import com.qualara.ac.rtsdp.i18n.Messages;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.io.IOUtils;

import java.io.InputStream;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

/**
 * Extended settings for map-reduce plus settings for RTSDP processor. 
 */

public class RTSDPSettings extends TSSettings
{
	public String copyright() { return "Copyright Example Vendor 2011"; }

	/**
	 * Integer is the default and is also the storage chosen for the cyclic-period time format.
	 */
	protected VariableStorage dateTimeStorage = VariableStorage.Integer;
	
	protected DateTimeConvertor dateTimeConvertor = null;
	
	protected String dateTimeFieldName = null;
	
	protected List<String> cycFieldNameList = null;	
	
	protected int numOfMetrics = 0;
	
	protected boolean seriesIDEncoded;
	
	protected int numOfValuesPerEmit;
	
	protected boolean exportFutureFlag;
	
	/**
	 * Parsing always overwrites this default with the parsed parameter, or throws.
	 */
	protected int numSeriesPerReducer = 1000;
	
	protected VarList tsdpInputVarList;
	
	public RTSDPSettings() 
	{
		super();		
	}	
	
	@Override
	public void parseAndValidateParams(Parameters params, VarList varList)
	{
		throw new UnsupportedOperationException();
	}	
	
	@Override
	public void parseAndValidateParams(Parameters params, DataModel dataModel)
	{
		throw new UnsupportedOperationException();
	
	}	

	public void parseAndValidateParams(Parameters params, VarList varList, JSONObject tsdpOutputs)
	{	
		// Inherited state is reset before parsing; the dimension indexes below are appended, not
		// assigned.
		resetAllSettings();
		
		try
		{
			this.varList = varList;
			parser = ParamParser.getParser(params);
	
			numOfValuesPerEmit = parser.getInt(RTSDPParamConstants.NUM_OF_VALUES_PER_EMIT);
			
			numSeriesPerReducer = parser.getInt(RTSDPParamConstants.NUM_SERIES_PER_REDUCER);
			
			exportFutureFlag = parser.getBool(RTSDPParamConstants.EXPORT_FUTURE_FLAG);
			
			JsonParser jsonParser = new JsonParser(tsdpOutputs);
			JsonParser fieldNameParser = jsonParser.getJsonParser("fieldName");
			
			for (String dimName : fieldNameParser.getStringArray("dimFieldNameList"))
			{
				dimFieldIndexList.add(getFieldIndex(dimName.toString(), varList));
			}
			
			metricFieldIndex = getFieldIndex(fieldNameParser.getString("metricFieldName"), varList);
			
			valuesFieldIndex = getFieldIndex(fieldNameParser.getString("valuesFieldName"), varList);
			
			// The values field must be a list; its element count becomes valuesLength, which
			// getNumOfTimes reports as the number of time points.
			Variable valuesVar = varList.getVar(valuesFieldIndex);
	
			if (false == valuesVar.isList())
			{
				throw new ACException(ACMessages.SETTINGS_INVALID_VALUES_FORMAT);
			}
	
			// The cast relies on list variables carrying a ListEncoder.
			ListEncoder listEncoder = (ListEncoder)valuesVar.getEncoder();
			
			valuesLength = listEncoder.getElementCount();
			
			JsonParser settingsParser = jsonParser.getJsonParser("settings");
			
			dateTimeFieldName = settingsParser.getString("dateTimeField");
			
			cycFieldNameList = settingsParser.getStringList("cyclicFieldList");
			
			seriesIDEncoded = settingsParser.getBool("encodeSeriesID");
						
			JsonParser outParser = jsonParser.getJsonParser("output");
									
			String timeFormat = outParser.getString("timeFormat");
			
			// CYCLIC_PERIOD output is stored as Integer; any other format names a storage type for
			// fromString.
			if (timeFormat.equals(TimeInterval.CYCLIC_PERIOD.toString()))
			{
				dateTimeStorage = VariableStorage.Integer;
			}
			
			else
			{
				dateTimeStorage = VariableStorage.fromString(timeFormat);
			}
		
			dateTimeConvertor = ConvertorHelper.createConvertor(jsonParser);		
	
		   //Create a virtual var list as input var list which has correct value list for RTSDP mapper 
		    
		   JsonParser innerInfo = jsonParser.getJsonParser("innerUsedInfo");	
		   // The TSDP input data model arrives as an XML string inside the JSON. It is read into a
		   // DataModel, and a VarList is then built from it with no parameters.
		   String tsdpInputDataModel = innerInfo.getString("inputDataModel");
		    
		   InputStream ios = IOUtils.stringToInputStream(tsdpInputDataModel);
	    
		   DataModel dataModel;
		    
		   try
		   {
			   // No DTDs or external entities in the data model XML
			   XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			   xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			   xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			   XMLStreamReader xmlReader = xmlInputFactory.createXMLStreamReader(ios);
			    
			   dataModel = new DataModel();
			   dataModel.read(xmlReader);		    
		    }
		   catch (Exception e) 
		   {			  
			   // The outer handler catches this INTERNAL_ERROR and rewraps it as
			   // INVALID_INPUT_CONTAINER.
			   throw new ACException(e, ACMessages.INTERNAL_ERROR);			 
		    }	
		    
		    tsdpInputVarList = VarListHelper.createVarList(dataModel, new Parameters(new Parameter[0]));
		    
		    // Counted on the metric field of the job's VarList, not on tsdpInputVarList.
		    numOfMetrics = varList.getVar(metricFieldIndex).getEncoder().getNumOfCategories();		    
		}
		catch (Exception e)
		{
			// Every failure in the block, including the ACExceptions thrown above, is rewrapped
			// with this one message id.
			throw new ACException(e, Messages.INVALID_INPUT_CONTAINER);
		}		
	}	
		
	public int getNumOfValuesPerEmit()
	{
		return numOfValuesPerEmit;
	}
	
	public int getNumSeriesPerReducer()
	{
		return numSeriesPerReducer;
	}

	public boolean isExportFutureFlag()
	{
		return exportFutureFlag;
	}
	
	public VariableStorage getDateTimeStorage()
	{
		return dateTimeStorage;
	}
	
	public DateTimeConvertor getDateTimeConvertor()
	{
		return dateTimeConvertor;
	}
	
	public String getDateTimeFieldName()
	{
		return dateTimeFieldName;
	}	
	
	public List<String> getCycFieldNameList()
	{
		return cycFieldNameList;
	}
	
	public int getNumOfMetrics()
	{
		return numOfMetrics;
	}
	
	public boolean isSeriesIDEncoded()
	{
		return seriesIDEncoded;
	}
	
	/**
	 * Number of elements in the values list field.
	 */
	public int getNumOfTimes() 
	{
		return valuesLength;	
	}
	
	public VarList getTsdpInputVarList()
	{
		return tsdpInputVarList;		
	}
	
	/**
	 * dateTimeConvertor is null until a parse succeeds, so call this only after parsing.
	 */
	public int getRemainedCyclics()
	{
		return dateTimeConvertor.getConvertorSettings().getRemainedCyclics();
	}
	
	@Override
	protected void resetAllSettings()
	{
		// Only delegates to TSSettings.
		super.resetAllSettings();
	}
}
