package com.qualara.ac.output.common;

import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.analyticframework.api.container.ContainerEntry;
import com.qualara.analyticframework.api.container.ContainerService;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.utilities.mimetype.MimeType;
import com.qualara.utilities.functional.Tuple2;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes an output component's results: builds its output containers through the context's
 * container service (buildOutputContainer), writes each text output as a JSON entry of a
 * container (writeOutput), closes them (close) and hands them on as the component's output
 * containers, in the order they were built (getContainers).
 */
public class OutputContainerWriter {
	private final ContainerService containerService;

	/**
	 * LinkedHashMap keeps build order, which getContainers hands on; keys are container names.
	 */
	private final Map<String, WritableContainer> containers = new LinkedHashMap<String, WritableContainer>();

	public OutputContainerWriter(ContainerService containerService) {
		this.containerService = containerService;
	}

	private static MetaData jsonMetaData() {
		return new MetaData(new Tuple2<String, String>("mime-type", MimeType.APPLICATION_JSON.getMimeType()));
	}

	/** Builds and opens the output container of the given name (once for a name). */
	public void buildOutputContainer(String containerName) {
		// Building a name twice keeps the first container, so each is opened only once.
		if (!containers.containsKey(containerName)) {
			WritableContainer container = containerService.buildContainer(containerName, jsonMetaData());
			container.open();
			containers.put(containerName, container);
		}
	}

	/** Writes the text (UTF-8) as the entry of the given name of a built container; null writes an empty entry. */
	public void writeOutput(String containerName, String content, String entryName) {
		WritableContainer container = containers.get(containerName);
		// buildOutputContainer must have been called for that name first; otherwise this throws
		// Specified_Container_Missing.
		if (container == null) {
			throw new OutputMessageException(OutputMessages.Specified_Container_Missing, containerName);
		}
		// The entry stream is closed even when writing fails; an I/O failure is reported as
		// Entry_Missing with the entry name.
		try (OutputStream os = container.createEntry(new ContainerEntry(entryName, jsonMetaData()))) {
			if (content != null) {
				os.write(content.getBytes(StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			throw new OutputMessageException(OutputMessages.Entry_Missing, entryName);
		}
	}

	/** Closes the built containers that are still open. */
	public void close() {
		for (WritableContainer container : containers.values()) {
			// Already closed containers are skipped, so close may be called again; a failure stops
			// the loop and throws with the container's name.
			if (container.isOpen()) {
				try {
					container.close();
				} catch (IOException e) {
					throw new OutputMessageException(OutputMessages.Specified_Container_Missing, container.getName());
				}
			}
		}
	}

	/** The built containers, readable, in the order they were built. */
	public List<ReadableContainer> getContainers() {
		List<ReadableContainer> list = new ArrayList<ReadableContainer>();
		for (WritableContainer container : containers.values()) {
			// Each container is converted at call time, and every call returns a new list.
			list.add(container.asReadableContainer());
		}
		return list;
	}
}
