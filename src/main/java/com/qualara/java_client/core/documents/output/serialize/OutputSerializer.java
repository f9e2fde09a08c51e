/*
 * Converts an array of output items to bytes and back. The stream starts with a version int and
 * the item count, followed by a table with one int offset per item, followed by each item's own
 * serialized record. StreamIndexer reserves that table while writing and fills in each item's
 * start offset once it is known. On reading, it jumps to each recorded offset in turn.
 * instantiateItem peeks at the start of a record to choose the concrete item class and then
 * rewinds, so the item deserializes itself from its first byte. If the stream's version differs
 * from this serializer's version, nothing is read past the version.
 */
package com.qualara.java_client.core.documents.output.serialize;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.comp_util.InDataStream;
import com.qualara.java_client.core.comp_util.OutDataStream;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.chart.GraphServiceItem;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.interactive.ClusterFeatureImportanceInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.ClusterOutliersInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.DecisionRulesTableInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.PredictorImportanceInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.RulesMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.RulesWordCloudInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.STPClustersMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.STPCorrelationsHeatMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.STPCorrelationsMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMImpactDiagramInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMModelQualityInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMModelSystemInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMOutlierDistributionInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMOutlierRootCauseAnalysisInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMScenarioAnalysisInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMScenarioAnalysisSeriesPlotInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.java_client.core.documents.output.lighttable.JsonWarningItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.table.NotesItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.table.WarningItem;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.output.text.PageTitleItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.uitools.util.TraceSettings;

import java.nio.ByteBuffer;

public class OutputSerializer
{
	public OutputSerializer() {
		// Uses version 0, so streams from this constructor only load into a serializer that also
		// uses version 0.
		this( 0 );
	}
	
	public OutputSerializer( int aVersion )
	{
		mVersion = aVersion;
	}
	
	public int getVersion() {
		return mVersion;
	}
	
	public byte[] serializeItems( IOutputItem[] aItems )
	{
		// RootItem is not part of the stream
		IOutputItem[] items = filterRootItem( aItems );
		
		OutDataStream out_stream = new OutDataStream();
		// The version is written first so deserializeItems can reject a mismatched stream before
		// reading anything else.
		out_stream.process( mVersion );
		int itemCount = items.length;
		// For two items the layout is version, count 2, two placeholder ints, then the item
		// records; the placeholders are overwritten as each record starts.
		StreamIndexer si = new StreamIndexer( out_stream, itemCount );
		
		for( int i = 0; i < itemCount; ++i )
		{
			IOutputItem item = items[ i ];
			// Must run before item.serialize so the recorded offset is the position of the
			// record's first byte.
			si.setIndexStart( out_stream, i );
			item.serialize( out_stream );
		}
		
		return out_stream.getStreamAsBytes();
	}
	
