/*
 * WebSocket server endpoint at /RemoteAnalyticApi that streams analytic execution events to a
 * connected client. onOpen takes the handshake config and maps the WebSocket session to its HTTP
 * session in a static map that all endpoint instances share. onMessage receives a monitor request
 * for an execution id. If registerMonitor hands back queued messages, it registers a send callback
 * with that HTTP session's ProgressMessageListener; it then always asks the user's AnalyticApi to
 * monitor the execution with a new Listener. The Listener turns each execution event into a
 * ProgressMessage and gives it to the notification handler that RemoteAnalyticApiTransportService
 * returns for the session. onClose deregisters the handler, clears the transport state and drops
 * the mapping.
 */
package com.qualara.ae.websocket.endpoints;

import com.qualara.ae.client.AnalyticApi;
import com.qualara.ae.client.ApiStub;
import com.qualara.ae.client.meta.ExecutionResults;
import com.qualara.ae.client.meta.ExtendedExecutionListener;
import com.qualara.ae.client.meta.IntermediateResultsExecutionListener;
import com.qualara.ae.client.meta.JobInfo;
import com.qualara.ae.client.meta.JobListener;
import com.qualara.ae.client.meta.Progress;
import com.qualara.ae.client.service.LocalClientService;
import com.qualara.ae.http.session.HTTPSession;
import com.qualara.ae.http.session.SessionManager;
import com.qualara.ae.rest.MonitorCallbackHandler;
import com.qualara.ae.rest.RemoteAnalyticApiTransportService;
import com.qualara.ae.rest.WebsocketExecutorIndication;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.ae.websocket.messaging.MessageTransportState;
import com.qualara.ae.websocket.messaging.ProgressMessageListener;
import com.qualara.ae.websocket.messaging.RemoteAnalyticApiWebSocketConfig;
import com.qualara.ae.websocket.messaging.RemoteAnalyticApiWebSocketConfigurator;
import com.qualara.ae.websocket.messaging.encodedecode.MonitorMessageDecoder;
import com.qualara.ae.websocket.messaging.encodedecode.ProgressMessageEncoder;
import com.qualara.ae.websocket.messaging.messages.remoteanalyticapi.MonitorMessage;
import com.qualara.ae.websocket.messaging.messages.remoteanalyticapi.ProgressMessage;
import com.qualara.utilities.functional.Function1;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.thread.ThreadScope;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.websocket.EncodeException;
import javax.websocket.OnClose;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.ServerEndpoint;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@ServerEndpoint (
  value="/RemoteAnalyticApi",
  encoders = { ProgressMessageEncoder.class },
  decoders = { MonitorMessageDecoder.class },
  configurator = RemoteAnalyticApiWebSocketConfigurator.class
)

public class RemoteAnalyticApiMessageTransport {
  private static Logger log = LogManager.getLogger(RemoteAnalyticApiMessageTransport.class);
  // Static so every endpoint instance sees the same socket-to-HTTP-session pairs. onOpen and
  // onClose also lock on it, so their multi-step updates do not interleave.
  private static ConcurrentHashMap<Session, HTTPSession> ivClients = new ConcurrentHashMap<Session, HTTPSession>();
  // Config taken in onOpen. Its tokenID names the HTTP session that this connection belongs to.
  private RemoteAnalyticApiWebSocketConfig config;  
  // Optional hook shared by all connections. While it is null, no monitor callback runs on
  // registration and no deregistration runs on close.
  private static MonitorCallbackHandler svMonitorCallbackHandler = null;
	
  
  
  
  // Pairs the new WebSocket session with the HTTP session found by the token in the handshake
  // config. The config is obtained through remove(), so each open consumes the config available at
  // that moment.
  @OnOpen
  public void onOpen(Session session) {

    synchronized (ivClients) {
      config = RemoteAnalyticApiWebSocketConfig.remove();
      String requestToken = config.tokenID;
      HTTPSession httpSession = SessionManager.get().getSession(requestToken);
      if(log.isEnabled(Level.DEBUG)){
        log.debug("RemoteAnalyticApiMessageTransport.onOpen: "+session.getId()+" has opened a connection with request token "+requestToken+", httpSession="+httpSession.getSessionId());
      }
      // ConcurrentHashMap rejects null values, so a token that SessionManager cannot resolve makes
      // this put throw NullPointerException.
      ivClients.put(session, httpSession);
	    
    }
  }

