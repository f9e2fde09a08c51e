/*
 * Drives one stream run through the order construct, wire, execute, terminate. wire runs lazily,
 * once, from getOutputs or execute. It fills the components map that the input builders, output
 * lookup, cancel and terminate all share. execute pulls records and containers from the output
 * nodes until done or cancelled, then tells the listener which outcome occurred. cancel may come
 * from another thread. terminate releases the components and managers and clears the wiring, so a
 * later getOutputs or execute builds fresh components.
 */
package com.qualara.analyticframework.api;

import com.qualara.analyticframework.api.container.ContainerManager;
import com.qualara.analyticframework.cache.CacheManager;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.listeners.CancelListener;
import com.qualara.analyticframework.api.listeners.CompletionListener;
import com.qualara.analyticframework.api.listeners.ContainerListener;
import com.qualara.analyticframework.api.listeners.ExecutionListener;
import com.qualara.analyticframework.api.listeners.MessageListener;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.EmptyChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.api.temp.TempFileManager;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;
import com.qualara.analyticframework.componentapi.componenttype.EmptyProducer;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.analyticframework.impl.ComponentContextImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs an execution stream. Each stream component is made by the configured component provider
 * and initialised with its parameters; its inputs are the record and container channels of the
 * components connected to it (or the application's inputs for start nodes), handed over as
 * builders so a component may read them more than once. Data flows by pulling: executing drains
 * the channels of the output nodes, which makes every upstream component produce its data.
 */
public class StreamExecutor {

	private final ExecutionStream stream;
	private final ExecutionContext context;
	private final ExecutionConfig config;
	/**
	 * Keyed by stream component id in the order of getComponents; that order drives input wiring
	 * and the fallback choice of output nodes, and a repeated id replaces the earlier component.
	 */
	private final Map<String, AnalyticComponent> components = new LinkedHashMap<String, AnalyticComponent>();
	/** The record cache of the execution, where local director runs keep the data of each pass. */
	private final CacheManager cacheManager;
	private ContainerManager containerManager;
	private TempFileManager tempFileManager;
	/**
	 * volatile so that a cancel from another thread is seen by the pulling loops of execute.
	 */
	private volatile boolean cancelled;
	/**
	 * wired is set by wire and cleared by terminate; terminated, once set, is never cleared.
	 */
	private boolean wired;
	private boolean terminated;

	protected StreamExecutor(ExecutionStream stream, ExecutionContext context, ExecutionConfig config) {
		this.stream = stream;
		this.context = context;
		this.config = config;
		// The context is asked for a cache manager only when a config is given; otherwise the
		// field stays null.
		this.cacheManager = config == null ? null : context.getCacheManager(config);
	}

	public static StreamExecutor newExecutor(ExecutionStream stream, ExecutionContext context, ExecutionConfig config) {
		return new StreamExecutor(stream, context, config);
	}

	/** Makes, initialises and connects the components (once). */
	protected synchronized void wire() {
		if (wired) {
			return;
		}
		// wired is set before any component is built, so if building throws, later calls do not
		// retry and the map keeps only the components already made, which terminate still
		// releases.
		wired = true;
		// Both managers come from the config's temp location, are made once per wiring and are
		// released in terminate.
		containerManager = context.getContainerManager(config.getTempLocation());
		tempFileManager = context.getTempFileManager(config.getTempLocation());
		for (StreamComponent sc : stream.getComponents()) {
			AnalyticComponent ac = config.getComponentProvider().getComponent(sc.getModuleId(), sc.getComponentId());
			if (ac == null) {
				// A component the provider cannot supply stops wiring with IllegalStateException
				// naming its module and component ids.
				throw new IllegalStateException("Component " + sc.getModuleId() + "/" + sc.getComponentId() + " is not deployed");
			}
			// Each component gets its own container service, a temp file service keyed by the
			// stream name ("stream" when it has none) and its id, and a message service tagged
			// with its module and component ids.
			ac.init(new ComponentContextImpl(context, config, containerManager.getContainerService(sc),
					tempFileManager.getTempFileService(stream.getName() == null ? "stream" : stream.getName(), sc.getId()),
					messageService(sc)), sc.getParameters());
			components.put(sc.getId(), ac);
		}
		// Inputs are attached in a second pass, after all components exist, so a builder can reach
		// any upstream component whatever its position; each build call gathers the channels anew
		// when it runs.
		for (Map.Entry<String, AnalyticComponent> e : components.entrySet()) {
			final String id = e.getKey();
			e.getValue().setInputContainers(new TraversableBuilder<ContainerChannel>() {
				public Traversable<ContainerChannel> build() {
					return AFUtils.toTraversable(inputContainers(id).iterator());
				}
			});
			e.getValue().setInputData(new TraversableBuilder<RecordChannel>() {
				public Traversable<RecordChannel> build() {
					return AFUtils.toTraversable(inputData(id).iterator());
				}
			});
		}
	}

	private MessageService messageService(final StreamComponent sc) {
		return new MessageService() {
			public void sendMessage(Message message) {
				// The listener is read when a message is sent, and a message is dropped when the
				// listener is not a MessageListener.
				ExecutionListener l = context.getExecutionListener();
				if (l instanceof MessageListener) {
					((MessageListener) l).onMessage(sc.getModuleId(), sc.getComponentId(), message);
				}
			}
		};
	}

	private List<RecordChannel> inputData(String id) {
		List<RecordChannel> in = new ArrayList<RecordChannel>();
		IdMapping<TraversableBuilder<RecordChannel>> app = stream.getApplicationInputData();
		// Application-supplied inputs come before channels from connected components, which follow
		// in the order of the input set; an upstream id with no component or no RecordProducer
		// adds nothing.
		if (app != null && app.getItem(id) != null) {
			add(in, app.getItem(id).build());
		}
		for (String from : sources(stream.getDataConnections().getInputs(id))) {
			AnalyticComponent up = components.get(from);
			if (up instanceof RecordProducer) {
				add(in, ((RecordProducer) up).getRecordChannels());
			}
		}
		return in;
	}

	private List<ContainerChannel> inputContainers(String id) {
		List<ContainerChannel> in = new ArrayList<ContainerChannel>();
		IdMapping<ContainerChannel> app = stream.getApplicationInputContainers();
		if (app != null && app.getItem(id) != null) {
			in.add(app.getItem(id));
		}
		// Container connections are optional, while data connections are used without a null check
		// here and in outputNodes.
		if (stream.getContainerConnections() != null) {
			for (String from : sources(stream.getContainerConnections().getInputs(id))) {
				AnalyticComponent up = components.get(from);
				// A producer whose container channel is null adds nothing.
				if (up instanceof ContainerProducer && ((ContainerProducer) up).getContainerChannel() != null) {
					in.add(((ContainerProducer) up).getContainerChannel());
				}
			}
		}
		return in;
	}

	private static Set<String> sources(Set<String> s) {
		return s == null ? Collections.<String>emptySet() : s;
	}

	/**
	 * Drains the traversable into the list, leaving it exhausted; a null one adds nothing.
	 */
	private static <T> void add(List<T> list, Traversable<? extends T> t) {
		if (t != null) {
			while (t.hasNext()) {
				list.add(t.next());
			}
		}
	}

	/** The ids of the nodes whose output goes to the application (all components without successors when none is marked). */
	private Set<String> outputNodes() {
		Set<String> out = new LinkedHashSet<String>(stream.getDataConnections().getOutputNodes());
		if (stream.getContainerConnections() != null) {
			out.addAll(stream.getContainerConnections().getOutputNodes());
		}
		// The fallback looks only at data connections: with A → B and a lone C, the output nodes
		// are B and C.
		if (out.isEmpty()) {
			for (String id : components.keySet()) {
				Set<String> next = stream.getDataConnections().getOutputs(id);
				if (next == null || next.isEmpty()) {
					out.add(id);
				}
			}
		}
		return out;
	}

	/** The outputs of the output nodes, by component id; nothing is drained. */
	public IdMapping<ComponentOutput> getOutputs() {
		wire();
		IdMapping<ComponentOutput> res = new IdMapping<ComponentOutput>();
		for (String id : outputNodes()) {
			AnalyticComponent ac = components.get(id);
			// A marked output id with no built component is skipped.
			if (ac == null) {
				continue;
			}
			Traversable<RecordChannel> records = null;
			if (ac instanceof RecordProducer) {
				List<RecordChannel> l = new ArrayList<RecordChannel>();
				// The channels are taken from the producer now, but none of their records is read.
				add(l, ((RecordProducer) ac).getRecordChannels());
				records = AFUtils.toTraversable(l.iterator());
			}
			ContainerChannel containers = ac instanceof ContainerProducer ? ((ContainerProducer) ac).getContainerChannel() : null;
			EmptyChannel empty = ac instanceof EmptyProducer ? ((EmptyProducer) ac).getEmptyChannel() : null;
			res = res.associate(id, new ComponentOutput(records, containers, empty));
		}
		return res;
	}

	/** Runs the stream: every record and container of the output nodes is pulled through. */
	public void execute() {
		// The listener is read once, at the start of the run.
		ExecutionListener l = context.getExecutionListener();
		IdMapping<ComponentOutput> outputs = getOutputs();
		for (String id : outputs.getIdsSet()) {
			ComponentOutput out = outputs.getItem(id);
			if (out.getRecordChannels() != null) {
				// Each record is pulled and discarded, since pulling is what makes upstream
				// components work; cancellation is checked before every channel and every record.
				while (!cancelled && out.getRecordChannels().hasNext()) {
					RecordIterator it = out.getRecordChannels().next().getRecordIterator();
					while (!cancelled && it != null && it.hasNext()) {
						it.next();
					}
				}
			}
			// For each node, its records are drained before its containers, and nodes are handled
			// in the order of outputNodes.
			if (out.getContainerChannel() != null && out.getContainerChannel().getContainerIterator() != null) {
				Traversable<?> c = out.getContainerChannel().getContainerIterator();
				while (!cancelled && c.hasNext()) {
					Object container = c.next();
					// the application receives each container of an output node through its listener
					if (l instanceof ContainerListener && container instanceof ReadableContainer) {
						// When no stream component has this id, the listener gets a null module
						// and the node id as the component id.
						StreamComponent sc = streamComponent(id);
						((ContainerListener) l).onContainer(sc == null ? null : sc.getModuleId(), sc == null ? id : sc.getComponentId(),
								(ReadableContainer) container);
					}
				}
			}
		}
		// Exactly one of onCancel or onComplete is called, based on the flag at the end, and only
		// when the listener has that interface; an exception during draining skips both.
		if (cancelled && l instanceof CancelListener) {
			((CancelListener) l).onCancel();
		} else if (!cancelled && l instanceof CompletionListener) {
			((CompletionListener) l).onComplete();
		}
	}

	private StreamComponent streamComponent(String id) {
		for (StreamComponent sc : stream.getComponents()) {
			if (id.equals(sc.getId())) {
				return sc;
			}
		}
		return null;
	}

	public void executeAndTerminate() {
		try {
			execute();
		} finally {
			// terminate runs even when execute throws, so the components and temp resources are
			// released.
			terminate();
		}
	}

	/** Cancels the components; pulling stops at the next record. */
	public void cancel() {
		// The flag is set before any component is cancelled, so the pulling loops stop at their
		// next check even if a component's cancel throws.
		cancelled = true;
		for (AnalyticComponent ac : components.values()) {
			ac.cancel();
		}
	}

	/** Releases the components and the temporary resources of the stream. */
	public synchronized void terminate() {
		for (AnalyticComponent ac : components.values()) {
			try {
				ac.release();
			} catch (RuntimeException e) {
				// the other components are still released
			}
		}
		components.clear();
		// The managers are released only after every component has been released, and only when
		// wire created them.
		if (containerManager != null) {
			containerManager.release();
		}
		if (tempFileManager != null) {
			tempFileManager.release();
		}
		// Clearing wired lets a later call wire the stream again with new components; terminated
		// stays true.
		wired = false;
		terminated = true;
	}

	/** Whether the stream has been terminated (its components released). */
	public synchronized boolean terminated() {
		return terminated;
	}
}
