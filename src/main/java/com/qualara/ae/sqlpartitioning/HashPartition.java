package com.qualara.ae.sqlpartitioning;

/** The rows whose hashed column value, modulo the number of parts, is the part's number. */
public abstract class HashPartition implements Partition {
	private final String hashColumnName;
	private final int partitionNumber;
	private final int numPartitions;

	protected HashPartition(String hashColumnName, int partitionNumber, int numPartitions) {
		this.hashColumnName = hashColumnName;
		this.partitionNumber = partitionNumber;
		this.numPartitions = numPartitions;
	}

	public String getHashColumnName() {
		return hashColumnName;
	}

	public int getPartitionNumber() {
		return partitionNumber;
	}

	public int getNumPartitions() {
		return numPartitions;
	}

	/** "SELECT * FROM "schema"."table"", to be followed by the part's WHERE clause. */
	protected String getSelectSql(String schemaName, String tableName) {
		// Uses the same quoting as GenericPartitionHelper, so both name the same table.
		return "SELECT * FROM " + GenericPartitionHelper.qualifiedName(schemaName, tableName);
	}
}
