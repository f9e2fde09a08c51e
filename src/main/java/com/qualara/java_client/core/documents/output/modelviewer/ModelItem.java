/*
 * Holds a model output item's data and turns it into an image: either one compressed model
 * document, or a pair of PMML and StatXML container buffers, plus optional variable-data (VDP)
 * bytes and saved view state. Buffers arrive through the notifyComplete callbacks, the setters or
 * serialize when loading, and isComplete decides readiness by whether container ids are set.
 * render asks getModelViewer for a lazily built, cached viewer that parses the buffers (inflating
 * zlib data when needed), attaches the first data source and replays stored view choices. It then
 * draws the first showing main information view or the main visualization and caches one icon per
 * view. createXMLElement describes the item in XML with side-file paths built from mFilePref, and
 * destroy drops the state and closes the containers.
 */
package com.qualara.java_client.core.documents.output.modelviewer;

import com.obvezo.core.container.DefaultContainer;
import com.obvezo.framework.common.container.Container;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IPMMLContainer;
import com.qualara.java_client.core.documents.output.IPMMLContainerListener;
import com.qualara.java_client.core.documents.output.IStatXMLContainer;
import com.qualara.java_client.core.documents.output.IStatXMLContainerListener;
import com.qualara.java_client.core.documents.output.IVDPListener;
import com.qualara.java_client.core.documents.output.IVariableDataProcessor;
import com.qualara.java_client.core.documents.output.IViZmlContainer;
import com.qualara.java_client.core.documents.output.IViZmlListener;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.base.options.ChartsOptions;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.shared.export.table_export.common.IModelExportable;
import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.vis.Source;
import com.qualara.vis.Visualization;
import com.qualara.vis.action.general.SetVisualizationMaximumSizeAction;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.interactivity.InformationController;
import com.qualara.vis.modelviewer.main.ModelViewerImpl;
import com.qualara.vis.modelviewer.util.ImagesHelper;
import com.qualara.vis.modelviewer.view.View;
import com.qualara.vis.modelviewer.view.ViewInfo;
import com.qualara.vis.modelviewer.view.common.InformationView;
import com.qualara.vis.modelviewer.view.resource.ViewResourceFactory;
import com.qualara.vis.modelviewer.view.resource.images.ViewImageID;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.util.XmlSerialization;
import com.qualara.vizimager.VizDataProcessor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.InflaterInputStream;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;


public class ModelItem extends OutputItem implements IViZmlListener, IVDPListener , IModelExportable, IStatXMLContainerListener, IPMMLContainerListener
{
	public static final int MAIN_VIEW = 0;
	public static final int AUXILIARY_VIEW = 1;

	/**
	 * Used as both width and height of every view icon built in render, so icons are 120 by 120
	 * pixels.
	 */
	public final static int IMAGE_WIDTH = 120;

	private String mPMMid;
	private String mMainViewName;
	private String mAuxiliaryViewName;
	/**
	 * Java-serialized view state replayed through an ObjectInputStream in updateModelViewer;
	 * serialize stores it only together with mMainViewName, because the loader reads the name
	 * right after these bytes.
	 */
	private byte[] mShowViewsData;
	private ModelViewer mModelViewer;
	private ByteBuffer mVDPData;
	/**
	 * Written as the VDPId attribute in createXMLElement; starts at 1 until setVDPid changes it.
	 */
	private long mVDPid = 1;

	/**
	 * In container mode, isComplete needs this buffer and the StatXML buffer to both be non-null.
	 */
	protected ByteBuffer mPMMLContainerBuffer = null;
	protected ByteBuffer mStatXMLContainerBuffer = null;
	private String mPMMLContainerId;
	private String mStatXMLContainerId;
	/**
	 * Parsed lazily from the buffers by getModelViewer or the getters, read by
	 * getChildrenModelViewers, and closed in destroy only when it is a DefaultContainer.
	 */
	private Container mPMMLContainer;
	private Container mStatXMLContainer;
	
	/**
	 * Key of the root entry in the PMML container, looked up first by setInputFromContainers.
	 */
	private static final String sRootPMMLID = "rootPMML";

	/**
	 * Key of the root entry in the StatXML container; getChildrenModelViewers skips it so that
	 * only child models get their own viewers.
	 */
	private static final String sRootStatXMLID = "rootStatXML";
	/**
	 * Replaced as a whole list at the end of a successful container-mode render and read through
	 * getImageIcons; it is null while a render runs, after a failure and in single-document mode.
	 */
	private volatile 	ArrayList<BufferedImage> mIconImages;
	
	/**
	 * Position, within the viewer's full view list, of the view that render last drew;
	 * setViewByIndex takes the same kind of index.
	 */
	private int						mViewIndex = 0;
	
	private static final double PNG_DEFAULT_WIDTH = 250.0; 
	
	/**
	 * These three locales are applied to the viewer only when getModelViewer first builds it, so
	 * later setOLang or setOLocale calls take effect only after removeModelViewer forces a
	 * rebuild.
	 */
	private Locale mILangLocale ;  //UI LOCALE
	private Locale mOLang ; //Output language
	private Locale mOLocale ; //locale used for formatting

	/**
	 * Scaled to 0.48 and used as the icon for every information view in render.
	 */
	private BufferedImage mInfoImage;
	
