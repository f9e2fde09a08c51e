/*
 * Implements every store interface over one consumer's JSON document. getTransaction resolves the
 * consumer name, and run then takes that consumer's lock, loads the file into a StoreState, hands
 * the scope a FileStore that reads and changes that state in place, and saves it. Each store view
 * of one transaction is the same FileStore object, so changes made through any of them land in the
 * one StoreState that is written back. Saving writes a sibling .tmp file and renames it over
 * store.json.
 */
package com.qualara.ae.persistence.impl;

import com.qualara.ae.persistence.ConsumersStore;
import com.qualara.ae.persistence.DataSourcesStore;
import com.qualara.ae.persistence.FeaturesStore;
import com.qualara.ae.persistence.ProjectsStore;
import com.qualara.ae.persistence.Store;
import com.qualara.ae.persistence.StoreProvider;
import com.qualara.ae.persistence.Transaction;
import com.qualara.ae.persistence.TxScope;
import com.qualara.ae.persistence.data.DataSource;
import com.qualara.ae.persistence.data.Project;
import com.qualara.ae.security.Consumer;
import com.qualara.ae.security.QuotaType;
import com.qualara.ae.security.Quotas;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.functional.Tuple2;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's persistent store kept as one JSON file a consumer, root.folder.path/CONSUMER/.store/store.json:
 * its data sources (attributes, system attributes, files with their attributes and converters,
 * the projects that use them), its disk space usage and quotas, and the feature flags. A
 * transaction reads the file, works on what it read and writes it back when its scope returns;
 * when the scope throws nothing is written. Transactions of one consumer run one at a time.
 * The provider made without a consumer works for the consumer of the current user, else
 * default.consumer.
 */
public class FileStoreProvider implements StoreProvider {

	/**
	 * One Jackson mapper, never reconfigured after creation, serves every load and save.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();
	/**
	 * One monitor per consumer name, reached only through the static synchronized lock method.
	 * Entries are never removed, so a name always maps to the same monitor, even across provider
	 * instances.
	 */
	private static final Map<String, Object> LOCKS = new LinkedHashMap<String, Object>();

	/**
	 * Null means the consumer is resolved from the current user each time getTransaction is
	 * called.
	 */
	private final Consumer consumer;

	/**
	 * PersistenceModule registers the provider made here, with no fixed consumer.
	 */
	public FileStoreProvider() {
		this(null);
	}

	private FileStoreProvider(Consumer consumer) {
		this.consumer = consumer;
	}

	/**
	 * The new provider uses the shared static LOCKS, so its transactions still run one at a time
	 * with those of any other provider for the same consumer name.
	 */
	@Override
	public StoreProvider createForConsumer(Consumer consumer) {
		return new FileStoreProvider(consumer);
	}

	@Override
	public <T> Transaction<T> getTransaction() {
		// The name is resolved now, in the caller's user scope, not later when run is called.
		final String name = consumerName();
		return new Transaction<T>() {
			@Override
			public T run(TxScope<T> scope) {
				// Load, scope and save all happen under the lock, so two transactions of one
				// consumer never interleave their read and write-back. Different consumers proceed
				// in parallel.
				synchronized (lock(name)) {
					File file = storeFile(name);
					StoreState state = load(file);
					// If wrap throws, save is skipped and the exception leaves the synchronized
					// block, so store.json keeps its earlier content.
					T result = scope.wrap(new FileStore(state));
					save(file, state);
					return result;
				}
			}
		};
	}

	/**
	 * Order: the fixed consumer, then the current user's consumer, then the default.consumer
	 * setting, falling back to "default".
	 */
	private String consumerName() {
		if (consumer != null) {
			return consumer.getName();
		}
		User user = UserScope.get().getValue();
		return user != null && user.getConsumer() != null ? user.getConsumer().getName() : Config.getString("default.consumer", "default");
	}

	/**
	 * Being static synchronized keeps the unsynchronized LinkedHashMap consistent. For example,
	 * two threads asking for "acme" both get the single monitor stored on the first call.
	 */
	private static synchronized Object lock(String consumer) {
		Object l = LOCKS.get(consumer);
		if (l == null) {
			l = new Object();
			LOCKS.put(consumer, l);
		}
		return l;
	}

	private static File storeFile(String consumer) {
		// With root.folder.path "/data" and consumer "acme", this is /data/acme/.store/store.json.
		// Without the setting it is /acme/.store/store.json.
		return new File(new File(new File(Config.getString("root.folder.path", "/"), consumer), ".store"), "store.json");
	}

