/*
 * Wraps a model container in a new StatXML container whose metadata also records the model's
 * weight and whether it is a reference model. decorate opens the input, copies its metadata pairs
 * into a map and adds the two entries. It then builds the output container through the component
 * context's container service and streams every entry across unchanged. Both containers are closed
 * before the result is returned as a readable container.
 */
package com.qualara.ac.ranking;

import com.qualara.ac.ranking.i18n.Messages;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 
 * This class is responsible for inserting weights and reference flags into container metadata.
 *
 */
public class ContainerWeightDecorator {

	/**
	 * Written to metadata as text through String.valueOf, so 0.75 becomes "0.75" and the default
	 * 0.0 becomes "0.0".
	 */
	private double containerWeight = 0.0;
	private boolean isReferenceModel = false;
	private ComponentContext context = null;
	
	public ContainerWeightDecorator(double containerWeight, boolean isReferenceModel, ComponentContext context) {
		this.context = context;
		this.containerWeight = containerWeight;
		this.isReferenceModel = isReferenceModel;
		this.context = context;
	}

	/**
	 * This method generates a new {@link ReadableContainer}, with the metadata of the input plus the weight and
	 * reference flag entries, and copies the entries of the input container to the output container.
	 * 
	 * 
	 * @param readableContainer
	 * @return
	 */
	public ReadableContainer decorate(
			ReadableContainer readableContainer) 
	{
		WritableContainer container = null;
		try
		{			
			readableContainer.open();

			MetaData metaData = readableContainer.getMetaData();
			Map<String, String> metaDataMap = new HashMap<String, String>();
			
			Iterator<Tuple2<String, String>> it = metaData.iterator();
			while(it.hasNext())
			{
				Tuple2<String, String> t = it.next();
				// A later pair with the same key replaces an earlier one, so each metadata key
				// appears once.
				metaDataMap.put(t._1(), t._2());
			}
			
			// Set after the input pairs are copied, so an existing ModelWeight or IsReferenceModel
			// value in the input is overwritten.
			metaDataMap.put("ModelWeight", String.valueOf(containerWeight));
			metaDataMap.put("IsReferenceModel", String.valueOf(isReferenceModel));
			
			container = context.getContainerService().buildContainer("StatXML", new MetaData(metaDataMap));
			container.open();
			
			Set<String> entries = readableContainer.getEntriesSet();
			Iterator<String> iter = entries.iterator();
			while(iter.hasNext())
			{
				String entryStr = iter.next();
				ContainerReadEntry entry = readableContainer.getEntry(entryStr);
				InputStream is = entry.getData();
				// The new entry is created from the input entry, and its bytes are copied in
				// 1024-byte chunks.
				OutputStream os = container.createEntry(entry);
				try
				{
					IOUtils.copyStream(is, os,1024, true);
				}
				catch(IOException ioex)
				{
					// An I/O failure during any entry's copy aborts the whole decoration, and the
					// finally block still closes both containers.
					throw new ComponentException(new LocMsg(Messages.IO_ERROR_OCCURED));
				}
			}
		}
		finally
		{
			IOUtils.close(readableContainer, container);
		}

		return container.asReadableContainer();
	}
}