  // Handles a client request to monitor one execution id. A non-null result from registerMonitor
  // installs a callback that writes to this socket and fires the optional monitor callback. A null
  // result skips both steps, but monitoring is still started below.
  @OnMessage
  public void onMessage(final MonitorMessage message, final Session webSocketSession) {
	    
    final MessageTransportState messageTransportState = MessageTransportState.getInstance();
    // Depends on onOpen having mapped this socket. An unmapped socket gives null here, and the
    // calls that follow dereference it.
    final HTTPSession httpSession = ivClients.get(webSocketSession);
    final ProgressMessageListener messageHandler = messageTransportState.get(httpSession);
	    
    Set<ProgressMessage> queuedMessages = messageHandler.registerMonitor(message.getExecutionId());
    if (queuedMessages != null) {
      if(log.isEnabled(Level.DEBUG)){
        log.debug("RemoteAnalyticApiMessageTransport.onMessage(MonitorMessage): Registering new handler for session "+webSocketSession.getId()+", httpSession = "+httpSession.getSessionId()+", messagehandler = "+messageHandler);
      }
      // Pushes one ProgressMessage over this socket. IOException and EncodeException are only
      // logged at DEBUG, and the function returns true in every case, including a failed send.
      final Function1<ProgressMessage, Boolean> func = new Function1<ProgressMessage,Boolean>(){
        @Override
        public Boolean apply(ProgressMessage message) {
          try {
            // The basic remote sends synchronously, and ProgressMessageEncoder, declared on the
            // endpoint, encodes the object.
            webSocketSession.getBasicRemote().sendObject(message);
          } catch (IOException e) {
            if(log.isEnabled(Level.DEBUG)){
              log.debug("RemoteAnalyticApiMessageTransport.onMessage(): ERROR1",e);
            }
          } catch (EncodeException e) {
            if(log.isEnabled(Level.DEBUG)){
              log.debug("RemoteAnalyticApiMessageTransport.onMessage(): ERROR2",e);
            }
          }
          if(log.isEnabled(Level.DEBUG)){
            log.debug("RemoteAnalyticApiMessageTransport.onMessage(): sent "+message+", over websocketSession = "+webSocketSession.getId());
          }
          return true;
        }
      };
      // The queued messages are passed together with the new send function.
      messageHandler.registerHandler(queuedMessages, func);
	    
      if(svMonitorCallbackHandler != null){
        if(log.isEnabled(Level.DEBUG)){
          log.debug("RemoteAnalyticApiMessageTransport.onMessage: initiating monitorCallback");
        }
        // Runs only on the branch where a new send callback was registered.
        svMonitorCallbackHandler.monitorCallback(httpSession);
      }
    }
	    
    LocalClientService clientService = ServiceRegistrar.get().getService(LocalClientService.class);	    
    // The client is built for the HTTP session's user and locale, so the execution is monitored in
    // that user's context.
    ApiStub client = clientService.getClient(httpSession.getUser(), httpSession.getLocale());
    AnalyticApi api = client.getAnalyticApi();
	  
    // A null manipulator means Listener.onInit reports the execution id to no one else.
    ExtendedExecutionListener executionListener = getExecutionListener(httpSession,null);
    // The Listener's callbacks are where events reach the client; this call only attaches it to
    // the execution.
    api.monitorExecution(message.getExecutionId(), executionListener);
  }

