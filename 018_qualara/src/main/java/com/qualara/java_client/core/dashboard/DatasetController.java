/*
 * Builds, caches and reads the dashboard summary for an open dataset. getDatasetDashboardInfo
 * first looks for a stored result in the dataset attribute "$@DashboardInfo". It reuses that
 * result when the data source reports no change since the last run; otherwise
 * getDatasetDashboardInfoModel computes a new one by running two backend jobs: one writes the data
 * to a named pipe, and the next reads that pipe with GET DATA. Syntax for the second job comes
 * from getMVAndDupCasesSyntaxForNext in the React UI, or from getMVSyntaxForClassic otherwise. The
 * resulting model is serialized to JSON, stored back in the same attribute and sent to the backend
 * as dataset extension attributes.
 */
package com.qualara.java_client.core.dashboard;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.dashboard.model.DashboardVariableModel;
import com.qualara.java_client.core.dashboard.model.DatasetDashboardInfoModel;
import com.qualara.java_client.core.dashboard.model.VariableInfoModel;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.sysfilemsg.StatsbRunJobResponse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.Vector;

/**
 * Stateless apart from the shared data manager and the static file counter, so instances can be
 * created freely; the attribute vector layout is defined by the three index constants below.
 */
public class DatasetController
{
	public static int DS_ATTRS_IDX_TIMESTAMP = 0;
	public static int DS_ATTRS_IDX_CONTENT = 1;
	public static int DS_ATTRS_IDX_LAST_SELECTED_VAR = 2;
	
	/**
	 * Fetched once in the constructor and used for every data document lookup.
	 */
	private DataMgr m_dataMgr;
	
