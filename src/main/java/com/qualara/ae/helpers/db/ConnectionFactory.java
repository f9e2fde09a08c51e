/*
 * Keeps one shared, reusable JDBC connection factory per database identity and defines what every
 * factory must do: hand out connections, take them back and release its pooled resources. The
 * static getConnectionFactory builds a ConProps key from the caller's parameter map and looks it
 * up in a static map. On a hit it pushes a changed password or other settings into the cached
 * factory; on a miss it builds a ConnectionFactoryImpl and caches it only if that factory reports
 * itself reusable. A shutdown hook calls destroy on every cached factory when the JVM exits.
 */
package com.qualara.ae.helpers.db;

import com.qualara.ae.helpers.db.impl.ConnectionFactoryImpl;
import com.qualara.ae.helpers.db.properties.JDBCConnectionProperties;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.thread.ThreadScope;

import java.io.Closeable;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Provides general interface functions for getting the connection.
 */
public abstract class ConnectionFactory implements Closeable {

    protected static final Logger log = LogManager.getLogger(ConnectionFactory.class);

    /**
     * Cache of reusable factories keyed by connection identity. The tuple stores the same ConProps
     * object as the key, so a password saved through the tuple is also the key's password. This is
     * harmless for lookup because password is outside equals and hashCode. Writes happen only
     * inside the class-synchronized getConnectionFactory.
     */
    private static final Map<ConProps, Tuple2<ConProps, ConnectionFactory>>
            map = new HashMap<ConProps, Tuple2<ConProps, ConnectionFactory>>();

    static {
        // Registered once, when the class is initialised, so that cached factories release their
        // pooled connections at JVM shutdown even if no caller closes them.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            {
                setName("ConnectionFactory - shudownHook");
            }

