package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.documents.output.ProcedureAggregator;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.OutputVisComponentImpl;
import com.qualara.output.vis.charting.nativeImpl.util.OutputVisComponentUtil;
import com.qualara.shared.export.table_export.TableImager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Multipurpose base class for JsonInteractiveItem objects which will be rendered split into 2 parts (views)
 *
 */
public abstract class JsonSplitInteractiveItem extends JsonInteractiveItem {

	/**
	 * Orientation with the main visualization on top and the auxiliary visualization below it
	 */
	public static int ID_ORIENTATION_TOP_TO_BOTTOM = 0;

	/**
	 * Orientation with the main visualization on the left and the auxiliary visualization on the right
	 */
	public static int ID_ORIENTATION_LEFT_TO_RIGHT = 1;

	/**
	 * VDP data for the auxiliary image
	 */
	protected ByteBuffer mAuxVDPData;

	/**
	 * OutputVisComponent for the auxiliary image
	 */
	protected OutputVisComponent mVisCompAux;

	/**
	 * A scalar value in the range 0...1 which specifies the portion of the image (either width or height depending on orientation) which will be reserved for the main visualization.
	 * The remainder will be reserved for the auxiliary image.
	 */ 
	private Double mMainVisualizationProportion;
	
	/**
	 * VisControl object to render images for the auxiliary view items
	 */
	protected VisControl mAuxVisControl;

	/**
	 * Actions to perform on the auxillary view of the item
	 */
	protected List<JSONObject> mAuxActionJSONList = new ArrayList<JSONObject>();

	/**
	 * The auxiliary zoom level when using charts
	 */
	protected int mAuxZoomLevel = 1;

	/**
	 * The auxiliary viewport defining the visible scale of the chart on both the x and y axis
	 */
	protected double[][] mAuxViewport;

	/**
	 * A constant which defines the orientation of the main visualization and the auxiliary image
	 */
	protected int mOrientation = ID_ORIENTATION_TOP_TO_BOTTOM;

	/** 
	 * The image for the auxiliary display.
	 */ 
	protected BufferedImage mAuxiliaryImage;

	/**
	 * Used to compensate for the divider location when rending the auxillary image in order to make images line up in a visually satisfying manner
	 */
	private int mSpliterDividerFudgeFactor;

	/**
	 * The preferred size for the auxiliary image taking on the value of the constructor, but which can be modified
	 */
	protected int mPreferredAuxHeight;
	protected int mPreferredAuxWidth;

	/**
	 * Drawing offsets of the auxiliary image
	 */
	protected int mAuxImageXoffset;
	protected int mAuxImageYoffset;

	/** 
	 * Default constructor for subclasses to use
	 */
	public JsonSplitInteractiveItem() {
		super();
		mMainVisualizationProportion = 0.5;
		mAuxZoomLevel = 1;
		mAuxViewport = new double[2][2];
		mAuxViewport[0][0] = 0d; // x
		mAuxViewport[0][1] = 1d;
		mAuxViewport[1][0] = 0d; // y
		mAuxViewport[1][1] = 1d;
		mSpliterDividerFudgeFactor = 5;
		mPreferredAuxHeight = mHeight;
		mPreferredAuxWidth = mWidth;
		mAuxImageXoffset = 0;
		mAuxImageYoffset = 0;
		setMessageToRender(null);
	}

	@Override
	public void destroy()
	{
		super.destroy();

		mAuxVDPData = null;
	}
	
	/**
	 * @return true if both the main and auxiliary VDPData are not null, otherwise false
	 */
	@Override
	public boolean isComplete()
	{
		return (mMainVDPData != null && mAuxVDPData != null);
	}

