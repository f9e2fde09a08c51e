package com.qualara.ae.transform.sql.mapreduce;

import com.qualara.ae.helpers.db.DBReadOperation;
import com.qualara.datamodel.DataModel;
import com.qualara.mapreduce.binaries.BinRecord;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A record read from the current row of a JDBC result set, typed by the data model of the input
 * (or, without one, by the result set's own column types).
 */
public class DBRecord extends BinRecord {

	private DataModel dataModel;

	public DBRecord() {
	}

	public void setDataModel(DataModel dataModel) {
		this.dataModel = dataModel;
	}

	public DataModel getDataModel() {
		return dataModel;
	}

	/**
	 * Reads the values of the result set's current row.
	 */
	public void readFields(ResultSet resultSet) throws SQLException {
		// Without a data model, one is built from the result set's metadata on the first read.
		// Later rows reuse it until setDataModel replaces it.
		if (dataModel == null) {
			dataModel = DBReadOperation.makeLocalDataModel(resultSet.getMetaData());
		}
		// Replaces the record read before; each call holds only the current row.
		record = DBReadOperation.fetch(resultSet, dataModel);
	}
}
