/*
 * Holds one chart or graphboard output item: its ViZml specification (the inherited mXML buffer),
 * its variable data (VDP), and the map, csv, image and chart-service data used when it is drawn
 * elsewhere. ViZml and data arrive through notifyCompleteViZml and notifyCompleteVDP, after which
 * isComplete lets render build a Visualization through VizCache and draw it with ChartImager.
 * Width and height come lazily from a first render, and setWidth/setHeight re-render.
 * setCompressedXML drops the cached chart adapter and VizCache entry so both rebuild from new
 * ViZml. serialize writes and reads the chart flag and VDP bytes after the base item's fields in
 * one fixed order.
 */
package com.qualara.java_client.core.documents.output.chart;

import com.qualara.charteditor.ChartImager;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.output.IVDPListener;
import com.qualara.java_client.core.documents.output.IVariableDataProcessor;
import com.qualara.java_client.core.documents.output.IViZmlContainer;
import com.qualara.java_client.core.documents.output.IViZmlListener;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartIdentifier;
import com.qualara.java_client.core.documents.output.chart.graphservice.adapter.IChartAdapter;
import com.qualara.java_client.core.script.base.options.ChartsOptions;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.vis.Visualization;
import com.qualara.vis.action.general.SetVisualizationMaximumSizeAction;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.SpecificationChangeEvent;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationInterruptedException;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.dimension.DimensionSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.interaction.AnimationSpecification;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Output item that listens for its own ViZml and VDP to finish arriving; both listener callbacks
 * store what arrived and then unregister it from OutputManager.
 */
public class ChartItem extends OutputItem implements IViZmlListener, IVDPListener 
{
	/**
	 * Chart data bytes; rewound before every use because the renderers and the adapter read from
	 * its current position.
	 */
	private ByteBuffer	mVDPData;
	/**
	 * True when no separate data block is expected, either because the ViZml reported VDP id 0 or
	 * setVDPData(null) ran; it lets isComplete pass without mVDPData and leaves the dataPath
	 * element out of createXMLElement.
	 */
	protected boolean	mVDPInternal;
	/**
	 * Written as the VDPId attribute of the exported graph element; starts at 1.
	 */
	private long		mVDPid;
	/**
	 * Joined onto the file prefix in createXMLElement, so it becomes part of the exported data and
	 * ViZml file names.
	 */
	private String		mVizSourceId;
	/**
	 * Stored and returned only; nothing in this class reads it.
	 */
	private boolean 	mDataLinkState;
	/**
	 * True for a chart, false for a graphboard; picks the item type, the serialized flag, the
	 * exported editor name and whether render may shrink the item.
	 */
	private boolean 	mIsChart;
	/**
	 * Set once render has shrunk an oversized graphboard, so that shrink runs at most once per
	 * item.
	 */
	private boolean 	mGraphboardResized = false;
	
	/**
	 * Animation detached from the spec in render, kept so callers can get it back through
	 * getCachedAnimationSpec.
	 */
	private AnimationSpecification mCachedAnimationSpec;
	
	// image of a chart drawn by the chart service, and the map/csv data a graphboard refers to
	private ByteBuffer	mImageData;
	/**
	 * Id of the VDP carrying the main map; notifyCompleteVDP stores a VDP with this id in
	 * mMainMapData instead of the chart data.
	 */
	private Long		mDataMapId;
	private String		mDataMapURI;
	private ByteBuffer	mMainMapData;
	/**
	 * Id of the VDP carrying the reference map; a VDP with this id goes to mRefMapData, unless it
	 * also equals mDataMapId, which is checked first.
	 */
	private Long		mRefMapId;
	private String		mRefMapURI;
	private ByteBuffer	mRefMapData;
	private String		mCsvFileIdsStr;
	private String		mCsvFileNamesStr;
	/**
	 * Filled by notifyCompleteVDP for ids listed in mCsvFileIdsStr and emptied when that list is
	 * set to null; final, so getCsvFileDataMap hands out this same live map.
	 */
	private final Map<Long, ByteBuffer> mCsvFileDataMap = new HashMap<Long, ByteBuffer>();
	/**
	 * Built lazily by getChartAdapter and cleared by setCompressedXML.
	 */
	private IChartAdapter mChartAdapter;
	/**
	 * Last result of parseDomFromXml, read by getChartTitle; null until parsed or after a failed
	 * parse.
	 */
	private Document	mDom;
	private int			mBase64DisplayHeight;
	
