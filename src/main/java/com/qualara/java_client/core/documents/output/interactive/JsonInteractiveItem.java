package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.events.RaveEvent;
import com.ibm.vis.interaction.events.RaveListener;
import com.ibm.vis.ui.VisController;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.output.IVDPListener;
import com.qualara.java_client.core.documents.output.IVariableDataProcessor;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.ProcedureAggregator;
import com.qualara.java_client.core.documents.output.VariableDataProcessor;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.OutputVisComponentImpl;
import com.qualara.output.vis.charting.nativeImpl.util.OutputVisComponentUtil;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.shared.export.table_export.TableImager;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * An OutputItem type for the Interactive document.
 *
 */
public abstract class JsonInteractiveItem extends OutputItem implements IVDPListener, RaveListener {
	protected ByteBuffer mMainVDPData;
	protected ByteBuffer mOriginalVDPData;
	protected JSONObject mDataModelJson;
	protected List<JSONObject> mMainActionJSONList = new ArrayList<JSONObject> ();
	protected long mVDPid;
	protected OutputVisComponent mVisCompMain;
	protected String mJsonPath;
	protected ArrayList<Long> mGeoJsonIDs = new ArrayList<Long>();
	protected boolean mIsTemplate;
	protected boolean mIsTemplateConverted;
	protected ResourceBundle mResBundle;
	protected VisControl mMainVisControl;
	protected int mMainZoomLevel = 1;
	protected double mMainViewport[][];
	protected int mPreferredMainHeight;	 // The height and width for the main vis object
	protected int mPreferredMainWidth;
	protected boolean	mRenderAsMessage;
	private String		mMessageToRender;
	protected int mMainImageXoffset;
	protected int mMainImageYoffset;
	protected BufferedImage mMainImage;
	protected String mLocale;
	protected boolean mCreatedInteractively = false;
	private String mModelSystemFilePath = null;	// path to a model system file for the viz engine on the server
	// set once the model system file has been copied to the local client
	boolean mDownloadedModelSystemFile = false;
	private String mLocalModelSystemFilePath;
	private ByteBuffer mModelSystemFileData = null;
	
	// path to cached model system file when writing to the xml
	private String mVizModelSystemFilePath;
	private boolean mIsZoomSupported;

	public JsonInteractiveItem() {
		setSubType("JsonInteractive");
		mResBundle = CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		
		mPreferredMainHeight = mHeight;
		mPreferredMainWidth = mWidth;
		mMainImageXoffset = 0;
		mMainImageYoffset = 0;
		mMainZoomLevel = 1;
		mMainViewport = new double[2][2];
		mMainViewport[0][0] = 0.0;
		mMainViewport[0][1] = 1.0;
		mMainViewport[1][0] = 0.0;
		mMainViewport[1][1] = 1.0;
		mLocale = "en_US";	// a default
		setMessageToRender(null);
	}

	/**
	 * Get the overall type of this output item.
	 * @return The item type string.
	 */
	public String getItemTypeString() {
		return "JsonInteractive";		//$NON-NLS-1$
	}

	/**
	 * Each OutputItem is of a specific type: TEXT, TABLE, MODEL, CHART, etc.
	 * @return This item's type, OutputItemType.MODEL.
	 */
	public OutputItemType getType() {
		return OutputItemType.MODEL;
	}

	protected abstract ByteBuffer convertTemplate(byte data[]);

	/**
	 * Update our main Viz Component implementation.
	 */
	public void updateVisComp() {
		if (mVisCompMain != null) {
			// Resets the view with no actions before re-exporting, so any previously applied main
			// actions are dropped from the rendering.
			mVisCompMain.showView(new ArrayList<JSONObject>());
			updateMainVDPData();
		}
	}

	/**
	 * Called when we need binary/raw data for this interactive object.
	 * @return A stream containing our main VDP data.
	 */
	public InputStream getUncompressedMainData() {
		InputStream	stream = TableImager.getProperInputStream(mMainVDPData.array());
		return stream;
	}

	/**
	 * Called when the associated OutputItem object is destroyed.
	 * Derived implementations must call the base implementation.
	 */
	@Override
	public void destroy() {
		super.destroy();
		// Only the converted buffer is released; the original VDP data is still referenced.
		mMainVDPData = null;		// Hopefully this allows the garbage collector to get rid of the data.
	}

	/**
	 * Return a flag indicating whether or not we have our data complete.
	 * @return true if the main VDP is complete (a message item is always complete)
	 */
	public boolean isComplete() {
		if (mRenderAsMessage)
			return true;
		else
			return (mMainVDPData != null);
	}

	// IVDPListener method implementation.
	/**
	 * Called back when the VDP system determines that our main data VDP is fully delivered.
	 * @param vdp The associated VariableDataProcessor object.
	 */
	public void notifyCompleteVDP(IVariableDataProcessor vdp) {
		// If we're the main data VDP, set our main VDP data to the incoming data.
		if (vdp.getVDPId() == mVDPid) {
			mOriginalVDPData = vdp.getData();
			// A template payload is converted once; mOriginalVDPData always keeps the unconverted
			// bytes so that getVDPData returns what was delivered, while mMainVDPData holds what
			// is rendered.
			if (mIsTemplate && !mIsTemplateConverted)
				mMainVDPData = convertTemplate(vdp.getData().array());
			else
				mMainVDPData = vdp.getData();
		}
	}

