package com.ibm.spss.common.licensing.ui.dialogs;

import java.nio.charset.StandardCharsets;

import org.cef.callback.CefCallback;
import org.cef.handler.CefResourceHandlerAdapter;
import org.cef.misc.IntRef;
import org.cef.misc.StringRef;
import org.cef.network.CefRequest;
import org.cef.network.CefResponse;

/**
 * Answers the sign-in browser's requests for the local test address (".../foo.bar/") that
 * RequestHandler routes here, with a small HTML page naming the requested URL, so that nothing
 * is fetched from the network for it.
 */
public class ResourceHandler extends CefResourceHandlerAdapter
{
    private byte[] data;
    private int offset;

    @Override
    public boolean processRequest(CefRequest request, CefCallback callback)
    {
        // & is escaped before <, so the & of the added &lt; is not escaped a second time.
        String url = request.getURL().replace("&", "&amp;").replace("<", "&lt;");
        // The page is built here because getResponseHeaders and readResponse read data and offset
        // after this call.
        data = ("<html><head><title>Resource</title></head><body><p>" + url + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        offset = 0;
        callback.Continue();
        return true;
    }

    @Override
    public void getResponseHeaders(CefResponse response, IntRef responseLength, StringRef redirectUrl)
    {
        response.setMimeType("text/html");
        response.setStatus(200);
        // The length in bytes, not characters, because the page is encoded as UTF-8.
        responseLength.set(data.length);
    }

    @Override
    public boolean readResponse(byte[] dataOut, int bytesToRead, IntRef bytesRead, CefCallback callback)
    {
        int n = Math.min(bytesToRead, data.length - offset);
        // Returning false with zero bytes read tells CEF that the response is complete.
        if (n <= 0) {
            bytesRead.set(0);
            return false;
        }
        System.arraycopy(data, offset, dataOut, 0, n);
        offset += n;
        bytesRead.set(n);
        return true;
    }
}