	/**
	 * Construct the model for the view in the view-model
	 */
	public ModelItem()
	{
		mVDPid = 1;
		mShowViewsData = null;
		
		//UI language
		mILangLocale = ComponentState.getILangLocale();
		//Output language and locale
		mOLang = ComponentState.getOLangLocale();
		// The formatting locale starts as the same output-language locale as mOLang; setOLocale
		// can change it separately later.
		mOLocale = ComponentState.getOLangLocale();
		
		// Loaded once per item so that each render can reuse it for information-view icons.
		mInfoImage = (BufferedImage)ViewResourceFactory.getImageResourceInstance().getViewResource(ViewImageID.Info1).getResource();
	}

	/**
	 * Called to get the string type of this item. Used in the
	 * outline navigation pane.
	 * @return The string type.
	 */
	@Override
	public String getItemTypeString(){
		return "Model";
	}

	/**
	 * Get the item type.
	 * @return The type.
	 */
	@Override
	public OutputItemType getType(){
		return OutputItemType.MODEL;
	}

	/**
	 * Called to provide the ViZml to this item. 
	 * @param container The ViZml container.
	 */
	@Override
	public void notifyCompleteViZml(IViZmlContainer container) 
    {
        // The buffer is copied into mXML before the container is removed from the output manager,
        // because the id and content are read from the container being deregistered.
        mXML = container.getViZml();
        OutputManager.getOutputManager().removeViZml(container.getViZmlId());
    }
    /**
     * Update PMML data for this item when it is complete.
     * @param container the PMML container supplied by this action
     */
    @Override
    public void notifyCompletePMML(IPMMLContainer container)
    {
    	// Same pattern as the ViZml callback: keep the buffer, then deregister the container by
    	// its id.
    	mPMMLContainerBuffer = container.getPMMLContainer();
    	OutputManager.getOutputManager().removePMMLContainer(container.getPMMLContainerId());
    } 
    /**
     * Update StatXML data for this item when it is complete.
     * @param container the StatXML container supplied by this action
     */
    @Override
    public void notifyCompleteStatXML(IStatXMLContainer container)
    {
    	mStatXMLContainerBuffer = container.getStatXMLContainer();
    	OutputManager.getOutputManager().removeStatXMLContainer(container.getStatXMLContainerId());
    }
    
    /**
     * Set pmml container buffer for this item.
     * @param buffer the data buffer
     */
    public void setPMMLContainerData(ByteBuffer buffer)
    {
       // Sets the buffer directly instead of waiting for notifyCompletePMML; the id must also be
       // set for container mode to apply.
       mPMMLContainerBuffer = buffer;
    }
    
    /**
     * Set StatXML container buffer for this item.
     * @param buffer the data buffer
     */
    public void setStatXMLContainerData(ByteBuffer buffer)
    {
       mStatXMLContainerBuffer = buffer;
    }
    
	/**
	 * Handle serialization of this item. This function may be called
	 * both for loading and saving data on the item.
	 * @param s The data stream.
	 * @return True if the operation was successful.
	 */
	@Override
	public boolean serialize(IDataStream s){
		// The base class fields come first, and the storing and loading branches below must read
		// and write the same fields in the same order, since the stream carries no tags.
		if(!super.serialize(s)) {
			return false;
		}

		if(s.isStoring()){
			OutputDataStream st = (OutputDataStream)s;

			// Storing layout: XML length and bytes; then, only when XML was written, view-data
			// length plus bytes and main view name (or 0); then the VDP block, the PMML container
			// block and the StatXML container block, each written as 0 when absent.
			if(mXML != null && mXML.limit() > 0)
			{
				st.process(mXML.limit());
				st.process(mXML.array());

				if(mMainViewName != null && mShowViewsData != null && mShowViewsData.length > 0){
					st.process(mShowViewsData.length);
					st.process(mShowViewsData);
					st.process(mMainViewName);
				}
				else{
					st.process(0);
				}	
			}
			else
			{
				// With no XML the view block is left out entirely, which matches the loader
				// reading viewSize only after a positive XML length.
				st.process(0);
			}

			// A zero length marks absent VDP data; the loader then clears the field through
			// setVDPData.
			if(mVDPData != null){
				st.process(mVDPData.limit());
				st.process(mVDPData.array());
			}
			else{
				st.process(0);
			}
			
			// store pmml container
			if (mPMMLContainerId != null && mPMMLContainerBuffer != null)
			{
			    // Rewinds the buffer before writing, as getPMMLContainerBuffer does, so its
			    // position is left at the start.
			    mPMMLContainerBuffer.rewind();
			    
			    st.process(mPMMLContainerBuffer.limit());
			    st.process(mPMMLContainerBuffer.array());
			    // The id follows the bytes, so the loader reads an id only after a positive
			    // length, and a buffer without an id is stored as absent.
			    st.process(mPMMLContainerId);
			}
			else
				st.process(0);

            // store statxml container
			if (mStatXMLContainerId != null && mStatXMLContainerBuffer != null)
			{
			    mStatXMLContainerBuffer.rewind();
                st.process(mStatXMLContainerBuffer.limit());
                st.process(mStatXMLContainerBuffer.array());
                st.process(mStatXMLContainerId);
			}
			else
				st.process(0);
		}
		else{
			// Loading mirrors the storing layout above, field by field.
			InputDataStream st = (InputDataStream)s;
			int len = st.retrieveInt();
			if(len > 0)
			{
			    // Wrapping the read bytes makes the buffer's limit equal len, so a later save
			    // writes the same length back.
			    mXML = ByteBuffer.wrap(st.retrieveBytes(len));

			    int viewSize = st.retrieveInt();
			    if(viewSize > 0){
			        mShowViewsData = st.retrieveBytes(viewSize);
			        mMainViewName = st.retrieveString();
			    }
			}

			len = st.retrieveInt();
			if(len > 0)
				mVDPData = ByteBuffer.wrap(st.retrieveBytes(len));
			else{
				setVDPData(null);
			}
			
			// retrieve pmml container
			len = st.retrieveInt();
			if (len > 0)
			{
			    mPMMLContainerBuffer = ByteBuffer.wrap(st.retrieveBytes(len));
			    mPMMLContainerId = st.retrieveString();
			}
			else
			{
			    // Clearing both buffer and id puts the item back in single-document mode for
			    // isComplete and render.
			    mPMMLContainerBuffer = null;
			    mPMMLContainerId = null;
			}
			
			// restore statxml container
			len = st.retrieveInt();
			if (len > 0)
			{
			    mStatXMLContainerBuffer = ByteBuffer.wrap(st.retrieveBytes(len));
			    mStatXMLContainerId = st.retrieveString();
			}
			else
			{
			    mStatXMLContainerBuffer = null;
			    mStatXMLContainerId = null;
			}
		}

		return true;
	}

