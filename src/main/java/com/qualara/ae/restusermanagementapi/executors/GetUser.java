/*
 * Handles GET on a single user's URI by answering the user's group names as {"groups": [...]}. If
 * the provider does not know the user, it answers a plain-text not-found response instead.
 */
package com.qualara.ae.restusermanagementapi.executors;

import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.response.TextResponse;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.usermanagement.UserManagementProvider;

import java.net.HttpURLConnection;
import java.util.Collection;

/**
 * Answers the groups of the user named by the URI: {"groups": [...]}.
 */
public class GetUser extends UserManagementExecutor {

  public RequestExecutor newInstance() {
    return new GetUser();
  }

  @Override
  protected HTTPResponse execute(final HTTPRequest request, final UserManagementProvider provider) {
    final Collection<String> groups = provider.getUser(name(request));
    // Only null from the provider means no such user; this gives a 404 whose text is built from
    // the URI name. A known user in no group gets {"groups": []}.
    if (groups == null) {
      return new TextResponse(HttpURLConnection.HTTP_NOT_FOUND, "No user " + name(request));
    }
    return json("groups", groups);
  }

  public DispatchRule[] getDispatchRules() {
    final DispatchRule[] rules = { DispatchRule.rule("/usermanagement/users/{user}", HTTPMethod.GET) };
    return rules;
  }
}