	// Standalone missing values summary and chart syntax (not referenced in this class)
	private String MV_SYNTAX = "dataset copy Target_File window=hidden.\n" +
		"preserve.\n" +
		"oms /select all except=charts /destination viewer=no /tag=\"_v_\".\n" +
		"set printback none.\n\n" +
		"dataset declare omsfile window=hidden.\n\n" +
		"oms /select tables /if subtypes='Variable Information'\n" +
		" /destination format=sav outfile=omsfile viewer=no\n" +
		" /tag=\"___c___\".\n" +
		"display variables.\n" +
		"omsend tag='___c___'.\n\n" +
		"dataset activate omsfile window=asis.\n" +
		"dataset declare cases window=hidden.\n" +
		"do if $casenum=1.\n" +
		"write outfile=write1\n" +
		" /\"COMPUTE my_valid_count_var=0.\"\n" +
		" /\"IF MISSING(\"Var1 \") my_valid_count_var=1.\".\n" +
		"write outfile=write3\n" +
		" /\"agg out=cases /nvalid=pin(my_valid_count_var,0,0) /nmiss=cgt(my_valid_count_var,0) /ncvalid=cin(my_valid_count_var,0,0) /n=n.\".\n" +
		"else.\n" +
		"write outfile=write2\n" +
		" /\"IF MISSING(\"Var1 \") my_valid_count_var=1.\".\n" +
		"end if.\n" +
		"execute.\n\n" +
		"dataset close omsfile.\n\n" +
		"dataset activate Target_File window=asis.\n" +
		"insert file=write1.\n" +
		"insert file=write2.\n" +
		"insert file=write3.\n\n" +
		"erase file write1.\n" +
		"erase file write2.\n" +
		"erase file write3.\n\n" +
		"*dataset activate cases.\n" +
		"*print /\"Valid data percent: \" nvalid.\n" +
		"*execute.\n\n" +
		"*dataset activate Target_File window=asis.\n" +
		"delete variables my_valid_count_var.\n" +
		"dataset copy make_copy window=hidden.\n" +
		"dataset activate make_copy window=asis.\n\n" +
		"dataset declare freq window=hidden.\n" +
		"oms /select tables /if subtypes='Statistics' /destination format=sav outfile=freq /tag=\"f\".\n" +
		"FREQUENCIES VARIABLES ALL /FORMAT=NOTABLE /STATISTICS=STDDEV MEAN /ORDER=ANALYSIS.\n" +
		"omsend tag='f'.\n" +
		"dataset close make_copy.\n" +
		"dataset activate freq.\n" +
		"flip.\n" +
		"dataset name flip window=asis.\n" +
		"dataset activate flip window=asis.\n" +
		"rename variables (var001 var002 var003 var004 CASE_LBL=ValidN NMissing Mean SD myvars).\n" +
		"string #avar (A64).\n" +
		"compute #avar=lower(myvars).\n" +
		"select if not(any(#avar,\"command_\",\"subtype_\",\"label_\",\"var1\",\"var2\")).\n" +
		"execute.\n" +
		"dataset declare NMissVars window=hidden.\n" +
		"aggregate outfile=NMissVars /nummiss=cgt(NMissing,0).\n" +
		"dataset declare NCompleteVars window=hidden.\n" +
		"aggregate outfile=NCompleteVars /numvalid=cin(NMissing,0,0).\n" +
		"match files /file=* /file=cases /keep myvars ValidN NMissing Mean SD N.\n" +
		"if sysmis(N) N=lag(N).\n" +
		"compute percent=(NMissing*100)/N.\n" +
		"execute.\n\n" +
		"formats Mean (F16.4) SD (F12.5) ValidN NMissing (F12) percent (pct8.1).\n" +
		"select if not(missing(validn)).\n" +
		"sort cases by NMissing (D) myvars (D).\n" +
		"variable labels myvars \"Variable\" NMissing \"N Missing\" percent \"Percent\" validn \"Valid N\"\n" +
		"                mean \"Mean\" sd \"Std. Deviation\".\n\n" +
		"dataset declare ResultsTable window=hidden.\n\n\n" +
		"temporary.\n" +
		"** select if percent ge 10 and char.index(lower(myvars),\"my_valid_count_var\") = 0.\n" +
		"select if percent gt 0 and char.index(lower(myvars),\"my_valid_count_var\") = 0.\n" +
		"summarize myvars nmissing percent validn mean sd /format list nototal nocasenum\n" +
		" /cells none /statistics none /title=\"Variable Summary\".\n\n" +
		"dataset declare values.\n" +
		"aggregate outfile=values /sum_miss=sum(NMissing).\n\n" +
		"dataset activate Target_File window=asis.\n\n" +
		"dataset close freq.\n" +
		"dataset close flip.\n\n" +
		"add files /file=NMissVars /file=NCompleteVars /file=cases /file=values /file=values /drop nvalid.\n" +
		"execute.\n" +
		"dataset close NMissVars.\n" +
		"dataset close NCompleteVars.\n" +
		"dataset close cases.\n" +
		"dataset close values.\n\n" +
		"flip.\n" +
		"compute n=sum.1(var001 to var004).\n" +
		"if case_lbl=\"nummiss\"  panel=1.\n" +
		"if case_lbl=\"numvalid\" panel=1.\n" +
		"if case_lbl=\"nmiss\"    panel=2.\n" +
		"if case_lbl=\"ncvalid\"  panel=2.\n" +
		"if case_lbl=\"n\"        panel=3.\n" +
		"if case_lbl=\"sum_miss\" panel=3.\n" +
		"compute missing_type=1.\n" +
		"compute id=$casenum.\n" +
		"if mod($casenum,2)=0 missing_type=2.\n" +
		"if panel=3 and lag(panel)=2 n1=n.\n" +
		"if panel=3 and lag(panel)=3 n1=(lag(n,1)*(lag(n,5)+lag(n,4))) - n.\n" +
		"execute.\n" +
		"delete variables var001 to var004.\n\n" +
		"sort cases by var005 (D).\n" +
		"if sysmis(var005) var005=lag(var005).\n" +
		"sort cases by id.\n" +
		"if case_lbl=\"n\" n1=var005.\n" +
		"if range(id,1,4) n1=n.\n" +
		"execute.\n" +
		"compute n=n1.\n" +
		"execute.\n" +
		"delete variables id n1 case_lbl var005.\n" +
		"formats n (F12).\n" +
		"write formats n (F12).\n" +
		"dataset name x window=asis.\n" +
		"dataset activate x window=asis.\n" +
		"weight by n.\n\n" +
		"value labels missing_type 1 \"Incomplete Data\" 2 \"Complete Data\"\n" +
		"     /panel 1 \"Variables\" 2 \"Cases\" 3 \"Values\".\n\n" +
		"variable labels missing_type ''.\n\n" +
		"GGRAPH\n" +
		"  /GRAPHDATASET NAME=\"graphdataset\" VARIABLES=panel missing_type COUNT()[name=\"COUNT\"] \n" +
		"    MISSING=LISTWISE REPORTMISSING=NO\n" +
		"  /GRAPHSPEC SOURCE=INLINE inlinetemplate=[\"<setGenericAttributes elementName='majorTicks' styleName='style' font-size='16pt'/>\",\"<addDataLabels><style color='white' font-size='10pt' font-weight='bold' number='0'/><style color='black' opacity='0.1' padding='4px' color2='transparent' number='1'/><labeling variable='count'/><labeling variable='percent'/><labeling variable='percent'><format suffix='%' maximumFractionDigits='1'/></labeling></addDataLabels>\"].\n" +
		"BEGIN GPL\n" +
		"  PAGE: begin(scale(680px,325px))\n" +
		"  SOURCE: s=userSource(id(\"graphdataset\"))\n" +
		"  DATA: panel=col(source(s), name(\"panel\"), unit.category())\n" +
		"  DATA: missing_type=col(source(s), name(\"missing_type\"), unit.category())\n" +
		"  DATA: COUNT=col(source(s), name(\"COUNT\"))\n" +
		"  COORD: polar.theta(startAngle(0))\n" +
		"  GUIDE: axis(dim(1), null())\n" +
		"  GUIDE: axis(dim(2), label(\"  \"), opposite())\n" +
		"  GUIDE: legend(aesthetic(aesthetic.color.interior), label(\"  \"))\n" +
		"  GUIDE: text.title(label(\"Overall Summary of Missing Values\"))\n" +
		"  SCALE: linear(dim(1), dataMinimum(), dataMaximum())\n" +
		"  SCALE: cat(aesthetic(aesthetic.color.interior), include(\"1.00\", \"2.00\"), reverse(), map((\"1.00\", color.\"A11850\"),(\"2.00\", color.\"31AFFF\")))\n" +
		"  ELEMENT: interval.stack(position(summary.percent(COUNT*panel))), color.interior(missing_type)))\n" +
		"  PAGE: end()\n" +
		"END GPL.\n\n" +
		"dataset activate ResultsTable window=asis.\n" +
		"delete variables var1.\n" +
		"delete variables command_ to label_.\n\n" +
		"summarize all /format list nototal nocasenum /cells none /statistics none /title \"Variable Summary\".\n\n\n" +
		"dataset activate Target_File window=front.\n" +
		"dataset close ResultsTable.\n" +
		"dataset close x.\n" +
		"dataset close Target_File.\n" +
		"restore.";
	
