package com.qualara.ac.dbcomponent;

import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datamodel.DataModel;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * DB read component
 *
 */
public class DBComponent implements AnalyticComponent, RecordProducer
{
	/**
	 * The log level is checked before building the debug message, so toString() only runs when
	 * DEBUG is on.
	 */
	private static final Logger	log		= Logger.getLogger(DBComponent.class);
	// driver name
	private String driver;
	// connection string
	private String connection;
	// statement
	private String sqlStatement;

	// our single record channel
	DBRecordChannel outChannel = null;
	// input data model (only when driven by a record producer)
	private DataModel dataModel = null;
	// maximum number of records to read, or -1 for unlimited
	private long maxRecords = -1;

	// record number to start reading from
	private long startRecord = -1;
	/**
	 * Return the static component descriptor.
	 */
	@Override
	public ComponentDescriptor getDescriptor()
	{
		// A new descriptor is built on every call; no instance is cached.
		return new DBComponentDescriptor();
	}
    /**
     * Initialize this instance.
     * @param context Component context (access to helpers).
     * @param params Parameters of this component.
     */
	@Override
	public void init(ComponentContext context, Parameters params)
	{
		// Every parameter is optional. A missing one keeps its default: null for the strings and
		// -1 for the two counts. A present one must hold the value type it is cast to, or a
		// ClassCastException follows.
		Parameter param = params.getParameter("driver");
		if (param != null){
			driver = ((StringParamValue)param.getValue()).getValue();
		}
		param = params.getParameter("connection");
		if (param != null){
			connection = ((StringParamValue)param.getValue()).getValue();
		}
		param = params.getParameter("sqlStatement");
		if (param != null){
			sqlStatement = ((StringParamValue)param.getValue()).getValue();
		}

		param = params.getParameter("maxRecordsCount");
		if (param != null)
		{
			// Values below zero mean "no limit". Zero is a real limit, and the channel then yields
			// no records.
			maxRecords = ((IntParamValue)param.getValue()).getValue();
		}

		param = params.getParameter("startRecord");
		if (param != null)
		{
			// Values below zero mean "no offset". A value of n skips the first n rows of the query
			// result.
			startRecord = ((IntParamValue)param.getValue()).getValue();
		}
		
		if (log.isEnabledFor(Level.DEBUG))
		{
			log.debug(toString());
		}
	}
	
    /**
     * Set input containers for this instance.
     * @param iContainer TraversableBuilder of Traversable of ContainerChannel.
     */
	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> iContainer)
	{
		// does nothing
	}
    /**
     * Set input data for this instance.
     * To be used when the component works as data sink (including both data and container) or as processor.
     * @param iData TraversableBuilder of Traversable of RecordChannel.
     */
	@Override
	public void setInputData(TraversableBuilder<RecordChannel> iData)
	{
		// Only the first input channel's data model is used. With no input, dataModel stays null
		// and the channel builds its model from the query's result set metadata.
		Traversable<RecordChannel> it = iData.build();
		if (it.hasNext())
		{
			RecordChannel ch = it.next();
			dataModel = ch.getDataModel();
		}
	}
    /**
     * Indicate that all is processed and any resources should be released.
     */
	@Override
	public void release()
	{
		// The channel exists only after getRecordChannels() has been traversed, so release()
		// before that closes nothing.
		if (outChannel != null){
			outChannel.close();
		}
	}
    /**
     * if it is possible cancel execution.
     */
	@Override
	public void cancel()
	{
		// does nothing...
	}	
	/**
     * Get the output record channel(s). 
     * @return Traversable of RecordChannel.
     */
	@Override
	public Traversable<? extends RecordChannel> getRecordChannels()
	{

		// Each call returns a new traversal that yields exactly one channel. All traversals share
		// one DBRecordChannel, which is created and initialised on first use and reused after
		// that.
		return new Traversable<RecordChannel>()
		{
			boolean more = true;

			@Override
			public boolean hasNext()
			{
				return more;
			}

			@Override
			public RecordChannel next()
			{
				more = false;
				if (outChannel == null)
				{
					// Creating the channel here opens the connection and runs the query, so the
					// database is not touched until a consumer asks for records.
					outChannel = new DBRecordChannel(dataModel,driver,connection,sqlStatement,maxRecords,startRecord);
					outChannel.init();
				}
				return outChannel;
			}
		};
	}

	@Override
	public String toString()
	{
		// The connection string is left out of this text.
		return "DBComponent [driver=" + driver + ", sqlStatement=" + sqlStatement + "]";
	}
}
