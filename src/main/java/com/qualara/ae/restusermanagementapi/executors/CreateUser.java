/*
 * Handles POST on a single user's URI by creating that user through the provider and answering
 * with a created response. The user name is the URI's last segment, the password is a required
 * parameter, and the group memberships come from the comma separated "groups" parameter.
 */
package com.qualara.ae.restusermanagementapi.executors;

import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.response.ResponseCreated;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.usermanagement.UserManagementProvider;

/**
 * Creates the user named by the URI with the "password" parameter, member of the "groups" parameter.
 */
public class CreateUser extends UserManagementExecutor {

  public RequestExecutor newInstance() {
    return new CreateUser();
  }

  @Override
  protected HTTPResponse execute(final HTTPRequest request, final UserManagementProvider provider) {
    // param throws IllegalArgumentException when "password" is missing, so the provider is never
    // called in that case. An absent "groups" parameter only yields an empty list.
    provider.createUser(name(request), param(request, "password"), list(request, "groups"));
    return new ResponseCreated();
  }

  public DispatchRule[] getDispatchRules() {
    final DispatchRule[] rules = { DispatchRule.rule("/usermanagement/users/{user}", HTTPMethod.POST) };
    return rules;
  }
}
