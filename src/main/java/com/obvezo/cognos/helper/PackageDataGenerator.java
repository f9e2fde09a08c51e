package com.obvezo.cognos.helper;

import com.obvezo.cognos.common.CognosException;
import com.obvezo.cognos.common.Constant;
import com.obvezo.cognos.common.ReportSpecItem;
import com.obvezo.cognos.common.Tracer;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Map;

import org.apache.axis.attachments.AttachmentPart;

/**
 * Data of a query on a package's items: the items (see PackageHelper) become a list report
 * specification (ReportGenerator), which the report service runs; its CSV output is read like a
 * report's (readData). The column types are the items' storage types.
 */
public class PackageDataGenerator extends DataGenerator {

	private static final Tracer tracer = Tracer.getTracer(PackageDataGenerator.class);

	public PackageDataGenerator(CognosConnection connection) {
		super(connection);
	}

	/**
	 * @param packageSearchPath the search path of the package
	 * @param items the query items followed by the filters
	 * @param parameters the parameter names (prompts of the filters)
	 * @param values the parameter values
	 * @param autoSummary whether the query summarizes its rows
	 * @return the error code of the generation, 0 on success
	 */
	public int generateData(String packageSearchPath, String[] items, String[] parameters, String[] values, boolean autoSummary) {
		try {
			tracer.traceInfo("PackageDataGenerator", "generateData", "Begin");
			// The code is reset first because the method returns the connection's code, so a code
			// left by an earlier call would otherwise be reported.
			getConnection().setErrorInfo(0);
			List<ReportSpecItem> specItems = PackageHelper.getReportSpecItems(items);
			ReportGenerator generator = new ReportGenerator();
			String spec = generator.createReportSpecification(packageSearchPath, specItems, true, autoSummary);
			if (spec == null) {
				getConnection().setErrorInfo(902);
				return 902;
			}
			// The column types and count are set before the worker starts.
			typeList = generator.getColumnStorageTypes();
			columnCount = typeList.length;
			checkDateTypeSelected();
			// The worker cannot throw to the caller. It records every failure as the connection's
			// error code, which the return below reads: 205 for an unexpected output kind and 999
			// for anything that is not a CognosException.
			generateDataThread = new Thread(() -> {
				try {
					Object output = getConnection().getReportServiceWrapper().runReportSpecification(packageSearchPath, spec, parameters, values,
							Constant.REP_CSV);
					Map<String, String> advancedSettings = getConnection().getCMServiceWrapper().getAdvancedSettings();
					if (output instanceof AttachmentPart) {
						parseAttachment(((AttachmentPart) output).getDataHandler().getInputStream(), advancedSettings);
					} else if (output instanceof File) {
						setInputFile((File) output);
						parseAttachment(new FileInputStream((File) output), advancedSettings);
					} else {
						getConnection().setErrorInfo(205);
					}
				} catch (CognosException e) {
					getConnection().setErrorInfo(e.getErrorCode(), e.getMessage());
					tracer.traceError("PackageDataGenerator", "Thread.run", e);
				} catch (Throwable t) {
					getConnection().setErrorInfo(999);
					tracer.traceError("PackageDataGenerator", "Thread.run", t);
				}
			});
			generateDataThread.start();
			try {
				// Polls every 100 ms until the worker ends or cancel is set.
				while (!cancel && generateDataThread.isAlive())
					Thread.sleep(100);
			} catch (InterruptedException e) {
				tracer.traceError(e);
			}
			// A cancelled run is also cancelled on the connection, after the wait.
			if (cancel)
				getConnection().cancelDataGeneration();
			// Cleared so the next call starts uncancelled.
			cancel = false;
			generateDataThread.interrupt();
			generateDataThread = null;
			return getConnection().getErrorCode();
		} catch (CognosException e) {
			getConnection().setErrorInfo(e.getErrorCode(), e.getMessage());
			tracer.traceError("PackageDataGenerator", "generateData", e);
			return e.getErrorCode();
		} finally {
			tracer.traceInfo("PackageDataGenerator", "generateData", "End");
		}
	}
}
