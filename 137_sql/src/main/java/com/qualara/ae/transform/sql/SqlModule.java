/*
 * Plugs the SQL transform environment into three platform services, each registration made by a
 * listener that runs once that service is available, and undoes them on release. When the database
 * meta service appears it gets a "sql" meta builder backed by computeMeta. When the push-back
 * registrar appears it gets the eleven generator builders and the runner builder, and a new
 * SqlFunctionRegistrar is published as a service. When the read-provider service appears it gets a
 * DatabaseDataReadProvider under "sql". The builders live in instance fields so release can hand
 * the same objects back to be unregistered.
 */
package com.qualara.ae.transform.sql;

import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.orchestrator.reader.DataReadProviderService;
import com.qualara.ae.sharedobjectmodel.services.DatabaseMetaService;
import com.qualara.ae.sql.function.SqlFunctionRegistrar;
import com.qualara.ae.transform.sql.impl.SqlAggregate;
import com.qualara.ae.transform.sql.impl.SqlDeriveField;
import com.qualara.ae.transform.sql.impl.SqlFilterFields;
import com.qualara.ae.transform.sql.impl.SqlFilterRecords;
import com.qualara.ae.transform.sql.impl.SqlJoin;
import com.qualara.ae.transform.sql.impl.SqlRead;
import com.qualara.ae.transform.sql.impl.SqlReclassifyField;
import com.qualara.ae.transform.sql.impl.SqlSort;
import com.qualara.ae.transform.sql.impl.SqlUnion;
import com.qualara.ae.transform.sql.impl.SqlUpdateDataModel;
import com.qualara.ae.transform.sql.impl.SqlWrite;
import com.qualara.ae.transform.sql.reader.DatabaseDataReadProvider;
import com.qualara.pushback.PushBackGeneratorBuilder;
import com.qualara.pushback.PushBackRegistrar;
import com.qualara.pushback.PushBackRunner;
import com.qualara.pushback.PushBackRunnerBuilder;
import com.qualara.pushback.PushBackRunnerDescriptor;
import com.qualara.utilities.services.ServiceRegistrar;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SQL Transform Module boot and release.
 * 
 * 
 */
public class SqlModule implements ReleasableModule {
	/**
	 * Static, so every descriptor lookup through the runner builder returns this one instance.
	 */
	private static final SqlDescriptor SQL_DESCRIPTOR = new SqlDescriptor();
	/**
	 * Kept for the module's lifetime because boot registers and release unregisters exactly these
	 * instances, in the same array order.
	 */
	private PushBackGeneratorBuilder[] myBuilders = { new SqlAggregate(),
			new SqlDeriveField(), new SqlFilterFields(),
			new SqlFilterRecords(), new SqlJoin(), new SqlRead(),
			new SqlSort(), new SqlUnion(), new SqlWrite(),
			new SqlReclassifyField(), new SqlUpdateDataModel() };
	/**
	 * Each build call creates a fresh SqlRunner, while all of them share the single static
	 * descriptor.
	 */
	private PushBackRunnerBuilder myRunnerBuilder = new PushBackRunnerBuilder() {

		@Override
		public PushBackRunnerDescriptor getDescriptor() {
			return SQL_DESCRIPTOR;
		}

		@Override
		public PushBackRunner build() {
			return new SqlRunner();
		}

	};

	@Override
	public void boot() {

		// The "sql" key used here is the same key release passes to unregisterMetaBuilder.
		ServiceRegistrar.get().onService(DatabaseMetaService.class,
				new ServiceRegistrar.ServiceListener() {

					@Override
					public void available() {
						DatabaseMetaService db = (DatabaseMetaService) ServiceRegistrar
								.get().getService(DatabaseMetaService.class);

						db.registerMetaBuilder("sql",
								new DatabaseMetaService.MetaBuilder() {

									@Override
									public Collection<DatabaseMetaService.Database> build(
											Map<String, String> props) {
										// Every build call runs computeMeta and so asks the
										// connection factory for a connection again.
										return computeMeta(props);
									}

									@Override
									public boolean isConfigured(
											Map<String, String> props) {
										// Reports any property map, even an empty one, as
										// configured, so bad connection details only show up as a
										// RuntimeException from build.
										return true;
									}

								});
					}

				});

		ServiceRegistrar.get().onService(PushBackRegistrar.class,
				new ServiceRegistrar.ServiceListener() {
					public void available() {
						PushBackRegistrar reg = (PushBackRegistrar) ServiceRegistrar.get()
								.getService(PushBackRegistrar.class);
						// All generator builders are registered before the runner builder.
						for (int i = 0; i < myBuilders.length; i++) {
							reg.registerPushBackGenerator(myBuilders[i]);
						}

						reg.registerPushBackRunner(myRunnerBuilder);

						// The function registrar is published only after the push-back registrar
						// is available, but release removes it without checking that it was ever
						// published.
						SqlFunctionRegistrar functionResistrar = new SqlFunctionRegistrar(); // lint !e578
								
						ServiceRegistrar.get().registerService(
								SqlFunctionRegistrar.class, functionResistrar);
					}
				});

		// Registered under "sql", the key release passes to removeProvider.
		ServiceRegistrar.get().onService(DataReadProviderService.class,
				new ServiceRegistrar.ServiceListener() {
					public void available() {
						((DataReadProviderService) ServiceRegistrar.get()
								.getService(DataReadProviderService.class))
								.registerProvider(
										new DatabaseDataReadProvider(), "sql");
					}
				});
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		// A new anonymous descriptor is built on each call, returning fixed strings.
		return new ModuleDescriptor() {

			@Override
			public String getModuleName() {
				return "sqltransformationenv";
			}

			@Override
			public String getVendor() {
				return "IBM";
			}

			@Override
			public String getVersion() {
				return "2.0.0.0";
			}

			@Override
			public String getBuild() {
				return "430";
			}

			@Override
			public String getCopyright() {
				return "(c) Copyright IBM Corp. 2012";
			}

		};
	}

