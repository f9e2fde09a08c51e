/*
 * Runs a client's syntax on a remote statistics server for an existing HTTP session and replies
 * with a localized XML message. doGet hands off to doPost, which checks the session and connection
 * id and has isLastOutputTypeReady store the output type in the session as "lastOutputType". It
 * then builds the output parameters, taking the language from the request, the session or the
 * request locale through convertOlang. The syntax runs through StatisticsApiProxy into a byte
 * buffer, which is kept in the session as "syntaxOutputStream" on success. Every failure branch
 * replies with status 400.
 */
package com.qualara.restfulapi;

import com.qualara.restfulapi.util.ResponseMessages;
import com.qualara.restfulapi.util.Utils;
import com.qualara.statistics.api.StatisticsApiException;
import com.qualara.statistics.api.StatisticsApiProxy;
import com.qualara.statistics.api.connection.RemoteConnection;
import com.qualara.statistics.api.output.OutputExecutionParameters;
import com.qualara.statistics.api.syntax.SyntaxWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Servlet implementation class submitsyntax
 */
public class submitsyntax extends HttpServlet {
	private static final long serialVersionUID = 1L;
	/**
	 * Not used by doPost, which keeps its own helper for each request.
	 */
	private ResponseMessages mResponseUtil ;

	/**
	 * {@inheritDoc}
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// GET is handled exactly like POST, so the parameters may come from the query string or a
		// form body.
		doPost(request, response);
	}

	/**
	 * {@inheritDoc}
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// Built per request from the request locale so that each reply's messages follow that
		// client's language; this local hides the field of the same name.
		ResponseMessages mResponseUtil = new ResponseMessages(request.getLocale());
		// Passing false never creates a session, so a client without an existing session ends in
		// the InvalidSessionMessage branch at the bottom.
		HttpSession session = request.getSession(false);
		// Set before any branch so that every reply, success or error, goes out as UTF-8 XML.
		response.setContentType("text/xml");
		response.setCharacterEncoding("UTF-8");

		if (null != session) {
			String sessionConnectionId = (String)session.getAttribute("connectionID");
			String requestConnectionId = request.getParameter("connectionid");
			// An explicit connectionid must equal the one stored in the session; without one, the
			// stored id must equal the session id itself.
			if(( null != requestConnectionId && requestConnectionId.equals(sessionConnectionId) ) ||
				(null == requestConnectionId && session.getId().equals(sessionConnectionId))) {
				// False only when an otype parameter is present but invalid; when true,
				// "lastOutputType" has already been written to the session.
				boolean status = isLastOutputTypeReady(request, response, session);
				if( true == status){
					String syntax = request.getParameter("syntax");
					if( null == syntax ) {
						// Removes the type that isLastOutputTypeReady just stored, since no syntax
						// will run with it.
						session.removeAttribute("lastOutputType");
						StringWriter strWriter = mResponseUtil.badParameterMessage("syntax", "IDS_NO_SYNTAX_MESSAGE");
						response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
						mResponseUtil.sendResponseMessage(response, strWriter);
					}
					else {
						String olang = request.getParameter("olang");
						// Taken before the parameters are built, so the reported submit time
						// covers preparation as well as the remote call.
						long startTime = System.currentTimeMillis();
						SyntaxWrapper handle = new SyntaxWrapper(syntax, "UTF-8");
						ByteArrayOutputStream byStr = new ByteArrayOutputStream(8192);
						// Read back from the session, where isLastOutputTypeReady stored it
						// earlier in this request.
						Utils.SPSSOutputType type = (Utils.SPSSOutputType) session.getAttribute("lastOutputType");
						OutputExecutionParameters outParams;

						// Language precedence is the olang parameter, then the session's
						// "outputLanguage", then the request locale.
						if( null == olang ){
							String sessOlang = (String) session.getAttribute("outputLanguage");
							if( null == sessOlang ){
								// Tries the language and country code such as "pt_BR" first, then
								// the language code alone such as "ko".
								String courseClientLang = convertOlang((request.getLocale()).getLanguage() + "_" + (request.getLocale()).getCountry());
								// convertOlang returns "English" for any unmatched code, which
								// triggers the retry; for example ko_KR misses, then "ko" gives
								// KOREAN, while pt_BR already matches on the first try.
								if( "English".equals(courseClientLang) )
									courseClientLang = convertOlang((request.getLocale()).getLanguage());
								outParams = new OutputExecutionParameters( true, (request.getLocale()).toString(),
																			courseClientLang, "",type.toString());
							}
							else {
								outParams = new OutputExecutionParameters( true, (request.getLocale()).toString(),
																			sessOlang, "", type.toString());
							}
						}
						else {
							// An unrecognized olang is rejected before anything is sent to the
							// server.
							if(false == Utils.isValidOlang(olang)){
								StringWriter strWriter = mResponseUtil.badParameterMessage("olang", "IDS_INVALID_OLANG_MESSAGE");
								response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
								mResponseUtil.sendResponseMessage(response, strWriter);
								return;
							}
							outParams = new OutputExecutionParameters( true, (request.getLocale()).toString(), olang,
							                                            "", type.toString());
						}

						outParams.setOutputStream(byStr);
						// Default of 10 seconds, used when the request has no timeout parameter.
						long timeout = 10000;
						String timeString =  request.getParameter("timeout");
						if (timeString != null)
						{
							try {
								// The parameter is in seconds, so "30" becomes 30000; a
								// non-numeric value such as "abc" throws and is answered with
								// IDS_INVALID_TIME_OUT.
								timeout =Long.parseLong(timeString) * 1000; //converted to milliseconds
							}
							catch(Exception excep) {
								StringWriter strWriter = mResponseUtil.badParameterMessage("timeout", "IDS_INVALID_TIME_OUT");
								response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
								mResponseUtil.sendResponseMessage(response, strWriter);
								return;
							}
						}
						// Uses the session's stored id, which the check above has already matched
						// against the request.
						RemoteConnection remoteObj = new RemoteConnection(sessionConnectionId);
						try {
							if( true == StatisticsApiProxy.getStatisticsApiProxy().sendStatisticsSyntax(remoteObj, handle, outParams, timeout) ){
								long submitTime = System.currentTimeMillis() - startTime;
								StringWriter strWriter = mResponseUtil.syntaxSubmitSuccessMessage(String.valueOf(submitTime));
								// The buffer replaces any earlier output kept in the session, and
								// "lastOutputType" stays set beside it.
								session.setAttribute("syntaxOutputStream", byStr);
								mResponseUtil.sendResponseMessage(response, strWriter);
							}
							else {
								// A false result leaves no usable output, so the stored type is
								// cleared and the buffer is dropped.
								session.removeAttribute("lastOutputType");
								byStr.close();
								byStr = null;
								StringWriter strWriter = mResponseUtil.errorMessage("ErrorMessage","IDS_SYNTAX_SUBMIT_FAILED");
								response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
								mResponseUtil.sendResponseMessage(response, strWriter);
							}
						} catch (StatisticsApiException excep) {
								// A server exception is treated like a failed submit, and its own
								// message is sent back to the client.
								session.removeAttribute("lastOutputType");
								StringWriter strWriter = mResponseUtil.exceptionMessage(excep);
								response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
								mResponseUtil.sendResponseMessage(response, strWriter);
						}
					}
				}
				else {
					StringWriter strWriter = mResponseUtil.badParameterMessage("otype", "IDS_INVALID_OUTPUT_TYPE");
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					mResponseUtil.sendResponseMessage(response, strWriter);
				}
			}
			else {
				// Ids that don't match are split into a missing id and a wrong one; a missing id
				// lands here only when the stored id differs from the session id.
				if( null == requestConnectionId ) {
					StringWriter strWriter = mResponseUtil.badParameterMessage("connectionid", "IDS_NO_CONNECTION_ID");
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					mResponseUtil.sendResponseMessage(response, strWriter);
				}
				else {
					StringWriter strWriter = mResponseUtil.badParameterMessage("connectionid", "IDS_INVALID_CONNECTION_ID");
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					mResponseUtil.sendResponseMessage(response, strWriter);
				}
			}
		}
		else {
			StringWriter strWriter = mResponseUtil.errorMessage("InvalidSessionMessage","IDS_INVALID_HTTP_SESSION");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			mResponseUtil.sendResponseMessage(response, strWriter);
		}
	}


	/**
	 * Stores the requested output type, or else the session's or the default one, in the session as
	 * "lastOutputType". Returns false if the requested output type is invalid.
	 */
	private boolean isLastOutputTypeReady(HttpServletRequest request, HttpServletResponse response, HttpSession session) throws IOException {
		boolean status = false;
		String otype = request.getParameter("otype");
		// Precedence is the otype parameter, then the session's "outputType", then the servlet
		// init parameter "defaultType"; the last two are not validated here.
		if(null == otype){
			String sessOtype = (String)session.getAttribute("outputType");
			if( null == sessOtype ){
				sessOtype = getInitParameter ("defaultType");
			}
			session.setAttribute("lastOutputType", Utils.SPSSOutputType.getType(sessOtype));
			status = true;
		}
		else if(true == Utils.isValidOutputType(otype)){
			session.setAttribute("lastOutputType", Utils.SPSSOutputType.getType(otype));
			status = true;
		}
		return status;
	}

