/*
 * Runs one import of cube data. importTM1Data resolves the server, cube, view and export process,
 * creates empty blobs, executes the process that fills them and starts a NameImporter thread that
 * parses the blobs into dataBuffer. The caller then calls getNextRecord until it returns null, and
 * then either endImport, which waits for the parser threads and deletes the blobs, or
 * cancelImport, which interrupts them and deletes the blobs. The public import methods report
 * failures through the inherited errorCode and errorParam instead of throwing.
 */
package com.obvezo.integration.tm1.peer;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.integration.common.ErrorCode;
import com.obvezo.integration.common.TracerManager;
import com.obvezo.integration.tm1.data.importer.NameImporter;
import com.obvezo.integration.tm1.session.Cube;
import com.obvezo.integration.tm1.session.Process;
import com.obvezo.integration.tm1.session.Server;
import com.obvezo.integration.tm1.session.SessionException;
import com.obvezo.integration.tm1.session.Subset;
import com.obvezo.integration.tm1.session.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * ImportPeer handles a import task.
 * 
 *
 */
public class ImportPeer extends Peer {

	private static final String EXPORT_PROCESS = "ExportToSPSS";
	private static final String EXPORT_PREFIX = "ExportToSPSS_";

	/**
	 * Shared with the parser threads; it is effectively unbounded, so the importer's put does not
	 * wait, and each parser run closes it with one end-marker list.
	 */
	private BlockingQueue<List<String>> dataBuffer;
	private List<String> blobNames;
	private List<Thread> dataParserThreads;

	private Server server;
	private View view;
	private Process process;

	public ImportPeer() {
		dataBuffer = new LinkedBlockingQueue<List<String>>();
		dataParserThreads = new ArrayList<Thread>();
		blobNames = new ArrayList<String>();
	}

	/**
	 * Import data from TM1 Server.
	 * 
	 * @param serverName
	 *            Name of the TM1 Server where data located.
	 * @param cubeName
	 *            Name of the Cube where data located.
	 * @param viewName
	 *            Name of the view which defines the data to export.
	 */
	public void importTM1Data(String serverName, String cubeName,
			String viewName) {
		try {
			TracerManager.traceInfo(this.getClass(), "Import start.");
			errorCode = ErrorCode.success;
			errorParam.clear();

			TracerManager.traceInfo(this.getClass(), "Prepare start.");
			// Keeps the session alive for the asynchronous parse; endImport stops it.
			session.keepAlive();
			server = session.getServer(serverName);
			Cube cube = server.getCube(cubeName);
			view = cube.getView(viewName);
			process = getExportProcess(server, cubeName);
			List<String> dimOrder = server.getCube(cubeName)
					.getDimensionOrder();
			TracerManager.traceInfo(this.getClass(), "Dimension order : "
					+ dimOrder.toString());

			DimInfo measure = getMeasureInfo(dimOrder, cube);
			List<DimInfo> context = getContextInfo(dimOrder, cube);
			TracerManager.traceInfo(this.getClass(), "Prepare end.");

			TracerManager.traceInfo(this.getClass(), "Add empty blob start.");
			// The base name comes from the hash of the current time; the process receives it as
			// pOutFileBase, and the blob names below extend it.
			String blobNameBase = EXPORT_PREFIX + new Date().hashCode();
			// With more than two context dimensions, one blob is made per element of the first
			// context dimension and named by element index, so elements with indexes 5 and 8 give
			// base_5 and base_8; otherwise only the base name is used.
			if (context.size() > 2) {
				DimInfo firstDim = context.get(0);
				for (int i = 0; i < firstDim.size(); i++) {
					blobNames.add(blobNameBase + "_"
							+ firstDim.getElementAt(i).getIndex());
				}
			} else {
				blobNames.add(blobNameBase);
			}
			// Blobs are created empty before the process runs, and the importer reads them in
			// blobNames order.
			server.addBlobs(blobNames, null);
			TracerManager.traceInfo(this.getClass(), "Add empty blob end.");

			TracerManager.traceInfo(this.getClass(), "Execute process start.");
			String parameters = genExportParameter(cubeName, viewName,
					dimOrder.size(), measure.getIndex(), blobNameBase);
			process.exec(parameters);
			TracerManager.traceInfo(this.getClass(), "Execute process end.");

			// The import runs on its own thread, so this method returns at once and records arrive
			// through getNextRecord.
			Thread dataParserThread = new Thread(
					new NameImporter(this, server, blobNames, dataBuffer,
							context, measure));
			dataParserThread.start();
			dataParserThreads.add(dataParserThread);
		} catch (SessionException e) {
			TracerManager.traceError(this.getClass(), e);
			errorCode = e.getErrorCode();
			if (e.getParameters() != null) {
				errorParam.addAll(e.getParameters());
			}
		} catch (IOException e) {
			TracerManager.traceError(this.getClass(), e);
			errorCode = ErrorCode.systemException;
			errorParam.add(e.getLocalizedMessage());
		} catch (Throwable e) {
			TracerManager.traceError(this.getClass(), e);
			errorCode = ErrorCode.unknowError;
			errorParam.add(e.getLocalizedMessage());
		} finally {
			TracerManager.traceInfo(this.getClass(), "Import end.");
		}
	}