	/**
	 * Renders the view using the view-model and vizml
	 */
	@Override
	public BufferedImage render(){
		// Returns null until isComplete reports the data needed for the current mode.
		if(!isComplete()){
		    return null;
		}
		
        // reset these in case refresh is called again
        if ((mPMMLContainerId  == null) && (mStatXMLContainerId  == null))
        {
    		// mXML is non-null here because isComplete required it in this mode; rewinding lets a
    		// repeat render read the buffers from the start.
    		mXML.rewind();

    		// reset the input stream to the begining so it can be read again
    		if (mVDPData != null)
    			mVDPData.rewind();
        }

		BufferedImage vizImage = null;
		// Cleared before any work so that a failing render leaves no stale icons.
		mIconImages = null;

		try{
		    /*
		     * Get ModelViewer
		     */
            ModelViewer mv = getModelViewer();
            // A null viewer means getModelViewer failed to parse the input.
            if (mv == null){
                return null;
            }
			
            //Get Main View Visualization
            Visualization vis = getMainViewVisualization(mv);

        	// Default size, used for an information-panel image when the panel is already inside a
        	// parent; it is replaced by the real image size after rendering.
        	mWidth = 500;
        	mHeight = 500;
        	
        	if (mPMMLContainerId != null || mStatXMLContainerId != null)
        	{
                //Get all views
                boolean foundInfoView = false;
                // get the first info view for output even if there are more than 1 info view.
                // If we have more than 1 main views, render the first one in output 
    			int viewIndex = 0;
    			// viewIndex counts every view, skipped ones included, so for views [hidden,
    			// auxiliary, information main] mViewIndex becomes 2.
    			List<View> viewList = ((ModelViewerImpl) mModelViewer).getViews();
                for (View viewTmp : viewList)
    			{
    			    //Only main view will be shown in output
    				if(!viewTmp.isShowing() || !viewTmp.isMainView()){
    					viewIndex++;
    					continue;
    				}
    				mViewIndex = viewIndex;
    				// A main view that is not an information view only records its index and the
    				// loop goes on, so without any information view mViewIndex ends at the last
    				// showing main view.
    				if (viewTmp instanceof InformationView) 
					{
    					final InformationView view = (InformationView)viewTmp;

    					//Get information panel from information view
    					Graphboard graphboard = mv.getComponent().getGraphboard(true);
    		            List<?> controllers = view.getUserController(ComponentState.getOLangLocale(), graphboard);
    		            // Prints the panel from the first controller, which is cast to
    		            // InformationController.
    		            JPanel infoPanel = ((InformationController) controllers.get(0)).getInformationPanel();
    		            //add panel into a fake JDialog
    		            if (infoPanel.getParent() == null)
    		            {
        		            JDialog aDlg = new JDialog();
                            aDlg.getContentPane().add(infoPanel);
        		            mWidth = 600;
        		            mHeight = 500;
        		            aDlg.setSize(mWidth, mHeight);
        		            aDlg.setVisible(true);
        		            aDlg.setVisible(false);    		            	
    		            }

    		            vizImage = new BufferedImage(mWidth, mHeight, BufferedImage.TYPE_4BYTE_ABGR);
    		            Graphics g = vizImage.getGraphics();
    		            infoPanel.print(g);
    		            g.dispose();
    		            foundInfoView = true;
    		            break;      //just process first one
    				}

    				// also check the index 
    				viewIndex++;
    			}

                // With no information view the image comes from the main visualization instead.
                if (!foundInfoView)
                {
                    // limit the visualization size when it has no table layout
                    TableLayoutSpecification[] spec = vis.getSpecification().findDescendantsOfType(TableLayoutSpecification.class);
                    if (spec.length == 0)
                    {
	                    // The maximum height is the width times the chart aspect ratio; for
	                    // example, a ratio of 0.75 caps the chart at 700 by 525 pixels.
	                    int WIDTH = 700;
	                    SetVisualizationMaximumSizeAction act = new SetVisualizationMaximumSizeAction(new Length(WIDTH, UnitType.PX), new Length((float)(WIDTH * Double.valueOf(ChartsOptions.getAspectRatio()).doubleValue()), UnitType.PX));
	
	                    act.modifyWhole(vis.getSpecification());
                    }
                    
                    vizImage = vis.makeImage();
                }
                //Update image icons
                ArrayList<BufferedImage> icons = new ArrayList<BufferedImage>();

                // Builds one icon per view in list order; a view whose icon fails is logged and
                // left out, so the list can be shorter than the view list.
                for (View view : viewList)
        		{
        			if (view instanceof InformationView)
        			{
        				icons.add(ImagesHelper.createCombinedImage(IMAGE_WIDTH, IMAGE_WIDTH, ImagesHelper.scaleImage(mInfoImage, 0.48)));
        			}
        			else
        			{
                        try
                        {
                            icons.add(ImagesHelper.createImageFromView(ComponentState.getOLangLocale(), IMAGE_WIDTH, IMAGE_WIDTH,
                                    0.1465, 0.1465, view));
                        }
                        catch (Exception e1)
                        {
                            e1.printStackTrace();
                        }
        			}
        		}
                
                mIconImages = icons;
        	}
        	else
        	{
        		// Single-document mode draws only the main visualization and builds no icons.
        		vizImage = vis.makeImage();
        	}
        }
        // clear cached images when exception occured
        catch(Exception e){
        	mIconImages = null;
            vizImage = getErrorImage( e.getMessage() != null ? e.getMessage() : e.toString());
        	e.printStackTrace();
        }
        // clear cached images when Error occured
        catch(Error e){
        	mIconImages = null;
            vizImage = getErrorImage( e.getMessage() != null ? e.getMessage() : e.toString());
        	e.printStackTrace();
        }

		if(vizImage != null){
			// Width and height follow the returned image, for example 500 by 300 after an error.
			mWidth = vizImage.getWidth();
			mHeight = vizImage.getHeight();
		}

		// update output size if model size has change after calling getModelViewer
    	updateDisplay();

		return vizImage;
	}

