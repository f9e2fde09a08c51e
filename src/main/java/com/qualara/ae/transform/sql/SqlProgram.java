package com.qualara.ae.transform.sql;

import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.ae.sql.api.SqlStatement;
import com.qualara.datamodel.DataModel;
import com.qualara.pushback.generators.Destination;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data container for an Sql program.
 * 
 */
class SqlProgram {

	private ConnectionFactory connectionFactory;
	protected LinkedHashMap<String, SqlStatement> statements;
	protected Collection<DataModel> dataModels;
	protected Destination.DestinationInfo destinationInfo;
	protected Map<String, String> sourceInfo;

	/**
	 * Create the {@link ConnectionFactory} lazily and use returned one for
	 * consistency (return the same as set) throughout this SQL program.
	 * 
	 * @return the {@link ConnectionFactory} held by this program, if not
	 *         present, the {@link ConnectionFactory} will be created lazily
	 */
	public ConnectionFactory getConnectionFactory() {
		if (connectionFactory == null && sourceInfo != null) {
			connectionFactory =	ConnectionFactory.getConnectionFactory(sourceInfo);
		}
		return connectionFactory;
	}

	/**
	 * Returns a LinkedHashMap which maps PushBackGenerator id to SqlStatement.
	 * 
	 * @return LinkedHashMap<String, SqlStatement>
	 */
	public LinkedHashMap<String, SqlStatement> getSqlStatement() {
		return statements;
	}

	/**
	 * @return the dataModels
	 */
	public Collection<DataModel> getDataModels() {
		return dataModels;
	}


	/**
	 * @return the destinationInfo
	 */
	public Destination.DestinationInfo getDestinationInfo() {
		return destinationInfo;
	}


    /**
     * Order follows statement insertion order because the map is a LinkedHashMap; null statements
     * are skipped, so the list can be shorter than the map.
     */
    public List<String> toSqls(){
        ArrayList<String> sqls = new ArrayList<String>();
        
        Iterator<Map.Entry<String, SqlStatement>> it = statements.entrySet().iterator(); 
        
        while(it.hasNext()){
            SqlStatement value = it.next().getValue();
            if(value != null)
                sqls.add(value.asSql());
        }
        
        return sqls;
    }

}
