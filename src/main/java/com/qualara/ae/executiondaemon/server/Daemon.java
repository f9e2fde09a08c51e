package com.qualara.ae.executiondaemon.server;

import com.qualara.ae.executiondaemon.i18n.Messages;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.executionshellprotocol.daemon.Diagnose;
import com.qualara.executionshellprotocol.daemon.GetStatus;
import com.qualara.executionshellprotocol.daemon.WorkerConnection;
import com.qualara.json.Json;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.functional.Function0Unit;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.io.tcp.Server;
import com.qualara.utilities.logging.CustomerLog;
import com.qualara.utilities.message.impl.SocketIO;
import com.qualara.utilities.strings.StringUtils;
import com.qualara.utilities.thread.ThreadScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * The class {@code Daemon} is a {@link Server TCP Server} that supports
 * the lifecycle of a number of instances of {@link Worker}
 * <p>
 */
public class Daemon extends Server implements Worker.WorkerListener {
	
	private final static Logger log = Logger.getLogger(Daemon.class);

	/**
	 * Guarded by this: a live worker sits in either activeWorkers or idleWorkers, never both, and
	 * in neither once terminated.
	 */
	private Map<String, Worker> activeWorkers = new HashMap<String, Worker>();
	private Queue<Pending> pendingRequests = new LinkedList<Pending>();
	private Queue<Worker> idleWorkers = new LinkedList<Worker>();
	private ProcArgs args;
	// a kind of old-fashion latch but will do
	private int poolSize = 0;
	private volatile boolean shutDown = false;
	/**
	 * Counts workers that reported back, started or dead, until it reaches poolSize.
	 */
	private volatile int feedbackCount;
	private int slotsPerProc;
	private Scheduler scheduler;
	private boolean diag = true;
	private Function1Unit<GetStatus.StatusResponse> bootCompletion;
	
	public Daemon(ProcArgs args, boolean enableDiagnosis) {
		this(args);
		diag = enableDiagnosis;
	}
	
	public Daemon(ProcArgs args) {
		super(args.getMaxConnections());
		this.args = args;
		this.poolSize = args.getProcessPoolSize();
		// the number of slots per worker is taken from the worker process arguments
		slotsPerProc = StringUtils.toInt(getProcParam("-maxconnections", args), 5);
		diag = args.isDiag(); 
	}
	
	/**
	 * Returns the element following the flag, e.g. {"-maxconnections","8"} gives "8"; null if the
	 * flag is absent or is the last element.
	 */
	private String getProcParam(String name, ProcArgs args) {
		String [] procArgs = args.getProcessArgs();
		for (int i = 0; i < procArgs.length; i++) 
			if(procArgs[i].equals(name) && i < procArgs.length - 1) 
				return procArgs[i+1];
		return null;
	}
	
	/**
	 * With a pool size of 0 no worker ever reports, so the completion is never invoked.
	 */
	public void boot(Function1Unit<GetStatus.StatusResponse> completion) {
		bootCompletion = completion;
		for(int i=0; i< poolSize; i++)
			addProcess();
		startExpirationMonitor();
	}
	
	/** Allows to de-couple scheduling of tasks to an executor */
	public static interface Scheduler {
		void schedule(Function0Unit task); 
	}
	
	/**
	 * Sets the function that will be used to schedule tasks that
	 * run against acquired workers.
	 * @param scheduler
	 */
	public void setScheduler(Scheduler scheduler) {
		this.scheduler = scheduler;
	}