            public void run() {
                Set<java.util.Map.Entry<ConProps, Tuple2<ConProps, ConnectionFactory>>> entries = map
                        .entrySet();
                for (java.util.Map.Entry<ConProps, Tuple2<ConProps, ConnectionFactory>> entry : entries) {
                    // Tears down each cached factory. Factories that were not reusable were never
                    // put in the map, so their callers must destroy them.
                    entry.getValue()._2().destroy();
                }
                // Empties the cache after teardown so no destroyed factory can be returned by a
                // later lookup.
                map.clear();
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("Cleanuped all the connecitons!");
                }
            }
        });
    }

    /**
     * Returns the JDBC connection properties of this factory.
     *
     * @return connection properties
     */
    public abstract JDBCConnectionProperties getConnectionProperties();

    /**
     * Gets a connection.
     * @return connection to read from JDBC
     */
    public abstract Connection getConnection();


    /**
     * Releases a connection obtained from this factory.
     *
     * @param con to return / recycle
     */
    public abstract Boolean release(Connection con);

    /**
     * This will clear all the pooled data appropriate.
     */
    public abstract void destroy();

    /**
     * Called on a cache hit when the incoming password differs from the cached one, after the new
     * password has been stored in the cached key.
     */
    protected abstract void updatePropertiesForPassword(Map<String, String> parameterValues);

    /**
     * Called on a cache hit when the password is unchanged or absent, so the factory can take up
     * any other parameter values in the map.
     */
    protected abstract void updateConnectionProperties(Map<String, String> parameterValues);

    /**
     * Stays false unless a subclass sets it. Only factories that report true are cached and shared
     * between callers.
     */
    protected boolean isReusable = false;

    public boolean isReusable() {
        return isReusable;
    }

    /**
     * Synchronized on the class, so lookup, refresh and insert run as one step and two threads
     * with the same parameters cannot both create and cache a factory. The logic runs inside an
     * anonymous ThreadScope.Scope whose apply() is invoked at once.
     */
    public static final synchronized ConnectionFactory getConnectionFactory(final Map<String, String> parameterValues) {
        return new ThreadScope.Scope<ConnectionFactory>() {

            @Override
            public ConnectionFactory apply() {
                final ConProps newConProps = new ConProps(parameterValues);
                Tuple2<ConProps, ConnectionFactory> tuple2 = map.get(newConProps);
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("Returns a ConnectionFactory!, connection information:"
                                  + newConProps.toString());
                }
                if (tuple2 != null) {
                    // The map lookup already matched the key, so this is true exactly when the new
                    // password is non-null and differs from the cached one. For example, cached
                    // "a" and new "b" takes this branch, while new null keeps the cached password.
                    if (newConProps.needUpdateConnection(tuple2._1())) {
                        // Saving the new password in the cached key means a repeat call with the
                        // same password goes to the else branch instead of refreshing again.
                        tuple2._1().setPassword(newConProps.getPassword());
                        tuple2._2().updatePropertiesForPassword(parameterValues);
                    } else {
                        tuple2._2().updateConnectionProperties(parameterValues);
                    }

                    return tuple2._2();
                } else {
                    // create a new connection factory
                    ConnectionFactory newFactory = new ConnectionFactoryImpl(parameterValues);
                    // A non-reusable factory is still returned but is not remembered, so each such
                    // call creates a fresh instance.
                    if (newFactory.isReusable()) {
                        map.put(newConProps, new Tuple2<>(newConProps, newFactory));
                    }
                    return newFactory;
                }
            }

        }.apply();

    }

    /**
     * Cache key describing a database identity. Database type, server, port, database name, user
     * name and connect type decide equality. The password is mutable and kept only so a change can
     * be detected, and the Kerberos token is stored but appears only in toString.
     */
    private final static class ConProps {
        private final String databasetype;
        private final String servername;
        private final String serverport;
        private final String databasename;
        private final String username;
        private String password;
        private final String connecttype;
        private final String kerberostoken;

        public ConProps(Map<String, String> parameterValues) {
            this.databasetype = parameterValues.get(DatabaseConstant.DB_DATABASETYPE);
            this.servername = parameterValues.get(DatabaseConstant.DB_SERVERNAME);
            this.serverport = parameterValues.get(DatabaseConstant.DB_SERVERPORT);
            this.databasename = parameterValues.get(DatabaseConstant.DB_DATABASENAME);
            this.username = parameterValues.get(DatabaseConstant.DB_USERNAME);
            this.password = parameterValues.get(DatabaseConstant.DB_PASSWORD);
            this.connecttype = parameterValues.get(DatabaseConstant.DB_CONNECT_TYPE);
            this.kerberostoken = parameterValues.get(DatabaseConstant.DB_KERBEROS_TOKEN);
        }

        public final boolean needUpdateConnection(ConProps cProperties) {
            if (this.equals(cProperties)) {
                if ((password != null) && (!password.equals(cProperties.password))) {
                    return true;
                }
            }
            return false;

        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Uses the same six fields as equals, so equal keys hash alike. With all six null the
         * result is 31^6 = 887503681.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((databasename == null) ? 0 : databasename.hashCode());
            result = prime * result + ((databasetype == null) ? 0 : databasetype.hashCode());
            result = prime * result + ((servername == null) ? 0 : servername.hashCode());
            result = prime * result + ((serverport == null) ? 0 : serverport.hashCode());
            result = prime * result + ((username == null) ? 0 : username.hashCode());
            result = prime * result + ((connecttype == null) ? 0 : connecttype.hashCode());
            return result;
        }

        /**
         * Compares the six identity fields null-safely: two nulls match, and null against a value
         * does not.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            ConProps other = (ConProps) obj;
            if (databasename == null) {
                if (other.databasename != null) {
                    return false;
                }
            } else if (!databasename.equals(other.databasename)) {
                return false;
            }
            if (databasetype == null) {
                if (other.databasetype != null) {
                    return false;
                }
            } else if (!databasetype.equals(other.databasetype)) {
                return false;
            }
            if (servername == null) {
                if (other.servername != null) {
                    return false;
                }
            } else if (!servername.equals(other.servername)) {
                return false;
            }
            if (serverport == null) {
                if (other.serverport != null) {
                    return false;
                }
            } else if (!serverport.equals(other.serverport)) {
                return false;
            }
            if (username == null) {
                if (other.username != null) {
                    return false;
                }
            } else if (!username.equals(other.username)) {
                return false;
            }
            if (connecttype == null) {
                if (other.connecttype != null) {
                    return false;
                }
            } else if (!connecttype.equals(other.connecttype)) {
                return false;
            }
            return true;
        }

        /**
         * Masks the password always and the Kerberos token when present, so the string can be
         * written to the debug log.
         */
        @Override
        public String toString() {
            return "ConProps [databasetype="
                    + databasetype
                    + ", servername="
                    + servername
                    + ", serverport="
                    + serverport
                    + ", databasename="
                    + databasename
                    + ", username="
                    + username
                    + ((connecttype != null) ? (", connecttype=" + connecttype) : "")
                    + ", password=*******"
                    + ((kerberostoken != null) ? "kerberostoken=*******" : "")
                    + "]";
        }

    }

    /**
     * Keys expected in the parameter map. ConProps reads the database type, server, port, name,
     * user, password, connect type and Kerberos token entries.
     */
    public interface DatabaseConstant {
        String DB_ISWRITABLE        = "writable";
        String DB_CHECKEXISTTABLE   = "db.isexisttable";
        String DB_DATABASETYPE      = "db.databasetype";
        String DB_SERVERNAME        = "db.servername";
        String DB_SERVERPORT        = "db.serverport";
        String DB_DATABASENAME      = "db.databasename";
        String DB_USERNAME          = "db.username";
        String DB_PASSWORD          = "db.password";
        String DB_TABLENAME         = "db.tablename";
        String DB_CONNECT_TYPE      = "db.orcl.connecttype";
        String DB_KERBEROS_TOKEN    = "db.kerberos.token";
    }
}