	/**
	 * Produces the image that will be drawn in the view of the table
	 *
	 * @return image to display in view
	 */
	public BufferedImage render() {

		if ( mRenderAsMessage )
			return super.render();

		if ( !isComplete() )
			return null;

		BufferedImage mainImage = getMainImage();
		BufferedImage auxImage = getAuxImage();
		BufferedImage imageToDraw = null;
		
		if( mainImage == null || auxImage == null )
			return imageToDraw;

		/**
		 * Find the location for drawing both images based on their drag offsets.
		 */

		int xCorrectionGap = 0;
		int yCorrectionGap = 0;

		int imageWidth = 0;
		int imageHeight = 0;
		
		// In top-to-bottom layout the canvas is as wide as the wider of the two offset images and
		// as tall as both stacked; in left-to-right it is as wide as both side by side and as tall
		// as the taller. Example: main 400x300 at offset 0, aux 500x100 at offset 0, stacked,
		// gives a 500x400 canvas.
		if ( mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM ) {
			// Centering writes mAuxImageXoffset, so it persists into later renders and into
			// getAuxImage; it only applies when the main image is wider, otherwise the existing
			// offset is kept. Example: main 600 wide, aux 400 wide gives offset 100.
			if ( centerAuxImage() && mainImage.getWidth() > auxImage.getWidth() ) {
				// center the aux image over the main view
				mAuxImageXoffset = (mainImage.getWidth() - auxImage.getWidth()) / 2;
			}
			
			int prevWidth = mainImage.getWidth() + mMainImageXoffset;
			int auxWidth = auxImage.getWidth() + mAuxImageXoffset;
			int prevHeight = mainImage.getHeight() + mMainImageYoffset;
			int auxHeight = auxImage.getHeight() + mAuxImageYoffset;

			imageWidth = Math.max(prevWidth, auxWidth);
			imageHeight = prevHeight + auxHeight;
			
			// horizontal gap by which the aux image extends beyond the main image
			xCorrectionGap = Math.max((auxWidth - prevWidth), 0);
		} else {
			if ( centerAuxImage() && mainImage.getHeight() > auxImage.getHeight() ) {
				// center the aux image beside the main view
				mAuxImageYoffset = (mainImage.getHeight() - auxImage.getHeight()) / 2;
			}
				
			int prevWidth = mainImage.getWidth() + mMainImageXoffset;
			int auxWidth = auxImage.getWidth() + mAuxImageXoffset;
			int prevHeight =  mainImage.getHeight() + mMainImageYoffset;
			int auxHeight = auxImage.getHeight() + mAuxImageYoffset;

			imageWidth = prevWidth + auxWidth;
			imageHeight = Math.max(prevHeight, auxHeight);
			
			// vertical gap by which the aux image extends beyond the main image
			yCorrectionGap = Math.max((auxHeight - prevHeight), 0);
		}

		// The canvas takes the main image's type, so the aux image is converted to that type when
		// drawn.
		imageToDraw = new BufferedImage(imageWidth, imageHeight, mainImage.getType());
		imageToDraw.createGraphics().drawImage(mainImage, mMainImageXoffset, mMainImageYoffset, null);
		
		// First fill covers the strip beside the main image where the aux image extends past it
		// (width xCorrectionGap when stacked, height yCorrectionGap when side by side); with a
		// zero gap nothing is filled.
		int xFillRectStart = (mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM) ? mainImage.getWidth() : 0;
		int yFillRectStart = (mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM) ? 0 : mainImage.getHeight();
		int widthToFill = (mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM) ? xCorrectionGap : mainImage.getWidth();
		int heightToFill = (mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM) ? mainImage.getHeight() : yCorrectionGap;
		
		imageToDraw.createGraphics().fillRect(xFillRectStart, yFillRectStart, widthToFill, heightToFill);
		
		// Second fill covers the leading margin before the aux image created by its offset
		// (mAuxImageXoffset or mAuxImageYoffset).
		xFillRectStart = (mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM) ? 0 : mainImage.getWidth();
		yFillRectStart = (mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM) ? mainImage.getHeight() : 0;
		widthToFill = (mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM) ? mAuxImageXoffset : auxImage.getWidth();
		heightToFill = (mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM) ? auxImage.getHeight() : mAuxImageYoffset;
		
		imageToDraw.createGraphics().fillRect(xFillRectStart, yFillRectStart, widthToFill, heightToFill);
		
		// The aux image is placed after the main image along the split axis, shifted by its own
		// offset, without adding the main image's drag offset.
		imageToDraw.createGraphics().drawImage(auxImage,
				(mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM) ? mAuxImageXoffset : mainImage.getWidth(),
				(mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM) ? mAuxImageYoffset + mainImage.getHeight() : mAuxImageYoffset,
				null);

		// Third fill covers the trailing margin after the aux image up to the main image's extent;
		// when the aux image is as large as or larger than the main image this width or height is
		// zero or negative and nothing is drawn.
		xFillRectStart = (mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM) ? mAuxImageXoffset + auxImage.getWidth() : mainImage.getWidth();
		yFillRectStart = (mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM) ? mainImage.getHeight() : mAuxImageYoffset + auxImage.getHeight();
		widthToFill = (mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM) ? (mainImage.getWidth() - (mAuxImageXoffset + auxImage.getWidth())) : auxImage.getWidth();
		heightToFill = (mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM) ? auxImage.getHeight() : (mainImage.getHeight() - (mAuxImageYoffset + auxImage.getHeight()));
		
		imageToDraw.createGraphics().fillRect(xFillRectStart, yFillRectStart, widthToFill, heightToFill);

		return imageToDraw;
	}
	
