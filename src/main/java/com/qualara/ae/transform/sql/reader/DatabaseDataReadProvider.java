/*
 * Turns a database read request into SQL locations and a stream component for the orchestrator.
 * getLocations builds one SqlLocInfo per input location from merged attributes, and buildLoc
 * builds a single one for a given branch. createComponentCode wraps a "dbcomponent" stream
 * component whose parameters carry the driver, connection URL, a SELECT over the configured table
 * and any partition parameters. Table names are quoted per database type, with embedded quote
 * characters doubled.
 */
package com.qualara.ae.transform.sql.reader;

import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.ae.orchestrator.reader.DataReadProvider;
import com.qualara.ae.orchestrator.reader.ReadData;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.datamodel.DataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class DatabaseDataReadProvider implements DataReadProvider
{
	/**
	 * Attributes merge in rising precedence: the location's own, then the read's, then extra
	 * parameters as strings; for example a "db.tablename" extra parameter overrides the same key
	 * from the location.
	 */
	@Override
	public List<LocInfo> getLocations(ReadData readData)
    {
		List<LocInfo> locations = new ArrayList<LocInfo>();
        for(LocInfo l : readData.getInputLocations()){
        	Map<String,String> attrs = new HashMap<String,String>();
        	attrs.putAll(l.getAttributes());
        	attrs.putAll(readData.getAttributes());
        	for(Parameter p : readData.getExtraParams()){
        		String paramName = p.getName();
        		Object value = p.getValue().<Object>getRawValue();
        		attrs.put(paramName, value.toString());
        	}
        	locations.add(new SqlLocInfo(attrs));
        }
        return locations;
    }
	private StreamComponent getStreamComponent(final ReadData readData)
    {
        // The initializer block fills the inherited fields, so parameters are built once, when the
        // component is created.
        return new StreamComponent(){
            {
                moduleId = "dbcomponent";
                componentId = "dbcomponent";
                parameters = createParameters(readData);
            }
            private Parameters createParameters(ReadData readData) {
                ConnectionFactory factory = ConnectionFactory.getConnectionFactory(readData.getAttributes());
                String driverClass = factory.getConnectionProperties().getDriverClassName();
                String driverUrl = factory.getConnectionProperties().getUrl();
                
                List<Parameter> params = new ArrayList<Parameter>();
                params.add(Parameter.<String>makeStringParam("driver", driverClass));
                params.add( Parameter.<String>makeStringParam("connection", driverUrl));
                
                String dbtype = readData.getAttributes().get("db.databasetype");
                // Defaults are start 0 and no limit (-1); a parameter value that is not a Number
                // is ignored and the default kept.
                int startRecordIndex = 0;
                Parameter startIndex = readData.getParameters().getParameter("startRecord");
                int maxRecordsCount = -1;
                Parameter mrc = readData.getParameters().getParameter("maxRecordsCount");
                if(startIndex!= null){
                	Object rv = startIndex.getValue().getRawValue();
                	if( rv != null && rv instanceof Number )
                		startRecordIndex = ((Number)rv).intValue();
                }
                
                if(mrc != null){
                	Object rv = mrc.getValue().getRawValue();
                	if( rv != null && rv instanceof Number )
                		maxRecordsCount = ((Number)rv).intValue();
                }
                	
                // MySQL quotes with backticks; SQL Server with a positive limit fetches TOP
                // start+max rows, e.g. start 100 and max 50 give TOP 150; any other case is a
                // plain double-quoted SELECT *.
                if(!dbtype.equals("mysql")) {
                	if( dbtype.equals("sqlserver") && maxRecordsCount > 0)
                		params.add( Parameter.<String>makeStringParam("sqlStatement", "SELECT TOP " + (startRecordIndex + maxRecordsCount) + " * FROM " + quote(readData.getAttributes().get("db.tablename"))));
                	else
                		params.add( Parameter.<String>makeStringParam("sqlStatement", "SELECT * FROM " + quote(readData.getAttributes().get("db.tablename"))));
                } else {
                params.add( Parameter.<String>makeStringParam("sqlStatement", "SELECT * FROM " + quote(readData.getAttributes().get("db.tablename"), '`')));
                }
                
                // add partition params if exists.
                for (Parameter p : readData.getParameters()){
                	// startRecord and maxRecordsCount are passed on unchanged alongside the
                	// statement.
                	if( p.getName().equals("startRecord") || p.getName().equals("maxRecordsCount"))
                		params.add(p);
                }
                
                Parameters parameters = new Parameters(params);
                return parameters;
            }
        };
    }
     
    private static String quote(String tableName) {
        return quote(tableName, '"');
      }

    /**
     * Splits at the first dot only: "sales.orders" becomes "sales"."orders", and "a.b.c" becomes
     * "a"."b.c".
     */
    private static String quote(String tableName, char q) {
        int pos = tableName.indexOf('.');
        if(pos >= 0) {
          String schemaName = tableName.substring(0, pos);
          tableName = tableName.substring(pos+1);
          return quoteIdentifier(schemaName, q) + "." + quoteIdentifier(tableName, q); 
        }
        return quoteIdentifier(tableName, q);
      }

    private static String quoteIdentifier(String name, char q) {
        String s = String.valueOf(q);
        // Doubles any embedded quote character, so my"tab becomes "my""tab".
        return s + name.replace(s, s + s) + s;
    }

    @Override
    public LocInfo buildLoc(ReadData read, String branch,
            Properties dependencies) {
        // dependencies are not used; the branch is set on a copy returned by withBranch.
        return new SqlLocInfo(read.getAttributes()).withBranch(branch);
    }

    @Override
    public DataModel getOutputDataModel(ReadData readData) {
          return null;
    }
    
	@Override
	public ComponentCode createComponentCode(ReadData readData) {
		return new InputDataComponent(getStreamComponent(readData), readData.getInputLocations(), readData.getDataModel());
		
	}


}