	public DatasetController()
	{
		m_dataMgr = DataMgr.getDataMgr();
	}
	
	/**
	 * Convenience form that computes the summary when no usable cached copy exists, with no
	 * variable, so no frequency job is added.
	 */
	public DatasetDashboardInfoModel getDatasetDashboardInfo(LocallyUniqueId dataSetId) throws ParseException
	{
		return getDatasetDashboardInfo(dataSetId, true, null);
	}
	
	/**
	 * Returns null when no document matches the id, or when nothing usable is cached and
	 * computeIfNecessary is false. The cache is used only if the attribute exists, the data source
	 * is not flagged as modified since the last run, and, outside the React UI, the stored
	 * missing-values summary is non-empty.
	 */
	public DatasetDashboardInfoModel getDatasetDashboardInfo(LocallyUniqueId dataSetId, boolean computeIfNecessary, ISpssVariable variable) throws ParseException
	{
		IDataDocument dataDoc = m_dataMgr.findDataDocument(dataSetId);
		if (dataDoc != null)
		{
			DatasetDashboardInfoModel dashboardInfo = null;
			ISpssDataSrc dataSrc = dataDoc.getDataSrc();		
			IDatasourceAttributes attrs = dataSrc.getAttributes();
			if (attrs != null)
			{
				Vector dashboardInfoVector = (Vector)attrs.values("$@DashboardInfo");
				if (dashboardInfoVector != null)
				{
					// Parses the JSON held in the content slot of the stored vector back into a
					// model; the timestamp in slot 0 is not consulted.
					DatasetDashboardInfoModel dashboardInfoModelFromStorage = new DatasetDashboardInfoModel((String)dashboardInfoVector.get(1));
					boolean useDSAttribs = true;
					// In the classic UI an empty stored missing-values summary counts as a miss
					// and forces recomputation, even if the data is unchanged.
					if (!VersionInfo.IsApplicationReactUI() && dashboardInfoModelFromStorage.getMissingValuesSummaryData().length() == 0)
						useDSAttribs = false;
					// The cast assumes every data source here is an SpssDataSrc, since the
					// modification flag is only reachable on that class.
					if (useDSAttribs && !((SpssDataSrc)dataSrc).getIsModifiedSinceDashboardInfoRun())
						dashboardInfo = dashboardInfoModelFromStorage;
				}
			}
			// Reached both on a cache miss and when no attributes exist at all; computing also
			// rewrites the attribute through setJSONResponseToDatasetAttribute.
			if (dashboardInfo == null && computeIfNecessary)
				dashboardInfo = getDatasetDashboardInfoModel(dataDoc, dataSrc, variable);
			return dashboardInfo;
		}
		else
			return null;	
	}
	
	/**
	 * Returns an empty string, never null, when the data source, its attributes or the dashboard
	 * vector is absent, or when the vector has no third slot.
	 */
	static public String getLastSelectedVarNameFromDSAttributes(ISpssDataSrc dataSrc)
	{
		String lastSelectedVar = "";
		SpssDataSrc spssDataSrc = (SpssDataSrc)dataSrc;
		if (spssDataSrc != null)
		{
			IDatasourceAttributes attrs = spssDataSrc.getAttributes();
			if (attrs != null)
			{
				Vector dashboardInfoVector = (Vector)attrs.values("$@DashboardInfo");
				if (dashboardInfoVector != null)
				{
					// A freshly computed vector holds only two entries, so right after a recompute
					// this size check fails and "" is returned. For example, size 2 is not greater
					// than 2.
					if (dashboardInfoVector.size() > DS_ATTRS_IDX_LAST_SELECTED_VAR)
						lastSelectedVar = (String)dashboardInfoVector.get(DS_ATTRS_IDX_LAST_SELECTED_VAR);
				}
			}
		}	
		return lastSelectedVar;
	}
	