	/**
	 * A hook used by subclasses to customize rendering of the aux image
	 * 
	 * @return true if the aux image is to be centered relative to the main visualization in the layout used for render()
	 */
	protected boolean centerAuxImage() {
		return false;
	}
	
	/**
	 * Getter for VDP data vdp of the auxiliary image
	 *
	 * @return VDP data property of the AUXILIARY image
	 */
	public ByteBuffer getAuxiliaryVDPData() {
		return mAuxVDPData;
	}

	/**
	 * Adds an XML structure for this JsonInteractiveItem to element
	 *
	 * @param node element to modify by adding new child element
	 */
	public Element createXMLElement(Element node)
	{
		if (node == null)
			return null;

		// The superclass builds the item element; the split attributes are added to its
		// "interactiveJSON" child, and are skipped when that child is absent.
		Element outputItem = super.createXMLElement(node);

		NodeList outputVDP = outputItem.getElementsByTagName("interactiveJSON");
		if (outputVDP.getLength() > 0)
		{
			Element table = (Element) outputVDP.item(0);
			table.setAttribute("orientation", Integer.toString(mOrientation));
			// mMainVisualizationProportion is written unboxed by Double.toString, so it must not
			// be null here.
			table.setAttribute("mainVisualizationProportion", Double.toString(mMainVisualizationProportion));
			table.setAttribute("auxZoomLevel", Integer.toString(mAuxZoomLevel));

			double[][] auxViewport = this.getAuxViewport();
			table.setAttribute("vpzAuxScaleLowerX", Double.toString(auxViewport[0][0]));
			table.setAttribute("vpzAuxScaleUpperX", Double.toString(auxViewport[0][1]));
			table.setAttribute("vpzAuxScaleLowerY", Double.toString(auxViewport[1][0]));
			table.setAttribute("vpzAuxScaleUpperY", Double.toString(auxViewport[1][1]));
		}

		node.appendChild(outputItem);

		return outputItem;
	}

	/**
	 * Updates object based on XML stored in an XML file. The values are read from the child of node
	 * named "interactiveJSON" that was written by createXMLElement(Element).
	 *
	 * @param node procedure node
	 * @param documentAggregator aggregator used to look up the child element
	 */
	public void restoreFromXMLElement(Element node, ProcedureAggregator documentAggregator)
	{
		// Split attributes are restored before the superclass state; each attribute missing or
		// empty keeps the current value, except the viewport.
		Element table = documentAggregator.getChildByTag(node, "interactiveJSON");
		if (table != null) {
			String valString = table.getAttribute("orientation");
			if (valString.length() != 0)
				mOrientation = Integer.valueOf(valString);

			valString = table.getAttribute("mainVisualizationProportion");
			if (valString.length() != 0)
				mMainVisualizationProportion = Double.valueOf(valString);

			valString = table.getAttribute("auxZoomLevel");
			if (valString.length() != 0)
				mAuxZoomLevel = Integer.valueOf(valString);

			// The viewport is rebuilt from scratch, so any bound whose attribute is missing
			// becomes 0 rather than keeping its earlier value; with all four missing the viewport
			// becomes all zeros instead of the 0..1 default.
			double[][] viewport = new double[2][2];

			valString = table.getAttribute("vpzAuxScaleLowerX");
			if (valString.length() != 0)
				viewport[0][0] = Double.valueOf(valString);

			valString = table.getAttribute("vpzAuxScaleUpperX");
			if (valString.length() != 0)
				viewport[0][1] = Double.valueOf(valString);

			valString = table.getAttribute("vpzAuxScaleLowerY");
			if (valString.length() != 0)
				viewport[1][0] = Double.valueOf(valString);

			valString = table.getAttribute("vpzAuxScaleUpperY");
			if (valString.length() != 0)
				viewport[1][1] = Double.valueOf(valString);

			setAuxViewport(viewport);
		}

		super.restoreFromXMLElement(node, documentAggregator);
	}

