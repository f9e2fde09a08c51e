package com.qualara.ae.orchestrator.engine.impl.event;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.notification.event.AnalyticEvent;
import com.qualara.ae.notification.event.EventType;
import com.qualara.ae.security.User;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Removal of what an ended execution left behind (its temporary folders and files), sent as a
 * CLEAN_EXECUTION event so the deletes run later on the notification thread and the execution
 * does not wait for the file system.
 */
public class ExecutionCleanEvent implements AnalyticEvent {

	private static final Logger log = LogManager.getLogger(ExecutionCleanEvent.class);

	private final String executionId;
	private final User user;
	private final List<Path> paths;
	/**
	 * Set when the event is built, not when the cleanup runs.
	 */
	private final long timestamp = System.currentTimeMillis();

	public ExecutionCleanEvent(String executionId, User user, Path... paths) {
		this.executionId = executionId;
		this.user = user;
		// The varargs array is copied, so a later change by the caller does not alter the paths,
		// and getPaths returns a read-only view.
		this.paths = new ArrayList<Path>(Arrays.asList(paths));
	}

	public EventType getEventType() {
		return EventType.CLEAN_EXECUTION;
	}

	public String getExecutionId() {
		return executionId;
	}

	public User getUser() {
		return user;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public List<Path> getPaths() {
		return Collections.unmodifiableList(paths);
	}

	/**
	 * Deletes every path that still exists, as the execution's user; a path that fails is logged
	 * and the others are still deleted. Without a file system service nothing is deleted.
	 */
	public void cleanup() {
		FileSystemProvider fs = ServiceRegistrar.get().getServiceOrNull(FileSystemProvider.class);
		if (fs == null) {
			if (log.isEnabled(Level.WARN)) {
				log.warn("No file system service, execution " + executionId + " not cleaned: " + paths);
			}
			return;
		}
		// Without a user, the provider is used as it is.
		if (user != null) {
			fs = fs.getInstance(user);
		}
		for (Path p : paths) {
			try {
				// A path that is already gone is skipped rather than reported; each path's failure
				// is caught so the loop goes on.
				if (fs.exists(p)) {
					fs.delete(p);
					if (log.isEnabled(Level.DEBUG)) {
						log.debug("Execution " + executionId + ": deleted " + p.asString());
					}
				}
			} catch (Exception e) {
				if (log.isEnabled(Level.WARN)) {
					log.warn("Execution " + executionId + ": unable to delete " + p.asString(), e);
				}
			}
		}
	}
}
