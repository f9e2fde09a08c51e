/*
 * Read-only lookups of data-source information: file attributes, data-source records, their
 * converters and paths, and the projects that use them. Each method follows the same pattern. It
 * gets the registered StoreProvider, scopes it to the given consumer, and runs one TxScope in a
 * transaction whose wrap method reads from the Store's DataSourcesStore. useKerberos instead
 * decides from the database type and configuration whether connections should authenticate with
 * Kerberos.
 */
package com.qualara.ae.helpers.db;

import com.qualara.ae.persistence.DataSourcesStore;
import com.qualara.ae.persistence.Store;
import com.qualara.ae.persistence.StoreProvider;
import com.qualara.ae.persistence.Transaction;
import com.qualara.ae.persistence.TxScope;
import com.qualara.ae.persistence.data.DataConverter;
import com.qualara.ae.persistence.data.DataSource;
import com.qualara.ae.persistence.data.Project;
import com.qualara.ae.security.Consumer;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class DBDSHelpers {

    /**
     * Runs one transaction that reads all attributes of the file and picks out a single key. It
     * returns null when the file has no attribute map or the key is absent.
     */
    public static String getDataFileAttribute(final String dataFilePath, final String attrKey, String consumer) {

        StoreProvider sp = ServiceRegistrar.get().getService(StoreProvider.class).createForConsumer(new Consumer(consumer));
        Transaction<String> tx = sp.getTransaction();

        return tx.run(
                new TxScope<String>() {

                    @Override
                    public String wrap(Store storage) {
                        DataSourcesStore ds = storage.getDataSourceStore();

                        Map<String, String> attrs = ds.getFileAttributes(dataFilePath);
                        return !(attrs == null) ? attrs.get(attrKey) : null;
                    }
                });
    }

    /**
     * Returns the attribute map exactly as the data-source store gives it, which may be null for
     * an unknown file.
     */
    public static Map<String, String> getFileProperties(final String file, String consumer) {

        StoreProvider sp = ServiceRegistrar.get().getService(StoreProvider.class).createForConsumer(new Consumer(consumer));
        Transaction<Map<String, String>> tx = sp.getTransaction();

        return tx.run(
                new TxScope<Map<String, String>>() {

                    @Override
                    public Map<String, String> wrap(Store storage) {
                        DataSourcesStore ds = storage.getDataSourceStore();

                        return ds.getFileAttributes(file);
                    }
                });
    }

    public static DataSource getDataSource(final String dataSource, Consumer consumer) {

        // A null name skips the store entirely and yields null.
        if (dataSource != null) {
            StoreProvider sp = ServiceRegistrar.get().getService(StoreProvider.class).createForConsumer(consumer);
            Transaction<DataSource> tx = sp.getTransaction();

            return tx.run(
                    new TxScope<DataSource>() {

                        @Override
                        public DataSource wrap(Store storage) {
                            DataSourcesStore ds = storage.getDataSourceStore();

                            return ds.getDataSource(dataSource);
                        }
                    });
        }
        return null;
    }

    /**
     * Collects one DataConverter per entry of the data source's file-to-converter map. A null name
     * yields an empty list rather than null.
     */
    public static Collection<DataConverter> getInputConvertersFromDataSource( final String dataSource, Consumer consumer) {

        final Collection<DataConverter> retVal = new ArrayList<DataConverter>();

        if (dataSource != null) {
            StoreProvider sp = ServiceRegistrar.get().getService(StoreProvider.class).createForConsumer(consumer);
            Transaction<Collection<DataConverter>> tx = sp.getTransaction();

            // The value returned by run is ignored because wrap fills retVal through the closure,
            // and the same list is returned below.
            tx.run(
                    new TxScope<Collection<DataConverter>>() {

                        @Override
                        public Collection<DataConverter> wrap(Store storage) {
                            DataSourcesStore ds = storage.getDataSourceStore();

                            for (Map.Entry<String, String> entry : ds.getDataSourceConverters(new DataSource(dataSource)).entrySet()) {
                                String file = entry.getKey();
                                String converter = entry.getValue();

                                retVal.add(new DataConverter(file, converter));
                            }
                            return retVal;
                        }
                    });
        }
        return retVal;
    }

    /**
     * Wraps each stored path string of the data source in a Path. A null name, or a data source
     * with no paths, gives an empty list.
     */
    public static Collection<Path> getInputFilesFromDataSource( final String dataSource, String consumer) {

        final Collection<Path> retVal = new ArrayList<Path>();

        if (dataSource != null) {
            StoreProvider sp = ServiceRegistrar.get().getService(StoreProvider.class).createForConsumer(new Consumer(consumer));
            Transaction<Collection<Path>> tx = sp.getTransaction();

            tx.run(
                    new TxScope<Collection<Path>>() {

                        @Override
                        public Collection<Path> wrap(Store storage) {
                            DataSourcesStore ds = storage.getDataSourceStore();

                            for (String e : ds.getDataSourcePaths(new DataSource(dataSource))) {
                                retVal.add(new Path(e));
                            }
                            return retVal;
                        }
                    });
        }
        return retVal;
    }

    /**
     * Looks the file up by the URI form of the path, so attributes stored under a plain string key
     * must use that same form to be found.
     */
    public static Map<String, String> getFileAttributes(final Path p, Consumer consumer) {
        StoreProvider sp = ServiceRegistrar.get().getService(StoreProvider.class).createForConsumer(consumer);
        Transaction<Map<String, String>> tx = sp.getTransaction();

        return tx.run(
                new TxScope<Map<String, String>>() {

                    @Override

                    public Map<String, String> wrap(Store storage) {
                        DataSourcesStore ds = storage.getDataSourceStore();

                        return ds.getFileAttributes(p.asUri());
                    }
                });
    }

    /**
     * Get the Projects which are currently using specified DataSource
     *
     * @param dataSource name of data source
     * @param consumer Permissions for Project
     * @return Collection of Projects
     */
    public static Collection<Project> getDataSourceProjects(final String dataSource, Consumer consumer) {
        // Unlike the list-returning helpers above, a null data-source name yields null here, not
        // an empty collection.
        Collection<Project> projects = null;
        if (dataSource != null) {
            StoreProvider sp = ServiceRegistrar.get().getService(StoreProvider.class).createForConsumer(consumer);
            Transaction<Collection<Project>> tx = sp.getTransaction();

            projects = tx.run(
                    new TxScope<Collection<Project>>() {

                        @Override
                        public Collection<Project> wrap(Store storage) {
                            DataSourcesStore ds = storage.getDataSourceStore();

                            return ds.getDataSourceProjects(dataSource);
                        }
                    });
        }
        return projects;
    }

    /*
     * Return true if the configured connection method is 'Kerberos'
     */
    public static boolean useKerberos(String dbType) {

        if (DBStoreUtils.DBTYPE.BIGSQL.getValue().equals(dbType)) {
            // BigSQL always requires user/password, regardless the global settings.
            return false;
        }

        // The configured value is compared without regard to case. "kerberos" or "KERBEROS"
        // selects Kerberos, while an unset value or anything else falls back to user/password.
        String useKerberos = Config.getString("as.db.connect.method", null);
        return (useKerberos != null && useKerberos.equalsIgnoreCase("Kerberos"));
    }

}
