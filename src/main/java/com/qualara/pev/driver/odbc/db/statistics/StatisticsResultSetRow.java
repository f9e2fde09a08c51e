package com.qualara.pev.driver.odbc.db.statistics;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;

import java.sql.SQLException;

/**
 * The Class StatisticsResultSetRow.
 */
@Copyright("\r\n" + 
		"\r\n" + 
		"Licensed Materials - Property of Example Vendor\r\n" + 
		"\r\n" + 
		"Example Vendor Products: Collaboration and Deployment Services\r\n" + 
		"\r\n" + 
		"© Copyright Example Vendor Inc. 2000, 2011\r\n" + 
		"\r\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" + 
		"Schedule Contract with Example Vendor Inc.\r\n" + 
		"\r\n")  
public final class StatisticsResultSetRow extends J_ResultSetRow {

	/**
	 * Instantiates a new StatisticsResultSetRow.
	 * 
	 * @param tableCat
	 * @param tableSchem
	 * @param tableName
	 * @param nonUnique
	 * @param indexQualifier
	 * @param indexName
	 * @param type
	 * @param ordinalPosition
	 * @param columnName
	 * @param ascOrDesc
	 * @param cardinality
	 * @param pages
	 * @param filterCondition
	 * @throws SQLException the sQL exception
	 */
	public StatisticsResultSetRow(final String tableCat, final String tableSchem,
			final String tableName, final short nonUnique,
			final String indexQualifier, final String indexName, final short type,
			final short ordinalPosition, final String columnName,
			final char ascOrDesc, final int cardinality, final int pages,
			final String filterCondition) throws SQLException {
		// Each value goes in under its metadata constant. Primitive parameters autobox to the
		// classes declared in StatisticsResultSetMetaData (Short, Character, Integer), and the
		// getters rely on this.
		super();
		try {
			// Parameter 1: TABLE_CAT
			addItem(
					StatisticsResultSetMetaData.STATISTICS_TABLE_CAT,
					tableCat);

			// Parameter 2: TABLE_SCHEM
			addItem(
					StatisticsResultSetMetaData.STATISTICS_TABLE_SCHEM,
					tableSchem);

			// Parameter 3: TABLE_NAME
			addItem(
					StatisticsResultSetMetaData.STATISTICS_TABLE_NAME,
					tableName);

			// Parameter 4: NON_UNIQUE
			addItem(
					StatisticsResultSetMetaData.STATISTICS_NON_UNIQUE,
					nonUnique);

			// Parameter 5: INDEX_QUALIFIER
			addItem(
					StatisticsResultSetMetaData.STATISTICS_INDEX_QUALIFIER,
					indexQualifier);

			// Parameter 6: INDEX_NAME
			addItem(
					StatisticsResultSetMetaData.STATISTICS_INDEX_NAME,
					indexName);

			// Parameter 7: TYPE: The type of the index.
			addItem(
					StatisticsResultSetMetaData.STATISTICS_TYPE,
					type);

			// Parameter 8: ORDINAL_POSITION: Sequence number of the column in
			// index
			addItem(
					StatisticsResultSetMetaData.STATISTICS_ORDINAL_POSITION,
					ordinalPosition);

			// Parameter 9: COLUMN_NAME
			addItem(
					StatisticsResultSetMetaData.STATISTICS_COLUMN_NAME,
					columnName);

			// Parameter 10: ASC_OR_DESC
			addItem(
					StatisticsResultSetMetaData.STATISTICS_ASC_OR_DESC,
					ascOrDesc);

			// Parameter 11: CARDINALITY
			addItem(
					StatisticsResultSetMetaData.STATISTICS_CARDINALITY,
					cardinality);

			// Parameter 12: PAGES
			addItem(
					StatisticsResultSetMetaData.STATISTICS_PAGES,
					pages);

			// Parameter 13: FILTER_CONDITION
			addItem(
					StatisticsResultSetMetaData.STATISTICS_FILTER_CONDITION,
					filterCondition);

		} catch (final Exception e) {
			// Failures become SQLException carrying only the localized message; the cause is not
			// chained.
			throw new SQLException(e.getLocalizedMessage());
		}

	}