	@Override
	public boolean serialize(IDataStream stream)
	{
		// The superclass fields come first in the stream; the order below (orientation,
		// proportion, zoom, then viewport x lower, x upper, y lower, y upper) must be identical
		// for storing and loading.
		if (!super.serialize(stream))
			return false;

		if (stream.isStoring())
		{
			OutputDataStream outStream = (OutputDataStream)stream;

			outStream.process(mOrientation);
			// Unboxing throws if the proportion was set to null.
			outStream.process(mMainVisualizationProportion.doubleValue());
			outStream.process(mAuxZoomLevel);

			double[][] auxViewport = this.getAuxViewport();
			outStream.process(auxViewport[0][0]);
			outStream.process(auxViewport[0][1]);
			outStream.process(auxViewport[1][0]);
			outStream.process(auxViewport[1][1]);
		}
		else
		{
			// Any stream that is not storing is assumed to be an InputDataStream.
			InputDataStream inStream = (InputDataStream)stream;

			mOrientation = inStream.retrieveInt();
			mMainVisualizationProportion = inStream.retrieveDouble();
			mAuxZoomLevel = inStream.retrieveInt();

			double[][] viewport = new double[2][2];
			viewport[0][0] = inStream.retrieveDouble();
			viewport[0][1] = inStream.retrieveDouble();
			viewport[1][0] = inStream.retrieveDouble();
			viewport[1][1] = inStream.retrieveDouble();
			setAuxViewport(viewport);
		}

		return true;
	}

	/**
	 * Getter for mMainVisualizationProportion
	 * @return mMainVisualizationProportion
	 */
	public Double getMainVisualizationProportion() {
		return mMainVisualizationProportion;
	}

	/**
	 * Getter for auxiliary visualization proportion
	 * @return 1 minus mMainVisualizationProportion
	 */
	public Double getAuxVisualizationProportion() {
		// The aux share is the complement of the main share, so both always sum to 1 even if the
		// main share lies outside 0..1.
		return (1D - mMainVisualizationProportion);
	}

	/**
	 * Utility to calculate the dimension to use for rendering the main visualization for the given dimension (width or height) 
	 * @param dimension the given dimension for either width or height, whichever pertains to the orientation
	 * @return the max of zero and the calculated dimension to assign to the main part of the layout
	 */
	public int calculateMainVisualizationProportion(int dimension) {
		// The divider allowance is subtracted from each side and the result is clamped at 0 and
		// truncated. Example: 400 pixels at proportion 0.5 with factor 5 gives 195 for the main
		// part and 195 for the aux part.
		return (int)Math.max((dimension * getMainVisualizationProportion()) - mSpliterDividerFudgeFactor, 0.0);
	}

	/**
	 * Utility to calculate the dimension to use for rendering the auxiliary visualization for the given dimension (width or height) 
	 * @param dimension the given dimension for either width or height, whichever pertains to the orientation
	 * @return the max of zero and the calculated dimension to assign to the auxiliary part of the layout
	 */
	public int calculateAuxVisualizationProportion(int dimension) {
		return (int)Math.max((dimension * getAuxVisualizationProportion()) - mSpliterDividerFudgeFactor, 0.0);
	}
	
