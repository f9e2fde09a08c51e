/*
 * Handles GET on a single group's URI by answering the group's member names as {"users": [...]}.
 * If the provider does not know the group, it answers a plain-text not-found response instead.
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
 * Answers the members of the group named by the URI: {"users": [...]}.
 */
public class GetGroup extends UserManagementExecutor {

  public RequestExecutor newInstance() {
    return new GetGroup();
  }

  @Override
  protected HTTPResponse execute(final HTTPRequest request, final UserManagementProvider provider) {
    final Collection<String> members = provider.getGroup(name(request));
    // Only null from the provider means no such group; this gives a 404 whose text is built from
    // the URI name. An existing group with no members returns an empty collection and is answered
    // {"users": []}.
    if (members == null) {
      return new TextResponse(HttpURLConnection.HTTP_NOT_FOUND, "No group " + name(request));
    }
    return json("users", members);
  }

  public DispatchRule[] getDispatchRules() {
    final DispatchRule[] rules = { DispatchRule.rule("/usermanagement/groups/{group}", HTTPMethod.GET) };
    return rules;
  }
}