  // Teardown runs in this order: deregister the listener's handler, clear the per-HTTP-session
  // transport state, notify the monitor callback handler, then forget the socket. The null check
  // covers sockets that never got a mapping.
  @OnClose
  public void onClose(Session webSocketSession) {
    synchronized (ivClients) {
      MessageTransportState messageTransportState = MessageTransportState.getInstance();
      HTTPSession httpSession = ivClients.get(webSocketSession);
      if(httpSession != null){
        ProgressMessageListener messageHandler = messageTransportState.get(httpSession);
        messageHandler.deRegisterHandler();
        messageTransportState.clear(httpSession);
        if(svMonitorCallbackHandler != null){
          svMonitorCallbackHandler.deRegisterMonitor(httpSession);
        }
      }
      // This sits outside the null check; removing a key that is not present leaves the map
      // unchanged.
      ivClients.remove(webSocketSession);	
      
      if(log.isEnabled(Level.DEBUG)){
        log.debug("RemoteAnalyticApiMessageTransport.onClose: Session "+webSocketSession.getId()+" has ended");
      }
    }	    
  }
  
  
  // A single static slot with no locking, so a later registration replaces the earlier one for
  // every connection.
  public static void registerMonitorCallbackHandler(MonitorCallbackHandler handler){
    svMonitorCallbackHandler=handler;
  }
  
