/*
 * Handles POST on a single group's URI by creating that group through the provider and answering
 * with a created response. The group name is the URI's last segment, and the members come from the
 * comma separated "users" parameter.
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
 * Creates the group named by the URI with the members of the "users" parameter.
 */
public class CreateGroup extends UserManagementExecutor {

  public RequestExecutor newInstance() {
    return new CreateGroup();
  }

  @Override
  protected HTTPResponse execute(final HTTPRequest request, final UserManagementProvider provider) {
    // When "users" is absent or holds only blanks and commas, list returns an empty list, so the
    // group is created with no members.
    provider.createGroup(name(request), list(request, "users"));
    return new ResponseCreated();
  }

  public DispatchRule[] getDispatchRules() {
    final DispatchRule[] rules = { DispatchRule.rule("/usermanagement/groups/{group}", HTTPMethod.POST) };
    return rules;
  }
}
