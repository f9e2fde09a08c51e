/*
 * Holds one super-type listing row: the constructor stores the type and super-type catalog, schema
 * and name strings under the SuperTypesResultSetMetaData column numbers, and each getter reads its
 * value back by the same number and casts it to String. The column constant is the only link
 * between a parameter, its getter and its metadata description.
 */
package com.qualara.pev.driver.db.super_types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class SuperTypesResultSetRow extends JdbcResultSetRow {

    public SuperTypesResultSetRow(String typeCat, String typeSchem, String typeName, 
                String superTypeCat, String superTypeSchem, String superTypeName) throws SQLException {
        // Items are added in column order 1 to 6; any exception from addItem becomes an
        // SQLException holding only the localized message, so construction either completes with
        // all six values or fails.
        try {
            addItem(SuperTypesResultSetMetaData.COLUMN_TYPE_CAT, typeCat);
            addItem(SuperTypesResultSetMetaData.COLUMN_TYPE_SCHEM, typeSchem);
            addItem(SuperTypesResultSetMetaData.COLUMN_TYPE_NAME, typeName);
            addItem(SuperTypesResultSetMetaData.COLUMN_SUPERTYPE_CAT, superTypeCat);
            addItem(SuperTypesResultSetMetaData.COLUMN_SUPERTYPE_SCHEM, superTypeSchem);
            addItem(SuperTypesResultSetMetaData.COLUMN_SUPERTYPE_NAME, superTypeName);
        } catch (Exception ex) {
            throw new SQLException(ex.getLocalizedMessage());
        }
    }

    @Override
    public String toString() {
        // Each label is followed by its value in brackets, and a null value prints as the text
        // null, so for example a missing type catalog shows as typeCat: [null].
        return "typeCat: [" + getTypeCat() + "], "
                + "typeSchem: [" + getTypeSchem() + "], "
                + "typeName: [" + getTypeName() + "], "
                + "superTypeCat: [" + getSuperTypeCat() + "], "
                + "superTypeSchem: [" + getSuperTypeSchem() + "], "
                + "superTypeName: [" + getSuperTypeName() + "]";
    }

    public String getTypeCat() {
        return (String)getItem(SuperTypesResultSetMetaData.COLUMN_TYPE_CAT);
    }

    public String getTypeSchem() {
        return (String)getItem(SuperTypesResultSetMetaData.COLUMN_TYPE_SCHEM);
    }

    public String getTypeName() {
        return (String)getItem(SuperTypesResultSetMetaData.COLUMN_TYPE_NAME);
    }

    public String getSuperTypeCat() {
        return (String)getItem(SuperTypesResultSetMetaData.COLUMN_SUPERTYPE_CAT);
    }

    public String getSuperTypeSchem() {
        return (String)getItem(SuperTypesResultSetMetaData.COLUMN_SUPERTYPE_SCHEM);
    }

    public String getSuperTypeName() {
        return (String)getItem(SuperTypesResultSetMetaData.COLUMN_SUPERTYPE_NAME);
    }

}
