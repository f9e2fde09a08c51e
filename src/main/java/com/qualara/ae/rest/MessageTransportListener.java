/*
 * Relays the lifecycle callbacks of one analytic execution to two places: a notification handler
 * tied to the WebSocket session, and a list of registered ExecutionListeners. Each callback first
 * sends a ProgressMessage stamped with the execution id through the
 * RemoteAnalyticApiTransportService handler for the session, when a session exists. It then
 * forwards the event to the listeners through forEachListener. A one-shot latch orders the calls:
 * onInit, onError and onCancel release it. The other callbacks wait up to 30 seconds for that
 * release so that they normally run after onInit has stored the execution id. onSuccess closes the
 * results after the listeners have seen them, but only when a session is present.
 */
package com.qualara.ae.rest;

import com.qualara.ae.client.meta.ExecutionListener;
import com.qualara.ae.client.meta.ExecutionResults;
import com.qualara.ae.client.meta.ExtendedExecutionListener;
import com.qualara.ae.client.meta.IntermediateResultsExecutionListener;
import com.qualara.ae.client.meta.JobInfo;
import com.qualara.ae.client.meta.JobListener;
import com.qualara.ae.client.meta.Progress;
import com.qualara.ae.executionshelldef.ExecutionProgress;
import com.qualara.ae.http.session.HTTPSession;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.ae.websocket.messaging.ProgressMessageListener;
import com.qualara.ae.websocket.messaging.messages.remoteanalyticapi.ProgressMessage;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.http.MessageTransportSession;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.thread.ThreadScope;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class wraps the MessageTransportSession (WebSocket) and  act as ExecutionListener plus some special callbacks
 * for IBM SPSS Analytic Engine. The real content which is relevant for the user is sent over to a list of listener which where added.
 *
 * All messages are wrapped into a specialized JSON definition in order that the UI distinguishes between the
 * execution messages and any other.
 */
public class MessageTransportListener implements ExtendedExecutionListener, IntermediateResultsExecutionListener, JobListener, RestExecutorIndication {
    /**
     * Shared by all instances; the callbacks log at ERROR when a send fails, and otherwise mostly
     * at DEBUG or INFO.
     */
    private static Logger log = LogManager.getLogger(MessageTransportListener.class);

    /**
     * Wall-clock milliseconds captured when onInit runs.
     */
    private long start;

    /**
     * Set in onInit and then used as the key for every handler send and listener log line. It
     * stays null for callbacks that run before onInit, or after the latch wait times out.
     */
    private String ivExecutionId;
    /**
     * May be null, in which case every callback skips the WebSocket send and only forwards to the
     * listeners.
     */
    private HTTPSession ivSession;
    /**
     * Plain ArrayList filled by addListener. Listeners are invoked in insertion order, and
     * duplicates are kept, so a listener added twice is called twice.
     */
    private List<ExecutionListener> ivListeners = new ArrayList<ExecutionListener>();

    /**
     * Count of one, so the first countDown opens it for good. Later countDown calls from onError
     * or onCancel have no further effect.
     */
    private CountDownLatch ivInitializeSynchronizer = new CountDownLatch(1);

    /**
     * The argument must be an HTTPSession or null; any other MessageTransportSession fails the
     * cast with a ClassCastException.
     */
    public MessageTransportListener(MessageTransportSession session) {
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("MessageTransportListener.<init>: session=" + session);
        }

