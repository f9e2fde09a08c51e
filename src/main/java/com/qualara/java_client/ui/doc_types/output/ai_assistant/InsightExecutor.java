/*
 * Sends exported output to a local inference service and turns the model's Markdown reply into
 * HTML for the assistant dialog. executeInsight starts a worker thread that exports the chosen
 * output items to a temporary PDF and posts its path with the dialog's settings as a form request.
 * The worker then maps error replies to localized messages and hands the formatted result to the
 * dialog through setContent. A progress dialog is shared by the worker, a timer task that advances
 * it while the request runs, and the Swing thread that finally disposes it.
 */
package com.qualara.java_client.ui.doc_types.output.ai_assistant;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.spss.instrumentation.SegmentConstants;
import com.obvezo.ui.swing.common.AlertOptionPane;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.JsonValidator;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.ExportOutputData;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;

import java.awt.Container;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class InsightExecutor {

	private OutputAssistantDlg mMainRequestor; // the widget that spawned this executor

	/**
	 * Created anew on each executeInsight call and set to null on the Swing thread once the worker
	 * ends; the worker and the timer task read it to detect cancellation.
	 */
	private SpssProgressDlg mProgressDlg;

	/**
	 * Started only after a successful export, so it can still be null when the worker's finally
	 * block runs.
	 */
	private Timer mTimer;

	/**
	 * Refreshed from the dialog on every request and sent as either the licence code or the user
	 * key, depending on deployment.
	 */
	private String mUserKey;

	public InsightExecutor(OutputAssistantDlg dlg) {

		mMainRequestor = dlg;

	}

	/**
	 * Always returns true; the outcome reaches the dialog only through setContent. Progress is
	 * staged: 10 before export, 20 once the PDF exists, 30 to 90 from the timer while waiting, 90
	 * while formatting and 100 when done.
	 */
	public boolean executeInsight() {

		mProgressDlg = new SpssProgressDlg(mMainRequestor, mMainRequestor.getResString("IDS_EXECUTING_AI_TITLE"), true);
		mProgressDlg.setDeterminateMode();
		mProgressDlg.setMessage(mMainRequestor.getResString("IDS_EXPORTING_CONTENT"));

		// Export, request and formatting all run on this named worker, so the Swing thread stays
		// free to show the progress dialog.
		Thread thisThread = new Thread(null, () -> {

			try {

				mProgressDlg.setValue(10);
				String exportedPath = exportPDF();

				// An empty path means the export failed and an error dialog was already queued, so
				// the inquiry is skipped.
				if (!exportedPath.isEmpty() && !mProgressDlg.isCancel()) {

					mProgressDlg.setValue(20);
					mProgressDlg.setMessage(mMainRequestor.getResString("IDS_EXECUTING_INQUIRY"));

					ComponentState.trace1("Successfully exported to: " + exportedPath, 16777216);

					// start update progress dialog with estimated completion
					mTimer = new Timer();
					// First tick after five seconds, then every five seconds; InsightUpdateTask
					// holds the sequence of values.
					mTimer.scheduleAtFixedRate(new InsightUpdateTask(mProgressDlg), 5000, 5000);

					String messageContent = runInquiry(exportedPath);

					// Error replies arrive here as localized message text and are shown like a
					// normal result; only an empty string leaves the dialog content unchanged.
					if (messageContent != null && !messageContent.isEmpty() && mProgressDlg != null) {

						if (!mProgressDlg.isCancel()) {

							mProgressDlg.setValue(90);
							mProgressDlg.setMessage(mMainRequestor.getResString("IDS_FORMATTING_RESULTS"));

							// update widget to signal successful execution
							mMainRequestor.setContent(messageContent);
							mProgressDlg.setValue(100);
						}

					}

				}

			} catch (Exception e) {

				e.printStackTrace();

			} finally {

				// Cancelling here stops the progress task on every exit path of the worker,
				// including exceptions.
				if (mTimer != null) {

					mTimer.cancel();

				}
				// Disposal is posted to the Swing thread; setWorkDone comes first so a pending
				// timer tick stops updating the bar.
				SwingUtilities.invokeLater(() -> {

					if (mProgressDlg != null) {

						mProgressDlg.setWorkDone(true);
						mProgressDlg.dispose();
						mProgressDlg = null;

					}

				});

			}

		}, "AI-Worker");

		// The dialog is given the worker thread before it starts.
		mProgressDlg.setInterruptThread(thisThread);

		thisThread.start(); // let thread go

		mProgressDlg.setLocationRelativeTo(mMainRequestor);
		// The dialog is positioned and shown after the worker starts, so the export may already be
		// under way when it appears.
		mProgressDlg.setVisible(true);

		return true;
	}

	// generate a PDF file for the AI insight server to consume
	private String exportPDF() {

		// find the viewer frame holding the document
		Container cont = mMainRequestor.getRootPane().getTopLevelAncestor().getParent();

		// PDF export options
		PDFDocumentExportOptions docOption = new PDFDocumentExportOptions();

		// configure export
		ExportOutputData exportData = new ExportOutputData();
		exportData.setDocOption(docOption);
		exportData.setExportDocument(true);

		// resolve document
		IHierarchyDocument hierarchyDoc = null;

		// If the assistant dialog's window parent is not a viewer frame, hierarchyDoc stays null
		// and is passed that way to the exporter.
		if (cont instanceof BaseViewerFrame) {

			hierarchyDoc = ((BaseViewerFrame) cont).getDocument().getCoreDocument();

		}

		// set type
		docOption.setDocumentType(IExportOptions.ExportDocumentType.PDF);

		// Resolve radio selection
		IExportOptions.ObjectToExport objectToExport = null;

		// The radio buttons are checked in this order, and the first selected one decides the
		// export scope.
		if (mMainRequestor.mAllRadio.isSelected()) {

			objectToExport = IExportOptions.ObjectToExport.All;

		} else if (mMainRequestor.mAllVisibleRadio.isSelected()) {

			objectToExport = IExportOptions.ObjectToExport.AllVisible;

		} else if (mMainRequestor.mSelectedRadio.isSelected()) {

			objectToExport = IExportOptions.ObjectToExport.Selected;

		}

		exportData.setContents(objectToExport);

		// Math.round(Math.random() * 1000) yields 0 to 1000, so a name looks like
		// tempPath_statstemp417.pdf.
		String statsTempFile = PrefsMgr.getPrefsMgr().getTempPath() + "_statstemp" + Math.round(Math.random() * 1000) + ".pdf";
		exportData.setFileSpec(statsTempFile);

		// transfer work to export base class
		ExportOutputMgr expOut = new ExportOutputMgr();
		// An empty string from performDataExport means success; any other text is the error
		// message shown to the user.
		String error = expOut.performDataExport(hierarchyDoc, exportData, false, false);

		if (!error.isEmpty()) {

			// The error dialog is queued on the Swing thread because this method runs on the
			// worker.
			SwingUtilities.invokeLater(() -> {

				AlertOptionPane.showErrorMessageDialog((Window) cont, error, ResUtil.getString("IDS_PDF_WRITE_ERROR_TITLE"));

			});

			// Callers treat an empty path as export failure.
			return "";

		}

		return statsTempFile;

	}

	/**
	 * Returns formatted HTML on success, a localized error message when the reply matches a known
	 * error shape, or an empty string when there is no reply or an exception is thrown.
	 */
	private String runInquiry(String pathString) {

		try {

			String messageString = sendHttpRequest(pathString);
			if (messageString == null || messageString.isEmpty()) {

				// no response content
				return "";

			}

			// Error checks run on the raw reply before any formatting, so a matched error is
			// returned as plain text without the heading or disclaimer.
			String retVal = handleErrorResponse(messageString);
			if (retVal != null && !retVal.isEmpty()) {

				return retVal;

			}

			// these sections allow us to prefix the stats output with a description of
			// what we've sent to the service to execute
			Date date = new Date();
			Locale langTag = ComponentState.getOLangLocale();

			// Date and time follow the output language locale, not the JVM default.
			DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, langTag);
			String dateTimeFormatted = dateFormat.format(date);

			String separator = "\n\n========================\n\n";
			String preliminaryString = mMainRequestor.getResString("IDS_OUTPUT_HEADING_TEMPLATE") + separator;
			String selectionString = getSelectionString();

			// The heading template takes three values in order: the selection description, the
			// selected model and the formatted timestamp.
			String initialString = String.format(preliminaryString, selectionString, mMainRequestor.mSelectedModel, dateTimeFormatted);

			// append the AI disclaimer
			String aiGenString = separator + "######" + mMainRequestor.getResString("IDS_AI_DISCLAIMER");
			// The disclaimer is wrapped in underscores and carries the ###### token, so the
			// Markdown pass can render it as a small italic heading after the separator.
			String aiGenMessage = String.format("_%s_\n\n", aiGenString);
			String genString = initialString + messageString + aiGenMessage;

			// no error present
			return convertMarkdownToHtml(genString);

		} catch (Exception ex) {

			ex.printStackTrace();

			// nothing to do here
			return "";

		} finally {

			// clean up export file
			if (!new File(pathString).delete()) {

				// If the file cannot be deleted now, deletion is deferred to JVM exit; this block
				// runs on every return path, error ones included.
				new File(pathString).deleteOnExit();

			}

		}

	}

	/**
	 * Maps a reply to a localized message, or returns null when it looks like normal content. Each
	 * pattern matches parenthesised text ending in a status code, such as "(quota reached, 429)";
	 * they are tried in the order 500, 403, 400, 429 and the first hit wins.
	 */
	private String handleErrorResponse(String messageString) {

		// these will correspond with the error HTTP codes from the service
		String type500_pattern = "\\(.*?, 500\\)";
		String type403_pattern = "\\(.*?, 403\\)";
		String type400_pattern = "\\(.*?, 400\\)";
		String type429_pattern = "\\(.*?, 429\\)";

		Pattern pat = Pattern.compile(type500_pattern);
		Matcher matcher = pat.matcher(messageString);

		if (matcher.find()) {

			return mMainRequestor.getResString("IDS_AI_GENERIC_ERROR_MSG");

		}

		pat = Pattern.compile(type403_pattern);
		matcher = pat.matcher(messageString);

		if (matcher.find()) {

			return mMainRequestor.getResString("IDS_AI_GENERIC_ERROR_MSG_403");
		}

		pat = Pattern.compile(type400_pattern);
		matcher = pat.matcher(messageString);

		if (matcher.find()) {

			return mMainRequestor.getResString("IDS_AI_GENERIC_ERROR_MSG_400");

		}

		pat = Pattern.compile(type429_pattern);
		matcher = pat.matcher(messageString);

		if (matcher.find()) {

			return mMainRequestor.getResString("IDS_AI_GENERIC_ERROR_MSG_429");

		}

		// A reply that is itself valid JSON with a finish_reason key is taken as raw service
		// output rather than message text, and gets the generic message.
		if (JsonValidator.isValidJson(messageString)) {

			if (JsonValidator.findKeyInJson(messageString, "finish_reason")) {

				// error got through
				return mMainRequestor.getResString("IDS_AI_GENERIC_ERROR_MSG");

			}

		}

		return null;

	}

	/**
	 * Describes the export scope for the heading. More than ten selected items give a count
	 * template, while fewer are listed by name, so items A, B and C give "A, B, C". With the
	 * selected radio on and nothing selected, the result is empty.
	 */
	private String getSelectionString() {

		String selectionString = "";

		if (mMainRequestor.mSelectedRadio.isSelected()) {

			ViewerItem[] viewerItems = ((BaseViewerFrame) mMainRequestor.getParent()).getDocument().getSelectedItems(false);

			if (viewerItems.length > 0) {

				// show multi-selection string
				int count = ((BaseViewerFrame) mMainRequestor.getParent()).getDocument().getSelectedItemCount(false);

				if (count > 10) {

					String mutliString = mMainRequestor.getResString("IDS_MULTI_SELN_TEMPLATE");

					selectionString = String.format(mutliString, count);

				} else {

					for (int i = 0; i < viewerItems.length; i++) {

						selectionString += viewerItems[i].getName();

						if (i < (viewerItems.length - 1)) {

							selectionString += ", ";

						}

					}

				}

			}

		} else if (mMainRequestor.mAllVisibleRadio.isSelected()) {

			selectionString = mMainRequestor.getResString("IDS_ASSIST_ALL_VISIBLE_RADIO");

		} else {

			// Any state other than the two checked radios falls back to the all-items label.
			selectionString = mMainRequestor.getResString("IDS_ASSIST_ALL_RADIO");

		}

		return selectionString;

	}

	/**
	 * Applies a small Markdown subset by plain string search in a fixed order: headings, bold,
	 * italic, code fences, then newlines to <br>. The result is wrapped in a font tag coloured for
	 * the current theme and placed after the assistant icon in an HTML page.
	 */
	private String convertMarkdownToHtml(String content) {

		URL path = ResUtil.getImageResourceFullPath("com/qualara/java_client/ui/resources/images/NavTreeAIInsightOpen32.png");
		String template = "<html>\n" + "  <head>\n" + "    <style type=\"text/css\">\n" + "      <!--\n"
				+ "        p { color: 000000; font-family: Monospaced; font-size: 12pt; font-style: normal; font-weight: normal; text-decoration: none }\n"
				+ "      -->\n" + "    </style>\n" + "    \n" + "  </head>\n" + "  <body>\n"
				+ "    <img alt=\"AI Image\" src=\"%s\"></img> &nbsp;&nbsp;    %s\n" + "  </body>\n" + "</html>";

		// Longer heading tokens are processed first, so ###### is not consumed as shorter tokens.
		// More hashes map to a smaller font size number.
		String tempString = content;

		// do processing for any applicable markdown tokens
		tempString = processHeading(tempString, "######", 2);
		tempString = processHeading(tempString, "####", 4);
		tempString = processHeading(tempString, "###", 5);
		tempString = processHeading(tempString, "##", 6);

		int i = 0;
		int start = tempString.indexOf("**");

		// Each loop is capped at 100 replacements, so a token that keeps reappearing cannot loop
		// forever.
		while (start > -1 && i < 100) {

			tempString = replaceBold(tempString);
			start = tempString.indexOf("**");
			i++;

		}

		i = 0;
		// Runs after bold, on the already converted text.
		start = tempString.indexOf("_");

		while (start > -1 && i < 100) {

			tempString = replaceItalic(tempString);
			start = tempString.indexOf("_");
			i++;

		}

		i = 0;
		start = tempString.indexOf("```");

		while (start > -1 && i < 100) {

			tempString = replaceFenced(tempString);
			start = tempString.indexOf("```");
			i++;

		}

		// we need to do line break processing now
		tempString = tempString.replace("\n", "<br>");

		String fontFormat;
		// Light text in dark mode and black otherwise; headings and fenced blocks make the same
		// choice.
		String colourStr = LookAndFeelManager.isDarkMode() ? "#FFFFFF" : "#000000";
		fontFormat = String.format("<font size=\"3\" face=\"SansSerif\" color=\"%s\">", colourStr);
		fontFormat += tempString + "</font>";

		// The template's first %s receives the icon URL and the second the formatted body.
		return String.format(template, path, fontFormat);

	}

	/**
	 * Repeats replaceHeading until the token no longer appears or 100 passes have run.
	 */
	private String processHeading(String content, String token, int size) {

		int i = 0;
		int start = content.indexOf(token);

		while (start > -1 && i < 100) {

			// do heading
			content = replaceHeading(content, token, size);

			start = content.indexOf(token);
			i++;

		}

		return content;

	}

	/**
	 * Replaces the token and the rest of its line with a font tag of the given size, keeping the
	 * newline, so "##Title\nbody" with size 6 becomes a size-6 font tag around Title followed by
	 * "\nbody". When no newline follows, only the token is removed, via replaceFirst, which reads
	 * the token as a regular expression.
	 */
	private String replaceHeading(String content, String token, int size) {

		int start = content.indexOf(token);
		int end = -1;

		if (start == -1) {

			return content;

		}

		String fontFormat;
		start += token.length();
		end = content.indexOf("\n", start);

		if (end == -1) {

			return content.replaceFirst(token, ""); // this is the last word; just remove the token

		}

		String colourStr = LookAndFeelManager.isDarkMode() ? "#FFFFFF" : "#000000";

		fontFormat = String.format("<font size=\"%d\" face=\"SansSerif\" color=\"%s\">", size, colourStr);
		fontFormat += content.substring(start, end) + "</font>";

		// start was moved past the token, so start - token.length() cuts just before it.
		content = content.substring(0, start - token.length()) + fontFormat + content.substring(end);

		return content;

	}

	/**
	 * Converts the first pair of ** into <b> tags, so "a **b** c" becomes "a <b>b</b> c". With
	 * only one ** left, every ** in the text is removed.
	 */
	private String replaceBold(String content) {

		// find index of **
		String token = "**";
		int start = content.indexOf(token);

		if (start == -1) {

			return content;

		}

		// start is advanced past the opening token inside the call, so from here on it points at
		// the first bold character.
		int end = content.indexOf(token, start += token.length());

		if (end == -1) {

			// last word in string. just remove token
			return content.replace(token, "");

		}

		String inner = content.substring(start, end);
		content = content.substring(0, start - token.length()) + "<b>" + inner + "</b>" + content.substring(end + token.length());

		return content;

	}

	/**
	 * Same pairing as replaceBold, using a single underscore and <i> tags, so "_x_" becomes
	 * "<i>x</i>".
	 */
	private String replaceItalic(String content) {

		// find index of _
		String token = "_";
		int start = content.indexOf(token);

		if (start == -1) {

			return content;

		}

		int end = content.indexOf(token, start += token.length());

		if (end == -1) {

			// last word in string. just remove token
			return content.replace(token, "");

		}

		String inner = content.substring(start, end);
		content = content.substring(0, start - token.length()) + "<i>" + inner + "</i>" + content.substring(end + token.length());

		return content;

	}

	/**
	 * Same pairing with ``` markers. The enclosed text, including anything right after the opening
	 * fence, is wrapped in a size 3 monospaced font tag.
	 */
	private String replaceFenced(String content) {

		// find index of ```
		String token = "```";
		int start = content.indexOf(token);

		if (start == -1) {

			return content;

		}

		int end = content.indexOf(token, start += token.length());

		if (end == -1) {

			// last word in string. just remove token
			return content.replace(token, "");

		}

		String colourStr = LookAndFeelManager.isDarkMode() ? "#FFFFFF" : "#000000";
		String fontFormat = String.format("<font size=\"%d\" face=\"Monospaced\" color=\"%s\">", 3, colourStr);

		String inner = content.substring(start, end);
		content = content.substring(0, start - token.length()) + fontFormat + inner + "</font>" + content.substring(end + token.length());

		return content;

	}

	/**
	 * Posts the form to the service on the dialog's port. Returns the first choice's message
	 * content, a "(...)" string built from an error reply, or an empty string on cancel, on a
	 * non-success status or on an I/O failure.
	 */
	private String sendHttpRequest(String pathString) {

		// define params
		String system_prompt = "You are a helpful assistant. Use Markdown formatting in your replies wherever possible.";
		String pdf_prefix = "Here is the document content to analyze: ";
		String max_tokens = "" + mMainRequestor.mMaxTokens;
		// Locale.ROOT keeps a dot as the decimal separator, so 0.75 is sent as "0.8", rounded to
		// one decimal, in any user locale.
		String temperature = String.format(Locale.ROOT, "%.1f", mMainRequestor.mTemperature);

		String time_limit = "" + mMainRequestor.mTimeLimit;

		String retVal = "";

		boolean usingOnPrem = mMainRequestor.isApplicationOnPrem();
		mUserKey = mMainRequestor.getValidUserKey();

		boolean usingFreebies = mMainRequestor.isUsingFreebies();

		// try-with-resources closes the client, and below it the response, even when a step
		// throws.
		try (CloseableHttpClient httpclient = HttpClients.createDefault()) {

			// point to the service port
			HttpPost httppost = new HttpPost(String.format("http://localhost:%d/api/infer/chat/pdf", mMainRequestor.mPort));

			String model_id = mMainRequestor.mSelectedModel;

			// add parameters
			List<NameValuePair> params = new ArrayList<>();
			params.add(new BasicNameValuePair("pdf", pathString));
			params.add(new BasicNameValuePair("model_id", model_id));
			params.add(new BasicNameValuePair("free_insights", usingFreebies + ""));
			// digital_user is the inverse of on-premises use; the key goes out as lic_code
			// on-premises and as user_key otherwise.
			params.add(new BasicNameValuePair("digital_user", !usingOnPrem + ""));

			if (usingOnPrem) {

				params.add(new BasicNameValuePair("lic_code", mUserKey));

			} else {

				params.add(new BasicNameValuePair("user_key", mUserKey));

			}

			params.add(new BasicNameValuePair("system_prompt", system_prompt));
			params.add(new BasicNameValuePair("user_message", mMainRequestor.mPromptText));
			params.add(new BasicNameValuePair("pdf_prefix", pdf_prefix));
			params.add(new BasicNameValuePair("max_tokens", max_tokens));
			params.add(new BasicNameValuePair("temperature", temperature));
			params.add(new BasicNameValuePair("time_limit", time_limit));

			// pack them
			httppost.setEntity(new UrlEncodedFormEntity(params, StandardCharsets.UTF_8));

			// send HTTP request
			try (CloseableHttpResponse response = httpclient.execute(httppost)) {

				ComponentState.trace1(response.getStatusLine().toString(), 16777216);

				// The dialog is checked only after the response returns; on cancel the body is not
				// read and retVal stays empty.
				if (mProgressDlg == null || mProgressDlg.isCancel()) {

					// thread got cancelled
					mTimer.cancel();
					ComponentState.trace1("AI inquiry thread cancelled", 16777216);

				}

				else {

					// Success is decided by the status line text beginning with this exact string.
					boolean success = response.getStatusLine().toString().startsWith("HTTP/1.0 200 OK");
					String body = EntityUtils.toString(response.getEntity()); // some response - JSON on success
					ComponentState.trace1(body, 16777216);

					if (success) {

						// unpack it
						JSONObject jsonObject = JSONObject.parse(body);
						JSONArray choices = (JSONArray) jsonObject.get("choices");

						long freeRemaining = 0;
						long freeTotal = 0;

						// A missing or non-integer count makes the unboxing cast throw, and the
						// dialog's last known value is kept instead.
						try {

							freeRemaining = (long) jsonObject.get("free_remaining");

							ComponentState.trace1("freeRemaining = " + freeRemaining, 16777216);

							freeTotal = (long) jsonObject.get("free_total");

						} catch (Exception ex) {

							// if there's a problem getting value, use last update
							freeRemaining = mMainRequestor.getRemainingFreeInsights();

						}

						mMainRequestor.setRemainingFreeInsights(freeRemaining);

						if (choices != null) {

							if (choices.size() > 0) {

								JSONObject response_Obj = (JSONObject) choices.get(0);
								JSONObject msgObj = (JSONObject) response_Obj.get("message");

								// this is the response we will hand back to the caller
								retVal = (String) msgObj.get("content");

								// Content beginning with {'error' is parsed as JSON and rewritten
								// to "(text)", which handleErrorResponse then matches against its
								// status patterns; an error dialog is also queued.
								if (retVal.startsWith("{'error'")) {

									JSONObject errback = JSONObject.parse(retVal);
									String errbackStr = errback.get("error").toString();
									retVal = "(" + errbackStr + ")";

									SwingUtilities.invokeLater(() -> {

										AlertOptionPane.showErrorMessageDialog(mMainRequestor, errbackStr,
												ResUtil.getString("IDS_NO_LOGIN_DLG_TITLE"));

									});

								} else {

									// A milestone is recorded only for a non-error reply.
									MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.AI_ASSISTANT, "Ran_wx.ai", SegmentConstants.EventName.UI_MILESTONE.getName());

								}

							}

						}

					} else {

						// unsuccessful status; log the response body
						ComponentState.trace1(body, 16777216);

					}

				}

			} catch (IOException ex) {

				// Both I/O failure paths show the generic error unless the run was cancelled.
				ex.printStackTrace();
				showRequestError();

			}

		} catch (IOException e1) {

			e1.printStackTrace();
			showRequestError();

		}

		return retVal;

	}

	/**
	 * Skipped after cancellation or disposal, so a user who cancelled sees no error dialog.
	 */
	private void showRequestError() {

		if (mProgressDlg == null || mProgressDlg.isCancel()) {
			return;
		}

		SwingUtilities.invokeLater(() -> {

			AlertOptionPane.showErrorMessageDialog(mMainRequestor, mMainRequestor.getResString("IDS_AI_GENERIC_ERROR_MSG"),
					mMainRequestor.getResString("IDS_EXECUTING_AI_TITLE"));

		});

	}

	/**
	 * Returns the licence string read from the install directory when lic is true, otherwise the
	 * identifier from the registry.
	 */
	private String getUserKeyOrLicCode(boolean lic) {

		String key = "";

		if (lic) {

			key = getLicString();

		} else {

			key = SPSSLic.getLicenseManager().getIUIFromRegistry();

		}

		return key;

	}

	/**
	 * Reads the authorization file from the install home, or on macOS from the mac_activation.home
	 * system property. Trimmed lines are kept unless they start with #, are at most one character
	 * long, start with a quoted space, or repeat an earlier line. The last kept line is cut at its
	 * first # and the part before it is returned; a read failure returns an empty string.
	 */
	private static String getLicString() {

		String authStr = "";
		String rapidInstallDir;

		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {

			// deal with mac
			rapidInstallDir = System.getProperty("mac_activation.home");

		} else {

			rapidInstallDir = VersionInfo.getStatisticsHome();

		}

		// read the rapid install auth file
		Vector<String> authKeyVector = new Vector<>();
		try {

			// the authorization file is named "lservrc"
			String authFile = rapidInstallDir + File.separator + "lservrc";

			FileInputStream fis = new FileInputStream(authFile);
			DataInputStream in = new DataInputStream(fis);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));

			String strLine;

			// read each line in the file
			while ((strLine = br.readLine()) != null) {

				// ignore comments, short lines, or duplicates
				strLine = strLine.trim();

				if (!strLine.startsWith("#") && strLine.length() > 1 && !strLine.startsWith("\" \"") && !authKeyVector.contains(strLine)) {

					authKeyVector.add(strLine);

				}

			}

		} catch (IOException ex) {

			System.err.println(ex);
			return authStr;

		}

		// use the last entry; the licence data is the part before the '#'
		if (authKeyVector.size() > 0) {

			String hashStr = authKeyVector.get(authKeyVector.size() - 1);
			authStr = hashStr.substring(0, hashStr.indexOf("#"));

		}

		return authStr;

	}

	/**
	 * Advances the shared progress dialog on each timer tick while the request is outstanding.
	 */
	class InsightUpdateTask extends TimerTask {

		private final SpssProgressDlg mProgDlg;

		/**
		 * Starts at 30, just above the 20 set when the request begins.
		 */
		private int mProgress = 30;

		InsightUpdateTask(SpssProgressDlg dlg) {

			mProgDlg = dlg;

		}

		/**
		 * Steps by 10 up to 80, then by 1, so ticks show 30, 40, 50, 60, 70, 80, 81 and on to 90.
		 * The timer is cancelled once the value reaches 90 or the work is done or cancelled. That
		 * tick still writes 90, because cancel does not stop the running tick.
		 */
		@Override
		public void run() {

			// stop updating once we reach 90% or the work is finished or cancelled
			if (mProgress >= 90 || mProgDlg.isWorkDone() || mProgDlg.isCancel()) {

				// cancel
				mTimer.cancel();

			}

			// update progress bar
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