	@Override
	public void setZoomLevel(boolean bMainItem, int zoomLevel)
	{
		if (bMainItem) 
			setMainZoomLevel(zoomLevel);
		else
			setAuxZoomLevel(zoomLevel);
	}

	@Override
	public void setViewport(boolean bMainItem, double[][] viewport)
	{
		if (bMainItem) 
			setMainViewport(viewport);
		else
			setAuxViewport(viewport);
	}
	
	public int getAuxZoomLevel() {
		return mAuxZoomLevel;
	}

	public void setAuxZoomLevel(int auxZoomLevel) {
		this.mAuxZoomLevel = auxZoomLevel;
	}

	public double[][] getAuxViewport() {
		return mAuxViewport;
	}

	/**
	 * The array is stored, not copied, so later changes by the caller show up in this item.
	 */
	public void setAuxViewport(double[][] auxViewport) {
		this.mAuxViewport = auxViewport;
	}

	/**
	 * This is used to account for the divider width when rendering images
	 * @param dividerFudgeFactor defaults to 5
	 */
	public void setDividerFudgeFactor(int dividerFudgeFactor) {
		this.mSpliterDividerFudgeFactor = dividerFudgeFactor;
	}

	/**
	 * Setter for mMainVisualizationProportion
	 * @param mainVisualizationProportion scalar value in the range 0...1 for the position of the split between the two visualizations when rendered
	 */
	public void setMainVisualizationProportion(Double mainVisualizationProportion) {
		this.mMainVisualizationProportion = mainVisualizationProportion;
	}

	/**
	 * Special case necessary for printing of JsonSplitInteractiveItem
	 */
	@Override
	public List<BufferedImage> getVisibleViews() {
		
		// Render if necessary
		if (mMainImage == null || mAuxiliaryImage == null)
			render();
		
		// The list holds the cached images, which can still be null if rendering could not produce
		// them.
		return Arrays.asList(mMainImage, mAuxiliaryImage);
	}

	/**
	 * Special case necessary for printing of JsonSplitInteractiveItem
	 */
	@Override
	public List<AView> getAllViews() {
		
		List<AView> list = new ArrayList<AView>();
		
        // The original VDP data holds a root JSON object whose items "1" and "2" are the chart and
        // tree views; each present one is rendered at the item size, else the preferred main size,
        // else 700x500.
        InputStream is = TableImager.getProperInputStream(mOriginalVDPData.array());
        
        try {

        	OutputVisComponentImpl tableVisComponent = new OutputVisComponentImpl();
        	tableVisComponent.setLocale(mLocale);
        
        	JSONObject rootObject = JSONObject.parse( is );
            JSONObject chartObject = (JSONObject)BasicFactory.getItem(rootObject, "1");
            JSONObject treeObject = (JSONObject)BasicFactory.getItem(rootObject, "2");
            
            if ( chartObject != null ) {
            	 VisControl visControl = new VisControl( this, "" );
            	 tableVisComponent.setViewStatJSON( chartObject );
            	 tableVisComponent.setViewDataModelJSON(mDataModelJson);
            	// Views are shown with no actions, so any actions applied to the live aux view are
            	// not reflected in these images.
            	List<JSONObject> auxActionsList = new ArrayList<JSONObject>();
            	tableVisComponent.showView( auxActionsList );
            	int width = mWidth > 0 ? mWidth : ( mPreferredMainWidth > 0 ? mPreferredMainWidth : 700 );
            	int height = mHeight > 0 ? mHeight : ( mPreferredMainHeight > 0 ? mPreferredMainHeight : 500 );
            	JSONObject vdpData = OutputVisComponentUtil.exportComponentViewAsVisSpec( visControl, tableVisComponent, width, height );
            	visControl.setSpecification( vdpData );
            	BufferedImage image = (BufferedImage)visControl.makeImage();

            	list.add(new AView(vdpData, image));
            }

            if ( treeObject != null ) {
	            VisControl visControl = new VisControl( this, "" );
   	        	tableVisComponent.setViewStatJSON( treeObject );
        	 	tableVisComponent.setViewDataModelJSON(mDataModelJson);
	        	List<JSONObject> auxActionsList = new ArrayList<JSONObject>();
	        	tableVisComponent.showView( auxActionsList );
	        	int width = mWidth > 0 ? mWidth : ( mPreferredMainWidth > 0 ? mPreferredMainWidth : 700 );
            	int height = mHeight > 0 ? mHeight : ( mPreferredMainHeight > 0 ? mPreferredMainHeight : 500 );
	        	JSONObject vdpData = OutputVisComponentUtil.exportComponentViewAsVisSpec( visControl, tableVisComponent, width, height );
	        	visControl.setSpecification( vdpData );
	        	BufferedImage image = (BufferedImage)visControl.makeImage();

	        	list.add(new AView(vdpData, image));
            }
            
        } catch (Exception e) {
			e.printStackTrace();
		}

		return list;
	}
	
