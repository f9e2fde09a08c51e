/*
 * Answers GET /usermanagement/config with a JSON object holding one flag, the strong-password
 * validation setting read from Config. execute builds the body with JsonWriter, and any exception
 * is logged and turned into an unknown-error JSON response in the current request's locale.
 */
package com.qualara.ae.restusermanagementapi.executors;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.response.JsonErrorResponse;
import com.qualara.ae.http.response.JsonResponse;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.rest.executor.StatelessExecutor;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.config.Config;

import java.net.HttpURLConnection;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Gets the Strong Password enabled configuration through the
 * Config API.
 *
 */
public class UserManagementConfig implements RequestExecutor, StatelessExecutor {

  private static final Logger log = LogManager.getLogger(UserManagementConfig.class);
  /**
   * Serves as both the Config key and the JSON field name, so the response field matches the
   * property name.
   */
  private static final String STRONG_PASSWORD_VALIDATE = "strong.password.validate" ;
  public RequestExecutor newInstance() {
    return new UserManagementConfig();
  }

  @Override
  public HTTPResponse execute() {
    try {
      final JsonWriter jsonWriter = new JsonWriter(true);
      jsonWriter.openObject();
      // A null result is reported as false, so a missing property yields
      // {"strong.password.validate": false}.
      final Boolean isStrongPwdEnabled = Config.getBoolean(STRONG_PASSWORD_VALIDATE);
      jsonWriter.field(STRONG_PASSWORD_VALIDATE,
      isStrongPwdEnabled !=  null ?  isStrongPwdEnabled  : Boolean.FALSE );
      jsonWriter.closeObject();
      return new JsonResponse(HttpURLConnection.HTTP_OK, jsonWriter.toString());
    } catch (final Exception e) {
      if (log.isEnabled(Level.ERROR)) {
        log.error("Error occurred at Rest API: ", e);
      }
      // The locale is read from the current request's state.
      return new JsonErrorResponse(ApplicationCode.UNKNOWN_ERROR, RequestState.get()
          .getValue().getLocale());
    }
  }

  @Override
  public DispatchRule[] getDispatchRules() {
    // Only GET on this exact path is routed here.
    final DispatchRule[] rules = { DispatchRule.rule(
        "/usermanagement/config", HTTPMethod.GET) };
    return rules;
  }
}
