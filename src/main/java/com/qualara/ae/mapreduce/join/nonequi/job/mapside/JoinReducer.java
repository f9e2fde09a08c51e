/*
 * Runs the reduce side of the join. init loads the reducer execution stream and, when it is
 * configured, the input data model that mapper task 0 writes under input.data.model.reducer.
 * getInitExecutionStream binds the grouped reduce input and a one-record shared-data channel to
 * the stream's first start node. drainChannel writes resulting channels out through a writing
 * stream.
 */
package com.qualara.ae.mapreduce.join.nonequi.job.mapside;

import com.qualara.ae.mapreduce.common.PollReducerBase;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.pull.CustomRecordChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.commons.TraversableOperations;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class JoinReducer extends PollReducerBase<Text, BinRecord, Text, BinRecord> {

	private final static Logger log = Logger.getLogger(JoinReducer.class);
	
    private ExecutionStream stream;
	private DataModel inputDataModel;

	@Override
	public void init(TaskContext context) {

		// Any failure reading the model or the stream is wrapped in IllegalStateException, so the
		// task fails during init.
		try {
			super.init(context);

			String dmPath = jobProperties
					.get("input.data.model.reducer");

			if(log.isEnabledFor(Level.DEBUG)) {
				log.debug("dmPath:" + dmPath);
			}
			// Without this property, inputDataModel stays null and getInputDataModel returns null.
			if(dmPath != null) {
				inputDataModel = PropertyUtils.readFileDataModel(
						jobProperties, "input.data.model.reducer",fs);
				if(log.isEnabledFor(Level.DEBUG)) {
					log.debug("inputDataModel:" + inputDataModel);
				}
			}
			stream = PropertyUtils.readFileExecutionStream(
					jobProperties, "execution.xml.reducer", fs);

			if(log.isEnabledFor(Level.DEBUG)) {
				log.debug("stream:" + stream);
			}


			// Wraps the stream so its application input containers are the ones made for "Reduce",
			// the same name the mapper uses.
			stream = new ExecutionStream(stream) {
				{
					this.applicationInputContainers = makeApplicationInputContainers("Reduce");
				}
			};
		} catch(Exception e) {
			throw new IllegalStateException(e);
		}
	}


	/*
	 * @see com.qualara.ae.mapreduce.common.PollReducerBase#getStream()
	 */
	@Override
	protected ExecutionStream getStream() {
		return stream; 
	} 

	/*
	 * @see com.qualara.ae.mapreduce.common.PollReducerBase#drainChannel(com.qualara.analyticframework.api.pull.RecordChannel)
	 */

	@Override
	protected void drainChannel(RecordChannel rch) // Reduce: drainChannel
	{
		// A CustomRecordChannel is written as non-data records and any other channel as data
		// records; the executor runs and terminates in one call.
		boolean dataRecs = !(rch instanceof CustomRecordChannel);
		ExecutionStream writingStream = this.getWritingStream(dataRecs, rch);
		StreamExecutor af = getAFExecutor(writingStream);
		af.executeAndTerminate();
	}

	/*
	 * @see com.qualara.ae.mapreduce.common.PollReducerBase#getInputDataModel()
	 */

	@Override
	protected DataModel getInputDataModel() {
		return inputDataModel;
	}

	/*
	 * @see com.qualara.ae.mapreduce.common.PollReducerBase#getInitExecutionStream(com.qualara.analyticframework.api.stream.ExecutionStream, java.util.Iterator, com.qualara.datamodel.DataModel, java.lang.String)
	 */
	@Override
	protected ExecutionStream getInitExecutionStream(ExecutionStream stream,
			Iterator<Tuple2<Text, BinRecord>> input, DataModel inputDataModel,
			String channelName) // Reduce: getInitExecutionStream
	{
		// The channel wraps this call's grouped input under the given data model and channel name.
		final RecordChannel dataChannel = makeDataChannel(input,
				inputDataModel, channelName, isMultiPass(stream));

		ExecutionStream s = new ExecutionStream(stream) {
			{
				String dataId = this.getDataConnections().getStartNodes().iterator().next();
				this.applicationInputData = new IdMapping<TraversableBuilder<RecordChannel>>(
						this.applicationInputData) {
					{
						// Unlike the mapper, any existing inputs of the start node come first,
						// followed by the data channel and then the shared-data channel.
						TraversableBuilder<RecordChannel> item = getItem(dataId);
						RecordChannel shareDataRecordChannel = createShareDataRecordChannel();
						if(item != null) {
							List<TraversableBuilder<RecordChannel>> l = new ArrayList<TraversableBuilder<RecordChannel>>();
							l.add(item);
							l.add(AFUtils.toTraversableBuilder(dataChannel, shareDataRecordChannel));
							mapId(dataId,TraversableOperations.composeTraversableBuilders(l));
						}else {
							mapId(dataId,
									AFUtils.toTraversableBuilder(dataChannel,
											shareDataRecordChannel));
						}
					}
				};
			}
		};
		return s;
	}

	private RecordChannel createShareDataRecordChannel() {

		final String name = jobProperties.get("@shareData");

		return new RecordChannel() {

			@Override
			public RecordIterator getRecordIterator() {
				return new RecordIterator() {
					boolean has = true;

					@Override
					public boolean hasNext() {
						return has;
					}

					@Override
					public Record next() {
						has = false;
						return new Record() {

							@Override
							public int getNumFields() {
								return 1;
							}

							@Override
							public DataVal getField(int pos) {
								try {
									InputStream file = fs.readFile(new Path(name));
									return new StringVal(IOUtils.stringify(file));
								} catch (Exception e) {
									return StringVal.makeNull();
								}
							}
						};
					}

					@Override
					public float getProgress() {
						return has? 0 : 1;
					}
				};
			}

			@Override
			public String getName() {
				return "shareData";
			}

			@Override
			public DataModel getDataModel() {
				return null;
			}
		};
	}
}
