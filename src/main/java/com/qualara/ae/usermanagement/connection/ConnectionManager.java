/*
 * Lazily builds a fixed-size pool of LDAP connections, each bound with the configured credentials,
 * and lends one to each outermost call of run. run first asks ConnectionContext for a connection
 * already attached by an enclosing run and reuses it. Otherwise it takes one from the queue,
 * waiting up to the configured timeout, attaches it through ConnectionContext.doWith and passes it
 * to the ConnectionScope. Connections go back through close, which PooledLdapConnection overrides
 * to re-add itself to the queue unless marked for release. release marks, unbinds and truly closes
 * each connection idle in the queue, then empties it.
 */
package com.qualara.ae.usermanagement.connection;

import com.qualara.utilities.thread.ThreadScope;

import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.directory.api.ldap.model.exception.LdapException;
import org.apache.directory.ldap.client.api.LdapConnection;
import org.apache.directory.ldap.client.api.LdapNetworkConnection;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConnectionManager {

    private static final Logger log = LogManager.getLogger(ConnectionManager.class);

    /**
     * Created on first call to get, which is synchronized so only one instance is ever built.
     */
    private static ConnectionManager THIS = null;
    
    /**
     * Becomes true only after all poolSize connections were created and bound, so a failed attempt
     * is retried on the next getConnection.
     */
    private boolean initialized = false;
    /**
     * If ConnectionParams cannot read or decrypt its settings, the constructor logs the error and
     * this stays null.
     */
    private ConnectionParams params = null;
    /**
     * Capacity equals poolSize, which bounds how many connections close can hand back.
     */
    private BlockingQueue<LdapConnection> pool;

    private ConnectionManager() {
        try {
            params = new ConnectionParams();
        } catch (IOException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Failed to create Ldap connection manager.", e);
            }
        }
    }
    
    public static synchronized ConnectionManager get() {
        if (THIS == null) {
            THIS = new ConnectionManager();
        }
        return THIS;
    }
    
    private LdapConnection getConnection() {
        if (!initialized) {
            lazyInitialize();
        }
        
        LdapConnection conn = null;
        try {
            // Blocks up to the timeout in milliseconds, 3000 by default, and yields null if no
            // connection became free in time.
            conn = pool.poll(params.getTimeout(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Error while get Ldap connection.", e);
            }
        }
        return conn;
    }
    
    private void lazyInitialize() {
        synchronized(this) {
            // Checked again inside the lock so that when two threads race past the first check,
            // only one builds the queue.
            if (!initialized) {
                final int poolSize = params.getPoolSize();
                // Each attempt starts a fresh queue, replacing whatever an earlier failed attempt
                // left.
                pool = new ArrayBlockingQueue<LdapConnection>(poolSize);
                for (int i = 0; i < poolSize; i++) {
                    try {
                        pool.add(createConnection());
                    } catch (LdapException e) {
                        if (log.isEnabled(Level.ERROR)) {
                            log.error("Error while creating Ldap connections.", e);
                        }
                        // Leaves initialized false, so the next getConnection starts over.
                        return;
                    }
                }
                
                initialized = true;
            }
        }
    }

    private LdapConnection createConnection() throws LdapException {
        PooledLdapConnection conn = new PooledLdapConnection(params.getServer(), params.getPort(), params.getUseSsl());
        try {
            conn.bind(params.getBindDn(), params.getPassword());
        } catch (LdapException e) {
            // Marking first makes close really disconnect instead of pushing the unbound
            // connection into the pool.
            conn.markAsToReleased();
            conn.close();
            throw e;
        }
        return conn;
    }    
    
    public <T> T run(final ConnectionScope<T> scope) {
        
        @SuppressWarnings("unchecked")
        LdapConnection conn = ConnectionContext.get().getValue();
        
        // Records whether this call owns the connection and must close it in the finally block.
        boolean reused = true;
        if (conn == null) {
            conn = getConnection();
            reused = false;
        }
        
        try {
            return ConnectionContext.get().<T>doWith(conn, new ThreadScope.Scope<T>() {
                @Override
                public T apply() {
                    @SuppressWarnings("unchecked")
                    LdapConnection connection = ConnectionContext.get().getValue();
                    return scope.wrap(connection);
                }
            });
        } finally {
            // Only the call that borrowed the connection closes it, so a nested run never returns
            // a connection the outer call is still using.
            if (!reused && conn != null) {
                try {
                    conn.close();
                } catch (IOException e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);
                    }
                }
            }
        }
    }

    public void release() {
        // Covers only connections idle in the queue at this moment; ones lent out are not in it.
        for (LdapConnection conn : pool) {
            if (conn instanceof PooledLdapConnection) {
                ((PooledLdapConnection)conn).markAsToReleased();
            }
            try {
                // Both calls take effect only because the connection was just marked for release.
                conn.unBind();
                conn.close();
            } catch (Exception e) {
                if (log.isEnabled(Level.WARN)) {
                    log.warn("Failed to close Ldap connection.", e);
                }
            }
        }

        // The queue ends up empty while initialized stays true.
        pool.clear();
    }
    
    /**
     * Non-static so that close can reach the enclosing manager's pool.
     */
    public class PooledLdapConnection extends LdapNetworkConnection {

        /**
         * False while the connection circulates in the pool; once true, unBind and close act on
         * the real connection.
         */
        private boolean toRelease = false;
        
        public PooledLdapConnection(String server, int port, boolean useSsl) {
            super(server, port, useSsl);
        }

        @Override
        public void unBind() throws LdapException {
            // Unmarked connections ignore unBind, so a borrower cannot drop the bind the next
            // borrower relies on.
            if (toRelease) {
                super.unBind();
            }
        }

        // Unless marked for release, closing hands the connection back to the pool.
        @Override
        public void close() {
            if (toRelease) {
                super.close();
            } else {
                try {
                    // ArrayBlockingQueue.add throws IllegalStateException when full, in which case
                    // the connection is really closed below.
                    pool.add(this);
                } catch (Exception e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error("Fail to add Ldap connection back to the pool.", e);
                    }
                    super.close();
                }
            }
        }

        public void markAsToReleased() {
            // Nothing resets this flag once set.
            toRelease = true;
        }
        
    }
    
}
