package com.qualara.ae.transform.sql;

import com.qualara.ae.sql.api.SqlStatement;
import com.qualara.datamodel.DataModel;
import com.qualara.pushback.generators.Destination;

import java.util.Collection;

/**
 * The push back of a write step: the insert statement together with the destination it writes to.
 */
public class SqlWriteTransform extends SqlPushBack {

	/**
	 * Set once at construction and never changed; a null argument is kept as null.
	 */
	private final Destination.DestinationInfo destinationInfo;

	public SqlWriteTransform(String name, DatabaseInfo databaseInfo, SqlStatement statement,
			Collection<DataModel> dataModel, Destination.DestinationInfo destinationInfo) {
		super(name, databaseInfo, statement, dataModel);
		this.destinationInfo = destinationInfo;
	}

	public Destination.DestinationInfo getDestinationInfo() {
		return destinationInfo;
	}
}
