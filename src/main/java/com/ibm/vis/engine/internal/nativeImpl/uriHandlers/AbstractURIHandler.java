/*
 * Gives URI handlers one loading path: a subclass supplies only readBytes, and the three public
 * getters call load, which turns any IOException into an EngineException with the invalid resource
 * URI code. The bytes are wrapped as text, image or binary resources; no decoding happens here.
 */
package com.ibm.vis.engine.internal.nativeImpl.uriHandlers;

import com.ibm.vis.engine.internal.resource.BinaryNativeResource;
import com.ibm.vis.engine.internal.resource.GraphicNativeResource;
import com.ibm.vis.engine.internal.resource.INativeResource;
import com.ibm.vis.engine.internal.resource.ResourceURIHandler;
import com.ibm.vis.engine.internal.resource.TextNativeResource;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/** A URI handler that reads the bytes behind a URI and wraps them as text, image or binary resource. */
public abstract class AbstractURIHandler implements ResourceURIHandler {

    /** The bytes behind the URI. */
    protected abstract byte[] readBytes(String uri) throws IOException;

    private byte[] load(String uri) {
        try {
            return readBytes(uri);
        } catch (IOException e) {
            // The URI is both in the message and passed as the exception's argument, so the caller
            // can report which resource failed.
            throw new EngineException("Unable to read the resource '" + uri + "': " + e.getMessage(),
                    ErrorCode.SPEC_INVALID_RESOURCE_URI, uri);
        }
    }

    @Override
    public INativeResource getTextResource(String uri) {
        return new TextNativeResource("text", null, load(uri));
    }

    @Override
    public GraphicNativeResource getGraphicResource(String uri) {
        // Only the bytes are read here; the image itself is decoded later, when the resource's
        // data is first asked for.
        return new GraphicNativeResource(uri, load(uri));
    }

    @Override
    public INativeResource getBinaryResource(String uri) {
        return new BinaryNativeResource("binary", null, load(uri));
    }

    protected static byte[] readAll(InputStream in) throws IOException {
        // Closes the stream whether or not reading succeeds.
        try {
            return in.readAllBytes();
        } finally {
            in.close();
        }
    }

    /** The text of the bytes in the given encoding (UTF-8 when the encoding is unknown). */
    public static String convertByteArrayToString(byte[] data, String encoding) {
        try {
            // A null encoding means UTF-8; an unsupported encoding name also ends in UTF-8 through
            // the catch below.
            return new String(data, encoding == null ? "utf-8" : encoding);
        } catch (UnsupportedEncodingException e) {
            return new String(data, java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