	/** Name of the HTML image map that renderImageMap writes and exported img tags refer to. */
	private static final String sIMAGE_MAP_NAME = "imagemap";
	
	/**
	 * Starts as a chart with an empty source id, VDP id 1, data link on, and chart data expected
	 * from a separate VDP.
	 */
	public ChartItem()
	{
		mVizSourceId="";
		mVDPInternal = false;
		mVDPid = 1;
		mDataLinkState = true;
		mIsChart = true;
	}
	
	/**
	 * A width of zero or less means not yet sized; setItemSize renders once to find it, and if
	 * that render fails the width stays 0 so the next call tries again.
	 */
	public int getWidth()
	{
		if (super.getWidth() <= 0)
			setItemSize();
		
		return super.getWidth();
	}

	public int getHeight() 
	{
		if (super.getHeight() <= 0)
			setItemSize();

		return super.getHeight();
	}

	public void setWidth(int mWidth) 
	{
		// Sizes the item first when either side is still 0, so setting one side does not leave the
		// other unmeasured.
		if (super.getHeight() == 0 || super.getWidth() == 0)
			setItemSize();
		
		super.setWidth(mWidth);
		
		// Re-renders at the new size; the returned image is not kept here.
		render(false);
	}

	public void setHeight(int mHeight) 
	{
		if (super.getHeight() == 0 || super.getWidth() == 0)
			setItemSize();

		super.setHeight(mHeight);
		
		render(false);
	}
	
	/**
	 * Sets both sides without sizing or rendering, unlike setWidth and setHeight.
	 */
	public void setChartSize(int width, int height) {
		super.setWidth(width);
		super.setHeight(height);
	}	

	public String getItemTypeString()
	{
		return "Chart";
	}
	
	public ByteBuffer getVDPData()
	{
		return mVDPData;
	}
	
	public void setVDPData(ByteBuffer data)
	{
		mVDPData = data;
		// A null buffer marks the data as internal; a non-null one leaves the flag as it was,
		// since only notifyCompleteVDP clears it.
		if (data == null)
			mVDPInternal = true;
	}
	
	public OutputItemType getType () {
	    return mIsChart ? OutputItemType.CHART : OutputItemType.GRAPHBOARD;
	}
	
	public void destroy()
	{
	    super.destroy();
	    mVDPData = null;
	}
	
	/**
	 * Complete once the ViZml is present and the data is either present or marked internal; render
	 * and renderImageMap return null otherwise.
	 */
	public boolean isComplete() {
        if (mXML != null && (mVDPData != null || mVDPInternal) ) 
            return true;
        else 
            return false;
	}
	

	public BufferedImage render() {
        return render( false );
	}
	
