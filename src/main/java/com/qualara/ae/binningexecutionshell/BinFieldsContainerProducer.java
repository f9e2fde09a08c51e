package com.qualara.ae.binningexecutionshell;

import com.qualara.ac.binning.BinDefinitions;
import com.qualara.ac.binning.BinRequest;
import com.qualara.ac.binning.BinRequestCollection;
import com.qualara.ac.binning.BinSettingException;
import com.qualara.ac.binning.FixedWidthBinningSettings;
import com.qualara.ac.binning.MeanBinningSettings;
import com.qualara.ac.binning.RectangularBinningSettings;
import com.qualara.ac.binning.TileBinningSettings;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.dataSummaries.ContinuousStat;
import com.qualara.datamodel.dataSummaries.FieldSummary;
import com.qualara.datamodel.dataSummaries.Percentiles;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Iterator;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Contains the logic for producing a Binning Configuration container 
 */
public class BinFieldsContainerProducer extends AbstractBinningContainerProducer {
	/** common logger */
	final protected static Logger log = Logger.getLogger( BinFieldsContainerProducer.class );
	
	public final static String BIN_REQUEST_CONTAINER_NAME = "binFieldConfig";
	
	private BinRequestCollection binRequests;
	
	/**
	 * Ctor
	 * @param binRequestCollection
	 */
	public BinFieldsContainerProducer(BinRequestCollection binRequestCollection) {
		this.binRequests = binRequestCollection;
	}
	
	/**
	 * @return boolean indicating whether the Stat XML is required for the producer to operate
	 */
	public boolean isStatXmlRequired() 
	{
		// Stat XML is needed only when some request lacks bin definitions, since those are
		// discovered from the field summaries.
		return binRequests.isMissingBinDefinition();
	}
	
	/**
	 * Sets the Stat XML to the producer
	 * @param dm DataModel
	 */
	public void setStatXml(DataModel dm) 
	{
		// need to discover the Bin definitions from the stat xml
		discoverBinDefinitions(dm);
	}

	/**
	 * Discover missing bin definitions for all the requests.
	 * @param statXmlDataModel DataModel
	 */
	private void discoverBinDefinitions(DataModel statXmlDataModel) {

		// Every request must have a field summary, even one whose bin definitions are already set;
		// a missing summary aborts the whole discovery.
		Iterator<BinRequest> requestIter = binRequests.iterator();
		while ( requestIter.hasNext() ) {
			BinRequest request = requestIter.next();
			String inputFieldName = request.getInputFieldName();
			FieldSummary inputFieldSummary = statXmlDataModel.getDataSummaries().getFieldSummaries().
					getFieldSummary( inputFieldName );
			if ( inputFieldSummary == null ) {
				if ( log.isEnabledFor( Level.ERROR ) )
					log.error( MessageFormat.format( "Missing FieldSummary for the input field named {0}.", 
							inputFieldName ) );
				throw new ComponentException( new LocMsg(
						com.qualara.ac.binning.i18n.Messages.SUMMARY_STAT_MISSING_FIELD,
						new Object[] { inputFieldName } ) );
			}
			// Requests that already carry definitions are left untouched; otherwise settings are
			// required to derive them.
			if ( request.getBinDefinitions() == null ) {
				if ( request.getBinSettings() != null )
					updateBinDefinition( request, inputFieldSummary );
				else {
					if ( log.isEnabledFor( Level.ERROR ) )
						log.error( "Neither BinDefinitions, nor BinSettings were found for the bin request." );
					throw new ComponentException( new LocMsg(
							com.qualara.ac.binning.i18n.Messages.MISSING_BIN_DEF_OR_BIN_METHOD, new Object[0] ) );
				}
			}
		}
	}
	
