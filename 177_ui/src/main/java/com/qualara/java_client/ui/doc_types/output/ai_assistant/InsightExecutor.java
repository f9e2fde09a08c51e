/*
 * Exports the viewer's output to a temporary PDF, asks a local AI inference service about it, and
 * turns the Markdown reply into HTML for the assistant dialog. executeInsight starts a worker
 * thread that runs exportPDF, then runInquiry, which calls sendHttpRequest, checks the reply with
 * handleErrorResponse, and adds a header and footer before convertMarkdownToHtml. The progress
 * dialog and the timer are shared by the worker thread, the timer thread and the Swing event
 * thread. The dialog is disposed and the field set to null on the event thread, so later code
 * checks it for null. Each heading, bold, italic and fence pass in the converter is capped at 100
 * rounds.
 */
package com.qualara.java_client.ui.doc_types.output.ai_assistant;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.spss.instrumentation.SegmentConstants;
import com.obvezo.ui.swing.common.AlertOptionPane;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.JsonValidator;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.shared.export.ExportOutputData;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingUtilities;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 
 * InsightExecutor exports the output contents to PDF, sends them to the AI service and returns the formatted replies.
 *
 */
public class InsightExecutor {

	/**
	 * Dialog that launched the run: it supplies the scope radio buttons, model, port, prompt and
	 * limits, and receives the final content through setContent.
	 */
	private OutputAssistantDlg		mMainRequestor;
	
	/**
	 * Created anew by each executeInsight call. Once the finally block on the event thread has
	 * disposed it, it is null, which is why sendHttpRequest and showRequestError test it.
	 */
	private	SpssProgressDlg			mProgressDlg;
	
	/**
	 * Created only after a successful export, so it is still null if the run stops during export;
	 * the finally block checks for that.
	 */
	private		Timer				mTimer;


	public InsightExecutor(OutputAssistantDlg mainRequestor) {
		mMainRequestor = mainRequestor;
	}

