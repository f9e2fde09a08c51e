package com.qualara.pev.driver.db.table_types;

/**
 * The table types the PEV meta data reports: the tables of an application view are all plain tables.
 */
public enum TableTypesEnum
{
    /**
     * name() is "TABLE", the standard JDBC table type name.
     */
    TABLE;
}