        this.ivSession = (HTTPSession) session;
    }

    /**
     * Applies f to each registered listener, one at a time, on the calling thread.
     */
    public void forEachListener(Function1Unit<ExecutionListener> f) {
        // The emptiness check only avoids building the debug line; with no listeners the loop
        // would do nothing anyway.
        if (!ivListeners.isEmpty()) {
    		if (log.isEnabled(Level.DEBUG)) {
    			log.debug("MessageTransportListener.forEachListener: executionId = " + this.ivExecutionId + ", list size = " + ivListeners.size() + ", list -> " + ivListeners.toString());
    		}
    	    for (ExecutionListener e : ivListeners) {
	            // Each listener runs in its own try block. An exception from one is logged only at
	            // DEBUG and does not stop the listeners after it, so failures are invisible unless
	            // DEBUG logging is on.
	            try {
                	if (log.isEnabled(Level.DEBUG)) {
                		log.debug("MessageTransportListener.forEachListener: calling listener -> " + f.toString() + " with ExecutionListener -> " + e.toString());
                	}
                	f.apply(e);
            	} catch (Exception ex) {
                	if (log.isEnabled(Level.DEBUG)) {
                		log.debug("MessageTransportListener.forEachListener, Error in listener ", ex);
                	}
            	}
            }
        }
    }

    /**
     * No null or duplicate check; a listener should be added before onInit so it receives the
     * whole event sequence.
     */
    public void addListener(ExecutionListener execListener) {
        ivListeners.add(execListener);
    }

    /**
     * Anonymous ExecutionProgress whose getPercent is fixed at 0.
     */
    ExecutionProgress lastProgress = new ExecutionProgress() {
        @Override
        public float getPercent() {
            return 0;
        }
    };

    /**
     * Entry point of the sequence: it records the id, notifies the handler and listeners, and only
     * then releases the latch. A callback waiting on the latch therefore resumes after all
     * listeners have handled onInit.
     */
    @Override
    public void onInit(final String executionId) {
        start = System.currentTimeMillis();

        this.ivExecutionId = executionId;
        if (this.ivSession != null) {
            try {
                // The transport service is looked up afresh on every callback rather than cached,
                // so each send uses whatever handler getNotificationHandler returns for the
                // session at that moment.
                final RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
                final ProgressMessageListener handler = messageService.getNotificationHandler(ivSession);
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("MessageTransportListener.onInit: handler = " + handler + ", for execId=" + ivExecutionId);
                }
                // A null handler means nothing is sent over the WebSocket, but the listeners below
                // are still called.
                if(handler != null) {
                    handler.send(ivExecutionId, ProgressMessage.onInit(ivExecutionId));
                }
            } catch (Exception e) {
                if (log.isEnabled(Level.ERROR)) {
                    log.error("MessageTransportListener.onInit: ERROR", e);
                }
            }
        }

        forEachListener(new Function1Unit<ExecutionListener>() {
        	@Override
        	public void apply(ExecutionListener l) {
        		if (log.isEnabled(Level.DEBUG)) {
        			log.debug("MessageTransportListener.onInit calling listener " + l.toString() + " onInit() with ExecId = " + ivExecutionId);
        		}
        		l.onInit(ivExecutionId);
            }
        });
        // Placed last, so even if the handler send fails the latch is still released once the
        // listeners return. An exception thrown out of forEachListener's own logging would skip
        // this step.
        ivInitializeSynchronizer.countDown();
    }

    /**
     * Waits for onInit before sending, because progress may arrive on another thread before the
     * execution id is set.
     */
    @Override
    public void onProgress(final Progress progress) {
        try {
            // The boolean result and any interrupt are ignored, so the wait is best effort. For
            // example, if onInit arrives 5 seconds late this resumes at that moment; if onInit
            // never comes, it proceeds after 30 seconds with ivExecutionId still null.
            ivInitializeSynchronizer.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e1) {
        }
        if (this.ivSession != null) {
            // Resolves to the session's user, or null when the session has none; that value is
            // handed to UserScope.doWith together with the block that sends the message.
            final User usrContext = (ivSession.getUser() != null) ? ivSession.getUser() : null;
            UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        		@Override
        		public Void apply() {
		            if (log.isEnabled(Level.INFO)) {
		                // getPercent is scaled by 100 for the log; a percent of 0.5 logs as
		                // "Percent complete 50.0% ".
		                log.info("Percent complete " + (progress.getPercent() * 100) + "% ");
		            }
		            try {
		                final RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
		                final ProgressMessageListener handler = messageService.getNotificationHandler(ivSession);

                        if (log.isEnabled(Level.DEBUG)) {
                            log.debug("MessageTransportListener.onProgress: handler = " + handler + ", for execId=" + ivExecutionId);
                        }
                        if (handler != null) {
		                    handler.send(ivExecutionId, ProgressMessage.onProgress(ivExecutionId, progress));
		                }
		            } catch (Exception e) {
		                if (log.isEnabled(Level.ERROR)) {
		                    log.error("MessageTransportListener.onProgress: ERROR", e);
		                }
	        		}
		            return null;
        		}
            });
        }

        // Listeners are notified after the handler send, on the same thread, and only after the
        // scoped block has finished.
        forEachListener(new Function1Unit<ExecutionListener>() {
            @Override
        	public void apply(ExecutionListener l) {
        		if (log.isEnabled(Level.DEBUG)) {
        		    log.debug("MessageTransportListener.onProgress calling listener " + l.toString() + " onProgress() with ExecId = " + ivExecutionId);
        		}
        		l.onProgress(progress);
        	}
        });
    }

    /**
     * Follows the same wait, scoped send, then forward sequence as onProgress, carrying a
     * free-text message.
     */
    @Override
    public void onMessage(final String message) {
        try {
            ivInitializeSynchronizer.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e1) {
        }
        if (this.ivSession != null) {
            final User usrContext = (ivSession.getUser() != null) ? ivSession.getUser() : null;
            UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        		@Override
        		public Void apply() {
				    if (log.isEnabled(Level.INFO)) {
				        log.info("Got message: " + message);
				    }
				    try {
				        final RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
				        final ProgressMessageListener handler = messageService.getNotificationHandler(ivSession);
                        if (log.isEnabled(Level.DEBUG)) {
                            log.debug("MessageTransportListener.onMessage: handler = " + handler + ", for execid=" + ivExecutionId);
                        }
				        if(handler != null) {
				            handler.send(ivExecutionId, ProgressMessage.onMessage(ivExecutionId, message));
				        }
				    } catch (Exception e) {
				        if (log.isEnabled(Level.ERROR)) {
				            log.error("MessageTransportListener.onMessage: ERROR", e);
				        }
	        		}
				    return null;
        		}
            });
        }

        forEachListener(new Function1Unit<ExecutionListener>() {
        	@Override
        	public void apply(ExecutionListener l) {
        		if (log.isEnabled(Level.DEBUG)) {
        			log.debug("MessageTransportListener.onMessage calling listener " + l.toString() + " onMessage() with ExecId = " + ivExecutionId);
        		}
        		l.onMessage(message);
        	}
        });
    }

    /**
     * Does not wait on the latch, so an error raised before or instead of onInit is reported at
     * once. In that case ivExecutionId may still be null in the message.
     */
    @Override
    public void onError(final String code, final String message, final String explain) {
        // Releases any callbacks blocked on the latch, so they do not sit out the full 30 seconds
        // when onInit will never come.
        ivInitializeSynchronizer.countDown();
        if (this.ivSession != null) {
            final User usrContext = (ivSession.getUser() != null) ? ivSession.getUser() : null;
            UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        		@Override
        		public Void apply() {
            		if (log.isEnabled(Level.ERROR)) {
                        log.error("Got error: (" + code + ") " + message + " - " + explain);
                    }

                    try {
                        final RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
                        final ProgressMessageListener handler = messageService.getNotificationHandler(ivSession);
                        if (log.isEnabled(Level.DEBUG)) {
                            log.debug("MessageTransportListener.onError: handler = " + handler + ", for execId=" + ivExecutionId);
                        }
                        if (handler != null) {
                            handler.send(ivExecutionId, ProgressMessage.onError(ivExecutionId, code, message, explain));
                        }
                    } catch (Exception e) {
                        if (log.isEnabled(Level.ERROR)) {
                            log.error("MessageTransportListener.onError: ERROR", e);
                        }
                    }
            		return null;
            	}
            });
        }

        // Every listener receives the error, regardless of which listener subtype it implements.
        forEachListener(new Function1Unit<ExecutionListener>() {
        	@Override
        	public void apply(ExecutionListener l) {
        		if (log.isEnabled(Level.DEBUG)) {
        			log.debug("MessageTransportListener.onError calling listener " + l.toString() + " onError() with ExecId = " + ivExecutionId);
        		}
        		l.onError(code, message, explain);
        	}
        });
    }

    /**
     * Like onError, it opens the latch first and never waits, so a cancellation is delivered even
     * when initialization did not complete.
     */
    @Override
    public void onCancel() {
        ivInitializeSynchronizer.countDown();
        if (this.ivSession != null) {
            final User usrContext = (ivSession.getUser() != null) ? ivSession.getUser() : null;
            UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        		@Override
        		public Void apply() {
                    if (log.isEnabled(Level.INFO)) {
                        log.info("Execution canceled");
                    }

    		        try {
                        final RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
                        final ProgressMessageListener handler = messageService.getNotificationHandler(ivSession);
                        if (log.isEnabled(Level.DEBUG)) {
                            log.debug("MessageTransportListener.onCancel: handler = " + handler + ", for execId=" + ivExecutionId);
                        }
		                if (handler != null) {
		                    handler.send(ivExecutionId, ProgressMessage.onCancel(ivExecutionId));
		                }
		            } catch (Exception e) {
		                if (log.isEnabled(Level.ERROR)) {
		                    log.error("MessageTransportListener.onCancel: ERROR", e);
		                }
		            }
        		    return null;
        		}
            });
        }

        forEachListener(new Function1Unit<ExecutionListener>() {
            @Override
        	public void apply(ExecutionListener l) {
        		if (log.isEnabled(Level.DEBUG)) {
        			log.debug("MessageTransportListener.onCancel calling listener " + l.toString() + " onCancel() with ExecId = " + ivExecutionId);
        		}
        		l.onCancel();
        	}
        });
    }

    /**
     * Waits on the latch, sends the success message inside the user scope, then hands the same
     * results object to every listener.
     */
    @Override
    public void onSuccess(final ExecutionResults results) {
        try {
            // After a timeout, this still proceeds, so a success without a prior onInit is sent
            // with a null execution id.
            ivInitializeSynchronizer.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e1) {
        }
        if (this.ivSession != null) {
            final User usrContext = (ivSession.getUser() != null) ? ivSession.getUser() : null;
            UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        		@Override
        		public Void apply() {
               	    try {
                        final RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
                        final ProgressMessageListener handler = messageService.getNotificationHandler(ivSession);
                	    if (log.isEnabled(Level.DEBUG)) {
                            log.debug("MessageTransportListener.onSuccess: handler = " + handler + ", for execId=" + ivExecutionId);
                        }
                	    if (handler != null) {
                            // The message is built from the results before they are closed further
                            // down.
                            handler.send(ivExecutionId, ProgressMessage.onSuccess(ivExecutionId, results));
                        }
	                } catch (Exception e) {
                        if (log.isEnabled(Level.ERROR)) {
                            log.error("MessageTransportListener.onSuccess: ERROR", e);
                        }
	                }
                    // Logged before close, so toString of results is taken on the open object.
                    if (log.isEnabled(Level.INFO)) {
                        log.info("MessageTransportListener.onSuccess: Execution " + ivExecutionId + " DONE with success - [" + results + "]");
                    }
                    return null;
        		}
            });
        }

        // This runs before the results.close() below whenever a session exists, so listeners
        // receive the still open results object. Without a session, results are not closed
        // here at all.
        forEachListener(new Function1Unit<ExecutionListener>() {
        	@Override
      		public void apply(ExecutionListener l) {
        		if (log.isEnabled(Level.DEBUG)) {
        			log.debug("MessageTransportListener.onSuccess calling listener " + l.toString() + " onSuccess() with ExecId = " + ivExecutionId);
        		}
        		l.onSuccess(results);
        	}
        });
        // Clean up
        if (this.ivSession != null) {
            // Runs only after every listener's onSuccess has returned; with a null session the
            // results stay open for the caller to handle.
            results.close();
        }
    }

    /**
     * Carries a code alongside the message; the handler send is the same as in onMessage, but
     * forwarding is limited to one listener type.
     */
    @Override
    public void onMessageExtended(final String code, final String message) {
        try {
            ivInitializeSynchronizer.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e1) {
        }
        if (this.ivSession != null) {
            final User usrContext = (ivSession.getUser() != null) ? ivSession.getUser() : null;
            UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        		@Override
        		public Void apply() {
		            if (log.isEnabled(Level.INFO)) {
		                log.info("Got message: " + message + "Got code:" + code);
		            }
		            try {
            	        final RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
                        final ProgressMessageListener handler = messageService.getNotificationHandler(ivSession);
                        if (log.isEnabled(Level.DEBUG)) {
        		            log.debug("MessageTransportListener.onMessageExtended: handler = " + handler + ", for execId=" + ivExecutionId);
                        }
                        if (handler != null) {
                            handler.send(ivExecutionId, ProgressMessage.onMessageExtended(ivExecutionId, code, message));
                        }
                    } catch (Exception e) {
                        if (log.isEnabled(Level.ERROR)) {
                            log.error("MessageTransportListener.onMessageExtended: ERROR", e);
                        }
                    }
        		    return null;
        		}
            });
        }

        forEachListener(new Function1Unit<ExecutionListener>() {
        	@Override
        	public void apply(ExecutionListener l) {
                // Only listeners that also implement ExtendedExecutionListener receive the coded
                // message; plain ExecutionListeners are skipped rather than given a downgraded
                // onMessage call.
                if (l instanceof ExtendedExecutionListener) {
                	if (log.isEnabled(Level.DEBUG)) {
                		log.debug("MessageTransportListener.onMessageExtended calling listener " + l.toString() + " onMessageExtended() with code = " +
                                code + ", and message=" + message + ", for execId=" + ivExecutionId);
                	}
                	((ExtendedExecutionListener) l).onMessageExtended(code, message);
                }
        	}
        });
    }

    /**
     * Partial results are sent and forwarded without being closed, unlike the final results in
     * onSuccess.
     */
    @Override
    public void onIntermediateResults(final ExecutionResults results) {
        try {
            ivInitializeSynchronizer.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e1) {
        }

        if (this.ivSession != null) {
            final User usrContext = (ivSession.getUser() != null) ? ivSession.getUser() : null;
            UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        		@Override
        		public Void apply() {
		            if (log.isEnabled(Level.INFO)) {
		                log.info("Got partial resuilts: " + results);
		            }
		            try {
            	        final RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
                        final ProgressMessageListener handler = messageService.getNotificationHandler(ivSession);
                        if (log.isEnabled(Level.DEBUG)) {
                            log.debug("MessageTransportListener.onIntermediateResults: handler = " + handler + ", for execId=" + ivExecutionId);
                        }
                        if(handler != null) {
                            handler.send(ivExecutionId, ProgressMessage.onIntermediateResults(ivExecutionId, results));
                        }
                    } catch (Exception e) {
                        if (log.isEnabled(Level.ERROR)) {
                            log.error("MessageTransportListener.onIntermediateResults: ERROR", e);
                        }
                    }
        		    return null;
        		}
            });
        }

        forEachListener(new Function1Unit<ExecutionListener>() {
        	@Override
        	public void apply(ExecutionListener l) {
                // Listeners that do not implement IntermediateResultsExecutionListener are skipped
                // for this event.
                if (l instanceof IntermediateResultsExecutionListener) {
                	if (log.isEnabled(Level.DEBUG)) {
                		log.debug("MessageTransportListener.onIntermediateResults calling listener " + l.toString() + " onIntermediateResults() with results = " +
                                results + ", for execId=" + ivExecutionId);
                	}
                	((IntermediateResultsExecutionListener) l).onIntermediateResults(results);
                }
        	}
        });
    }

    /**
     * Job information follows the same wait and send sequence; note that the handler line here is
     * logged at INFO rather than DEBUG.
     */
    @Override
    public void onJobInfo(final JobInfo jobInfo) {
        try {
            ivInitializeSynchronizer.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e1) {
        }
        if (this.ivSession != null) {
            final User usrContext = (ivSession.getUser() != null) ? ivSession.getUser() : null;
            UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        		@Override
        		public Void apply() {
		            if (log.isEnabled(Level.INFO)) {
		                log.info("Got MR job info: " + jobInfo);
		            }
		            try {
            	        final RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
                        final ProgressMessageListener handler = messageService.getNotificationHandler(ivSession);
                        if (log.isEnabled(Level.INFO)) {
                            log.info("MessageTransportListener.onJobInfo: handler = " + handler + ", for execId=" + ivExecutionId);
                        }
                        if (handler != null) {
                            handler.send(ivExecutionId, ProgressMessage.onJobInfo(ivExecutionId, jobInfo));
                        }
                    } catch (Exception e) {
                        if (log.isEnabled(Level.ERROR)) {
                            log.error("MessageTransportListener.onJobInfo: ERROR", e);
                        }
                    }
        		    return null;
        		}
        	});
        }

        forEachListener(new Function1Unit<ExecutionListener>() {
        	@Override
        	public void apply(ExecutionListener l) {
                // Only listeners that also implement JobListener are given the job info; all
                // others are skipped.
                if (l instanceof JobListener) {
                	if (log.isEnabled(Level.DEBUG)) {
                		log.debug("MessageTransportListener.onJobInfo calling listener " + l.toString() + " onJobInfo() with jobInfo = " +
                                jobInfo + ", for execId=" + ivExecutionId);
                	}
                	((JobListener) l).onJobInfo(jobInfo);
                }
        	}
        });
    }
}
