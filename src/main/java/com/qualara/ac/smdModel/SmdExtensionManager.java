/*
 * Copies every entry of the input containers into a fresh temporary directory so the model builder
 * can read them as files, and deletes that directory on close. withContainerChannels stores the
 * channel builder, process walks channels, then containers, then entries, and getLocation exposes
 * the directory. The location field also acts as a run-once guard: process does nothing when no
 * channels were set or a directory already exists, so getLocation stays null when no channels were
 * given.
 */
package com.qualara.ac.smdModel;

import com.qualara.ac.smdModel.i18n.Messages;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

public class SmdExtensionManager implements Closeable {

	private static final Logger LOG = Logger.getLogger(SmdExtensionManager.class);

	/**
	 * Null until process runs with channels set; afterwards it is the extraction root, named by a
	 * random UUID under java.io.tmpdir, so separate instances do not share files.
	 */
	private File location = null;

	private TraversableBuilder<ContainerChannel> inputContainers = null;

	SmdExtensionManager withContainerChannels(TraversableBuilder<ContainerChannel> sc) {
		inputContainers = sc;
		return this;
	}

	public void process() {
		if (inputContainers != null && location == null) {
			location = new File(System.getProperty("java.io.tmpdir"), UUID.randomUUID().toString());
			location.mkdirs();

			processContainerChannels(inputContainers.build());
		}
	}

	/**
	 * Null channels are skipped rather than ending the walk.
	 */
	private void processContainerChannels(
			Traversable<ContainerChannel> channels) {
		while (channels.hasNext()) {
			ContainerChannel cc = channels.next();
			if (cc != null) {
				processContainers(cc.getContainerIterator());
			}
		}
	}

	private void processContainers(ContainerIterator containers) {
		if (containers != null) {
			while (containers.hasNext()) {
				ReadableContainer container = null;
				try {
					// The container is closed in the finally block even when opening it or writing
					// an entry throws, so one bad entry does not leave it open.
					container = containers.next();
					if (container != null) {
						container.open();
						Set<String> entries = container.getEntriesSet();
						processEntries(entries, container);
					}
				} finally {
					IOUtils.close(container);
				}
			}
		}
	}

	private void processEntries(Set<String> entries, ReadableContainer container) {
		if (entries != null) {
			for (String entry : entries) {
				ContainerReadEntry cre = container.getEntry(entry);
				if (cre != null) {
					InputStream is = cre.getData();
					try {
						// Entry names are resolved relative to the extraction root, so a name like
						// "a/b.xml" lands in a subdirectory, while the canonical check below
						// rejects names such as "../x" that resolve outside it.
						File target = new File(location, cre.getName());
						// Entry names must not escape the extraction directory
						if (!target.getCanonicalPath().startsWith(location.getCanonicalPath() + File.separator)) {
							throw new IOException("Invalid entry name: " + cre.getName());
						}
						IOUtils.writeFile(target, is);

					} catch (IOException ioEx) {
						// A failure on any single entry aborts the whole extraction as a component
						// error.
						throw new ComponentException(new LocMsg(Messages.IO_ERROR_OCCURED), ioEx);
					}
				}
			}
		}
	}

	public File getLocation() {
		return location;
	}

	@Override
	public void close() {
		try {
			if (location != null) {
				FileUtils.deleteDirectory(location);
			}
		} catch (Exception x) {
			LOG.error(x);
		}
	}
}
