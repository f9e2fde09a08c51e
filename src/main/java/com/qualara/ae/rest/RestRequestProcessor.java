/*
 * Serves one HTTP request inside a RequestState scope bound to that request. It first checks that
 * the server has booted, then asks the registered RuleDispatcher to match an executor. It runs the
 * dispatch under a TimeQuantifier, adds timing and no-cache headers, and commits the result. It
 * returns false, without committing anything, when no executor matches, and true once a response
 * has been committed.
 */
package com.qualara.ae.rest;

import com.qualara.ae.boot.Boot;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPRequestProcessor;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.response.JsonErrorResponse;
import com.qualara.ae.http.response.ServerErrorResponse;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.utilities.exception.ExceptionUtils;
import com.qualara.utilities.functional.Function0;
import com.qualara.utilities.logging.CustomerLog;
import com.qualara.utilities.perf.TimeQuantifier;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.thread.ThreadScope;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <p>
 * this is the handler for a rest request which will dispatch the request to the possiblity matching executor
 * </p>
 *
 */
public class RestRequestProcessor implements HTTPRequestProcessor
{

	private final static Logger log = LogManager.getLogger( RestRequestProcessor.class );
	private final static Logger httpStack = LogManager.getLogger( "HttpStack" );

	/**
	 * Shared by all instances and threads. Once Boot.isStarted() throws, this is set false, the
	 * check is skipped for good, and requests are treated as booted.
	 */
	private static boolean isInAS = true;
	/**
	 * @see HTTPRequestProcessor#serve(HTTPRequest, HTTPResponseHandler)
	 */
	@Override
	public boolean serve( final HTTPRequest request, final HTTPResponseHandler responseHandler )
	{

		return RequestState.get().doWith( request, new ThreadScope.Scope<Boolean>()
		{

			@Override
			public Boolean apply()
			{
				// Starts with a value so the response logging in the finally block always has a
				// response, even when dispatch throws.
				HTTPResponse response = new ServerErrorResponse( "" );
				boolean isBooted = true;
				if ( isInAS )
				{
					try
					{
						// Any Throwable here disables the boot check permanently; isBooted keeps
						// its default of true.
						isBooted = Boot.isStarted();
					}
					catch ( Throwable e )
					{
						isInAS = false;
					}
				}
				if ( !isBooted )
				{
					response = new JsonErrorResponse( ApplicationCode.SERVER_NOT_STARTED_YET, request.getLocale() );
				}
				else
				{
					// The matched executor is passed back to the same dispatcher service in
					// dispatch() below.
					final RequestExecutor executor = ServiceRegistrar.get().getService( RuleDispatcher.class ).match( request );

					if ( executor == null )
					{
						if ( log.isEnabled( Level.DEBUG ) )
						{
							log.debug( "RestRequestProcessor.serve: no executor found for " + request.getUriAsPath() );
						}
						// Returning false reports the request as not served; responseHandler is
						// never committed on this path.
						return false;
					}

					try
					{

						if ( log.isEnabled( Level.DEBUG ) )
						{
							log.debug( "RestRequestProcessor.serve: processing HttpRequest=" + request.getUriAsPath() );
						}
						if ( httpStack.isDebugEnabled() )
						{
							httpStack.debug( "HTTP REQUEST\n" + request.requestAsString() );
						}

						final TimeQuantifier tq = new TimeQuantifier();

						// Only the dispatch itself is timed, so the elapsed time excludes matching
						// and logging.
						response = tq.run( new Function0<HTTPResponse>()
						{
							@Override
							public HTTPResponse apply()
							{
								final HTTPResponse response = ServiceRegistrar.get().getService( RuleDispatcher.class ).dispatch( executor );
								return response;
							}
						} );

						// Runs only after a successful dispatch, so the ServerErrorResponse built
						// in the catch block carries none of these headers.
						buildHeaders( tq, response );

						if ( log.isEnabled( Level.DEBUG ) )
						{
							log.debug( "Request " + request.getUri() + " method " + request.getMethod() + " took " + tq.getElapsedTime() + " ms" );
						}


					}
					catch ( final Exception e )
					{
						if ( log.isEnabled( Level.ERROR ) )
						{
							log.error( "ERROR ", e );
						}
						// The client sees only the root cause's message, not the whole exception
						// chain.
						response = new ServerErrorResponse( ExceptionUtils.getRootMessage( e ) );
					}
					finally

					{
						if ( httpStack.isDebugEnabled() )
						{
							httpStack.debug( "HTTP RESPONSE\n" + response.responseAsString( request.getProtocol() ) );
						}
					}
				}
				// Applies to the not-started response and to any JsonErrorResponse an executor
				// returns; both are reported to CustomerLog before commit.
				if ( response instanceof JsonErrorResponse )
				{
					JsonErrorResponse errorResponse = (JsonErrorResponse)response;
					CustomerLog.error( errorResponse.getApplicationCode(), errorResponse.getMessage() );
				}
				responseHandler.commit( response );
				return true;
			}
		} );
	}

	private void buildHeaders( final TimeQuantifier tracer, final HTTPResponse r )
	{
		r.addHeader( "request-roundtrip", String.valueOf( tracer.getElapsedTime() ) );
		r.addHeader( "Cache-Control", "no-cache" );
		r.addHeader( "Pragma", "no-cache" );

	}

}
