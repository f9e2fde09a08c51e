/*
 * Checks the driver end to end through DriverManager alone: the PEV connection lists its tables
 * and columns, runs a parameterised query, matches metadata name patterns, accepts lower-case URL
 * keys and rejects a bad password. The one-time setup must finish before any test runs. It fills
 * the PostgreSQL table behind the view, points the driver at the test repository definition, then
 * loads the driver class. Each test opens its own connection with the same URL and user, and the
 * shared tableNames helper collects the TABLE_NAME of every row getTables returns.
 */
package com.qualara.pev.driver.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The PEV driver against the content repository stand-in (src/test/resources/pev) and the
 * PostgreSQL database that .ci/run starts on the loopback (port 55432, database pevdb, user pevuser).
 */
class PEVDriverTest
{
    /**
     * After the host and port come semicolon-separated key=value properties, written here with
     * upper-case keys; the lower-case test repeats the same properties with lower-case keys.
     */
    private static final String URL = "jdbc:pev://localhost:9080;PEV.DPD=/pev/sales.dpd;PEV.LABEL=PRODUCTION;PEV.SECURE=false";

    @BeforeAll
    static void database() throws Exception
    {
        // The table is dropped and created again, so every run starts from exactly these three
        // rows whatever an earlier run left behind.
        try (Connection db = DriverManager.getConnection("jdbc:postgresql://localhost:55432/pevdb", "pevuser", "pev-pw");
             Statement statement = db.createStatement())
        {
            statement.execute("DROP TABLE IF EXISTS pev_sales");
            statement.execute("CREATE TABLE pev_sales (region_name VARCHAR(20), amount DOUBLE PRECISION)");
            statement.execute("INSERT INTO pev_sales VALUES ('north', 120.5), ('south', 80), ('north', 30)");
        }
        catch (SQLException ex)
        {
            // abort throws, so the tests count as skipped rather than failed, and the property and
            // driver steps below are never reached.
            Assumptions.abort("No PostgreSQL database pevdb on localhost:55432 (.ci/run starts one): " + ex.getMessage());
        }
        // Going through toURI and Paths decodes the resource URL into a plain file path for the
        // property.
        System.setProperty("qualara.repository.definition",
            Paths.get(PEVDriverTest.class.getResource("/pev/repository.properties").toURI()).toString());
        // Loading the class here, before any test calls DriverManager.getConnection, is what lets
        // the jdbc:pev URLs find this driver.
        Class.forName("com.qualara.pev.driver.jdbc.PEVDriver");
    }

    @Test
    void listsTheViewsTablesAndColumnsAndQueriesThemWithAParameter() throws Exception
    {
        try (Connection connection = DriverManager.getConnection(URL, "analyst", "analyst-pw"))
        {
            try (ResultSet tables = connection.getMetaData().getTables(null, null, "%", null))
            {
                // Only the first row is checked, and it must be the one view SALES with its
                // description carried in REMARKS.
                assertTrue(tables.next());
                assertEquals("SALES", tables.getString("TABLE_NAME"));
                assertEquals("Sales by region", tables.getString("REMARKS"));
            }
            List<String> columns = new ArrayList<String>();
            try (ResultSet described = connection.getMetaData().getColumns(null, null, "SALES", null))
            {
                while (described.next())
                {
                    columns.add(described.getString("COLUMN_NAME"));
                }
            }
            // getColumns reports the view's logical names in view order, although the table's
            // first column is region_name.
            assertEquals(List.of("REGION", "AMOUNT"), columns, "the view's column names, not the database's");
            // logical names of the application view, mapped to pev_sales(region_name, amount)
            try (PreparedStatement query = connection.prepareStatement(
                "SELECT REGION, AMOUNT FROM SALES WHERE REGION = ? ORDER BY AMOUNT"))
            {
                // Two rows hold north, so the filter drops the south row with 80.
                query.setString(1, "north");
                List<String> rows = new ArrayList<String>();
                try (ResultSet result = query.executeQuery())
                {
                    while (result.next())
                    {
                        rows.add(result.getString(1) + " " + result.getDouble(2));
                    }
                }
                // ORDER BY AMOUNT sorts ascending, so 30 comes before 120.5; getDouble turns the
                // stored 30 into the text 30.0.
                assertEquals(List.of("north 30.0", "north 120.5"), rows);
            }
        }
    }

    @Test
    void matchesTableAndSchemaNamePatternsAsWholeNamesWithPercentAsAnyRun() throws Exception
    {
        try (Connection connection = DriverManager.getConnection(URL, "analyst", "analyst-pw"))
        {
            // With % standing for any run of characters, S%S matches SALES as a whole name.
            assertEquals(List.of("SALES"), tableNames(connection, null, "S%S"));
            assertEquals(List.of(), tableNames(connection, null, "SALE"), "a prefix alone is not the name");
            assertEquals(List.of(), tableNames(connection, "SPSS", "SALES"), "a prefix alone is not the schema");
            // A null schema and an empty schema both return SALES.
            assertEquals(List.of("SALES"), tableNames(connection, "", "SALES"), "an empty schema pattern filters nothing");
        }
    }

    @Test
    void connectsWithLowerCaseKeysInTheUrl() throws Exception
    {
        try (Connection connection = DriverManager.getConnection(
            "jdbc:pev://localhost:9080;pev.dpd=/pev/sales.dpd;pev.label=PRODUCTION;pev.secure=false", "analyst", "analyst-pw"))
        {
            assertEquals(List.of("SALES"), tableNames(connection, null, "%"));
        }
    }

    @Test
    void refusesAWrongPassword()
    {
        SQLException refused = assertThrows(SQLException.class,
            () -> DriverManager.getConnection(URL, "analyst", "not-the-password"));
        // Only part of the message is checked, so other text the driver adds around Authentication
        // failed does not break the test.
        assertTrue(refused.getMessage().contains("Authentication failed"), refused.getMessage());
    }

    /**
     * Catalog and table types stay null, so only the schema and name patterns narrow the result.
     */
    private static List<String> tableNames(Connection connection, String schemaPattern, String tableNamePattern) throws SQLException
    {
        List<String> names = new ArrayList<String>();
        try (ResultSet tables = connection.getMetaData().getTables(null, schemaPattern, tableNamePattern, null))
        {
            while (tables.next())
            {
                names.add(tables.getString("TABLE_NAME"));
            }
        }
        return names;
    }
}