	private static StoreState load(File file) {
		try {
			// A missing file gives a fresh StoreState with empty maps and null usage. Read or
			// parse failures surface as UncheckedIOException.
			return file.isFile() ? MAPPER.readValue(file, StoreState.class) : new StoreState();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void save(File file, StoreState state) {
		try {
			// The .store folder is created on the first save. The result of mkdirs is not checked;
			// a missing folder shows up as a write failure.
			file.getParentFile().mkdirs();
			// Writing to a .tmp file first means a failed writeValue leaves store.json as it was.
			File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
			MAPPER.writeValue(tmp, state);
			// File.renameTo may refuse to replace an existing file on some platforms. In that case
			// the old file is deleted and the rename tried once more, and a second failure is
			// reported.
			if (!tmp.renameTo(file)) {
				file.delete();
				if (!tmp.renameTo(file)) {
					throw new IOException("Cannot write " + file);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** What the file holds (read and written by Jackson). */
	public static class StoreState {
		/**
		 * Public fields with empty collections preset, so a fresh state serializes as empty maps.
		 * Keys are data source names.
		 */
		public Map<String, DataSourceState> dataSources = new LinkedHashMap<String, DataSourceState>();
		/**
		 * Null means no usage has been recorded. getConsumerQuotas then leaves DISK_SPACE_USAGE
		 * out.
		 */
		public Long diskSpaceUsage;
		/**
		 * Keys must be QuotaType constant names; getConsumerQuotas turns them back with valueOf.
		 */
		public Map<String, Long> quotas = new LinkedHashMap<String, Long>();
		public Map<String, String> features = new LinkedHashMap<String, String>();
	}

	public static class DataSourceState {
		public Map<String, String> attributes = new LinkedHashMap<String, String>();
		public Map<String, String> systemAttributes = new LinkedHashMap<String, String>();
		/**
		 * A set, so adding the same path twice keeps one entry.
		 */
		public Set<String> paths = new LinkedHashSet<String>();
		/**
		 * Keyed by file path, like converters. deleteDataPaths removes a path from paths,
		 * fileAttributes and converters together.
		 */
		public Map<String, Map<String, String>> fileAttributes = new LinkedHashMap<String, Map<String, String>>();
		public Map<String, String> converters = new LinkedHashMap<String, String>();
		public Set<String> projects = new LinkedHashSet<String>();
	}

	/** The stores of one transaction; the data sources handed out are written back at its end. */
	private static class FileStore implements Store, DataSourcesStore, ProjectsStore, ConsumersStore, FeaturesStore {
		private final StoreState state;
		/**
		 * Caches the DataSource object per name, so repeated lookups in one transaction return the
		 * same object.
		 */
		private final Map<String, DataSource> handedOut = new LinkedHashMap<String, DataSource>();

		FileStore(StoreState state) {
			this.state = state;
		}

		@Override
		public FeaturesStore getFeaturesStore() {
			return this;
		}

		@Override
		public DataSourcesStore getDataSourceStore() {
			return this;
		}

		@Override
		public ProjectsStore getProjectStore() {
			return this;
		}

		@Override
		public ConsumersStore getConsumersStore() {
			return this;
		}

		// ------------------------------------------------------------------------- data sources

		/** The data source of that name; changes to its attributes are kept when the transaction ends. */
		@Override
		public DataSource getDataSource(String name) {
			// Unknown names give null; only addPaths creates a data source.
			final DataSourceState ds = state.dataSources.get(name);
			if (ds == null) {
				return null;
			}
			DataSource d = handedOut.get(name);
			if (d == null) {
				// The overrides return the StoreState maps themselves, so puts on them change what
				// save writes. The maps of the base class go unused.
				d = new DataSource(name) {
					@Override
					public Map<String, String> getAttributes() {
						return ds.attributes;
					}

					@Override
					public Map<String, String> getSystemAttributes() {
						return ds.systemAttributes;
					}
				};
				handedOut.put(name, d);
			}
			return d;
		}

		@Override
		public Map<String, String> getFileAttributes(String path) {
			// The first data source, in map order, holding the path wins. The returned map is
			// live, so changes to it are saved.
			for (DataSourceState ds : state.dataSources.values()) {
				if (ds.fileAttributes.containsKey(path)) {
					return ds.fileAttributes.get(path);
				}
			}
			return null;
		}

		@Override
		public Collection<String> getDataSourcePaths(DataSource dataSource) {
			DataSourceState ds = state.dataSources.get(dataSource.getName());
			// A copy, so changing the returned list does not change the stored paths.
			return ds == null ? new ArrayList<String>() : new ArrayList<String>(ds.paths);
		}

		/** Records the files of the data source, which is made when it does not exist yet. */
		@Override
		public void addPaths(String dataSource, String[] paths) {
			DataSourceState ds = state.dataSources.get(dataSource);
			// A data source comes into being here, with empty attributes, on its first paths.
			if (ds == null) {
				ds = new DataSourceState();
				state.dataSources.put(dataSource, ds);
			}
			for (String p : paths) {
				ds.paths.add(p);
			}
		}

		@Override
		public void deleteDataPaths(String dataSource, String[] paths) {
			DataSourceState ds = state.dataSources.get(dataSource);
			// An unknown data source is ignored.
			if (ds != null) {
				for (String p : paths) {
					ds.paths.remove(p);
					ds.fileAttributes.remove(p);
					ds.converters.remove(p);
				}
			}
		}

		@Override
		public Map<String, String> getDataSourceConverters(DataSource dataSource) {
			DataSourceState ds = state.dataSources.get(dataSource.getName());
			return ds == null ? new LinkedHashMap<String, String>() : new LinkedHashMap<String, String>(ds.converters);
		}

		@Override
		public void setDataSourceConverters(DataSource dataSource, Map<String, String> converters) {
			// Replaces the whole converter map. For an unknown data source the call does nothing.
			DataSourceState ds = state.dataSources.get(dataSource.getName());
			if (ds != null) {
				ds.converters.clear();
				ds.converters.putAll(converters);
			}
		}

		@Override
		public Collection<Project> getDataSourceProjects(String dataSource) {
			List<Project> projects = new ArrayList<Project>();
			DataSourceState ds = state.dataSources.get(dataSource);
			if (ds != null) {
				for (String p : ds.projects) {
					projects.add(new Project(p));
				}
			}
			return projects;
		}

		// ----------------------------------------------------------------------------- projects

		@Override
		public void linkDataSource(String project, String dataSource) {
			// Linking to an unknown data source does nothing. Linking the same project twice keeps
			// one entry.
			DataSourceState ds = state.dataSources.get(dataSource);
			if (ds != null) {
				ds.projects.add(project);
			}
		}

		// ---------------------------------------------------------------------------- consumers

		@Override
		public void updateConsumerDiskSpaceUsage(String consumer, Long usage) {
			// Adds to the recorded usage, each null counting as 0: null + 500 gives 500, 500 +
			// null gives 500. The consumer argument is not read, since the state already belongs
			// to one consumer.
			state.diskSpaceUsage = (state.diskSpaceUsage == null ? 0L : state.diskSpaceUsage) + (usage == null ? 0L : usage);
		}

		@Override
		public void resetConsumerDiskSpaceUsage(String consumer, Long usage) {
			// Overwrites the usage; a null usage clears it.
			state.diskSpaceUsage = usage;
		}

		@Override
		public Long getConsumerDiskSpaceUsage(String consumer) {
			return state.diskSpaceUsage;
		}

		/** The quotas recorded for the consumer, with the recorded usage as DISK_SPACE_USAGE. */
		@Override
		public Quotas getConsumerQuotas(String consumer) {
			Map<QuotaType, Long> quotas = new LinkedHashMap<QuotaType, Long>();
			for (Map.Entry<String, Long> q : state.quotas.entrySet()) {
				// A key that names no QuotaType makes valueOf throw IllegalArgumentException.
				quotas.put(QuotaType.valueOf(q.getKey()), q.getValue());
			}
			if (state.diskSpaceUsage != null) {
				// Put after the loop, so it overrides a DISK_SPACE_USAGE entry read from quotas.
				quotas.put(QuotaType.DISK_SPACE_USAGE, state.diskSpaceUsage);
			}
			return new Quotas(quotas);
		}

		// ----------------------------------------------------------------------------- features

		@Override
		public Collection<Tuple2<String, String>> getFeatureFlags() {
			// A new list of pairs in the map's iteration order.
			List<Tuple2<String, String>> flags = new ArrayList<Tuple2<String, String>>();
			for (Map.Entry<String, String> f : state.features.entrySet()) {
				flags.add(new Tuple2<String, String>(f.getKey(), f.getValue()));
			}
			return flags;
		}
	}
}
