/*
 * Registers JSON report data with ReportingServerStandIn under a gateway address, then drives the
 * data manager singleton through its connection-keyed calls. Each test connects, then asks for a
 * data model or parameters, or starts a data run. It reads rows until readData returns null, ends
 * the read and disconnects. Status comes back as an integer code, and the error code and message
 * are fetched per connection string. The pipe test registers its own copy of the data under a
 * separate gateway.
 */
package com.obvezo.cognos.interfaces;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.json.java.JSONObject;
import com.obvezo.cognos.standin.ReportingServerStandIn;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Reads a report's data from the reporting-server stand-in through the data manager. */
public class CognosDataManagerStandInTest {

	private static final String GATEWAY = "http://localhost:9300/test/dispatch";
	private static final String FOLDER = "/Public Folders/Sales";
	private static final String REPORT = "Orders by region";

	/**
	 * Runs once before all tests; the data path is relative to the working directory, so the tests
	 * must run from the project root.
	 */
	@BeforeAll
	public static void serve() throws Exception {
		try (InputStream in = new FileInputStream("stubs/data/reporting-sales.json")) {
			ReportingServerStandIn.register(GATEWAY, JSONObject.parse(in));
		}
	}

	private String connect(CognosDataManager manager) {
		String connection = manager.connect(GATEWAY, false, "LDAP", "alice", "secret");
		// The connection's error message is the failure text, so a failed connect shows why.
		assertEquals(0, manager.getErrorcode(connection), manager.getErrorMessage(connection));
		return connection;
	}

	private List<String> read(CognosDataManager manager, String connection, String year) {
		// Parameter names and values are parallel arrays, as are the requested field names and
		// their types. A return of 0 means the run started.
		assertEquals(0, manager.reportGenerateData(connection, FOLDER, REPORT, new String[] { "pYear" }, new String[] { year },
				new String[] { "Region", "Year", "Revenue" }, new String[] { "string", "integer", "real" }));
		List<String> rows = new ArrayList<String>();
		String[] row;
		// Each row comes back as an array of column strings, joined with commas here for
		// comparison.
		while ((row = manager.readData(connection)) != null) {
			rows.add(String.join(",", row));
		}
		manager.endReadData(connection);
		return rows;
	}

	@Test
	public void readsTheRowsThatTheParameterKeeps() {
		CognosDataManager manager = CognosDataManager.getCognosDataManager();
		String connection = connect(manager);
		// The regex strips any XML declaration so the comparison covers only the elements.
		assertEquals("<dataModel><field name=\"Region\" type=\"string\"/><field name=\"Year\" type=\"integer\"/>"
				+ "<field name=\"Revenue\" type=\"real\"/></dataModel>",
				manager.getReportDataModel(connection, FOLDER, REPORT, new String[] { "pYear" }, new String[] { "2025" })
						.replaceAll("<\\?xml[^>]*>", ""));
		// pYear 2025 keeps only the 2025 rows, one per region.
		assertEquals(Arrays.asList("North,2025,3100.25", "South,2025,1900.0"), read(manager, connection, "2025"));
		// A second read on the same connection gets a generator with this call's fields.
		assertEquals(Arrays.asList("North,2024,2500.5", "South,2024,1750.0"), read(manager, connection, "2024"));
		manager.disconnect(connection);
	}

	@Test
	public void queriesThePackagesItems() {
		CognosDataManager manager = CognosDataManager.getCognosDataManager();
		String connection = connect(manager);
		// Each data item is an XML fragment naming a query item, its type and its expression; the
		// filter's ?pYear? placeholder is what makes pYear a package parameter.
		String[] items = { "<dataItem queryItemName=\"Region\" datetype=\"string\"><expression>[Sales].[Orders].[Region]</expression></dataItem>",
				"<dataItem queryItemName=\"Revenue\" datetype=\"real\"><expression>[Sales].[Orders].[Revenue]</expression></dataItem>" };
		String[] filters = { "<detailFilter><filterExpression>[Sales].[Orders].[Year] = ?pYear?</filterExpression></detailFilter>" };
		// The parameter and its int type come from the filter expression alone, since no item asks
		// for Year.
		assertEquals("<parameters><parameter name=\"pYear\" type=\"int\"/></parameters>",
				manager.getPackageParameters(connection, FOLDER, items, filters).replaceAll("<\\?xml[^>]*>", ""));
		assertEquals("<dataModel><field name=\"Region\" type=\"string\"/><field name=\"Revenue\" type=\"real\"/></dataModel>",
				manager.getPackageDataModel(connection, FOLDER, items).replaceAll("<\\?xml[^>]*>", ""));
		assertEquals(0, manager.packageGenerateData(connection, FOLDER, items, filters, new String[] { "pYear" }, new String[] { "2024" }, false),
				manager.getErrorMessage(connection));
		List<String> rows = new ArrayList<String>();
		String[] row;
		while ((row = manager.readData(connection)) != null) {
			rows.add(String.join(",", row));
		}
		manager.endReadData(connection);
		// Year 2024 leaves three rows, two for North and one for South, each with only the two
		// requested items.
		assertEquals(Arrays.asList("North,1500.5", "North,1000.0", "South,1750.0"), rows);
		manager.disconnect(connection);
	}

	@Test
	public void aMissingParameterStopsTheRun() {
		CognosDataManager manager = CognosDataManager.getCognosDataManager();
		String connection = connect(manager);
		// With empty parameter arrays the run fails with code 201, and the message names the
		// missing parameter.
		assertEquals(201, manager.reportGenerateData(connection, FOLDER, REPORT, new String[0], new String[0],
				new String[] { "Region", "Year", "Revenue" }, new String[] { "string", "integer", "real" }));
		assertEquals("Missed Parameters:(pYear)", manager.getErrorMessage(connection));
		manager.disconnect(connection);
	}

	@Test
	public void aPipeDelimiterSplitsTheColumns() throws Exception {
		// A separate gateway keeps this changed registration away from the data the other tests
		// read.
		String gateway = "http://localhost:9300/pipe/dispatch";
		JSONObject data;
		try (InputStream in = new FileInputStream("stubs/data/reporting-sales.json")) {
			data = JSONObject.parse(in);
		}
		JSONObject settings = new JSONObject();
		// The delimiter goes under advancedSettings; the rows still split into the same three
		// columns, so the expected results equal those read through the default setup.
		settings.put("RSVP.CSV.DELIMITER", "|");
		data.put("advancedSettings", settings);
		ReportingServerStandIn.register(gateway, data);
		CognosDataManager manager = CognosDataManager.getCognosDataManager();
		// The connect helper is not used because it always connects to the shared gateway.
		String connection = manager.connect(gateway, false, "LDAP", "alice", "secret");
		assertEquals(0, manager.getErrorcode(connection), manager.getErrorMessage(connection));
		assertEquals("<dataModel><field name=\"Region\" type=\"string\"/><field name=\"Year\" type=\"integer\"/>"
				+ "<field name=\"Revenue\" type=\"real\"/></dataModel>",
				manager.getReportDataModel(connection, FOLDER, REPORT, new String[] { "pYear" }, new String[] { "2025" })
						.replaceAll("<\\?xml[^>]*>", ""));
		assertEquals(Arrays.asList("North,2025,3100.25", "South,2025,1900.0"), read(manager, connection, "2025"));
		manager.disconnect(connection);
	}
}
