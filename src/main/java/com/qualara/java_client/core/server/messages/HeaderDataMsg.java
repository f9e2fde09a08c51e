/*
 * Builds the header that begins an outgoing packet. A pre-header chosen by mHeaderType (request,
 * async or response) receives the verb and routing handles, and for requests also a new request
 * id. It is followed by an unversioned signature and a block holding the version, the base block
 * and the option flags. writeHeader produces all of this, and finishHeader later passes the stream
 * to the same pre-header's writePacketSize. Reading is not supported.
 */
package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.DataWriteThread;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class HeaderDataMsg extends BaseDataMsg {

    // constants for options
    public static int NO_MULTI_REF = 0x0000;
    /**
     * Bit flags for mOptions; here only BINARY is used, as the default that reset restores.
     */
    public static int MULTI_REF = 0x0001;
    public static int BINARY = 0x0002;
    public static int XML = 0x0004;

    private int mOptions = BINARY;
    private RequestHeader mRequestHeader = new RequestHeader();
    private ResponseHeader mResponseHeader = new ResponseHeader();
    private AsyncHeader mAsyncHeader = new AsyncHeader();
    /**
     * Selects which of the three pre-header objects getPreHeader returns; a new message starts as
     * a request header.
     */
    private byte mHeaderType = PreHeader.HEADER_REQUEST;

    public HeaderDataMsg() {
        reset();
    }

    @Override
    public int version() {
        return 1;
    }

    @Override
    public String signature() {
        return "VSerial::VHeader";
    }

    @Override
    public short objectFormat() {
        return OBJ_CONCRETE;
    }

    /**
     * Restores only the options; the header type and route handles stay as they were.
     */
    public void reset() {
        mOptions = BINARY;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies references, so the three pre-headers are replaced to keep the clone
        // from sharing them; the clone gets fresh header objects, not copies of the originals.
        HeaderDataMsg oObjectClone = (HeaderDataMsg) super.clone();
        oObjectClone.mAsyncHeader = new AsyncHeader();
        oObjectClone.mRequestHeader = new RequestHeader();
        oObjectClone.mResponseHeader = new ResponseHeader();
        return oObjectClone;
    }

    /**
     * Values outside the range from HEADER_ASYNC to 4 are ignored and the previous type is kept.
     */
    public void setHeaderType(byte nType) {
        // never set header type to PRE_HEADER
        if (nType >= PreHeader.HEADER_ASYNC && nType <= 4)
            mHeaderType = nType;
    }

    /**
     * On the wire: pre-header, then a signature without a version as the concrete format needs,
     * then the content block. Any exception is printed and reported as false, and part of the
     * header may already have been written.
     */
    public boolean writeHeader(OutputDataStream oOutStream, short sVerb, RouteInfo oInRouteInfo) {

        try {
            writePreHeader(oOutStream, sVerb, oInRouteInfo);

            writeSignature(oOutStream, false);
            writeContent(oOutStream);
            return true;
        }
        catch (Exception e) {
        	e.printStackTrace();
		}

        return false;
    }

    @Override
    public void writeContent(OutputDataStream ioStream) throws Exception {
        // Start block of mandatory dataElements
        ioStream.startBlock();
        ioStream.process(version());

        // write DataElements from the base object
        super.writeContent(ioStream);

        // write local DataElements
        ioStream.process(mOptions);
        ioStream.endBlock();
    }

    @Override
    public void readContent(InputDataStream ioStream) throws Exception {
        assert(false);
    }

    /**
     * Does nothing when getPreHeader finds no pre-header for the current type.
     */
    public void finishHeader(OutputDataStream oOutStream) {
        PreHeader oPreHeader = getPreHeader();
        if (null == oPreHeader) {
            return;
        }

        oPreHeader.writePacketSize(oOutStream);
    }

    protected void writePreHeader(OutputDataStream oOutStream, short sVerb, RouteInfo oInRouteInfo) {
        PreHeader oPreHeader = getPreHeader();
        if (null == oPreHeader) {
            return;
        }

        setupRouteInfo(oInRouteInfo, oPreHeader);

        // Async headers get only the verb, request headers also get a new id from DataWriteThread
        // on each write, and response headers get neither.
        if (oPreHeader.headerType() == PreHeader.HEADER_ASYNC) {
            AsyncHeader oAsyncHeader = (AsyncHeader) oPreHeader;
            oAsyncHeader.setVerb(sVerb);
        } else if (oPreHeader.headerType() == PreHeader.HEADER_REQUEST) {
            RequestHeader oRequestHeader = (RequestHeader) oPreHeader;
            oRequestHeader.setVerb(sVerb);
            oRequestHeader.setRequestId(DataWriteThread.getNextRequestId());
        }

        oPreHeader.serialize(oOutStream);
    }

    /**
     * Sets the pre-header's own handles and the origin or call handles of the typed header; a null
     * route zeroes them so values from an earlier message are not carried over.
     */
    private void setupRouteInfo(RouteInfo oInRouteInfo, PreHeader oPreHeader) {
        if (null != oInRouteInfo) {
            oPreHeader.mProxyHandle = oInRouteInfo.mServerProxyHandle;
            oPreHeader.mRouteHandle = oInRouteInfo.mServerRouteHandle;

            if (oPreHeader.headerType() == PreHeader.HEADER_REQUEST) {
                mRequestHeader.mOrgProxyHandle = oInRouteInfo.mClientProxyHandle;
                mRequestHeader.mOrgRouteHandle = oInRouteInfo.mClientRouteHandle;

            } else if (oPreHeader.headerType() == PreHeader.HEADER_RESPONSE) {
                mResponseHeader.mCallProxyHandle = oInRouteInfo.mClientProxyHandle;
                mResponseHeader.mCallRouteHandle = oInRouteInfo.mClientRouteHandle;
            }
        }
        else {
            oPreHeader.mProxyHandle = 0;
            oPreHeader.mRouteHandle = 0;

            if (oPreHeader.headerType() == PreHeader.HEADER_REQUEST) {
                mRequestHeader.mOrgProxyHandle = 0;
                mRequestHeader.mOrgRouteHandle = 0;

            } else if (oPreHeader.headerType() == PreHeader.HEADER_RESPONSE) {
                mResponseHeader.mCallProxyHandle = 0;
                mResponseHeader.mCallRouteHandle = 0;
            }
        }
    }

    /**
     * With assertions off, any other mHeaderType gives null, and then writePreHeader and
     * finishHeader write nothing.
     */
    protected PreHeader getPreHeader() {
        PreHeader oPreHeader = null;
        switch (mHeaderType) {
            case PreHeader.HEADER_REQUEST:

                oPreHeader = mRequestHeader;
                break;
            case PreHeader.HEADER_ASYNC:

                oPreHeader = mAsyncHeader;
                break;
            case PreHeader.HEADER_RESPONSE:

                oPreHeader = mResponseHeader;
                break;

            default:
                assert (false);
                return null;
        }
        return oPreHeader;
    }

}
