/*
 * Describes a SQL data source as a map of "db.*" attributes and derives from it the JDBC driver
 * class and URL, the split decision and the per-split queries. Construction resolves the driver
 * class and URL through ConnectionFactory and writes them back into the same map. getQueries
 * either returns the fallback SQL alone or asks a PartitionHelper, picked by driver, URL and
 * database type, to cut the table into up to queryCount queries, with db.maxsplits and the
 * splitstrategies property shaping the result.
 */
package com.qualara.ae.transform.sql.reader;

import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.ae.helpers.db.properties.JDBCConnectionProperties;
import com.qualara.ae.helpers.db.properties.JDBCConnectionPropertiesFactory;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.DataSourceAware;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.sqlpartitioning.PartitionHelper;
import com.qualara.ae.sqlpartitioning.PartitionHelperFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class SqlLocInfo extends LocInfo implements DataSourceAware
{
    /**
     * Attribute keys for connection settings; the driver URL and class keys are filled in by init.
     */
    public static final String DB_DRIVER_URL = "db.driver.url";
    public static final String DB_DRIVER_CLASS = "db.driver.class";
    public static final String DB_FALLBACK_SQL = "db.fallback.sql";
	public static final String DB_SERVERPORT = "db.serverport";
	public static final String DB_SERVERNAME = "db.servername";
	public static final String DB_DATABASETYPE = "db.databasetype";
	public static final String DB_PASSWORD = "db.password";
	public static final String DB_DATABASENAME = "db.databasename";
	public static final String DB_USERNAME = "db.username";
	public static final String DB_TABLENAME = "db.tablename";
    public static final String DB_QUERIES =  "db.queries";
    public static final String DB_ORACLE_CONNECTTYPE = "db.orcl.connecttype";
    private static final Logger log = Logger.getLogger(SqlLocInfo.class);
    private static final String NAME = SqlLocInfo.class.getName();

    /**
     * Used only by build, so no attributes are set and init does not run.
     */
    private SqlLocInfo()
    {
        super(NAME);
    }
    
    public SqlLocInfo(Map<String,String> properties)
    {
        super(NAME);
        // The map is kept by reference, so init's entries land in the caller's map too.
        attributes = properties;
        this.init();
    }

    public SqlLocInfo(String branch, Map<String,String> properties)
    {
        super(NAME);
        this.branch = branch;
        attributes = properties;
        this.init();
    }
    
    private void init(){
        ConnectionFactory factory = ConnectionFactory.getConnectionFactory(attributes);
        String driverClass = factory.getConnectionProperties().getDriverClassName();
        String driverUrl = factory.getConnectionProperties().getUrl();
        attributes.put(DB_DRIVER_CLASS,  driverClass);
        attributes.put(DB_DRIVER_URL,  driverUrl);
    }

    @Override
    public SqlLocInfo withUser(User user)
    {
        return (SqlLocInfo) super.withUser(user);
    }

    @Override
    public SqlLocInfo withBranch(String branch)
    {
        // Changes the branch on a copy, leaving this instance as it was.
        SqlLocInfo f = copy();
        f.branch = branch;
        return f;
    }
    
    public SqlLocInfo copy() {
		return (SqlLocInfo) super.copy();
	}

	@Override
	protected SqlLocInfo build() {
		return new SqlLocInfo();
	}
    
    public String getTableName(){
        return attributes.get(DB_TABLENAME);
    }
    public String getUserName(){
        return attributes.get(DB_USERNAME);
    }
    public String getDBName(){
        return attributes.get(DB_DATABASENAME);
    }
    public String getPassword(){
        return attributes.get(DB_PASSWORD);
    }
    public String getDBType(){
        return attributes.get(DB_DATABASETYPE);
    }
    public String getServerAddress(){
        return attributes.get(DB_SERVERNAME);
    }
    public String getServerPort(){
        return attributes.get(DB_SERVERPORT);
    }
    public String getFallBackSql(){
        return attributes.get(DB_FALLBACK_SQL);
    }
    public String getDriverClass(){
        return attributes.get(DB_DRIVER_CLASS);
    }
    public String getDriverUrl(){
        return attributes.get(DB_DRIVER_URL);
    }
    public String getOracleConnecttype(){
    	return attributes.get(DB_ORACLE_CONNECTTYPE);
    }
    
    /**
     * Hashes only the resolved driver class and URL, so locations pointing at the same database
     * hash alike; a configuration error or missing value contributes 0.
     */
    public int hashCode() {
        JDBCConnectionProperties properties;
        try {
            properties = JDBCConnectionPropertiesFactory.getJDBCConnectionProperties(attributes);
        } catch (com.qualara.ae.helpers.db.exception.JDBCConfigurationException e) {
            properties = null;
        }
    	final int prime = 31;
		int result = 1;
		result = prime
		        * result
		        + ((properties == null || properties.getDriverClassName() == null) ? 0
		                : properties.getDriverClassName().hashCode());
		result = prime * result
		        + ((properties == null || properties.getUrl() == null) ? 0 : properties.getUrl().hashCode());
		return result;
    }
    
    /**
     * Fallback SQL always disables splitting; otherwise db.maxsplits "3" allows it, "1" or "abc"
     * forbid it, and no db.maxsplits allows it.
     */
    public boolean isSplit() {
        if ( getFallBackSql() == null || getFallBackSql().isEmpty()) {
            
            // if the max splits has been set to a value of 1 or less (or is not numeric) then do not allow splitting
            if (attributes.containsKey("db.maxsplits")) {
                try {
                    int max = Integer.parseInt(attributes.get("db.maxsplits"));
                    if (max > 1)
                        return true;
                    else
                        return false;
                } catch (NumberFormatException ex) {
                    return false;
                }
            }
            
            return true;
        }
        
        return false;
    }

    public long getSize() {
        // Reports a constant size of 1.
        return 1;
    }
    
    public String[] getQueries(int queryCount) {
        if (getFallBackSql() != null && !getFallBackSql().isEmpty()) {
            // A non-empty fallback query becomes the only query, ignoring queryCount.
            return new String[]{getFallBackSql()};
        }
        Map<String, String> attributes = getAttributes();
        ConnectionFactory factory = ConnectionFactory.getConnectionFactory(attributes);
        String driverClass = factory.getConnectionProperties().getDriverClassName();
        String url = factory.getConnectionProperties().getUrl();
        String splitStrategies = factory.getConnectionProperties().getRawProperties().getProperty("splitstrategies");
        // With no helper for this driver, URL and type, the method returns null.
        PartitionHelper ph = PartitionHelperFactory.create(driverClass, url, attributes.get(DB_DATABASETYPE));
        if(ph != null){
            // check for db.maxsplits
            if (attributes.containsKey("db.maxsplits")) {
                try {
                    int maxSplits = Integer.parseInt(attributes.get("db.maxsplits"));
                    // db.maxsplits only lowers the count: queryCount 8 with maxsplits 4 gives 4,
                    // while 0 or 10 leaves 8.
                    if ((maxSplits > 0) && (maxSplits < queryCount)) 
                            queryCount = maxSplits;
                } catch (NumberFormatException ex) {
                    if(log.isEnabledFor(Level.DEBUG))
                        log.debug("Non numeric value for db.maxsplits datasource property "+attributes.get("db.maxsplits"));
                }
            }
            if(log.isEnabledFor(Level.DEBUG))
                log.debug("Configured split strategies:" + ((splitStrategies==null)?"null":splitStrategies));
            
            List<PartitionHelper.QuerySplitStrategy> strategies = new ArrayList<PartitionHelper.QuerySplitStrategy>();
            if (splitStrategies != null && !splitStrategies.trim().equals("")) {
                // Each comma-separated name is stripped of spaces, tabs excepted, and must equal a
                // QuerySplitStrategy name exactly; unknown names are logged and skipped.
                String[] parts = splitStrategies.split(",");
                for (String s : parts) {
                    // left trim
                    while (s.startsWith(" "))
                        s = s.substring(1);
                    // right trim
                    while (s.endsWith(" "))
                        s = s.substring(0,s.length()-1);
                    // match to options
                    boolean matched = false;
                    for (PartitionHelper.QuerySplitStrategy value : PartitionHelper.QuerySplitStrategy.values()) {
                        if ( s.equals(value.name()) ) {
                            strategies.add(value);
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        if(log.isEnabledFor(Level.DEBUG))
                            log.debug("Unrecognized option in splitstrategies configuration:["+s+"]");
                    }
                }
             }
            
            // if the strategies List size is zero then defer to the default call
            String[] queries = null;
            // When no name matched, the helper's default strategy is used.
            if (strategies.size()==0) {
                queries = ph.createQuerySplits(attributes.get(DB_TABLENAME),queryCount);
            } else {
                queries = ph.createQuerySplits(attributes.get(DB_TABLENAME),queryCount,strategies);
            }
            // Each generated query is logged at INFO; a null result from the helper falls through
            // to return null.
            if(queries!=null){
                for(String s : queries){
                    if(log.isEnabledFor(Level.INFO))
                        log.info(s);
                }
                return queries;
            }
        }
        return null;
    }

	@Override
	public String getDataSourceType() {
		// Identifies this source type as "sql".
		return "sql";
	}

}