	/**
	 * Compute the {@linkplain DatabaseMetaService.Database}s. The properties
	 * should provide enough details to specify the database. If the database
	 * cannot be accessed a runtime exception is thrown.
	 * 
	 * @param props
	 *            the properties provided by the caller.
	 * @return a collection holding a single database.
	 */
	private Collection<DatabaseMetaService.Database> computeMeta(Map<String, String> props) {
		// Receives exactly one Database for the connection described by props.
		List<DatabaseMetaService.Database> l = new ArrayList<DatabaseMetaService.Database>();
		ConnectionFactory fac = ConnectionFactory.getConnectionFactory(props);
		try {
			// The metadata object is captured by the Database below, so getTables queries the
			// database each time it is called rather than once here.
			final DatabaseMetaData dbm = fac.getConnection().getMetaData();

			l.add(new DatabaseMetaService.Database() {

				@Override
				public Map<String, String> getProperties() {
					// The database itself reports no properties; all detail is in its tables.
					return new HashMap<String, String>(0);
				}

				@Override
				public Collection<DatabaseMetaService.Table> getTables() {
					try {
						List<DatabaseMetaService.Table> l = new ArrayList<DatabaseMetaService.Table>();
						// Passing null for catalog, schema pattern, name pattern and types leaves
						// the JDBC lookup unfiltered, so every table the connection can see is
						// returned.
						ResultSet rs = dbm.getTables(null, null, null, null);
						while (rs.next()) {
							// A new map per row, because each Table keeps a reference to its own
							// map.
							final Map<String, String> props = new HashMap<String, String>();
							// Columns 2 to 4 are schema, table name and type; a missing schema is
							// stored as an empty string, a null table name or type makes trim throw.
							String schema = rs.getString(2);
							props.put("schema", schema == null ? "" : schema.trim() /* (SCHEMA_NAME) */);
							props.put("table", rs.getString(3).trim() /* (TABLE_NAME) */);
							props.put("type", rs.getString(4).trim() /* (TABLE_TYPE) */);
							l.add(new DatabaseMetaService.Table() {

								@Override
								public Map<String, String> getProperties() {
									return props;
								}

							});
						}
						return l;
					} catch (SQLException e) {
						// Wrapped because getTables cannot declare SQLException.
						throw new RuntimeException(e);
					}
				}

			});

			return l;

		} catch (SQLException e) {
			// A failure to connect or to read metadata surfaces from build as an unchecked
			// exception.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void release() {

		// getServiceOrNull lets release run even if a service never became available and so was
		// never registered with.
		DataReadProviderService readService = (DataReadProviderService) ServiceRegistrar.get()
				.getServiceOrNull(DataReadProviderService.class);

		if (readService != null) {
			readService.removeProvider("sql");
		}
		// Removed unconditionally, unlike the other registrations.
		ServiceRegistrar.get().removeService(SqlFunctionRegistrar.class);

		PushBackRegistrar service = (PushBackRegistrar) ServiceRegistrar.get().getServiceOrNull(
				PushBackRegistrar.class);
		if (service != null) {
			for (int i = 0; i < myBuilders.length; i++) {
				service.unregisterPushBackGenerator(myBuilders[i]);
			}

			// The runner builder goes only after all generator builders, mirroring boot.
			service.unregisterPushBackRunner(myRunnerBuilder);

		}

		DatabaseMetaService dbService = (DatabaseMetaService) ServiceRegistrar.get()
				.getServiceOrNull(DatabaseMetaService.class);
		if (dbService != null) {
			// Same "sql" key that boot registered.
			dbService.unregisterMetaBuilder("sql");
		}
	}

}
