/*
 * Lazily builds a static map of DatabasePropertyReader instances, one per properties file in the
 * "database" folder under the "config.folder.path" system property. getName derives each file's
 * key from the second colon-separated segment of its "jdbcurl", kept only if its "jdbcclass"
 * loads, and also reports Kerberos support. ensureLoaded maps some names to flavored keys and
 * gives bigsql and hive their server defaults. Loading uses double-checked locking: the map is
 * filled locally, then published through a volatile field.
 */
package com.qualara.ae.helpers.db.properties.reader;

import com.qualara.ae.helpers.db.properties.BigSQLJDBCConnectionPropertiesImpl;
import com.qualara.ae.helpers.db.properties.DatabasePropertyReader;
import com.qualara.ae.helpers.db.properties.HiveJDBCConnectionPropertiesImpl;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.strings.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Factory for getting readers to read database property files.
 *
 */
public final class DatabasePropertyReaderFactory {

    /**
     * Null until the first complete load; volatile makes the fully built map visible to threads
     * that skip the lock.
     */
    private volatile static Map<String, DatabasePropertyReader> READERS;

    private static Logger log = LogManager.getLogger(DatabasePropertyReaderFactory.class);

    /**
     * cant construct a factory since it is static
     */
    private DatabasePropertyReaderFactory() {
    }

    /**
     * Gets a reader based on a name.
     * @param name
     *            The short name of the reader
     * @return The reader, if it exists, or null
     */
    public static DatabasePropertyReader getReader(String name) {
        ensureLoaded();
        // Returns null for any name that no loaded file produced.
        return READERS.get(name);
    }

    /**
     * Returns a list of available property readers
     * @return the list of readers
     */
    public static List<DatabasePropertyReader> getReaders() {
        ensureLoaded();
        // A copy, so callers cannot alter the shared map; the order follows HashMap and is
        // unspecified.
        return new ArrayList<DatabasePropertyReader>(READERS.values());
    }

    /**
     * Load the database property readers
     */
    private static void ensureLoaded() {
        if (READERS == null) {
            synchronized(DatabasePropertyReaderFactory.class) {
                if (READERS == null) {
                    // The map is filled locally and published only once it is complete.
                    Map<String, DatabasePropertyReader> readers = new HashMap<String, DatabasePropertyReader>();
                    // If the property is unset the parent is null, and the folder resolves as
                    // "database" relative to the working directory.
                    String configFolderPath = System.getProperty("config.folder.path");
                    File databaseFolder = new File(configFolderPath, "database");
                    File[] files = databaseFolder.listFiles();
                    // the database folder may be missing or unreadable
                    if (files == null) {
                        // Publishing an empty map prevents a rescan on every later call.
                        READERS = readers;
                        return;
                    }
                    for (File file : files) {                   
                        Tuple2<String, Boolean> value = getName(file);                      
                        
                        // Files whose name could not be derived are skipped.
                        if (!StringUtils.isEmpty(value._1())) {
                            if (value._1().equals("bigsql")) {
                                Map<String, String> props = BigSQLJDBCConnectionPropertiesImpl.getBigSQLServerDefaults(); 
                                // Missing defaults become an empty map so the reader always
                                // receives one.
                                if (props == null) props = new HashMap<String, String> ();
                                
                                readers.put("db2;flavor=bigsql", new DatabasePropertyReaderSupport("db2;flavor=bigsql", value._2(), props));
                            } else if(value._1().equals("dashdb")) {
                                readers.put("db2;flavor=dashdb", new DatabasePropertyReaderSupport("db2;flavor=dashdb", value._2()));
                            } else if (value._1().equals("hive")){
                            	Map<String, String> props = HiveJDBCConnectionPropertiesImpl.getHiveServerDefaults();
                                if (props == null) props = new HashMap<String, String> ();
                                
                                readers.put(value._1(), new DatabasePropertyReaderSupport(value._1(), value._2(), props));
                            } else if (value._1().equals("impala")){
                            	readers.put("hive;flavor=impala", new DatabasePropertyReaderSupport("hive;flavor=impala", value._2()));
                            } else {
                            	readers.put(value._1(), new DatabasePropertyReaderSupport(value._1(), value._2()));
                        	}
                        }
                    }
                    READERS = readers;
                }
            }
        } // else nothing to do
    }
    
    private static Tuple2<String, Boolean> getName(File file) {
        String name = null;
        boolean isSupportSSO = false;
        InputStream inputStream = null;
		try {
			Properties properties = new Properties();
			inputStream = new FileInputStream(file);
			properties.load( inputStream );	
			String clazz = (String)properties.get("jdbcclass");
			String value =(String)properties.get("jdbcurl"); 
			String ssoValue = (String)properties.get("jdbcurl-kerberos");
			// Kerberos support means a non-empty "jdbcurl-kerberos" entry.
			isSupportSSO = (ssoValue!=null && !(ssoValue.equals("")));
			// A missing "jdbcurl" throws here; the outer catch logs it and the name stays null.
			String[] values = value.split(":");
			if (values != null && values.length > 1) {
				try {
					// The name is kept only when the driver class can be loaded.
					Class.forName(clazz);								
					name = values[1];					
				} catch (ClassNotFoundException e) {
				}
			}
		} catch (Exception e) {
			if (log.isEnabled(Level.WARN)) {
				log.warn("Exception loading database properties file: " + file, e);
			}
		} finally {
			IOUtils.close(inputStream);
		}
				
		// These two file names set the name even when loading or parsing failed above.
		if (file.getName().equals("bigsql.properties")) {
			name = "bigsql";
		} 
		
		if (file.getName().equals("dashdb.properties")) {
			name = "dashdb";
		} 
		
		return new Tuple2<String, Boolean>(name, isSupportSSO);
    }
   
}
