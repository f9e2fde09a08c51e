/*
 * Abstract base for plans that move data into or out of a database: each subclass does its work in
 * run and reports progress through the callback. Subclasses register the statement they are about
 * to execute with the shared cancelHandle via setCancelable, and release it with clearCancelable
 * once it finishes. cancel() passes through to that handle. The closeQuietly overloads close JDBC
 * resources inside finally blocks without throwing.
 */
package com.qualara.ae.dboutput;

import com.qualara.ae.helpers.db.cancel.CancelHandle;
import com.qualara.utilities.control.Cancelable;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Represents an operation that outputs data to a database.
 */
public abstract class OutputPlan implements Cancelable {
    private static Logger log = LogManager.getLogger(OutputPlan.class);
    
    
    /**
     * One handle per plan instance, shared by run (which registers statements on it) and cancel
     * (which signals it).
     */
    protected CancelHandle cancelHandle = new CancelHandle();

    /**
     * Executes the plan to output data to a database.
     *
     * @param progress the progress callback.
     */
    abstract public void run(ProgressCallback progress) throws SQLException;

    /**
     * A null argument is ignored, and a close failure is only logged at debug level, so a finally
     * block that calls this never replaces the exception from the main body.
     */
    protected void closeQuietly(PreparedStatement ps) {

        if (ps != null) {
            try {
                ps.close();
            } catch (SQLException e) {
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("Error on close the PreparedStatement", e);
                }
            }
        }
    }

    protected void closeQuietly(ResultSet rs) {

        if (rs != null) {
            try {
                rs.close();
            } catch (SQLException e) {
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("Error on close the ResultSet", e);
                }
            }
        }
    }

    protected void closeQuietly(Statement stat) {

        if (stat != null) {
            try {
                stat.close();
            } catch (SQLException e) {
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("Error on close the Statement", e);
                }
            }
        }
    }

    /**
     * Delegates to the handle, which is shared with run, so a cancel can stop the statement that
     * run has registered.
     */
    public void cancel() {
        cancelHandle.cancel();
    }
    
    protected CancelHandle cancelHandle(){
        return cancelHandle;
    }
}
