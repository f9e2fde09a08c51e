/*
 * Answers GET requests by getting the response writer and closing it at once, so the reply has an
 * empty body. No content type or status is set, so the container defaults apply, and other HTTP
 * methods keep the HttpServlet behaviour.
 */
package com.qualara.search;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme\r\n\r\nAcme Analytics Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Acme Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Acme Corp.\r\n\r\n")
public class SearchInstrumentationServlet extends HttpServlet
{
	@Override 
	protected void doGet( HttpServletRequest httpServletRequest, HttpServletResponse response)
        throws ServletException, IOException
	{
        PrintWriter writer = response.getWriter();
        writer.close();
    }
}
