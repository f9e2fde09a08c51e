/*
 * Runs a map-reduce job on the X10 engine and reports its progress, statistics and lifecycle
 * events. run wraps the job in an M3RJob and submits it. It blocks until the job completes, then
 * gathers counters and per-task timings into an MrJobStats. Its finally block signals, stops the
 * timer and sends an end event. A monitor task, on a pool shared by every instance, polls progress
 * while the volatile done flag is 0; run sets the flag to 1 on success or -1 on failure and wakes
 * the monitor through the lock and condition. JobTimer records submit, start and end times and
 * infers a start that was never observed.
 */
package com.qualara.ae.m3r;

import com.ibm.m3r.java.Counters;
import com.ibm.m3r.java.MultipleExceptions;
import com.ibm.m3r.java.PairIterator;
import com.ibm.m3r.java.RunningJob;
import com.ibm.m3r.java.TaskInfo;
import com.ibm.m3r.java.impl.X10Engine;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.m3r.event.M3REventType;
import com.qualara.ae.m3r.event.M3RJobEndEvent;
import com.qualara.ae.m3r.event.M3RJobSubmitEvent;
import com.qualara.ae.m3r.mapreduce.M3RJob;
import com.qualara.ae.mapreduce.common.MrJobStats;
import com.qualara.ae.mapreduce.common.MrTaskStats;
import com.qualara.ae.notification.NotificationProducer;
import com.qualara.ae.notification.event.EventType;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.stats.MapReduceJobStats;
import com.qualara.ae.sharedobjectmodel.stats.MapReduceTaskStats;
import com.qualara.mapreduce.MapReduceSystemInfo;
import com.qualara.mapreduce.exceptions.JobException;
import com.qualara.mapreduce.job.JobRunner;
import com.qualara.mapreduce.job.MapReduceJob;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.functional.Function0;
import com.qualara.utilities.functional.Function0Unit;
import com.qualara.utilities.futures.Futures;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.DataInput;
import java.io.DataOutput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class M3RJobRunner implements JobRunner {
	private static final Logger log = LogManager.getLogger(M3RJobRunner.class);
	private volatile M3RJob m3rJob;
	/**
	 * 0 while the job runs, 1 after success, -1 after failure; it is read by the monitor thread,
	 * hence volatile.
	 */
	private volatile byte done = 0;
    private RunningJob runningJob;//the handle of the submitted job
	
	private Lock lock = new ReentrantLock();
	private Condition lockCond = lock.newCondition();
	
	//number of threads to use
	private static int threads = Config.getInt("mmr.threads", 4);
	/**
	 * The pool and Futures are static, so all runner instances share the same workers, and each
	 * run holds one worker for its monitor loop until that run ends.
	 */
	private static ExecutorService ctx = Executors.newFixedThreadPool(threads);
	private static Futures futures = Futures.make(ctx);
	
    /**
     * Map, reduce and task capacity all report the pool size taken from mmr.threads (default 4).
     */
    private MapReduceSystemInfo sysInfo = new MapReduceSystemInfo() {
        public int getMapCapacity() {
            return threads;
        }

        public int getReduceCapacity() {
            return threads;
        }

        public int getTasksCapacity() {
            return threads;
        }

        public String getName() {
            return "m3r";
        }

        public String getVersion() {
            return "2.8.0.0";
        }

	};
	
	/**
	 * Every job is accepted.
	 */
	public boolean canRun(MapReduceJob job) {
		return true;
	}

//===============================================================================================
//    M3R progress reporting
//===============================================================================================
	
	private void monitorThread(final JobTimer jobTimer) {
        final MapReduceJob job = m3rJob.getMapReduceJob();
        futures.future(new Function0<Boolean>() {
            public Boolean apply() {
                try {
                    float mp = 0f;
                    float rp = 0f;

                    // Each pass waits up to 3 seconds or until signal(). A signal sent before the
                    // monitor reaches await is lost, so the timeout is what guarantees that done
                    // is rechecked within about 3 seconds.
                    while (done == 0) {
                        pause();
                        // only sample progress while the job is in the running state (3)
                        if ((done != 0) || (runningJob == null) || (runningJob.getState() != 3)) {
                            continue;
                        }
                  
                        // Counters supply only the reduce estimate, while map progress comes from
                        // M3RJob; the timer is also updated here, so a start time is captured
                        // while the job is observed running.
                        Counters c = runningJob.getCounters();
                        jobTimer.update();
                        
                        float nmp = m3rJob.getMapProgress();
                        float nrp = c.estimateReduceProgress();
                        
                        // Progress is pushed only when either value grows; for example, samples
                        // (0.5, 0) then (0.5, 0) send nothing the second time, and then (0.6, 0)
                        // is sent.
                        if ((nmp > mp) || (nrp > rp)) {
                            mp = nmp;
                            rp = nrp;
                            if (log.isEnabled(Level.DEBUG)) {
                                log.debug("M3R progress for job: " + job + " : "+
                                            mp+ " | "+rp);
                            }                            
                            job.onProgress(mp, rp);
                        }
                    }

                    // A final 1.0/1.0 is reported only on success; on failure the loop just ends.
                    if (done == 1)
                        job.onProgress(1.0f, 1.0f);

                    if (log.isEnabled(Level.DEBUG)) {
                        log.debug("Terminating M3R job progress thread");
                    }
                    
                } catch (InterruptedException e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error("Cannot watch progress: ", e);
                    }
                }
                return true;//just a non meaningful result
            }
        });
	}

	/**
	 * Blocks the caller until the job finishes and returns its stats. MultipleExceptions and
	 * runtime exceptions come back wrapped in JobException, while Errors are rethrown unchanged.
	 */
	public MapReduceJobStats run(MapReduceJob job, final ExecutionTracker tracker, Function0Unit doneFunction) throws JobException {
	    this.m3rJob = new M3RJob(job, sysInfo);
	    // The runner can be reused, and a previous run leaves done at 1 or -1, which would end a
	    // new monitor loop at once.
	    done = 0;
	    JobTimer jobTimer = new JobTimer();
		m3rJob.init(new Function0Unit() {
            public void apply() {
               monitorThread(jobTimer);
            }
		});
		
	        
        if (log.isEnabled(Level.INFO)) {
            log.info("M3R job + " + job.getName() + " is starting");
        }
        notifyJobSubmitted();
		
		try {			
		    // The file system is opened for the job's own user.
		    FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(job.getUser());
		    Path outPath = new Path(job.getOutputPath());
    	    if (fs.exists(outPath)) {
    		    fs.createFolder(outPath, true);
    	    }
    	    
    	    if (log.isEnabled(Level.DEBUG)) {
                log.debug("Start: M3RJobRunner.this: " + this);
            }
    	    long start = System.currentTimeMillis();
    	    // The handle goes to the timer before waitForCompletion so that the submit time is
    	    // taken before blocking.
    	    runningJob = X10Engine.getEngine().submit(m3rJob);
    	    jobTimer.submit(runningJob);
            runningJob.waitForCompletion();
            long end = System.currentTimeMillis();
            
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("End: M3RJobRunner.this: " + this);
            }
            
            // Counters are copied before throwUncheckedIfFailed, so they are logged even for a
            // failed job.
            Counters c = runningJob.getCounters();
            PairIterator<String, Long> it0 = c.pairIterator();
            Map<String, Long> outCounters = new HashMap<>();
            while(it0.advance()) {
                String name = it0.getKey();
                Long   value = it0.getValue();
                if (log.isEnabled(Level.INFO)) {
                    log.info("M3R Counter: " + name + " , "+value);
                }
                outCounters.put(name, value);
            }
            
            runningJob.throwUncheckedIfFailed();
            
    	    // done is set before doneFunction is invoked, and doneFunction runs only on success.
    	    done = 1;
            if (doneFunction != null)
            	doneFunction.apply();
			// task type 1 = map, 2 = reduce
			List<TaskInfo> mapInfos    = runningJob.getTaskInfos(1);
			List<TaskInfo> reduceInfos = runningJob.getTaskInfos(2);
			// Job start and end in the stats are the wall-clock times around submit and wait, not
			// the JobTimer values.
			MapReduceJobStats stats = new MrJobStats(job.getName(), "m3r", start, end, 
			        taskInfosToStats(mapInfos), taskInfosToStats(reduceInfos),
			        outCounters);

			return stats;
		} catch(MultipleExceptions e) {
		    done = -1;
		    // Each wrapped throwable is logged separately before the whole set is wrapped.
		    Iterator<Throwable> eit = e.iterator();
		    while (eit.hasNext()) {
		        Throwable next = eit.next();
		        if (log.isEnabled(Level.ERROR)) {
	                log.error("M3R errors : ", next);
	            }
		    }
            throw new JobException(e);
		} catch(RuntimeException e) {
		    done = -1;
		    throw new JobException(e);
		} catch (Error e) {
            // The flag is still set so the monitor stops, and the Error propagates as is.
            done = -1;
            throw e; 
        } finally {
			// Runs on every outcome, so the monitor is woken and an end event is sent even on
			// failure.
			signal();//the other thread can exit
			// stop fills in any missing end or start time, so the end event and the log line have
			// values to subtract.
			jobTimer.stop();
			notifyJobEnded(jobTimer);
			if (log.isEnabled(Level.INFO)) {
	            log.info("M3R job is completed in: "+jobTimer.getTotalTime() + " ms");
	        }
		}

	}
	
	//=== interthread sync methods
	private void signal() {
		// Only the monitor waits on this condition, so a single signal is enough.
		lock.lock();
		try {
			lockCond.signal();
		} finally {
			lock.unlock();
		}
    }
	
    /**
     * await releases the lock while waiting and reacquires it before returning.
     */
    private void pause() throws InterruptedException {
        lock.lock();
        try {
            lockCond.await(3, TimeUnit.SECONDS);
        } finally {
            lock.unlock();
        }
    }

	//======== notifications
    private void notifyJobEnded(JobTimer jobTimer) {
		// The event is sent only when a notification service is registered; it carries no user,
		// and its times are read from the timer when queried.
		NotificationProducer ns = ServiceRegistrar.get().getServiceOrNull(NotificationProducer.class);
		if (ns != null) {
			ns.notify(new M3RJobEndEvent() {

				@Override
				public long getTimestamp() {
					// The timestamp is taken on each call, not fixed when the event is created.
					return System.currentTimeMillis();
				}

				@Override
				public User getUser() {
					return null;
				}

				@Override
				public EventType getEventType() {
					return EventType.EXECUTION_M3R;
				}
	
				@Override
				public M3REventType getM3REventType() {
					return M3REventType.JOB_END;
				}

				@Override
				public long getWaitTime() {
					return jobTimer.getWaitTime();
				}

				@Override
				public long getRunTime() {
					return jobTimer.getRunTime();
				}

				@Override
				public long getTotalTime() {
					return jobTimer.getTotalTime();
				}
			});
		}
	}

	private void notifyJobSubmitted() {
		// The same rules as the end event: sent only if the service exists, with no user and a
		// timestamp taken per call.
		NotificationProducer ns = ServiceRegistrar.get().getServiceOrNull(NotificationProducer.class);
		if (ns != null) {
			ns.notify(new M3RJobSubmitEvent() {

				@Override
				public long getTimestamp() {
					return System.currentTimeMillis();
				}

				@Override
				public User getUser() {
					return null;
				}

				@Override
				public EventType getEventType() {
					return EventType.EXECUTION_M3R;
				}

				@Override
				public M3REventType getM3REventType() {
					return M3REventType.JOB_SUBMIT;
				}
			});
		}
	}

	/**
	 * Does nothing before the first run. Otherwise it cancels the M3RJob first, then kills the
	 * engine job if one was submitted; it leaves done unchanged.
	 */
	public void cancel(MapReduceJob job) throws JobException {
		if (m3rJob != null) { 
			m3rJob.cancel();
			if (runningJob != null) {
				runningJob.kill();
				if (log.isEnabled(Level.INFO)) {
		            log.info("M3R job " + runningJob +" killed." );
		        }
			}
		}
	}

	public MapReduceSystemInfo getSystemInfo() throws JobException {
		return sysInfo;
	}

    /**
     * read and write transfer no state.
     */
    public void read(DataInput format) {
    }

    public void write(DataOutput format) {
    }
    
    /**
     * Produces one stats entry per TaskInfo in list order; an empty list gives an empty result.
     */
    private static List<MapReduceTaskStats> taskInfosToStats(List<TaskInfo> infos) {
        List<MapReduceTaskStats> metrics = new ArrayList<>();
        for (TaskInfo task : infos) {
            metrics.add(taskInfoToStats(task));
        }
        return metrics;
    }
    
    private static MapReduceTaskStats taskInfoToStats(TaskInfo task) {
        long       start  = task.startTime();
        long       end    = task.endTime();
        // The task id is the task's rank written as a decimal string.
        String   taskId = task.rank()+"";
        return new MrTaskStats(taskId, start, end);
    }
   
    private static final class JobTimer {
        /**
         * -1 marks a time that has not been recorded yet.
         */
        private long submitted = -1, started = -1, ended = -1; 
        
        private RunningJob runningJob = null;

        /**
         * Finished states overwrite ended with the current time on every call. Running sets
         * started only once. Preparing resets started on each call, so the last preparing sample
         * becomes the start time.
         */
        void update() {
            if (runningJob != null) {
                // job states: 2 = preparing, 3 = running, 4..7 = finished
                switch (runningJob.getState()) {
                case 4:
                case 5:
                case 6:
                case 7:
                    end(); inferStart(); 
                    break;
                case 3:
                    if (started == -1) start();  
                    break;
                case 2: start(); break;
                default:
                }
            }
        }

        // in case we have missed the started event, we generate some artificial event
        private void stop() {
            // Keeps an end time already recorded by update.
            if (ended == -1) end();
            inferStart();
        }

        private void inferStart() {
            if (started == -1) {
                // Uses the midpoint when no start was seen; for example, submitted 1000 and ended
                // 3000 give started 2000, so wait is 1000, run is 1000 and total is 2000.
                started = (ended + submitted) / 2;
            }
        }
        
        private void submit(RunningJob runningJob) {
            this.runningJob = runningJob;
            submitted = System.currentTimeMillis();
            update();
        }
        private void start() { started = System.currentTimeMillis(); }
        private void end()   { ended   = System.currentTimeMillis(); }
        
        /**
         * These are plain differences of the fields and are meaningful only after stop().
         */
        long getWaitTime() { return started - submitted; }
        long getRunTime() { return ended - started; }
        long getTotalTime() { return ended - submitted; }
    }

    /**
     * This runner never claims to produce final results.
     */
    public boolean canProduceFinalResults(MapReduceJob job) {
        return false;
    }
}
