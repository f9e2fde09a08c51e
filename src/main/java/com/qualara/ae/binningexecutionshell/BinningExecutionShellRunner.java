package com.qualara.ae.binningexecutionshell;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.aslcodegen.ExecutionCode;
import com.qualara.ae.aslcodegen.struct.ContainerData;
import com.qualara.ae.client.local.LocalClient;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.executionshelldef.ExecutionInfo;
import com.qualara.ae.executionshelldef.ExecutionProgress;
import com.qualara.ae.executionshelldef.ExecutionResults;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.executionshelldef.ShellRunner;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.orchestrator.engine.ExecutionShellSelector;
import com.qualara.ae.sharedobjectmodel.locations.ContainerFileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.control.ResumeWritable;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.xml.XMLUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Runs a BinningExecution as up to two child jobs: the descriptives job (when bins must be
 * discovered from the field statistics), whose StatXML feeds the container producer, and the
 * binning job with the post processing members appended. The producer writes the bin
 * configuration container between the two, since the binning job reads it. Each child job (for
 * the descriptives job, each director it holds) is handed to the execution shell that the
 * ExecutionShellSelector service chooses for it, and its progress is reported as its share of the
 * whole run.
 */
public class BinningExecutionShellRunner implements ShellRunner {

	Logger log = Logger.getLogger(BinningExecutionShellRunner.class);

	private ShellContext setting;
	/**
	 * The child runner now executing. It is volatile so that cancel, called from another thread,
	 * can reach it.
	 */
	private volatile ShellRunner current;
	/**
	 * Checked between steps so that no further child job starts once cancel has been called.
	 */
	private volatile boolean canceled = false;

	public void init(ShellContext setting) {
		this.setting = setting;
	}

	public void execute(ExecutionTracker tracker) {
		BinningExecution execution = (BinningExecution) setting.getExecution();
		ExecutionInfo info = setting.getExecutionInfo();
		AbstractBinningContainerProducer producer = execution.getBinConfigContainerProducer();

		// The descriptives job runs only if it exists and the producer still needs statistics,
		// that is, when some bins are not fully given.
		boolean descriptives = execution.getDescriptivesJob() != null && producer.isStatXmlRequired();
		// Counts child jobs for the progress shares. Every part of the descriptives job reports as
		// job 1.
		int ofJobs = descriptives ? 2 : 1;
		int jobNumber = 1;

		if (descriptives) {
			// the descriptives job holds the director that writes the StatXML container
			for (Code part : executionParts(execution.getDescriptivesJob())) {
				if (canceled) {
					return;
				}
				runChild(childJob(execution, part, false), tracker, jobNumber, ofJobs);
			}
			// Catches a cancel that arrived during the last part, before the StatXML is read.
			if (canceled) {
				return;
			}
			jobNumber++;
			// Must come before writeOutputContainer, because the producer's content depends on the
			// bins found here.
			producer.setStatXml(readStatXml(execution.getStatXmlContainerData(), info));
		}
		if (canceled) {
			return;
		}

		// the binning job reads the bin configuration from this container
		producer.writeOutputContainer(info.getContextPath(), execution.getBinConfigContainerData(),
				new LocalClient(info.getUser(), Locale.getDefault()).getContainerApi());

		Code binningJob = childJob(execution, execution.getBinningJob(), true);
		// without bin assignment (binData false) and post processing there is nothing to run
		ExecutionResults results = binningJob.getMembers().isEmpty() ? null : runChild(binningJob, tracker, jobNumber, ofJobs);
		if (canceled) {
			return;
		}

		// The binning job's results, plus the bin configuration container when it is exported.
		List<LocInfo> all = new ArrayList<LocInfo>();
		if (results != null) {
			for (LocInfo l : results) {
				all.add(l);
			}
		}
		ContainerData binConfig = execution.getBinConfigContainerData();
		if (binConfig != null && binConfig.isExport()) {
			// Must be the same path writeOutputContainer wrote to.
			all.add(new ContainerFileLocInfo(AbstractBinningContainerProducer.getOutputContainerPath(info.getContextPath(), binConfig)));
		}
		tracker.notifyCompleted(new ExecutionResults(all));
	}

	/** The executions of a job: its members when they are all executions (directors, ...), else the job itself. */
	private static List<Code> executionParts(Code job) {
		// A single member that is not an execution makes the whole job run as one.
		for (Code c : job.getMembers()) {
			if (!(c instanceof ExecutionCode)) {
				return Collections.singletonList(job);
			}
		}
		// A job with no members runs as itself.
		return job.getMembers().isEmpty() ? Collections.singletonList(job) : job.getMembers();
	}