	/**
	 * Takes care of removing expired requests from the long waiting list
	 */
	private void startExpirationMonitor() {
		// Every 10 seconds, removes queued requests older than the TTL, which is read on every
		// pass.
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				for( ; !shutDown; ) {
					await();
					List <Pending> l = new ArrayList<Pending>(); 
					synchronized(Daemon.this) {
						for(Iterator<Pending> it = pendingRequests.iterator(); it.hasNext(); ) {
							Pending p = it.next();
							Integer ttl = Config.getInt("ae.queue.ttl.seconds", 1800);
							if(p.expired(ttl)) {
								it.remove();
								l.add(p);
							}
						}
					}
					// Expiry callbacks run outside the lock so their replies do not block the
					// daemon.
					for(Pending p : l) {
						expired(p);
					}
				}
			}
			private void await() {
				try{
					// An interrupt only causes an earlier pass.
					Thread.sleep(10000);
				}catch(InterruptedException e) {
					//nothing
				}
			}
		}, "Expired-Collector");
		// Daemon thread, so it does not keep the JVM alive.
		t.setDaemon(true);
		t.start();
	}
	
	/**
	 * Gives the pending request a chance to react to expiration
	 * @param p
	 */
	public void expired(Pending p) {
		if(log.isEnabledFor(Level.INFO))
			log.info("Expired request for " + p.executionId);
		// A null worker tells the requester that nothing was available.
		p.run.apply(null);
	}
	
	@Override
	public void terminated(Worker worker, int exitCode) {
		workerTerminated(worker);
		if (worker.wasStarted()) { 
			if (exitCode != 0 && !shutDown) {
				addProcess();
			}
		} else {
			report(false);
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Worker " + worker.getWorkerConnection() + " terminated before it was started. "
						+ "The worker will not be resurrected as it is likely that the process cannot start properly.");
			}
		}
	}
	
	/**
	 * Closes a worker by releasing it so that it could be used again.
	 * @param worker
	 */
	public void close(Worker worker) {
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("Releasing worker " + worker);
		}
		makeAvailable(worker);
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug(this);
		}
	}
	
	/**
	 * A null worker, from an unknown id, changes nothing but still gives the pending queue a
	 * chance.
	 */
	private void makeAvailable(Worker worker) {
		// the synchronized block ensures no other thread is modifying the list nor the set
		// of workers here	
		synchronized (this) {
			if (worker != null) {
				String workerId = worker.getId();
				// don't remove from the list of active workers if there are more acquisitions concurrently
				// for the same worker

				if (worker.getAcquisitionCount() > 1) {
					worker.decrementAcquistitionCount();
				} else {
					worker.decrementAcquistitionCount().unassignUser();
					activeWorkers.remove(workerId);
					idleWorkers.add(worker);
				}
				if (log.isEnabledFor(Level.DEBUG)) {
					log.debug("Released worker " + worker);
				}
			}
		}
		// Called outside the lock so a scheduled acquisition can take it.
		tryAcquireFromPending();
	}
	
	// only the poll is done under the lock, the acquisition is scheduled outside of it
	private void tryAcquireFromPending() {
		Pending pending = null;
		synchronized (this) {
			// Without a scheduler the request is only peeked, so it stays queued until it expires.
			pending = scheduler != null ? pendingRequests.poll() : pendingRequests.peek();
		}
		if (pending != null) {
			final Pending p = pending;
			if(scheduler != null)
				scheduler.schedule(new Function0Unit() {
					@Override public void apply() {
						acquireWorker(p);
					}
				});
			else{
				if (log.isEnabledFor(Level.WARN))
					log.warn("A scheduler was not set hence I cannot run any pending request. " +
								"Eventually pending requests will expire per 'ae.queue.ttl.seconds' config property.");
			}
		}		
	}
	/**
	 * Releases the active worker with the given id.
	 * @param workerId
	 */
	public void releaseWorker(String workerId) {
		close(activeWorkers.get(workerId));
	}
	
	private void addProcess() {
		synchronized (this) {
			// This daemon is the listener, so the new process reports back through started or
			// terminated.
			Worker.create(args.getJreArgs(), args.getProcessClass(), 
					args.getProcessClasspath(), Arrays.asList(args.getProcessArgs()), this);
		}
	}
		
	/**
	 * The implementation of this method ensures thread-safety, the daemon
	 * won't be able to give two workers to two semantically different 
	 * execution ID in case there a single worker is available. This
	 * is crucial for results to be meaningful.
	 */
	public void acquireWorker(Pending pending) {
		// Order: the same user's active worker with a free slot, then an idle worker, then queue
		// the request, or any worker if privileged. Privileged requests never increment the
		// acquisition count.
		Worker worker = null;
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("Received request to acquire worker. ");
		}
		synchronized (this) {
			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug(this);
			}
			worker = findInActive(pending, slotsPerProc);
			
			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Active worker "+ worker);
			}
			if (worker != null) { 
				if (log.isEnabledFor(Level.DEBUG)) {
					log.debug("Found active worker for user " + pending.user);
				}
				
				if (!pending.isPrivileged()) {
					worker.incrementAcquistitionCount();					
				}
				if (log.isEnabledFor(Level.DEBUG)) {
					log.debug("Assigning worker " + worker.getWorkerConnection() + 
								" to execution: "+ pending.executionId +
								" | handling " + worker.getAcquisitionCount() + 
								" executions for user " + pending.user);
				}
			} else if (idleWorkers.isEmpty()) {
				if(activeWorkers.isEmpty()) {
					CustomerLog.warn(Messages.NO_WORKER_PROCESSES_AVAILABLE);
				}
				if (!pending.isPrivileged()) {
					// queue it - there are only N long-living engines, no matter how 
					// many slots make out of them, so it can happen we're given a
					// short pool. 
					if (log.isEnabledFor(Level.DEBUG)) {
						log.debug("Queuing " + pending.executionId + " request");
					}
					// mark() stamps the enqueue time that expiry is measured from.
					pendingRequests.offer(pending.mark());
				} else {
					// Whatever pool the engine is in ...
					worker = getAnyWorker();
				}
			} else {
				worker = idleWorkers.poll();
				if (!pending.isPrivileged()) {
					worker.incrementAcquistitionCount();
				}
				// A user is assigned only on the idle-to-active move. Later sharing requires the
				// same user.
				worker.assignUser(pending.user);
				activeWorkers.put(worker.getId(), worker);
				
				if (log.isEnabledFor(Level.DEBUG)) {
					log.debug("Assigning worker " + worker + " to execution: "+ pending.executionId);
				}
			}
		}
		final Pending pendingFin = pending;
		final Worker workerFin = worker; 
		if (worker != null) {
			// The callback runs outside the lock, in a user scope carrying the chosen worker id.
			User usr = pending.user.withWorkerId(worker.getId());
			UserScope.get().doWith(usr, new ThreadScope.Scope<Void>() {
				@Override public Void apply() {
					pendingFin.run.apply(workerFin);
					return null;
				}
			});
		}
		
	}
	
	/**
	 * Returns the first match in map iteration order whose acquisition count is below slots.
	 */
	private Worker findInActive(Pending pending, int slots) {
		
		// we prefer an active one of a certain user - if it has a slot
		// for the new execution to go into
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("Active workers " + activeWorkers);
		}
		for (Map.Entry<String, Worker> entry: activeWorkers.entrySet()) {
			Worker w = entry.getValue();
			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Checking worker" + w + " pool size " + slots);
			}
			if (pending.user.equals(w.getUser()) && w.getAcquisitionCount() < slots){
				if (log.isEnabledFor(Level.DEBUG)) {
					log.debug("Acquisition count " + w.getAcquisitionCount() + " < " + slots);
				}
				return w;
			}
		}
		
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("No suitable active worker found.");
		}
		return null;
	}
	
	/**
	 * Removes a worker from the list of active or idle ones if any.
	 * @param worker
	 * @return the removed worker, or {@code null} if nothing was found
	 */
	private Worker removeWorker(Worker worker) {
		synchronized (this) {
			String workerId = worker.getId();
			if (activeWorkers.containsKey(workerId)) {
				// An active worker's count is reset so a stale count does not follow it.
				worker.resetAcquistitionCount();
				return activeWorkers.remove(workerId);
			} else if (idleWorkers.remove(worker)) {
				return worker;
			}
		}
		return null;
	}

	/**
	 * Called when a worker has terminated, its handle is freed immediately.
	 * @param worker
	 */
	private void workerTerminated(Worker worker) {
		Worker terminatedWorker = removeWorker(worker);
		if(terminatedWorker != null) {
			if(log.isEnabledFor(Level.INFO))
				log.info("worker terminated:" + terminatedWorker);
		}
		else
			if (log.isEnabledFor(Level.WARN))
				log.warn("could not find terminated worker " + worker);
		if(log.isEnabledFor(Level.DEBUG))
			log.debug(this);
	}

	public GetStatus.StatusResponse getStatus() {
		return new GetStatus.StatusResponse(idleWorkers, activeWorkers.values(), pendingRequests.size());
	}
	
	@Override
	public void shutDown() {
		synchronized(this) {
			if(log.isEnabledFor(Level.INFO))
				log.info("daemon shutdown");
			// Set before stopping workers so terminated() does not spawn replacements. Cleared
			// requests get no callback.
			shutDown = true;
			pendingRequests.clear();
			for(Map.Entry<String, Worker> e: activeWorkers.entrySet()) {
				Worker worker = e.getValue();
				if(log.isEnabledFor(Level.INFO))
					log.info("stopping active worker:" + worker);
				worker.stop();
			}
			for(Worker worker : idleWorkers) {
				if(log.isEnabledFor(Level.INFO))
					log.info("Stopping idle worker:" + worker);
				worker.stop();
			}
			super.shutDown();
		}
		
	}
	
	public boolean isShutDown() {
		return shutDown;
	}
	
	public String toString() {
		return "Daemon [#idle=" + idleWorkers.size() + ",#active=" + activeWorkers.size() + ",#pending=" + pendingRequests.size() + "]";
	}
	
	public class Status implements Json {

		public Iterable<Worker> getActiveWorkers() {
			return Daemon.this.activeWorkers.values();
		}
		
		public int getPendinggRequestsNumber() {
			return Daemon.this.pendingRequests.size();
		}
		
		public Iterable<Worker> getIdleWorkers() {
			return Daemon.this.idleWorkers;
		}

		@Override
		public void toJson(JsonWriter writer) {
			// Locked so the idle, active and pending figures form one snapshot.
			synchronized(Daemon.this) {
				writer.openObject();
					writer.field("idleWorkers");
						writer.openArray();
							for(Worker w: getIdleWorkers())
							writer.value(w);
						writer.closeArray();
					writer.field("activeWorkers");
						writer.openArray();
							for(Worker w:  getActiveWorkers())
								writer.value(w);
						writer.closeArray();
					writer.field("pendingRequestsNumber", getPendinggRequestsNumber());
				writer.closeObject();
			}
		}
		
	}
	
	static class Pending {
		User user;
		String executionId;
		Function1Unit<Worker> run;
		boolean isPrivileged;
		//may not belong to this class
		long timestamp;
		
		public Pending(User user, String queryId, Function1Unit<Worker> run, boolean privileged) {
			this.user = user;
			this.executionId = queryId;
			this.run = run;
			this.isPrivileged = privileged;
		}
		
		public Pending mark() {
			timestamp = System.currentTimeMillis();
			return this;
		}
		
		public boolean expired(int ttlSeconds) {
			long t = System.currentTimeMillis();
			// With the default TTL of 1800 seconds, a request expires once more than 1,800,000 ms
			// have passed since mark().
			return t - timestamp > ttlSeconds * 1000;
		}

		public boolean isPrivileged() {
			return isPrivileged;
		}
	}

	@Override
	public void started(Worker worker) {
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("Worker " + worker + " started");
		}
		synchronized (this) {
			idleWorkers.add(worker);
		}
		worker.markStartUp();
		// Reported before serving the queue, so boot completion counts this worker as idle.
		report(true);
		tryAcquireFromPending();
	}

	private synchronized void report(boolean success) {
		// make funny latch
		if (feedbackCount < poolSize) {
			feedbackCount++;
			if (feedbackCount == poolSize) {
				diagnoseAll();
			}
		}		
	}

	private void diagnoseAll() {
		synchronized(this) {
			final int numWorkers = idleWorkers.size();
			//report on startup != poolSize
			if(numWorkers < poolSize) {
				if (log.isEnabledFor(Level.FATAL)) {
					log.fatal("Not all worker process started. Expected " + poolSize 
							+ " but started " + numWorkers);
				}
			}
			if (log.isEnabledFor(Level.INFO)) {
				log.info("IDLE workers " +  idleWorkers.size());
			}
			if(diag) {
				if (log.isEnabledFor(Level.INFO)) {
					log.info("Running diagnostics on AE workers");
				}
				for(Worker w : idleWorkers) {
					diagnose(w);
				}
			}
			//every worker has reported back, notify boot completion
			bootCompletion.apply(getStatus());
		}
	}

	/**
	 * Diagnostic failures are only logged at debug. The connection is closed whatever happens.
	 */
	private void diagnose(final Worker w) {
		SocketIO io = null;
		final WorkerConnection wkid;
		try {
			wkid = w.getWorkerConnection();
			io = new SocketIO(wkid.getHost(), wkid.getPort());
			io.connect();
			if (log.isEnabledFor(Level.INFO)) {
				log.info("Diagnosing " + w);
			}
			

			new Diagnose().send(io, new Function1Unit<Diagnose.DiagnoseResponse>() {

				@Override
				public void apply(Diagnose.DiagnoseResponse r) {
					if(r instanceof Diagnose.DiagOK) {
						if (log.isEnabledFor(Level.DEBUG)) {
							log.debug("Worker " + wkid + " ... OK");
						}							
					} else if(r instanceof Diagnose.DiagFail) {
						Diagnose.DiagFail d= (Diagnose.DiagFail) r;
						if (log.isEnabledFor(Level.DEBUG)) {
							log.debug("Worker " + wkid + " ... WARNING");
						}
						for(Diagnose.DiagFail.DiagMessage m : d.getMessages()) {
							if (log.isEnabledFor(Level.DEBUG)) {
								log.debug("    " + m.getName() + " reason: " + m.getReason());
							}
						}
					}
				}
			});
		} finally {
			IOUtils.close(io);
		}
	}

	/**
	 * Returns a worker without removing it from either collection or changing its count,
	 * preferring idle ones; null if there are none.
	 */
	Worker getAnyWorker() {
		synchronized (this) {
			if (idleWorkers.size() > 0) {
				return idleWorkers.iterator().next();
			} while (activeWorkers.size() > 0) {
				return activeWorkers.values().iterator().next();
			}
		}
		return null;
	}

}