	/**
	 * Progress steps: 10 while exporting, 20 when the inquiry starts, 30 to 90 from the timer, 90
	 * while formatting and 100 when the content is set. The method always returns true, whatever
	 * the outcome of the worker.
	 */
	public boolean executeInsight() {

		mProgressDlg = new SpssProgressDlg(mMainRequestor, mMainRequestor.getResString("IDS_EXECUTING_AI_TITLE"), true);
		mProgressDlg.setDeterminateMode();
		mProgressDlg.setMessage(mMainRequestor.getResString("IDS_EXPORTING_CONTENT")); 

		// All slow work runs on this worker thread, so the progress dialog, shown at the end of
		// the method, stays responsive.
		Thread execute = new Thread(null, () -> {
		
			try {
			
				mProgressDlg.setValue(10);
			
				String pdfFileName = exportPDF();
				
				// An empty name means exportPDF failed and has already queued its own error
				// dialog.
				if (pdfFileName.isEmpty() || mProgressDlg.isCancel()) {
					return;
				}

				mProgressDlg.setValue(20); 
				mProgressDlg.setMessage(mMainRequestor.getResString("IDS_EXECUTING_INQUIRY"));
				ComponentState.trace1("Successfully exported to: " + pdfFileName, 16777216);
				
				mTimer = new java.util.Timer();
				TimerTask task = new InsightUpdateTask(mProgressDlg);
				// The first tick comes after 5 s, then one every 5 s; InsightUpdateTask moves the
				// bar while the blocking HTTP call below waits.
				mTimer.scheduleAtFixedRate(task, 5000, 5000);
				
				String answer = runInquiry(pdfFileName);
				
				// An empty answer means failure, cancellation or a non-200 reply, and leaves the
				// dialog content unchanged.
				if (answer != null && !answer.isEmpty() && mProgressDlg != null && !mProgressDlg.isCancel()) {
					mProgressDlg.setValue(90); 
					mProgressDlg.setMessage(mMainRequestor.getResString("IDS_FORMATTING_RESULTS")); 
				
					mMainRequestor.setContent(answer);

					mProgressDlg.setValue(100);
				}
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			finally {
				// Also stops the timer when the inquiry throws, so InsightUpdateTask never
				// outlives the run.
				if (mTimer != null) {
					mTimer.cancel();
				}
			
				// Runs on the event thread because it disposes a Swing window. setWorkDone(true)
				// also makes any pending timer tick stop.
				SwingUtilities.invokeLater(() -> {
					if (mProgressDlg != null) {					
						mProgressDlg.setWorkDone(true);
						mProgressDlg.dispose();
						mProgressDlg = null;
					}
				});
			}

		}, "AI-Worker");
		
		// The worker is handed to the dialog before it starts, so the dialog holds it from the
		// first moment of the run.
		mProgressDlg.setInterruptThread(execute);

		execute.start();


		mProgressDlg.setLocationRelativeTo(mMainRequestor);
		mProgressDlg.setVisible(true);

		return true;
	}
	
	private String exportPDF() {
		
		// The parent of the assistant dialog's top-level window is the viewer frame whose document
		// is exported and which owns any error dialog.
		Container topParent = mMainRequestor.getRootPane().getTopLevelAncestor().getParent();

		PDFDocumentExportOptions pdfDocExportOptions = new PDFDocumentExportOptions();	

		ExportOutputData exportOutputData = new ExportOutputData();

		exportOutputData.setDocOption(pdfDocExportOptions);
		exportOutputData.setExportDocument(true);

		IHierarchyDocument mainDoc = null;
		// If the parent is not a BaseViewerFrame, mainDoc stays null and is passed to the export
		// as it is.
		if (topParent instanceof BaseViewerFrame) {
			mainDoc =	((com.qualara.java_client.ui.doc_types.output.BaseViewerFrame) topParent).getDocument().getCoreDocument();
		}

		pdfDocExportOptions.setDocumentType(IExportOptions.ExportDocumentType.PDF);
		
		IExportOptions.ObjectToExport otx = null;
		// The radio checks run in order All, All visible, Selected; if none is selected, otx stays
		// null.
		if (mMainRequestor.mAllRadio.isSelected()) {
			otx = IExportOptions.ObjectToExport.All;
		}
		else if (mMainRequestor.mAllVisibleRadio.isSelected()) {
			otx = IExportOptions.ObjectToExport.AllVisible;
		}
		else if (mMainRequestor.mSelectedRadio.isSelected()) {
			otx = IExportOptions.ObjectToExport.Selected;
		}

		exportOutputData.setContents(otx);

		// The name is the temp path, "_statstemp", a random 0 to 1000 and ".pdf", for example
		// ...temp path..._statstemp437.pdf.
		String pdfPath = com.qualara.java_client.core.common.prefs.PrefsMgr.getPrefsMgr().getTempPath() + "_statstemp";
		pdfPath += Math.round(Math.random() * 1000);
		pdfPath += ".pdf";

		exportOutputData.setFileSpec(pdfPath);

		ExportOutputMgr exportOutputMgr = new ExportOutputMgr();
		// An empty error string means the export succeeded; anything else is shown to the user.
		String errStr = exportOutputMgr.performDataExport(mainDoc, exportOutputData, false, false);

		if (!errStr.isEmpty()) {
			SwingUtilities.invokeLater(() -> AlertOptionPane.showErrorMessageDialog((java.awt.Window)topParent, 
					errStr, 
					ResUtil.getString("IDS_PDF_WRITE_ERROR_TITLE")));
			// The empty string is the failure signal that executeInsight checks before going on.
			return "";
		}

		return pdfPath;
	}

	/**
	 * Returns "" on failure, a plain error text for known service errors, or a full HTML page. In
	 * every case the PDF is deleted in the finally block, or marked for deletion at JVM exit if
	 * that fails.
	 */
	private String runInquiry(String pdfFileName) {
		
		try {
			try {
				String answer = sendHttpRequest(pdfFileName);
				if (answer == null || answer.isEmpty()) {
					return "";
				}

				// handle error message
				String hErrMsg = handleErrorResponse(answer);
				// Error texts are returned without the header, footer or HTML conversion.
				if (hErrMsg != null && !hErrMsg.isEmpty()) {
					return hErrMsg;
				}

				Date when = new Date();  /* current date */
				String whenString = DateFormat.getDateTimeInstance(
						DateFormat.MEDIUM, DateFormat.MEDIUM, ComponentState.getOLangLocale()).format(when);
		
		
				String bodySeparators = "\n\n========================\n\n";
				String headerStr = mMainRequestor.getResString("IDS_OUTPUT_HEADING_TEMPLATE") + bodySeparators;

				// selected items string			
				String outputObjectStr = getSelectionString();
				// The heading template takes three values in order: the selected objects, the
				// model id and the localized date and time.
				headerStr = String.format(headerStr, outputObjectStr, mMainRequestor.mSelectedModel, whenString);

				// The "######" marker becomes a size 2 font heading in convertMarkdownToHtml.
				String footerStr = bodySeparators + "######" + mMainRequestor.getResString("IDS_AI_DISCLAIMER");	
				// The trailing "\n\n" gives the footer heading a newline to end on, so
				// replaceHeading wraps it in a font tag instead of only deleting the marker. The
				// surrounding underscores are then paired by replaceItalic.
				footerStr = String.format("_%s_\n\n", footerStr); // footer in italic

				return convertMarkdownToHtml(headerStr + answer + footerStr);
			}

			catch (Exception e) 	{
				e.printStackTrace();
			}
		}

		finally {			
			
			if (!new File(pdfFileName).delete()) {
				new File(pdfFileName).deleteOnExit();
			}
		}

		return "";
	}
	
	/**
	 * Matches the "(text, code)" shape that sendHttpRequest builds from an error reply. For
	 * example, "(Forbidden, 403)" gives the 403 message. Codes are tested in the order 500, 403,
	 * 400, 429. Any valid JSON containing a "finish_reason" key also counts as an error. Returns
	 * null when no case matches.
	 */
	private String handleErrorResponse(String answerStr) {

		java.util.regex.Pattern pattern1 = java.util.regex.Pattern.compile("\\(.*?, 500\\)");
		java.util.regex.Matcher matcher1 = pattern1.matcher(answerStr);
		if (matcher1.find()) {
			return mMainRequestor.getResString("IDS_AI_GENERIC_ERROR_MSG");
		}

		java.util.regex.Pattern pattern2 = java.util.regex.Pattern.compile("\\(.*?, 403\\)");
		java.util.regex.Matcher matcher2 = pattern2.matcher(answerStr);
		if (matcher2.find()) {
			return mMainRequestor.getResString("IDS_AI_GENERIC_ERROR_MSG_403");
		}

		java.util.regex.Pattern pattern3 = java.util.regex.Pattern.compile("\\(.*?, 400\\)");
		java.util.regex.Matcher matcher3 = pattern3.matcher(answerStr);
		if (matcher3.find()) {
			return mMainRequestor.getResString("IDS_AI_GENERIC_ERROR_MSG_400");
		}

		java.util.regex.Pattern pattern9 = java.util.regex.Pattern.compile("\\(.*?, 429\\)");
		java.util.regex.Matcher matcher9 = pattern9.matcher(answerStr);
		if (matcher9.find()) {
			return mMainRequestor.getResString("IDS_AI_GENERIC_ERROR_MSG_429");
		}

		if (JsonValidator.isValidJson(answerStr) && JsonValidator.findKeyInJson(answerStr, "finish_reason")) {
			return mMainRequestor.getResString("IDS_AI_GENERIC_ERROR_MSG");
		}
		
		return null;
	}

	/**
	 * Builds the first value of the report header. With the Selected option and three items this
	 * gives "A, B, C". With more than 10 items it gives only the count through the multi-selection
	 * template. With no items it gives "".
	 */
	private String getSelectionString() {

		String outputObjectStr = "";
		if (mMainRequestor.mSelectedRadio.isSelected()) { 
			// get selected item names for the header
			ViewerItem[] selectedNodes = 
					((BaseViewerFrame)mMainRequestor.getParent()).getDocument().getSelectedItems(false);

			if (selectedNodes.length > 0) {
				int selectedCount = 
						((BaseViewerFrame)mMainRequestor.getParent()).getDocument().getSelectedItemCount(false);
				// if too many, just display the count
				if (selectedCount > 10) {
					outputObjectStr = 
							String.format(mMainRequestor.getResString("IDS_MULTI_SELN_TEMPLATE"), selectedCount); 
				}
				else {
					for (int i=0; i<selectedNodes.length; i++) {
						outputObjectStr += selectedNodes[i].getName();
						if (i < selectedNodes.length-1) {
							outputObjectStr +=  ", ";
						}
					}			  
				}
			}
		}
		else if (mMainRequestor.mAllVisibleRadio.isSelected()) {
			outputObjectStr =  mMainRequestor.getResString("IDS_ASSIST_ALL_VISIBLE_RADIO"); 
		}
		else	 { // all
			outputObjectStr =  mMainRequestor.getResString("IDS_ASSIST_ALL_RADIO"); 
		}

		return outputObjectStr;
	}
	

	// Converts the markdown signs ##, **, _ and ``` (until paired ones are found or the limit of 100 is hit)
	// into HTML font, bold and italic tags.
	private String convertMarkdownToHtml(String answerStr) {

		// Image shown beside the answer. Its URL fills the first %s of the page template below.
		URL url16 = 
				ResUtil.getImageResourceFullPath("com/qualara/java_client/ui/resources/images/NavTreeAIInsightOpen32.png");

		String fontHdr32 = 
				   "<html>\n"					+ 
				     "  <head>\n"				+ 
				     "    <style type=\"text/css\">\n" + 
				     "      <!--\n"			+ 
				     "        p { color: 000000; font-family: Monospaced; font-size: 12pt; font-style: normal; font-weight:" 
				                   + " normal; text-decoration: none }\n" + 
				     "      -->\n"			+ 
				     "    </style>\n"		+ 
				     "    \n"					+ 
				     "  </head>\n"			+ 
				     "  <body>\n"			+ 
				     "    <img alt=\"AI Image\" src=\"%s\"></img> &nbsp;&nbsp;    %s\n" + 
				     "  </body>\n"			+ 
				     "</html>";
		
		
		// Longer markers go first because "##" also matches inside "####" and "######". A smaller
		// font size is used for more # signs: 2 for six, 6 for two.
		answerStr = processHeading(answerStr, "######", 2);		
		answerStr = processHeading(answerStr, "####", 4);
		answerStr = processHeading(answerStr, "###", 5);
		answerStr = processHeading(answerStr, "##", 6);		
		
		int interlocutor = 0;
		int limit  = 100;

		// Bold runs before italic. Fences run last, so underscores inside a fenced block have
		// already been paired as italic markers by then.
		int index = answerStr.indexOf("**");		
		while ( index > -1 && interlocutor < limit) {
			answerStr = replaceBold(answerStr);
			index = answerStr.indexOf("**");
			interlocutor++;
		}
		
		interlocutor = 0;
		index = answerStr.indexOf("_");		
		while ( index > -1 && interlocutor < limit) {
			answerStr = replaceItalic(answerStr);
			index = answerStr.indexOf("_");
			interlocutor++;
		}
		
		interlocutor = 0;
		
		index = answerStr.indexOf("```");		
		while ( index > -1 && interlocutor < limit) {
			answerStr = replaceFenced(answerStr);
			index = answerStr.indexOf("```");
			interlocutor++;
		}

		// replace "\n"s with "<br>" as JLabel does support.  
		String tmpAnswer = answerStr.replace("\n", "<br>");

		final String fontHdrBlk11 = "<font size=\"3\" face=\"SansSerif\" color=\"%s\">";
		final String fontHdrWht11 = "<font size=\"3\" face=\"SansSerif\" color=\"%s\">";

		// White text in dark mode, black otherwise. The same colour rule is used for headings and
		// fences.
		String suggestedColor = LookAndFeelManager.isDarkMode() ? "#FFFFFF" : "#000000";
		String html = String.format( LookAndFeelManager.isDarkMode() ? fontHdrWht11 : fontHdrBlk11, suggestedColor);
		String fontEnd = "</font>";

		return String.format(fontHdr32, url16, html + tmpAnswer + fontEnd);
	}
	
	
	/**
	 * Calls replaceHeading until no marker remains or 100 rounds pass. Each round removes one
	 * marker, so the loop ends on its own for fewer than 100 markers.
	 */
	private String processHeading(String answerStr, String headingMarker, int headingLevel) {

		int interlocutor = 0;
		int limit  = 100;
		
		int index = answerStr.indexOf(headingMarker);		
		while ( index > -1 && interlocutor < limit) {
			answerStr = replaceHeading(answerStr, headingMarker, headingLevel);
			index = answerStr.indexOf(headingMarker);
			interlocutor++;
		}
		
		return answerStr;
	}
	
	/**
	 * Wraps the text between the first marker and the next newline in a font tag of the given
	 * size, and keeps the newline. For example, "##Summary\nx" becomes a size 6 font tag around
	 * "Summary", followed by "\nx". A marker with no later newline is only removed, using
	 * replaceFirst.
	 */
	private String replaceHeading(String answerStr, String headingMarker, int headingLevel) {
		
		int index = answerStr.indexOf(headingMarker);
		if (index== -1) {
			return answerStr; 
		}
		else {
			index += headingMarker.length();
		}
		
		int nearestNewlineIndex = answerStr.indexOf("\n", index);
		if (nearestNewlineIndex == -1) {
			answerStr = answerStr.replaceFirst(headingMarker, "");
			return answerStr;
		}
		
		final String fontHdrWht11 = "<font size=\"%d\" face=\"SansSerif\" color=\"%s\">";
		final String fontHdrBlk11 = "<font size=\"%d\" face=\"SansSerif\" color=\"%s\">";

		String suggestedColor = 
				com.qualara.java_client.ui.laf.LookAndFeelManager.isDarkMode() ? "#FFFFFF" : "#000000";
		String html = String.format( com.qualara.java_client.ui.laf.LookAndFeelManager.isDarkMode() ? 
				fontHdrWht11 : fontHdrBlk11, headingLevel, suggestedColor);
		String fontHdrEnd = "</font>";
		
		html =  html + answerStr.substring(index, nearestNewlineIndex) + fontHdrEnd;	
		
		html = answerStr.substring(0, answerStr.indexOf(headingMarker, 0)) + html + answerStr.substring(nearestNewlineIndex);		
		
		return html;
	}

	
	/**
	 * Replaces the first pair of "**" with <b> and </b>. If only one "**" is left, every "**" in
	 * the text is removed, so the calling loop ends.
	 */
	private String replaceBold(String answerStr) {

		final String bold = "**";

		int index = answerStr.indexOf(bold);		
		if (index== -1) {
			return answerStr;
		}
		
		else {
			index += bold.length();
		}
		
		int indexOfNextBold = answerStr.indexOf(bold, index);
		if (indexOfNextBold== -1) {
			answerStr = answerStr.replace(bold, "");
			return answerStr;
		}
		
		String boldStr = answerStr.substring(index, indexOfNextBold);
		String html = answerStr.substring(0, answerStr.indexOf(bold, 0));
		html = html + "<b>" + boldStr + "</b>";
		html += answerStr.substring(indexOfNextBold + bold.length());		
		
		return html;
	}
	

	/**
	 * Same as replaceBold, but with "_" and <i>. An unpaired underscore removes every underscore
	 * left in the text, including those inside words.
	 */
	private String replaceItalic(String answerStr) {

		final String itaicMark = "_";

		int index = answerStr.indexOf(itaicMark);		
		if (index== -1) {
			return answerStr;
		}
		
		else {
			index += itaicMark.length();
		}
		
		int indexOfNextMark = answerStr.indexOf(itaicMark, index);
		if (indexOfNextMark== -1) {
			answerStr = answerStr.replace(itaicMark, "");
			return answerStr;
		}
		
		String boldStr = answerStr.substring(index, indexOfNextMark);
		String html = answerStr.substring(0, answerStr.indexOf(itaicMark, 0));
		html = html + "<i>" + boldStr + "</i>";
		html += answerStr.substring(indexOfNextMark + itaicMark.length());	
		
		return html;
	}

	/**
	 * Wraps the text between the first two fences in a size 3 Monospaced font tag. A lone fence
	 * causes all fences to be removed.
	 */
	private String replaceFenced(String answerStr) {

		final String fenceMarker = "```";

		int index = answerStr.indexOf(fenceMarker);		
		if (index== -1) {
			return answerStr;
		}
		
		else {
			index += fenceMarker.length();
		}

		int indexOfNextMark = answerStr.indexOf(fenceMarker, index);
		if (indexOfNextMark== -1) {
			answerStr = answerStr.replace(fenceMarker, "");
			return answerStr;
		}
		
		
		final String fontHdrWht11 = "<font size=\"%d\" face=\"Monospaced\" color=\"%s\">";
		final String fontHdrBlk11 = "<font size=\"%d\" face=\"Monospaced\" color=\"%s\">";

		String suggestedColor = 
				com.qualara.java_client.ui.laf.LookAndFeelManager.isDarkMode() ? "#FFFFFF" : "#000000";
		String html = String.format( com.qualara.java_client.ui.laf.LookAndFeelManager.isDarkMode() ? 
				fontHdrWht11 : fontHdrBlk11, 3, suggestedColor);
		String fontHdrEnd = "</font>";

		String fenced = html + answerStr.substring(index, indexOfNextMark) + fontHdrEnd;

		html = answerStr.substring(0, answerStr.indexOf(fenceMarker, 0));
		html += fenced;
		html += answerStr.substring(indexOfNextMark + fenceMarker.length());
		
		return html;
	}


	
	/**
	 * Sends the PDF's file path, not its bytes, as a form field to the service on localhost, so
	 * the file must exist until the reply arrives. Returns "" on cancel, on a non-200 status or on
	 * an I/O error. It returns "(error)" for an error reply, and otherwise the first choice's
	 * message content.
	 */
	private String sendHttpRequest(String pdfFileName) {

		String result = "";

		try (CloseableHttpClient httpClient = HttpClients.createDefault()) {

			String path = String.format("http://localhost:%d/api/infer/chat/pdf", mMainRequestor.mPort);
			HttpPost httpPost = new HttpPost(path);

			String modelID = mMainRequestor.mSelectedModel;

			List<NameValuePair> params = new ArrayList<>();
			params.add(new BasicNameValuePair("pdf", pdfFileName));
			params.add(new BasicNameValuePair("model_id", modelID));
			params.add(new BasicNameValuePair("system_prompt", "You are a helpful assistant. Use Markdown formatting in your replies wherever possible."));
			params.add(new BasicNameValuePair("user_message", mMainRequestor.mPromptText));
			params.add(new BasicNameValuePair("pdf_prefix", "Here is the document content to analyze: "));
			params.add(new BasicNameValuePair("max_tokens", "" + mMainRequestor.mMaxTokens));
			// Locale.ROOT keeps a dot as the decimal separator; for example 0.7 is sent as "0.7"
			// even in locales that use a comma.
			params.add(new BasicNameValuePair("temperature", String.format(java.util.Locale.ROOT, "%.1f",mMainRequestor.mTemperature)));
			params.add(new BasicNameValuePair("time_limit", "" + mMainRequestor.mTimeLimit));

			httpPost.setEntity(new UrlEncodedFormEntity(params));

			try (CloseableHttpResponse response = httpClient.execute(httpPost)) {

				ComponentState.trace1(response.getStatusLine().toString(), 16777216);
				
				// handle cancel immediately when apply
				if (mProgressDlg == null || mProgressDlg.isCancel()) {
					mTimer.cancel();
					ComponentState.trace1("AI inquiry thread cancelled", 16777216);
					return "";
				}
				
				// Only a status line that begins exactly with "HTTP/1.0 200 OK" is treated as
				// success.
				boolean isHttpOk = 
				response.getStatusLine().toString().startsWith("HTTP/1.0 200 OK");

				String str = EntityUtils.toString(response.getEntity());
				ComponentState.trace1(str, 16777216);

				if (isHttpOk) {

					JSONObject jsonObject = (JSONObject) JSONObject.parse(str);
					JSONArray choicesArray = (JSONArray) jsonObject.get("choices");

					if (choicesArray != null && choicesArray.size() > 0) {

						JSONObject firstChoice = (JSONObject) choicesArray.get(0);
						JSONObject message = (JSONObject) firstChoice.get("message");
						result = (String)message.get("content");

						// Wrapping the error in parentheses produces the "(text, code)" shape that
						// handleErrorResponse matches, and the user also gets an error dialog
						// here.
						if (result.startsWith("{'error'")) {
							JSONObject errObj = (JSONObject)JSONObject.parse(result);

							String errString = errObj.get("error").toString();

							result = "(" + errString + ")";

							final String errorMessage = errString;
							Container parent = mMainRequestor.getRootPane().getTopLevelAncestor().getParent();
							SwingUtilities.invokeLater(() -> AlertOptionPane.showErrorMessageDialog((java.awt.Window)parent, 
									errorMessage, 
									ResUtil.getString("IDS_NO_LOGIN_DLG_TITLE")));
						}
						else {
							// A milestone is recorded only when the reply content is not an error.
							MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.AI_ASSISTANT, 
									"Ran_wx.ai",
									SegmentConstants.EventName.UI_MILESTONE.getName());
						}
					}
				} else {
					ComponentState.trace1(str, 16777216);
				}
			} catch (IOException e) {
				e.printStackTrace();
				showRequestError();
			}
		} catch (IOException e) {
			e.printStackTrace();
			showRequestError();
		}
		
		return result;
	}

	
	/**
	 * Shows nothing once the user has cancelled or the dialog has been disposed.
	 */
	private void showRequestError() {
		if (mProgressDlg == null || mProgressDlg.isCancel()) {
			return;
		}
		Container parent = mMainRequestor.getRootPane().getTopLevelAncestor().getParent();
		SwingUtilities.invokeLater(() -> AlertOptionPane.showErrorMessageDialog((java.awt.Window)parent, 
				mMainRequestor.getResString("IDS_AI_GENERIC_ERROR_MSG"), 
				mMainRequestor.getResString("IDS_EXECUTING_AI_TITLE")));
	}

	/*
	 * Periodically advances the progress bar while the inquiry is running.
	 */
	class InsightUpdateTask extends TimerTask {

		/**
		 * Goes up by 10 up to 80, then by 1. With ticks every 5 s, the bar shows 30 at 5 s, 80 at
		 * 30 s and 90 at 80 s. The tick at 85 s finds 91 and cancels the timer.
		 */
		private int		mProgress = 30;
		
		private final SpssProgressDlg mProgDlg;
		
		InsightUpdateTask(SpssProgressDlg progDlg) {
			mProgDlg = progDlg;
		}

		public void run() {

			// Cancels the shared timer, not only this task. A tick that runs after the work is
			// done or cancelled therefore changes nothing.
			if (mProgress >= 90 || mProgDlg.isWorkDone() || mProgDlg.isCancel()) {
				mTimer.cancel();
			}

			if (mProgress <= 90 && mProgDlg != null && !mProgDlg.isWorkDone() && !mProgDlg.isCancel()) {
				mProgDlg.setValue(mProgress);
				if (mProgress >= 80) {
					mProgress++;
				}
				else {
					mProgress += 10;
				}
			}

		}
	}
}
