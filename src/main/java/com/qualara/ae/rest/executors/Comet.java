package com.qualara.ae.rest.executors;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.http.HTTPAsyncHandler;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.response.JsonErrorResponse;
import com.qualara.ae.http.response.JsonResponse;
import com.qualara.ae.http.response.NoopResponse;
import com.qualara.ae.http.response.ResponseCreated;
import com.qualara.ae.http.response.TextResponse;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.comet.CometListeners;
import com.qualara.ae.rest.comet.CometMessage;
import com.qualara.ae.rest.comet.CometMessageHandler;
import com.qualara.ae.rest.comet.CometMessageQueue;
import com.qualara.ae.rest.comet.CometState;
import com.qualara.ae.rest.executor.DefaultRequestExecutor;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.scheduler.ScheduledTask;
import com.qualara.ae.scheduler.TaskSchedulerProvider;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.functional.Function1;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <p>
 * example browser (longPolling)
 * </p>
 * <p>
 * function listen(){ $.ajax({ type:"GET" , url:"listen/handle/myHandleOnServer" , async:true ,
 * cache:false, success:function(data){ console.log(data); setTimeout(listen,1000); },
 * error:function(){ setTimeout(listen,15000); } }); };
 * </p>
 * <p>
 * {@link Comet} command <br/>
 * The comet command does the following:
 * <ul>
 * <li>Register a handler if one does not already exist</li>
 * <li>If there are queued messages in the {@link CometMessageQueue}, send it immediately</li>
 * <li>swap out the handler on a queue, which is registered on the {@link CometListeners}</li>
 * <li>Return the response created in an async manner</li>
 * </ul>
 *
 * </p>
 */
public class Comet implements DefaultRequestExecutor
{

	private static Logger log = LogManager.getLogger( Comet.class );