	/**
	 * Get the byte buffer for our main VDP image data.
	 * @return The ByteBuffer representing our main VDP data.
	 */
	public ByteBuffer getMainVDPData() {
		return mMainVDPData;
	}

	/**
	 * Get our main data VDP identifier.
	 * @return Our main VDP id.
	 */
	public long getVDPid() {
		return mVDPid;
	}

	/**
	 * Set our main data VDP identifier.
	 * @param vdpId Our new main VDP id.
	 */
	public void setVDPid(long vdpId) {
		mVDPid = vdpId;
	}

	/**
	 * Get the (possibly) template-encoded version of our data.
	 * @return The template-encode VDP data.
	 */
	public ByteBuffer getVDPData() {
		return mOriginalVDPData;
	}

	/**
	 * Set new template data.
	 * Called during .dvz load processing.
	 * @param vdpData The new template data, or null to clear it.
	 */
	public void setVDPData(ByteBuffer vdpData) {
		mOriginalVDPData = vdpData;
		// Loading always runs convertTemplate regardless of mIsTemplate, so subclasses must accept
		// any stored data here; passing null clears both buffers and makes isComplete false unless
		// rendering a message.
		mMainVDPData = (mOriginalVDPData != null) ? convertTemplate(mOriginalVDPData.array()) : null;
	}

	/**
	 * Get our main Viz Component implementation object.
	 * @return Our main Viz Component implementation object.
	 */
	public OutputVisComponent getMainVisComponent() {
		return mVisCompMain;
	}

	/**
	 * Set up our main Viz Component implementation.
	 * @param compImpl The Viz Component implementation to use.
	 * @param viewStat The static statistics JSON object for the viz object.
	 */
	public void setMainVisComponent(OutputVisComponent compImpl, JSONObject viewStat) {
		mVisCompMain = compImpl;
		mVisCompMain.setViewStatJSON(viewStat);
		mVisCompMain.setViewDataModelJSON(mDataModelJson);
		
		// Render our data to our binary data buffer.
		updateMainVDPData();
	}