	/**
	 * Built from the getters, so null catalog, schema or index values show as null.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("tableCat: [").append(getTableCat()).append("], ");
		builder.append("tableSchem: [").append(getTableSchem()).append("], ");
		builder.append("tableName: [").append(getTableName()).append("], ");
		builder.append("nonUnique: [").append(getNonUnique()).append("], ");
		builder.append("indexQualifier: [").append(getIndexQualifier()).append("], ");
		builder.append("indexName: [").append(getIndexName()).append("], ");
		builder.append("type: [").append(getType()).append("], ");
		builder.append("ordinalPosition: [").append(getOrdinalPosition()).append("], ");
		builder.append("columnName: [").append(getColumnName()).append("], ");
		builder.append("ascOrDesc: [").append(getAscOrDesc()).append("], ");
		builder.append("cardinality: [").append(getCardinality()).append("], ");
		builder.append("pages: [").append(getPages()).append("], ");
		builder.append("filterCondition: [").append(getFilterCondition()).append("]");
		return builder.toString();
	}

	/**
	 * 
	 * @return TABLE_CAT part of this row. Can be null.
	 */
	public String getTableCat() {
		return (String) getItem(StatisticsResultSetMetaData.STATISTICS_TABLE_CAT);
	}

	/**
	 * @return the schema
	 */
	public String getTableSchem() {
		return (String) getItem(StatisticsResultSetMetaData.STATISTICS_TABLE_SCHEM);
	}

	/**
	 * @return the table name
	 */
	public String getTableName() {
		return (String) getItem(StatisticsResultSetMetaData.STATISTICS_TABLE_NAME);
	}

	/**
	 * @return whether the index is non-unique
	 */
	public Short getNonUnique() {
		return (Short) getItem(StatisticsResultSetMetaData.STATISTICS_NON_UNIQUE);
	}

	/**
	 * @return Index qualifier
	 */
	public String getIndexQualifier() {
		return (String) getItem(StatisticsResultSetMetaData.STATISTICS_INDEX_QUALIFIER);
	}

	/**
	 * @return Index name
	 */
	public String getIndexName() {
		return (String) getItem(StatisticsResultSetMetaData.STATISTICS_INDEX_NAME);
	}

	/**
	 * @return Type of the index
	 */
	public Short getType() {
		return (Short) getItem(StatisticsResultSetMetaData.STATISTICS_TYPE);
	}

	/**
	 * @return Ordinal position of the column
	 */
	public Short getOrdinalPosition() {
		return (Short) getItem(StatisticsResultSetMetaData.STATISTICS_ORDINAL_POSITION);
	}

	/**
	 * @return Column name
	 */
	public String getColumnName() {
		return (String) getItem(StatisticsResultSetMetaData.STATISTICS_COLUMN_NAME);
	}

	/**
	 * @return Ordering of the column
	 */
	public Character getAscOrDesc() {
		// The char parameter is boxed to Character, so a primitive char can never be null here,
		// even though the column is declared nullable.
		return (Character) getItem(StatisticsResultSetMetaData.STATISTICS_ASC_OR_DESC);
	}

	/**
	 * @return Cardinality of the table or index
	 */
	public Integer getCardinality() {
		// The getter returns Integer because the constructor stores an int; CARDINALITY is an
		// INTEGER column.
		return (Integer) getItem(StatisticsResultSetMetaData.STATISTICS_CARDINALITY);
	}

	/**
	 * @return Number of pages
	 */
	public Integer getPages() {
		return (Integer) getItem(StatisticsResultSetMetaData.STATISTICS_PAGES);
	}

	/**
	 * @return Filter condition
	 */
	public String getFilterCondition() {
		return (String) getItem(StatisticsResultSetMetaData.STATISTICS_FILTER_CONDITION);
	}

}
