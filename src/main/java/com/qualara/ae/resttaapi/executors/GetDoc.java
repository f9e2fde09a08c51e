package com.qualara.ae.resttaapi.executors;

import com.ibm.spss.textanalytics.DocInfo;
import com.ibm.spss.textanalytics.StorageException;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.DefaultRequestExecutor;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.resttaapi.HtmlResponse;
import com.qualara.ae.resttaapi.ResttaHelpers;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Stateless executor: newInstance always returns the one shared instance, so no per-request data
 * may be kept in fields.
 */
public class GetDoc implements DefaultRequestExecutor {
    private static GetDoc THIS = new GetDoc();
    private final static Logger log = LogManager.getLogger(GetDoc.class);
	

	public RequestExecutor newInstance() {
		return THIS;
	}

	public HTTPResponse execute() {
		HTTPRequest request = RequestState.get().getValue();
		String repository = request.getParam("repository");
		// valueOf and parseInt throw on an unknown searchkind or a non-numeric idoc, so both
		// parameters are required.
		DocInfo.DocSearchKind searchkind = DocInfo.DocSearchKind.valueOf(request.getParam("searchkind"));
		int idoc = Integer.parseInt(request.getParam("idoc"));
		String query = request.getParam("query");
		// Tokens with a '+' sign will get converted to a space character so replace the space characters with '_+_' which
		// will turn into a single '+' sign
		query = query.replace("_ _", "_+_");

		// Replace Boolean operator with <Bool> tag so that they can be supplied through rest api queries
		query = query.replace("OR", "<OR>").replace("AND", "<AND>").replace("NOT", "<NOT>");
		// besthl defaults to false when absent; any value other than "true" (any case) also gives
		// false.
		boolean besthl = (request.getParam("besthl") == null) ? false : Boolean.parseBoolean(request.getParam("besthl"));
		// outputMode has no default; if it is absent, this call throws before any document is
		// read.
		boolean bJsonMode = request.getParam("outputMode").equalsIgnoreCase("JSON");
		String taggedDoc = "";
		try {
			taggedDoc = ResttaHelpers.getDoc(repository, searchkind, idoc, query, besthl, bJsonMode);
		} catch (StorageException e) {
			log.error("Unable to get document", e);
			// Logged, then rethrown unchecked so execute keeps its signature.
			throw new RuntimeException(e);
		}
		// Surround the result string with HTML opening and closing HTML tags
		String htmlDoc = "";
		htmlDoc = htmlDoc + "<html>\n";
		htmlDoc = htmlDoc + taggedDoc;
		htmlDoc = htmlDoc + "</html>\n";	
		return new HtmlResponse(htmlDoc);
	}
	
    public DispatchRule[] getDispatchRules() {
    	return new DispatchRule[] {
                 DispatchRule.rule("/ta/doc",   HTTPMethod.GET)
           };
    }

}