	/**
	 * A copy of the job reading the execution's input; the binning job also gets the post
	 * processing members and writes where the execution writes.
	 */
	private Code childJob(BinningExecution execution, Code job, boolean last) {
		// Changes go to the copy, and the location fields below get new lists rather than being
		// edited in place.
		Code child = job.copy();
		child.inputLocations = new ArrayList<LocInfo>(execution.getInputLocations());
		child.setInputDataModel(setting.getInputDataModel());
		child.setContextSeed(execution.getContextSeed());
		if (last) {
			List<Code> members = execution.getMembers();
			int post = execution.getPostMembersCount();
			// Expects post to be at most the member count. The last post members are appended in
			// their order.
			for (Code c : members.subList(members.size() - post, members.size())) {
				child.add(c);
			}
			child.outputLocations = new ArrayList<LocInfo>(execution.getOutputLocations());
			child.outputDataModelLocation = execution.getOutputDataModelLocation();
		}
		return child;
	}

	/**
	 * Runs one child job in the shell selected for it, waiting until it ends; a failure of the job
	 * ends this execution with it.
	 */
	private ExecutionResults runChild(final Code job, final ExecutionTracker tracker, int jobNumber, int ofJobs) {
		// A missing selector and a selector that finds no shell for the job both end in the same
		// error.
		ExecutionShellSelector selector = ServiceRegistrar.get().getServiceOrNull(ExecutionShellSelector.class);
		ExecutionShell shell = selector == null ? null : selector.select(job);
		if (shell == null) {
			throw new LocException(ApplicationCode.ANALYTIC_CANNOT_SUBMIT_EXECUTION,
					"No execution shell for the binning job " + jobNumber + " of " + ofJobs);
		}
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("Binning job " + jobNumber + " of " + ofJobs + " runs in " + shell.getSpecs().getName());
		}
		final BinningExecutionMonitor monitor = new BinningExecutionMonitor(tracker, jobNumber, ofJobs);
		ShellRunner runner = shell.getRunner();
		runner.init(new ShellContext() {
			public Code getExecution() {
				return job;
			}

			public ExecutionInfo getExecutionInfo() {
				return setting.getExecutionInfo();
			}

			public int getContextSeed() {
				return setting.getContextSeed();
			}

			public DataModel getInputDataModel() {
				return setting.getInputDataModel();
			}
		});
		// Set before the canceled check, while cancel sets the flag before reading current. So
		// either this method sees the flag, or cancel reaches this runner.
		current = runner;
		try {
			if (canceled) {
				return null;
			}
			// Blocks until the child ends. The monitor turns the child's progress into its share
			// of the whole run.
			runner.execute(new ExecutionTracker() {
				public void notifyCompleted(ExecutionResults result) {
					monitor.onSuccess(result);
				}

				public void notifyDataModel(DataModel dm) {
					monitor.onDataModel(dm);
				}

				public void notifyProgress(ExecutionProgress progress) {
					monitor.onProgress(progress);
				}

				public void notifyMessage(LocMsg msg) {
					monitor.onMessage(msg);
				}

				public void notifyTempPath(String tempDir) {
					// The temp path goes straight to the outer tracker.
					tracker.notifyTempPath(tempDir);
				}

				public void notifyResumeState(String key, ResumeWritable resumableObject) {
					monitor.onResumeState(key, resumableObject);
				}

				// The outer execution's start is not signalled again for each child job.
				public void notifyStart() {
				}
			});
		} catch (LocException e) {
			// Recorded on the monitor as well, then rethrown.
			monitor.onError(e);
			throw e;
		} finally {
			// Cleared on every exit so that a later cancel does not reach a finished runner.
			current = null;
		}
		// An error reported through the tracker, rather than thrown, ends this execution the same
		// way.
		if (monitor.getError() != null) {
			throw monitor.getError();
		}
		return monitor.getExecutionResults();
	}

	/** Reads the data model the descriptives job wrote into the StatXML container. */
	private DataModel readStatXml(ContainerData statXml, ExecutionInfo info) {
		Path path = AbstractBinningContainerProducer.getOutputContainerPath(info.getContextPath(), statXml);
		// The container is read as the executing user.
		FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(info.getUser());
		ZipInputStream in = null;
		try {
			in = new ZipInputStream(fs.readFile(path));
			byte[] content = null;
			for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
				// the item named after the container, else the first one
				if (content == null || e.getName().equals(statXml.getName())) {
					content = readAll(in);
				}
			}
			if (content == null) {
				throw new LocException(ApplicationCode.ANALYTIC_CONTAINER_NOT_FOUND, path.asString());
			}
			DataModel dm = new DataModel();
			// The content is parsed as UTF-8.
			dm.read(XMLUtils.getXMLInputFactory().createXMLStreamReader(new ByteArrayInputStream(content), "UTF-8"));
			return dm;
		} catch (LocException e) {
			// A LocException passes through unwrapped; anything else becomes
			// ANALYTIC_EXECUTION_FAILED.
			throw e;
		} catch (Exception e) {
			throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, e);
		} finally {
			IOUtils.close(in);
		}
	}

	private static byte[] readAll(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		// read returns -1 at the end of the current zip entry.
		for (int n = in.read(buf); n >= 0; n = in.read(buf)) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	public void cancel() {
		// The flag is set before the runner is read; runChild depends on this order.
		canceled = true;
		ShellRunner r = current;
		if (r != null) {
			r.cancel();
		}
	}
}
