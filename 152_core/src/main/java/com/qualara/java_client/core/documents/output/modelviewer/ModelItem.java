/*
 * Holds one model-viewer output item: model XML, optional data-processor bytes and saved view
 * state, which it turns into a viewer, an image or XML. Data arrives through notifyCompleteViZml
 * and notifyCompleteVDP, or through serialize when reading; isComplete only checks that the model
 * XML is present. getModelViewer builds and caches the viewer, then applies view names and saved
 * state through updateModelViewer. render draws the viewer's visualization and also feeds image
 * export. createXMLElement writes a container that embeds the view state as Base64 and names files
 * from the item's file prefix.
 */
package com.qualara.java_client.core.documents.output.modelviewer;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IVDPListener;
import com.qualara.java_client.core.documents.output.IVariableDataProcessor;
import com.qualara.java_client.core.documents.output.IViZmlContainer;
import com.qualara.java_client.core.documents.output.IViZmlListener;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.export.table_export.common.IModelExportable;
import com.qualara.shared.export.table_export.common.ISpssExportable;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.vis.Source;
import com.qualara.vis.Visualization;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.view.ViewInfo;
import com.qualara.vis.util.XmlSerialization;
import com.qualara.vizimager.VizDataProcessor;

import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.zip.InflaterInputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import sun.misc.BASE64Encoder;

public class ModelItem extends OutputItem implements IViZmlListener, IVDPListener, IModelExportable{
	
	private String          mPMMid;
	private String          mPrintSetting;
	private String          mMainViewName;
	private String          mAuxiliaryViewName;
	/**
	 * Serialized viewer state from an object stream, read back by updateModelViewer and embedded
	 * as Base64 by createXMLElement.
	 */
	private byte[]			mShowViewsData = null;
	
	/**
	 * Built lazily by getModelViewer and reused afterwards. It is null before then or after a
	 * failed build.
	 */
	private ModelViewer 	   mModelViewer;
	public static int 		   MAIN_VIEW      = 0;
	public static int		   AUXILIARY_VIEW = 1;
	/**
	 * Data-processor bytes, set by notifyCompleteVDP or serialize and read as data sources by
	 * getModelViewer.
	 */
	private ByteBuffer 		  mVDPData;
	/**
	 * Defaults to 1 and is written as the VDPId attribute.
	 */
	private long 	  		  mVDPid         = 1l;
	
	
	public ModelItem() {
	}

	public String getItemTypeString() {
		return "Model";
	}
	
	public OutputItemType getType() {
		return OutputItemType.MODEL;
	}
	
	/**
	 * Takes the finished buffer, then unregisters the container from the output manager by its id.
	 */
	public void notifyCompleteViZml(IViZmlContainer container) {
		mXML = container.getViZml();
		OutputManager.getOutputManager().removeViZml(container.getViZmlId());
	}
	
	/**
	 * Stream layout, in order: model XML length and bytes, or 0. Next comes the main view name,
	 * followed when present by the view-state length and bytes or 0, otherwise a lone 0. Last are
	 * the data-processor length and bytes, or 0. Reading follows the same order, so both branches
	 * must stay in step.
	 */
	public boolean serialize(IDataStream iDataStream) {
		if (!super.serialize(iDataStream))
			return false;
		if (iDataStream.isStoring()) {
			OutputDataStream os = (OutputDataStream)iDataStream;
			if (mXML != null) { 
				os.process(mXML.limit());
				os.process(mXML.array());
			} else {
				os.process(0);
			}
			if (mMainViewName != null){
				os.process(mMainViewName);	
				if (mShowViewsData != null) {
					os.process(mShowViewsData.length);
					os.process(mShowViewsData);
				} else {
					os.process(0);
				}
			}
			else{
				os.process(0);
			}
			if (mVDPData!=null) { // for VDP data
				os.process(mVDPData.limit());
				os.process(mVDPData.array());
			}else{
				os.process(0); //for VDP data
			}
		} else {
			InputDataStream is = (InputDataStream)iDataStream;
			mXML = ByteBuffer.wrap(is.retrieveBytes(is.retrieveInt()));

			String s = is.retrieveString();
			if (s != null){
				mMainViewName = s;
				int  n = is.retrieveInt();
				// A stored length of 0 leaves mShowViewsData as it was.
				if (n > 0) { // for the model viewer content data
					mShowViewsData = is.retrieveBytes(n);
				}
			}
			int n = is.retrieveInt();
			if (n > 0) { // for the VDP data
				mVDPData = ByteBuffer.wrap(is.retrieveBytes(n));
			}	
			else{
				// With no data-processor bytes the buffer is cleared, so an earlier value does not
				// survive a read.
				this.setVDPData(null);
			}
		}
		return true;
	}
	
