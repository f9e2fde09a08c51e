/*
 * Wires analytic framework pieces together and moves objects in and out of streams as raw bytes.
 * The runComponent overloads find an optional target component in an execution stream and add
 * extra record channels at the stream's first start node and at that target. They then build the
 * result with the executor service and return its outputs. The asOpaqueVal helpers turn
 * serializable objects, input streams, data models or writer callbacks into OpaqueVal byte
 * buffers, and asRecordChannel wraps such a value as a one-record channel whose field 0 the
 * readObject methods decode again. Other helpers take the first output from an output mapping,
 * adapt a component context to a director context, set up a local director runner, and read
 * private fields of a built executor by reflection.
 */
package com.qualara.ac.acbase;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.analyticframework.api.ApplicationInfo;
import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.ComponentOutput;
import com.qualara.analyticframework.api.ExecutionConfig;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.MessageService;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.StreamExecutorService;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ContainerService;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.api.temp.TempFileService;
import com.qualara.analyticframework.cache.CacheManager;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.commons.TraversableOperations;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults.Result;
import com.qualara.analyticframework.directorapi.ExecutionDirector;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Fields;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.functional.Function1;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.functional.Tuple2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class ComponentUtils
{	
	public String copyright()
	{return "Copyright IBM Corp. 2011";}
	
	/**
	 * Runs the stream with only the given input channels; the cast picks the RecordChannel
	 * overload, and a null target means nothing is merged at a target node.
	 */
	public static IdMapping<ComponentOutput> runComponent(StreamExecutorService executorService, 
			final ExecutionStream stream,
			RecordChannel... inputChannels)
	{
		return runComponent(executorService, stream, null, (RecordChannel)null, inputChannels);
	}
	
	public static IdMapping<ComponentOutput> runComponent(StreamExecutorService executorService, 
			final ExecutionStream stream,
			final ComponentId targetID,
			Tuple2<String, InputStream> sharedData,
			RecordChannel... inputChannels)
	{
		// Shared data is turned into a channel only when both it and the target are given;
		// otherwise the channel stays null and the next overload skips the target lookup.
		RecordChannel sharedChannel = null;
		if(sharedData != null && targetID != null)
		{sharedChannel = asRecordChannel(sharedData);}
		
		return runComponent(executorService, stream, targetID, sharedChannel, inputChannels);
	}
	
	public static IdMapping<ComponentOutput> runComponent(StreamExecutorService executorService, 
			final ExecutionStream stream,
			final ComponentId targetID,
			RecordChannel sharedChannel,
			RecordChannel... inputChannels)
	{
		String target;
		// The target is the first stream component whose component id and module id both equal
		// those of targetID, and its stream-local id is kept; with no match the target stays null
		// and the shared channel is not added.
		if(sharedChannel != null && targetID != null)
		{
			String targetComp = null;
			for(StreamComponent comp : stream.getComponents())
			{
				if(comp.getComponentId().equals(targetID.getComponentId())
						&& comp.getModuleId().equals(targetID.getModuleId()))
				{
					targetComp = comp.getId();
					break;
				}
			}
			target = targetComp;
		}
		else
		{target = null;}
		
		// The anonymous ExecutionStream is built from the given stream, and its initializer sets
		// applicationInputData on the new object to a mapping that also holds the extra channels.
		ExecutionStream execution = new ExecutionStream(stream){
			{
				// Caller channels go to the first start node of the data connections, so the
				// stream needs at least one start node or next() throws.
				String dataId = getDataConnections().getStartNodes().iterator().next();
				applicationInputData = new IdMapping<TraversableBuilder<RecordChannel>>(applicationInputData){
					{
						// Input channels are merged before the shared channel; when the target is
						// that same start node, the shared channel is put in front of the input
						// channels already merged there.
						mergeChannel(dataId, inputChannels);
						mergeChannel(target, sharedChannel);
					}
					
					// If the id already has a builder, the new channels are composed ahead of it
					// so both sets are kept; otherwise the channels alone are mapped. A null id or
					// a null array leaves the mapping unchanged.
					private void mergeChannel(String id, RecordChannel... channels)
					{
						if(id != null && channels != null)
						{
							TraversableBuilder<RecordChannel> item = getItem(id);
							if(item != null)
							{
								List<TraversableBuilder<RecordChannel>> l = new ArrayList<TraversableBuilder<RecordChannel>>();
								l.add(AFUtils.toTraversableBuilder(channels));
								l.add(item);
								mapId(id, TraversableOperations.composeTraversableBuilders(l));
							}
							else
							{mapId(id, AFUtils.toTraversableBuilder(channels));}
						}
					}
				};
			}
		};
		
		// The outputs come from the executor built for the wrapped stream, not from the caller's
		// original stream.
		StreamExecutor streamExecutor = executorService.build(execution);
		IdMapping<ComponentOutput> outputs = streamExecutor.getOutputs();
		return outputs;
	}
	
	public static StreamComponent createStreamComponent(final String streamID, final String compId,
			final String modId, final Parameters params)
	{
		// Same as the five-argument form with output caching turned off.
		return createStreamComponent(streamID, compId, modId, params, false);
	}
	
	public static StreamComponent createStreamComponent(final String streamID, final String compId,
			final String modId, final Parameters params,
			final boolean cache)
	{
		// The component's fields are set in an instance initializer of an anonymous subclass, so
		// the returned object has them filled when construction ends.
		return new StreamComponent(){
		{
			id = streamID;
			componentId = compId;
			moduleId = modId;
			parameters = params;
			cacheOutput = cache;
		}};
	}
	
	/**
	 * Only the first ComponentOutput is looked at; an output mapping with no items gives null.
	 */
	public  static ContainerChannel getContainerChannel(IdMapping<ComponentOutput> outputs)
	{
		ContainerChannel result = null;
		Iterable<ComponentOutput> comOuts = outputs.getItems();
		
		for(Iterator<ComponentOutput> iterator = comOuts.iterator();iterator.hasNext();)
		{
			ComponentOutput comOut = iterator.next();
			result = comOut.getContainerChannel();
			break;
		}
		
		return result;
	}
	
	/**
	 * Gives the record channels of the first output only, or null when there are no outputs.
	 */
	public  static Traversable<RecordChannel> getRecordChannels(IdMapping<ComponentOutput> outputs)
	{
		Traversable<RecordChannel> result = null;
		Iterable<ComponentOutput> comOuts = outputs.getItems();
		for(Iterator<ComponentOutput> iterator = comOuts.iterator();iterator.hasNext();)
		{
			ComponentOutput comOut = iterator.next();
			result = comOut.getRecordChannels();
			break;
		}
		
		return result;
	}
	
	/**
	 * Gives the first channel of the first output; null when there are no outputs or the first
	 * output has no channels, and later outputs are never checked.
	 */
	public  static RecordChannel getRecordChannel(IdMapping<ComponentOutput> outputs)
	{
		RecordChannel result = null;
		Iterable<ComponentOutput> comOuts = outputs.getItems();
		for(Iterator<ComponentOutput> iterator = comOuts.iterator();iterator.hasNext();)
		{
			ComponentOutput comOut = iterator.next();
			for(Traversable<RecordChannel> it = comOut.getRecordChannels();it.hasNext();)
			{
				result = it.next();
				break;
			}
			break;
		}
		
		return result;
	}
	
	/**
	 * Uses only the first result, so the results must hold at least one entry.
	 */
	public static RecordChannel asRecordChannel(DirectorExecutionResults previousResults)
	{
		Result result = null;
		for(Iterator<Result> iterator = previousResults.iterator();iterator.hasNext();)
		{
			Result curResult = iterator.next();
			result = curResult;
			break;
		}
		
		return result.asRecordChannel();
	}
	
	/**
	 * Each map entry becomes its own one-record channel named by its key, listed in the map's
	 * iteration order.
	 */
	public static TraversableBuilder<RecordChannel> asRecordChannels(Map<String, ACSerializable> sharedData)
	{
		List<RecordChannel> channelList = new ArrayList<RecordChannel>(sharedData.size());
		for(Map.Entry<String, ACSerializable> entry : sharedData.entrySet())
		{channelList.add(asRecordChannel(entry.getKey(), entry.getValue()));}
		return AFUtils.toTraversableBuilder(channelList);
	}
	
	/**
	 * The whole stream is read into memory before the channel is built.
	 */
	public static RecordChannel asRecordChannel(Tuple2<String, InputStream> sharedData)
	{
		return asRecordChannel(sharedData._1(), asOpaqueVal(sharedData._2()));
	}
	
	public static RecordChannel asRecordChannel(final String channelName, ACSerializable object)
	{
		return asRecordChannel(channelName, asOpaqueVal(object));
	}
	
	/**
	 * The channel has an empty field model and exactly one record; each getRecordIterator call
	 * returns a fresh iterator, so the value can be read more than once.
	 */
	public static RecordChannel asRecordChannel(final String channelName, final OpaqueVal sharedData)
	{
		
		return new RecordChannel()
		{
			
			public DataModel getDataModel()
			{
				return new DataModel()
				{
					{
						fields = new Fields();
					}
				};
			}
			
			public String getName()
			{
				return channelName;
			}
			
			public RecordIterator getRecordIterator()
			{
				return new RecordIterator()
				{
					private boolean hasNext = true;
					
					public boolean hasNext()
					{
						return hasNext;
					}
					
					public Record next()
					{
						hasNext = false;
						
						return new Record()
						{
							// Any index returns the same shared value, while the record reports
							// one field.
							public DataVal getField(int index)
							{
								return sharedData;
							}
							
							public int getNumFields()
							{
								return 1;
							}
						};
					}
					
					public float getProgress()
					{
						return 1;
					}
				};
			}
		};
	}
	
	/**
	 * Copies the stream in 1 KB chunks until read returns -1; the stream is not closed here, and
	 * an IOException becomes an ACException with no cause attached.
	 */
	public static OpaqueVal asOpaqueVal(InputStream inputStream)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try
		{
			byte[] buf = new byte[1024];
			int len = 0;
			while((len = inputStream.read(buf)) != -1)
			{
				bos.write(buf, 0, len);
			}
		}
		catch (IOException e)
		{throw new ACException(ACMessages.SERIALIZATION_ERROR);}
		
		ByteBuffer buffer = ByteBuffer.wrap(bos.toByteArray());
		return new OpaqueVal(buffer);
	}
	
	public static OpaqueVal asOpaqueVal(ACSerializable obj)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try
		{
			DataOutput dataOutput = new DataOutputStream(bos);
			// DataOutputStream writes straight to the byte array stream, so all bytes written by
			// writeObject are in bos when it is read.
			obj.writeObject(dataOutput);
		}
		catch(IOException e)
		{throw new ACException(ACMessages.SERIALIZATION_ERROR);}
		
		ByteBuffer buffer = ByteBuffer.wrap(bos.toByteArray());
		return new OpaqueVal(buffer);
	}
	
	/**
	 * No exception is caught here, so anything thrown by the callback reaches the caller
	 * unchanged.
	 */
	public static OpaqueVal asOpaqueVal(Function1Unit<DataOutput> fun)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutput dataOutput = new DataOutputStream(bos);
		fun.apply(dataOutput);
		ByteBuffer buffer = ByteBuffer.wrap(bos.toByteArray());
		return new OpaqueVal(buffer);
	}
	
	/**
	 * The writer is flushed and closed before the bytes are taken, so the buffer holds the
	 * whole written model.
	 */
	public static OpaqueVal asOpaqueVal(DataModel dataModel)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		
		try
		{
			// Any XMLStreamException from creating, writing, flushing or closing the writer
			// becomes a serialization error.
			XMLStreamWriter xmlWriter = XMLOutputFactory.newInstance().createXMLStreamWriter(bos);
			dataModel.write(xmlWriter);
			xmlWriter.flush();
			xmlWriter.close();
		}
		catch (XMLStreamException e)
		{
			throw new ACException(ACMessages.SERIALIZATION_ERROR);
		}
		
		ByteBuffer buffer = ByteBuffer.wrap(bos.toByteArray());
		return new OpaqueVal(buffer);
	}
	
	/**
	 * Gives the name and byte stream pair that the sharedData overload of runComponent accepts.
	 */
	public static Tuple2<String, InputStream> asSharedData(String name, ACSerializable shared)
	{
		return new Tuple2<String, InputStream>(name, asInputStream(shared));
	}
	
	public static InputStream asInputStream(ACSerializable obj)
	{
		InputStream result = null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try
		{
			DataOutput dataOutput = new DataOutputStream(bos);
			obj.writeObject(dataOutput);
			result = new ByteArrayInputStream(bos.toByteArray());
		}
		catch (IOException e)
		{throw new ACException(ACMessages.SERIALIZATION_ERROR);}
		
		return result;
	}
	
	/**
	 * The class needs an accessible no-argument constructor; any failure in creating or reading
	 * the object is wrapped with its cause as a serialization error.
	 */
	public static <T extends ACSerializable> T readOjbect(Class<T> clazz, OpaqueVal opaque)
	{
		T result = null;
		try
		{
			InputStream inStream = opaque.asInputStream();
			DataInput dataInput = new DataInputStream(inStream);
			result = clazz.newInstance();
			result.readObject(dataInput);
		}
		catch (Exception e)
		{throw new ACException(e,ACMessages.SERIALIZATION_ERROR);}
		
		return result;
	}
	
	/**
	 * The caller's function does the decoding, and any exception it throws is wrapped with its
	 * cause.
	 */
	public static <T> T readObject(OpaqueVal opaque, Function1<DataInput, T> fun)
	{
		T result = null;
		try
		{
			InputStream inStream = opaque.asInputStream();
			DataInput dataInput = new DataInputStream(inStream);
			result = fun.apply(dataInput);
		}
		catch (Exception e)
		{throw new ACException(e,ACMessages.SERIALIZATION_ERROR);}
		
		return result;
	}
	
	/**
	 * Reads only the first record, so the channel must hold at least one.
	 */
	public static <T extends ACSerializable> T readObject(Class<T> clazz, RecordChannel channel)
	{
		RecordIterator it = channel.getRecordIterator();
		Record record = it.next();
		return readObject(clazz, record);
	}
	
	public static <T extends ACSerializable> T readObject(Class<T> clazz, Record record)
	{
		DataVal val = record.getField(0);
		// Field 0 must be of OPAQUE type, as asRecordChannel produces; any other type is a
		// serialization error.
		if(DataVal.DataType.OPAQUE == val.getDataType())
		{
			return readOjbect(clazz, (OpaqueVal)val);
		}
		else
		{throw new ACException(ACMessages.SERIALIZATION_ERROR);}
	}
	
	/**
	 * Serializes every object in order, then pads shorter byte arrays with zero bytes to the
	 * longest length, so all streams are equally long. For example, objects of 3 and 5 bytes give
	 * two 5-byte streams, the first ending in two zeros.
	 */
	public static Tuple2<String, Collection<InputStream>> asInstructions(String insName,
			Iterable<? extends ACSerializable> insIt)
	{
		List<byte[]> insInBytes = new ArrayList<byte[]>();
		int maxLen = 0;
		for(ACSerializable obj : insIt)
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			try
			{
				DataOutput dataOutput = new DataOutputStream(bos);
				obj.writeObject(dataOutput);
				byte[] bytes = bos.toByteArray();
				if(bytes.length > maxLen)
				{maxLen = bytes.length;}
				insInBytes.add(bytes);
			}
			catch (IOException e)
			{throw new ACException(ACMessages.SERIALIZATION_ERROR);}
		}
		
		List<InputStream> result = new ArrayList<InputStream>(insInBytes.size());
		for(int i=0;i<insInBytes.size();i++)
		{
			byte[] bytes = insInBytes.get(i);
			if(bytes.length != maxLen)
			{result.add(new ByteArrayInputStream(Arrays.copyOf(bytes, maxLen)));}
			else
			{result.add(new ByteArrayInputStream(bytes));}
		}
		
		return new Tuple2<String, Collection<InputStream>>(insName, result);
	}
	
	/**
	 * Each method passes the call straight to the component context.
	 */
	public static DirectorContext wrapAsDirectorContext(final ComponentContext context)
	{
		return new DirectorContext(){
		
			public String resolvePath(String path)
			{
				return context.resolvePath(path);
			}
		
			public ApplicationInfo getApplicationInfo()
			{
				return context.getApplicationInfo();
			}
		
			public ContainerService getContainerService()
			{
				return context.getContainerService();
			}
			
			public MessageService getMessageService()
			{
				return context.getMessageService();
			}
			
			public TempFileService getTempFileService()
			{
				return context.getTempFileService();
			}

			
			public StreamExecutorService getStreamExecutorService() {
				return context.getStreamExecutorService();
			}
		
		};
	}
	
	public static DirectorLocalRunner runDirector(
			ExecutionDirector director,
			DirectorContext context,
			Parameters parameters,
			ContainerChannel inputContainer,
			RecordChannel inputChannel)
	{
		// Input data and input containers are set only for non-null arguments, after init has run.
		DirectorLocalRunner runner = new DirectorLocalRunner(director);
		runner.init(context, parameters, true);
		
		if(inputChannel != null)
		{runner.setInputData(AFUtils.toTraversableBuilder(inputChannel));}
		if(inputContainer != null)
		{runner.setInputContainers(AFUtils.toTraversableBuilder(inputContainer));}
		
		return runner;
	}
	
	/**
	 * Builds an executor for an empty stream only to read its private field named cacheManager; a
	 * missing field or a different executor class makes this an internal error.
	 */
	public static CacheManager getCacheManager(StreamExecutorService executorService)
	{
		CacheManager result = null;
		try
		{
			StreamExecutor executor = executorService.build(new ExecutionStream());
			Class< ? > clazz = executor.getClass();
			Field field = clazz.getDeclaredField("cacheManager");
			field.setAccessible(true);
			result = (CacheManager) field.get(executor);
		}
		catch (Exception e)
		{
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}
		return result;
	}
	
	/**
	 * The config is taken from the executor's private field named config by reflection, and the
	 * director is then looked up by module and director id.
	 */
	public static ExecutionDirector getExecutionDirctor(StreamExecutorService executorService, String moduleId, String directorId)
	{
		ExecutionDirector result = null;
		ExecutionConfig config = null;
		try
		{
			StreamExecutor executor = executorService.build(new ExecutionStream());
			Class< ? > clazz = executor.getClass();
			Field field = clazz.getDeclaredField("config");
			field.setAccessible(true);
			config = (ExecutionConfig) field.get(executor);
		}
		catch (Exception e)
		{
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}
		
		if(config != null)
		{result = config.getDirectorProvider().getDirector(moduleId, directorId);}
		// A null config or a director the provider doesn't know both end up here as "Can't find
		// director".
		if(result == null)
		{throw new ACException("Can't find director", ACMessages.INTERNAL_ERROR);}
			
		return result;
	}
	
	/**
	 * Writes the object and reads the bytes back into a new instance of the same runtime class, so
	 * the result holds only the state that writeObject and readObject carry. A null argument
	 * returns null.
	 */
	public static Object simulateSerializtion(ACSerializable obj)
	{
		ACSerializable result = null;
		if(obj != null)
		{
			@SuppressWarnings("unchecked")
			Class<? extends ACSerializable> clazz = (Class<? extends ACSerializable>) obj.getClass();
			
			try
			{
				ByteArrayOutputStream os = new ByteArrayOutputStream();
				DataOutput dataOutput = new DataOutputStream(os);
				obj.writeObject(dataOutput);
				
				InputStream is = new ByteArrayInputStream(os.toByteArray());
				DataInput dataInput = new DataInputStream(is);
				result = clazz.newInstance();
				result.readObject(dataInput);
			}
			catch (IOException e)
			{throw new ACException(e, ACMessages.SERIALIZATION_ERROR);}
			catch (InstantiationException e)
			{throw new ACException(e, ACMessages.SERIALIZATION_ERROR);}
			catch (IllegalAccessException e)
			{throw new ACException(e, ACMessages.SERIALIZATION_ERROR);}
		}
		
		return result;
	}
}