	/**
	 * Get the next record.
	 * 
	 * @return The next record.
	 */
	public String[] getNextRecord() {
		try {
			TracerManager.traceData(this.getClass(), "Get record start.");
			String[] record = null;
			// Blocks until the importer queues a line or its end marker.
			List<String> data = dataBuffer.take();
			// The end marker ends the stream, and this call then returns null, as it does after
			// any error.
			if (data.get(0) == "end_of*import-from&tm1@to+tm1") {
				TracerManager.traceInfo(this.getClass(), "No more records.");
				return null;
			}
			record = data.toArray(new String[data.size()]);
			TracerManager.traceData(this.getClass(), data.toString());
			return record;
		} catch (Throwable e) {
			TracerManager.traceError(this.getClass(), e);
			errorCode = ErrorCode.unknowError;
			errorParam.add(e.getLocalizedMessage());
			return null;
		} finally {
			TracerManager.traceData(this.getClass(), "Get record end.");
		}
	}

	/**
	 * End import data.
	 */
	public void endImport() {
		try {
			TracerManager.traceInfo(this.getClass(), "End import start.");
			errorCode = ErrorCode.success;
			errorParam.clear();
			session.stopKeepAlive();
			// Waiting for the parsers first means no blob is deleted while it is still being read.
			for (Thread dataParser : dataParserThreads) {
				if (dataParser != null && dataParser.isAlive()) {
					try {
						dataParser.join();
					} catch (InterruptedException e) {
						TracerManager.traceError(this.getClass(), e);
					}
				}
			}
			if (server != null) {
				if (blobNames != null) {
					server.delBlobs(blobNames);
				}
			}
		} catch (SessionException e) {
			TracerManager.traceError(this.getClass(), e);
			errorCode = e.getErrorCode();
			if (e.getParameters() != null) {
				errorParam.addAll(e.getParameters());
			}
		} catch (Throwable e) {
			TracerManager.traceError(this.getClass(), e);
			errorCode = ErrorCode.unknowError;
			errorParam.add(e.getLocalizedMessage());
		} finally {
			TracerManager.traceInfo(this.getClass(), "End import end.");
		}
	}

	/**
	 * Cancel the import data.
	 */
	public void cancelImport() {
		try {
			TracerManager.traceDebug(this.getClass(), "Cancel import start.");
			errorCode = ErrorCode.success;
			errorParam.clear();
			// Interrupting a parser cuts a waiting put short; the blobs are then deleted without
			// waiting for the threads to stop.
			for (Thread datParser : dataParserThreads) {
				if (datParser != null && datParser.isAlive()) {
					datParser.interrupt();
				}
			}
			if (server != null) {
				if (blobNames != null) {
					server.delBlobs(blobNames);
				}
			}
		} catch (SessionException e) {
			TracerManager.traceError(this.getClass(), e);
			errorCode = e.getErrorCode();
			if (e.getParameters() != null) {
				errorParam.addAll(e.getParameters());
			}
		} catch (Throwable e) {
			TracerManager.traceError(this.getClass(), e);
			errorCode = ErrorCode.unknowError;
			errorParam.add(e.getLocalizedMessage());
		} finally {
			TracerManager.traceDebug(this.getClass(), "Cancel import end.");
		}
	}

