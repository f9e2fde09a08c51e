package com.qualara.util.dao.transaction;

import com.qualara.util.Copyright;
import com.qualara.util.dao.IConnectionProvider;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.Stack;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A class to manage transactions. Use this class when multiple writes to a
 * database should succeed or fail as a unit; that is, if any operation fails
 * all changes to the database are rolled back.
 *
 * <code>executeInNewTransaction</code> always opens a new transaction, which is
 * committed when the block succeeds and rolled back when it throws.
 *
 * <code>executeRequireTransaction</code> joins the transaction of the current
 * thread if there is one, otherwise it opens a new transaction. When it joins
 * a transaction, exceptions are thrown back to the caller who opened the
 * transaction, which rolls the entire transaction back.
 *
 * <code>executeSupportTransaction</code> joins the current connection if there
 * is one, otherwise it runs the block on a new connection without a
 * transaction.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright IBM Corp. 2011, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class TransactionController implements ITransactionController
{
    private static Logger                          log = LogManager
            .getLogger( TransactionController.class );

    private IConnectionProvider                    connectionProvider;
    /**
     * One stack per thread: the top is the connection nested blocks on that thread join, and each
     * InStackedConnection pops itself on close.
     */
    private ThreadLocal<Stack<Connection>>         connectionThreadLocal;
    private ISqlHelper                             sqlHelper;

    /**
     * the default contructor
     *
     * @param provider
     *            A Connection Provider
     */
    public TransactionController(IConnectionProvider provider)
    {
        if (provider == null)
        {
            throw new IllegalArgumentException(
                    "IConnectionProvider cannot be null");
        }

        if ( log.isDebugEnabled() )
        {
            log.debug( "Creating Transaction Controller with connection provider: " + provider.toString() );
        }
        this.connectionProvider = provider;
        connectionThreadLocal = new ThreadLocal<Stack<Connection>>();
        // The helper is handed this controller, so SQL it runs can join the current thread's
        // connection.
        sqlHelper = new SqlHelper( this );
    }

    /**
     * creates a controller with the given SQL helper
     */
    TransactionController(IConnectionProvider provider, ISqlHelper helper)
    {
        this.connectionProvider = provider;
        connectionThreadLocal = new ThreadLocal<Stack<Connection>>();
        this.sqlHelper = helper;
    }

    /**
     * requires new transaction to execute the block
     */
    @Override
    public void executeInNewTransaction(ITransactionBlock block) throws Exception
    {
        log.debug( "[executeInNewTransaction] start" );
        if (log.isDebugEnabled())
        {
            showCurrentStackTrace();
        }
        Connection conn = getConnectionWithNewTransaction();
        if ( log.isDebugEnabled() )
        {
            log.debug( "[executeInNewTransaction] Got a connection:" + conn.toString() );
        }
        try
        {
            // The block only gets a wrapper that refuses close, commit, rollback and savepoints,
            // so commit and rollback stay here.
            block.execute( new ControllerControlledConnection(conn), sqlHelper );

            // no exception
            conn.commit();

            log.debug( "[executeInNewTransaction] is successful, commit it" );
        }
        catch (Exception e)
        {
            // roll back, then throw the exception on to
            // whoever opened the transaction
            conn.rollback();
            log.debug( "[executeInNewTransaction] is failed, rollback", e );
            throw e;
        }
        catch( Throwable t )
        {
        	// A non-Exception Throwable also rolls the transaction back and is thrown on to
        	// whoever opened the transaction.
        	conn.rollback();
        	log.debug( "[executeInNewTransaction] is failed, rollback", t );
        	if ( t instanceof Error )
        	{
        		throw (Error) t;
        	}
        	throw new RuntimeException( t );
        }
        finally {
            // Closing the InStackedConnection also pops it from the thread's stack, so later calls
            // no longer see it as current.
            conn.close(); // return to the connection pool
            log.debug( "[executeInNewTransaction] finished, connection closed" );
        }
    }

    /**
     * requires a transaction to excute the block, joins the current
     * transaction or runs in a new one if there is none
     */
    @Override
    public void executeRequireTransaction(ITransactionBlock block) throws Exception
    {
        log.debug( "[executeRequireTransaction] start" );
        if (log.isDebugEnabled())
        {
            showCurrentStackTrace();
        }

        // Only a current connection with auto-commit off counts; a non-transactional connection
        // from executeSupportTransaction is not joined.
        Connection conn = getConnectionOfCurrentTransaction();
        try
        {
            if (conn == null)
            {
                // this block requires a transaction and the current context
                // doesn't have one, so we create a new one
                log.debug( "[executeRequireTransaction] didn't get a connection, run in new transaction" );
                // Recursing keeps commit, rollback and close in one place.
                executeInNewTransaction( block );
            }
            else
            {
                if ( log.isDebugEnabled() )
                {
                    log.debug( "[executeRequireTransaction] Got a connection, join it:" + conn.toString() );
                }

                // this block runs in an outside transaction, which deals with
                // the transaction when it fails, so we just throw the
                // exceptions to it; the connection will be closed by the
                // outside transaction
                try
                {
                    block.execute( new ControllerControlledConnection(conn), sqlHelper );
                }
                catch (Exception e)
                {
                    // the caller who opened this transaction will deal with it
                    log.debug( "[executeRequireTransaction] is failed, leave transaction to parent controller", e );
                    throw e;
                }
            }
        }
        finally {
            log.debug( "[executeRequireTransaction] finished" );
        }
    }

    /**
     * supports a transaction to excute the block, this method may have a
     * transaction or may not have one
     */
    @Override
    public void executeSupportTransaction(ITransactionBlock block) throws Exception
    {
        log.debug( "[executeSupportTransaction] start" );
        if (log.isDebugEnabled())
        {
            showCurrentStackTrace();
        }
        // Joins any current connection, transactional or not, so the block commits or rolls back
        // with whoever opened it.
        Connection conn = getCurrentConnection();

        try {
            if (conn == null)
            {
                conn = getConnectionWithoutTransaction();

                // run with out a transaction
                log.debug( "[executeSupportTransaction] didn't get a connection, not transaction" );
                // close the connection in finally so it is not leaked
                try
                {
                    block.execute( new ControllerControlledConnection(conn), sqlHelper );
                }
                finally {
                    // Closing pops this connection from the stack whether the block succeeds or
                    // throws.
                    conn.close(); // return to the connection pool
                    log.debug( "[executeSupportTransaction] is failed, no transaction" );
                }
            }
            else
            {
                if ( log.isDebugEnabled() )
                {
                    log.debug( "[executeSupportTransaction] Got a connection, join it:" + conn.toString() );
                }

                // there is already a connection in the context
                // we join it and leave commit/rollback to the parent,
                // just throw the exception out
                try
                {
                    block.execute( new ControllerControlledConnection(conn), sqlHelper );
                }
                catch (Exception e)
                {
                    log.debug( "[executeSupportTransaction] is failed, leave transaction to parent controller", e );
                    throw e;
                }
            }
        }
        finally {
            log.debug( "[executeSupportTransaction] finished" );
        }
    }

    /**
     * requires new transaction to execute the block
     */
    @Override
    public <T> T executeInNewTransaction(ITransactionBlockWithReturn<T> block) throws Exception
    {
        TransactionBlockAdapter<T> adapter = new TransactionBlockAdapter<T>(block);
        executeInNewTransaction(adapter);
        // The return value is read after the block ran; if the block throws, the exception
        // propagates and nothing is returned.
        return adapter.getReturnValue();
    }

    /**
     * requires a transaction to excute the block, joins the current
     * transaction or runs in a new one if there is none
     */
    @Override
    public <T> T executeRequireTransaction(ITransactionBlockWithReturn<T> block) throws Exception
    {
        TransactionBlockAdapter<T> adapter = new TransactionBlockAdapter<T>(block);
        executeRequireTransaction(adapter);
        return adapter.getReturnValue();
    }

    /**
     * supports a transaction to excute the block, this method may have a
     * transaction or may not have one
     */
    @Override
    public <T> T executeSupportTransaction(ITransactionBlockWithReturn<T> block) throws Exception
    {
        TransactionBlockAdapter<T> adapter = new TransactionBlockAdapter<T>(block);
        executeSupportTransaction(adapter);
        return adapter.getReturnValue();
    }

    /**
     * getting a connection without transaction and pushing it onto the
     * current thread's connection stack
     *
     * @return connection without transaction
     * @throws SQLException
     */
    Connection getConnectionWithoutTransaction() throws SQLException
    {
        Connection conn = connectionProvider.getConnection();
        if ( conn == null )
        {
            log.error( "Connection provider supply a null connection" );
            // A null would otherwise be pushed on the stack and fail later at an unrelated place.
            throw new RuntimeException( "Connection Provider return a null connection" );
        }

        Stack<Connection> connStack = getCurrentConnectionContext();
        log.debug( "fetch a new connection, add it into stack" );
        return new InStackedConnection(conn, connStack);
    }

    /**
     * get a new connection with transaction
     */
    Connection getConnectionWithNewTransaction() throws SQLException
    {
        Connection conn = getConnectionWithoutTransaction();
        // Auto-commit is switched off after the connection is already on the stack, turning it
        // into the thread's current transaction.
        conn.setAutoCommit( false );
        log.debug( "set connection transaction flag" );
        return conn;
    }

    /**
     * getting the connection of current open transaction
     *
     * @return the current connection if it has an open transaction, null
     *         otherwise
     * @throws SQLException
     */
    Connection getConnectionOfCurrentTransaction() throws SQLException
    {
        Connection conn = getCurrentConnection();
        // getAutoCommit is called on the stacked connection, so a connection popped and closed
        // elsewhere is not seen here.
        if ((conn != null) && (!conn.getAutoCommit()))
        {
            return conn;
        }
        else
        {
            return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public Connection getCurrentConnection()
    {
        Stack<Connection> connStack = getCurrentConnectionContext();
        if (!connStack.isEmpty())
        {
            return connStack.peek();
        }
        else
        {
            return null;
        }
    }

    /**
     * helper method to output the current stack trace for debug purpose
     */
    private void showCurrentStackTrace()
    {
        try{
            Stack<Connection> connStack = getCurrentConnectionContext();
            log.debug( "\tConnections in stack: " + connStack.size() );
            if (!connStack.isEmpty())
            {
                Connection conn = connStack.peek();
                log.debug( "The last connection is:" + conn.toString() );
                if (conn instanceof ProxiedConnection)
                {
                    log.debug( "The last original connection is:"
                            + ((ProxiedConnection)conn).getProxiedConnection() );
                }
            }
        }
        catch ( Throwable t )
        {
            // This method is intended as a utility method for logging trace information
            // It should NEVER interrupt normal processing, so catch everything if it fails.
            log.warn( "Cannot log ConnectionStack Trace Info", t);
        }
    }

    /**
     * fetch connection stack from the thread local
     *
     * @return current thread's connection context
     */
    Stack<Connection> getCurrentConnectionContext()
    {
        Stack<Connection> stack = connectionThreadLocal.get();
        // Created lazily per thread; the empty stack stays on the thread after all connections are
        // closed.
        if (stack == null)
        {
            stack = new Stack<Connection>();
            connectionThreadLocal.set(stack);
        }

        return stack;
    }

    /**
     * when a connection is closed, we need to remove it from the context
     */
    static class InStackedConnection extends ProxiedConnection
    {
        private Stack<Connection> connectionStack;

        InStackedConnection(Connection connection, Stack<Connection> stack)
        {
            super(connection);
            this.connectionStack = stack;
            // Guards against pushing twice when the given connection is already the top of the
            // stack.
            if ((stack.isEmpty()) || (stack.peek() != connection))
            {
                stack.push(this);
            }
        }

        @Override
        public void close() throws SQLException
        {
            // Pops the top without checking it is this connection, so connections must be closed
            // in the reverse order they were opened.
            connectionStack.pop();
            getProxiedConnection().close();
        }
    }

    /**
     * A connection created by the TransactionController is managed by the
     * TransactionController. If user try to change the connection status (such
     * as set auto commit or closed), TransactionController will be lost control
     * and we cannot predict the behavior. In order to avoid messing things up
     * by connection user explicitly. We disable those methods and the wrapped
     * connection is only for provide a mechanism to let user do query or update
     */
    static class ControllerControlledConnection extends ProxiedConnection
    {
        ControllerControlledConnection(Connection conn)
        {
            super(conn);
        }

        @Override
        protected Connection getProxiedConnection()
        {
            Connection conn = super.getProxiedConnection();
            // Unwraps the InStackedConnection so calls reach the pooled connection directly and
            // never reach its stack-popping close.
            if (conn instanceof ProxiedConnection)
            {
                // reslove the InStackedConnection
                return ((ProxiedConnection)conn).getProxiedConnection();
            }
            return conn;
        }

        @Override
        public void close() throws SQLException
        {
            // Closing belongs to the controller; a block closing its connection would leave a
            // stale entry on the thread's stack.
            throw new SQLException(
                    "TransactionController controled connection cannot be closed");
        }

        @Override
        public void setAutoCommit(boolean autoCommit) throws SQLException
        {
            throw new SQLException(
                    "TransactionController controled connection cannot setAutoCommit");
        }

        @Override
        public void commit() throws SQLException
        {
            throw new SQLException(
                    "TransactionController controled connection cannot commit, transaction will be commited automaticlly if no exception happened");
        }

        @Override
        public void rollback() throws SQLException
        {
            // A block that wants to roll back must throw, which makes the controller that opened
            // the transaction roll it back.
            throw new SQLException(
                    "TransactionController controled connection cannot rollback, throw a excepion instead");
        }

        @Override
        public Savepoint setSavepoint() throws SQLException
        {
            throw new SQLException(
                    "TransactionController controled connection cannot setSavepoint");
        }

        @Override
        public Savepoint setSavepoint(String name) throws SQLException
        {
            throw new SQLException(
                    "TransactionController controled connection cannot setSavepoint");
        }

        @Override
        public void rollback(Savepoint savepoint) throws SQLException
        {
            throw new SQLException(
                    "TransactionController controled connection cannot rollback, throw a excepion instead");
        }

        @Override
        public void releaseSavepoint(Savepoint savepoint) throws SQLException
        {
            throw new SQLException(
                    "TransactionController controled connection cannot releaseSavepoint");
        }
    }
}