	public BufferedImage render( boolean draft )
	{
		ChartImager	chartImager;
		BufferedImage	img;
		
		if (!isComplete()) return null;
		img=null;
		chartImager = new ChartImager();
		// Both buffers are rewound so the cache and imager read them from the start even after
		// earlier renders.
		mXML.rewind();
		if (mVDPData != null)
			mVDPData.rewind();
		
		try {
			Visualization viz = VizCache.getCache().getVisualization( this );
		    VizDataProcessor dp = VizCache.getCache().getDataReader( this );
		    
		    // Aligns relabel values with the data's text for the same numbers before anything is
		    // drawn.
		    updateRelabelFromValues( viz, dp );
		    
		    VisualizationSpecification vizSpec = viz.getSpecification();
		    // Natural width measured with an antialiased font context without fractional metrics.
		    int idealWidth = viz.getOutputWidth( new FontRenderContext( null, true, false ) );
		    // Shrinks a graphboard once when it is wider than 700 px, has no "membershipData"
		    // source and at most two dimensions; the maximum height follows the chart aspect
		    // ratio, so a ratio of 0.75 gives a 700 by 525 px limit.
		    if( isComplete() && !mIsChart && !mGraphboardResized && viz.getSource("membershipData") == null && idealWidth > 700 && vizSpec.findDescendantsOfType(DimensionSpecification.class).length <= 2 ) {
		        int targetWidth = 700;
		        mGraphboardResized = true;
		        SetVisualizationMaximumSizeAction mpa = new SetVisualizationMaximumSizeAction(new Length(targetWidth, UnitType.PX), new Length((float) (targetWidth*Double.valueOf(ChartsOptions.getAspectRatio())), UnitType.PX));
		        mpa.modifyWhole( viz.getSpecification() );
		        StringWriter specWriter = new StringWriter();
                viz.getSpecification().writeXml( specWriter );
                // The resized spec is stored as the item's ViZml as UTF-8 text, which also drops
                // the chart adapter and this item's VizCache entry.
                setCompressedXML( ByteBuffer.wrap(specWriter.toString().getBytes( "UTF-8" ) ) );
		    
		        if( vizSpec.findDescendantsOfType(AnimationSpecification.class).length == 0 ) { // not animated
        		    // reload
                    Graphboard graphEditor = new Graphboard();
                    // The spec text is rebuilt with ChartImager and loaded into a fresh Graphboard
                    // with its undo history cleared, and that editor's visualization replaces viz
                    // for drawing.
                    String specString = chartImager.getVizString( viz, dp, 500, 500 );
                    graphEditor.getModel().setBase( specString, true );
                    graphEditor.getModel().clearUndo();
			    
                    // edit
                    viz = graphEditor.getVisualizationComponent().getVisualization();
		        }
		    }
		    
		    // Searches vizSpec, the spec taken before any Graphboard reload above.
		    AnimationSpecification[] anims = vizSpec.findDescendantsOfType( AnimationSpecification.class );
            if( anims.length > 0 ) {
                for( AnimationSpecification a : anims ) {
                    if( a.getStart() == null && a.getEnd() == null ) {
                        // An animation without start and end is cached and detached from its
                        // parent, and the spec is then told to redraw. getCachedAnimationSpec
                        // returns the last one detached.
                        mCachedAnimationSpec = a;
                        mCachedAnimationSpec.getParent().remove( mCachedAnimationSpec );
                    }
                }
                // Fired whenever the spec has animations, whether or not any were detached.
                vizSpec.fireSpecificationChangedEvent( new SpecificationChangeEvent( this, "redraw chart" ));
            }	        		    
	        
	        // mWidth and mHeight can both be 0 here when called from setItemSize.
	        img = chartImager.render(viz, dp, mWidth, mHeight, draft);	    
            ComponentState.trace("ChartItem.render(): " + getProcedureName() + " - " + getDescription() + ": rendered image");
		}
		catch (VisualizationInterruptedException e) {
		  // Interruptions are only traced, so the method returns null.
		  ComponentState.trace("ChartItem.render(): " + getProcedureName() + " - " + getDescription() + ": rendering interrupted");
		}
		catch (InterruptedException e) {
		  ComponentState.trace("ChartItem.render(): " + getProcedureName() + " - " + getDescription() + ": rendering interrupted");
		}
		catch (Exception e) {
		  // An exception caused by running out of memory gets the same handling as an
		  // OutOfMemoryError below; any other exception is only printed and the method returns
		  // null.
		  e.printStackTrace();
	      if (e.getCause() instanceof OutOfMemoryError) {
		    System.gc();
		    ComponentState.trace("ChartItem.render(): " + getProcedureName() + " - " + getDescription() + ": Out Of Memory");
            AppMgr.getAppMgr().handleOutOfMemoryCondition();
          }
		}
		catch (OutOfMemoryError e) {
		  System.gc();
		  ComponentState.trace("ChartItem.render(): " + getProcedureName() + " - " + getDescription() + ": Out Of Memory");
		  AppMgr.getAppMgr().handleOutOfMemoryCondition();
		}
		
		return img;
	}
	
