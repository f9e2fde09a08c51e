/*
 * Adapts a JDBC Statement to Cancelable: cancelling asks the driver to abort the running statement
 * and then closes it, logging any SQLException instead of throwing it.
 */
package com.qualara.ae.helpers.db.cancel;

import com.qualara.utilities.control.Cancelable;

import java.sql.SQLException;
import java.sql.Statement;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CancelableStatement implements Cancelable {
	private static final Logger log = LogManager
			.getLogger(CancelableStatement.class);
	final Statement statement;

	public CancelableStatement(final Statement statement) {
		this.statement = statement;
	}

	@Override
	public void cancel() {
		try {
			statement.cancel();
			// Close runs only if cancel succeeded; a failing cancel skips it and goes straight to
			// the log.
			statement.close();
		} catch (SQLException e) {
			if (log.isEnabled(Level.ERROR))
				log.error("Failed to cancel sql statement ", e);
		}
	}
}