	/**
	 * Updates the BinDefinition portion of the current Bin Request
	 * by discovering the bin definition. This facility is invoked in
	 * cases where automatic binning is requested. We use the field
	 * summary statistics to discover the distributions and generate the 
	 * bin definitions.
	 * @param request BinRequest
	 * @param inputFieldSummary FieldSummary
	 */
	static void updateBinDefinition( BinRequest request, FieldSummary inputFieldSummary ) {
		// Each binning method needs its own statistics, and a missing one raises a missing-summary
		// error rather than yielding no bins.
		BinDefinitions newBinDefs = null;
		ContinuousStat continuous = inputFieldSummary.getContinuousStatisticsExt(); 
		if ( continuous == null )
			throw new BinSettingException( new LocMsg(
							com.qualara.ac.binning.i18n.Messages.SUMMARY_STAT_MISSING_FIELD,
							new Object[] { request.getInputFieldName() } ) );
		
		Percentiles percentiles =  continuous.getPercentiles();
		Double mean = continuous.getMean();
		Double stdDev = continuous.getStdDev();
		Double min = continuous.getMinimum();
		Double max = continuous.getMaximum();
		// The settings object is cast to the class matching the method, so a settings type that
		// disagrees with its method fails with a class cast.
		switch( request.getBinSettings().getBinningMethod() ) {
		case fixedWidth:
			if ( min != null && max != null ) {
				if ( log.isEnabledFor( Level.DEBUG ) )
					log.debug( "Discovering FixedWidthBinningSettings bin definitions." );
				newBinDefs = ((FixedWidthBinningSettings)
						request.getBinSettings()).discoverBins( min, max );
			} else throw new BinSettingException( new LocMsg(
	        			com.qualara.ac.binning.i18n.Messages.SUMMARY_STAT_MISSING_FIELD,
	        			new Object[] { request.getInputFieldName() } ) );
			break;
		case equalFrequency:
			if ( percentiles != null && min != null && max != null ) {
				if ( log.isEnabledFor( Level.DEBUG ) )
					log.debug( "Discovering n-tile bin definitions." );
				newBinDefs = ((TileBinningSettings) 
						request.getBinSettings()).discoverBins( percentiles, min, max );
			} else throw new BinSettingException( new LocMsg(
	        			com.qualara.ac.binning.i18n.Messages.SUMMARY_STAT_MISSING_FIELD,
	        			new Object[] { request.getInputFieldName() } ) );
			break;
		case mean:
			if ( mean != null && stdDev != null ) {
				if ( log.isEnabledFor( Level.DEBUG ) )
					log.debug( "Discovering mean/stdDeviation bin definitions." );
				newBinDefs = ((MeanBinningSettings)
						request.getBinSettings()).discoverBins( mean, stdDev );
			} else throw new BinSettingException( new LocMsg(
	        			com.qualara.ac.binning.i18n.Messages.SUMMARY_STAT_MISSING_FIELD,
	        			new Object[] { request.getInputFieldName() } ) );
			break;
			
        case rectangular:
            if ( min != null && max != null ) {
                if ( log.isEnabledFor( Level.DEBUG ) )
                    log.debug( "Discovering RectangularBinningSettings bin definitions." );
                newBinDefs = ((RectangularBinningSettings)
                        request.getBinSettings()).discoverBins( min, max, inputFieldSummary.getValidCount().intValue() );
            } else throw new BinSettingException( new LocMsg(
                    com.qualara.ac.binning.i18n.Messages.SUMMARY_STAT_MISSING_FIELD,
                    new Object[] { request.getInputFieldName() } ) );
            break;

		default:
			throw new ComponentException( new LocMsg(
					com.qualara.ac.binning.i18n.Messages.UNKNOWN_BINNING_METHOD, new Object[0] ) );
		}
		
		// Existing definitions are replaced only when discovery returned a result.
		if ( newBinDefs != null )
			request.setBinDefinitions( newBinDefs );
		
	}

	/**
	 * @return the key for the container internal configuration item
	 */
	protected String getKey() {
		return BIN_REQUEST_CONTAINER_NAME;
	}

	/**
	 * @return the content of the container internal configuration item
	 * to an input stream
	 */
	protected InputStream getContentAsInputStream() {
		// The whole request collection, including any discovered definitions, is serialized; the
		// false flag is passed to toJsonString.
		return IOUtils.stringToInputStream(binRequests.toJsonString(false));
	}
	
}