	/**
	 * Serializes the process parameters as {"parameters":[{"name":"pCubeName","value":cube},
	 * ...]}, in the order cube, view, dimension count, measure position, output base name.
	 */
	private String genExportParameter(String cubeName, String viewName,
			int numDim, int measureIndex, String outFileBase)
			throws SessionException, IOException {
		JSONObject tmpCube = new JSONObject();
		tmpCube.put("name", "pCubeName");
		tmpCube.put("value", cubeName);

		JSONObject tmpView = new JSONObject();
		tmpView.put("name", "pViewName");
		tmpView.put("value", viewName);

		JSONObject tmpNumDim = new JSONObject();
		tmpNumDim.put("name", "pNumDims");
		tmpNumDim.put("value", numDim);

		JSONObject tmpMeasure = new JSONObject();
		tmpMeasure.put("name", "pMeasure");
		tmpMeasure.put("value", measureIndex);

		JSONObject tmpOutFileBase = new JSONObject();
		tmpOutFileBase.put("name", "pOutFileBase");
		tmpOutFileBase.put("value", outFileBase);

		JSONArray parameters = new JSONArray();
		parameters.add(tmpCube);
		parameters.add(tmpView);
		parameters.add(tmpNumDim);
		parameters.add(tmpMeasure);
		parameters.add(tmpOutFileBase);

		JSONObject obj = new JSONObject();
		obj.put("parameters", parameters);
		String serializedObj = obj.serialize();
		return serializedObj;
	}

	/**
	 * Every non-measure dimension in cube order becomes a DimInfo whose index is its position in
	 * dimOrder, which is also its field position in each exported line.
	 */
	protected List<DimInfo> getContextInfo(List<String> dimOrder, Cube cube)
			throws SessionException {
		List<DimInfo> context = new ArrayList<DimInfo>();
		String measureDimName = cube.getMeasureDimension();
		for (String dimName : dimOrder) {
			if (dimName.equals(measureDimName)) {
				continue;
			}
			Integer index = dimOrder.indexOf(dimName);
			List<DimElement> elements = getViewElements(cube, dimName);
			DimInfo dimInfo = new DimInfo(dimName, index, elements);
			context.add(dimInfo);
		}
		return context;
	}

	/**
	 * The measure dimension gets its own DimInfo, whose index is likewise its position in
	 * dimOrder.
	 */
	protected DimInfo getMeasureInfo(List<String> dimOrder, Cube cube)
			throws SessionException {
		String measureDimName = cube.getMeasureDimension();
		return new DimInfo(measureDimName, dimOrder.indexOf(measureDimName),
				getViewElements(cube, measureDimName));
	}

	/**
	 * An element's order is its position in the view's subset list, and its index is the element's
	 * index from the subset, the key IndexImporter uses. A dimension without a subset in the view
	 * gets no elements, so every lookup in it returns null.
	 */
	protected List<DimElement> getViewElements(Cube cube, String dimName)
			throws SessionException {
		List<DimElement> elements = new ArrayList<DimElement>();
		Subset subset = view.getSubset(dimName);
		if (subset != null) {
			List<String> elementNames = subset.listElements();
			for (int i = 0; i < elementNames.size(); i++) {
				Integer index = subset.getElement(elementNames.get(i))
						.getIndex();
				DimElement elementInfo = new DimElement(dimName,
						elementNames.get(i), index, i);
				elements.add(elementInfo);
			}
		} else {
			elements = new ArrayList<DimElement>();
		}
		return elements;
	}
	
	/**
	 * Prefers a process named for the cube, such as ExportToSPSS_Sales for cube Sales, and falls
	 * back to the generic ExportToSPSS when that lookup throws.
	 */
	private Process getExportProcess(Server server, String cube)
			throws SessionException {
		Process exportProcess;
		try {
			exportProcess = server.getProcess(EXPORT_PROCESS + "_" + cube);
		} catch (SessionException e) {
			exportProcess = server.getProcess(EXPORT_PROCESS);
		}
		return exportProcess;
	}
}
