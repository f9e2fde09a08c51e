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
import com.qualara.java_client.core.script.base.options.ChartsOptions;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.export.table_export.common.ISpssExportable;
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
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ChartItem extends OutputItem implements IViZmlListener, IVDPListener 
{
	private ByteBuffer	mVDPData;
	protected boolean	mVDPInternal;
	private long		mVDPid;
	private String		mVizSourceId;
	private boolean 	mDataLinkState;
	private boolean 	mIsChart;
	private boolean 	mGraphboardResized = false;
	
	private AnimationSpecification mCachedAnimationSpec;
	
	public ChartItem()
	{
		mVizSourceId="";
		mVDPInternal = false;
		mVDPid = 1;
		mDataLinkState = true;
		mIsChart = true;
	}
	
	public int getWidth()
	{
		// A size of zero or less means not yet measured; one render fixes the real size.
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
		// Measures the natural size before one side is overridden, so the other side is not left
		// at 0. Each call renders again.
		if (super.getHeight() == 0 || super.getWidth() == 0)
			setItemSize();
		
		super.setWidth(mWidth);
		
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
	 * Sets both sides without measuring or rendering.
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
		// A null buffer marks the data as internal, so isComplete can still be true without it.
		mVDPData = data;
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
	
	public boolean isComplete() {
        // Complete means the XML is present and either data bytes exist or the data is internal.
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
		
		// Returns null until both the ViZml and the data are present, or the data is internal.
		if (!isComplete()) return null;
		img=null;
		chartImager = new ChartImager();
		// The buffers are shared with earlier reads, so they are rewound before each render.
		mXML.rewind();
		if (mVDPData != null)
			mVDPData.rewind();
		
		try {
			Visualization viz = VizCache.getCache().getVisualization( this );
		    VizDataProcessor dp = VizCache.getCache().getDataReader( this );
		    
		    updateRelabelFromValues( viz, dp );
		    
		    VisualizationSpecification vizSpec = viz.getSpecification();
		    int idealWidth = viz.getOutputWidth( new FontRenderContext( null, true, false ) );
		    // Shrinks a graphboard (not a plain chart) only once per item, and only when the
		    // natural width exceeds 700 px, there is no membership data and at most two
		    // dimensions. The flag is set before the spec is rewritten, so later renders skip this
		    // block.
		    if( isComplete() && !mIsChart && !mGraphboardResized && viz.getSource("membershipData") == null && idealWidth > 700 && vizSpec.findDescendantsOfType(DimensionSpecification.class).length <= 2 ) {
		        int targetWidth = 700;
		        mGraphboardResized = true;
		        // The maximum height is the target width times the aspect-ratio option, e.g. a
		        // ratio of 0.75 gives 700 x 525 px.
		        SetVisualizationMaximumSizeAction mpa = new SetVisualizationMaximumSizeAction(new Length(targetWidth, UnitType.PX), new Length((float) (targetWidth*Double.valueOf(ChartsOptions.getAspectRatio())), UnitType.PX));
		        mpa.modifyWhole( viz.getSpecification() );
		        StringWriter specWriter = new StringWriter();
                viz.getSpecification().writeXml( specWriter );
                // Stores the resized spec as the item's XML, which also clears this item from
                // VizCache so later lookups see the new size.
                setCompressedXML( ByteBuffer.wrap(specWriter.toString().getBytes( "UTF-8" ) ) );
		    
		        // Only a non-animated visualization is reloaded through a Graphboard model; an
		        // animated one keeps the current viz object.
		        if( vizSpec.findDescendantsOfType(AnimationSpecification.class).length == 0 ) { // not animated
        		    // reload
                    Graphboard graphEditor = new Graphboard();
                    String specString = chartImager.getVizString( viz, dp, 500, 500 );
                    graphEditor.getModel().setBase( specString, true );
                    graphEditor.getModel().clearUndo();
			    
                    // edit
                    viz = graphEditor.getVisualizationComponent().getVisualization();
		        }
		    }
		    
		    // Animations are searched on vizSpec as taken before any reload, not on the spec of
		    // the reloaded viz.
		    AnimationSpecification[] anims = vizSpec.findDescendantsOfType( AnimationSpecification.class );
            if( anims.length > 0 ) {
                for( AnimationSpecification a : anims ) {
                    if( a.getStart() == null && a.getStart() == null ) {
                        // The first animation found is cached and detached from its parent, and
                        // the spec is then told to redraw. getCachedAnimationSpec returns it.
                        mCachedAnimationSpec = anims[0];
                        mCachedAnimationSpec.getParent().remove( mCachedAnimationSpec );
                    }
                }
                vizSpec.fireSpecificationChangedEvent( new SpecificationChangeEvent( this, "redraw chart" ));
            }	        		    
	        
	        // Uses the current mWidth/mHeight; both are 0 while setItemSize is measuring, so the
	        // imager picks the size itself.
	        img = chartImager.render(viz, dp, mWidth, mHeight, draft);	    
            ComponentState.trace("ChartItem.render(): " + getProcedureName() + " - " + getDescription() + ": rendered image");
		}
		catch (VisualizationInterruptedException e) {
		  ComponentState.trace("ChartItem.render(): " + getProcedureName() + " - " + getDescription() + ": rendering interrupted");
		}
		catch (InterruptedException e) {
		  ComponentState.trace("ChartItem.render(): " + getProcedureName() + " - " + getDescription() + ": rendering interrupted");
		}
		catch (Exception e) {
		  e.printStackTrace();
	      // A wrapped OutOfMemoryError gets the same handling as a direct one in the next catch.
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
	 * Field order is mIsChart, then a byte count, then the bytes. A count of 0 means no data, and
	 * on load that sets the data as internal.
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
				ds.process(mVDPData.limit());
				// Writes the whole backing array, so the array length is assumed to match limit();
				// a buffer with a larger array would write more bytes than the count.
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
			if (numBytes > 0)
				mVDPData = ByteBuffer.wrap(ds.retrieveBytes(numBytes));
			else
				setVDPData(null);
		}
		
		return true;
	}
	
	/**
	 * Unlike render, this needs only the XML and passes a null data buffer through to the imager.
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
	 * Zeroes the size first so render reports the imager's natural size; if rendering fails the
	 * size stays 0 and is measured again on the next get.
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

	          
              
              // Appends the source id to mFilePref on every call, so repeated calls make the
              // prefix longer each time.
              mFilePref = mFilePref + "_" + mVizSourceId;
	          
	          Element vDPId = null;
	          // The data-path element is written only for external data.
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
	      e.printStackTrace();
	    }
	    return spssElement;
	}

	
	public void notifyCompleteViZml(IViZmlContainer container)
	{
		mXML = container.getViZml();
		OutputManager.getOutputManager().removeViZml(container.getViZmlId());
		// A VDP id of 0 means the chart needs no separate data stream.
		mVDPInternal = (container.getVDPId() == 0);
		
	}

	public void notifyCompleteVDP(IVariableDataProcessor container)
	{
		mVDPData = container.getData();
		OutputManager.getOutputManager().removeVDP(container.getVDPId());
		// External data has arrived, so the item no longer counts as internal.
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
	 * Maps the alignment to an export code; anything other than Right or Center becomes left (0).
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

	@Override
	public void setCompressedXML( ByteBuffer compressedXML ) 
	{
	    // Any new XML makes the cached visualization stale, so it is dropped.
	    mXML = compressedXML;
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
     * For categorical source variables whose first relabel sits under a format with scientific
     * notation set, rewrites each relabel's from value to the exact string the data uses for the
     * same number, e.g. "1.0" becomes "1" if the data holds "1".
     */
    @SuppressWarnings("unchecked")
    private void updateRelabelFromValues( Visualization viz, VizDataProcessor dp ) {
        if( dp == null )
            return;
        
        VisualizationSpecification vizSpec = viz.getSpecification();
        Collection<VariableSpecification> variables = vizSpec.getVariableSpecifications();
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
                            // Only the first data source is consulted.
                            VizDataSource source = sources.iterator().next();
                            String[] relabelValues = source.getDoubleColumnAsString( sourceName );
                            Set<String> words = new HashSet<String>(Arrays.asList(relabelValues));
                            
                            // A value that does not parse as a number stops matching for the
                            // remaining relabels; relabels already rewritten keep their change.
                            try {
                                // match each relabel's value to the data's string form of the same number
                                for( RelabelSpecification relabel : relabels ) {
                                    String from = relabel.getFrom();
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
}
