/*
 * Dispatches one client command to the Daemon according to its message type. A stop replies and
 * then shuts the daemon down, and a release frees a worker and then acknowledges. An acquire asks
 * for a worker and replies with its id and connection, or with not-available. A status request
 * returns the daemon's worker and queue counts. A deployed-artifacts query is forwarded over a
 * socket to any worker and its answer relayed back. The boolean result is false only for a stop.
 */
package com.qualara.ae.executiondaemon.server;

import com.qualara.executionshellprotocol.daemon.AcquireWorker;
import com.qualara.executionshellprotocol.daemon.GetAFDeployedArtifacts;
import com.qualara.executionshellprotocol.daemon.GetStatus;
import com.qualara.executionshellprotocol.daemon.ReleaseWorker;
import com.qualara.executionshellprotocol.daemon.StopDaemon;
import com.qualara.executionshellprotocol.daemon.WorkerConnection;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.message.Message;
import com.qualara.utilities.message.impl.SocketIO;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This class handles messages from shell clients
 */

public class DaemonRequest { 
    private static final Logger log = Logger.getLogger(Daemon.class);
    private Daemon daemon;

    public DaemonRequest(Daemon daemon) {
        this.daemon = daemon;
    }

    public boolean consume(Message<? extends Message.Response> command) {
        if (command instanceof StopDaemon) {
            StopDaemon s = (StopDaemon)command;
            // The reply is sent before shutDown, which also stops every worker and shuts down the
            // underlying server.
            s.reply(StopDaemon.StopResponse.STOPPED);
            daemon.shutDown();
            return false;
        } else if(command instanceof ReleaseWorker) {
            ReleaseWorker wc = (ReleaseWorker)command;
            daemon.releaseWorker(wc.getWorkerId());
            wc.reply(ReleaseWorker.WorkerResponse.ACKNOWLEDGED);
        } else if (command instanceof AcquireWorker) {
            final AcquireWorker ack = (AcquireWorker)command;
            // The reply is deferred to this callback. acquireWorker runs it at once when a worker
            // can be assigned, or queues the request. A queued request is later run with a worker
            // through the scheduler, or with null once it expires.
            daemon.acquireWorker(new Daemon.Pending(ack.getUser(), ack.getExecutionId(), 
                new Function1Unit<Worker>() {

                @Override
                public void apply(Worker w) {
                    try{
                        // A null worker means none could be assigned, for example when the queued
                        // request expired.
                        if(w == null) {
                            ack.reply(new AcquireWorker.NotAvailableResponse());
                        } else {
                            ack.reply(new AcquireWorker.AvailableResponse(w.getId(), w.getWorkerConnection()));
                        }
                    }catch(RuntimeException e) {
                        // If sending the reply fails, the error is logged, the worker is closed
                        // and the exception is rethrown to the caller.
                        if(log.isEnabledFor(Level.ERROR))
                            log.error("ERROR ", e);
                        IOUtils.close(w);
                        throw e;
                    }
                }
            }, ack.isPrivileged()));
        } else if (command instanceof GetStatus) {
            GetStatus gs = (GetStatus)command;
            gs.reply(daemon.getStatus());
        } else if(command instanceof GetAFDeployedArtifacts){
            final GetAFDeployedArtifacts c = (GetAFDeployedArtifacts)command;
            // getAnyWorker prefers an idle worker and falls back to an active one; with none at
            // all it returns null, the next line then throws, and the catch turns that into an
            // empty reply.
            Worker worker =daemon.getAnyWorker();
            SocketIO io = null;
            try{
                WorkerConnection wkid = worker.getWorkerConnection();
                io = new SocketIO(wkid.getHost(), wkid.getPort());
                io.connect();
                new GetAFDeployedArtifacts().send(io, new Function1Unit<GetAFDeployedArtifacts.DeployedArtifacts>() {
                    
                    @Override
                    public void apply(GetAFDeployedArtifacts.DeployedArtifacts t) {                    
                        if(log.isEnabledFor(Level.DEBUG))log.debug("Got response " + t);
                        c.reply(t);
                    }
                });                
            }catch(Exception e) {
                // Any failure to reach the worker, including no worker being available, is
                // answered with an empty artifacts result so the client still gets a reply.
                e.printStackTrace();
                c.reply(new GetAFDeployedArtifacts.DeployedArtifacts());
            }finally{
                IOUtils.close(io);
            }
        }
        // Every command other than a stop returns true, including an unrecognised type that
        // receives no reply.
        return true;
    }
    
    
    
}
