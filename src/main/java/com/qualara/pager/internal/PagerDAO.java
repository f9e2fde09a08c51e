package com.qualara.pager.internal;

import com.qualara.pager.Copyright;
import com.qualara.pager.Pager;
import com.qualara.rdm.connection.ConnectionFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * SPI component for pager cache persistence.
 */
@Copyright  (value  =
    "\r\n\r\n" +
    "Licensed Materials - Property of Example\r\n\r\n" +
    "Example SPSS Products: Collaboration and Deployment Services\r\n\r\n" +
    "\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
    "by GSA ADP\r\n" +
    "Schedule Contract with Example Corp.\r\n\r\n")
public class PagerDAO
    {
    private static final Logger         s_logger                = Logger.getLogger(PagerDAO.class);

    // Timestamps are written and read through a GMT calendar so that STAMP values compare
    // consistently across persist, updateAccessTime, load and delete whatever the JVM default zone
    // is.
    private static final TimeZone       GMT_TIMEZONE            = TimeZone.getTimeZone("GMT");
    // This one Calendar is shared by every call; JDBC drivers may set fields on it while
    // converting, so concurrent use from several threads relies on the driver not mutating it.
    private static final Calendar       GMT_CALENDAR            = Calendar.getInstance(GMT_TIMEZONE);

    private static final String         SELECT_SQL              =
        "SELECT VERSION, CONTENT FROM SPSSPAGER_CACHE WHERE SEARCHID = ?";
    private static final String         CURRENT_SQL             =
                                                                    "SELECT VERSION FROM SPSSPAGER_CACHE WHERE SEARCHID = ?";
    private static final String         LOAD_SQL                =
        "SELECT PRINCIPALID, STAMP, VERSION, CONTENT FROM SPSSPAGER_CACHE WHERE SEARCHID = ?";
    // The insert relies on the table's column order being SEARCHID, PRINCIPALID, STAMP, VERSION,
    // CONTENT, matching the five parameters set in persist.
    private static final String         INSERT_SQL              = "INSERT INTO SPSSPAGER_CACHE VALUES(?, ?, ?, ?, ?)";
    private static final String         UPDATE_VERSION_SQL      =
        "UPDATE SPSSPAGER_CACHE SET VERSION = ?, CONTENT = ? WHERE SEARCHID = ?";
    private static final String         UPDATE_ACCESS_SQL       =
        "UPDATE SPSSPAGER_CACHE SET STAMP = ? WHERE SEARCHID = ?";
    // Rows whose STAMP is strictly earlier than the cutoff are removed; a row stamped exactly at
    // the cutoff survives.
    private static final String         DELETE_SQL              = "DELETE FROM SPSSPAGER_CACHE WHERE STAMP < ?";

    /**
     * PagerDAO singleton instance.
     */
    private static PagerDAO             s_instance              = new PagerDAO();

    /**
     * Private constructor to enforce singlton.
     */
    private PagerDAO()
        {
        // do nothing
        }

    /**
     * Retrieve the PagerDAO singleton instance.
     * 
     * @return The PagerDAO singleton instance.
     */
    public static PagerDAO getInstance()
        {
        return s_instance;
        }

    /**
     * Persist a pager to the cache.
     * 
     * @param inSearchKey The search key.
     * @param inPrincipalID The principal identifier.
     * @param inLastAccess The last access time.
     * @param inPager The pager to be persisted.
     */
    public void persist(String inSearchKey, String inPrincipalID, long inLastAccess, Pager inPager)
        {
        // Every failure is logged and swallowed, so callers never learn whether the row was
        // written; a duplicate search key simply leaves the existing row in place.
        Connection connection = null;
        PreparedStatement statement = null;
        try
            {
            connection = ConnectionFactory.getConnection();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // The whole pager, including its provider, is Java-serialized, so everything it
            // references must be Serializable or writeObject throws and nothing is stored.
            oos.writeObject(inPager);
            statement = connection.prepareStatement(INSERT_SQL);
            statement.setString(1, inSearchKey);
            statement.setString(2, inPrincipalID);
            statement.setTimestamp(3, new Timestamp(inLastAccess), GMT_CALENDAR);
            // The version goes into its own column as well as inside the serialized bytes; readers
            // take the column value as authoritative.
            statement.setInt(4, inPager.getVersion());
            statement.setBytes(5, bos.toByteArray());
            statement.executeUpdate();
            }
        catch (Exception e)
            {
            e.printStackTrace();
            s_logger.error("Error persisting pager", e);
            }
        finally
            {
            close(statement);
            close(connection);
            }
        }

    /**
     * Increase the version of the pager and store it with its new content.
     * 
     * @param inSearchKey The search key.
     * @param inPager The pager for which the version is increased.
     */
    public void updateVersion(String inSearchKey, Pager inPager)
        {
        // increase the version
        inPager.setVersion(getCurrentVersion(inSearchKey) + 1);

        // update
        Connection connection = null;
        PreparedStatement statement = null;
        try
            {
            connection = ConnectionFactory.getConnection();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // Serialization happens after setVersion, so the stored bytes carry the new version as
            // well as the VERSION column.
            oos.writeObject(inPager);
            statement = connection.prepareStatement(UPDATE_VERSION_SQL);
            statement.setInt(1, inPager.getVersion());
            statement.setBytes(2, bos.toByteArray());
            statement.setString(3, inSearchKey);
            statement.executeUpdate();
            }
        catch (Exception e)
            {
            e.printStackTrace();
            s_logger.error("Error updating pager version", e);
            }
        finally
            {
            close(statement);
            close(connection);
            }
        }

    /**
     * Update a cached pager's access time.
     * 
     * @param inSearchKey The search key.
     * @param inLastAccess The last access time.
     */
    public void updateAccessTime(String inSearchKey, long inLastAccess)
        {
        Connection connection = null;
        PreparedStatement statement = null;
        try
            {
            connection = ConnectionFactory.getConnection();
            statement = connection.prepareStatement(UPDATE_ACCESS_SQL);
            statement.setTimestamp(1, new Timestamp(inLastAccess), GMT_CALENDAR);
            statement.setString(2, inSearchKey);
            statement.executeUpdate();
            }
        catch (Exception e)
            {
            e.printStackTrace();
            s_logger.error("Error updating pager", e);
            }
        finally
            {
            close(statement);
            close(connection);
            }
        }

    /**
     * Load a cached pager container.
     * 
     * @param inSearchKey The search key.
     * @return The pager container, or null if none was found.
     */
    public PagerContainer load(String inSearchKey)
        {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        PagerContainer rc = null;
        try
            {
            connection = ConnectionFactory.getConnection();
            statement = connection.prepareStatement(LOAD_SQL);
            statement.setString(1, inSearchKey);
            resultSet = statement.executeQuery();
            // At most one row is used; if the key is missing rc stays null and null is returned.
            if (resultSet.next())
                {
                String principalID = resultSet.getString(1);
                Timestamp lastAccess = resultSet.getTimestamp(2, GMT_CALENDAR);
                int version = resultSet.getInt(3);
                InputStream is = resultSet.getBinaryStream(4);
                ObjectInputStream ois = new ObjectInputStream(is);
                Pager pager = (Pager)ois.readObject();
                // The VERSION column overrides whatever version was serialized with the object.
                pager.setVersion(version);
                // The container gets the last access time back as epoch milliseconds, the same
                // form persist and updateAccessTime accept.
                rc = new PagerContainer(inSearchKey, pager, principalID, lastAccess.getTime());
                // The object stream is closed only on success; on an exception it is left to the
                // result set close in the finally block.
                ois.close();
                }
            }
        catch (Exception e)
            {
            e.printStackTrace();
            s_logger.error("Error updating pager", e);
            }
        finally
            {
            close(resultSet);
            close(statement);
            close(connection);
            }
        return rc;
        }

    /**
     * Determine if the specified pager is the current instance.
     * 
     * @param inSearchKey The search key.
     * @param inPager The inPager instance to checked.
     * @return True if the inPager is the current instance, false otherwise.
     */
    public boolean isCurrent(String inSearchKey, Pager inPager)
        {
        // A missing row or a database error yields -1, so a pager never matches unless its own
        // version is also -1.
        int version = getCurrentVersion(inSearchKey);
        return version == inPager.getVersion();
        }

    /**
     * Get the current version of the pager.
     * 
     * @param inSearchKey The search key.
     * @return The current version.
     */
    private int getCurrentVersion(String inSearchKey)
        {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        // -1 signals both "no row" and "query failed"; updateVersion turns that into version 0.
        int version = -1;
        try
            {
            connection = ConnectionFactory.getConnection();
            statement = connection.prepareStatement(CURRENT_SQL);
            statement.setString(1, inSearchKey);
            resultSet = statement.executeQuery();
            if (resultSet.next())
                {
                version = resultSet.getInt(1);
                }
            }
        catch (Exception e)
            {
            e.printStackTrace();
            s_logger.error("Error updating pager", e);
            }
        finally
            {
            close(resultSet);
            close(statement);
            close(connection);
            }
        return version;
        }

    /**
     * Retrieve a pager instance from the cache.
     * 
     * @param inSearchKey The search key.
     * @return The cached pager instance.
     */
    public Pager get(String inSearchKey)
        {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        Pager pager = null;
        try
            {
            connection = ConnectionFactory.getConnection();
            statement = connection.prepareStatement(SELECT_SQL);
            statement.setString(1, inSearchKey);
            resultSet = statement.executeQuery();
            if (resultSet.next())
                {
                int version = resultSet.getInt(1);
                InputStream is = resultSet.getBinaryStream(2);
                ObjectInputStream ois = new ObjectInputStream(is);
                pager = (Pager)ois.readObject();
                // As in load, the stored VERSION column replaces the serialized version.
                pager.setVersion(version);
                ois.close();
                }
            }
        catch (Exception e)
            {
            e.printStackTrace();
            s_logger.error("Error updating pager", e);
            }
        finally
            {
            close(resultSet);
            close(statement);
            close(connection);
            }
        return pager;
        }

    /**
     * Delete all pagers that have not been accessed since the specified time.
     * 
     * @param inTime Time in milliseconds after which a pager will be reaped.
     */
    public void delete(long inTime)
        {
        Connection connection = null;
        PreparedStatement statement = null;
        try
            {
            connection = ConnectionFactory.getConnection();
            statement = connection.prepareStatement(DELETE_SQL);
            // inTime is an absolute epoch-millisecond cutoff, not an age; callers compute now
            // minus the idle period.
            statement.setTimestamp(1, new Timestamp(inTime), GMT_CALENDAR);
            statement.executeUpdate();
            }
        catch (Exception e)
            {
            e.printStackTrace();
            s_logger.error("Error deleting pagers", e);
            }
        finally
            {
            close(statement);
            close(connection);
            }
        }

    /**
     * Close a database connection.
     * 
     * @param inConnection The connection to close.
     */
    private static void close(Connection inConnection)
        {
        // The close helpers ignore every Throwable so that a failing close cannot hide the
        // original error or stop the remaining resources from being closed.
        if (inConnection != null)
            {
            try
                {
                inConnection.close();
                }
            catch (Throwable t)
                {
                // ignore
                }
            }
        }

    /**
     * Close a statement.
     * 
     * @param inStatement The statement to close.
     */
    private static void close(Statement inStatement)
        {
        if (inStatement != null)
            {
            try
                {
                inStatement.close();
                }
            catch (Throwable t)
                {
                // ignore
                }
            }
        }

    /**
     * Close a result set.
     * 
     * @param inResultSet The result set to close.
     */
    private static void close(ResultSet inResultSet)
        {
        if (inResultSet != null)
            {
            try
                {
                inResultSet.close();
                }
            catch (Throwable t)
                {
                // ignore
                }
            }
        }
    }
