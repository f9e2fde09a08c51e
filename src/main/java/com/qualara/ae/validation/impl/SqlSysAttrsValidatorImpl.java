/*
 * Checks a sql source's attributes against the database itself. It opens a connection from a
 * factory built from the attributes and asks DBStoreUtils whether the table exists. It then
 * compares that answer with the db.isexisttable flag.
 */
package com.qualara.ae.validation.impl;

import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.ae.helpers.db.DBStoreUtils;
import com.qualara.ae.validation.i18n.Messages;
import com.qualara.ae.validationdef.SystemAttributesValidator;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

import java.sql.Connection;
import java.util.Map;

public class SqlSysAttrsValidatorImpl implements SystemAttributesValidator {

	public void validateAttributes(Map<String, String> systemAttributes) {
		// Nothing is checked for an empty map, for a source marked writable, or for one without
		// db.databasetype.
		if (systemAttributes.size() == 0) {
			return;
		}
		// Boolean.valueOf is true only for "true", ignoring case, so a missing or any other value
		// reads as not writable.
		boolean writable = Boolean.valueOf(systemAttributes.get("writable"));
		if (writable) {
			return;
		}
		Connection c = null;
		if (systemAttributes.get("db.databasetype") == null) {
			return;
		}
		ConnectionFactory factory = ConnectionFactory.getConnectionFactory(systemAttributes);
		try {
			/* get connection */
			c = factory.getConnection();
		} catch (LocException e) {
			if (c != null)
				factory.release(c);
			// Connection failures are rethrown as VALIDATION_ERROR, keeping the original message
			// parameters.
			throw new LocException(new LocMsg(Messages.VALIDATION_ERROR, e.getLocMsg().getParams()));
		}
		try {
			/* check whether the table exists as expected */
			boolean tableExists = DBStoreUtils.isExistTable(c, null, systemAttributes);
			if (!tableExists) {
				// A db.isexisttable value of "true" demands that the table exists and "false"
				// demands that it is absent; when the flag is missing, neither outcome is checked.
				if (systemAttributes.get("db.isexisttable") != null
						&& Boolean.valueOf(systemAttributes.get("db.isexisttable"))) {
					throw new LocException(new LocMsg(Messages.TABLE_NOT_EXIST_ERROR));
				}
			} else {
				if (systemAttributes.get("db.isexisttable") != null
						&& !Boolean.valueOf(systemAttributes.get("db.isexisttable"))) {
					throw new LocException(new LocMsg(Messages.TABLE_EXIST_ERROR));
				}
			}
		} finally {
			// Released on every exit from the try block, including the two throws above.
			if (c != null) {
				factory.release(c);
			}
		}
	}

}
