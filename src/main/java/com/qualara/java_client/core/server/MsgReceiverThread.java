package com.qualara.java_client.core.server;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.SwingUtilities;

/**
 * Waits on the connection's monitor, which the read thread notifies when messages have been
 * queued, and then has the receive action process them on the event dispatch thread.
 */
public class MsgReceiverThread extends Thread {

    private final AbstractAction mReceiveAction;
    private final Object mMonitor;
    private final RemoteServerComm mServerComm;

    public MsgReceiverThread(AbstractAction receiveAction, String monitor, RemoteServerComm serverComm) {
        super("MsgReceiverThread");
        // As a daemon, this thread does not keep the JVM running.
        setDaemon(true);
        mReceiveAction = receiveAction;
        // This must be the same String instance the read thread notifies on, or no wake-up
        // arrives.
        mMonitor = monitor;
        mServerComm = serverComm;
    }

    /** The connection whose messages this thread hands on. */
    public RemoteServerComm getServerConnection() {
        return mServerComm;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            synchronized (mMonitor) {
                try {
                    // The 1 s timeout runs the receive action at least once a second while
                    // connected, even when no notify comes.
                    mMonitor.wait(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
            // Nothing is processed while disconnected; the loop just waits again.
            if (!mServerComm.isConnected())
                continue;
            try {
                // invokeAndWait means the next wait begins only after the action has finished, so
                // receive runs never overlap.
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        mReceiveAction.actionPerformed(new ActionEvent(mServerComm, ActionEvent.ACTION_PERFORMED, "receive"));
                    }
                });
            } catch (InterruptedException e) {
                // An interrupt, while waiting or during invokeAndWait, ends the thread.
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
