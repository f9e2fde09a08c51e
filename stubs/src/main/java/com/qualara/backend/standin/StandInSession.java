// Stand-in for the statistics backend (see StatsBackendStandIn): one client connection. It answers
// the client's synchronous requests and one-way messages from what they carry; requests it cannot
// serve get the protocol's error reply (a non-zero net result with a SpssMessages::ReportedErrorMsg).
package com.qualara.backend.standin;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.qualara.java_client.core.comp_util.PassEncrypt;

class StandInSession implements Runnable {

    /** Net results the client's ErrorDispatcher knows: not implemented, logon error. */
    static final short NOT_IMPLEMENTED = -4;
    static final short LOGON_ERROR = -23;
    /** -Dstandin.trace=true lists every message received on standard error. */
    private static final boolean TRACE = Boolean.getBoolean("standin.trace");

    private final StatsBackendStandIn mServer;
    private final Socket mSocket;
    private OutputStream mOut;
    private boolean mLoggedOn;
    /** The client's proxy handle for each package it opened, by package name. */
    private final Map<String, Integer> mPackages = new HashMap<String, Integer>();
    private StandInBackend mBackend;

    StandInSession(StatsBackendStandIn server, Socket socket) {
        mServer = server;
        mSocket = socket;
    }

    StatsBackendStandIn getServer() {
        return mServer;
    }

    public void run() {
        try {
            mSocket.setTcpNoDelay(true);
            mOut = mSocket.getOutputStream();
            DataInputStream in = new DataInputStream(mSocket.getInputStream());
            while (true) {
                int size = in.readInt();
                byte[] packet = new byte[size];
                ByteBuffer.wrap(packet).putInt(size);
                in.readFully(packet, 4, size - 4);
                Wire.Packet pk = Wire.parse(ByteBuffer.wrap(packet));
                try {
                    handle(pk);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    if (pk.type == Wire.REQUEST)
                        refuse(pk, NOT_IMPLEMENTED, "The stand-in could not read " + name(pk) + ": " + e);
                }
            }
        } catch (EOFException e) {
            // the client logged off
        } catch (IOException e) {
            if (!mSocket.isClosed())
                System.err.println("stand-in: connection ended: " + e.getMessage());
        } finally {
            close();
            mServer.ended(this);
        }
    }

    void close() {
        try {
            mSocket.close();
        } catch (IOException e) {
            // already closed
        }
    }

    private static String name(Wire.Packet pk) {
        return pk.call != null ? pk.call.sig : pk.msg.sig;
    }

    private void handle(Wire.Packet pk) throws IOException {
        if (TRACE)
            System.err.println("stand-in <- " + pk.type + " " + name(pk) + (pk.returnSig != null ? " -> " + pk.returnSig : ""));
        if (pk.type == Wire.REQUEST && pk.call != null) {
            String sig = pk.call.sig;
            Wire.In in = pk.call.in;
            if ("VSerial::VSerializable".equals(sig)) {
                reply(pk, (short) 0, new Wire.Out().begin("VSerial::VSerializable", 1).end());
            } else if ("VFramework::VLogonCall".equals(sig)) {
                logon(pk, in);
            } else if (!mLoggedOn) {
                refuse(pk, LOGON_ERROR, "Not logged on");
            } else if ("VFramework::VPackageRequest".equals(sig)) {
                packageRequest(pk, in);
            } else if ("VFramework::RemoteClientInfoMsg".equals(sig)) {
                // the parent process hands the client over to its child: here, this same server
                reply(pk, (short) 0, new Wire.Out().begin("VFramework::VSlaveRef", 1)
                        .machineInfo(0, "inet:127.0.0.1:" + mServer.getPort()).i16(0).i32(0).end());
            } else if (backend() != null && backend().request(pk)) {
                // answered by the backend
            } else {
                refuse(pk, NOT_IMPLEMENTED, "The stand-in does not serve " + sig);
            }
        } else if (pk.type == Wire.REQUEST) {
            refuse(pk, NOT_IMPLEMENTED, "The stand-in does not serve " + pk.msg.sig);
        } else if (pk.type == Wire.ASYNC && mLoggedOn && backend() != null) {
            backend().message(pk);
        }
    }

    private StandInBackend backend() {
        if (mBackend == null && mLoggedOn)
            mBackend = new StandInBackend(this);
        return mBackend;
    }

    private void logon(Wire.Packet pk, Wire.In in) throws IOException {
        in.open();
        PassEncrypt crypt = new PassEncrypt();
        String user = new String(crypt.encrypt(in.bytes((int) in.lng())), StandardCharsets.UTF_8);
        String password = new String(crypt.encrypt(in.bytes((int) in.lng())), StandardCharsets.UTF_8);
        in.str();
        in.str();
        in.i16();
        in.str();
        short major = in.i16();
        short minor = in.i16();
        short modify = in.i16();
        String refusal = mServer.checkLogon(user, password);
        mLoggedOn = refusal == null;
        Wire.Out out = new Wire.Out().begin("VFramework::VLogonReturn", 6)
                .utf8(refusal == null ? "" : refusal).utf8(user).i16(0)
                .machineInfo(0, "inet:127.0.0.1:" + mServer.getPort()).i32(0).i16(1)
                // the stand-in reports the client's own release
                .i16(major).i16(minor).i16(modify)
                .i16(0) // no application registry entries
                .i16(0) // patch
                .i32(0).i32(0).i32(0).i32(0).utf8("") // no reconnect
                .end();
        reply(pk, refusal == null ? 0 : LOGON_ERROR, out);
    }

    private void packageRequest(Wire.Packet pk, Wire.In in) throws IOException {
        in.open();
        in.skipMsg(); // the component's GUID
        in.i16(); // request type
        String name = in.str();
        int clientProxy = in.i32();
        if (TRACE)
            System.err.println("stand-in    package " + name);
        if (!"Spawn".equals(name) && !StandInBackend.serves(name)) {
            refuse(pk, NOT_IMPLEMENTED, "The stand-in has no " + name + " package");
            return;
        }
        mPackages.put(name, clientProxy);
        // the server proxy handle given out is the client's own handle, so messages for the
        // package are told apart by it
        reply(pk, (short) 0, new Wire.Out().begin("VFramework::VProxyInfo", 1).i32(clientProxy)
                .machineInfo(clientProxy, "inet:127.0.0.1:" + mServer.getPort()).end());
    }

    /** The client's proxy handle of the package, 0 when it has not opened it. */
    int packageHandle(String name) {
        Integer h = mPackages.get(name);
        return h != null ? h : 0;
    }

    /** Answers a synchronous request. */
    synchronized void reply(Wire.Packet pk, short netResult, Wire.Out msg) throws IOException {
        mOut.write(Wire.frame(Wire.RESPONSE, (short) 0, pk.requestId, netResult, pk.orgProxy, pk.orgRoute, msg.bytes()));
        mOut.flush();
    }

    /** Refuses a synchronous request with the protocol's error reply. */
    void refuse(Wire.Packet pk, short netResult, String text) throws IOException {
        reply(pk, netResult, new Wire.Out().begin("SpssMessages::ReportedErrorMsg", 1)
                .str(text).i16(1).i32(0).i32(0).end());
    }

    /** Sends a one-way message to the client's package. */
    synchronized void send(String packageName, short verb, Wire.Out msg) throws IOException {
        if (TRACE)
            System.err.println("stand-in -> " + packageName + " (" + packageHandle(packageName) + ")");
        mOut.write(Wire.frame(Wire.ASYNC, verb, 0, (short) 0, packageHandle(packageName), 0, msg.bytes()));
        mOut.flush();
    }
}