	/**
	 * Updates the main VDP data, sized by the orientation and the main visualization proportion
	 */
	protected void updateMainVDPData() {
		
		if ( mRenderAsMessage )
			return;
		
		try
		{
			int width;
			int height;

			// The split dimension (height when stacked, width when side by side) is cut to the
			// main share; the other keeps the full size. A non-positive size falls back to the
			// preferred main size.
			if ( mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM ){
				width = mWidth > 0 ? mWidth : mPreferredMainWidth;
				height = mHeight > 0 ? calculateMainVisualizationProportion(mHeight) : mPreferredMainHeight;
			} else {
				width = mWidth > 0 ? calculateMainVisualizationProportion(mWidth) : mPreferredMainWidth;
				height = mHeight > 0 ? mHeight : mPreferredMainHeight;
			}

			// A fresh VisControl is created each time; it is the one getMainImage renders with.
			mMainVisControl = new VisControl(null, null);
			JSONObject vdpData = OutputVisComponentUtil.exportComponentViewAsVisSpec( mMainVisControl, mVisCompMain, width, height );

			ByteArrayOutputStream localOutputStream = new ByteArrayOutputStream();
			vdpData.serialize(localOutputStream);
			
			mMainVDPData = ByteBuffer.wrap(localOutputStream.toByteArray());;
		}
		catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Updates the auxiliary VDP data from mVisCompAux
	 */
	protected void updateAuxiliaryVDPData() {
		try
		{
			int width;
			int height;

			// Same sizing as the main data, but using the aux share and the preferred aux size.
			if ( mOrientation == ID_ORIENTATION_TOP_TO_BOTTOM ){
				width = mWidth > 0 ? mWidth : mPreferredAuxWidth;
				height = mHeight > 0 ? calculateAuxVisualizationProportion(mHeight) : mPreferredAuxHeight;
			} else {
				width = mWidth > 0 ? calculateAuxVisualizationProportion(mWidth) : mPreferredAuxWidth;
				height = mHeight > 0 ? mHeight : mPreferredAuxHeight;
			}

			// This VisControl replaces the earlier one and is what getAuxImage later renders with.
			mAuxVisControl = new VisControl(null, null);
			JSONObject vdpData = OutputVisComponentUtil.exportComponentViewAsVisSpec( mAuxVisControl, mVisCompAux, width, height );

			ByteArrayOutputStream localOutputStream = new ByteArrayOutputStream();
			vdpData.serialize(localOutputStream);
			
			mAuxVDPData = ByteBuffer.wrap(localOutputStream.toByteArray());;
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sets action for an auxiliary view and update its VDPData
	 */
	public void performActionOnAux(String actionID, JSONObject actionVal) {
		setActionsOnAux(actionID, actionVal);
		updateAuxiliaryVDPData();
	}

	/**
	 * Sets action for an auxiliary view
	 */
	protected void setActionsOnAux( String actionName, JSONObject actionParam ) {
		// A new list replaces the previous actions, so only the latest action is kept; a null
		// parameter clears all aux actions.
		List<JSONObject> actionList = new ArrayList<JSONObject>();
		if ( actionParam != null ) {
			JSONObject action = new JSONObject();
			action.put( "id", actionName );
			action.put( "param", actionParam );
			actionList.add( action );
		}
		mAuxActionJSONList = actionList;
		// Requires mVisCompAux to be set beforehand.
		mVisCompAux.showView( actionList );
	}

	public List<JSONObject> getAuxActionsList() {
		return this.mAuxActionJSONList;
	}

	public void setAuxActionsList( List<JSONObject> list ) {
		this.mAuxActionJSONList = list;
	}
	
	public OutputVisComponent getAuxiliaryVisComponent() {
		return this.mVisCompAux;
	}

	public void setAuxiliaryVisComponent( OutputVisComponent comp, JSONObject stat ) {
		this.mVisCompAux = comp;
		// The stat and data model must be set before showView, and the VDP data is rebuilt at once
		// for the current size.
		this.mVisCompAux.setViewStatJSON( stat );
		this.mVisCompAux.setViewDataModelJSON(mDataModelJson);
		this.mVisCompAux.showView( new ArrayList<JSONObject>() );
		updateAuxiliaryVDPData();
	}
	
	public void setWidth(int width) {
		// Written here and again by the superclass so the size is in place before the aux data is
		// rebuilt.
		mWidth = width;
		super.setWidth(width);
		updateAuxiliaryVDPData(); // In case auxiliary vis data was generated before width was known
	}

	@Override
	public void setHeight(int height) {
		mHeight = height;
		super.setHeight(height);
		updateAuxiliaryVDPData(); // In case auxiliary vis data was generated before height was known
	}

	/**
	 * Renders the auxiliary image from the auxiliary VDP data.
	 */
	public BufferedImage getAuxImage() {
		
		// In message mode the whole item is rendered as the message image instead of the aux view.
		if ( mRenderAsMessage )
			return super.render();

		if ( !isComplete() )
			return null;

		// The buffer position is reset, though the bytes are read through array() from the start.
		if (mAuxVDPData != null)
			mAuxVDPData.rewind();

		BufferedImage image = null;
		try {
			InputStream is = TableImager.getProperInputStream(mAuxVDPData.array());
			
			JSONObject rootObject = JSONObject.parse( is );
			mAuxVisControl.setSpecification( rootObject );

			// The stored aux viewport is applied only when zoom is supported, and only after the
			// specification is set.
			if ( isZoomSupported() )
				mAuxVisControl.getInteractivity().getViewportZoom().setViewport( getAuxViewport() );

			image = (BufferedImage)mAuxVisControl.makeImage();
			is.close();
			mAuxiliaryImage = image;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		/**
		 * Draw the rendered image at the drag offsets.
		 */
		BufferedImage imageToDraw = new BufferedImage(image.getWidth(), image.getHeight(), image.getType());
		// The copy is shifted by the main image's drag offsets, and anything moved past the edge
		// is cropped because the copy keeps the rendered size.
		imageToDraw.createGraphics().drawImage(image,
				mMainImageXoffset,
				mMainImageYoffset,
				null);

		return imageToDraw;
	}
	
	public void updateVisComp() {
		
		if (mVisCompMain != null) {
			// Rebuilds each part only when its component exists; a part without a component keeps
			// its old VDP data.
			mVisCompMain.showView(new ArrayList<JSONObject>());	// Just enough to update the visComp. The VisControl will be updated in the image getters
			updateMainVDPData();
		}
		if (mVisCompAux != null) {
			mVisCompAux.showView(new ArrayList<JSONObject>());	// Just enough to update the visComp. The VisControl will be updated in the image getters
			updateAuxiliaryVDPData();
		}
	}

	/**
	 * @see com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem#getTableAsMessageImage(String)
	 */
	protected BufferedImage getTableAsMessageImage(String key) {

		final int MESSAGE_TEXT_SIZE = 25;
		
		setMessageToRender(mResBundle.getString(key));

		// The message area is given a fixed 50-pixel height, which also stays as the preferred aux
		// height afterwards.
		mPreferredAuxHeight = 50;

		// In this case the auxiliary part of the table that displays messages is of mPreferredAuxHeight and mPreferredAuxWidth
		return renderMessageAsImage(mPreferredAuxWidth, mPreferredAuxHeight, MESSAGE_TEXT_SIZE);
	}

}