	/**
	 * Stores the name of the variable at index into slot 2 of the existing dashboard vector and
	 * pushes the updated attributes to the backend. It does nothing if the variable or the
	 * dashboard vector is missing; any exception is printed and swallowed.
	 */
	static public void setLastSelectedVarNameToDSAttributes(ISpssDataSrc dataSrc, int index)
	{
		try
		{
			SpssDataSrc spssDataSrc = (SpssDataSrc)dataSrc;
			ISpssVariable var = spssDataSrc.getVariable(index);
			if (var != null)
			{
				IDatasourceAttributes attrs = spssDataSrc.getAttributes();
				if (attrs != null)
				{
					Vector dashboardInfoVector = (Vector)attrs.values("$@DashboardInfo");
					if (dashboardInfoVector != null)
					{
						// With a two-entry vector, add places the name at index 2; with three or
						// more entries, the existing slot is overwritten instead.
						if (dashboardInfoVector.size() > DS_ATTRS_IDX_LAST_SELECTED_VAR)
							dashboardInfoVector.set(DS_ATTRS_IDX_LAST_SELECTED_VAR, var.getName());
						else
							dashboardInfoVector.add(var.getName());
						
						// The vector is put back and the attributes re-set so that the data source
						// holds the edited copy before it is serialized in the message below.
						attrs.put("$@DashboardInfo", dashboardInfoVector);
						spssDataSrc.setAttributes(attrs);	
						// Sends the whole attribute set as text, so the backend copy matches the
						// local one, including the dashboard JSON.
						DataMgr.getDataMgr().sendDataSrcExtensionsMsg(spssDataSrc.getDataSetId(), attrs.toString(), ExtensionType.kDatasetAttributes, 1);
						spssDataSrc.setIsModifiedSinceDashboardInfoRun(spssDataSrc.getIsModifiedSinceDashboardInfoRun());
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds one MISSING VALUES command covering all variables, each spec on its own line. Element
	 * 0 of getMissingValues selects the form: a positive count n lists elements 1..n, while -3
	 * writes "lo THRU hi" plus an optional extra value from element 3. Any other code skips the
	 * variable. String variables (type not 0) get each discrete value in single quotes. For
	 * example, a numeric variable age with [2, 98, 99] yields " age (98,99)". If no variable
	 * qualifies, the result is "MISSING VALUES.\n".
	 */
	public static String getMissingValuesSyntax(DashboardVariableModel[] variableModels)
	{
		String value = "MISSING VALUES";
		for (int k = 0; k < variableModels.length; k++)
		{
			String varname = " " + variableModels[k].getName() + " (";
			if (((Integer)variableModels[k].getMissingValues()[0]).intValue() > 0)
			{
				for (int i = 1; i <= ((Integer)variableModels[k].getMissingValues ()[0]).intValue(); i++)
				{
					if(i>1)
						varname+=",";
					if(variableModels[k].getType().shortValue()!=0)
						varname+="\'";
					varname+=variableModels[k].getMissingValues ()[i];
					if(variableModels[k].getType().shortValue()!=0)
						varname+="\'";
				}
				varname+=")";
				value+=varname+"\n";
			}
			else if(((Integer)variableModels[k].getMissingValues()[0]).intValue() == -3)
			{
				varname+=variableModels[k].getMissingValues ()[1];
				varname+=" THRU ";
				varname+=variableModels[k].getMissingValues ()[2];
				if(variableModels[k].getMissingValues()[3]!=null)
					varname+=", "+variableModels[k].getMissingValues()[3];
				varname+=")";
				value+=varname+"\n";
			}
		}
		value+=".\n";
		return value;
	}
	
	/**
	 * Shared by all instances. It is used to name the temporary count and syntax files, and it
	 * changes only in getOxmlFile.
	 */
	static int omsFileCount = 0;
	
	/**
	 * Runs the dashboard computation and always returns a model. Failures are turned into a model
	 * whose first argument carries a message, such as a nonzero error code, an exception, or a
	 * missing response.
	 */
	private DatasetDashboardInfoModel getDatasetDashboardInfoModel(IDataDocument doc, ISpssDataSrc dataSrc, ISpssVariable variable)
	{
		DatasetDashboardInfoModel model;
		String json="";
		
		ComponentState.trace1( ">> getDatasetDashboardInfoModel START JOB\n", 67108864);
			
		// The same pipe name is passed to the writer job and embedded in the reader's GET DATA
		// /TYPE=BINARYSTREAM, which is what links the two jobs.
		String pipeName = SyntaxController.getPipeName();
		String syntax = SyntaxController.getSyntaxForWritingDataToPipe(dataSrc, pipeName);
		
		// First send command data to backend
		SyntaxMgr.getSyntaxMgr().executeSyntax(syntax);
		
		// Traced after execution, so a trace only appears once the writer job has been submitted.
		ComponentState.trace1( ">> getDatasetDashboardInfoModel syntax for 1st backend=\n" + syntax, 67108864);
		
		// Only the classic branch uses this, passing it to the frequency processing for the
		// selected variable.
		String debugOutFile = System.getenv("DBG_VARINFO_JSON_OUTFILE");
		
		if (VersionInfo.IsApplicationReactUI())
		{
			// The second job writes the valid and total case counts to this file, and the model
			// constructor below receives it to read them. The name depends on the current counter
			// value.
			File validNessCountFile = new File(UtilityProxy.getUtilProxy().getServerTemporaryPath(),  "tempValidCountsFile_" + omsFileCount + ".txt");
			
			syntax = getMVAndDupCasesSyntaxForNext(doc, dataSrc, pipeName, validNessCountFile); 
	
			//Send find duplicate and frequencies syntax
			DataMsgWrapper responseMsg = SyntaxController.executeSyntaxOnRemoteProcess(syntax);
			
			// Anything other than a StatsbRunJobResponse, including null, is treated as no
			// response.
			if (responseMsg != null && responseMsg.getDataMsg() instanceof StatsbRunJobResponse)
			{
				StatsbRunJobResponse runJobResponse = (StatsbRunJobResponse)responseMsg.getDataMsg();
			
				if (runJobResponse.getErrorCode() != 0)
				{
					json = "Error code " + runJobResponse.getErrorCode() + " returned";
					model = new DatasetDashboardInfoModel(json, -1L, -1L, "");
				}
				else
				{						
					String docName = doc.getDocName();
					try
					{
						// Both OXML buffers are decoded as UTF-8; in this branch the second buffer
						// is only traced, and the first goes into the model.
						String oxml = new String(runJobResponse.getOxmlData(), StandardCharsets.UTF_8);
						String oxml2 = new String(runJobResponse.getOxmlData2(), StandardCharsets.UTF_8);
						
						ComponentState.trace1("2 DataSetController oxml.size=" + (oxml == null ? "null" : oxml.length()) + "\n", 67108864);
						ComponentState.trace1("2 DataSetController oxml2.size=" + (oxml2 == null ? "null" : oxml2.length()) + "\n", 67108864);
						
						// The row count is passed along with the OXML and the counts file so the
						// model can relate its numbers to the total number of cases.
						model = new DatasetDashboardInfoModel(docName, oxml, validNessCountFile, doc.rowCount());
					}
					catch(Exception e)
					{
						ComponentState.trace1( ">> getDatasetDashboardInfoModel exception processing missing/duplicates\n", 67108864);
						e.printStackTrace();
						model = new DatasetDashboardInfoModel("Exception processing missing/duplicates", -1L, -1L, "");
					}
					// StatsbRunJobResponse processed.
					setJSONResponseToDatasetAttribute(dataSrc, model);
				}
			}
			else
				model = new DatasetDashboardInfoModel("No response message returned", -1L, -1L, "");
		}
		else
		{
			String freqOxmlStr = "";
			String varName = "";
			MeasurementLevel measureLevel = MeasurementLevel.unknown;
			String freqSyntax = "";
			
			// Without a variable, freqSyntax stays empty, no frequency job is appended, and the
			// freq OXML is ignored below.
			if(variable != null)
			{
				varName = variable.getName();
				measureLevel = variable.getMeasurementLevel();
				
				// Row count is passed so the frequency syntax can be shaped by the dataset size.
				freqSyntax = DatasetVariablesController.getFrequenciesSyntax(varName, measureLevel, dataSrc.rowCount());
			}
			
			// The classic job only needs the document and pipe; the data source is not consulted
			// for weights or duplicates here.
			syntax = getMVSyntaxForClassic(doc, pipeName, freqSyntax);
	
			//Send missing values summary (and frequencies) syntax
			DataMsgWrapper responseMsg = SyntaxController.executeSyntaxOnRemoteProcess(syntax);
			
			if (responseMsg != null && responseMsg.getDataMsg() instanceof StatsbRunJobResponse)
			{
				StatsbRunJobResponse runJobResponse = (StatsbRunJobResponse)responseMsg.getDataMsg();
			
				// An empty first OXML buffer is treated like a server error, because no
				// missing-values summary can be built from it.
				if (runJobResponse.getErrorCode() != 0 || runJobResponse.getOxmlData().length == 0)
				{
					json = "Error code " + runJobResponse.getErrorCode() + " returned";
					model = new DatasetDashboardInfoModel(json, -1L, -1L, "");
					model.setErrorDuringProcessing(true);
					model.setErrorCode(DatasetDashboardInfoModel.ERR_SERVER_PRODUCED_NO_RESULTS);
				}
				else
				{
					try
					{						
						String docName = doc.getDocName();
						String oxml = new String(runJobResponse.getOxmlData(), StandardCharsets.UTF_8);
						// The second buffer holds the output of the appended frequency syntax,
						// when one was sent.
						freqOxmlStr = new String(runJobResponse.getOxmlData2(), StandardCharsets.UTF_8);
						
						ComponentState.trace1("1 DataSetController oxml.size=" + (oxml == null ? "null" : oxml.length()) + "\n", 67108864);
						ComponentState.trace1("1 DataSetController oxml str=\n" + (oxml == null ? "null" : oxml) + "\n", 67108864);
						
						ComponentState.trace1("1 DataSetController freqOxmlStr.size=" + (freqOxmlStr == null ? "null" : freqOxmlStr.length()) + "\n", 67108864);
						ComponentState.trace1("1 DataSetController freqoxml str=\n" + (freqOxmlStr == null ? "null" : freqOxmlStr) + "\n", 67108864);
						
						// Note that the oxml here is for MV summary data.
						model = new DatasetDashboardInfoModel(docName, oxml, null, -1L);	
						
						// If a freq syntax was sent to the back end, then process the freq output
						if(freqSyntax != null && freqSyntax.length() > 0)
						{
							// process the freqOxml into the variable info model
							VariableInfoModel varInfoModel = DatasetVariablesController.variableInfoModelFromOXML(doc, variable, dataSrc, varName, measureLevel, debugOutFile, freqOxmlStr);
							
							// written detailed frequencies into the variable attrs.
							int varIndex = dataSrc.findVarIndex(varName);
							// The index is found by name, so the frequency results land on the
							// variable's current position even if column order has changed.
							DatasetVariablesController.setVariableInfoToVariableAttributes(dataSrc, varIndex, varInfoModel);
						}
					}
					catch(Exception e)
					{
						ComponentState.trace1( ">> getDatasetDashboardInfoModel exception processing missing values summary\n", 67108864);
						e.printStackTrace();
						model = new DatasetDashboardInfoModel("Exception processing missing values summary", -1L, -1L, "");
					}
				}
			}
			else
			{
				model = new DatasetDashboardInfoModel("No response message returned", -1L, -1L, "");
				model.setErrorDuringProcessing(true);
				model.setErrorCode(DatasetDashboardInfoModel.ERR_SERVER_INTERNAL);
			}
			// In the classic branch every outcome reaches this call, but
			// setJSONResponseToDatasetAttribute stores only results with summary data or with the
			// error flag set.
			setJSONResponseToDatasetAttribute(dataSrc, model);
		}
		
		ComponentState.trace1( ">> getDatasetDashboardInfoModel END JOB\n", 67108864);
		
		return model;
	}
	
	/**
	 * Chooses where OXML output goes. When a debug path is given it returns that path plus ".oxml"
	 * and leaves the counter alone; otherwise it bumps the shared counter first. For example,
	 * prefix "mv_" with counter 4 gives "mv_5.oxml" in the server temp directory.
	 */
	private File getOxmlFile(String debugOutFile, String outFilePrefix)
	{
		File outFile = null;
		if (debugOutFile != null && debugOutFile.length() > 0)
		{
			outFile = new File(debugOutFile + ".oxml");
		}
		else
		{
			omsFileCount ++;

			outFile = new File(UtilityProxy.getUtilProxy().getServerTemporaryPath(),  outFilePrefix + omsFileCount + ".oxml");
		}
		return outFile;
	}
	
	/**
	 * Stores the model only when it carries something worth caching. In the React UI that means
	 * both duplicate and missing-case counts differ from -1; in either UI it also means a
	 * non-empty missing-values summary or the error flag. The stored vector replaces any previous
	 * one, so a saved last-selected variable is dropped.
	 */
	private void setJSONResponseToDatasetAttribute(ISpssDataSrc dataSrc, DatasetDashboardInfoModel model)
	{
		if ((VersionInfo.IsApplicationReactUI() && model.getNumberOfDuplicateCases() != -1 && model.getNumberOfCasesWithMissingValues() != -1) || model.getMissingValuesSummaryData().length() > 0 || model.getErrorDuringProcessing())
		{
			try
			{
				// Jackson serializes the model through its getters; this is the JSON that
				// getDatasetDashboardInfo later parses from slot 1.
				ObjectMapper mapper = new ObjectMapper();
				String modelJSON = mapper.writeValueAsString(model);
				
				Vector dashboardInfoVector = new Vector();
				dashboardInfoVector.add(Utilities.getTimeStamp());
				dashboardInfoVector.add(modelJSON);
				
				IDatasourceAttributes newAttrs = new DatasourceAttributes();
				IDatasourceAttributes attrs = dataSrc.getAttributes();
				// A fresh attribute set is used only when the data source has none, so other
				// existing attributes survive the update.
				if (attrs == null)
					attrs = newAttrs;
				attrs.put("$@DashboardInfo", dashboardInfoVector);
				dataSrc.setAttributes(attrs);
				((SpssDataSrc)dataSrc).setIsModifiedSinceDashboardInfoRun(false);
				
				// Add extension attributes
				DataMgr.getDataMgr().sendDataSrcExtensionsMsg( dataSrc.getDataSetId(),
						attrs.toString(), 
						ExtensionType.kDatasetAttributes, 1 );
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}				
	}
	
	/**
	 * Builds the React UI job. It reads the piped data with formats and missing values, and
	 * captures a frequency table of duplicate-case flags to OXML. It then counts cases that have
	 * no missing value in any variable, writing "nvalid:" and "ntotal:" lines to
	 * missingValuesAndDupCasesOutFile.
	 */
	private String getMVAndDupCasesSyntaxForNext(IDataDocument doc, ISpssDataSrc dataSrc, String pipeName, File missingValuesAndDupCasesOutFile)
	{
		DashboardVariableModel[] variableModels = null;
		int OBS_count=0;
		DashboardVariableModel current=null;
		// One model per document column, in column order; the loops below rely on index a matching
		// the data source's variable index for the weight check.
		variableModels=new DashboardVariableModel[doc.columnCount()];
		for(int i=0; i<variableModels.length; i++)
		{
			current=new DashboardVariableModel(doc.getVariable(i));
			variableModels[i]=current;
		}
		
		LocallyUniqueId wght_var_id=dataSrc.getWeightVarId();
		int weight_var_index=-1;
		
		if(wght_var_id!=null && !wght_var_id.isNull())
		{
			weight_var_index=dataSrc.findVarIndex(wght_var_id);
		}
		
		// Locale and Unicode mode are set first so the streamed data and string values are read
		// the same way the client holds them.
		String locale = ComponentState.getSPSSLocale();
		String setLocale = "SET LOCALE = \"" + locale + "\".\n";
		setLocale += "SET UNICODE = " + (ComponentState.isUnicodeServer() ? "ON" : "OFF") + ".\n";
					
		// Get data
		String getDataHeader="GET DATA ";
		String getDataSubtype="/TYPE=BINARYSTREAM ";
		StringBuilder getDataSyntax=new StringBuilder(getDataHeader+getDataSubtype+pipeName+"\n");
		getDataSyntax.append(" "+"/VARIABLES=");
		// After the header, each variable is preceded by a newline, so every "name format" pair
		// sits on its own line.
		getDataHeader="\n";
        
		// Missing Values commands
		String missingVal_command="MISSING VALUES";
		String missingVal_sub_command="";
		
		String OMS_MVM_result_filename = System.getenv("DBG_VARINFO_JSON_OUTFILE");
		
        // Find duplicates commands
		String OMSheader="OMS\n /SELECT TABLES\n";
		String OMS_IF_CONDITION=" /IF COMMANDS=['Frequencies'] SUBTYPES=['Frequencies']\n";
		String OMS_Destination=" /DESTINATION FORMAT=OXML IMAGES=NO\n";
		// The OUTFILE text is left as a literal placeholder in the returned syntax.
		String OMS_OutFile=" OUTFILE=\': _filename_here_\' VIEWER=NO.\n";
		
		//Sort and weight commands
		String sortCasesSyntax = "SORT CASES BY ";
		String ACSyntax="";
		String weightSyntax="WEIGHT BY ";	
	
		String OMSendCommand="OMSEND.\n";
		
		for(int a=0; a<variableModels.length; a++)
		{
			String var = " "+variableModels[a].getName()+" "+variableModels[a].getFormatString();
			getDataSyntax.append(getDataHeader+var);
			
			//Missing value commands creation here
			missingVal_sub_command=" "+variableModels[a].getName()+" (";
			
			// Same encoding as getMissingValuesSyntax, but specs are joined on one line without
			// newlines; each starts with a space so the names stay separated.
			if(((Integer)variableModels[a].getMissingValues()[0]).intValue() > 0)
			{
				for(int i=1; i<=((Integer)variableModels[a].getMissingValues ()[0]).intValue(); i++)
				{
					if(i>1)
						missingVal_sub_command+=",";
					if(variableModels[a].getType().shortValue()!=0)
						missingVal_sub_command+="\'";
					missingVal_sub_command+=variableModels[a].getMissingValues ()[i];
					if(variableModels[a].getType().shortValue()!=0)
						missingVal_sub_command+="\'";
				}
				missingVal_sub_command+=")";
				missingVal_command+=missingVal_sub_command;
			}
			else if(((Integer)variableModels[a].getMissingValues()[0]).intValue() == -3) 
			{
				missingVal_sub_command+=variableModels[a].getMissingValues ()[1];
				missingVal_sub_command+=" THRU ";
				missingVal_sub_command+=variableModels[a].getMissingValues ()[2];
				if(variableModels[a].getMissingValues()[3]!=null)
					missingVal_sub_command+=", "+variableModels[a].getMissingValues()[3];
				missingVal_sub_command+=")";
				missingVal_command+=missingVal_sub_command;
			}
			
			// Only variables within the first 64 OBS are used as sort/match keys
			int OBS_in_var=variableModels[a].getOBSCount();
			OBS_count+=OBS_in_var;
			if(OBS_count<=64)
			{
				ACSyntax+=" "+variableModels[a].getName();
				//Sort command creation
				sortCasesSyntax+=variableModels[a].getName()+"(A) ";
				// Breaks the key lists after every fourth column index (a = 3, 7, ...), not after
				// every fourth included key, and never after the last column.
				if(a%4==3 && a+1<variableModels.length)
				{
					sortCasesSyntax+="\n";
					ACSyntax+="\n";
				}
			}
			
			// weight var
			if(weight_var_index>-1 && a==weight_var_index)
			{
				weightSyntax+=variableModels[a].getName()+".\n";
			}	
		}
		
		//Missing value commands
		missingVal_command+=".\n";
		// The "." closes the /VARIABLES list before MISSING VALUES; with no missing-value specs
		// the command becomes "MISSING VALUES.\n".
		getDataSyntax.append(".\n"+missingVal_command);
		getDataSyntax.append("CACHE.\n");
		getDataSyntax.append("EXECUTE.\n");
		
		//Sort Command
		sortCasesSyntax+=".\n";
		
		//Majority of syntax is mixed in this string
		String summaryOfCaseSyntax="MATCH FILES\n /FILE=*\n /BY";
		
		summaryOfCaseSyntax+=ACSyntax;
		// ACSyntax may or may not end in a newline, depending on where the line breaks fell, so
		// one is added before /LAST.
		if(!summaryOfCaseSyntax.endsWith("\n"))
			summaryOfCaseSyntax+="\n";
		summaryOfCaseSyntax+=" /LAST=PrimaryLast.\n";
		summaryOfCaseSyntax+="FREQ PrimaryLast.\n";	
		
		// Order matters: the data must be loaded and cached before OMS starts, and OMSEND must
		// follow FREQ so only that Frequencies table is captured.
		String overallSyntax=""+setLocale+getDataSyntax.toString()+OMSheader+OMS_IF_CONDITION+OMS_Destination+OMS_OutFile+"\n"+sortCasesSyntax+summaryOfCaseSyntax+OMSendCommand;
		
		String tempscript = "";
		
		// The three generated-syntax files share the counter suffix with the counts file, so one
		// run's files are named alike.
		File mswgg = new File(UtilityProxy.getUtilProxy().getServerTemporaryPath(), "tempSyntaxFile1_" + omsFileCount + ".sps");
		File mswgg1 = new File(UtilityProxy.getUtilProxy().getServerTemporaryPath(), "tempSyntaxFile2_" + omsFileCount + ".sps");
		File mswgg2 = new File(UtilityProxy.getUtilProxy().getServerTemporaryPath(), "tempSyntaxFile3_" + omsFileCount + ".sps");
		
		// DISPLAY VARIABLES output is captured into dataset omsfile, one case per variable. Its
		// first case writes COMPUTE my_valid_count_var=1 plus an IF MISSING line to syntax1, and
		// every other case writes an IF MISSING line to syntax2. The three files are inserted into
		// the target dataset, aggregated into nvalid and ntotal, and then erased. For example, 10
		// cases with 3 having any missing value give nvalid 7 and ntotal 10.
		tempscript= "* Encoding: UTF-8.\n* .\n"+
			"preserve.\n"+
			"set printback none.\n" + 
			"file handle ValidCounts name=\"" + missingValuesAndDupCasesOutFile.getAbsolutePath() + "\"." +
			"\nfile handle syntax1 name=\"" + mswgg.getAbsolutePath() + "\"." +
			"\nfile handle syntax2 name=\"" + mswgg1.getAbsolutePath() + "\"." +
			"\nfile handle syntax3 name=\"" + mswgg2.getAbsolutePath() + "\"." +
			"\noms /select all /destination viewer=no /tag=\"__all__\".\n" +
			"dataset name MyTarget_File.\n" +
		 	"dataset declare omsfile.\n" +
		 	"oms /select tables /if subtypes='Variable Information'\n" +
		 	" /destination format=sav outfile=omsfile viewer=no\n" +
		 	" /tag=\"___c___\".\n" +
		 	"display variables.\n" +
		 	"omsend tag=\"___c___\".\n" +
		 	"dataset activate omsfile window=asis.\n" +
		 	"do if $casenum=1.\n" +
		 	"write outfile=syntax1\n" +
		 	" / \"COMPUTE my_valid_count_var=1.\"\n" +
		 	" / \"IF MISSING(\"Var1 \") my_valid_count_var=0.\".\n" +  
		 	"write outfile=syntax3\n" +
		 	" / \"agg out=* /nvalid=sum(my_valid_count_var) /ntotal=n(my_valid_count_var).\".\n" +
		 	"else.\n" +
		 	"write outfile=syntax2\n" +
		 	" / \"IF MISSING(\"Var1 \") my_valid_count_var=0.\".\n" + 
		 	"end if.\n" +
		 	"execute.\n" +
		 	"dataset close omsfile.\n" +
		 	"dataset activate MyTarget_File window=asis.\n" +
		 	"insert file=syntax1.\n" +
		 	"insert file=syntax2.\n" +
		 	"insert file=syntax3.\n" + 
		 	"erase file syntax1.\n" +
		 	"erase file syntax2.\n" + 
		 	"erase file syntax3.\n" +
		 	"omsend tag=\"__all__\".\n" +
		 	"print /\"Valid case count: \" nvalid.\n" +
		 	"print /\"total case count: \" ntotal.\n" +
		 	"list.\n" +
		 	"WRITE OUTFILE=ValidCounts BOM=NO /\"nvalid: \" nvalid (F40) /\"ntotal: \" ntotal (F40).\n" +
		 	"execute.\n" +
		 	"restore.\n";
		
		// The counting script runs after OMSEND, so its output is not part of the OXML that the
		// model parses; the counts reach the model only through the ValidCounts file.
		overallSyntax+=tempscript;
		
		return overallSyntax;
	}
	

	/**
	 * Builds the classic UI job. It loads the piped data with missing values, captures all output
	 * of DATASET DISPLAY /MISSING to OXML, then appends the optional frequency syntax.
	 */
	private String getMVSyntaxForClassic(IDataDocument doc, String pipeName, String freqSyntax)
	{
		String locale = ComponentState.getSPSSLocale();
		String setLocale = "SET LOCALE = \"" + locale + "\".\n";
		setLocale += "SET UNICODE = " + (ComponentState.isUnicodeServer() ? "ON" : "OFF") + ".\n";
					
		// Get data
		String getDataHeader="GET DATA ";
		String getDataSubtype="/TYPE=BINARYSTREAM ";
		StringBuilder getDataSyntax=new StringBuilder(getDataHeader+getDataSubtype+pipeName+"\n");
		getDataSyntax.append(" "+"/VARIABLES=");
		getDataHeader="\n";

		DashboardVariableModel current=null;
		// Models are built only to get names, formats and missing values; the data source's weight
		// and duplicate handling play no part here.
		DashboardVariableModel[] varModels = new DashboardVariableModel[doc.columnCount()];
		for(int i=0; i<varModels.length; i++)
		{
			current=new DashboardVariableModel(doc.getVariable(i));
			varModels[i]=current;
		}
		
		for(int a=0; a<varModels.length; a++)
		{
			String var = " "+varModels[a].getName()+" "+varModels[a].getFormatString();
			getDataSyntax.append(getDataHeader+var);
		}
		
		// Missing Values commands
		String missingValuesSyntax = getMissingValuesSyntax(varModels);
  
		getDataSyntax.append(".\n"+missingValuesSyntax);
		getDataSyntax.append("CACHE.\n");
		getDataSyntax.append("EXECUTE.\n");
		
		// The OUTFILE is the same literal placeholder as in the React syntax; here OMS selects all
		// output, not just Frequencies tables.
		String new_OMSheader="OMS /SELECT ALL /DESTINATION FORMAT=OXML IMAGES=NO OUTFILE=\': _filename_here_\' VIEWER=NO.\n";
		
		String encodingMetadata="* Encoding: UTF-8.\n";
		
		String overallSyntax=""+setLocale+getDataSyntax.toString();
		
		String listMatchingVariables = "DATASET DISPLAY\n /MISSING.\n";
		
		listMatchingVariables = new_OMSheader + encodingMetadata + listMatchingVariables + "OMSEND.\n";
		
		// The frequency syntax is appended after OMSEND, outside that OMS block; the caller reads
		// its results from the job's second OXML buffer.
		if(freqSyntax != null && freqSyntax.length() > 0)
			listMatchingVariables += freqSyntax;
		
		// PRESERVE and RESTORE wrap only the printback setting and the final EXECUTE, so earlier
		// settings such as locale remain in effect afterwards.
		listMatchingVariables += "PRESERVE.\n" + "SET PRINTBACK=OFF.\n";
		listMatchingVariables += "EXECUTE.\n" + "RESTORE.\n";
				
		overallSyntax+=listMatchingVariables;
		
		return overallSyntax;
	}
	
}