	public IOutputItem[] deserializeItems( byte[] aBytes )
	{
		InDataStream ids = new InDataStream( ByteBuffer.wrap( aBytes ) );
		int version = ids.retrieveInt();
		
		if( version != mVersion )
		{
			// A mismatched version is only traced, and the caller receives null instead of an
			// array.
			handleVersionMismatch( version );
			return null;
		}
		
		StreamIndexer si = new StreamIndexer( ids );
		int itemCount = si.getItemCount();
		// A slot stays null when its offset cannot be reached, its type cannot be instantiated,
		// its serialize returns false or it throws, so callers must expect null entries.
		IOutputItem[] items = new IOutputItem[ itemCount ];
		
		for( int i = 0; i < itemCount; ++i )
		{
			try
			{
				// Seeking through the offset table means a record that reads too few or too many
				// bytes does not shift where the next item starts.
				if( si.gotoIndexStart( ids, i ) )
				{
					IOutputItem item = instantiateItem( ids );
					if( item != null )
					{
						if( item.serialize( ids ) )
						{
							// A ChartItem gets its chart adapter only after its fields have been
							// read.
							if( item instanceof ChartItem )
							{
								((ChartItem) item).initChartAdapter();
							}
							items[ i ] = item;
						}
					}
				}
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
		
		return items;
	}
	
	private void handleVersionMismatch( int aVersion )
	{
		TraceSettings.trace1( "OutputSerializer version mistmatch: This( " + mVersion + " ), that( " + aVersion + " )", TraceSettings.TRACE_GENERAL );
	}
	
	private IOutputItem instantiateItem( InDataStream aIDS )
	{
		IOutputItem item = null;
		// The type name, a light-table flag, two skipped strings and the procedure name are read,
		// then the position is restored so the chosen item's serialize reads the whole record.
		int offset = aIDS.position();
		String temp = aIDS.retrieveString();
		Boolean isLightTable = aIDS.retrieveBoolean();
		aIDS.retrieveString();	// header
		aIDS.retrieveString();	// L0
		String procedureName = aIDS.retrieveString();
		aIDS.position( offset );

		
		try
		{
			// An unknown type name makes valueOf throw IllegalArgumentException, which is caught
			// below and yields null.
			OutputItemType type = OutputItemType.valueOf( temp );
			// Both CHART and GRAPHBOARD records load as ChartItem.
			if( type.equals( OutputItemType.CHART ) || type.equals(OutputItemType.GRAPHBOARD))
			{
				item = new ChartItem();
			}
			else if( type.equals( OutputItemType.HEAD ) )
			{
				item = new HeaderItem();
			}
			else if( type.equals( OutputItemType.LOG ) )
			{
				item = new LogItem();
			}
			else if( type.equals( OutputItemType.NOTE ) )
			{
				// For NOTE, PIVOT and WARNING, the light-table flag picks a LightTableItem
				// carrying that type instead of the dedicated class.
				if (isLightTable)
					item = new LightTableItem( OutputItemType.NOTE );
				else
					item = new NotesItem();
			}
			else if( type.equals( OutputItemType.PAGETITLE ) )
			{
				item = new PageTitleItem();
			}
			else if( type.equals( OutputItemType.PIVOT ) )
			{
				if (isLightTable)
					item = new LightTableItem(OutputItemType.PIVOT);
				else
					item = new TableItem();
			}
			else if( type.equals( OutputItemType.TEXT ) )
			{
				item = new TextItem();
			}
			else if( type.equals( OutputItemType.TITLE ) )
			{
				item = new TitleItem();
			}
			else if( type.equals( OutputItemType.TREEMODEL ) )
			{
				item = new TreeModelItem();
			}
			else if( type.equals( OutputItemType.WARNING ) )
			{
				// A procedure name of "JsonWarning" takes precedence over the light-table flag.
				if( procedureName.equals( "JsonWarning" ) )
				{
					item = new JsonWarningItem();
				}
				else if (isLightTable)
					item = new LightTableItem( OutputItemType.WARNING );
				else
					item = new WarningItem();
			}
			else if (type.equals( OutputItemType.GENERIC ) ) {
				item = new GenericItem(null);
			}
			else if ( type.equals( OutputItemType.IMAGE ) ) {
				item = new ImageItem();
			}
			else if( type.equals( OutputItemType.JSONCHART ) )
			{
				item = new JsonChartItem();
			}
			else if( type.equals( OutputItemType.JSONTABLE ) )
			{
				item = new JsonTableItem();
			}
			else if( type.equals( OutputItemType.MODEL ) )
			{
				// For MODEL records the procedure name selects the matching interactive class, and
				// any other name falls back to ModelItem.
				if( procedureName.equals( "RulesMapInteractiveItem" ) )
				{
					item = new RulesMapInteractiveItem();
				}
				else if( procedureName.equals( "RulesWordCloudInteractiveItem" ) )
				{
					item = new RulesWordCloudInteractiveItem();
				}
				else if( procedureName.equals( "TCMModelSystemInteractiveItem" ) )
				{
					item = new TCMModelSystemInteractiveItem();
				}
				else if( procedureName.equals( "TCMModelQualityInteractiveItem" ) )
				{
					item = new TCMModelQualityInteractiveItem();
				}
				else if( procedureName.equals( "TCMOutlierDistributionInteractiveItem" ) )
				{
					item = new TCMOutlierDistributionInteractiveItem();
				}
				else if( procedureName.equals( "TCMImpactDiagramInteractiveItem" ) )
				{
					item = new TCMImpactDiagramInteractiveItem();
				}
				else if( procedureName.equals( "TCMScenarioAnalysisInteractiveItem" ) )
				{
					item = new TCMScenarioAnalysisInteractiveItem();
				}
				else if( procedureName.equals( "TCMScenarioAnalysisSeriesPlotInteractiveItem" ) )
				{
					item = new TCMScenarioAnalysisSeriesPlotInteractiveItem();
				}
				else if( procedureName.equals( "TCMOutlierRootCauseAnalysisInteractiveItem" ) )
				{
					item = new TCMOutlierRootCauseAnalysisInteractiveItem();
				}
				else if( procedureName.equals( "ClusterOutliersInteractiveItem" ) )
				{
					item = new ClusterOutliersInteractiveItem();
				}
				else if( procedureName.equals( "ClusterFeatureImportanceInteractiveItem" ) )
				{
					item = new ClusterFeatureImportanceInteractiveItem();
				}
				else if( procedureName.equals( "STPClustersMapInteractiveItem" ) )
				{
					item = new STPClustersMapInteractiveItem();
				}
				else if( procedureName.equals( "STPCorrelationsHeatMapInteractiveItem" ) )
				{
					item = new STPCorrelationsHeatMapInteractiveItem();
				}
				else if( procedureName.equals( "STPCorrelationsMapInteractiveItem" ) )
				{
					item = new STPCorrelationsMapInteractiveItem();
				}
				else if( procedureName.equals( "DecisionRulesTableInteractiveItem" ) )
				{
					item = new DecisionRulesTableInteractiveItem();
				}
				else if( procedureName.equals( "PredictorImportanceInteractiveItem" ) )
				{
					item = new PredictorImportanceInteractiveItem();
				}
				else
				{
					item = new ModelItem();
				}
			}
			else if( type.equals( OutputItemType.GRAPHSERVICE ) )
			{
				item = new GraphServiceItem();
			}
			else
			{
				// With assertions enabled the AssertionError is caught and null is returned; with
				// them disabled item stays null, so either way the result is null.
				assert(false);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		catch (AssertionError ae) {
			ae.printStackTrace();
			return null;
		}
		
		return item;
	}
	
	private IOutputItem[] filterRootItem( IOutputItem[] aItems )
	{
		// Only a RootItem in the first slot is removed, and the same array is returned when
		// nothing is removed; for example [root, a, b] becomes [a, b].
		if( aItems == null || aItems.length == 0 )
			return aItems;
		
		if( ! (aItems[ 0 ] instanceof RootItem) )
			return aItems;
		
		// else cull root item
		IOutputItem[] items = new IOutputItem[ aItems.length - 1 ];
		System.arraycopy( aItems, 1, items, 0, items.length );
		
		return items;
	}
	
	/**
	 * Manages the offset table, which starts at mIndexStart directly after the item count and uses
	 * 4 bytes per entry.
	 */
	class StreamIndexer
	{
		StreamIndexer( OutDataStream aODS, int aItemCount )
		{
			mItemCount = aItemCount;
			aODS.process( mItemCount );
			// mIndexStart is taken after the count is written, so entry i sits at mIndexStart + 4
			// * i.
			mIndexStart = aODS.position();
			int zero = 0;
			for( int i = 0; i < aItemCount; ++i )
			{
				aODS.process( zero );	// place holder
			}
		}
		
		public StreamIndexer( InDataStream aIDS )
		{
			// Reads the count and records where the table begins without moving past it, because
			// gotoIndexStart positions absolutely.
			mItemCount = aIDS.retrieveInt();
			mIndexStart = aIDS.position();
		}
		
		public void setIndexStart( OutDataStream aODS, int aItemIndex )
		{
			int restore = aODS.position();
			// Index 2 patches the slot at mIndexStart + 8 with the current position, then seeks
			// back so the next record follows the previous one.
			int offset = ( aItemIndex * 4 );
			aODS.position( mIndexStart + offset );
			aODS.process( restore );
			aODS.position( restore );
		}
		
		public boolean gotoIndexStart( InDataStream aIDS, int aItemIndex )
		{
			try
			{
				int offset = ( aItemIndex * 4 );
				aIDS.position( mIndexStart + offset );
				// Reads the stored absolute offset and moves there; any exception, such as
				// truncated bytes, returns false and that item is skipped.
				aIDS.position( aIDS.retrieveInt() );
			}
			catch( Exception e )
			{
				e.printStackTrace();
				return false;
			}
			
			return true;
		}
		
		public int getItemCount()
		{
			return mItemCount;
		}
		
		private int mItemCount;
		private int mIndexStart;
	}
	
	/**
	 * Written first by serializeItems and compared against the stream's version in
	 * deserializeItems.
	 */
	private int mVersion;
}
