/*
 * Collects request inputs, each a typed data URI, and turns each recognized one into a parsed
 * model object kept in its own field for the getters. Inputs arrive either as a list through the
 * constructor or setInputs, which parse every entry in order, or one at a time through the typed
 * add methods, which wrap raw text as a base64 data URI, append it and parse it at once.
 * parseInput dispatches on the type name, getURIContents fetches the text, and a type-specific
 * parser fills the matching field. A later input of the same type therefore replaces the earlier
 * result, and fields set by earlier calls stay until overwritten.
 */
package com.qualara.ac.outputcommon.util;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.simuevalxml.SimuEvalXML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.json.AutoAIPipelineJson;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.data.json.SimuOutJson;
import com.qualara.ac.outputcommon.data.json.StatsJson;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class InputHandler
{
	/**
	 * Data URI prefixes for wrapped raw text: addPMML("<a/>") stores the URI
	 * "data:application/xml;base64,PGEvPg==" under type PMML.
	 */
	private static String XML64 = "data:application/xml;base64,";
	private static String JSON64 = "data:text/json;base64,";

	/**
	 * Holds the inputs given, including those appended by the add methods; addInput creates the
	 * list on first use when none was set.
	 */
	private List<RequestResponseObjects._Input> mInputs;
	
	/**
	 * One parsed result per input type; each stays null until an input of that type yields
	 * non-empty content that parses.
	 */
	private PMML mPMML;
	private StatXML mStatXML;
	private SimuEvalXML mSimuEvalXML;
	private MokshaJson mJSON;
	private AutoAIPipelineJson mPipeline;
	private SimuOutJson mSimuOutJson;
	private StatsJson mStatsJson;

	/**
	 * With no inputs, every getter returns null until inputs are set or added.
	 */
	public InputHandler()
	{
	}
	
	public InputHandler(List<RequestResponseObjects._Input> inputs)
	{
		mInputs = inputs;
		parseInputs();
	}

	/**
	 * Replaces the list and parses all of it, but models parsed from the old list remain unless an
	 * input of the same type replaces them.
	 */
	public InputHandler setInputs( List<RequestResponseObjects._Input> inputs )
	{
		mInputs = inputs;
		return parseInputs();
	}
	
	/**
	 * Only records the input and does not parse it; the typed add methods parse their own input
	 * right after calling this. A null input is ignored.
	 */
	public InputHandler addInput( RequestResponseObjects._Input input )
	{
		if (null != input)
		{
			if (null == mInputs)
				mInputs = new ArrayList<RequestResponseObjects._Input>();

			mInputs.add(input);
		}
		
		return this;
	}
	
	public InputHandler addPMML( String pmml )
	{
		if (null != pmml)
		{
			// Wrapping the text as a data URI lets it take the same getURIContents path as request
			// inputs.
			RequestResponseObjects._Input input = new RequestResponseObjects._Input(RequestResponseObjects.INPUT_TYPE.PMML.name(), XML64 + encode64(pmml));
			addInput(input);
			parseInput( input );
		}
		
		return this;
	}

	public InputHandler addStatXML( String statXML )
	{
		if (null != statXML)
		{
			RequestResponseObjects._Input input = new RequestResponseObjects._Input(RequestResponseObjects.INPUT_TYPE.STATXML.name(), XML64 + encode64(statXML));
			addInput(input);
			parseInput( input );
		}
		
		return this;
	}

	public InputHandler addJSON( String json )
	{
		if (null != json)
		{
			RequestResponseObjects._Input input = new RequestResponseObjects._Input(RequestResponseObjects.INPUT_TYPE.MOKSHA_JSON.name(), JSON64 + encode64(json));
			addInput(input);
			parseInput( input );
		}
		
		return this;
	}

	public InputHandler addSimuEvalXML( String simEvalXML )
	{
		if (null != simEvalXML)
		{
			RequestResponseObjects._Input input = new RequestResponseObjects._Input(RequestResponseObjects.INPUT_TYPE.SIMUEVALXML.name(), XML64 + encode64(simEvalXML));
			addInput(input);
			parseInput( input );
		}
		
		return this;
	}
	
	public PMML getPMML()
	{
		return mPMML; 
	}

	public StatXML getStatXML()
	{
		return mStatXML; 
	}
	
	public MokshaJson getJSON()
	{
		return mJSON; 
	}
	
	public SimuEvalXML getSimuEvalXML()
	{
		return mSimuEvalXML; 
	}
	
	public AutoAIPipelineJson getPipelineJSON()
	{
		return mPipeline;
	}
	
	public SimuOutJson getSimuOutJSON()
	{
		return mSimuOutJson;
	}
	
	public StatsJson getStatsJSON()
	{
		return mStatsJson;
	}
	
	private InputHandler parseInputs()
	{
		if( null != mInputs ) 
		{
			for (RequestResponseObjects._Input modelInput : mInputs)
			{
				parseInput( modelInput );
			}
		}
		
		return this;
		
	}
	
	/**
	 * Inputs with a null URI are skipped, including SimuEvalXML inputs whose URI was cleared after
	 * reading. The type is compared case-insensitively with each enum name, and an unrecognized
	 * type is only logged.
	 */
	private InputHandler parseInput( RequestResponseObjects._Input modelInput )
	{
		if( null != modelInput && null != modelInput.getUri())
		{
			// Logs the encoded URI length per type with digit grouping; a 1234567-character URI of
			// type PMML logs "1,234,567" under size_b64_PMML in an English locale.
			LogUtils.getInstance()
				.setAttribute("size_b64_" + modelInput.getType(), String.format( "%,d", modelInput.getUri().length()));

			if (modelInput.getType().equalsIgnoreCase(RequestResponseObjects.INPUT_TYPE.PMML.toString()))
			{
				parsePMML(modelInput);
			}
			else if (modelInput.getType().equalsIgnoreCase(RequestResponseObjects.INPUT_TYPE.STATXML.toString()))
			{
				parseStatXML(modelInput);
			}
			else if (modelInput.getType().equalsIgnoreCase(RequestResponseObjects.INPUT_TYPE.MOKSHA_JSON.toString()))
			{
				parseJSON(modelInput);
			}
			else if (modelInput.getType().equalsIgnoreCase(RequestResponseObjects.INPUT_TYPE.SIMUEVALXML.toString()))
			{
				parseSIMUEVALXML(modelInput);
			}
			else if (modelInput.getType().equalsIgnoreCase(RequestResponseObjects.INPUT_TYPE.PIPELINEJSON.toString()))
			{
				parsePipelineJSON(modelInput);
			}
			else if (modelInput.getType().equalsIgnoreCase(RequestResponseObjects.INPUT_TYPE.SIMU_OUT_JSON.toString()))
			{
				parseSimuJSON(modelInput);
			}
			else if (modelInput.getType().equalsIgnoreCase(RequestResponseObjects.INPUT_TYPE.STATS_JSON.toString()))
			{
				parserStatsJSON(modelInput);
			}
		}
		return this;
	}
	
	private void parsePMML(RequestResponseObjects._Input pmmlInput)
	{
		String pmmlStr = getURIContents(pmmlInput, RequestResponseObjects.INPUT_TYPE.PMML.toString(),null);
		if( pmmlStr != null && !pmmlStr.isEmpty())
		{
			mPMML = (PMML)AbstractOutputModel.parseXML(pmmlStr, "PMML.xml", PMML.class);
			if( null != mPMML )
			{
				// The raw PMML text is kept on the model only for nearest-neighbor models, when
				// DebugUtils asks to save contents, or when the text contains the event-based time
				// series marker.
				if( null != mPMML.getNearestNeighborModel() || DebugUtils.saveContents(pmmlStr) || 
					pmmlStr.contains("Event-BasedTimeSeriesPatternExploration")) 
							mPMML.setPMML( pmmlStr );
			}
		}
		
	}
	
	private void parseStatXML(RequestResponseObjects._Input statXMLInput)
	{
		String statXMLStr = getURIContents(statXMLInput, RequestResponseObjects.INPUT_TYPE.STATXML.toString(),null);
		if( statXMLStr != null && !statXMLStr.isEmpty())
		{
			// An input whose name ends in StatXML.xml is not parsed, so mStatXML keeps its
			// previous value.
			if( statXMLInput.getName() != null && statXMLInput.getName().endsWith("StatXML.xml")){
				return ;
			}
			
			mStatXML = (StatXML)AbstractOutputModel.parseXML(statXMLStr, "StatXML.xml", StatXML.class);
			if( null != mStatXML )
			{
				if( DebugUtils.saveContents(statXMLStr)) 
					mStatXML.setStatXMML( statXMLStr );
			}
			
		}
	}
	
	private void parseJSON(RequestResponseObjects._Input JSONInput)
	{
		String jsonStr = getURIContents(JSONInput, RequestResponseObjects.INPUT_TYPE.MOKSHA_JSON.toString(),null);
		if( jsonStr != null && !jsonStr.isEmpty())
		{
			mJSON = new MokshaJson().setJson(jsonStr);
		}
	}

	
	private void parseSIMUEVALXML(RequestResponseObjects._Input simuevalxml)
	{
		String simuevalxmlStr = getURIContents(simuevalxml, RequestResponseObjects.INPUT_TYPE.SIMUEVALXML.toString(),null);
		if( simuevalxmlStr != null && !simuevalxmlStr.isEmpty())
		{
			// Clears the URI once its text is read, so a later parseInputs over the same list
			// skips this entry and the input stops carrying the encoded payload.
			simuevalxml.setUri(null);
			mSimuEvalXML = (SimuEvalXML)AbstractOutputModel.parseXML(simuevalxmlStr, "SimuEvalXML.xml", SimuEvalXML.class);
			if( null != mSimuEvalXML )
			{
				if( DebugUtils.saveContents(simuevalxmlStr)) 
					mSimuEvalXML.setSimuEvalXML( simuevalxmlStr );
			}
			
		}
	}
	
	private void parsePipelineJSON(RequestResponseObjects._Input JSONInput)
	{
		String jsonStr = getURIContents(JSONInput, RequestResponseObjects.INPUT_TYPE.PIPELINEJSON.toString(),null);
		if( jsonStr != null && !jsonStr.isEmpty())
		{
			try 
			{
				JSONObject jo = JSONObject.parse(jsonStr);
				mPipeline = new AutoAIPipelineJson().setJSON(jo);
			} 
			catch (IOException e) 
			{
				// On a parse failure the error is logged and mPipeline keeps its previous value.
				LogUtils.getInstance().addException(e).logError("Faild to parse pipeline JSON");
			}
		}
	}
	
	private void parseSimuJSON(RequestResponseObjects._Input JSONInput)
	{
		String jsonStr = getURIContents(JSONInput, RequestResponseObjects.INPUT_TYPE.SIMU_OUT_JSON.toString(),null);
		if( jsonStr != null && !jsonStr.isEmpty())
		{
			mSimuOutJson = new SimuOutJson().setJson(jsonStr);
		}
	}
	
	private void parserStatsJSON(RequestResponseObjects._Input JSONInput)
	{
		String jsonStr = getURIContents(JSONInput, RequestResponseObjects.INPUT_TYPE.STATS_JSON.toString(),null);
		if( jsonStr != null && !jsonStr.isEmpty())
		{
			mStatsJson = new StatsJson().setJson(jsonStr);
		}
	}
	///// Helpers /////////
	private String getURIContents( RequestResponseObjects._Input modelInput, 
								   String fileType, RequestResponseObjects._RequestedVisualizationsSpec requestedVisualizationsSpec) 
	{
		// Starts as empty so a fetch failure returns "" and the callers' isEmpty checks skip
		// parsing; their null checks cover a null result from getFileContent.
		String retval = "";
		try {
			retval = AbstractOutputModelTwoInputs.getFileContent(modelInput, fileType, null);
		} catch (MalformedURLException e) {
			// Each failure branch logs the exception with a one-element list holding the input
			// that failed, then falls through to return "".
			List<RequestResponseObjects._Input> inputs = new ArrayList<RequestResponseObjects._Input>();
			inputs.add(modelInput);
			LogUtils.getInstance().addException(e).setInputs(inputs).logError(e.getLocalizedMessage());
		} catch (IOException e) {
			List<RequestResponseObjects._Input> inputs = new ArrayList<RequestResponseObjects._Input>();
			inputs.add(modelInput);
			LogUtils.getInstance().addException(e).setInputs(inputs).logError(e.getLocalizedMessage());
		}
		return retval;
	}
	
	private String encode64( String input )
	{
		Base64.Encoder encoder = Base64.getEncoder();
		// Bytes come from the platform default charset and are encoded with the standard base64
		// alphabet, padded with "=".
		return new String(encoder.encode(input.getBytes()));
	}
	
}
