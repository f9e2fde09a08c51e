/*
 * Supplies metadata for a configured program and the spatial services it needs. It derives the
 * program's output data model in two ways: by running it and reading `dataModel.xml` from the
 * output container, or by feeding it one all-null record in real time and reading the data model
 * of the returned channel. It also lists geographic, projected and recommended projected
 * coordinate systems as serialized JSON strings, and fetches map service layer metadata.
 * `initialize` must be called first, since it fills the shared input data model and sets the
 * execution info. Each `getDataModel` call replaces `executionListener`, which `cancel` and
 * `getMessages` then read.
 */
package com.ibm.spss.eas.adaptor.metadata;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.spss.eas.adaptor.common.ASAdaptorException;
import com.ibm.spss.eas.adaptor.common.AdaptorBase;
import com.ibm.spss.eas.adaptor.container.Container;
import com.qualara.ae.client.exception.ApiException;
import com.qualara.ae.client.meta.CoordinateSystem;
import com.qualara.ae.client.meta.ExecutionListener;
import com.qualara.ae.client.meta.ExecutionResults;
import com.qualara.ae.client.meta.Progress;
import com.qualara.ae.client.meta.RealTimeExecutionInfo;
import com.qualara.ae.client.meta.RecommendedProjectCoordinateSystem;
import com.qualara.ae.client.meta.records.RecordChannelSpec;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DateVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.datarecord.TimeVal;
import com.qualara.datarecord.TimestampVal;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.path.Path;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MetadataAdaptor extends AdaptorBase {

	/**
	 * JSON keys for coordinate system output; the four corner keys below also name the input
	 * fields and `Properties` keys in `jsonSRToMap`.
	 */
	private final static String NAME_TAG = "name";
	private final static String WKID_TAG = "wkid";
	private final static String WKT_TAG = "wkt";
	private final static String UNIT = "unit";
	private final static String IS_PROJECTION = "isProjection";
	private final static String UNT_DISPLAY = "unit_display";
	private final static String UNT_VALUE = "unit_value";
	private final static String TRAN_METHOD_TAG = "trans_methods";
	private final static String TOP_LEFT_X = "leftUpperX";
	private final static String TOP_LEFT_Y = "leftUpperY";
	private final static String BUTTOM_RIGHT_X = "rightLowerX";
	private final static String BUTTOM_RIGHT_Y = "rightLowerY";

	/**
	 * Null until the first `getDataModel` call; each run replaces it, so `cancel` and
	 * `getMessages` act on the latest run only.
	 */
	private DefaultExecutionListener executionListener;
	/**
	 * Starts empty and is filled by `initialize`; the real-time record in `getDataModel()` types
	 * its null fields from this model.
	 */
	private DataModel inputDatamodel = new DataModel();

	public MetadataAdaptor(String target) {
		super(target);
	}

	/**
	 * A null program is rejected before the XML is parsed. The XML is parsed into the shared
	 * `inputDatamodel` rather than a new one.
	 */
	public void initialize(final String program, final String inputDataModelXml,
			final boolean coreDump) throws ASAdaptorException {
		if (program == null) {
			throw new ASAdaptorException("InvalidProgram");
		}
		inputDatamodel.fromXMLString(inputDataModelXml);
		// The anonymous info reads `program`, `inputDatamodel` and the adaptor's locale each time
		// it is asked, not at creation. It reports project "public", synchronous execution and
		// core dump false.
		setExecutionInfo(new RealTimeExecutionInfo() {

			public String getProgram() {
				return program;
			}

			public String getProject() {
				return "public";
			}

			public String getDescription() {
				return "RealTimeExecutionInfo submit execution";
			}

			public Locale getLocale() {
				return MetadataAdaptor.this.getLocal();
			}

			public DataModel getInputDataModel() {
				return inputDatamodel;
			}

			public boolean isAsynchronous() {
				return false;
			}

			public boolean coreDump() {
				return false;
			}

		});
	}

	@Override
	public String getMapServiceLayers(String server) throws ASAdaptorException {

		// Asks the "geospatial" backend with the server address under the "geo.location" option.
		String type = "geospatial";
		String id = "geo.location";
		Map<String, String> backendOptions = new HashMap<String, String>();
		backendOptions.put(id, server);
		try {
			InputStream is = getDataSourceApi().getBackendMeta(type,
					backendOptions, false);
			return inputStreamToString(is);
		} catch (Throwable e) {
			throw new ASAdaptorException(e.getMessage());
		}
	}

	@Override
	public String getDataModel(String fileName) throws ASAdaptorException {
		// A fresh listener per run, so `cancel` targets this execution.
		executionListener = new DefaultExecutionListener();
		this.execute(executionListener);
		// Only `ES_FAILED` and `ES_CANCELLED` stop here; any other status, `ES_NOT_STARTED` or
		// `ES_RUNNING` included, goes on to read the container.
		ASExecutionStatus eStatus = executionListener.getStatus();
		if (eStatus == ASExecutionStatus.ES_FAILED) {
			throw new ASAdaptorException(executionListener.getError());
		} else if (eStatus == ASExecutionStatus.ES_CANCELLED) {
			// A cancel that carries an error message reports that message, otherwise the fixed
			// text "ExecutionCancelled".
			if (executionListener.getError() != null) {
				throw new ASAdaptorException(executionListener.getError());
			} else {
				throw new ASAdaptorException("ExecutionCancelled");
			}
		}
		Container container = getOutputContainer(fileName);
		if(new File(container.getFileName()).exists()){
			Path containerPath = new Path("file://" + container.getFileName());
			containerPath.asAbsolute();
			// Reads the `dataModel.xml` item inside the container and returns it decoded as UTF-8.
			InputStream is = getContainerApi().getContainerItemContent(containerPath, "dataModel.xml").getInputStream();
			return inputStreamToString(is);
		}
		else{
			throw new ASAdaptorException("NoDatamodelFound");
		}
	}

	/**
	 * Records execution callbacks as a status plus the execution ID, the last error text and every
	 * message. Status starts at `ES_NOT_STARTED`, becomes `ES_RUNNING` on init, message or
	 * progress, and ends at succeeded, failed or cancelled. A later message or progress callback
	 * sets it back to running.
	 */
	private class DefaultExecutionListener implements ExecutionListener {
		private ASExecutionStatus status;
		private String executionID;
		private String errMessage;
		private List<String> messages = new ArrayList<String>();

		DefaultExecutionListener() {
			executionID = null;
			errMessage = null;
			status = ASExecutionStatus.ES_NOT_STARTED;
		}

		public void onCancel() {
			status = ASExecutionStatus.ES_CANCELLED;
		}

		/**
		 * Only `info` is kept as the error text; `type` and `detail` are dropped.
		 */
		public void onError(String type, String info, String detail) {
			status = ASExecutionStatus.ES_FAILED;
			errMessage = info;
		}

		public void onInit(String execID) {
			executionID = execID;
			status = ASExecutionStatus.ES_RUNNING;
		}

		/**
		 * Messages build up in arrival order for `getMessages`.
		 */
		public void onMessage(String message) {
			messages.add(message);
			status = ASExecutionStatus.ES_RUNNING;
		}

		public void onProgress(Progress progress) {
			status = ASExecutionStatus.ES_RUNNING;
		}

		public void onSuccess(ExecutionResults executionResults) {
			status = ASExecutionStatus.ES_SUCCEEDED;
		}

		public String getExecutionID() {
			return executionID;
		}

		public ASExecutionStatus getStatus() {
			return status;
		}

		public String getError() {
			return errMessage;
		}

		public List<String> getMessages(){
			return messages;
		}
	}

	/**
	 * Runs the program in real time on one record whose every field is a null value of the storage
	 * type of the input field at the same index. The program thus sees the input schema without
	 * data, and the returned output schema is serialized to XML.
	 */
	@Override
	public String getDataModel() throws ASAdaptorException {

		List<Record> myDataSource = new ArrayList<Record>();
		myDataSource.add(new Record() {
			public DataVal getField(int i) {
				Storage storage = inputDatamodel.getFields().getField(i).getStorage();
				// A storage kind not listed below leaves the field value null.
				switch (storage){
				case INT:
					return IntVal.makeNull();
				case REAL:
					return RealVal.makeNull();
				case STRING:
					return StringVal.makeNull();
				case DATE:
					return DateVal.makeNull();
				case TIME:
					return TimeVal.makeNull();
				case TIMESTAMP:
					return TimestampVal.makeNull();
				}
				return null;
			}

			public int getNumFields() {
				return inputDatamodel.getFields().getNumberOfFields();
			}

		});

		// The thread's context class loader is swapped to this class's loader for the API calls
		// and restored in `finally`, even on exception, but only if it was non-null to begin with.
		ClassLoader origClassLoader = Thread.currentThread()
				.getContextClassLoader();
		try {
			executionListener = new DefaultExecutionListener();
			ClassLoader newClassLoader = this.getClass().getClassLoader();
			if (newClassLoader != null) {
				Thread.currentThread().setContextClassLoader(newClassLoader);
			}
			getAnalyticApi()
					.submitExecution(getExecutionInfo(), executionListener);
			// Uses the execution ID that `onInit` stored during `submitExecution`; the record
			// iterator yields exactly one record.
			RecordChannelSpec recordspec = getAnalyticApi().feedRealTimeData(
					executionListener.getExecutionID(), myDataSource.iterator());
			ASExecutionStatus eStatus = executionListener.getStatus();
			if (eStatus == ASExecutionStatus.ES_FAILED) {
				throw new ASAdaptorException(executionListener.getError());
			} else if (eStatus == ASExecutionStatus.ES_CANCELLED) {
				if (executionListener.getError() != null) {
					throw new ASAdaptorException(executionListener.getError());
				} else {
					throw new ASAdaptorException("ExecutionCancelled");
				}
			}
			// The output schema comes from the channel spec that feeding returned, not from a
			// container file.
			DataModel dm = recordspec.getDataModel();
			return dm.toXmlString();
		} finally {
			if (origClassLoader != null) {
				Thread.currentThread().setContextClassLoader(origClassLoader);
			}
		}
	}

	@Override
	public String[] getGeographics() throws ASAdaptorException {
		try {
			List<String> array = new ArrayList<String>();
			List<CoordinateSystem> sys = getCoordinateSystemApi()
					.getGeographics();
			for (CoordinateSystem cs : sys) {
				JSONObject jo = toJSON(cs);
				array.add(jsonToString(jo));
			}
			// `sys.size()` equals the list length, since exactly one string is added per element.
			return array.toArray(new String[sys.size()]);
		} catch (Throwable e) {
			throw new ASAdaptorException(e.getMessage());
		}
	}

	@Override
	public String[] getProjections() throws ASAdaptorException {
		try {
			List<String> array = new ArrayList<String>();
			List<CoordinateSystem> sys = getCoordinateSystemApi()
					.getProjections();
			for (CoordinateSystem cs : sys) {
				JSONObject jo = toJSON(cs);
				array.add(jsonToString(jo));
			}
			return array.toArray(new String[sys.size()]);
		} catch (Throwable e) {
			throw new ASAdaptorException(e.getMessage());
		}
	}

	@Override
	public String getCoordinateSystem(int id) throws ASAdaptorException {
		try {
			// Looked up by well-known ID; the `String` overload below looks up by well-known text.
			CoordinateSystem cs = getCoordinateSystemApi().getCoordinateSystem(
					id);
			JSONObject sys = toJSON(cs);
			return jsonToString(sys);
		} catch (Throwable e) {
			throw new ASAdaptorException(e.getMessage());
		}
	}

	@Override
	public String getCoordinateSystem(String wkt) throws ASAdaptorException {
		try {
			CoordinateSystem cs = getCoordinateSystemApi().getCoordinateSystem(
					wkt);
			JSONObject sys = toJSON(cs);
			return jsonToString(sys);
		} catch (Throwable e) {
			throw new ASAdaptorException(e.getMessage());
		}
	}

	/**
	 * Turns the extent JSON into per-URI corner maps and asks the API for recommendations keyed by
	 * type. Each type becomes its own string, e.g. `{"typeA":[...]}`, in the order of the map's
	 * key set. `inputWkid` is passed through unchanged.
	 */
	@Override
	public String[] getRecommendPCSs(String extentJSON, int inputWkid) throws ASAdaptorException {
		try {
			List<String> array = new ArrayList<String>();
			
			Map<String, Properties> sector = jsonSRToMap(extentJSON);
			
			Map<String, List<RecommendedProjectCoordinateSystem>> recommendPCSs = getCoordinateSystemApi()
					.getRecommendPCSs(sector, inputWkid);
			Set<String> types = recommendPCSs.keySet();
			
			for(String key : types){
				List<RecommendedProjectCoordinateSystem> pcss = recommendPCSs.get(key);
				JSONArray sys = toJSON(pcss);

				JSONObject result = new JSONObject();
				result.put(key, sys);
				
				array.add(jsonToString(result));
			}
			return array.toArray(new String[array.size()]);
		} catch (Throwable e) {
			throw new ASAdaptorException(e.getMessage());
		}
	}

	/**
	 * Same as the overload above, but without an input wkid.
	 */
	@Override
	public String[] getRecommendPCSs(String extentJSON)
			throws ASAdaptorException {
		try {
			List<String> array = new ArrayList<String>();
			
			Map<String, Properties> sector = jsonSRToMap(extentJSON);
			
			Map<String, List<RecommendedProjectCoordinateSystem>> recommendPCSs = getCoordinateSystemApi().getRecommendPCSs(
					sector);
			Set<String> types = recommendPCSs.keySet();
			
			for(String key : types){
				List<RecommendedProjectCoordinateSystem> pcss = recommendPCSs.get(key);
				JSONArray sys = toJSON(pcss);
				JSONObject result = new JSONObject();
				result.put(key, sys);
				array.add(jsonToString(result));
			}
			return array.toArray(new String[array.size()]);
		} catch (Throwable e) {
			throw new ASAdaptorException(e.getMessage());
		}
	}

	@Override
	public void cancel() throws ASAdaptorException {
		// Does nothing if no run has started or the listener has not yet received an execution ID.
		if ((executionListener != null)
				&& (executionListener.getExecutionID() != null)){
			
			try {
				getAnalyticApi().cancelExecution(executionListener.getExecutionID());
			} catch (ApiException e) {
				throw new ASAdaptorException(e);
			}
		}
	}
	
	@Override
	public String[] getMessages(){
		return executionListener.getMessages().toArray(new String[0]);
	}

	/**
	 * Expects `{uri: {leftUpperX, leftUpperY, rightLowerX, rightLowerY}}`. For example,
	 * `{"a":{"leftUpperX":1,...}}` maps "a" to `Properties` holding `leftUpperX=1.0` and so on. A
	 * parse `IOException` returns the entries built so far. A missing corner yields null, which
	 * `Properties`, being a `Hashtable`, rejects with `NullPointerException`; callers turn that
	 * into `ASAdaptorException`.
	 */
	private Map<String, Properties> jsonSRToMap(String extentJSON){
		
		Map<String, Properties> sectorsExtent = new HashMap<String, Properties>();
		try {
			JSONObject exts = (JSONObject) JSONObject.parse(extentJSON);
			Set<String> uris = (Set<String>) exts.keySet();
			for(String uri : uris){
				JSONObject ext = (JSONObject) exts.get(uri);
				
				Properties values = new Properties();
				
				// The corners are read as any JSON number and converted to Doubles, so
				// integer-valued JSON numbers are accepted as well.
				Double xmin = toDouble(ext.get(TOP_LEFT_X));
				Double ymin = toDouble(ext.get(TOP_LEFT_Y));
				Double xmax = toDouble(ext.get(BUTTOM_RIGHT_X));
				Double ymax = toDouble(ext.get(BUTTOM_RIGHT_Y));

				values.put(TOP_LEFT_X, xmin);
				values.put(TOP_LEFT_Y, ymin);
				values.put(BUTTOM_RIGHT_X, xmax);
				values.put(BUTTOM_RIGHT_Y, ymax);
				
				sectorsExtent.put(uri, values);
			}
		} catch (IOException e) {
		}

		return sectorsExtent;
	}
	
	/**
	 * A non-numeric JSON value fails here with `ClassCastException`.
	 */
	private static Double toDouble(Object value) {
		return value == null ? null : Double.valueOf(((Number) value).doubleValue());
	}

	private JSONObject toJSON(CoordinateSystem cs) {
		JSONObject sys = new JSONObject();
		sys.put(NAME_TAG, cs.getName());
		sys.put(WKID_TAG, cs.getWellKnownId());
		sys.put(WKT_TAG, cs.getWellKnownText());
		sys.put(IS_PROJECTION, cs.isProjection());

		JSONObject unit = new JSONObject();
		// The unit is nested as its own object holding `unit_display` and `unit_value`.
		unit.put(UNT_DISPLAY, cs.getUnit().getDisplay());
		unit.put(UNT_VALUE, cs.getUnit().getValue());
		sys.put(UNIT, unit);
		return sys;
	}

	/**
	 * Each recommendation becomes `{wkt, wkid, name, trans_methods}`. Every transform method tuple
	 * turns into a one-entry object mapping its first element to its second.
	 */
	private JSONArray toJSON(List<RecommendedProjectCoordinateSystem> pscs) {
		JSONArray array = new JSONArray();
		for(RecommendedProjectCoordinateSystem pcs : pscs){
			
			JSONObject jobj = new JSONObject();

			jobj.put(WKT_TAG, pcs.getWellKnownText());
			jobj.put(WKID_TAG, pcs.getWellKnownId());
			jobj.put(NAME_TAG, pcs.getName());
			
			JSONArray methods = new JSONArray();
			List<Tuple2<String, String>> methodslist = pcs.getTransformMethods();
			for(Tuple2<String, String> method : methodslist){
				JSONObject m = new JSONObject();
				m.put(method._1(), method._2());
				methods.add(m);
			}
			
			jobj.put(TRAN_METHOD_TAG, methods);
			array.add(jobj);
		}
		return array;
	}

	/**
	 * A serialization `IOException` yields an empty string instead of an exception.
	 */
	private String jsonToString(JSONObject sys) {
		String json = "";
		try {
			json = sys.serialize();
		} catch (IOException e) {
		}
		return json;
	}

	/**
	 * Reads the whole stream as UTF-8 in chunks of up to 4096 chars. On a read error it returns
	 * whatever text was gathered before the failure.
	 */
	private String inputStreamToString(InputStream is) {
		StringBuffer fileContents = new StringBuffer();
		try {
			Reader inputStream = new BufferedReader(new InputStreamReader(is,
					"UTF-8"));
			int charsRead = -1;
			char[] readBuff = new char[4096];
			while ((charsRead = inputStream.read(readBuff)) != -1) {
				fileContents.append(readBuff, 0, charsRead);
			}
		} catch (UnsupportedEncodingException e) {
		} catch (IOException e) {
		}

		return fileContents.toString();
	}
}