  // Each call returns a new Listener bound to the given HTTP session. A non-null aManipulator is
  // called with the execution id once onInit runs.
  protected ExtendedExecutionListener getExecutionListener(HTTPSession session,
      Function1<String, String> aManipulator) {
    if(log.isEnabled(Level.DEBUG)){
      log.debug("Returning new AnalyticExecutor.ExecutionListener for HttpSession "+session.getSessionId());
    }
    return new Listener(session, aManipulator);
  }

  
  
  
  // Receives execution events and forwards each one as a ProgressMessage. Every event except
  // onInit is sent inside a UserScope for the session's user. onInit stores the execution id and
  // then opens a one-shot latch. onProgress, onMessage, onSuccess, onMessageExtended,
  // onIntermediateResults and onJobInfo wait up to 30 seconds on that latch, so events that arrive
  // early still get the id. onError and onCancel open the latch themselves instead of waiting.
  private class Listener implements ExtendedExecutionListener,
    IntermediateResultsExecutionListener, JobListener,
    WebsocketExecutorIndication {
 
    /******************************** VARS ********************************/
    private long start;
    /**
     * Null until onInit runs. Any event sent before that, or after a latch timeout, carries a null
     * id.
     */
    private String executionId;
    private HTTPSession session;
    private Function1<String, String> f;

    /**
     * A count of one means the first countDown from onInit, onError or onCancel releases every
     * waiter. Later countDowns have no effect.
     */
    private CountDownLatch ivInitializeSynchronizer = new CountDownLatch(1);

    /******************************* CTORS ********************************/
    private Listener(HTTPSession session, Function1<String, String> aManipulator) {
      super();
      this.session = session;
      this.f = aManipulator;
    }

    /******************************* METHODS *******************************/

    @Override
    public void onInit(String executionId) {
      start = System.currentTimeMillis();
      this.executionId = executionId;

      // Lets the creator learn the execution id; the returned string is ignored.
      if (f != null) {
        f.apply(executionId);
      }

      try {
        // The handler is looked up on every event rather than cached, so each send uses whatever
        // the service returns at that moment. A null handler drops the event.
        RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
        ProgressMessageListener handler = messageService.getNotificationHandler(session);
        if(log.isEnabled(Level.DEBUG)){
          log.debug("AnalyticExecutor.onInit: handler = "+handler);
        }
        if (handler != null) {
          handler.send(executionId,ProgressMessage.onInit(executionId));
        }
      } catch (Exception e) {
        if(log.isEnabled(Level.ERROR)){
          log.error("ERROR", e);
        }
      }
      // Released only after the init message has been handed off, so waiting events are sent after
      // it.
      ivInitializeSynchronizer.countDown();
    }

    

    @Override
    public void onProgress(final Progress progress) {

      try {
        // Waits at most 30 seconds. On a timeout or an interrupt it goes ahead anyway and sends
        // with whatever executionId holds then.
        ivInitializeSynchronizer.await(30, TimeUnit.SECONDS);
      } catch (InterruptedException e1) { }

      // Both branches yield session.getUser(), so a null user is passed straight to UserScope.
      User usrContext = session.getUser() != null ? session.getUser() : null;

      // Runs the lookup and send with the session's user bound to the current thread.
      UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        @Override
        public Void apply() {
          if(log.isEnabled(Level.INFO)){
            // The percent is scaled by 100 for the log, so a fraction of 0.25 reads as 25 percent.
            log.info("Percent complete " + (progress.getPercent() * 100) +"% ");
          }

          try {
            RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
            ProgressMessageListener handler = messageService.getNotificationHandler(session);
            if(log.isEnabled(Level.DEBUG)){
              log.debug("AnalyticExecutor.onProgress: handler = "+handler);
            }
            if (handler != null) {
              // Each progress event becomes a separate message tagged with the execution id.
              handler.send(executionId, ProgressMessage.onProgress(executionId, progress));
            }
          } catch (Exception e) {
            if(log.isEnabled(Level.ERROR)){
              log.error("ERROR", e);
            }
          }
          return null;
        }
      });
    }


    @Override
    public void onMessage(final String message) {

      try {
        // Same bounded wait as onProgress, so messages that arrive before onInit are not sent
        // without an id.
        ivInitializeSynchronizer.await(30, TimeUnit.SECONDS);
      } catch (InterruptedException e1) {
      }

      User usrContext = (session.getUser() != null) ? session.getUser() : null;

      UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        @Override
        public Void apply() {
          if( log.isEnabled(Level.INFO)){
            log.info("Got message: " + message);
          }

          try {
            RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
            ProgressMessageListener handler = messageService.getNotificationHandler(session);
            if(log.isEnabled(Level.DEBUG)){
              log.debug("AnalyticExecutor.onMessage: handler = "+handler);
            }
            if (handler != null) {
              handler.send(executionId, ProgressMessage.onMessage(executionId, message));
            }
          } catch (Exception e) {
            if(log.isEnabled(Level.ERROR)){
              log.error("ERROR", e);
            }
          }
          return null;
        }
      });
    }


    @Override
    public void onError(final String code, final String message, final String explain) {
      // Opens the latch instead of waiting on it, so the error is forwarded at once and any
      // blocked events are released. If onInit never ran, the error goes out with a null
      // executionId.
      ivInitializeSynchronizer.countDown();

      User usrContext = (session.getUser() != null) ? session.getUser() : null;

      UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        @Override
        public Void apply() {
          if( log.isEnabled(Level.ERROR)){
            log.error("Got error: ("+ code +") " + message + " - " + explain);
          }

          try {
            RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
            ProgressMessageListener handler = messageService.getNotificationHandler(session);
            if(log.isEnabled(Level.DEBUG)){
              log.debug("AnalyticExecutor.onError: handler = "+handler);
            }
            if (handler != null) {
              handler.send(executionId,ProgressMessage.onError(executionId, code, message, explain));
            }
          } catch (Exception e) {
            if(log.isEnabled(Level.ERROR)){
              log.error("ERROR", e);
            }
          }
          return null;
        }
      });
    }

    @Override
    public void onCancel() {
      // Like onError, a cancel releases waiters and never blocks. A cancel that arrives before
      // onInit is sent with a null id.
      ivInitializeSynchronizer.countDown();
      User usrContext = (session.getUser() != null) ? session.getUser() : null;

      UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        @Override
        public Void apply() {
          if(log.isEnabled(Level.INFO)){
            log.info("Execution canceled");
          }

          try {
            RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
            ProgressMessageListener handler = messageService.getNotificationHandler(session);
            if(log.isEnabled(Level.DEBUG)){
              log.debug("AnalyticExecutor.onCancel: handler = "+handler);
            }
            if (handler != null) {
              handler.send(executionId,ProgressMessage.onCancel(executionId));
            }
          } catch (Exception e) {
            if(log.isEnabled(Level.ERROR)){
              log.error("ERROR", e);
            }
          }
          return null;
        }
      });
    }

    @Override
    public void onSuccess(final ExecutionResults results) {
      try {
        // Waits for onInit so the success message carries the execution id.
        ivInitializeSynchronizer.await(30, TimeUnit.SECONDS);
      } catch (InterruptedException e1) { }

      User usrContext = (session.getUser() != null) ? session.getUser() : null;

      UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        @Override
        public Void apply() {

          try {
            RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
            ProgressMessageListener handler = messageService.getNotificationHandler(session);
            if(log.isEnabled(Level.DEBUG)){
              log.debug("AnalyticExecutor.onSuccess: handler = "+handler);
            }
            if (handler != null) {
              handler.send(executionId,ProgressMessage.onSuccess(executionId, results));
            }

          } catch (Exception e) {
            if(log.isEnabled(Level.ERROR)){
              log.error("ERROR", e);
            }
          }
          // Closed after the send attempt whether or not it succeeded. The log line below then
          // prints the closed results object.
          results.close();

          if(log.isEnabled(Level.INFO)){
            log.info("Execution "+ executionId +" DONE with success - ["+results+"]");
          }
          return null;
        }
      });
    }

    @Override
    public void onMessageExtended(final String code, final String message) {
      try {
        ivInitializeSynchronizer.await(30, TimeUnit.SECONDS);
      } catch (InterruptedException e1) {
      }

      User usrContext = (session.getUser() != null) ? session.getUser() : null;

      UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        @Override
        public Void apply() {
          if(log.isEnabled(Level.INFO)){
            log.info("Got message: " + message+"Got code:"+code);
          }

          try {
            RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
            ProgressMessageListener handler = messageService.getNotificationHandler(session);
            if(log.isEnabled(Level.DEBUG)){
              log.debug("AnalyticExecutor.onMessageExtended: handler = "+handler);
            }
            if (handler != null) {
              handler.send(executionId,ProgressMessage.onMessageExtended(executionId, code, message));
            }
          } catch (Exception e) {
            if(log.isEnabled(Level.ERROR)){
              log.error("ERROR", e);
            }
          }
          return null;
        }
      });
    }

    @Override
    public void onIntermediateResults(final ExecutionResults results) {

      try {
        // Intermediate results use the same bounded wait as the other data events.
        ivInitializeSynchronizer.await(30, TimeUnit.SECONDS);
      } catch (InterruptedException e1) { }

      User usrContext = (session.getUser() != null) ? session.getUser() : null;

      UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        @Override
        public Void apply() {
          if(log.isEnabled(Level.INFO)){
            log.info("Got partial resuilts: " + results);
          }

          try {
            RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
            ProgressMessageListener handler = messageService.getNotificationHandler(session);
            if(log.isEnabled(Level.DEBUG)){
              log.debug("AnalyticExecutor.onIntermediateResults: handler = "+handler);
            }
            if (handler != null) {
              // Unlike onSuccess, this path does not close the partial results.
              handler.send(executionId,ProgressMessage.onIntermediateResults(executionId, results));
            }
          } catch (Exception e) {
            if(log.isEnabled(Level.ERROR)){
              log.error("ERROR", e);
            }
          }
          return null;
        }
      });
    }

    @Override
    public void onJobInfo(final JobInfo jobInfo) {

      try {
        // Job info waits for onInit like the other data events.
        ivInitializeSynchronizer.await(30, TimeUnit.SECONDS);
      } catch (InterruptedException e1) {
      }

      User usrContext = (session.getUser() != null) ? session.getUser() : null;

      UserScope.get().doWith(usrContext, new ThreadScope.Scope<Void>() {
        @Override
        public Void apply() {
          if(log.isEnabled(Level.INFO)){
            log.info("Got MR job info: " + jobInfo);
          }

          try {
            RemoteAnalyticApiTransportService messageService = ServiceRegistrar.get().getService(RemoteAnalyticApiTransportService.class);
            ProgressMessageListener handler = messageService.getNotificationHandler(session);
            // Logged at INFO, while the other callbacks log their handler at DEBUG.
            if(log.isEnabled(Level.INFO)){
              log.info("AnalyticExecutor.onJobInfo...handler = "+handler);
            }
            if (handler != null) {
              handler.send(executionId,ProgressMessage.onJobInfo(executionId, jobInfo));
            }
          } catch (Exception e) {
            if(log.isEnabled(Level.ERROR)){
              log.error("ERROR", e);
            }
          }
          return null;
        }
      });
    }
  }
}
