/*
 * Serves resource data embedded in the current specification. Text comes out as the UTF-8 bytes of
 * the stored string. Images and binary data are first base64-decoded. If decoding fails, they fall
 * back to the base class, which wraps the raw text bytes. setCurrentSpec must be called before any
 * read; without it every lookup fails.
 */
package com.ibm.vis.engine.internal.resource.uriHandlers;

import com.ibm.vis.engine.internal.nativeImpl.uriHandlers.AbstractURIHandler;
import com.ibm.vis.spec.internal.ResourceSpec;
import com.ibm.vis.spec.internal.VisJSONSpec;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Reads resources embedded in the specification: the URI "embedded:ID" names the entry of the
 * specification's "resource" list whose "embeddedData" holds the data, as text or, for images and
 * binary data, base64 (a "data:...;base64," prefix is allowed).
 */
public class EmbeddedDataURIHandler extends AbstractURIHandler {

    private VisJSONSpec currentSpec;

    public void setCurrentSpec(VisJSONSpec currentSpec) {
        this.currentSpec = currentSpec;
    }

    private String embeddedData(String uri) throws IOException {
        // The ID is everything after the first colon: "embedded:logo" gives "logo". Without a
        // colon, indexOf gives -1, so the whole URI is the ID.
        String id = uri.substring(uri.indexOf(':') + 1);
        if (currentSpec != null && currentSpec.resource != null) {
            for (ResourceSpec r : currentSpec.resource) {
                // The first entry with this ID and non-null data wins; a matching entry without
                // data is skipped.
                if (r != null && id.equals(r.id) && r.embeddedData != null)
                    return r.embeddedData;
            }
        }
        // No spec, no resource list or no match all end here; through load this becomes an
        // EngineException.
        throw new IOException("No embedded data for resource '" + id + "'");
    }

    /** The embedded text as UTF-8 bytes. */
    @Override
    protected byte[] readBytes(String uri) throws IOException {
        return embeddedData(uri).getBytes(StandardCharsets.UTF_8);
    }

    private byte[] decoded(String uri) throws IOException {
        String data = embeddedData(uri);
        // For a "data:" string the payload starts after the first comma. Otherwise comma is -1, so
        // substring(0) keeps the whole string.
        int comma = data.startsWith("data:") ? data.indexOf(',') : -1;
        try {
            // The MIME decoder accepts base64 broken over several lines.
            return Base64.getMimeDecoder().decode(data.substring(comma + 1));
        } catch (IllegalArgumentException e) {
            throw new IOException("Embedded data of '" + uri + "' is not base64", e);
        }
    }

    @Override
    public com.ibm.vis.engine.internal.resource.GraphicNativeResource getGraphicResource(String uri) {
        try {
            return new com.ibm.vis.engine.internal.resource.GraphicNativeResource(uri, decoded(uri));
        } catch (IOException e) {
            // A missing entry or bad base64 lands here. The base class reads the same entry again
            // and either throws the EngineException or keeps the undecoded text bytes.
            return super.getGraphicResource(uri);
        }
    }

    @Override
    public com.ibm.vis.engine.internal.resource.INativeResource getBinaryResource(String uri) {
        try {
            return new com.ibm.vis.engine.internal.resource.BinaryNativeResource("binary", null, decoded(uri));
        } catch (IOException e) {
            // Same fallback as for images: undecodable data is kept as its UTF-8 text bytes.
            return super.getBinaryResource(uri);
        }
    }
}
