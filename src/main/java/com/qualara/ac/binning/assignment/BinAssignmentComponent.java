/*
 * Builds a record-producing analytic component that appends binned fields to a single input record
 * stream. setInputContainers looks for the container named binFieldConfig, reads its same-named
 * entry as JSON text and parses it into the bin request collection. setInputData keeps the first
 * non-custom record channel. getRecordChannels then wraps both in one BinAssignmentRecordChannel,
 * so both setters must have run before it is called. init, release and cancel do nothing and keep
 * no state.
 */
package com.qualara.ac.binning.assignment;

import com.qualara.ac.binning.BinRequestCollection;
import com.qualara.ac.binning.i18n.Messages;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BinAssignmentComponent implements AnalyticComponent, RecordProducer {

	protected static final Logger log =
			LogManager.getLogger(BinAssignmentComponent.class);

	/**
	 * Used both to pick the container and to find the entry inside it that holds the JSON bin
	 * requests.
	 */
	public final static String BIN_REQUEST_CONTAINER_NAME = "binFieldConfig";

	/**
	 * Shared by every instance; getDescriptor returns this same object each time.
	 */
	private static BinAssignmentDescriptor DESCRIPTOR = new BinAssignmentDescriptor();

	private RecordChannel inputData;

	private ContainerChannel inputContainer;

	/**
	 * Assigned only by setInputContainers and stays null until then.
	 */
	private BinRequestCollection binRequestCollection;

	public BinAssignmentComponent() {

	}

	@Override
	public Traversable<? extends RecordChannel> getRecordChannels() {
		List<RecordChannel> out = new ArrayList<RecordChannel>();
		// Exactly one output channel is produced, and its data model is computed in this
		// constructor from the input model, so inputData and binRequestCollection must already be
		// set.
		BinAssignmentRecordChannel binAssignmentChannel = new BinAssignmentRecordChannel(inputData, binRequestCollection);
		out.add(binAssignmentChannel);
		return (Traversable<? extends RecordChannel>) AFUtils.toTraversable(out.iterator());
	}

	@Override
	public void init(ComponentContext context, Parameters parameters) {
	}

	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers) {
		// Only the first container channel is examined; any further channels are ignored.
		Traversable<ContainerChannel> iter = inputContainers.build();
		if (iter.hasNext()) {
			this.inputContainer = iter.next();
			ContainerIterator containerIterator = this.inputContainer.getContainerIterator();
			ReadableContainer readableContainer = null;
			boolean foundIt = false;
			String lastCheckedContainerName = null;
			while (containerIterator.hasNext()) {
				readableContainer = containerIterator.next();
				// Each container is opened just to read its name and is closed in the finally
				// block, including on continue, so a matching container is left closed and
				// reopened later by extractBinRequestCollection.
				readableContainer.open();
				try {
					lastCheckedContainerName = readableContainer.getName();
					if (BIN_REQUEST_CONTAINER_NAME.equals(lastCheckedContainerName)) {
						foundIt = true;
					} else {
						continue;
					}
				} finally {
					// meaning someone will have to open the container again themselves
					IOUtils.close(readableContainer);
				}
				break; // we are here because we found the matching container, bail out of loop
			}
			// With no match, readableContainer still refers to the last container iterated, and
			// the component goes on with it after a warning; its entry is still looked up under
			// binFieldConfig.
			if (!foundIt) {
				if (log.isEnabled(Level.WARN)) {
					log.warn("Did not find an appropriately named container.  Attempting to use the last found: "
								+ lastCheckedContainerName);
				}
				foundIt = true;
			}
			if (foundIt) {
				binRequestCollection = extractBinRequestCollection(readableContainer);
			}
			return;
		}
		// Reached when no container channel was supplied at all.
		throw new ComponentException(new LocMsg(Messages.MISSING_INPUT_CONTAINER));
	}

	/**
	 * Reopens the container, copies the binFieldConfig entry into memory, decodes it as UTF-8 and
	 * parses the text with BinRequestCollection.createBinRequestCollection; the container is
	 * closed in finally whether parsing succeeds or not.
	 */
	private static BinRequestCollection extractBinRequestCollection(ReadableContainer readableContainer) {
		BinRequestCollection toReturn = null;
		try {
			readableContainer.open();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ContainerReadEntry cre = readableContainer.getEntry(BIN_REQUEST_CONTAINER_NAME);
			InputStream input = cre.getData();
			IOUtils.copyStream(input, baos, 1012, true);
			String json = baos.toString("UTF8");
			toReturn = BinRequestCollection.createBinRequestCollection(json);
		} catch (IOException ioe) {
			// Any read or decode failure is reported as a missing input container, with the
			// IOException kept as the cause.
			throw new ComponentException(new LocMsg(Messages.MISSING_INPUT_CONTAINER), ioe);
		} finally {
			IOUtils.close(readableContainer);
		}
		return toReturn;
	}

	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputData) {
		// Custom record channels are filtered out first; of what remains only the first channel is
		// kept, and an empty result raises INVALID_INPUT_DATA.
		Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputData);
		if (it.hasNext()) {
			this.inputData = it.next();
			return;
		}
		throw new ComponentException(new LocMsg(Messages.INVALID_INPUT_DATA));
	}

	@Override
	public void release() {

	}

	@Override
	public void cancel() {

	}

	@Override
	public ComponentDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

}
