package com.obvezo.integration.tm1.peer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.common.ErrorCode;
import com.obvezo.integration.tm1.session.Server;
import com.obvezo.integration.tm1.standin.PlanningServerStandIn;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Imports a cube view from the planning-server stand-in and writes a value back. */
public class ImportPeerStandInTest {

	private HttpServer standIn;
	private String url;

	@BeforeEach
	public void start() throws Exception {
		try (InputStream in = new FileInputStream("stubs/data/planning-sales.json")) {
			// Port 0 lets the system pick any free port; the real port is read back from the bound
			// address on the next line.
			standIn = new PlanningServerStandIn(JSONObject.parse(in)).start(0);
		}
		url = "http://localhost:" + standIn.getAddress().getPort();
	}

	@AfterEach
	public void stop() {
		standIn.stop(0);
	}

	/**
	 * Connects, logs in and imports, then pulls records until getNextRecord returns null, joining
	 * each one with commas so a row compares as one string. The error code is asserted before
	 * reading, so a failed import shows its parameters rather than an empty list.
	 */
	private List<String> importView() {
		ImportPeer peer = new ImportPeer();
		peer.connect(url);
		peer.login("Planning", "TM1Basic", "admin", "apple");
		peer.importTM1Data("Planning", "Sales", "All");
		assertEquals(ErrorCode.success.getValue(), peer.getErrorCode(), Arrays.toString(peer.getErrorParameters()));
		List<String> rows = new ArrayList<String>();
		String[] record;
		while ((record = peer.getNextRecord()) != null) {
			rows.add(String.join(",", record));
		}
		peer.endImport();
		return rows;
	}

	@Test
	public void importsAndWritesBack() throws Exception {
		assertEquals(Arrays.asList("North,Bikes,10,2500", "North,Cars,2,40000", "South,Bikes,7,1750", "South,Cars,3,61000"),
				importView());

		ImportPeer peer = new ImportPeer();
		peer.connect(url);
		peer.login("Planning", "TM1Basic", "admin", "apple");
		File file = File.createTempFile("sales", ".csv");
		file.deleteOnExit();
		// The uploaded line addresses one cell by region, product and the Units measure, and gives
		// it the value 5.
		Files.write(file.toPath(), "\"South\",\"Cars\",\"Units\",\"5\"\n".getBytes("UTF-8"));
		Server server = peer.getServer("Planning");
		server.addBlobs(Arrays.asList("FromSPSS"), Arrays.asList(file.getPath()));
		server.getProcess("ImportFromSPSS").exec(
				"{\"parameters\":[{\"name\":\"pCubeName\",\"value\":\"Sales\"},{\"name\":\"pInFile\",\"value\":\"FromSPSS\"}]}");
		// The blob is only needed while the process runs, so it is removed right after exec.
		server.delBlobs(Arrays.asList("FromSPSS"));

		// Index 3 is the South,Cars row: its units go from 3 to 5 while its revenue stays 61000,
		// so only the addressed cell changed.
		assertEquals("South,Cars,5,61000", importView().get(3));
	}

	@Test
	public void refusedLoginGivesTheServersError() {
		ImportPeer peer = new ImportPeer();
		peer.connect(url);
		peer.login("Planning", "TM1Basic", "admin", "pear");
		assertEquals(ErrorCode.unauthorized.getValue(), peer.getErrorCode());
		assertEquals(Arrays.asList("Wrong user or password"), Arrays.asList(peer.getErrorParameters()));
	}
}
