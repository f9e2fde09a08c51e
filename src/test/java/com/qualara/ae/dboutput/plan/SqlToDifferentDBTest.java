/*
 * Runs SqlToDifferentDB between two fake databases and checks the progress fractions it reports.
 * Both settings maps name the JDBC driver defined here. Its proxies answer every query with one
 * integer column and report 30000 as the fetch size. A DatabaseOutput subclass skips storing the
 * data model and dropping the table. Its store operation only reports rows 1 to 30000 to the
 * SqlProgress callback. The listener given to run collects each value, and the expected list has
 * one report for each 10000 rows.
 */
package com.qualara.ae.dboutput.plan;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ae.dboutput.DatabaseOutput;
import com.qualara.ae.helpers.db.DBStoreOperation;
import com.qualara.ae.helpers.db.SqlProgress;
import com.qualara.datamodel.DataModel;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;
import org.junit.jupiter.api.Test;

/** Copying a query's rows to a table of another database reports its progress while it writes. */
class SqlToDifferentDBTest {

    /**
     * Shared by the fake result set's fetch size and the fake writer's loop. The expected
     * fractions 1/3, 2/3 and 1 match 10000, 20000 and 30000 out of this count.
     */
    private static final int ROWS = 30000;

    @Test
    void progressIsReportedEveryTenThousandRowsWhileRowsAreWrittenOneByOne() throws Exception {
        Map<String, String> source = database("source");
        final Map<String, String> target = database("target");
        DatabaseOutput output = new DatabaseOutput(target) {
            @Override
            public boolean storeDataModel(DataModel dataModel) {
                return true;
            }

            @Override
            public boolean dropTableIfNeeded() {
                return false;
            }

            @Override
            public synchronized DBStoreOperation getStoreOperation() {
                // The result set is ignored and no row is written, so only the progress reporting
                // around writeToTable is exercised.
                return new DBStoreOperation(target) {
                    @Override
                    public void writeToTable(Collection<DataModel> dataModels, ResultSet rs, String actionOnBatchFail,
                            SqlProgress sqlProgress) {
                        // Rows are counted from 1, so the last call passes 30000 itself, which
                        // gives the final 1f.
                        for (long row = 1; row <= ROWS; row++) {
                            sqlProgress.onProgress(row);
                        }
                    }
                };
            }
        };
        final List<Float> reported = new ArrayList<Float>();

        new SqlToDifferentDB(source, "SELECT x FROM t", null, output).run(p -> reported.add(p));

        // List equality uses Float.equals, so each reported value must equal these float quotients
        // exactly.
        assertEquals(List.of(1f / 3, 2f / 3, 1f), reported);
    }

    /**
     * The driver class and URL point at FakeDriver, so no database server is needed, and the name
     * keeps source and target apart in the server, database and URL entries.
     */
    private static Map<String, String> database(String name) {
        Map<String, String> db = new HashMap<String, String>();
        db.put("db.databasetype", "postgresql");
        db.put("db.servername", name);
        db.put("db.databasename", name);
        db.put("dbconfig.jdbcclass", FakeDriver.class.getName());
        db.put("dbconfig.jdbcurl", "jdbc:fake:" + name);
        return db;
    }

    /** Answers every query with one integer column; the fetch size gives the row count. */
    public static final class FakeDriver implements Driver {
        @Override
        public Connection connect(String url, Properties info) {
            // Describes one column named x of type INTEGER, and any other call returns null, which
            // fake turns into false or 0 for boolean and int results.
            ResultSetMetaData meta = fake(ResultSetMetaData.class, (name, args) -> {
                switch (name) {
                case "getColumnCount": return 1;
                case "getColumnLabel":
                case "getColumnName": return "x";
                case "getColumnType": return Types.INTEGER;
                case "getColumnTypeName": return "int4";
                default: return null;
                }
            });
            // The fetch size is the only place ROWS reaches the query side, and every other result
            // set call falls back to the defaults.
            ResultSet rs = fake(ResultSet.class, (name, args) -> "getMetaData".equals(name) ? meta
                    : "getFetchSize".equals(name) ? ROWS : null);
            Statement stat = fake(Statement.class, (name, args) -> "executeQuery".equals(name) ? rs : null);
            return fake(Connection.class, (name, args) -> "createStatement".equals(name) ? stat : null);
        }

        /**
         * Only URLs with the fake prefix are accepted, which are the ones database builds.
         */
        @Override public boolean acceptsURL(String url) { return url.startsWith("jdbc:fake:"); }
        @Override public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
        @Override public int getMajorVersion() { return 1; }
        @Override public int getMinorVersion() { return 0; }
        @Override public boolean jdbcCompliant() { return false; }
        @Override public Logger getParentLogger() { return null; }
    }

    private interface Answer {
        Object answer(String method, Object[] args);
    }

    /**
     * Wraps the answer in a dynamic proxy of one interface. A null return for a primitive boolean
     * or int method would throw when unboxed, so those get false and 0 instead.
     */
    private static <T> T fake(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(SqlToDifferentDBTest.class.getClassLoader(), new Class<?>[] { type },
                (proxy, method, args) -> {
                    Object value = answer.answer(method.getName(), args);
                    if (value == null && method.getReturnType() == boolean.class) {
                        return false;
                    }
                    if (value == null && method.getReturnType() == int.class) {
                        return 0;
                    }
                    return value;
                }));
    }
}