	public BufferedImage render() {
		if (!isComplete())
			return null;
		// Both buffers are rewound so every render reads them from position 0, whatever an earlier
		// read left.
		mXML.rewind();
		if (mVDPData != null)
			mVDPData.rewind();
		BufferedImage bufferedImage = null;
		try {
			ModelViewer modelViewer = getModelViewer();
			if (modelViewer == null)
				return null;
			Visualization vis = modelViewer.getComponent().getGraphboard(true).getVisualizationComponent().getVisualization();
			// A size set earlier is reused. Otherwise the natural output size is measured and
			// stored, so later renders keep it; with mWidth 0, both fields take the measured
			// values.
			if (mWidth != 0 && mHeight != 0)
				vis.setOutputSize(mWidth, mHeight);
			else {
				FontRenderContext frc = new FontRenderContext(null, true, false);
				mWidth = vis.getOutputWidth(frc);
				mHeight = vis.getOutputHeight(frc);
			}
			bufferedImage = vis.makeImage();
			vis.setProgress(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return bufferedImage;
	}
	
	public String getPMMid() {
		return mPMMid;
	}
	
	public void setPMMid(String id) {
		mPMMid = id;
	}
	
	public Element createXMLElement(Element element) {
		return createXMLElement(element,false);
	}
	
	/**
	 * Builds a container with visibility, an optional page break and a label. Its vmd:model child
	 * carries the command name, ids, view names and optional print setting.
	 */
	public Element createXMLElement(Element element, boolean toclipboard) {
		Document document = element.getOwnerDocument();

		Element model	  = null;

		try {

			model	= document.createElement("container");
			String visibility = "visible";
			if (!getVisible())
				visibility = "hidden";
			model.setAttribute("visibility", visibility);

			if (getPageBreak())
				model.setAttribute("page-break-before", "always");

			Element label = document.createElement("label");
			label.appendChild(document.createTextNode(getDescription()));
			model.appendChild(label);
			Element modelViz = document.createElement("vmd:model");
			modelViz.setAttribute("commandName", this.getProcedureName());
			modelViz.setAttribute("VDPId", Long.toString(mVDPid));
			
			modelViz.setAttribute("PMMLId", mPMMid);
			modelViz.setAttribute("mainViewName", mMainViewName);
			modelViz.setAttribute("auxiliaryViewName", mAuxiliaryViewName);
			if (mPrintSetting != null)
				modelViz.setAttribute("printSetting", mPrintSetting);

			if (mShowViewsData != null) {
				Element modelData = document.createElement("vmd:ViZml");
				modelViz.appendChild(modelData);
				modelData.setAttribute("viewName", mMainViewName);

				BASE64Encoder encoder = new sun.misc.BASE64Encoder();
				modelData.appendChild(document.createTextNode(encoder.encode(mShowViewsData)));
			}

			// File names come from the inherited prefix: with prefix p they read p_modelData.bin
			// and p_model.xml. The data path appears only when data-processor bytes exist.
			if (mVDPData != null){
				Element vdpData = document.createElement("vtb:dataPath");
				vdpData.appendChild(document.createTextNode(mFilePref + "_modelData.bin"));
				modelViz.appendChild(vdpData);

			}

			Element path   = document.createElement("vtb:path");
			path.appendChild(document.createTextNode(mFilePref + "_model.xml"));
			modelViz.appendChild(path);

			model.appendChild(modelViz);

			element.appendChild(model);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}
	
	public boolean isComplete() {
		return (mXML != null);
	}

	public ISpssExportable.ExportItemType getExportItemType() {
		return ISpssExportable.ExportItemType.eImage;
	}

	public RenderedImage getExportRenderedImage() {
		return render();
	}

	/**
	 * Right maps to 2, Center to 1, and any other alignment, including null, to 0.
	 */
	public int	getExportAlignment() {
		int	align;
		OutputItemAlignment outputItemAlignment = getAlignment();
		if (outputItemAlignment == OutputItemAlignment.Right)
			align = 2;
		else if (outputItemAlignment == OutputItemAlignment.Center)
			align = 1;
		else
			align = 0;
		
		return align;
	}

	public String getPrintSetting() {
		return mPrintSetting;
	}
	
	public void setPrintSetting(String printSetting) {
		mPrintSetting = printSetting;
	}
	
	public Document getModelDocument() {
		ByteBuffer xml = this.getCompressedXML();
		if (xml == null)
			return null;
		return getModelDocument(xml.array());
	}
	
	/**
	 * getProperInputStream picks plain or inflating input from the first byte. If parse throws,
	 * the exception is printed and null is returned.
	 */
	public Document getModelDocument(byte[] modelData){
		Document document = null;
		InputStream inpStream = getProperInputStream(modelData);
		try {
			document = (new XmlSerialization()).parse(inpStream);
			inpStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return document;
	}
	
	/**
	 * Returns the cached viewer, or builds one: set the PMML document, create the component, apply
	 * the UI and output locales, attach the first data source read from the data-processor bytes,
	 * then apply views and saved state. Any exception discards the half-built viewer so the next
	 * call starts over. A null document returns null and caches nothing.
	 */
	public ModelViewer getModelViewer() {
		if (mModelViewer != null)
			return mModelViewer;
		Document document = getModelDocument();
		if (document == null)
			return null;
		mModelViewer = ModelViewer.make();
		try {
			mModelViewer.setPmml(document);
			mModelViewer.getComponent();	
			
			mModelViewer.setUILocale(UIToolResUtil.getSPSSLocale());
			mModelViewer.setOutputLocale(ComponentState.getOLangLocale());	
			if (mVDPData!=null){
				VizDataProcessor viourceProcesser = new VizDataProcessor();
				int surceCount = viourceProcesser.readDataSources(mVDPData);
				if (surceCount > 0){
					@SuppressWarnings("unchecked")
					Collection<Source> sourcesList = viourceProcesser.getSources();
					if (sourcesList.size() > 0){
						try {
							// Only the first source is used. A failure here is printed and the
							// build continues without data.
							mModelViewer.setData(sourcesList.iterator().next());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			updateModelViewer();			
		} catch (Exception e) {
			mModelViewer = null;
			e.printStackTrace();
		}
		return mModelViewer;
	}
	 
	/**
	 * Needs mModelViewer already built. Unlike getFirstMainViewName, the loop never breaks, so the
	 * last showing main view wins; no match gives null.
	 */
	public Visualization getMainVisualization(){
		String mainViewName  = null;
		Visualization mainVis = null;
		for (ViewInfo view:mModelViewer.getViewInformation()){
			if (view.isMainView() && view.isShowing())
				mainViewName = view.getName(); 
		}
		if (mainViewName != null)
			mainVis = mModelViewer.makeVisualizationForView(mainViewName); 
		 
		return mainVis;
	}
	
	public void setMainViewName(String viewName){
		mMainViewName = viewName;
	}
	
	public String getMainViewName(){
		return mMainViewName;
	}
	
	public void setAuxiliaryName(String viewName){
		mAuxiliaryViewName = viewName;
	}
	
	public String getAuxiliaryName(){
		return mAuxiliaryViewName;
	}
	
	public void setEditedViewData(byte[] showViewsData){
		mShowViewsData = showViewsData;
	}
	 
	/**
	 * Needs a non-null mModelViewer, which getModelViewer has set before calling this. The main
	 * view is shown with true and the auxiliary view with false. Saved state is deserialized only
	 * after views are chosen and only when a main view name exists. IO errors are printed and
	 * ignored.
	 */
	public void updateModelViewer(){
		
 		if (mMainViewName!= null && mMainViewName.length() > 0)
			mModelViewer.showView(mMainViewName, true); 
		if (mAuxiliaryViewName!= null && mAuxiliaryViewName.length() > 0)
			mModelViewer.showView(mAuxiliaryViewName, false); 
		
		try {
			if (mMainViewName != null && mMainViewName.length() > 0 && mShowViewsData!= null){
				ByteArrayInputStream	byteArrayInputStream = new ByteArrayInputStream(mShowViewsData);
				ObjectInputStream		dataSourceStrm = new ObjectInputStream(byteArrayInputStream);
				mModelViewer.deserialize(dataSourceStrm);
				dataSourceStrm.close();
				dataSourceStrm.close();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}	
	}
	
	public ByteBuffer getVDPData(){
		return mVDPData;
	}
	
	public void setVDPData(ByteBuffer vdpData){
		mVDPData = vdpData;
	}
	
	public long		getVDPid(){
		return mVDPid;
	}
	
	public void notifyCompleteVDP(IVariableDataProcessor iVdp) {
		mVDPData = iVdp.getData();
		OutputManager.getOutputManager().removeVDP(iVdp.getVDPId());
	}
	
	public void setVDPid(long id){
		this.mVDPid = id;
	}
	
	/**
	 * Returns the first view that is both main and showing, or null. getFirstAuxiliaryViewName
	 * does the same for views that are showing but not main.
	 */
	public static String getFirstMainViewName(ViewInfo[] viewInfoArray) {
		String name = null;
		for (ViewInfo viewInfo : viewInfoArray) {
			if (viewInfo.isMainView() && viewInfo.isShowing()) {
				name = viewInfo.getName();
				break;
			}
		}
		return name;
	}

	public static String getFirstAuxiliaryViewName(ViewInfo[] viewInfoArray) {
		String name = null;
		for (ViewInfo viewInfo : viewInfoArray) {
			if (!viewInfo.isMainView() && viewInfo.isShowing()) {
				name = viewInfo.getName();
				break;
			}
		}
		return name;
	}
	
	// zlib-compressed data starts with 0x78
	private InputStream getProperInputStream(byte[] modelData) {
		InputStream inpStream = null;
		// Zero-length data yields a null stream.
		if (modelData.length>0) {
			if (modelData[0] == 0x78) { 
				inpStream = new InflaterInputStream(new ByteArrayInputStream(modelData));
			} else {
				inpStream = new ByteArrayInputStream(modelData);   
			} 
		}

		return inpStream;
	}
	
}
