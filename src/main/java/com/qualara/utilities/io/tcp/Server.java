package com.qualara.utilities.io.tcp;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.qualara.utilities.io.Connection;

/**
 * A TCP server on a free local port. Each accepted connection is handed to the listener on its
 * own thread, at most maxConnections at a time.
 */
public class Server {

    /** Told about the server's start, its connections and its errors. */
    public interface ConnectionListener {
        void connected(Connection<DataInput, DataOutput> con);

        void onError(Exception e);

        void onServerStarted(InetAddress address, int port);
    }

    private final int maxConnections;
    private volatile ServerSocket serverSocket;
    private ExecutorService pool;

    public Server(int maxConnections) {
        this.maxConnections = Math.max(1, maxConnections);
    }

    /** Starts listening on a thread of its own, which keeps the process alive until the server stops. */
    public void start(final ConnectionListener listener) {
        try {
            serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            listener.onError(e);
            return;
        }
        pool = Executors.newFixedThreadPool(maxConnections);
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                while (serverSocket != null && !serverSocket.isClosed()) {
                    try {
                        final Socket s = serverSocket.accept();
                        pool.execute(new Runnable() {
                            @Override
                            public void run() {
                                serve(s, listener);
                            }
                        });
                    } catch (IOException e) {
                        if (serverSocket != null && !serverSocket.isClosed()) {
                            listener.onError(e);
                        }
                    }
                }
            }
        }, "tcp-server-" + serverSocket.getLocalPort());
        t.setDaemon(false);
        t.start();
        // Told only once the accepting thread runs, so that a caller may let its own threads end.
        listener.onServerStarted(serverSocket.getInetAddress(), serverSocket.getLocalPort());
    }

    private void serve(Socket s, ConnectionListener listener) {
        try (Socket socket = s) {
            final DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            final DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            listener.connected(new Connection<DataInput, DataOutput>() {
                @Override
                public DataInput input() {
                    return in;
                }

                @Override
                public DataOutput output() {
                    return out;
                }

                @Override
                public void drain() {
                    try {
                        out.flush();
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
            out.flush();
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    /** Stops accepting connections and ends the connection threads. */
    public void shutDown() {
        ServerSocket ss = serverSocket;
        serverSocket = null;
        try {
            if (ss != null) {
                ss.close();
            }
        } catch (IOException e) {
            // already closed
        }
        if (pool != null) {
            pool.shutdownNow();
        }
    }
}
