package com.qualara.java_client.core.documents.output.table;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.output.IOutputItemUIAgent;
import com.qualara.java_client.core.documents.output.IVDPListener;
import com.qualara.java_client.core.documents.output.IVariableDataProcessor;
import com.qualara.java_client.core.documents.output.IViZmlContainer;
import com.qualara.java_client.core.documents.output.IViZmlListener;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.shared.export.table_export.TableImager;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.util.SpssDomWriter;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.Visualization;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationInterruptedException;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vizimager.DataFilterInfo;

import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.prefs.Preferences;

import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
* <p>This class describes tabular output from a command.</p>
*/
 

public class TableItem extends OutputItem implements IViZmlListener, IVDPListener
{
	private boolean             mAppliedTableLook = false;
	protected ByteBuffer        mVDPData          = null;
	protected boolean           mVDPInternal      = false;
	private long                mVDPid            = 0;
	private String              mVizSourceId      = "";
    private String 				mTableLookId      = "";
    private DataFilterInfo		mDataFilterInfo;
    
	protected TableProperties   mDisplayedTableProperties = new TableProperties( );
	
	protected String mDisplayedTableLookFilePath;
	
	public static final String TABLE_LOOK_APPLIED_FLAG = "tableLookApplied";
	
	/**
	* Initializes the data filter info from the table preferences.
	*/
 

	public TableItem( )
	{
		createDataFilterInfo();
	}

	/**
	* <p>Returns the item type, {@link com.qualara.java_client.core.common.OutputItemType#PIVOT}</p>
	*
	* @return the item type
	*/

	@Override
	public OutputItemType getType()
	{
		return OutputItemType.PIVOT;
	}
	
	/**
	* <p>Determines whether the item is complete.</p>
	*
	* @return <code>true</code> if the ViZml and VDPData have been received; otherwise, returns <code>false</code>
	*/
 

	@Override
	public boolean isComplete()
	{
		return ( mXML != null && ( mVDPData != null || mVDPInternal ) );
	}
	
	@Override
	public void destroy()
	{
		super.destroy();
		
		mVDPData                  = null;
		mDisplayedTableProperties = null;
		
		mDataFilterInfo           = null;
	}
	
	/**
	* <p>Applies the specified table look to this table's displayed table properties.</p>
	*
	* @param tableLookElement the table look element to apply
	*/
	public void setupDisplayedTableProperties( Element tableLookElement )
	{
		if (tableLookElement != null)
		{
			mDisplayedTableProperties.setup( tableLookElement );
		}
	}
	
	/**
	* <p>Clones table properties from the specified table properties to this table's displayed table properties.</p>
	*
	* @param tablePropertiesToClone the table properties to clone
	*/
	public void setDisplayedTableProperties(TableProperties tablePropertiesToClone)
	{
		mDisplayedTableProperties.cloneValues(tablePropertiesToClone);
	}
	
	/**
     * Returns the displayed table properties of this table.
     * @return The displayed table properties set for this table.
     */
	public TableProperties getDisplayedTableProperties( )
	{
		return mDisplayedTableProperties;
	}
	
	/**
	* <p>Sets the active table look path for this table.</p>
	*
	* @param path the active table look path
	*/
	public void setDisplayedTableLookFilePath(String path)
	{
		mDisplayedTableLookFilePath = path;
	}

	/**
	* <p>Returns the path to the table look that is currently applied to this table.</p>
	*
	* @return the path to the table look
	*/
	public String getDisplayedTableLookFilePath()
	{
		return mDisplayedTableLookFilePath;
	}
	
	/**
	 * Returns an image for the item.
	   @exception Exception an exception condition occurred obtaining the image
	 */
	 
	@Override
	public BufferedImage render( ) throws Exception
	{
		Visualization visualization = VizCache.getCache().getVisualization( this );
		
		TableImager tableImager   = new TableImager( );
		BufferedImage bufferedImage = tableImager.render( visualization, 0, 0 );	
		
		if (TraceSettings.getTrace() != 0)
		{
			TraceSettings.trace( "TableItem.render(): " + getProcedureName( ) + " - " + getDescription( ) + ": rendered table" );
		}
		
		return bufferedImage;
	}