	@Override
	public HTTPResponse execute()
	{
		final HTTPRequest req = RequestState.get().getValue();
		try
		{
			final Path uri = req.getUriAsPath();

			// we can ignore the first two sub paths as they will always match /services/listen
			final Path listenType = uri.subPath( 2 );

			final CometState comet = CometState.getComet();
			final CometListeners listeners = comet.get();

			// Any header value other than a case-insensitive "true", including a missing header,
			// means wait.
			boolean noWait = Boolean.valueOf( req.getHeader( "nowait" ) );
			if ( log.isEnabled( Level.DEBUG ) )
			{
				log.debug( "comet listen type " + listenType );
			}

			if ( log.isEnabled( Level.DEBUG ) )
			{
				log.debug( "nowait comet " + noWait );
			}
			// Attempt to retrieve the listeners attached to this handle/sessionid.
			CometMessageHandler handler = listeners.getListener( listenType );

			if ( log.isEnabled( Level.DEBUG ) )
			{
				log.debug( "Got comet request handler = " + handler );
			}

			// Queued messages are returned synchronously on this request; no async handler is
			// created.
			if ( handler instanceof CometMessageQueue )
			{
				HTTPResponse resp = makeResponse( handler, new ArrayList<CometMessage>() );
				if ( resp != null )
				{
					if ( log.isEnabled( Level.DEBUG ) )
					{
						log.debug( "Sync > Sending response [ " + resp + " ]" );
					}
				    return resp;
				}
			}

			// The async handler only exists after the listener is passed to
			// getAsyncHandler, so the listener reaches it through a one-element array.

			final HTTPAsyncHandler asyncHandler[] = new HTTPAsyncHandler[1];
			final CometListeners inListeners = listeners;
			final Path inListenType = listenType;
			HTTPAsyncHandler.Listener listener = new HTTPAsyncHandler.Listener()
				{

					@Override
					public void onComplete()
					{
					}

		            @Override
		            public void onError( final Throwable cause )
		            {
		                if (log.isEnabled( Level.DEBUG ))
		                {
		                    log.debug( "Async > error : " + cause.getClass() + " " + cause.getMessage() );
		                }
		            }

		            @Override
		            public void onTimeout()
					{
		                if (log.isEnabled( Level.DEBUG ))
		                {
		                    log.debug( "Async > timeout" );
		                }

		                // Null only if the timeout fires before getAsyncHandler has returned.
		                if ( asyncHandler[0] != null)
		                {
		                	if (log.isEnabled( Level.INFO ))
		                	{
		                		log.info("COMET TIMEOUT");
		                	}
		                	// 204 with no body tells the client nothing arrived, so it can poll
		                	// again.
		                	asyncHandler[0].sendResponse( new TextResponse(204, ""));
		                }
		                
		                
		                if (log.isEnabled( Level.DEBUG ))
		                {
		                    log.debug( "COMET TIMEOUT--removing listener.");
		                }
						// Removing the queue on timeout drops any messages sent to it afterwards,
						// until a later listen creates a new queue.
						inListeners.removeListener(inListenType);
					}
				};

			asyncHandler[0] = req.getAsyncHandler( listener );

			// Returns false when the queue is empty or the send did not succeed, so the queue
			// keeps its messages and handler.
			Function1<CometMessageQueue, Boolean> func = new Function1<CometMessageQueue, Boolean>()
				{
					@Override
					public Boolean apply( final CometMessageQueue queue )
					{
						// A used request (answered, nowait, timed out or failed) takes no more; the
						// messages stay queued for the next listen.
						if ( asyncHandler[0].isSent() )
						{
							return false;
						}
						final List<CometMessage> drained = new ArrayList<CometMessage>();
						HTTPResponse asyncJson = makeResponse( queue, drained );
						if (asyncJson == null)
						{
							return false;
						}
						if ( log.isEnabled( Level.DEBUG ) )
                        {
                            log.debug( "Async > Sending response [ " + asyncJson + " ]" );
                        }						
						if ( asyncHandler[0].sendResponse( asyncJson ) == HTTPAsyncHandler.ResponseState.SUCCESS )
						{
							return true;
						}
						// Not delivered: put the messages back; the used request now declines them.
						for ( CometMessage message : drained )
						{
							queue.send( message );
						}
						return false;
					}
				};

			if ( handler == null )
			{
				if ( log.isEnabled( Level.DEBUG ) )
				{
					log.debug( "null handler, creating new CometMessageQueue and registering handler func=" + func );
				}
				final CometMessageQueue cmq = new CometMessageQueue();

				// Null means pending messages were delivered right away, so nothing is stored as a
				// listener.
				final CometMessageHandler cmh = cmq.registerHandler( func );
				if ( cmh == null )
				{
					return new NoopResponse();
				}
				listeners.setListener( listenType, cmh);

				// Each new queue gets its own cleanup task every 5 minutes; stop() returns true
				// once the queue is no longer the registered listener for this path.
				final TaskSchedulerProvider service = ServiceRegistrar.get().getService( TaskSchedulerProvider.class );
				service.schedule( new ScheduledTask()
					{

						@Override
						public boolean stop()
						{
							return listeners.getListener( listenType ) != cmh;
						}

						@Override
						public long getNextTrigger()
						{
							return TimeUnit.MINUTES.toMillis( 5 );
						}

						@Override
						public void run()
						{
							cmq.removeExpiredMessages();
						}
					} );

				if ( noWait )
				{
					// With nowait a new registration answers 201 at once instead of holding the
					// request open.
					asyncHandler[0].sendResponse( new ResponseCreated() );
				}

			}
			else
			{
				if ( log.isEnabled( Level.DEBUG ) )
				{
					log.debug( "non-null handler, registering handler func=" + func );
				}
				((CometMessageQueue)handler).registerHandler( func );
			}
		}
		catch ( final Exception e )
		{
			if ( log.isEnabled( Level.ERROR ) )
			{
				log.error( "ERROR", e );
			}
			return new JsonErrorResponse( ApplicationCode.HTTP_INTERNAL_SERVER_ERROR, req.getLocale() );
		}

		// The real response is sent later through the async handler, so this request returns no
		// body itself.
		return new NoopResponse();

	}

	/** Drains the queue into a JSON response, adding each message to drained; null when empty. */
	protected HTTPResponse makeResponse( final CometMessageHandler handler, final List<CometMessage> drained )
	{
		// Any handler not a CometMessageQueue causes a ClassCastException here.
		final CometMessageQueue q = (CometMessageQueue)handler;

		final JsonWriter wr = new JsonWriter( true );

		wr.openObject().field( "messages" ).openArray();


		// The array is closed only when messages were drained; an empty queue gives null and the
		// JSON writer is discarded.
		if ( q.drain( new Function1Unit<CometMessage>()
			{

				@Override
				public void apply( final CometMessage message )
				{
					message.toJson( wr );
					drained.add( message );

				}
			} ) )
		{
			wr.closeArray().closeObject();

			final HTTPResponse syncMessages = new JsonResponse( wr.toString() );
			return syncMessages;
		}
		return null;
	}

	@Override
	public RequestExecutor newInstance()
	{
		// The same instance serves every request, so execute must keep no per-request fields.
		return this;
	}

	@Override
	public boolean isNotifiable()
	{
		return false;
	}

	@Override
	public DispatchRule[] getDispatchRules()
	{
		return new DispatchRule[] { DispatchRule.rule( "/services/listen/*", EnumSet.of( HTTPMethod.GET, HTTPMethod.POST ) ) };
	}

}
