package com.qualara.java_client.core.documents.output.chart;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.json.java.OrderedJSONObject;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.comp_util.OutDataStream;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.documents.output.IVDPListener;
import com.qualara.java_client.core.documents.output.IVariableDataProcessor;
import com.qualara.java_client.core.documents.output.IViZmlContainer;
import com.qualara.java_client.core.documents.output.IViZmlListener;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.shared.export.table_export.TableImager;
import com.qualara.vis.model.data.source.VariableType;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Definition for GraphServiceItem, an object that represents a GraphService
 * chart.
 */
public class GraphServiceItem extends OutputItem implements IViZmlListener, IVDPListener {
	/** Whether to write the VDP and/or viZml to a sub-item in json */
	private boolean mVDPInternal = false;
	/** The id of the GraphService chart's data */
	private long mVDPid;
	/** The natural id of the graph service chart's viW signature */
	private String mVizSourceId = "";
	/** The bytes representing the image. They are written to output */
	private byte[] mBytes;
	
	private JSONObject mGraphService; 
	private JSONObject mEditedChartSpec; 
	private ByteBuffer mVDPData;
	private ByteBuffer mImageData;
	private long mImageDataId;
	private String mImageType = "jgp";
	private OutputItemType mTableType;
	private ArrayList<ISpssVariable> mVariables;
    private JSONObject mMetaDataObj;
    private IDataDocument mActiveDocument;
    /**
     * Set by setChartSpec, setEditedChartSpec, setGraphService when "isAggregatedData" is "true",
     * and by loading. No code shown sets it back to false after the constructor.
     */
    private boolean mIsDataAvailable = false; // Will be true only if the edited chart spec with aggregated data.
    private String mContents = "";
    
	/** Create an empty GraphService Item */
	public GraphServiceItem() {
		mTableType = OutputItemType.GRAPHSERVICE;
		mEditedChartSpec = null;
		mIsDataAvailable = false;
	}
	