	public String getPMMid(){
		return mPMMid;
	}

	public void setPMMid(String pmmID){
		mPMMid = pmmID;
	}

	@Override
	public void destroy()
	{
	    // The base class is torn down first, then the fields are nulled, and the containers are
	    // closed after their buffers are dropped.
	    super.destroy();

	    //reset the members
	    mPMMid = null;
	    mPrintSetting = null;
	    mMainViewName = null;
	    mAuxiliaryViewName = null;
	    mShowViewsData = null;
	    mModelViewer = null;
	    mVDPData = null;
	    mPMMLContainerBuffer = null;
	    mStatXMLContainerBuffer = null;
	    mPMMLContainerId = null;
	    mStatXMLContainerId = null;
	    
	    // close the pmml and statxml containers
	    try {
            // Only DefaultContainer instances are closed; other Container implementations set
            // through the setters are just dropped.
            if (mPMMLContainer instanceof DefaultContainer)
                mPMMLContainer.close();
            if (mStatXMLContainer instanceof DefaultContainer)
                mStatXMLContainer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
	    
	    mPMMLContainer = null;
	    mStatXMLContainer = null;
	}

	@Override
	public Element createXMLElement(Element parent){
		// Uses the form with forOMS false.
		return createXMLElement(parent, false);
	}
	
	public Element createXMLElement(Element parent, boolean forOMS){
		Document doc = parent.getOwnerDocument();
		Element container = null;

		try{
			// Builds a container element holding a label and a vmd:model element, then attaches it
			// to parent.
			container = doc.createElement("container");

			String visibility = "visible";
			if(!getVisible()){
				visibility = "hidden";
			}
			container.setAttribute("visibility", visibility);

			if(getPageBreak()){
				container.setAttribute("page-break-before", "always");
			}

			// LABEL
			Element label = doc.createElement("label");
			label.appendChild(doc.createTextNode(getDescription()));
			container.appendChild(label);

			// MODEL
			Element model = doc.createElement("vmd:model");
			if(getCreatorVersion().length() > 0){
				model.setAttribute("creator-version", getCreatorVersion());
			}
			model.setAttribute("commandName", getProcedureName());
			// The model element records view names and container ids as attributes; the binary
			// side files are referred to by path below, and their bytes are not written here.
			String atVal = Long.toString(mVDPid);
			model.setAttribute("VDPId", atVal);
			model.setAttribute("PMMLId", mPMMid);
			model.setAttribute("PMMLContainerId", mPMMLContainerId);
			model.setAttribute("StatXMLContainerId", mStatXMLContainerId);
			model.setAttribute("mainViewName", mMainViewName);
			model.setAttribute("auxiliaryViewName", mAuxiliaryViewName);
			
			if (mPrintSetting != null) {
				model.setAttribute("printSetting", mPrintSetting);
			}

			// edited view data, only written when present
			if(mShowViewsData != null){
				// The saved view state is embedded directly as MIME Base64 text, tagged with the
				// main view name.
				Element elemShowViews = doc.createElement("vmd:ViZml");
				model.appendChild(elemShowViews);
				elemShowViews.setAttribute("viewName", mMainViewName);

				Text t = doc.createTextNode(Base64.getMimeEncoder().encodeToString(mShowViewsData));
				elemShowViews.appendChild(t);
			}

			if(mVDPData != null){
				Element dataPath = doc.createElement("vtb:dataPath");
				// Side-file names come from mFilePref plus a fixed suffix per kind:
				// _modelData.bin, _model.xml, _pmml.scf and _stats.scf.
				dataPath.appendChild(doc.createTextNode(mFilePref + "_modelData.bin"));
				model.appendChild(dataPath);
			}

			//PMML
			if(mPMMid != null){
				Element modelPath = doc.createElement("vtb:path");
				modelPath.appendChild(doc.createTextNode(mFilePref + "_model.xml"));
				model.appendChild(modelPath);
			}
			
			// PMML container
			if (mPMMLContainerId != null)
			{
			    Element pmmlContainer = doc.createElement("vtb:pmmlContainerPath");
			    pmmlContainer.appendChild(doc.createTextNode(mFilePref + "_pmml.scf"));
                model.appendChild(pmmlContainer);
			}
			
			// StatXML container
            if (mStatXMLContainerId != null)
            {
                Element statxmlContainer = doc.createElement("vtb:statsContainerPath");
                statxmlContainer.appendChild(doc.createTextNode(mFilePref + "_stats.scf"));
                model.appendChild(statxmlContainer);
            }
			
			container.appendChild(model);

			// add the container to the parent
			parent.appendChild(container);
		}catch(Exception e){
			// Errors are only logged; the element is attached to parent only when every step
			// succeeded, and the result can be null if the first createElement failed.
			e.printStackTrace();
		}

		return container;
	}

	@Override
	public boolean isComplete(){
		 // With no container ids the single compressed document is enough; once either id is set,
		 // both container buffers are required.
		 if ((mPMMLContainerId  == null) && (mStatXMLContainerId  == null))
		     return mXML != null;
		 else
		     return mPMMLContainerBuffer != null && mStatXMLContainerBuffer != null;
	}

	@Override
	public ISpssExportable.ExportItemType getExportItemType()
	{
		return ISpssExportable.ExportItemType.eImage;
	}

	@Override
	public RenderedImage getExportRenderedImage()
	{
		return render();
	}

	@Override
	public int getExportAlignment()
	{
		// Maps Right to 2 and Center to 1; any other alignment becomes 0.
		OutputItemAlignment align = getAlignment();
        int exportAlign = 0;

        if (align == OutputItemAlignment.Right)
        	exportAlign = 2;
        else if (align == OutputItemAlignment.Center)
        	exportAlign = 1;

        return exportAlign;
	}
	
	/**
	 * Return a Document created from this objects vizml byte buffer
	 * 
	 * @return Document The created document. <code>null</code> if no doc
	 *         created.
	 */
	public Document getModelDocument()
	{
	    // Reads the document from getCompressedXML and returns null when that buffer is absent.
	    ByteBuffer xml = getCompressedXML();
        if (xml == null)
            return null;

        return getModelDocument(xml.array());
	}
	
	public Document getModelDocument(byte[] buffer)
	{
		Document doc = null;
		// Zlib data is inflated on the fly; any parse error is logged and gives a null document.
		InputStream in = getProperInputStream(buffer);

		try{
			XmlSerialization serializer = new XmlSerialization();
			doc = serializer.parse(in);
			in.close();
		}catch(Exception e){
			e.printStackTrace();
		}

		return doc;
	}

	/*
	 * get model viewer. If it already exists, it will be used.
	 */
	@Override
	public synchronized ModelViewer getModelViewer(){

		// The viewer is cached, so the locales, buffers and view choices are read only on the
		// first successful call or after removeModelViewer.
		if(mModelViewer != null)
			return mModelViewer;

		mModelViewer = ModelViewer.make();
		mModelViewer.setUILocale(mILangLocale);

		//Set output language and formatting locale.
		mModelViewer.setOutputLanguage(mOLang);
		mModelViewer.setOutputLocale(mOLocale);
		try{

		    ByteBuffer pmml = getPMMLContainerBuffer();
		    ByteBuffer statXML = getStatXMLContainerBuffer();
			
		    // Container mode needs both buffers; with only one, the single-document path is used
		    // instead.
		    if ((pmml != null) && (statXML != null))
		    {
	            mPMMLContainer = new DefaultContainer();
	            mStatXMLContainer = new DefaultContainer();

	            if(pmml != null)
	            {
	                InputStream in = getProperInputStream(pmml.array());
	                mPMMLContainer.readContainer(in);
	            }

	            InputStream in = getProperInputStream(statXML.array());
	            mStatXMLContainer.readContainer(in);
	            
	            // The containers are kept in the fields so getChildrenModelViewers and the getters
	            // can reuse them.
	            setInputFromContainers(mPMMLContainer, mStatXMLContainer);
		    }
		    else
		    {
		        Document doc = getModelDocument();
	            if(doc == null)
	            {
	                // The field is cleared so a later call retries from scratch.
	                mModelViewer = null;
	                return null;
	            }

	            mModelViewer.setPmml(doc);
		    }

			// get VDP data if any
			if(mVDPData != null){
				VizDataProcessor vdpReader = new VizDataProcessor();
				// Only the first data source is given to the viewer; a failure there is logged and
				// the viewer is kept without data.
				int nSources = vdpReader.readDataSources(mVDPData);
				Collection<Source> sources = (nSources > 0 ) ? vdpReader.getSources() : null;
				if(sources != null && sources.size() > 0 && sources.iterator() != null){
					try{
						mModelViewer.setData(sources.iterator().next());
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			}

			// Restores the saved view choices only after the input is in place.
			updateModelViewer();

		}catch(Exception e){
			// Any failure during setup discards the viewer, which makes render return null.
			mModelViewer = null;
			e.printStackTrace();
		}

		return mModelViewer;
	}

	/**
	 * Get the visualization from the main view.
	 * @return The visualization.
	 */
	public Visualization getMainVisualization(){

		Visualization vis = null;
		String mainViewName = null;
		//find the main view name
		ViewInfo[] views = mModelViewer.getViewInformation();
		// Without a break the loop keeps the last showing main view, unlike getFirstMainViewName;
		// mModelViewer must already exist.
		for(ViewInfo viewInfo : views){
			if(viewInfo.isMainView()  && viewInfo.isShowing() ){
				mainViewName = viewInfo.getName();
			}
		}

		if(mainViewName != null){
			Visualization viewVis = mModelViewer.makeVisualizationForView(mainViewName);
			if(viewVis != null){
				vis = viewVis;
			}
		}

		return vis;
	}

	/**
	 * Set the main view name
	 * @param viewName  The view name.
	 */
	public void setMainViewName(String viewName){
		mMainViewName = viewName;
	}

	/**
	 * Get the main view name
	 */
	public String getMainViewName(){
		return mMainViewName;
	}

	/**
	 * Set the auxiliary view name
	 * @param viewName  The view name.
	 */
	public void setAuxiliaryName(String viewName){
		mAuxiliaryViewName = viewName;
	}

	/**
	 * Get the auxiliary view name
	 */
	public String getAuxiliaryName(){
		return mAuxiliaryViewName;
	}

	/**
	 * Set the edited view data
	 * @param showViewsData  The views' data.
	 */
	public void setEditedViewData(byte[] showViewsData){
		mShowViewsData = showViewsData;
	}

	/**
	 * Update the model viewer with the edited view data.
	 */
	public void updateModelViewer(){
		// The main view is shown with the true flag and the auxiliary view with false.
		if(mMainViewName != null && mMainViewName.length() > 0){
			mModelViewer.showView(mMainViewName, true);
		}

		if(mAuxiliaryViewName != null && mAuxiliaryViewName.length() > 0){
			mModelViewer.showView(mAuxiliaryViewName, false);
		}

		try {
			// The saved view state is replayed after showView, and only when a main view name is
			// set; an IOException is logged and the shown views stay in place.
			if(mMainViewName != null && mMainViewName.length() > 0 && mShowViewsData != null){
				ByteArrayInputStream bais = new ByteArrayInputStream(mShowViewsData);
				ObjectInputStream ois = new ObjectInputStream(bais);
				mModelViewer.deserialize(ois);
				ois.close();
				ois.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Get the variable data processor data.
	 * @return The data buffer.
	 */
	public ByteBuffer getVDPData(){
		return mVDPData;
	}

	/**
	 * Set the vdp data.
	 * @param data The buffer.
	 */
	public void setVDPData(ByteBuffer data){
		mVDPData = data;
	}

	/**
	 * Get the VDP id.
	 */
	public long getVDPid(){
		return mVDPid;
	}

	/**
	 * Set the VDP data from the completed processor.
	 * @param vdp The variable data processor.
	 */
	@Override
	public void notifyCompleteVDP(IVariableDataProcessor vdp){
		// The data is copied before the processor is removed from the output manager by its id.
		mVDPData = vdp.getData();
		OutputManager.getOutputManager().removeVDP(vdp.getVDPId());
	}

	/**
	 * Set the VDP id.
	 * @param vdpId The VDP id.
	 */
	public void setVDPid(long vdpId){
		mVDPid = vdpId;
	}

	/*
	 * get the first main view name
	 */
	public static String getFirstMainViewName(ViewInfo[] views){
		String mainViewName = null;
		// Returns the first view that is both main and showing, or null when there is none or the
		// array is empty.
		for(ViewInfo viewInfo : views){
			if(viewInfo.isMainView() && viewInfo.isShowing()){
				mainViewName = viewInfo.getName();
				break;
			}
		}

		return mainViewName;
	}

	/*
	 * get the first auxiliary view name
	 */
	public static String getFirstAuxiliaryViewName(ViewInfo[] views){
		String auxiliaryView = null;
		for(ViewInfo viewInfo : views){
			// Returns the first showing view that is not a main view, or null.
			if(!viewInfo.isMainView() && viewInfo.isShowing()){
				auxiliaryView = viewInfo.getName();
				break;
			}
		}

		return auxiliaryView;
	}

	public void removeModelViewer(){
		if( mModelViewer != null ){
			// Releasing and clearing the viewer makes the next getModelViewer rebuild it with the
			// current locales and buffers.
			mModelViewer.release();
			mModelViewer = null;
		}
	}
	
	public String getPMMLContainerId()
	{
	    return mPMMLContainerId;
	}
	public void setPMMLContainerId(String id)
	{
	    mPMMLContainerId = id;
	}
	public String getStatXMLContainerId()
	{
	    return mStatXMLContainerId;
	}
	public void setStatXMLContainerId(String id)
	{
	    mStatXMLContainerId = id;
	}
	public ByteBuffer getPMMLContainerBuffer(){
		if(mPMMLContainerBuffer == null)
			return null;

		// Rewinds on every call so each reader starts at the beginning of the same shared buffer.
		mPMMLContainerBuffer.rewind();
		return mPMMLContainerBuffer;
	}
    public ByteBuffer getStatXMLContainerBuffer(){
        if(mStatXMLContainerBuffer == null)
            return null;

        mStatXMLContainerBuffer.rewind();
        return mStatXMLContainerBuffer;
    }
	
	public Container getPMMLContainer()
	{
	    // Built only when nothing is cached and an id is set; a read error is logged, and the
	    // container is still cached and returned.
	    if (mPMMLContainer == null && mPMMLContainerId != null)
	    {
	        ByteBuffer buffer = getPMMLContainerBuffer();
	        if (buffer != null)
	        {
	            mPMMLContainer = new DefaultContainer();
    			InputStream in = getProperInputStream(buffer.array());
                try
                {
                    mPMMLContainer.readContainer(in);
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
	        }   
	    }
	    
	    return mPMMLContainer;
	}
	public void setPMMLContainer(Container pmmlContainer) {
		this.mPMMLContainer = pmmlContainer;
	}
	
	public Container getStatXMLContainer()
	{
		
		// Same lazy build as getPMMLContainer, for the StatXML container.
		if (mStatXMLContainer == null && mStatXMLContainerId != null)
        {
            ByteBuffer buffer = getStatXMLContainerBuffer();
            if (buffer != null)
            {
                mStatXMLContainer = new DefaultContainer();
                InputStream in = getProperInputStream(buffer.array());
                try
                {
                    mStatXMLContainer.readContainer(in);
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }   
        }
		return mStatXMLContainer;
    }
	public void setStatXMLContainer(Container statXMLContainer) {
		this.mStatXMLContainer = statXMLContainer;
	}
	
	/**
	 * Get a model viewer list for all the child models of this model
	 * @return ArrayList The model viewer list. 
	 */
	@Override
	public ArrayList<ModelViewer> getChildrenModelViewers()
	{		
	    ArrayList<ModelViewer> modelViewerList = new ArrayList<ModelViewer>();
	    
		// Returns an empty list until both containers have been built by getModelViewer, the
		// getters or the setters.
		if (mPMMLContainer == null || mStatXMLContainer == null)
			return modelViewerList;
		
		DefaultContainer.ContentKey rootKey = new DefaultContainer.ContentKey();
		rootKey.addKeyValue(sRootStatXMLID);
		
        // Each key of the StatXML container other than the root is looked up in the PMML container
        // as well, and each matching pair feeds one new viewer.
        for (Iterator<?> iter = mStatXMLContainer.getKeyIterator(); iter != null && iter.hasNext(); /* no-op */)
        {
    		Container.Key key = (Container.Key)iter.next();
    		String keyStr = key.toString();
    		if (keyStr.equals(rootKey.toString())) // skip the root model
    			continue;
    		try
    		{
    			InputStream pmmlIS = mPMMLContainer.getContentFromInputStream(key);
    			InputStream statxmlIS = mStatXMLContainer.getContentFromInputStream(key);
    			
    		    ModelViewer mv = ModelViewer.make();

		        // create the chart component
		        mv.getComponent(); 
    			
		        mv.setInput(new InputStreamReader(pmmlIS, "UTF-8"), new InputStreamReader(statxmlIS, "UTF-8"));
    			
    			modelViewerList.add(mv);
    		}
    		catch (IOException e)
    		{
    			// A key whose content cannot be read is logged and skipped, so the list can have
    			// fewer entries than there are child keys.
    			e.printStackTrace();
    		}
        }
        
        return modelViewerList;
	}
	
	
	public ArrayList<BufferedImage> getImageIcons(){
		return mIconImages;
	}
	public int getViewIndex(){
		return mViewIndex;
	}
	public void setViewByIndex(int index){
		// The index counts all views in getViews order, the same order as mViewIndex, so passing
		// getViewIndex() selects the view render drew; an index out of range changes nothing.
		int i = 0; 
		List<View> viewList = ((ModelViewerImpl) mModelViewer).getViews();
		
		for(View view : viewList){
			if(i == index){
				setMainViewName(view.getName());
				mModelViewer.showView(view.getName(), true);
				break;
			}
			i++;
		}
	}
	
	public void setMainViewVisualization(Visualization vis)
	{
		// Replaces the cached visualization that render draws; getMainViewVisualization returns it
		// without asking the viewer.
		this.mMianViewVis = vis;
	}

	/** 
	 * Set output language based on the name of locale.
	 * @param localeName
	 */
	public void setOLang(String localeName)
	{
		// A null name falls back to the component's output-language locale.
		if (localeName != null)
			mOLang = createLocaleByStringName(localeName);
		else 
			mOLang = ComponentState.getOLangLocale(); 
	}

	/** 
	 * Set locale for formatting based on the name of locale.
	 * @param localeName
	 */
	public void setOLocale(String localeName)
	{
		if (localeName != null)
			mOLocale = createLocaleByStringName(localeName);
		else 
			mOLocale = ComponentState.getOLangLocale(); 		
	}
	
	private Locale createLocaleByStringName(String localeString)
	{
		// A dash splits language from country and a dot introduces a variant: "en" gives en,
		// "de.v" gives de with variant v, "en-US" gives en and US, and "zh-TW.v" gives zh, TW and
		// v.
		String[] tokens;
		tokens = localeString.split("-");
		int dotIdx = localeString.indexOf(".");
		
		if (tokens.length == 1 && dotIdx < 0) {
			return new Locale(localeString, "", "");
		}else if (tokens.length == 1 && dotIdx > 0) {
			String subLang = localeString.substring(0, dotIdx);
			String langVar = localeString.substring(dotIdx+1);
			return new Locale(subLang, "", langVar);
		}else if (tokens.length > 1 && dotIdx < 0) {
			// Tokens after the second one are dropped, so "en-US-x" becomes en and US.
			return new Locale(tokens[0], tokens[1], "");
		}else if (tokens.length > 1 && dotIdx > 0) {
			String subLang = localeString.substring(0, dotIdx);
			String langVar = localeString.substring(dotIdx+1);
			String[] tokens2 = subLang.split("-");
			return new Locale(tokens2[0], tokens2[1], langVar);
		}else {
			return new Locale(localeString, "", "");
		}		
		
	}
	
	private InputStream getProperInputStream(byte[] buffer)
	{
	    InputStream in = null;
		// An empty array gives a null stream.
		if (buffer.length > 0)
		{
		    // zlib-compressed data starts with 'x'
		    if (buffer[0] ==  'x')
		       in = new InflaterInputStream(new ByteArrayInputStream(buffer));
		    else
		       in = new ByteArrayInputStream(buffer);
		}
		
		return in;
	}
	
	/**
	 * set the input to model viewer
	 * @param pmmlContainer
	 * @param statXMLContainer
	 */
	private void setInputFromContainers(Container pmmlContainer, Container statXMLContainer)
    {
        try 
        {       
            // Build parse structures for the model
            InputStreamReader sourceISR1 = null;
            InputStreamReader statSourceISR = null;
    
    
            InputStream sourceIS = null;
            boolean readRoot = true;
            // The root key is tried first; an IllegalStateException from the container leads to
            // reading its whole content without a key.
            try
            {
                DefaultContainer.ContentKey rootKey = new DefaultContainer.ContentKey();
                rootKey.addKeyValue(sRootPMMLID);
                sourceIS = pmmlContainer.getContentFromInputStream(rootKey);
    
                // With no root content the viewer gets no input at all.
                if (sourceIS == null)
                    return;
            }
            catch (IllegalStateException e)
            {
                sourceIS  = pmmlContainer.getContentFromInputStream();
                if (sourceIS == null)
                    return;
                readRoot = false;
            }
            if (!readRoot)
                sourceISR1 = new InputStreamReader(sourceIS, "UTF-8");
    
            if (statXMLContainer !=null)
            {
                InputStream statSourceIS = null;
                try
                {
                    DefaultContainer.ContentKey staxRootKey = new DefaultContainer.ContentKey();
                    staxRootKey.addKeyValue(sRootStatXMLID);
                    statSourceIS = statXMLContainer.getContentFromInputStream(staxRootKey);
                }
                catch (IllegalStateException exc)
                {
                    // The StatXML root lookup falls back the same way; with no content the StatXML
                    // reader stays null.
                    statSourceIS = statXMLContainer.getContentFromInputStream();
                }
    
                if (statSourceIS != null)
                    statSourceISR = new InputStreamReader(statSourceIS, "UTF-8");
            }
    
            mModelViewer.setInput(sourceISR1, statSourceISR);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
	
	/**
	 * get error image for model
	 * @param errorMessage message which will be displayed to user.  
	 * @return BufferedImage the created image
	 */
   private BufferedImage getErrorImage(String errorMessage)
    {
        // The image is a fixed 500 by 300 pixels with a transparent background, since new ABGR
        // pixels are all zero; a localized heading and the message are drawn in red.
        BufferedImage vizImage = new BufferedImage(500, 300, BufferedImage.TYPE_4BYTE_ABGR);
        Graphics g = vizImage.getGraphics();
        g.setColor(Color.red);
        CommonUtil.drawWrappedText(g, CoreResUtil.getString("ChartCanNotBeDrawn") + "\n" + errorMessage, new Rectangle(0, 0, 500, 300), 0, 0, 0, 0);
        g.dispose();
        
        return vizImage;
    }
	
	private Visualization mMianViewVis;
	
	private Visualization getMainViewVisualization(ModelViewer mv)
	{
	    // Returns the cached visualization, if any, before asking the viewer.
	    if (mMianViewVis != null)
	        return mMianViewVis;
	    
		// Used when no view is both main and showing.
		String mainViewName = "Main";
		ViewInfo[] views = mv.getViewInformation();
		for(ViewInfo viewInfo : views){
			if(viewInfo.isMainView()  && viewInfo.isShowing() ){
				mainViewName = viewInfo.getName();
				break;
			}
		}
		
    	Visualization vis = mv.makeVisualizationForView(mainViewName);
    	// A null result is not cached, so the next call tries again.
    	if (vis != null)
    	    mMianViewVis = vis;
    	
    	return mMianViewVis;
	}
    
    private void updateDisplay()
    {
    	// Hidden items skip the refresh.
    	if (!getVisible())
    	{
    		return;
    	}
    	
    	// The refresh is queued on the Swing event thread, since render can run on other threads.
    	SwingUtilities.invokeLater(new Runnable()
    	{
			@Override
			public void run()
			{
				if (getUIAgent() != null)
				    getUIAgent().refreshDisplay();
			}
    	});
    	
    }
}
