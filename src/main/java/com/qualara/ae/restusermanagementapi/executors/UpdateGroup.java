package com.qualara.ae.restusermanagementapi.executors;

import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.response.ResponseOK;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.usermanagement.UserManagementProvider;

/**
 * Renames the group named by the URI to the "name" parameter (if given) and sets its members to the "users" parameter.
 */
public class UpdateGroup extends UserManagementExecutor {

  public RequestExecutor newInstance() {
    return new UpdateGroup();
  }

  @Override
  protected HTTPResponse execute(final HTTPRequest request, final UserManagementProvider provider) {
    final String group = name(request);
    // Read directly rather than through param() because a new name is optional.
    final String newName = request.getParam("name");
    // Without "name" the current name is passed as the new one. An absent "users" passes an empty
    // member list.
    provider.updateGroup(group, newName == null ? group : newName, list(request, "users"));
    return new ResponseOK();
  }

  public DispatchRule[] getDispatchRules() {
    final DispatchRule[] rules = { DispatchRule.rule("/usermanagement/groups/{group}", HTTPMethod.PUT) };
    return rules;
  }
}