	@Override
	public boolean serialize(IDataStream stream) {
		if (!super.serialize(stream))
			return false;

		// Special handling of data and images.
		if (stream.isStoring()) {
			OutputDataStream outStream = (OutputDataStream) stream;
			// When mGraphService is null an empty string is written, and loading reads it back
			// as null.
			outStream.processStringUTF8(mGraphService != null ? mGraphService.toString() : "");
			// Storing stops here without a VDP block, so an item with no VDP data cannot be
			// written. The JSON text may already be in the stream when this returns false.
			if (mVDPData == null)
				return false;
			outStream.process((mVDPData.array()).length);
			outStream.process(mVDPData.array());
			byte[] bytes = (mBytes != null) ? mBytes : new byte[0];
			outStream.process(bytes.length);
			outStream.process(bytes);
			outStream.process(mIsDataAvailable);
		} else {
			InputDataStream inStream = (InputDataStream) stream;
			String graphService = inStream.retrieveString();
			try {
				mGraphService = graphService.isEmpty() ? null : JSONObject.parse(graphService);
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
			// The size is retrieved from the client stream
			int byteLength = inStream.retrieveInt();

			mVDPData = ByteBuffer.wrap(inStream.retrieveBytes(byteLength));

			byteLength = inStream.retrieveInt();

			mBytes = inStream.retrieveBytes(byteLength);
			
			mIsDataAvailable = inStream.retrieveBoolean();
		}
		// This runs after both storing and loading, so the image buffer wraps the current
		// mBytes whenever there is one.
		if (mBytes != null)
			setImageData(ByteBuffer.wrap(mBytes));
		return true;
	}
	
	/**
	 * @return Whether D3 spac has dataset/rows
	 */
	public boolean isDataAvailable() {
		return mIsDataAvailable;
	}
	

	/**
	 * A null or empty spec is ignored. Only "chartSettings" and "dataSource" are copied from the
	 * parsed spec, and the item is marked as holding aggregated data. mGraphService must already
	 * be set, or this throws a NullPointerException. On a parse failure the edited spec is cleared
	 * and mGraphService is left as it was.
	 */
	public void setEditedChartSpec(String chartSpec) {
		if(chartSpec != null && chartSpec.length() > 0) {
			try {
				mEditedChartSpec = JSONObject.parse(chartSpec);
				mGraphService.remove("chartSettings");
				mGraphService.put("chartSettings", mEditedChartSpec.get("chartSettings"));
				mGraphService.remove("dataSource");
				mGraphService.put("dataSource", mEditedChartSpec.get("dataSource"));
				mGraphService.put("isAggregatedData", true);		// Aggregated data incorporated with the new 
				mIsDataAvailable = true;		// chart spec.
			} catch (IOException e) {
				mEditedChartSpec = null;
			}
		}
	}

	@SuppressWarnings("unchecked")
	public void setChartSpec(JSONObject chartSpec) {
		if(chartSpec != null && mGraphService == null) {
			mGraphService = new JSONObject();
			mGraphService.put("chartSettings", chartSpec.get("chartSettings"));
			mGraphService.put("dataSource", chartSpec.get("dataSource"));
			mGraphService.put("isAggregatedData", true);
			mIsDataAvailable = true;
		}
	}
	
	public JSONObject getEditedChartSpec() {
		return mEditedChartSpec;
	}
	
	@Override
	public String getItemTypeString() {
		return "Chart";
	}

	@Override
	public OutputItemType getType() {
		return OutputItemType.GRAPHSERVICE;
	}

	/**
	 * @param vdp
	 *            The completed VDP
	 */
	@Override
	public void notifyCompleteVDP(IVariableDataProcessor vdp) {
		// VDP data is kept only if the ids match, but the VDP is removed from the manager whatever
		// its id.
		if (vdp.getVDPId() == getVDPid()) {
			setVDPData(vdp.getData());
			mVDPInternal = false;
		}
		HierarchyDocumentManager.getManager().removeVDP(vdp.getVDPId());
	}

	/**
	 * @param viZml
	 *            The completed viZml
	 */
	@Override
	public void notifyCompleteViZml(IViZmlContainer viZml) {
		mXML = viZml.getViZml();
		HierarchyDocumentManager.getManager().removeViZml(viZml.getViZmlId());
		// A viZml with VDP id 0 carries no separate VDP, so the data is marked to be written
		// inside this item.
		mVDPInternal = (viZml.getVDPId() == 0);
	}

	@SuppressWarnings("unchecked")
	@Override
	public JSONObject createElementJSON() {
		JSONObject json = new JSONObject();
		JSONObject chart = new JSONObject();
		chart.put("type", "dataview");
		chart.put("title", getTitleJson().get("title"));
		chart.put("visible", getVisibilityJson().get("visible"));
		chart.put("command_name", getCommandNameJson().get("command_name"));

		chart.put("vdp_id", mVDPid);
		chart.put("vizml_source", mVizSourceId);
		
		// The image path is listed only when image data exists. The chart and data paths are
		// always listed, even if those files were never written.
		if(getImageData() != null) {
			chart.put("image_path", mFilePref + "_imageData.bin");
		}

		chart.put("path", mFilePref + "_chart.json");
		chart.put("data_path", mFilePref + "_chartData.bin");
		json.put("chart", chart);

		return json;

	}

	@SuppressWarnings("deprecation")
    @Override
	public Element createXMLElement(Element mTransientRoot) {
		if (mTransientRoot == null) {
			return null;
		}

		Document owner = mTransientRoot.getOwnerDocument();
		Element subtree;
		try {
			subtree = owner.createElement("container");

			boolean visibility = true;
			if (!getVisible()) {
				visibility = false;
			}

			// Create top level Element
			subtree.setAttribute("text-align", getAlignment().toString().toLowerCase());
			subtree.setAttribute("visibility", (visibility ? "visible" : "hidden"));
			if (getPageBreak())
				subtree.setAttribute("page-break-before", "always");

			// Create Title
			Element title = owner.createElement("label");
			title.appendChild(owner.createTextNode(getDescription()));
			subtree.appendChild(title);

			String version = getCreatorVersion();

			Element graph = owner.createElement("vgr:graph");
			subtree.appendChild(graph);
			graph.setAttribute("VDPId", Long.toString(mVDPid));
			graph.setAttribute("ViZmlSource", mVizSourceId);
			graph.setAttribute("commandName", getProcedureName());
			graph.setAttribute("creator-version", version);

			// Create VZB data Element
			Element vdp = owner.createElement("vtb:dataPath");
			vdp.appendChild(owner.createTextNode(mFilePref + "_chartData.bin"));
			graph.appendChild(vdp);

			Element meta = owner.createElement("metadata");
			meta.appendChild(owner.createTextNode(mFilePref + "_metadata.json"));
			graph.appendChild(meta);

			Element chartPath = owner.createElement("vtb:path");
			chartPath.appendChild(owner.createTextNode(mFilePref + "_chart.json"));
			graph.appendChild(chartPath);
			
			Element image = owner.createElement("image");
			image.setAttribute("commandName", getProcedureName());
			image.setAttribute("creator-version", version);
			// The image element carries mImageDataId as its VDPId, not mVDPid.
			image.setAttribute("VDPId", Long.toString(mImageDataId));
			
			Element imageDataPath = owner.createElement("vtb:dataPath");
			imageDataPath.appendChild(owner.createTextNode(mFilePref + "_imageData.bin"));
			image.appendChild(imageDataPath);
			graph.appendChild(image);

			mTransientRoot.appendChild(subtree);

		} catch (Exception e) {
			e.printStackTrace();
		}

	
		return null;

	}
	@SuppressWarnings("unchecked")
	public JSONObject itemMetaData2JSON() {
		// The metadata object is reused across calls. Each call overwrites "length", "variables"
		// and "name".
		if(mMetaDataObj == null)	mMetaDataObj = new JSONObject();
		// Without source variables the metadata object is returned unchanged, which is empty on
		// the first call. Variables are added only through addSourceVariable.
		if( mVariables == null )	return mMetaDataObj; // Such call is not permitted! set source variables first.
		
		JSONObject varObj = null;
		
		mMetaDataObj.put( "length", mVariables.size() );
		JSONArray jVariables = new JSONArray();
		
		for( ISpssVariable var : mVariables ) {
			varObj = new JSONObject();
			
			String varName = var.getName();
			String variableLabel = var.getLabel();
			Role varRole = var.getRole();
			MeasurementLevel varMeasurementLevel = var.getMeasurementLevel();
			DisplayAlignment varAlignment = var.getDisplayAlignment();
			short varColWidth = var.getDisplayWidth();
			short varType 	 = var.getType();
			
			SPSS_Format format = var.getFormat();
			JSONObject formatObj = new JSONObject();
			formatObj.put("decimal", format.getDecimals());
			formatObj.put("type", format.getFormatType().name());
			formatObj.put("width", format.getWidth());
			
			IValueLabelMap labelsMap = var.getValueLabels();
			
			OBS low   = new OBS();
			OBS high  = new OBS();
			OBS val1  = new OBS();
			ISpssVariable.Rule varRule = var.getMissingValues(val1, low, high);
			
			JSONArray missingValues=new JSONArray();
			// The array is [rule, single value, low, high]. An empty slot stays null.
			missingValues.add(varRule.value());
			
			Object val1ToAdd = null;
			Object loToAdd = null;
			Object hiToAdd = null;
			
			// Type 0 is treated as numeric. Any other type reads the missing values as strings.
			if( varType == 0 ) {
				if(!val1.isEmpty())
					val1ToAdd = val1.getNum();
				if(!low.isEmpty())
					loToAdd = low.getNum();
				if(!high.isEmpty())
					hiToAdd = high.getNum();
			} else {
				if(!val1.isEmpty())
					val1ToAdd = val1.getString();
				if(!low.isEmpty())
					loToAdd = low.getString();
				if(!high.isEmpty())
					hiToAdd = high.getString();
			}
			
			missingValues.add(val1ToAdd);
			missingValues.add(loToAdd);
			missingValues.add(hiToAdd);
			
			JSONObject valueLabels = new JSONObject();
			TreeMap<OBS, String> seekerMap = labelsMap.getMap();
			Set<OBS> keys = seekerMap.keySet();
			for(OBS k : keys ) {
				String v = seekerMap.get(k);
				if( k.isString() )	valueLabels.put(k.getString(), v);
				else				valueLabels.put(String.valueOf(new BigDecimal(k.getNum()).toPlainString()), v);
			}
			
			varObj.put("name",           varName);
			varObj.put("label",          variableLabel);
			varObj.put("columnWidth",    varColWidth);
			varObj.put("type",           var.getType());
			varObj.put("role",           varRole.name());
			varObj.put("measurementLevel", varMeasurementLevel.name().toUpperCase());
			varObj.put("format",         formatObj);
			varObj.put("missingValues",  missingValues);
			varObj.put("alignment",      varAlignment.value());
			varObj.put("valueLabels",    valueLabels);
			jVariables.add(varObj);
		}
		
		mMetaDataObj.put("variables", jVariables);
		mMetaDataObj.put("name", "");
		
		return mMetaDataObj;
	}
	
	@Override
	public ISpssExportable.ExportItemType getExportItemType() {
		return ISpssExportable.ExportItemType.eImage;
	}

	@Override
	public RenderedImage getExportRenderedImage() {
		return  render();
	}

	@Override
	public int getExportAlignment() {
		// Maps Left and anything else to 0, Center to 1 and Right to 2.
		int align = 0;
		OutputItemAlignment itemAlign = getAlignment();
		if(itemAlign == OutputItemAlignment.Right)	align = 2;
		else if(itemAlign == OutputItemAlignment.Center)	align = 1;
		return align;
	}

	/**
	 * @return The natural id of the graph service chart's viW signature
	 */
	public String getVizSourceId() {
		return mVizSourceId;
	}

	/**
	 * @param vizSourceId
	 *            The natural id of the graph service chart's viW signature
	 */
	public void setVizSourceId(String vizSourceId) {
		mVizSourceId = vizSourceId;
	}
	
	public void setChartOptions(String options) {
		try {
			mGraphService = JSONObject.parse(options);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Function for retrieving the resource settings for the chart. This liaises with the client to
	 * receive the server settings as well as optional export configurations.
	 *
	 * @param doExport
	 *            Whether the resource request is for an export
	 * @param exportPath
	 *            The location for the export to be saved to
	 * @param serverAddress
	 *            The address of the http api of the swt server
	 * @param serverPort
	 *            The port of the http api of the swt server
	 *
	 * @return The JSON chart resource
	 */
	@SuppressWarnings("unchecked")
	public String getChartOptions(boolean doExport, String exportPath, String serverAddress, int serverPort) {
		//Setup the data source 
		JSONObject dataSource = new JSONObject();
		dataSource.put("type", "spss");
		dataSource.put("format", "vdp");
		dataSource.put("utf8", ComponentState.isUnicodeServer());
		dataSource.put("locale", ComponentState.getSPSSLocale().getLanguage());
		dataSource.put("url", serverAddress);
		dataSource.put("port", serverPort);
		mGraphService.put("dataSource", dataSource);
		
		//Initialize export settings
		if (doExport) {
			JSONObject export = new JSONObject();
			export.put("format" , "png");
			export.put("quality" , 100);
			export.put("type" , "file");
			JSONObject settings = new JSONObject();
			settings.put("path", exportPath);
			export.put("settings", settings);
			mGraphService.put("export", export);
		} else {
			// A non-export request drops any earlier export block and turns on backend
			// aggregation.
			mGraphService.remove("export");
			mGraphService.put("backendAggregationEnabled", true);
			mGraphService.put("vizId", getId());
		}
		mGraphService.put("filterNullValue", true);
		//remove any occurrences of '\/' because it doesn't work in d3
		return mGraphService.toString().replace("\\/", "/");
	}
	/**
	 * Function for retrieving the data set for the chart, outside the scope of
	 * setting
	 *
	 * @return The JSON representation of the chart data
	 */
	@SuppressWarnings("unchecked")
	public JSONObject getJsonData() {
		// Returns null until the item is complete. Rewinding the VDP buffer lets it be read again
		// from the start.
		if (!isComplete()) {
			return null;
		}
		if (getVDPData() != null) {
			getVDPData().rewind();
		}
		//If the chart options haven't been initialized yet, create the top level JSON object
		if (mGraphService == null) {
			mGraphService = new JSONObject();
		}
		OrderedJSONObject dataset = new OrderedJSONObject();
		JSONObject coltypes = new JSONObject();
		// Empty "dataset" and "coltypes" objects are put in place before parsing, so a failed
		// parse still leaves them empty, not stale.
		mGraphService.put("dataset", dataset);
		mGraphService.put("coltypes", coltypes);
		try {
			VizDataProcessor processor = new VizDataProcessor();
			processor.readDataSources(mVDPData);
			ArrayList<VizDataSource> sources = processor.getSources();
			//To account for multiple columns in the data processor, use the coltype to
			//map the actual data and add it to the dataset property
			Iterator<VizDataSource> sourceItr = sources.iterator();
			// Only the first data source is used. Any further sources are ignored.
			if (sourceItr.hasNext()) {
				//Get the columns
				VizDataSource next = sourceItr.next();
				String[] colnames = next.getColumnNames();
				String[] sourceNames = next.getSourceNames();
				VariableType[] type = next.getType();
				ArrayList<String> coltypeArray = new ArrayList<String>();
				//Inject the columns of data into the dataset
				for (int i = 0; i < colnames.length; i++) {
					// Columns that lack a type or a source name are skipped, and no coltype entry
					// is recorded for them.
					if (i < type.length && i < sourceNames.length) {
						JSONArray values = new JSONArray();
						// STRING and DATE columns are read as double columns and tagged "double".
						// All other types are read as strings and tagged "character". Each coltype
						// entry lines up with a dataset column that was kept.
						if (type[i].getIntrinsic().equals(VariableType.IntrinsicType.STRING)      //TODO shouldn't use the IntrinsicType as indicator for data type.
		                      ||type[i].getIntrinsic().equals(VariableType.IntrinsicType.DATE)) {

							coltypeArray.add("double");
							double[] columnData = next.getDoubleColumn(colnames[i]);
							List<Double> columnDataList = new ArrayList<Double>();
							for (double col : columnData) {
								columnDataList.add(col);
							}
							values.addAll(columnDataList);
							dataset.put(colnames[i], values);
						} else {
							coltypeArray.add("character");
							String[] columnDataStrings = next.getDoubleColumnAsString(colnames[i]);
							List<String> columnData = Arrays.asList(columnDataStrings);
							values.addAll(columnData);
							dataset.put(colnames[i], values);
						}
					}
				}
				JSONArray coltypeJSON = new JSONArray();
				coltypeJSON.addAll(coltypeArray);
				// The same array serves as both "inferred" and "actual".
				coltypes.put("inferred", coltypeJSON);
				coltypes.put("actual", coltypeJSON);
				//Set the number of rows in the dataset
				ArrayList<double[]> dataInArrayList = next.getDataInArrayList();
				mGraphService.put("nrow", dataInArrayList.size());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mGraphService;
	}
	/**
	 * @return Whether to write the VDP and/or viZml to a sub-item in json
	 */
	public boolean isVDPInternal() {
		return mVDPInternal;
	}

	@SuppressWarnings("unchecked")
	public void setDataSourceContent(String contents) {
		JSONObject dataSource = new JSONObject();
		// The data source points at this process's own HTTP port, with the contents appended to
		// the path. It replaces any existing "dataSource", and mGraphService must be set.
		dataSource.put("api", "http://localhost:" + CommandLine.getJavaServerPortNumber() + "/datasets/"  + contents);
		
		mGraphService.put("dataSource", dataSource);
	}
	/**
	 * Creates a new thread which reads a stream and saves it to an image item
	 * Can later be rendered as an image, used for saving to .spv
	 *
	 * @param imageFileStream
	 *            The stream of the image data
	 */
	public void serializeFromStream(final FileInputStream imageFileStream) {
		// The bytes are read and serialized on a new thread, so the caller returns before mBytes
		// is set. available() is taken as the full length, and a single read() may return fewer
		// bytes. The stream is never closed here.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					mBytes = new byte[imageFileStream.available()];
					imageFileStream.read(mBytes);
					OutDataStream out = new OutDataStream();
					serialize(out);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, "saveGraphServiceItem2Image").start();
	}
	
	/**
	 * Creates a new thread which converts a base64 string to bytes and then
	 * saves it to an image item.
	 * Can later be rendered as an image, used for saving to .spv
	 *
	 * @param imageBase64String
	 *            The string of the base64 image data
	 */
	public void serializeFromBase64String(final String imageBase64String) {
		// This also runs asynchronously. mBytes is replaced when the decode finishes, and bad
		// base64 is only printed.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					mBytes =  Base64.getDecoder().decode(imageBase64String.getBytes("UTF-8"));
					OutDataStream out = new OutDataStream();
					serialize(out);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, "saveGraphServiceItem2Image").start();
	}


	
	@Override
	public BufferedImage render() {
		
		// Returns null when the item is incomplete, when there is no image data, or when the bytes
		// cannot be decoded as an image.
		if (!isComplete())
			   return null;
			
		BufferedImage bufImgRend = null;
		try {
			ByteBuffer data = getImageData();
			if (data == null)
				   return null;

			InputStream imgStream = TableImager.getProperInputStream(data.array());
			bufImgRend = ImageIO.read(imgStream);
			imgStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bufImgRend;
	}
	
	@Override
	public int getHeight() {
		int h = super.getHeight();
		if (h <= 0) {
			// If render() returns null, the stored height is kept.
			BufferedImage img = render();
			if (img != null)
				h = img.getHeight();
	    }
		return h;
    }
     
	@Override
    public int getWidth() {
	    int w = super.getWidth();
	    if (w <= 0) {
	      BufferedImage img = render();
	      if (img != null)
	        w = img.getWidth();
	    }
	    return w;
	 }
	  
	/**
	 * Returns the largest row count across all sources, or 0 when there are none. The VDP buffer
	 * is rewound first.
	 */
	public int getVDPDatasetRowCount() {
		if (mVDPData != null) {
			mVDPData.rewind();
		}

		VizDataProcessor processor = new VizDataProcessor();
		processor.readDataSources(mVDPData);
		ArrayList<VizDataSource> sources = processor.getSources();
		Iterator<VizDataSource> sourceItr = sources.iterator();

		// TODO Need to see what it does in case of complex charts having
		// multiple data point or multiple data sets.
		// return the row count having the maximum number of rows.
		int numRows = 0;
		int rCount = 0;
		try {
			while (sourceItr.hasNext()) {
				VizDataSource next = sourceItr.next();
				ArrayList<double[]> dataInArrayList = next.getDataInArrayList();
				rCount = dataInArrayList.size();
				numRows = (rCount > numRows) ? rCount : numRows;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return numRows;
	}
	public ByteBuffer getVDPData() {
		return mVDPData;
	}

	public void setVDPData(ByteBuffer mVDPData) {
		this.mVDPData = mVDPData;
	}

	public ByteBuffer getImageData() {
		return mImageData;
	}

	public void setImageData(ByteBuffer mImageData) {
		this.mImageData = mImageData;
	}

	public String getImageType() {
		return mImageType;
	}

	public void setImageType(String mImageType) {
		this.mImageType = mImageType;
	}

	public long getVDPid() {
		return mVDPid;
	}

	public void setVDPid(long mVDPid) {
		this.mVDPid = mVDPid;
	}

	public long getImageDataId() {
		return mImageDataId;
	}

	public void setImageDataId(long mImageDataId) {
		this.mImageDataId = mImageDataId;
	}	
	
	public String getChartOptions() {
		return getChartOptions(null);
	}
	
 	@SuppressWarnings("unchecked")
	public String getChartOptions(String exportPath) {
		// With an export path, the existing "export" block is copied with only its settings
		// replaced, and backend aggregation is switched off. An "export" key must already exist,
		// or this throws a NullPointerException. A parse error leaves the settings unchanged.
		if(exportPath != null) {		// Set export settings only when exporting the chart to image
			try {
				JSONObject export = JSONObject.parse(mGraphService.get("export").toString());
				JSONObject settings = new JSONObject();
				settings.put("path", exportPath);
				export.remove("settings");
				export.put("settings", settings);
				mGraphService.remove("export");
				mGraphService.put("export", export);
				mGraphService.remove("backendAggregationEnabled");
				mGraphService.put("backendAggregationEnabled", false);
			} catch (IOException e) {
			}
		}		
		return mGraphService.toString().replace("\\/", "/");
	}

	/**
	 * A parse failure is printed, and mGraphService keeps its old value. A null result or a
	 * missing flag leaves mIsDataAvailable unchanged.
	 */
	public void setGraphService(String  gService) {
		try {
			mGraphService = JSONObject.parse(gService);
			
			if(mGraphService.get("isAggregatedData") != null) {	// If the chart data is available.
				if(mGraphService.get("isAggregatedData").toString().equalsIgnoreCase("true")) {
					mIsDataAvailable = true;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void addSourceVariable(int varHandle) {
		if(null == mActiveDocument) {
			getActiveDocument();
		}

		// Handles outside 0 to columnCount-1 are ignored. The variable list exists only once an
		// active document has been found.
		if(mActiveDocument != null && varHandle >= 0 && varHandle < (mActiveDocument.columnCount())) {
			mVariables.add(mActiveDocument.getVariable(varHandle));
		}
	}

	public ArrayList<ISpssVariable> getSourceVariables() {
		return mVariables;
	}

	public void readChartOptionsFromFile(File selectedFile) {
		try {
			FileInputStream fStreamIn = new FileInputStream(selectedFile);
			BufferedReader rd = new BufferedReader(new InputStreamReader(fStreamIn));
			StringBuilder sb = new StringBuilder();
			String line = null;
			// Lines are joined without separators. This is fine for JSON, but a newline inside a
			// string value would be lost. The stream is not closed.
			while ((line = rd.readLine()) != null) {
				sb.append(line);
			}

			setGraphService(sb.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void readMetaDataFromFile(File selectedFile) {
		try {
			FileInputStream fStreamIn = new FileInputStream(selectedFile);
			BufferedReader rd = new BufferedReader(new InputStreamReader(fStreamIn));
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = rd.readLine()) != null) {
				sb.append(line);
			}

			mMetaDataObj = JSONObject.parse(sb.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public OutputItemType getTableType() {
		return mTableType;
	}

	@Override
	public void setContents(String content) {
		mContents = content;
	}

	@Override
	public String getContents() {
		return mContents;
	}

	/**
	 * Looks up the active backend document and starts a fresh variable list when one is found.
	 * Variables collected earlier from another document are discarded.
	 */
	private void getActiveDocument(){
    	DataMgr wsManager = DataMgr.getDataMgr();

    	LocallyUniqueId dataId = wsManager.getActiveBackendDocumentId();
    	mActiveDocument = wsManager.findDataDocument(dataId);

    	if(mActiveDocument != null) {
    		mVariables = new ArrayList<>();
    	}
    }
}