	/**
	 * The base item's fields go first and a failure there returns false; the fields here follow as
	 * chart flag, byte count, bytes, and reading must mirror that order.
	 */
	public boolean serialize(IDataStream stream)
	{
		if (!super.serialize(stream))
			return false;
		
		if (stream.isStoring())
		{
			OutputDataStream ds = (OutputDataStream) stream;
			ds.process(mIsChart);
			if (mVDPData != null)
			{
				// Writes the buffer limit as the count, then the backing array.
				ds.process(mVDPData.limit());
				ds.process(mVDPData.array());	
			}
			else
				ds.process(0);
				
		}
		else
		{
			InputDataStream ds = (InputDataStream) stream;		
			mIsChart = ds.retrieveBoolean();
			int numBytes = ds.retrieveInt();
			// A count of 0 restores the internal-data state through setVDPData(null).
			if (numBytes > 0)
				mVDPData = ByteBuffer.wrap(ds.retrieveBytes(numBytes));
			else
				setVDPData(null);
		}
		
		return true;
	}
	
	/**
	 * Needs only the ViZml, not isComplete, so mVDPData may be null here; passes image type 0 and
	 * returns false when the imager throws.
	 */
	public boolean renderToFile(String filename)
	{
		ChartImager	chartImager;
		boolean rc;

		rc = false;
		if (mXML == null) return rc;
		chartImager = new ChartImager();
		
		if (mVDPData != null)
			mVDPData.rewind();

		try
		{
			rc = chartImager.RenderToFile(mXML.array(), mVDPData, filename, 0, mWidth, mHeight);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return rc;
	}
	
	public long getVDPid()
	{
		return mVDPid;
	}
	
	public void setVDPid(long pid)
	{
		mVDPid = pid;
	}
	
	public String getVizSourceId()
	{
		return mVizSourceId;
	}
	
	public void setVizSourceId(String Id)
	{
		mVizSourceId = Id;
	}
	
	public boolean getDataLinkState()
	{
		return mDataLinkState ;
	}
	
	public void setDataLinkState(boolean bLinkState)
	{
		mDataLinkState = bLinkState;
	}
	
	/**
	 * Zeroes the size before rendering; after a failed render both sides stay 0, so the getters
	 * keep retrying.
	 */
	private void setItemSize()
	{
		BufferedImage	img;
				
		mWidth = 0;
		mHeight = 0;
		img = render();
		if (img != null)
		{
		    mWidth = img.getWidth();
		    mHeight = img.getHeight();
		}
	}
	
	/**
	 * Builds a container element (alignment, visibility, optional page break, a label holding the
	 * description) with a vgr:graph child naming the data and ViZml files, and appends it to the
	 * parent; a null parent gives null.
	 */
	public Element createXMLElement(Element parentElement) {
	    if ( parentElement == null) return null;
	    
	    Document document = parentElement.getOwnerDocument();
	    Element spssElement = null;
	    try {
	          spssElement = document.createElement( "container");
	    	
	          String  visible = "visible";
	          if (!getVisible() )
	              visible = "hidden";
	          
	          spssElement.setAttribute( "text-align", getAlignment().toString().toLowerCase() );
	          spssElement.setAttribute( "visibility", visible );
	          
	          if( getPageBreak() )
                  spssElement.setAttribute( "page-break-before", "always" );
	  
	      // comment
	          Element commentElement = document.createElement( "label");
	          commentElement.appendChild( document.createTextNode( getDescription() ) );
	          spssElement.appendChild( commentElement );
	      
	      // image element
	          Element imageElement = document.createElement( "vgr:graph" );
	          imageElement.setAttribute( "VDPId", Long.toString(mVDPid) );
              imageElement.setAttribute( "ViZmlSource", mVizSourceId );
              imageElement.setAttribute( "commandName", getProcedureName() );
              if (mIsChart)
                  imageElement.setAttribute( "editor", "ChartEditor" );
              else
                  imageElement.setAttribute( "editor", "Graphboard" );                  

	          
              
              // With prefix "out1" and source id "s2", the files named below are
              // "out1_s2_chartData.bin" and "out1_s2_chart.xml".
              mFilePref = mFilePref + "_" + mVizSourceId;
	          
	          Element vDPId = null;
	          // Internal data has no file of its own, so no dataPath element is written.
	          if( !mVDPInternal ) {
              vDPId = document.createElement( "vtb:dataPath" );          	   
	            vDPId.appendChild( document.createTextNode( mFilePref + "_chartData.bin") );
	          }
	          
	          Element vizzmlId = document.createElement( "vtb:path" );
	          vizzmlId.appendChild( document.createTextNode( mFilePref + "_chart.xml" ) );

	              
	          spssElement.appendChild( imageElement );
	          if (vDPId != null)
	              imageElement.appendChild( vDPId );
	              
	          imageElement.appendChild( vizzmlId );              
	          
	      // append this element to the parent element
	          parentElement.appendChild( spssElement );
	    }
	    catch (Exception e) {
	      // Errors are printed, and the container may then be returned without having been
	      // appended.
	      e.printStackTrace();
	    }
	    return spssElement;
	}

	
	/**
	 * A VDP id of 0 in the container means no separate data block will arrive for this chart.
	 */
	public void notifyCompleteViZml(IViZmlContainer container)
	{
		mXML = container.getViZml();
		OutputManager.getOutputManager().removeViZml(container.getViZmlId());
		mVDPInternal = (container.getVDPId() == 0);
		
	}

	public void notifyCompleteVDP(IVariableDataProcessor container)
	{
		// map and csv data arrive as VDPs of their own; they are kept apart from the chart data
		long id = container.getVDPId();
		// The main map id is checked first, then the reference map id, then the csv id list; any
		// other id is the chart's own data, and every VDP is removed from OutputManager once
		// stored.
		if ((mDataMapId != null && mDataMapId.longValue() == id) || (mRefMapId != null && mRefMapId.longValue() == id)
				|| isCsvFileId(id)) {
			if (mDataMapId != null && mDataMapId.longValue() == id)
				mMainMapData = container.getData();
			else if (mRefMapId != null && mRefMapId.longValue() == id)
				mRefMapData = container.getData();
			else
				mCsvFileDataMap.put(id, container.getData());
			OutputManager.getOutputManager().removeVDP(id);
			return;
		}
		// Receiving chart data clears the internal flag, so isComplete now depends on this buffer.
		mVDPData = container.getData();
		OutputManager.getOutputManager().removeVDP(container.getVDPId());
		mVDPInternal = false;
	}
	
	public ISpssExportable.ExportItemType getExportItemType()
	{
		return ISpssExportable.ExportItemType.eImage;
	}
	public RenderedImage getExportRenderedImage()
	{
		return render();
	}
	
	/**
	 * Alignments other than Right and Center, Left included, give 0.
	 */
	public int getExportAlignment()
	{
		OutputItemAlignment	alignment;
		int				rc;
		
		// 0 = left, 1 = center, 2 = right
		rc = 0;
		alignment = getAlignment();
		if (alignment == OutputItemAlignment.Right)
			rc = 2;
		else if (alignment == OutputItemAlignment.Center)
			rc = 1;
		return rc;
	}

	public void setChartType(boolean bChart) 
	{	
		mIsChart = bChart;
	}

	/**
	 * Replacing the ViZml drops the adapter and this item's VizCache entry, so the next render or
	 * getChartAdapter builds from the new text.
	 */
	@Override
	public void setCompressedXML( ByteBuffer compressedXML ) 
	{
	    mXML = compressedXML;
	    mChartAdapter = null;
        VizCache.getCache().clearItem( getId() );
	}
	
	public boolean isVDPInternal() {
	    return mVDPInternal;
	}

    public AnimationSpecification getCachedAnimationSpec() {
        return mCachedAnimationSpec;
    }

    public void setCachedAnimationSpec( AnimationSpecification cachedAnimationSpec ) {
        this.mCachedAnimationSpec = cachedAnimationSpec;
    }
    
    /**
     * For categorical source variables whose first relabel sits in a FormatSpecification with
     * use-scientific set, rewrites each relabel's from value to the text the first data source
     * uses for the same number.
     */
    @SuppressWarnings("unchecked")
    private void updateRelabelFromValues( Visualization viz, VizDataProcessor dp ) {
        // Without a data reader nothing is changed.
        if( dp == null )
            return;
        
        VisualizationSpecification vizSpec = viz.getSpecification();
        Collection<VariableSpecification> variables = Arrays.asList(vizSpec.getVariableSpecifications());
        for( VariableSpecification spec : variables ) {
            if( spec instanceof SourceVariableSpecification && spec.getCategorical() == Boolean.TRUE ) {
                SourceVariableSpecification sourceSpec = (SourceVariableSpecification)spec;
                String sourceName = sourceSpec.getSourceName();
                
                Collection<? extends VizDataSource> sources = dp.getSources();
                if( sources.size() > 0 ) {
                    
                    RelabelSpecification[] relabels = sourceSpec.findDescendantsOfType(RelabelSpecification.class);
                    if( relabels.length > 0 ) {
                        Specification parent = relabels[0].getParent();
                        if( parent instanceof FormatSpecification && ((FormatSpecification)parent).getUseScientific() != null ) {
                            // Only the first data source is read, whatever the variable's source
                            // name.
                            VizDataSource source = sources.iterator().next();
                            String[] relabelValues = source.getDoubleColumnAsString( sourceName );
                            Set<String> words = new HashSet<String>(Arrays.asList(relabelValues));
                            
                            // A value that does not parse as a number ends the loop; relabels not
                            // yet visited keep their values.
                            try {
                                // match each relabel's value to the data's string form of the same number
                                for( RelabelSpecification relabel : relabels ) {
                                    String from = relabel.getFrom();
                                    // Example: from "1.0" and data value "1" parse to equal
                                    // doubles, so from becomes "1"; with several equal matches the
                                    // last one the set yields wins.
                                    for( String s : words )
                                        if( Double.valueOf(s).equals( Double.valueOf(from)) )
                                            relabel.setFrom(s);
                                }
                            } catch( Exception e ) {
                                // eat it.
                            }
                        }
                    }
                }
            }
        }
    }	

    public ByteBuffer getImageData() {
        return mImageData;
    }

    public void setImageData(ByteBuffer imageData) {
        mImageData = imageData;
    }

    public Long getDataMapId() {
        return mDataMapId;
    }

    public void setDataMapId(Long id) {
        mDataMapId = id;
    }

    public String getDataMapURI() {
        return mDataMapURI;
    }

    public void setDataMapURI(String uri) {
        mDataMapURI = uri;
    }

    public ByteBuffer getMainMapData() {
        return mMainMapData;
    }

    public void setMainMapData(ByteBuffer data) {
        mMainMapData = data;
    }

    public Long getRefMapId() {
        return mRefMapId;
    }

    public void setRefMapId(Long id) {
        mRefMapId = id;
    }

    public String getRefMapURI() {
        return mRefMapURI;
    }

    public void setRefMapURI(String uri) {
        mRefMapURI = uri;
    }

    public ByteBuffer getRefMapData() {
        return mRefMapData;
    }

    public void setRefMapData(ByteBuffer data) {
        mRefMapData = data;
    }

    /** Ids of the csv files the chart reads, separated by ';'; null when it reads none. */
    public String getCsvFileIdsStr() {
        return mCsvFileIdsStr;
    }

    /**
     * Setting null also empties the received csv data; a new non-null list keeps data already
     * stored.
     */
    public void setCsvFileIdsStr(String ids) {
        mCsvFileIdsStr = ids;
        if (ids == null)
            mCsvFileDataMap.clear();
    }

    public String getCsvFileNamesStr() {
        return mCsvFileNamesStr;
    }

    public void setCsvFileNamesStr(String names) {
        mCsvFileNamesStr = names;
    }

    /** Data of each csv file received so far, by file id. */
    public Map<Long, ByteBuffer> getCsvFileDataMap() {
        return mCsvFileDataMap;
    }

    /**
     * Compares each trimmed ';'-separated entry with the decimal id, so " 12; 15" matches 15.
     */
    private boolean isCsvFileId(long id) {
        if (mCsvFileIdsStr == null)
            return false;
        for (String s : mCsvFileIdsStr.split(";"))
            if (s.trim().equals(Long.toString(id)))
                return true;
        return false;
    }

    /**
     * Base name of a map URI without folders and file suffix, e.g. "file:/maps/world.smz" gives
     * "world"; the saved map entry is named after it.
     */
    public static String stripTemplateName(String uri) {
        if (uri == null)
            return "";
        String name = uri.substring(Math.max(uri.lastIndexOf('/'), uri.lastIndexOf('\\')) + 1);
        int dot = name.lastIndexOf('.');
        // A dot at position 0 is not taken as a suffix, so ".maps" stays whole.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The ViZml text of the chart, inflated when it is stored compressed. */
    private byte[] getViZmlBytes() {
        if (mXML == null)
            return null;
        // Uses the whole backing array; when decompression yields null the stored bytes are used
        // as they are.
        byte[] raw = getCompressedXML().array();
        byte[] xml = ZipUtil.decompressBytes(raw);
        return xml != null ? xml : raw;
    }

    /**
     * Picks the adapter that draws this chart through the chart service; charts no adapter
     * takes get the ViZml adapter.
     */
    public void initChartAdapter() {
        VisualizationSpecification spec = null;
        try {
            byte[] xml = getViZmlBytes();
            if (xml != null)
                spec = new VisualizationSpecification(new InputStreamReader(new ByteArrayInputStream(xml), "UTF-8"));
        } catch (Exception e) {
            // A ViZml that fails to parse is only traced; the adapter is still created, with a
            // null spec.
            ComponentState.trace("ChartItem.initChartAdapter(): " + e);
        }
        // Rewound so the adapter reads the data from the start.
        if (mVDPData != null)
            mVDPData.rewind();
        mChartAdapter = new ChartIdentifier().createChartAdapter(spec, mVDPData, getProcedureName());
    }

    /** The adapter for the chart's ViZml, picked on first use; null while the chart has no ViZml. */
    public IChartAdapter getChartAdapter() {
        // Stays null while there is no ViZml.
        if (mChartAdapter == null && mXML != null)
            initChartAdapter();
        return mChartAdapter;
    }

    /**
     * The chart-service options of this chart as JSON text; with an export path the options
     * also ask the service to write the image there. Null when no adapter was set up.
     */
    public String getChartOptionsForMicroService(String exportPath) {
        IChartAdapter adapter = getChartAdapter();
        if (adapter == null)
            return null;
        // Options are created before any export options are added to them.
        adapter.createChartOptions();
        if (exportPath != null)
            adapter.addExportChartOptions(exportPath, false);
        // The JSON text may escape '/' as "\/"; the replace turns those back into plain slashes so
        // paths read as written.
        return adapter.getGraphServiceChartOptions().toString().replace("\\/", "/");
    }

    /** Parses the ViZml of the chart into a DOM; null when there is none or it does not parse. */
    public Document parseDomFromXml() {
        mDom = null;
        byte[] xml = getViZmlBytes();
        if (xml == null)
            return null;
        try {
            // The default factory is not namespace aware, which is why getChartTitle falls back to
            // the tag name when an element has no local name.
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            // Documents that carry a DOCTYPE declaration fail to parse and leave mDom null.
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            mDom = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
        } catch (Exception e) {
            ComponentState.trace("ChartItem.parseDomFromXml(): " + e);
        }
        return mDom;
    }

    /**
     * Main title of the chart from the DOM of parseDomFromXml: the extension's "title1" attribute
     * names the label frame whose text lines (joined with a space) make the title.
     */
    public String getChartTitle() {
        StringBuilder title = new StringBuilder();
        // Returns "" until parseDomFromXml has produced a DOM.
        if (mDom == null)
            return "";
        String frameId = null;
        NodeList all = mDom.getElementsByTagName("*");
        // Takes the title1 attribute of the first matching extension element in document order.
        for (int i = 0; i < all.getLength() && frameId == null; i++) {
            Element e = (Element) all.item(i);
            if ("extension".equals(e.getLocalName() != null ? e.getLocalName() : e.getTagName()) && e.hasAttribute("title1"))
                frameId = e.getAttribute("title1");
        }
        for (int i = 0; frameId != null && i < all.getLength(); i++) {
            Element e = (Element) all.item(i);
            // Only the first element with that id whose tag ends in "labelFrame" is read; suffix
            // matching also accepts prefixed tag names.
            if (frameId.equals(e.getAttribute("id")) && e.getTagName().endsWith("labelFrame")) {
                NodeList texts = e.getElementsByTagName("*");
                for (int k = 0; k < texts.getLength(); k++) {
                    Element t = (Element) texts.item(k);
                    // Text lines "Sales" and "by Region" give "Sales by Region"; blank lines are
                    // skipped.
                    if (t.getTagName().endsWith("text") && t.getTextContent().trim().length() > 0) {
                        if (title.length() > 0)
                            title.append(' ');
                        title.append(t.getTextContent().trim());
                    }
                }
                break;
            }
        }
        return title.toString();
    }

    public static String getImageMapName() {
        return sIMAGE_MAP_NAME;
    }

    /**
     * Renders the chart with an HTML image map (tooltips on every variable) and returns the
     * map markup, named getImageMapName(); null when the chart is incomplete or the map fails.
     */
    public String renderImageMap() {
        if (!isComplete())
            return null;
        File dir = null;
        try {
            // A fresh temporary directory per call holds the image and map, and the finally block
            // deletes its files and the directory whatever the outcome.
            dir = Files.createTempDirectory("chartmap").toFile();
            File png = new File(dir, sIMAGE_MAP_NAME + ".png");
            if (mVDPData != null)
                mVDPData.rewind();
            // getWidth and getHeight may first render once to size the item.
            new ChartImager().RenderToFile(getCompressedXML().array(), mVDPData, png.getPath(),
                    ChartImager.IMAGEMAP_IMAGE, getWidth(), getHeight());
            // The code expects the map beside the image as "imagemap.MAP"; without that file the
            // result is null.
            File map = new File(dir, sIMAGE_MAP_NAME + ".MAP");
            return map.exists() ? new String(Files.readAllBytes(map.toPath()), "UTF-8") : null;
        } catch (Exception e) {
            ComponentState.trace("ChartItem.renderImageMap(): " + e);
            return null;
        } finally {
            if (dir != null) {
                File[] files = dir.listFiles();
                if (files != null)
                    for (File f : files)
                        f.delete();
                dir.delete();
            }
        }
    }

    /** Height at which the base64 image of the chart is shown in exported HTML. */
    public int getBase64DisplayHeight() {
        // Stored and returned only; nothing in this class uses it.
        return mBase64DisplayHeight;
    }

    public void setBase64DisplayHeight(int height) {
        mBase64DisplayHeight = height;
    }
}
