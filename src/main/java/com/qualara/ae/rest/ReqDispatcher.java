/*
 * Routes HTTP requests to registered executors and runs each one inside the authentication,
 * session and CSRF-nonce handling it asks for. Callers first use match to pick the executor whose
 * rule fits the request, then pass that executor to dispatch, which either returns a JSON error
 * when none was found or goes through doWork. doWork authenticates and loads or creates the
 * session, runs a fresh executor instance inside session and user scopes, and turns failures into
 * JSON error responses. postProcess then saves or terminates the session and adds the token, nonce
 * and version headers and cookies. The rule list is shared by all requests, and the nonce steps
 * are serialized on one static lock.
 */
package com.qualara.ae.rest;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.http.HTTPCookie;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.SessionScope;
import com.qualara.ae.http.exception.CsrfException;
import com.qualara.ae.http.exception.SessionLoadException;
import com.qualara.ae.http.exception.SessionStoreException;
import com.qualara.ae.http.exception.SessionTerminateException;
import com.qualara.ae.http.exception.ThrowableResponse;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.response.JsonErrorResponse;
import com.qualara.ae.http.response.UnauthorizedAuthResponse;
import com.qualara.ae.http.response.UnauthorizedResponse;
import com.qualara.ae.http.security.Auth;
import com.qualara.ae.http.security.CredentialsFactory;
import com.qualara.ae.http.session.HTTPSession;
import com.qualara.ae.http.session.SessionManager;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.notification.NotificationProducer;
import com.qualara.ae.notification.event.Event;
import com.qualara.ae.notification.event.EventType;
import com.qualara.ae.rest.exceptions.BootstrapException;
import com.qualara.ae.rest.executor.CsrfPreventionExecutor;
import com.qualara.ae.rest.executor.InitializableExecutor;
import com.qualara.ae.rest.executor.NonceGenerateExecutor;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.rest.executor.SecuredExecutor;
import com.qualara.ae.rest.executor.SessionTerminateExecutor;
import com.qualara.ae.rest.executor.StatelessExecutor;
import com.qualara.ae.rest.utils.NotificationHelper;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.ae.security.cred.Credentials;
import com.qualara.ae.security.exceptions.SecurityCheckException;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.functional.Function1;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.logging.CustomerLog;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.strings.StringUtils;
import com.qualara.utilities.thread.ThreadScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ReqDispatcher implements RuleDispatcher {

    private static final Logger log = LogManager.getLogger(ReqDispatcher.class);

    /**
     * Ordered pairs, one per rule, so an executor with three rules takes three entries;
     * registration order decides which executor match returns when several rules fit.
     */
    private final List<Tuple2<DispatchRule, RequestExecutor>> dispatchList = new ArrayList<Tuple2<DispatchRule, RequestExecutor>>();

    /**
     * Registers every rule of every given executor, taking the list's own lock so that concurrent
     * add, remove and clear calls do not interleave.
     */
    public void addExecutors(RequestExecutor... executors) {
        synchronized (dispatchList) {
            try {
                for (RequestExecutor requestExecutor : executors) {
                    DispatchRule[] dispatchRules = requestExecutor.getDispatchRules();
                    for (DispatchRule rule : dispatchRules) {
                        if (log.isEnabled(Level.DEBUG)) {
                            log.debug( "Register executor: " + requestExecutor + " with URI: " + rule.getUri());
                        }
                        CustomerLog.info(new LocMsg(RestMessages.REST_COMMAND, rule.getUri()));
                        // Appended at the end, so rules registered earlier take precedence in
                        // match.
                        dispatchList.add(new Tuple2<DispatchRule, RequestExecutor>(rule, requestExecutor));
                    }
                }
            }
            catch (Exception e) {
                // Pairs added before the failure stay in the list, because nothing is rolled back
                // before wrapping the error as a bootstrap failure.
                throw new BootstrapException(ApplicationCode.BOOTSTRAP_FAILURE, e);
            }
        }
    }

    /**
     * Removes pairs by rule equality only, so a pair is dropped when its rule equals one of the
     * given executor's rules, whichever executor it was registered with.
     */
    public void removeExecutors(RequestExecutor... rules) {
        synchronized (dispatchList) {
            for (RequestExecutor exec : rules) {
                DispatchRule[] dispatchRule = exec.getDispatchRules();                            
                Iterator<Tuple2<DispatchRule, RequestExecutor>> iterator = dispatchList.iterator();
                while (iterator.hasNext()) {
                    Tuple2<DispatchRule, RequestExecutor> item = iterator.next();
                    for (DispatchRule rule : dispatchRule) {
                        if (item._1().equals(rule)) {
                            iterator.remove();
                            // One matching rule is enough to remove the pair, so the inner loop
                            // stops and the iterator moves on to the next pair.
                            break;
                        }
                    }
                }
            }
        }        
    }
    
    /**
     * Empties the list under its lock; after this, match returns null for every request until
     * executors are added again.
     */
    public void removeAllRules() {
        synchronized (dispatchList) {
            dispatchList.clear();
        }
    }

    /**
     * A null executor, meaning match found no rule, gives a JSON error built from the request's
     * URI and method instead of throwing.
     */
    public HTTPResponse dispatch(RequestExecutor executor) {
        HTTPRequest request = RequestState.get().getValue();
        if (executor != null) {
            return doWork(executor);
        }
        else {
            if (log.isEnabled(Level.DEBUG)) {
                log.debug( "No executor found for request " + request.getUri() + " method " + request.getMethod());
            }
            LocMsg msg = new LocMsg(ApplicationCode.HTTP_SERVICE_UNAVAILABLE, request.getUri(), request.getMethod());
            return new JsonErrorResponse(msg, request.getLocale());
        }
    }

    /**
     * Holds the whole request cycle: authentication and session setup, the scoped run of a new
     * executor instance, error mapping, and the finally block that always calls postProcess with
     * whatever response was produced.
     */
    private HTTPResponse doWork(RequestExecutor executor) {
        HTTPResponse resp = null;
        HTTPSession session = null;
        User user = null;
        HTTPRequest request = RequestState.get().getValue();

        boolean setCookies = false;
        // The nonce comparison is enforced only for executors that are CsrfPreventionExecutor; for
        // all others detectCsrf still reads the header nonce but never throws.
        boolean skipNonceCheck = !(executor instanceof CsrfPreventionExecutor);
        String reqNonce = null;
        try {
            boolean secured = executor instanceof SecuredExecutor;
            boolean stateless = executor instanceof StatelessExecutor;
            if(log.isEnabled(Level.DEBUG)) {
                log.debug( "ReqDispatcher.doWork: secured=" + secured + ", stateless=" + stateless + ". executor class=" + executor.getClass().getName());
            }
            // A stateless, unsecured executor runs with a null user and a null session.
            if (stateless) {
                // we are in a Stateless executor, authenticate per request if it is secured
                if (secured) {
                    Credentials creds = CredentialsFactory.makeCredentials(request);
                    user = doAuth(request, creds);
                }
            }
            else { // this is a session-based executor
                session = request.getSession ();
                if (session == null) {
                    // we have no session, we require that the executor is secured in order to authenticate and create a new one
                    if (!secured) {
                        // Returning here still runs the finally block, but the value returned is
                        // this error response; the later assignment to resp in finally does not
                        // change an already evaluated return value.
                        return new JsonErrorResponse(ApplicationCode.HTTP_INVALID_SESSION, request.getLocale());
                    }
                    // do authentication
                    Credentials creds = CredentialsFactory.makeCredentials(request);
                    user = doAuth(request, creds);
                    // request is authenticated, make a new session
                    session = SessionManager.get().makeSession(user, request.getLocale(), creds.getRealm());
                    // Only a freshly created session makes postProcess add the request-token and
                    // reply-token cookies.
                    setCookies = true;
                }
                else {
                    if (request.getHeader("Authorization") != null) {
                        // The nonce is checked against the existing session before the new
                        // credentials are accepted, so a failed CSRF check stops the
                        // re-authentication.
                        reqNonce = detectCsrf (session, request, skipNonceCheck);
                        // new auth, replace session's user with new credential
                        Credentials creds = CredentialsFactory.makeCredentials(request);
                        user = doAuth(request, creds);
                        session.updateUser(user);
                    }
                    else {
                        user = session.getUser();
                        // reload the user's permissions when the session marks them as stale
                        if (session.isUserStale()) {
                            // The reloaded user is written back to the session so that later
                            // requests do not reload it again.
                            user = Auth.get().loadUserPermissions(user);
                            session.updateUser(user);
                        }
                        reqNonce = detectCsrf (session, request, skipNonceCheck);
                    }
                }
            }

            // Each request gets its own instance; the registered executor is used only for type
            // checks here and in postProcess.
            final RequestExecutor ex = executor.newInstance();
            // we are now authorized, either by a valid session, or by brand new credentials
            // make sure to set the local address and port of the request
            if (user != null) {
                // Applied again here because a user taken from the session does not pass through
                // doAuth, which is where new logins get these values.
                user = user.withServerUrl(request.getLocalAddr());
                user = user.withServerPort(request.getLocalPort());
            }
            final User usr = user;
            // Logs and announces the request with the user in scope; with no user the log shows
            // "<>" in place of the consumer and name.
            UserScope.get().doWith(usr, new ThreadScope.Scope<Void>() {
                @Override
                public Void apply() {
                    CustomerLog.info(new LocMsg(RestMessages.REST_REQUEST,
                            usr == null ? "<>" : usr.getConsumer().getName() + "/" + usr.getName(),
                            request.getMethod().toString() + " " + request.getUri()));

                    // notify consumer request
                    NotificationHelper.notifyRequestEvent();
                    return null;
                }
            });
            // Lets the new instance reach this dispatcher, for example to look at the registered
            // rules.
            if (ex instanceof DispatcherAware) {
                ((DispatcherAware) ex).setDispatcher(this);
            }
            // The session scope is the outer one and the user scope the inner one, so init and
            // execute see both; init always runs before execute.
            resp = SessionScope.get().doWith(session, new ThreadScope.Scope<HTTPResponse>() {
                @Override
                public HTTPResponse apply() {
                    return UserScope.get().doWith(usr, new ThreadScope.Scope<HTTPResponse>() {
                        @Override
                        public HTTPResponse apply() {
                            if (ex instanceof InitializableExecutor) {
                                ((InitializableExecutor) ex).init();
                            }
                            HTTPResponse resp = ex.execute();
                            return resp;
                        }
                    });
                }
            });
        }
        catch(SessionLoadException e) {
            // Session load and store failures become their own JSON error codes; the earlier catch
            // clauses take precedence over the broader LocException and Exception ones.
            CustomerLog.error(ApplicationCode.HTTP_CANNOT_LOAD_SESSION,e);
            resp = new JsonErrorResponse(ApplicationCode.HTTP_CANNOT_LOAD_SESSION, request.getLocale());
        }
        catch(SessionStoreException e) {
            CustomerLog.error(ApplicationCode.HTTP_CANNOT_STORE_SESSION,e);
            resp = new JsonErrorResponse(ApplicationCode.HTTP_CANNOT_STORE_SESSION, request.getLocale());
        }
        catch(ThrowableResponse e) {
            CustomerLog.warn(ApplicationCode.HTTP_AUTHENTICATION_FAILED, e);
            // The exception carries its own ready response, which is returned as is and checked
            // for a credentials failure worth announcing.
            resp = e.getResponse();
            notifyAuthFail(resp);
        }
        catch (LocException e) {
            // Failed permission checks are reported with a fixed permission-required code instead
            // of the wrapped message.
            if (e.getCause() instanceof SecurityCheckException) {
                CustomerLog.error(ApplicationCode.SECURITY_PERMISSION_REQUIRED, e);
                resp = new JsonErrorResponse(ApplicationCode.SECURITY_PERMISSION_REQUIRED, request.getLocale());
            }
            else {
                CustomerLog.error(e.getLocMsg(), e);
                resp = new JsonErrorResponse(e.getLocMsg(), request.getLocale());
            }
        }
        catch(Exception e) {
            // Anything else is logged to both logs and hidden behind a generic
            // internal-server-error response.
            CustomerLog.error(ApplicationCode.HTTP_INTERNAL_SERVER_ERROR, e);
            if (log.isEnabled(Level.ERROR)) {
                log.error( ApplicationCode.HTTP_INTERNAL_SERVER_ERROR,e);
            }
            resp = new JsonErrorResponse(ApplicationCode.HTTP_INTERNAL_SERVER_ERROR, request.getLocale());
        }
        finally {
            // notify consumer response
            NotificationHelper.notifyResponseEvent();
            // Runs even after an exception, so the session is still saved and the headers are
            // still added to the error response.
            resp = postProcess (executor, request, resp, session, setCookies, skipNonceCheck, reqNonce, request.getLocale());
        }
        
        return resp;
    }

    // do the authentication, then notify on login
    private User doAuth (HTTPRequest request, Credentials credentials) {
        // Errors from Auth propagate to doWork's catch clauses; the login event and log entry run
        // inside the user scope, so they see the user that has just been authenticated.
        User user = Auth.get().auth(request, credentials).withServerUrl(request.getLocalAddr()).withServerPort(request.getLocalPort());
        return UserScope.get().doWith(user, new ThreadScope.Scope<User>() {
            @Override
            public User apply() {
                NotificationHelper.notifyUserAction(user, EventType.USER_LOGIN);
                CustomerLog.info(new LocMsg(RestMessages.REST_LOGIN, user.getConsumer().getName() + "/" + user.getName()));
                return user;
            }
        });
    }
    
    // check if we have sent an UnauthorizedResponse, as a result of a failed authentication.
    // if yes, then notify INVALID_CREDENTIALS event
    private static void notifyAuthFail (HTTPResponse resp) {
        // Only an UnauthorizedAuthResponse qualifies; any other ThrowableResponse response sends
        // no event.
        if (resp instanceof UnauthorizedAuthResponse) {
            final UnauthorizedResponse authResp = (UnauthorizedResponse) resp;
            // A request that carried no credentials at all is not counted as an
            // invalid-credentials event.
            if (!authResp.isMissingCredentials()) {
                // The event is silently skipped when no notification service is registered.
                NotificationProducer service = ServiceRegistrar.get().getServiceOrNull(NotificationProducer.class);
                if (service != null) {
                    service.notify(new Event() {

                        @Override
                        public EventType getEventType() {
                            return EventType.INVALID_CREDENTIALS;
                        }

                        @Override
                        public long getTimestamp() {
                            // Evaluated on every call, so the value is the time of reading and not
                            // the time the event was built.
                            return System.currentTimeMillis();
                        }

                        @Override
                        public User getUser() {
                            Credentials cred = authResp.getCredentials();
                            // The user is rebuilt from the rejected credentials, as no
                            // authenticated user exists.
                            return new User(cred.getConsumer(), cred.getEntityName());
                        }
                    });
                }
            }
        }
    }

    /**
     * Session handling applies only to session-based executors with a session; stateless requests
     * and requests rejected before a session existed return their response unchanged.
     */
    private static HTTPResponse postProcess (RequestExecutor executor, HTTPRequest req, HTTPResponse resp, HTTPSession session, boolean setCookies, boolean skipNonceCheck, String reqNonce, Locale locale) {
        
        try {
            if(session != null && !(executor instanceof StatelessExecutor)) {        
                User user = session.getUser();
                if (executor instanceof SessionTerminateExecutor) {
                    // if we are processing a SessionTerminateExecutor then we must terminate the session
                    // also remove cookie
                    resp.addCookie(new HTTPCookie("request-token", 0, req.getContextPath()));
                    resp.addCookie(new HTTPCookie("reply-token", 0, req.getContextPath()));
                    session.terminate();
                    if (log.isEnabled(Level.DEBUG)) {
                        log.debug( "Session " + session.getSessionId() + " for user " + user.getName() + " terminated successfully");
                    }
                }
                else {
                    // The session is saved even when resp is null; the headers and cookies below
                    // are added only when there is a response to carry them.
                    session.save();
                    if (resp != null) {
                        String sessionId = session.getSessionId();
                        // The session id is sent as a header on every session-based response, not
                        // only on new sessions.
                        resp.addHeader("request-token", sessionId);
                        
                        // if we have new credentials, we inject new session cookie
                        if (setCookies) {
                            resp.addCookie(new HTTPCookie("request-token", session.getSessionId(), req.getContextPath()));
                            // The reply-token cookie carries the configured server id, not session
                            // data.
                            resp.addCookie(new HTTPCookie("reply-token", Config.getString("server.id"), req.getContextPath()));
                        }

                        // if we are creating new session, then we will have to create/refresh the nonce for this one 
                        if (executor instanceof NonceGenerateExecutor) {
                            if (reqNonce == null) {
                                // we flag to force nonce streaming during the refresh process
                                skipNonceCheck = false;
                            }
                        }
                        // A request that carried a nonce gets the same value back; otherwise a new
                        // one is generated and stored in the session's nonce cache.
                        refreshNonceCookie(session, req, resp, skipNonceCheck, reqNonce);

                        ModuleDescriptor desc = new RestFrameworkModule().getModuleDescriptor();
                        // A module instance is built on each response to read its descriptor; the
                        // header joins version and build with a dot.
                        resp.addHeader("server-version", desc.getVersion() + "." + desc.getBuild());
                        
                        // if authentication was negotiate, refresh the plain userName cookie so we know who is on client side
                        String authHeader = req.getHeader("Authorization");
                        // Only Negotiate authorization refreshes the userName cookie, using the
                        // name of the session's user.
                        if (authHeader != null && authHeader.startsWith("Negotiate")) {
                            resp.addCookie(new HTTPCookie("userName", user.getName(), req.getContextPath()));
                        }
                    }                
                }
            }
            return resp;
        }
        catch(SessionLoadException e) {
            // Each catch returns a new error response in the given locale, dropping any headers
            // and cookies already added to resp.
            CustomerLog.error(ApplicationCode.HTTP_CANNOT_LOAD_SESSION,e);
            return new JsonErrorResponse(ApplicationCode.HTTP_CANNOT_LOAD_SESSION, locale);
        }
        catch(SessionStoreException e) {
            CustomerLog.error(ApplicationCode.HTTP_CANNOT_STORE_SESSION,e);
            return new JsonErrorResponse(ApplicationCode.HTTP_CANNOT_STORE_SESSION, locale);
        }
        catch(SessionTerminateException e) {
            CustomerLog.error(ApplicationCode.HTTP_CANNOT_TERMINATE_SESSION,e);
            return new JsonErrorResponse(ApplicationCode.HTTP_CANNOT_TERMINATE_SESSION, locale);
        }
    }    

    /**
     * Checks the rules in registration order without taking the list's lock and returns the first
     * match's executor, or null when none fits.
     */
    public RequestExecutor match (HTTPRequest request) {
        for(Tuple2<DispatchRule, RequestExecutor> pair : dispatchList) {
            DispatchRule toCheck = pair._1();
            if (toCheck.match(request)) {
                return pair._2();
            }
        }
        return null;
    }

    @Override
    public Collection<RequestExecutor> getExecutors(Function1<RequestExecutor, Boolean> filter) {
        // An executor is added once for each of its registered rules that passes the filter, so an
        // executor with two rules can appear twice.
        List<RequestExecutor> res = new ArrayList<RequestExecutor>();
        for(Tuple2<DispatchRule, RequestExecutor> pair : dispatchList) {
            if (filter.apply(pair._2())) {
                res.add(pair._2());
            }
        }
        return res;
    }

    /**
     * A static lock shared by all dispatcher instances, so nonce checks and nonce refreshes across
     * all requests run one at a time.
     */
    private static Long CSRF_SYNC = new Long(0);

    /**
     * Detect eventual CSRF problems with the given request. If <code>skipNonceCheck</code> is false,
     * then it will compare the nonce received inside the HEADER and Cookies. If it detects different,
     * throws CsrfException
     */
    private String detectCsrf(HTTPSession session, HTTPRequest request,
            boolean skipNonceCheck) {
        
        // Returned even when the check is skipped, so postProcess can echo a client-supplied nonce
        // back.
        String requestNonce = null;
        // verify the nonce between cookie and request header
        synchronized (CSRF_SYNC) {
            String cookieNonce = null;
            HTTPCookie c = request.getCookie("reply-nonce");
            if (c != null) {
                cookieNonce = c.getValue();
            }
            requestNonce = request.getHeader("reply-nonce");
            if (!skipNonceCheck) {
                // With the check on, cookie "a" and header "a" pass; cookie "a" with header "b",
                // or either one missing, throws.
                if ((cookieNonce == null || requestNonce == null) || !cookieNonce.equals(requestNonce)) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error( "Nonce in cookie is different than header");
                    }
                    throw new CsrfException(ApplicationCode.SECURITY_CSRF_DETECTED, new Object[0]);
                }
            }
        }
        return requestNonce;
    }

    /**
     * Refreshes cookies and headers with a newly generated nonce, or with the request's nonce if it carried one
     */
    private static void refreshNonceCookie(HTTPSession session,
            HTTPRequest req, HTTPResponse resp, boolean skipNonceCheck,
            String reqNonce) {
        synchronized (CSRF_SYNC) {
            // if there were no nonce in the request, let's generate our own. This is sort of the Handshake process with the client
            String nonce = reqNonce;
            // With no nonce in the request, a new GUID is generated and added to the session's
            // nonce cache before being sent.
            if (nonce == null) {
                nonce = StringUtils.generateGUID();
                session.getNonceCache().add(nonce);
            }

            if (nonce != null) {
                // The same nonce goes out both as a cookie and as a header, so the client can send
                // it back in both places on the next request.
                resp.addCookie(new HTTPCookie("reply-nonce", nonce, req.getContextPath()));
                resp.addHeader("reply-nonce", nonce);
            }
        }
    }

    @Override
    public Iterator<DispatchRule> iterator() {
        return new Iterator<DispatchRule>() {
            // Walks the rule list in registration order without taking the list's lock.
            Iterator<Tuple2<DispatchRule, RequestExecutor>> it = dispatchList.iterator();
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public DispatchRule next() {
                return it.next()._1();
            }

            @Override
            public void remove() {
                // Rules cannot be removed through this view; removeExecutors and removeAllRules
                // are the only ways to drop them.
                throw new UnsupportedOperationException();
            }
        };
    }

}