	/**
	 * Method to get the olang value as per the locale.
	 *
	 */
	private String convertOlang(String courseClientLang){
		// Returned for any code not listed, and doPost relies on this value to retry with the bare
		// language code; the other results are enum constant names such as "KOREAN".
		String olang = "English";
		// Matching ignores case, so "PT_br" maps to BPORTUGU just as "pt_BR" does.
		if(true == courseClientLang.equalsIgnoreCase("es"))
			olang = Utils.SPSSOLang.SPANISH.name();
		else if(true == courseClientLang.equalsIgnoreCase("de"))
			olang = Utils.SPSSOLang.GERMAN.name();
		else if(true == courseClientLang.equalsIgnoreCase("fr"))
			olang = Utils.SPSSOLang.FRENCH.name();
		else if(true == courseClientLang.equalsIgnoreCase("it"))
			olang = Utils.SPSSOLang.ITALIAN.name();
		else if(true == courseClientLang.equalsIgnoreCase("ko"))
			olang = Utils.SPSSOLang.KOREAN.name();
		else if(true == courseClientLang.equalsIgnoreCase("pl"))
			olang = Utils.SPSSOLang.POLISH.name();
		else if(true == courseClientLang.equalsIgnoreCase("pt_BR"))
			olang = Utils.SPSSOLang.BPORTUGU.name();
		else if(true == courseClientLang.equalsIgnoreCase("ru"))
			olang = Utils.SPSSOLang.RUSSIAN.name();
		else if(true == courseClientLang.equalsIgnoreCase("zh_CN"))
			olang =Utils.SPSSOLang.SCHINESE.name();
		else if(true == courseClientLang.equalsIgnoreCase("zh_TW"))
			olang = Utils.SPSSOLang.TCHINESE.name();
		return olang;
	}
}