	/**
	 * Update our main VDP data given the contents of our main Viz Component.
	 */
	protected void updateMainVDPData() {
		// A message item has no visualization to export, so the VDP buffer is left as is;
		// isComplete still reports true for it.
		if (mRenderAsMessage)
			return;		// nothing to render in this case
		
		try {
			// Set up renderer and render to our output binary buffer.
			mMainVisControl = new VisControl(null, null);
			// A positive item size wins over the preferred size, e.g. mWidth 0 with
			// mPreferredMainWidth 640 exports at 640 wide. The new VisControl replaces the
			// previous one and is later used by getMainImage to render the spec.
			JSONObject specVisJSON = OutputVisComponentUtil.exportComponentViewAsVisSpec(mMainVisControl, mVisCompMain, 
											(mWidth > 0) ? mWidth : mPreferredMainWidth, (mHeight > 0) ? 
											mHeight : mPreferredMainHeight);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			specVisJSON.serialize(baos);
			// On an IOException the old buffer is kept, so the item keeps showing its previous
			// rendering.
			mMainVDPData = ByteBuffer.wrap(baos.toByteArray());		
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	/**
	 * Perform an action on our main viz image.
	 * @param actionName The name of the action type.
	 * @param actionParam The action parameters.
	 */
	public void performActionOnMain(String actionName, JSONObject actionParam) {
		performActionOnMain(mVisCompMain, actionName, actionParam);
	}

	/**
	 * Perform an action on our main viz image, given an external vis component.
	 * @param visComp The external main vis component instance.
	 * @param actionName The name of the action type.
	 * @param actionParam The action parameters.
	 */
	public void performActionOnMain(OutputVisComponent visComp, String actionName, JSONObject actionParam) {
		// Each call replaces the action list with at most one action; a null parameter clears all
		// actions.
		setActionsOnMain(visComp, actionName, actionParam);
		updateMainVDPData();
	}

	/**
	 * Get the list of main actions.
	 * @return This item's list of main actions.
	 */
	public List<JSONObject> getMainActionsList() {
		return mMainActionJSONList;
	}

	/**
	 * Set the list of main actions.
	 * @param newActionList The new list of main actions.
	 */
	public void setMainActionsList(List<JSONObject> newActionList) {
		mMainActionJSONList = newActionList;
	}
	
	/**
	 * Determine whether an output item is forecasting.
	 * @return True if the item is forecasting.
	 */
	public boolean isForecasting() {
		
		// Matches any procedure name containing "Forecasting", case-sensitively.
		return getParentItem().getProcedureName().indexOf("Forecasting") > -1 ? true : false;
		
	}

	/**
	 * Call this method to set up the appropriate actions on our main image.
	 * @param visComp The external main vis component instance.
	 * @param actionName The name of the action type.
	 * @param actionParam The action parameters.
	 */
	protected void setActionsOnMain(OutputVisComponent visComp, String actionName, JSONObject actionParam) {
		List<JSONObject> actionJsonList = new ArrayList<JSONObject>();

		if (actionParam != null) {
			JSONObject actionJson = new JSONObject();
			actionJson.put("id", actionName);
			actionJson.put("param", actionParam);

			actionJsonList.add(actionJson);
		}
		mMainActionJSONList = actionJsonList;
		
		visComp.showView(mMainActionJSONList);
	}

	/**
	 * Set the overall width for this Interactive output item.
	 * @param wideAmount The new width for this Item.
	 */
	public void setWidth(int wideAmount) {
		// Resizing re-exports the visualization immediately at the new size.
		mWidth = wideAmount;
		updateMainVDPData();
	}
	
	/**
	 * Set the overall height for this Interactive output item.
	 * @param heightAmount The new height for this Item.
	 */
	public void setHeight(int heightAmount) {
		mHeight = heightAmount;
		updateMainVDPData();
	}
	
	/**
	 * Generate our XML element representation.
	 * @param parentElement Our parent's XML element.
	 * @return This <interactiveJSON> XML element.
	 */
	public Element createXMLElement(Element parentElement) {
		return createXMLElement(parentElement, false);
	}
	
	/**
	 * Generate our XML element representation.
	 * @param parentElement Our parent's XML element.
	 * @param forImageOnly Boolean specifying an image export instead
	 * @return This <interactiveJSON> XML element.
	 */
	public Element createXMLElement(Element parentElement, boolean forImageOnly) {
		if (parentElement == null)
			return null;
		Document ownerDocument = parentElement.getOwnerDocument();
		Element contRoot = null;
		
		try {
			// Create <container> elements.
			contRoot = ownerDocument.createElement("container");

			String visibleStr = "visible";
			if (getVisible() == false)
				visibleStr = "hidden";
			contRoot.setAttribute("text-align", getAlignment().toString().toLowerCase());
			contRoot.setAttribute("visibility", visibleStr);
			if (getPageBreak())
				contRoot.setAttribute("page-break-before", "always");

			Element contElem = ownerDocument.createElement("label");
			Node descrNode = ownerDocument.createTextNode(getDescription());
			contElem.appendChild(descrNode);
			contRoot.appendChild(contElem);

			// <interactiveJSON>
			Element jsonElem = ownerDocument.createElement("interactiveJSON");
			contRoot.appendChild(jsonElem);
			jsonElem.setAttribute("JSONId", Long.toString(mVDPid));
			jsonElem.setAttribute("JSONType", getItemTypeString());
			jsonElem.setAttribute("locale", mLocale);
			jsonElem.setAttribute("width", Integer.toString(mWidth));
			jsonElem.setAttribute("height", Integer.toString(mHeight));
			jsonElem.setAttribute("mainZoomLevel", Integer.toString(mMainZoomLevel));
			double[][] viewportArray = getMainViewport();
			jsonElem.setAttribute("vpzMainScaleLowerX", Double.toString(viewportArray[0][0]));	
			jsonElem.setAttribute("vpzMainScaleUpperX", Double.toString(viewportArray[0][1]));	
			jsonElem.setAttribute("vpzMainScaleLowerY", Double.toString(viewportArray[1][0]));	
			jsonElem.setAttribute("vpzMainScaleUpperY", Double.toString(viewportArray[1][1]));	
			if (getCreatorVersion().length() > 0)
				jsonElem.setAttribute("creator-version", getCreatorVersion());

			// The base name combines the file prefix and VDP id, e.g. prefix "out" with id 42
			// gives "out_42", used for the data, model system and image file names.
			String jsonId = mFilePref + "_" + mVDPid;
			Text dataValueText;
			if (forImageOnly) {
				// For image export the prefix itself is overwritten, so a later call builds on
				// "out_42" rather than "out"; callers must not reuse the item for a second export
				// without resetting mFilePref.
				mFilePref = jsonId;		// the png file is saved under this name
				dataValueText = ownerDocument.createTextNode(jsonId + ".png");
			} else {
				dataValueText = ownerDocument.createTextNode(jsonId + "_jsoninteractiveData.bin");
			}
			
			Element dataPathElem = ownerDocument.createElement("vtb:dataPath");
			dataPathElem.appendChild(dataValueText);
			jsonElem.appendChild(dataPathElem);
			
			// Only the image-only path attaches the container to the parent; in the full path the
			// caller receives the detached container and must append it itself.
			if (!forImageOnly) {

				// path for Viz model system file if there is one
				if (mModelSystemFilePath != null && mModelSystemFilePath.length() > 0) {
					Element vizModelSystemFile = ownerDocument.createElement("vtb:modelSystemFilePath");
					Text modelValueText = ownerDocument.createTextNode(jsonId + 
							"_jsoninteractiveModelSystemFile.bin");
					// The chosen file name is remembered so the model system file can be written
					// under the same name the XML refers to.
					mVizModelSystemFilePath = modelValueText.getNodeValue();
					vizModelSystemFile.appendChild(modelValueText);
					jsonElem.appendChild(vizModelSystemFile);
				}
				
				// this next part is for writing to the SVD and does not apply to the image only case
				// geoJSON child nodes
				Element geoJsonElem = ownerDocument.createElement("geoJSON");
				contRoot.appendChild(geoJsonElem);
				ArrayList<Long> mapJsonIds = getGeoJsonIDs();
				int numGeoJsonIds = mapJsonIds.size();
				// GeoJSON ids are stored as indexed attributes plus a count; restoreFromXMLElement
				// walks indices 0 to count-1 and relies on this numbering.
				geoJsonElem.setAttribute("numGeoJSONs", new Integer(numGeoJsonIds).toString());
				for (int i = 0; i < numGeoJsonIds; i++) {
					Long geoJsonId = mapJsonIds.get(i);
					geoJsonElem.setAttribute("geoJSONId" + i, Long.toString(geoJsonId.longValue()));
					String geoJsonName = mFilePref + "_" + geoJsonId;
					Text geoJsonPathTextNode = ownerDocument.createTextNode(geoJsonName + "_geoJsonData.bin");
					Element geoJsonPathElem = ownerDocument.createElement("vtb:geoJsonDataPath" + i);
					geoJsonPathElem.appendChild(geoJsonPathTextNode);
					geoJsonElem.appendChild(geoJsonPathElem);
				}			
			} else {
				// add only the container element, not the rest
				parentElement.appendChild(contRoot);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return contRoot;
	}

	/**
	 * Set up our internals from an XML data element.
	 * @param dataElem The <container> XML element.
	 * @param procAgg The procedure aggregator used to read the data.
	 */
	public void restoreFromXMLElement(Element dataElem, ProcedureAggregator procAgg) {
		String labelStr = procAgg.extractLabel(dataElem);
		setDescription(labelStr);
		Element geoJsonElem = procAgg.getChildByTag(dataElem, "geoJSON");
		if (geoJsonElem == null)
			return;
		String numGeoJSONs = geoJsonElem.getAttribute("numGeoJSONs");
		// A missing count attribute means no GeoJSON entries; entries with an empty id attribute
		// are skipped, and an id without a path element clears this item's own VDP data.
		if (numGeoJSONs.length() != 0) {
			int numGeoJSONsInt = Integer.valueOf(numGeoJSONs).intValue();
			// Reconstruct the GeoJSON id list.
			for (int i = 0; i < numGeoJSONsInt; i++) {
				String geoJSONId = geoJsonElem.getAttribute("geoJSONId" + i);
				if (geoJSONId.length() == 0)
					continue;
				long jsonId = Long.valueOf(geoJSONId).longValue();
				getGeoJsonIDs().add(Long.valueOf(jsonId));
				// Restore the internal VDP for this GeoJSON element.
				Node geoJsonNode = procAgg.getChildByTag(geoJsonElem, "vtb:geoJsonDataPath" + i);
				if (geoJsonNode != null) {
					Node jsonPathNode = geoJsonNode.getFirstChild();
					String jsonPath = jsonPathNode.getNodeValue();
					procAgg.getOutputManager().addVDP(jsonId, procAgg.processVDPData(jsonPath, jsonId));
				} else {
					setVDPData(null);
				}
			}
		}
		Element jsonElem = procAgg.getChildByTag(dataElem, "interactiveJSON");
		if (jsonElem == null)
			return;

		// Restore this JSONInteractive object from XML.
		String attrData = dataElem.getAttribute("visibility");		
		if (attrData.length() != 0)
			setVisible(!attrData.equals("hidden"));

		attrData = jsonElem.getAttribute("commandName");
		if (attrData.length() != 0)
			setProcedureName(attrData);

		// The locale is taken as is; if the attribute is absent it becomes an empty string rather
		// than keeping the default.
		mLocale = jsonElem.getAttribute("locale");
		
		attrData = jsonElem.getAttribute("width");
		if (attrData.length() > 0)
			mWidth = Integer.valueOf(attrData);
		attrData = jsonElem.getAttribute("height");
		if (attrData.length() > 0)
			mHeight = Integer.valueOf(attrData);
		
		attrData = jsonElem.getAttribute("mainZoomLevel");
		if (attrData.length() != 0)
			mMainZoomLevel = Integer.valueOf(attrData);
		
		// Viewport values not present in the XML stay 0.0, not the constructor's 0..1 range, so a
		// partial set yields a collapsed axis.
		double[][] viewport = new double[2][2];
		attrData = jsonElem.getAttribute("vpzMainScaleLowerX");
		if (attrData.length() != 0)
			viewport[0][0] =  Double.valueOf(attrData);
		attrData = jsonElem.getAttribute("vpzMainScaleUpperX");
		if (attrData.length() != 0)
			viewport[0][1] =  Double.valueOf(attrData);
		attrData = jsonElem.getAttribute("vpzMainScaleLowerY");
		if (attrData.length() != 0)
			viewport[1][0] =  Double.valueOf(attrData);
		attrData = jsonElem.getAttribute("vpzMainScaleUpperY");
		if (attrData.length() != 0)
			viewport[1][1] =  Double.valueOf(attrData);
		setMainViewport(viewport);

		attrData = jsonElem.getAttribute("JSONId");
		if (attrData.length() != 0) {
			long jsonId = Long.valueOf(attrData).longValue();
			setVDPid(jsonId);

			// Restore the internal VDP for our output data.
			Node dataNode = procAgg.getChildByTag(jsonElem, "vtb:dataPath");
			// With an inline data path the VDP is loaded now; otherwise this item registers as a
			// listener and receives its data later through notifyCompleteVDP.
			if (dataNode != null) {
				String interactivePath = dataNode.getFirstChild().getNodeValue();
				setVDPData(procAgg.processVDPData(interactivePath, jsonId).getData());
			} else {
				VariableDataProcessor vdp = procAgg.getOutputManager().getVDP(jsonId);
				setVDPData(null);
				vdp.addVDPListener(this);
			}
			
			// Model system state is reset before reading so that an item restored without the
			// element carries no stale path or data.
			mVizModelSystemFilePath = null;
			mModelSystemFilePath = null;
			mModelSystemFileData = null;
			Node dataModelNode = procAgg.getChildByTag(jsonElem, "vtb:modelSystemFilePath");
			if (dataModelNode != null) {
				Node pathNode = dataModelNode.getFirstChild();
				// Only a bare file name is accepted, so the stored value cannot point outside the
				// temp directory when joined to it below.
				if (pathNode != null && isPlainFileName(pathNode.getNodeValue())) {
					String interactiveModelSystemFile = pathNode.getNodeValue();
					String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
					mVizModelSystemFilePath = tempPath + interactiveModelSystemFile;		
					// upload to server
					mModelSystemFilePath = UtilityProxy.getUtilProxy().getServerTemporaryFileName();
					// Upload only happens when the server supplies a non-empty temporary name;
					// otherwise mModelSystemFilePath stays as returned.
					if (mModelSystemFilePath != null && mModelSystemFilePath.length() > 0) {
						uploadModelSystemFileToServer(mVizModelSystemFilePath, mModelSystemFilePath);
					}							
				}
			}
		}
	}
	
	/**
	 * Rejects null, empty, "." and "..", and any name with a directory part, since File.getName
	 * would then differ from the input.
	 */
	private static boolean isPlainFileName(String name) {
		if (name == null || name.length() == 0 || name.equals(".") || name.equals(".."))
			return false;
		return new File(name).getName().equals(name);
	}

	public void uploadModelSystemFileToServer(String localFile, String remoteFile) {
		UtilityProxy utilProxy = UtilityProxy.getUtilProxy();
		// The server path is recorded only when the copy succeeds.
		if (utilProxy.copyClientFileToServer(localFile, remoteFile)) {
			mModelSystemFilePath = remoteFile;
		}
	}
	
	// Derive a version of the input image that has no alpha channel.
	static BufferedImage imageWithoutAlpha(final BufferedImage bufferedImage) {
		// convert image to one without the alpha
		final int type = BufferedImage.TYPE_INT_RGB;
		// Drawing onto a TYPE_INT_RGB image discards alpha; transparent pixels come out black
		// because the target starts zeroed.
		final BufferedImage image = new BufferedImage(bufferedImage.getWidth(), bufferedImage.getHeight(), type);
		final Graphics g = image.createGraphics();
		g.drawImage(bufferedImage, 0, 0, null);
		g.dispose();
		return image;
	}

	/**
	 * Default renderer implementation that obtains a BufferedImage expected by IOutputItem
	 * @param interactive Whether we need an interactive image.
	 * If this is false, you get an image without an alpha channel.
	 * @return The image.
	 */
	@Override
	public BufferedImage render(boolean interactive) throws Exception {
		// Get our main image.
		BufferedImage mainImage = render();	

		if (!interactive) {
			// drop the alpha channel
			mainImage = imageWithoutAlpha(mainImage);
		}
		return mainImage;
	}
	
	/**
	 * Render this item.
	 * @return A BufferedImage representing the appropriate composite image.
	 */
	public BufferedImage render() {
		return getMainImage();
		}

	/**
	 * Helper method to draw our message onto a new white image.
	 * @param width The width of the image.
	 * @param height The height of the image.
	 * @param startY Top Y coordinate of text.
	 * @return The new image containing the message text.
	 */
	protected BufferedImage renderMessageAsImage(int width, int height, int startY) {
		// get an empty buffered image in the correct color space
		BufferedImage bufferedImage = 
			GraphicsEnvironment.getLocalGraphicsEnvironment().
			getDefaultScreenDevice().getDefaultConfiguration().createCompatibleImage(
					width, height);

		Graphics g = bufferedImage.getGraphics();

		// make the background white, as would be expected in a PDF
		g.setColor(Color.white);
		g.fillRect(0,0, width, height);

		g.setFont(g.getFont().deriveFont(Font.BOLD));
		g.setColor(Color.black);

		FontMetrics fm = g.getFontMetrics();

		// Lines split on newline; more than one line is drawn from x = 10, a single line is
		// centered, e.g. width 400 and text width 100 gives x = 150. Each next line moves down by
		// font height plus leading.
		String []stringsList = mMessageToRender.split("\n");
		// multi-line messages are left aligned, single lines are centered
		int x = -1;
		if(stringsList.length > 1)
			x = 10;
		int offY = 0;
		for (String s : stringsList)
		{

			int messageWidth = SwingUtilities.computeStringWidth(fm, s);
			g.drawString(s, x >-1?x:(width - messageWidth)/2, startY + offY);		
			offY += fm.getHeight() + fm.getLeading();
		}
		return bufferedImage;
	}



	/**
	 * Get this item's type for export purposes.
	 * @return eImage.
	 */
	public ISpssExportable.ExportItemType getExportItemType() {
		return ISpssExportable.ExportItemType.eImage;
	}
	
	/**
	 * Get this item's main rendered image for export purposes.
	 * @return The main rendered image.
	 */
	public RenderedImage getExportRenderedImage() {
		return render();
	}
		
	/**
	 * Return the horizontal alignment for this item before export.
	 * @return An alignment flag, from {@link ISpssExportable}.
	 */
	public int getExportAlignment() {
		// Maps alignment to export codes: 0 left or other, 1 center, 2 right.
		int result = 0;
		
		OutputItemAlignment alignment = getAlignment();
		if (alignment == OutputItemAlignment.Right)
			result = 2;
		else if (alignment == OutputItemAlignment.Center)
			result = 1;
		
		return result;
	}
	
	/**
	 * Gets the width for the Interactive Output Item.  If it is not set (0 or less), 
	 * the width is set to the rendered width and that value is returned.
	 * @return The width for the Interactive Ouput Item.
	 */
	public int getWidth() {
		// A non-positive width triggers a full render to learn the size, so the first getWidth or
		// getHeight call can be expensive and both dimensions are overwritten together.
		if (super.getWidth() <=  0) {
			setItemSize();
		}
		return super.getWidth();
	}

	/**
	 * Gets the height for the Interactive Output Item.  If it is not set (0 or less), 
	 * the height is set to the rendered height and that value is returned.
	 * @return The height for the Interactive Ouput Item.
	 */
	public int getHeight() {
		if (super.getHeight() <=  0) {
			setItemSize();
		}
		return super.getHeight();
	}

	public void update(RaveEvent raveEvent, VisController visController) {
	}
	
	/**
	 * Get a list of all visible views for the output item.
	 * @return A list containing the main image.
	 */
	public List<BufferedImage> getVisibleViews() {
		// Render stores mMainImage as a side effect; if data is incomplete the list holds a single
		// null.
		if(mMainImage == null)
			render();
		return Arrays.asList(mMainImage);
	}
	
	/**
	 * Get a list of all views for the output item.
	 * @return A list of views, each with an image and associated json metadata info.
	 */
	public List<AView> getAllViews() {
		List<AView> views = new ArrayList<AView> ();
		// Views are built from the unconverted data, reading the view statistics stored under key
		// "1"; if that key is missing the list is empty.
		InputStream	stream = TableImager.getProperInputStream(mOriginalVDPData.array());
		try {
			OutputVisComponentImpl specComp = new OutputVisComponentImpl();
			specComp.setLocale(mLocale);

			// Create and intialize the DisplayData JSON object.
			JSONObject vdpJson = JSONObject.parse(stream);
			JSONObject specStat =(JSONObject)BasicFactory.getItem(vdpJson, "1");
			if (specStat != null) {
				VisControl specVisControl = new VisControl(this, "");
				specComp.setViewStatJSON(specStat);
				specComp.setViewDataModelJSON(mDataModelJson);
				specComp.showView(new ArrayList<JSONObject>());
				
				// Size falls back from item size to preferred size to 700 by 500.
				int width = (mWidth > 0) ? mWidth : (mPreferredMainWidth > 0) ? mPreferredMainWidth : 700;
				int height = (mHeight > 0) ? mHeight : (mPreferredMainHeight > 0) ? mPreferredMainHeight : 500;
				JSONObject visSpec = OutputVisComponentUtil.exportComponentViewAsVisSpec(specVisControl, specComp,width, height);
				specVisControl.setSpecification(visSpec);
				
				BufferedImage  image = (BufferedImage) specVisControl.makeImage();
				AView aView = new AView(visSpec, image);
				views.add(aView);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		
		return views;
	}

	/*
	 * This sets the dimensions of the object
	 */
	private void setItemSize() {
		// Size is zeroed first so that if rendering yields no image the item reports 0 rather than
		// an old size.
		mWidth=0;
		mHeight=0;
		// run the graphics engine
		BufferedImage bufferedImage = render();
		if (bufferedImage != null) {
			// set the dimension of the image
			mWidth = bufferedImage.getWidth();
			mHeight = bufferedImage.getHeight();
		}
	}
	
	/**
	 * Return the list of GeoJSON objects that we use.
	 * @return The list of GeoJSON objects that we use.
	 */
	public ArrayList<Long> getGeoJsonIDs() {
		return mGeoJsonIDs;
	}

	/**
	 * Set or clear the "template" flag for our VDP data.
	 * @param templateFlag true if we're using a template-based set of data, false if not.
	 */
	public void setTemplate(boolean templateFlag) {
	mIsTemplate = templateFlag;
	}

	/**
	 * Set the Path to use for JSON interactive data.
	 * @param jsonPath The Path to use for JSON interactive data.
	 */
	public void setJsonPath(String jsonPath) {
		mJsonPath = jsonPath;
	}

	/**
	 * Get the Path to the JSON interactive data.
	 * @return The Path to the JSON interactive data.
	 */
	public String getJsonPath() {
	return mJsonPath;
	}

	/**
	 * Load/store ourselves to/from a data stream.
	 * @param dataStream The IDataStream (Input or Output) to use for the operation.
	 */
	public boolean serialize(IDataStream dataStream) {
		// The field order written here must match the read order in the else branch exactly; the
		// stream carries no tags, so inserting or reordering a field shifts every later read. A
		// message item writes only the flag and the message text, so none of the locale, template,
		// zoom, viewport or GeoJSON fields follow it.
		if (super.serialize(dataStream) == false)
			return false;
		if (dataStream.isStoring()) {
			OutputDataStream	outStream = (OutputDataStream)dataStream;

			outStream.process(mRenderAsMessage);
			if (mRenderAsMessage) {
				outStream.process(mMessageToRender);
			} else {
				outStream.process(mLocale);
				outStream.process(mIsTemplate);
				outStream.process(mIsTemplateConverted);
				outStream.process(mMainZoomLevel);
				double[][] viewport = getMainViewport();
				outStream.process(viewport[0][0]);
				outStream.process(viewport[0][1]);
				outStream.process(viewport[1][0]);
				outStream.process(viewport[1][1]);
				outStream.process(mGeoJsonIDs.size());
				for (int i=0; i<mGeoJsonIDs.size(); i++) {
					outStream.process(mGeoJsonIDs.get(i).longValue());	
				}
			}
		} else {
			InputDataStream inStream = (InputDataStream)dataStream;

			// The flag read first decides which layout follows, mirroring the storing branch.
			// GeoJSON ids read here are appended to the existing list, which is not cleared first.
			mRenderAsMessage = inStream.retrieveBoolean();
			if (mRenderAsMessage) {
				mMessageToRender = inStream.retrieveStringUTF8();
			} else {
				mLocale = inStream.retrieveStringUTF8();
				mIsTemplate = inStream.retrieveBoolean();
				mIsTemplateConverted = inStream.retrieveBoolean();
				mMainZoomLevel = inStream.retrieveInt();
				double[][] viewport = new double[2][2];
				viewport[0][0] = inStream.retrieveDouble();
				viewport[0][1] = inStream.retrieveDouble();
				viewport[1][0] = inStream.retrieveDouble();
				viewport[1][1] = inStream.retrieveDouble();
				setMainViewport(viewport);
				int numGeoJsonIds = inStream.retrieveInt();
				for (int i=0; i<numGeoJsonIds; i++) {
					Long geoJsonId = inStream.retrieveLong();
					mGeoJsonIDs.add(geoJsonId);
				}
			}
		}
		return true;
	}

	
	/**
	 *  Get the graphic representing the image.
	 *  @return The image for the Interactive item.
	 */
	public BufferedImage getImage() {
		return render();	
	}
	
	/**
	 *  Get the graphic representing the image of the main image.
	 *  @return The main image for the Interactive item.
	 */
	public BufferedImage getMainImage() {
		// Returns null until data arrives, so callers of render and getImage must handle null.
		if (!isComplete())
		return null;
		
		// Message images use the preferred size and start the text halfway down.
		if (mRenderAsMessage)
			return renderMessageAsImage(mPreferredMainWidth, mPreferredMainHeight, mPreferredMainHeight/2);
		
		// rewind our inbound byte array
		if (mMainVDPData != null)
			mMainVDPData.rewind();

		// create a byte input stream for the parser - a subclass of InputStream
		BufferedImage image = null;
		try {
		InputStream	stream = TableImager.getProperInputStream(mMainVDPData.array());
        // Create and intialize the DisplayData JSON object.
			JSONObject specDisplay = JSONObject.parse(stream);
			
			// render the spec into a buffered image
			mMainVisControl.setSpecification(specDisplay);
			// The stored viewport is applied only when zoom is supported; otherwise the spec's own
			// view is used.
			if (isZoomSupported())
				mMainVisControl.getInteractivity().getViewportZoom().setViewport(getMainViewport());			
			
			image = (BufferedImage) mMainVisControl.makeImage();
			stream.close();
			mMainImage = image;
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		
		// copy the image, applying the main image offsets
		BufferedImage newImage = null;
		if (image != null) {
			// set the dimension of the image
			int width = image.getWidth();
			int height =image.getHeight();

			newImage = new BufferedImage(width, height, image.getType());
			Graphics g= newImage.createGraphics();
			// The copy has the same size as the rendered image, so a non-zero offset shifts the
			// picture and clips the part pushed past the edge.
			g.drawImage(image, mMainImageXoffset, mMainImageYoffset, null);
		}
        
		return newImage;
	}
	
	/**
	 * Set the zoom level if apply is true.
	 */
	public void setZoomLevel(boolean apply, int zoomLevel) {
		if(apply) {
			setMainZoomLevel(zoomLevel);
		}
	}
	
	/**
	 * Set the viewport if apply is true.
	 * double[axis][lower/upper], with axis 0 for X and 1 for Y.
	 */
	public void setViewport(boolean apply, double [][]viewport) {
		if(apply) {
			setMainViewport(viewport);
		}
	}

	/**
	 * Get the current Zoom level to which we'll apply to our Viz-generated image data.
	 * @return Our current main zoom level.
	 */
	public int getMainZoomLevel() {
		return mMainZoomLevel;
	}

	/**
	 * Set the Zoom level to apply to our Viz-generated image data.
	 * @param zoomLevel Our new main zoom level.
	 */
	public void setMainZoomLevel(int zoomLevel) {
		mMainZoomLevel = zoomLevel;
	}
	
	/**
	 * Get the viewport.
	 * double[axis][lower/upper], with axis 0 for X and 1 for Y.
	 */
	public double [][] getMainViewport() {
		return mMainViewport;
	}
	
	/**
	 * Set the viewport.
	 * double[axis][lower/upper], with axis 0 for X and 1 for Y.
	 */
	public void setMainViewport(double [][]viewport) {
		mMainViewport = viewport;	
	}

	/**
	 * Return the message we're configured to render, if any.
	 * @return Configured message, or null if none.
	 */
	public String getMessageToRender() {
		return mMessageToRender;
	}

	/**
	 * Set up to render a message to our main image, instead of the normal visualization output.
	 * @param messageStr The message to render, or null to revert to normal output.
	 */
	public void setMessageToRender(String messageStr) {
		mMessageToRender = messageStr;
		// A non-null message, even an empty one, switches the item to message rendering.
		mRenderAsMessage = (mMessageToRender != null);
	}

	/**
	 * Return the render-as-message flag.
	 * @return The render-as-message flag.
	 */
	public boolean isRenderAsMessage() {
		return mRenderAsMessage;
	}

	/**
	 * Return the flag indicating whether we were created via interactive routines.
	 * @return The flag indicating whether we were created via interactive routines.
	 */
	public boolean isCreatedInteractively() {
		return mCreatedInteractively;
	}

	/**
	 * Set the flag indicating whether we were created via interactive routines.
	 * @param interactiveFlag The new flag value.
	 */
	public void setCreatedInteractively(boolean interactiveFlag) {
		mCreatedInteractively = interactiveFlag;
	}

	/**
	 * Return the Data Model JSON for this viz object.
	 * @return The Data Model JSON for this viz object.
	 */
	public JSONObject getDataModelJson() {
		return mDataModelJson;
	}

	/**
	 * Return the current locale setting for the corresponding viz component.
	 * @return The current locale setting.
	 */
	public String getLocale() {
		return mLocale;
	}

	/**
	 * Set the new locale setting for the corresponding viz component.
	 * @param newLocale The new locale setting.
	 */
	public void setLocale(String newLocale) {
		mLocale = newLocale;
	}
	/**
	 * sets the model system file path.
	 * 
	 * <p>Sets the model system file path. This path is on the compute server machine.
	 * The file is copied to a local temporary file when its data is first requested.</p>
	 * 
	 * @param modelSystemFilePath path to the model system file on the server.
	 */
	public void setModelSystemFilePath(String modelSystemFilePath) {
		mModelSystemFilePath = modelSystemFilePath;
		
	}
	public String getModelSystemFilePath() {
		return mModelSystemFilePath;
	}

	public boolean isZoomSupported() {
		return mIsZoomSupported;
	}

	public void setZoomSupported(boolean isZoomSupported) {
		mIsZoomSupported = isZoomSupported;
	}
	public ByteBuffer getModelSystemFileData() {
		// download model system file
		if (!mDownloadedModelSystemFile && mModelSystemFilePath != null) {
			UtilityProxy utilProxy = UtilityProxy.getUtilProxy();

			// Create a temporary file for the model system file on the client.
			File svdFile = null;

			try {
				svdFile = File.createTempFile("modelSystemFile", ".msf");
				svdFile.deleteOnExit();
				mLocalModelSystemFilePath = svdFile.getAbsolutePath();

			} catch (IOException e1) {
			}

            // Attempt to copy the server file to the client.
			if (utilProxy.copyServerFile(mModelSystemFilePath, mLocalModelSystemFilePath, false)) {
				// The buffer is sized from the local file length, which must fit in an int.
				byte []fileContent = new byte[(int) svdFile.length()];
				try {
					DataInputStream dataInputStream = new DataInputStream(new FileInputStream(svdFile));
					dataInputStream.readFully(fileContent);
					mModelSystemFileData = ByteBuffer.wrap(fileContent);
					mDownloadedModelSystemFile = true;
				} catch (FileNotFoundException e) {
				} catch (IOException e) {
				}
			}
		}
		return mModelSystemFileData;
	}
	
	public class AView {
		private BufferedImage image;
		private JSONObject jsonObj;
		
		public AView(JSONObject jsonObj, BufferedImage image) {
			this.jsonObj = jsonObj;
			this.image = image;
		}
		
		public BufferedImage getImage() {
			return image;
		}
		public void setImage(BufferedImage image) {
			this.image = image;
		}
		public JSONObject getJsonObj() {
			return jsonObj;
		}
		public void setJsonObj(JSONObject jsonObj) {
			this.jsonObj = jsonObj;
		}	
	}
}
