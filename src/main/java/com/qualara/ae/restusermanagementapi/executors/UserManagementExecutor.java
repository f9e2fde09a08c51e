package com.qualara.ae.restusermanagementapi.executors;

import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.response.JsonResponse;
import com.qualara.ae.rest.executor.DefaultRequestExecutor;
import com.qualara.ae.usermanagement.UserManagementProvider;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Base of the user and group executors: each runs one call of the UserManagementProvider service
 * for the authenticated session. The user or group a request names is the last segment of its
 * URI; lists are comma separated request parameters.
 */
abstract class UserManagementExecutor implements DefaultRequestExecutor {

  protected abstract HTTPResponse execute(HTTPRequest request, UserManagementProvider provider);

  @Override
  public HTTPResponse execute() {
    // The request comes from RequestState rather than a parameter. The provider is looked up again
    // on every call.
    final HTTPRequest request = RequestState.get().getValue();
    return execute(request, ServiceRegistrar.get().getService(UserManagementProvider.class));
  }

  /** The last segment of the request's URI. */
  static String name(final HTTPRequest request) {
    // Trailing slashes are stripped first. For example, "/usermanagement/groups/admins//" gives
    // "admins". A URI without '/' comes back whole, since lastIndexOf answers -1.
    final String uri = request.getUri().replaceAll("/+$", "");
    return uri.substring(uri.lastIndexOf('/') + 1);
  }

  /** A parameter the request must carry. */
  static String param(final HTTPRequest request, final String name) {
    final String value = request.getParam(name);
    if (value == null) {
      // Thrown rather than passing null to the provider.
      throw new IllegalArgumentException("Missing request parameter " + name);
    }
    return value;
  }

  /** A comma separated list parameter; empty when absent. */
  static ArrayList<String> list(final HTTPRequest request, final String name) {
    final ArrayList<String> result = new ArrayList<String>();
    final String value = request.getParam(name);
    if (value != null) {
      // Entries are trimmed and blank ones dropped, while duplicates are kept. For example, " a,
      // ,b,a" gives [a, b, a].
      for (String s : value.split(",")) {
        if (!s.trim().isEmpty()) {
          result.add(s.trim());
        }
      }
    }
    return result;
  }

  /** {"field": [names...]} */
  static HTTPResponse json(final String field, final Collection<String> names) {
    final JsonWriter writer = new JsonWriter(true);
    writer.openObject().field(field).openArray();
    // A null collection is written as an empty array.
    if (names != null) {
      for (String n : names) {
        writer.value(n);
      }
    }
    writer.closeArray().closeObject();
    return new JsonResponse(writer.toString());
  }
}