	/**
	* This method does nothing and should never be called.
	*
	* @param g2d the Graphics2D object to be used for drawing
	*/	
 

	public boolean renderDirect( Graphics2D g2d )
	{
		assert( false );
		return true;
	}


	public void updateVisualizationSize()
	{
		try
		{	
			Visualization visualization = VizCache.getCache().getVisualization( this );				

			if( visualization == null )
			{
				return;
			}

			synchronized ( visualization )
			{
				// Pins the left and top to zero and the right and bottom to zero before measuring,
				// so the output size comes from the content rather than an earlier fixed location.
				resetLocation( visualization.getSpecification(), 0, 0 );
			
				FontRenderContext renderContext = new FontRenderContext( null, true, false );
	
				// Three pixels of padding are added on each axis; a 200 by 50 table gives a size
				// of 203 by 53.
				int width  = visualization.getOutputWidth( renderContext ) + 3;
				int height = visualization.getOutputHeight( renderContext ) + 3;
	
				setWidth( width );
				setHeight( height );
			}
			
		}
		catch( Exception ex )
		{
			TraceSettings.trace1( "### Error building table: " + getDescription( ), TraceSettings.TRACE_GENERAL );
			ex.printStackTrace( );
		}
		catch ( OutOfMemoryError er )
		{
			er.printStackTrace();
			AppMgr.getAppMgr( ).handleOutOfMemoryCondition( );
		}
	}
	
	/**
	 * Replaces the compressed ViZml of the item.
     * @param newViZml The ViZML string which will replace the current ViZML representing the item.
    */
	@Override
	public void replaceCompressedXML( final byte[] newViZml )
	{	
		super.replaceCompressedXML( newViZml );
	}
	
	/**
	* Returns the VDP data, or null if no vdps are available.
	*/
 

	public ByteBuffer getVDPData()
	{
		return mVDPData;
	}
	
	/**
	* <p>Sets the VisualizationDataProcessor data.</p>
	*
	* @param vdpDataBuffer the VisualizationDataProcessor data to accept
	*/
 

	public void setVDPData( ByteBuffer vdpDataBuffer )
	{
		mVDPData = vdpDataBuffer;
		
		// A null buffer marks the data as held internally so isComplete can still report true.
		if( vdpDataBuffer == null )
		{
			mVDPInternal = true;
			
		}
		
		
	}

	/**
	* <p>Returns the VisualizationDataProcessor (VDP) identifier.</p>
	*
	* @return the VDP identifier
	*/
	public long getVDPid( )
	{
		return mVDPid;
	}

	
	/**
	* <p>Sets the VisualizationDataProcessor (VDP) identifier.</p>
	*
	* @param vdpid the VDP identifier
	*/
 

	public void setVDPid( long vdpid )
	{
		mVDPid = vdpid;		
		return;
	}

	/**
	* <p>Returns the identifier of the ViZml that corresponds to this table.</p>
	* <p>Client applications do not need to use this property.</p>
	*
	* @return the ViZml identifier
	*/
 

	public String getVizSourceId( )
	{
		return mVizSourceId;
	}

	/**
	* <p>Sets the identifier of the ViZml source.</p>
	*
	* @param vizSourceId the identifier for the ViZml
	*/
 

	public void setVizSourceId( String vizSourceId )
	{
		mVizSourceId = vizSourceId;		
		return;
	}

	/**
	* <p>Saves or loads the table data using the specified data stream.</p>
	*
	* @param dataStream the data stream to use for saving or loading the table data
	*/
 

	@Override
	public boolean serialize(IDataStream dataStream)
	{
		OutputDataStream odStream = null;
		InputDataStream  idStream = null;	
		String           string   = null;
		int              length;
		DocumentBuilder  builder;
		Document         document;
		
		try
		{
			// The table look is applied before the base class writes the ViZml, so the stored XML
			// already carries the look; a failure here does not stop saving.
			applyTableLook( );
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
		
		if (!super.serialize(dataStream))
		{
			return false;
		}
		
		
		// Field order on save must match the load branch below: VDP length, VDP bytes, table
		// properties XML, then the optional filter block.
		if ( dataStream.isStoring( ) )
		{
			odStream = (OutputDataStream)dataStream;
			
			if (mVDPData != null)
			{
				length = mVDPData.limit( );
				
				odStream.process( length );
				// Writes the whole backing array while the length written is the limit; this
				// relies on the buffer's array holding exactly limit bytes from offset zero.
				odStream.process( mVDPData.array( ) );
			}
			else
			{
				length = 0;
				
				odStream.process( length );
			}

		
			try
			{		
				builder  = DocumentBuilderFactory.newInstance( ).newDocumentBuilder( );	
				document = builder.newDocument( );
										
				Element element = mDisplayedTableProperties.writeTableProperty( document );
			
				ByteArrayOutputStream outStream = new ByteArrayOutputStream( );
				SpssDomWriter domWriter = new SpssDomWriter();
				domWriter.setOutput( outStream , null );
				domWriter.write( element );
				outStream.close( );
				
				odStream.process(outStream.toString("UTF8"));
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
			
			// The filtering flag is always written, as the loader always reads a boolean here; the
			// rest of the filter block is written only when display filtering is on.
			odStream.process( mDataFilterInfo.isDisplayFiltering() );
			if( mDataFilterInfo.isDisplayFiltering( ) )
			{
				//save data filter info if set
				odStream.process( mDataFilterInfo.getRowBreakNumber() );
				odStream.process( mDataFilterInfo.getMaxNumOfCellAllowed() );
				odStream.process( mDataFilterInfo.getOrphanTolerance() );
				odStream.process(mDataFilterInfo.getActivePageId());
			}
			
		}
		else
		{
			idStream = (InputDataStream)dataStream;
			
			// The stored length comes first; zero means no VDP data was saved, which marks the
			// data as held internally so the item can still count as complete.
			length = idStream.retrieveInt( );
			
			if (length > 0)
			{
				mVDPData = ByteBuffer.wrap ( idStream.retrieveBytes( length ) );
			}
			else
			{
				mVDPData     = null;
				mVDPInternal = true;
			}
			
			string = idStream.retrieveString();
			
			if (string != null)
			{
				try
				{
					// Only the first tableProperties element is applied; a string with none leaves
					// the displayed properties unchanged, and parse errors are printed and
					// skipped.
					NodeList nodeList = createSecureDocumentBuilderFactory( ).newDocumentBuilder( ).parse( new InputSource( new StringReader( string ) ) ).getElementsByTagName( "tableProperties" );
					
					if ( nodeList.getLength( ) > 0)
					{
						setupDisplayedTableProperties( (Element)nodeList.item(0) );
					}
				}
				catch ( Exception ex )
				{
					ex.printStackTrace( );
				}
			}
			
			if( idStream.retrieveBoolean( ))
			{
				mDataFilterInfo.setDisplayFiltering( true );;
				int number = idStream.retrieveInt( );
				// Stored values of zero or less keep the preference defaults set in the
				// constructor; the page id accepts zero as a valid first page.
				if( number > 0 )
				{
					mDataFilterInfo.setRowBreakNumber( number );
				}
				
				number = idStream.retrieveInt( );
				if( number > 0 )
				{
					mDataFilterInfo.setMaxNumOfCellAllowed( number );
				}
				
				number = idStream.retrieveInt( );
				if( number > 0 )
				{
					mDataFilterInfo.setOrphanTolerance( number );
				}
				
				number = idStream.retrieveInt( );
				if( number >= 0 )
				{
					mDataFilterInfo.setActivePageId( number );
				}
			}
			else
			{
				mDataFilterInfo.setDisplayFiltering( false );
			}
			
		}
		
		return true;
	}
	
	/**
	* Creates a document builder factory that does not resolve external entities or DTDs.
	*/
	private static DocumentBuilderFactory createSecureDocumentBuilderFactory( )
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance( );
		try
		{
			factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
			factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
			factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
		}
		catch ( ParserConfigurationException ex )
		{
			// the parser does not support these features
		}
		factory.setXIncludeAware( false );
		factory.setExpandEntityReferences( false );
		return factory;
	}
	
	/**
	* <p>Returns the text content of this table.</p>
	* <p>Currently returns an empty String.</p>
	*
	* @return the text content
	*/
	
	@Override
	public String getContentAsText( )
	{
		String      contents  = "";
		return contents;
	}
	
	/**
	* <p>Identifies this type of output item.</p>
	*
	* @return "Table"
	*/
 

	@Override
	public String getItemTypeString()
	{
		return "Table";
	}
	
	/**
	* <p>Returns the results coach file name, built from the procedure name, item type and subtype.</p>
	*
	* @return the results coach file name
	*/
 

	public String getResultsCoachFileName()
	{
		// Spaces are removed and hyphens become underscores; a procedure of "Crosstabs" with
		// subtype "Counts" gives "Crosstabs_Table_Counts.htm".
		String nameStr = getProcedureName().replace(" ", "").replace("-","_" );
		String it = getItemTypeString();
		if( it.length() > 0 )
			 nameStr = nameStr + "_" + it;
		String resultsSt = getSubType();
		if( resultsSt.length() > 0 )
			 nameStr = nameStr + "_" + resultsSt; 
		
		nameStr +=  ".htm";
		return nameStr;
	}
	/**
	 * Returns a file name to export when produced case studies
     * The file name would be CommandName_ItemType.htm -- with removing spaces etc
     */
	public String getCaseStudiesFileName()
	{
		String nameStr = getProcedureName().replace(" ", "").replace("-","_" );
		String it = getItemTypeString();
		if( it.length() > 0 )
			 nameStr = nameStr + "_" + it;
			
		nameStr +=  ".htm";
		return nameStr;
	}
	
	/**
	 *  Writes a container element describing this table under the given element.
	 *  
	 *  @param mainContainer The element under which the node for this item will be added
	 *  @return the created container element
	 */
 

	/**
	 * The item's "table" entry for the output file: label, title, visibility, command and
	 * subtype. Callers add the type and the file paths.
	 */
	protected JSONObject createTableJSONObject()
	{
		JSONObject tableObject = new JSONObject();
		tableObject.put("label", getDescription());
		tableObject.put("title", getTitleJson().get("title"));
		tableObject.put("visible", getVisibilityJson().get("visible"));
		tableObject.put("command_name", getCommandNameJson().get("command_name"));
		tableObject.put("sub_type", getSubType());
		return tableObject;
	}

	@Override
	public Element createXMLElement( Element mainContainer )
	{
		String dataStr;

		Document doc        = mainContainer.getOwnerDocument( );
		Element  elStructure = null;
		
		try
		{
			
			elStructure = doc.createElement( "container" );
			dataStr = "visible";
			if (!getVisible( ))
				dataStr = "hidden";

			elStructure.setAttribute("text-align", getAlignment().toString().toLowerCase());
			elStructure.setAttribute("visibility", dataStr);
			if( getPageBreak() )
				elStructure.setAttribute("page-break-before", "always");
			
			String description = getDescription();
						
			Element descriptionNode = doc.createElement("label");
			descriptionNode.appendChild( doc.createTextNode( description ) );
			elStructure.appendChild( descriptionNode );
			
			Element zmlTable  = doc.createElement("vtb:table");
			if( getCreatorVersion().length() > 0 )
					zmlTable.setAttribute("creator-version", getCreatorVersion());
			zmlTable.setAttribute("commandName", getProcedureName());
			zmlTable.setAttribute("VDPId", Long.toString(mVDPid));
			zmlTable.setAttribute("ViZmlSource", mVizSourceId);
			zmlTable.setAttribute("subType", getSubType());
			// When the look is already applied, a flag value is written in place of the look id so
			// a reader knows the ViZml already carries the look.
			if (mAppliedTableLook)
			{
				zmlTable.setAttribute("tableLookId", TABLE_LOOK_APPLIED_FLAG);
			}
			else
			{
				zmlTable.setAttribute("tableLookId", getTableLookId());
			}
			zmlTable.setAttribute("type", "table");
			
			zmlTable.appendChild(mDisplayedTableProperties.writeTableProperty(doc));
	
			Element structureElement  = doc.createElement("vtb:tableStructure");	
			// This appends to the shared file prefix each time the element is built, so calling it
			// twice repeats the source id in the paths.
			mFilePref += "_"+mVizSourceId;		
			
			Element pathElement = doc.createElement("vtb:dataPath");
			pathElement.appendChild( doc.createTextNode(mFilePref + "_tableData.bin"));
			
			Element structFlatElement = doc.createElement("vtb:path");
			structFlatElement.appendChild( doc.createTextNode(mFilePref + "_table.xml"));
			structureElement.appendChild(structFlatElement);	
			structureElement.appendChild(pathElement);
			
			zmlTable.appendChild(structureElement);
		
			elStructure.appendChild(zmlTable);   
			mainContainer.appendChild( elStructure );
			
			// Filtering attributes are written only when display filtering is on, matching the
			// rule used when serializing.
			if( mDataFilterInfo.isDisplayFiltering() )
			{
				zmlTable.setAttribute( "displayFiltering", String.valueOf( mDataFilterInfo.isDisplayFiltering() ) );
				zmlTable.setAttribute( "rowBreakNumber", String.valueOf( mDataFilterInfo.getRowBreakNumber() ) );
				zmlTable.setAttribute( "maxNumCells", String.valueOf( mDataFilterInfo.getMaxNumOfCellAllowed() ) );
				zmlTable.setAttribute( "orphanTolerance", String.valueOf( mDataFilterInfo.getOrphanTolerance() ) );
				zmlTable.setAttribute( "activePageId", String.valueOf( mDataFilterInfo.getActivePageId()) );
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace( );
		}
		return elStructure;
	}
	
	/**
	* Sets the flag to determine if this table has had the table look applied to it.
	* @param flag		<code>Boolean true/false</code> to set or reset the applied flag. 
	*/
	public void setAppliedTableLook(boolean flag)
	{
		mAppliedTableLook = flag;						
	}
	
	/**
	* Returns flag indicating whether or not this table has had the
	* table look applied.
	* @return <code>true</code> if the table look has been applied, and <code>false</code> otherwise
	* 
	*/
	public boolean isTableLookApplied()
	{
		return mAppliedTableLook;
	}
	
	/**
	 * Notification that ViZml is complete for the given ViZml id
	 * @param viZmlContainer The object containing the ViZml and other attributes to be set in the output item after the ViZml is complete.
	 */
	@Override
	public void notifyCompleteViZml( final IViZmlContainer viZmlContainer )
	{
		mXML = viZmlContainer.getViZml( );
		OutputManager.getOutputManager( ).removeViZml( viZmlContainer.getViZmlId( ) );
		// A VDP id of zero means the data comes with the ViZml itself, so no separate VDP is
		// awaited.
		mVDPInternal = ( viZmlContainer.getVDPId( ) == 0 ? true : false );			
		
		// The display is refreshed only once both the ViZml and the VDP data have arrived,
		// whichever notification comes last.
		if ( isComplete( ) )
		{
			updateDisplay();
		}



	}
	
	public void setDataFilterInfo( boolean displaying )
	{
		mDataFilterInfo.setDisplayFiltering( displaying );
	}
	
	public void setDataFilterInfo( boolean isDisplayFiltering, int rowBreakNumber, int maxNumOfCell, int orphanTolerance, int pageId )
	{
		mDataFilterInfo.setDisplayFiltering( isDisplayFiltering );
		mDataFilterInfo.setRowBreakNumber( rowBreakNumber );
		mDataFilterInfo.setMaxNumOfCellAllowed( maxNumOfCell );
		mDataFilterInfo.setOrphanTolerance( orphanTolerance );
		mDataFilterInfo.setActivePageId( pageId );
	}
	
	private void updateDisplay()
	{
		// Refresh is skipped for this call type on macOS.
		if( FontUtil.isOmsCall() && OSInfo.getOSType() == OSInfo.OSType.MAC )
			return;
		
		final IOutputItemUIAgent agent = getUIAgent();
		if ( agent != null )
		{
			// The UI agent is refreshed on the Swing event thread, since these notifications may
			// arrive on another thread.
			SwingUtilities.invokeLater( new Runnable() {
				@Override
				public void run() {
					agent.refreshDisplay();					
				}
			});
		}
	}
	
	
	
	/**
	 * Notification that VDP is complete for the given VDP id
	 * @param writer The object containing the full VDP
	 */
 

	@Override
	public void notifyCompleteVDP(IVariableDataProcessor writer)
	{
		mVDPData     = writer.getData();
		OutputManager.getOutputManager().removeVDP(writer.getVDPId());
		mVDPInternal = false;
		
		if ( isComplete() )
		{
		    updateDisplay();
		}



	}
	
	/**
	 * <p>Applies table properties to the ViZml representing this item.</p>
	 */
 

	public byte[] applyTableLook( )
		throws Exception
	{
		if ( !isComplete( ) )
		{
			return null;
		}

		// Once applied, the current ViZml bytes are returned as is instead of rebuilding them from
		// the visualization.
		if (mAppliedTableLook)
		{
			return mXML.array();
		}
		boolean doTiming = false;
		try
		{
			
			doTiming = TraceSettings.getTrace( 3145728 )
			|| TraceSettings.getFileTrace( 3145728 );
	
	
			if (doTiming)
				TraceSettings.tracePerformance( "TableItem.applyTableLook( START ) - " + getProcedureName( ) + " - " + getDescription( ) );
	
			Visualization   visualization = VizCache.getCache().getVisualization( this );
			
			if (doTiming)
				TraceSettings.tracePerformance( "TableItem.applyTableLook( GOT VIZ ) - " + getProcedureName( ) + " - " + getDescription( ) );
	
			byte[] compressedBytes;
			
			// The visualization is shared through the cache, so applying the look and writing its
			// XML happen under its lock to keep other threads from seeing a half-modified
			// specification.
			synchronized( visualization )
			{
				doApplyTableLook( visualization.getSpecification( ) );
				
				if ( doTiming ) TraceSettings.tracePerformance( "TableItem.applyTableLook( APPLIED ) - " + getProcedureName( ) + " - " + getDescription( ) );

				compressedBytes = getModifiedCompressedXML( visualization.getSpecification( ) );
			}	
			
			if (compressedBytes  != null && compressedBytes.length > 0)
			{
				replaceCompressedXML( compressedBytes );
			}
			if(doTiming)
				TraceSettings.tracePerformance( "TableItem.applyTableLook( END ) - " + getProcedureName( ) + " - " + getDescription( ) );
	
			mAppliedTableLook = true;
			
			return compressedBytes;			
		}
		catch( Exception ex )
		{
			// Interruptions are rethrown so the caller can cancel; any other failure marks the
			// look as applied so it is not retried on every call.
			boolean isInterrupted = ex.getCause() instanceof InterruptedException || ex.getCause() instanceof com.qualara.vis.specification.VisualizationInterruptedException ;
			
			if( isInterrupted )
			{
				throw ( ex );
			}
			else
			{
				ex.printStackTrace( );
				
				mAppliedTableLook = true; //set this to true so will not try to apply table look again
				
				return null;
			}
		}
	}

	
	/**
	 * <p>Applies table properties to the given specification, unless the table look was already applied.</p>
	 */
	public synchronized void applyTableLook(VisualizationSpecification visSpecification) throws Exception
	{
		if (!isComplete()) {
			return;
		}
		
		if (mAppliedTableLook) {
			return;
		}

		
		// Each interruption check returns before the applied flag is set, so an interrupted pass
		// is redone on the next call.
		if(Thread.currentThread().isInterrupted()){
			return;
		}
		
		
		try
		{
			boolean doTiming = TraceSettings.getTrace( 3145728 )
			|| TraceSettings.getFileTrace( 3145728 );


			if (doTiming)
				TraceSettings.tracePerformance( "TableItem.applyTableLook( START ) - " + getProcedureName( ) + " - " + getDescription( ) );

			byte[] compressedBytes;
			
			synchronized( visSpecification )
			{
				doApplyTableLook( visSpecification );
				
				if ( doTiming ) TraceSettings.tracePerformance( "TableItem.applyTableLook( APPLIED ) - " + getProcedureName( ) + " - " + getDescription( ) );

				if(Thread.currentThread().isInterrupted()){	
					return;
				}						
				
				compressedBytes = getModifiedCompressedXML( visSpecification );
				
				if(Thread.currentThread().isInterrupted()){	
					return;
				}
			}
			
			
			if (compressedBytes  != null && compressedBytes.length > 0)
			{
				replaceCompressedXML( compressedBytes );
			}
	
			mAppliedTableLook = true;
			
			if (doTiming)
				TraceSettings.tracePerformance( "TableItem.applyTableLook( END ) - " + getProcedureName( ) + " - " + getDescription( ) );	
		}
		catch( Exception ex )
		{
			boolean isInterrupted = ex.getCause() instanceof InterruptedException || ex.getCause() instanceof com.qualara.vis.specification.VisualizationInterruptedException ;
			
			if( isInterrupted )
			{
				throw ( ex );
			}
			else
			{
				ex.printStackTrace( );
				
				mAppliedTableLook = true; //set this to true so will not try to apply table look again
			}
		}
	}
	
	@Override
	public int getWidth()
	{
		// A width of zero means the size was never measured, so it is computed lazily from the
		// visualization; a failed measurement leaves it zero and it is tried again next time.
		if ( mWidth == 0 )
		{
			setItemSize( );
		}
		
		return mWidth;
	}
	
	@Override
	public int getHeight( )
	{
		if ( mHeight == 0 )
		{
			setItemSize( );
		}
		
		return mHeight;
	}
	
	
	/**
	* <p>Sets the table look identifier for this table.</p>
	*
	* @param id the table look identifier
	*/
		
	public void setTableLookId( String id )
	{
		mTableLookId = id;
	}

	/**
	* <p>Returns the identifier of the currently applied table look.</p>
	*
	* @return the table look identifier
	*/
	public String getTableLookId( )
	{
		return mTableLookId;
	}
	
	/**
	* <p>Indicates whether the table should be printed with all layers or only current layer.</p>
	*
	* @return <code>true<code> if all layers are printed; otherwise, <code>false</code>
	*/
	public boolean printAllLayers( )
	{
		boolean allLayer = false;
		Object myObject = getDisplayedTableProperties().getPrintProperties().get("printAllLayers");
		if( myObject != null)
		{
			String myStr = myObject.toString();
			if( myStr.equalsIgnoreCase("true"))
				allLayer = true;
		}
		return allLayer;
	}
	
	/**
	* <p>Indicates whether each layer should be printed on a separate page.</p>
	*
	* @return <code>true<code> if each layer is printed on a separate page; otherwise, <code>false</code>
	*/
	public boolean printAllLayersOnSeparatePages( )
	{
		boolean separate = false;
		Object myObject = getDisplayedTableProperties().getPrintProperties().get("printEachLayerOnSeparatePage");
		if( myObject != null)
		{
			String myStr = myObject.toString();
			if( myStr.equalsIgnoreCase("true"))
				separate = true;			
		}
		return separate;
	}

	/**
	* <p>Returns the output item type.</p>
	*
	* @return {@link com.qualara.shared.export.ISpssExportable.ExportItemType#eTable}
	*/
	
	@Override
	public ISpssExportable.ExportItemType getExportItemType( )
	{
		return ISpssExportable.ExportItemType.eTable;
	}

	/**
	* <p>Returns the Visualization object corresponding to this table.</p>
	*
	* @return a Visualization object 
	*/
 

	@Override
	public Object getExportSource( )
	{
		return getExportVisualization( );
	}
	
	/**
	* <p>Returns the cached Visualization for this table.</p>
	*/
	 
	public Visualization getExportVisualization( )
	{
		return VizCache.getCache().getVisualization( this );
	}

	/**
	* <p>Specifies whether to export all layers of this table.</p>
	*
	* @return <code>true</code> if all of this table's layers should be exported
	*/
	@Override
	public boolean isExportAllLayers( )
	{
		return printAllLayers( );
	}

	/**
	* Specifies whether to export each layer of this table on a separate page.
	*
	* @return <code>true</code> if each layer of this table will be exported to a separate page
	*/
	@Override
	public boolean isExportAllLayersOnSeparatePages( )
	{
		return printAllLayersOnSeparatePages( );
	}
	
	public DataFilterInfo getDataFilterInfo( )
	{
		return mDataFilterInfo;
	}
	
	/**
	 * The given object is stored as is, not copied, so later changes by the caller show in this
	 * table.
	 */
	public void setDataFilterInfo( DataFilterInfo infoToClone )
	{
		mDataFilterInfo = infoToClone;
	}

	private byte [] getModifiedCompressedXML( VisualizationSpecification visualization)
	{
		
		StringWriter   stringWriter = null;
		byte[]         bytes        = null;
		
		try
		{
			stringWriter = new StringWriter( );
			
			visualization.writeXml( stringWriter );

			if(Thread.currentThread().isInterrupted()){
				return null;
			}
			
			// Checked between steps so a cancelled thread does not spend time encoding and
			// compressing a large specification.
			bytes = stringWriter.toString( ).getBytes( "UTF-8" );
			
			stringWriter = null;
			
			if(Thread.currentThread().isInterrupted()){
				return null;
			}
			
			//now zip it
			return ZipUtil.compressBytes( bytes );
		}
		catch( Exception ex )
		{
			ex.printStackTrace( );
		}
		catch( OutOfMemoryError er )
		{
			er.printStackTrace();
			AppMgr.getAppMgr( ).handleOutOfMemoryCondition( );
		}
		
		// On failure this returns null;
		// callers only replace the XML when the result is non-empty.
		return null;
	}
	
	private void resetLocation( VisualizationSpecification vis, int width,  int height )
	{
		Length length;
		UnitType unit = UnitType.PX;
		
		for (LocationSpecification loc : vis.getLocations()) 
		{
			LocationPartType part = loc.getPart();
			if (LocationPartType.LEFT == part)
			{
				length = new Length(0, unit);
			}
			else if (LocationPartType.TOP == part)
			{
				length = new Length(0, unit);
			}
			else if (LocationPartType.RIGHT == part)
		    {
				length = new Length(width, unit);
		    }
			else if (LocationPartType.BOTTOM == part)
			{
				length = new Length(height, unit);
			}
			else
		    {
				continue;
		    }
		    loc.setFixedValue(length);
		}

	}
	
	/**
	* Applies table look to the ViZdoc. This method is invoked from {@link applyTableLook} and derived
	* classes that override the {@link applyTableLook} method should call this method after setting up the
	* table properties to be applied.
	*/
	protected void doApplyTableLook( VisualizationSpecification visualization )
	{
		ComponentState.trace( "TableItem.doApplyTableLook(): " + getProcedureName( ) + " - " + getDescription( ) + ": before applying table look" );

		// With no look set up yet, the system default look from the table look directory
		// preference is loaded before applying.
		if (mDisplayedTableProperties.isEmpty( ))
		{
			Preferences tablePrefs = PrefsMgr.getPrefsMgr( ).getUIUserPrefs( ).node( "options" ).node( "tables" );
			
			String path = tablePrefs.get( "table_look_directory",
										  SysDefaultTableProperties.TABLELOOK_DEFAULT_PATH );
			
			mDisplayedTableProperties.cloneValues( SysDefaultTableProperties.getSysDefaultTableProperties( path ) );
		}
			
		if(Thread.currentThread().isInterrupted()){
			return;
		}
			
		mDisplayedTableProperties.applyTableLook( visualization );
		
		ComponentState.trace( "TableItem.doApplyTableLook(): " + getProcedureName( ) + " - " + getDescription( ) + ": after applied table look" );
	}
	
	private void setItemSize()
	{
		updateVisualizationSize( );
	}
	
	private void createDataFilterInfo()
	{
		Preferences tablePrefs = PrefsMgr.getPrefsMgr( ).getUIUserPrefs( ).node( "options" ).node( "tables" );
		//display pagination
		boolean dataFiltering = tablePrefs.getBoolean( "display_pagination", true );
		//number of rows in each page
		String strNumberRows = tablePrefs.get( "rows_to_display", "100" );
		String strMaxCell = tablePrefs.get( "maximum_cells", "10000" );
		String strOrphanTol = tablePrefs.get( "orphan_tolerance", "1" );
		// The preference strings must parse as integers; a non-numeric stored value throws from
		// the constructor.
		mDataFilterInfo = new DataFilterInfo( dataFiltering, 
				Integer.parseInt( strNumberRows ), Integer.parseInt( strMaxCell ), Integer.parseInt( strOrphanTol ));

	}
}
