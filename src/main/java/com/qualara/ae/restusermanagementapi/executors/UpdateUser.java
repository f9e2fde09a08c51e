/*
 * Handles PUT on a single user's URI by passing a rename, an optional password, and group
 * additions and removals to the provider in one call. It answers OK once that call returns.
 */
package com.qualara.ae.restusermanagementapi.executors;

import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.response.ResponseOK;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.usermanagement.UserManagementProvider;

/**
 * Updates the user named by the URI: new "name" and "password" (when given), joins the "addGroups" and leaves the "removeGroups".
 */
public class UpdateUser extends UserManagementExecutor {

  public RequestExecutor newInstance() {
    return new UpdateUser();
  }

  @Override
  protected HTTPResponse execute(final HTTPRequest request, final UserManagementProvider provider) {
    final String user = name(request);
    final String newName = request.getParam("name");
    // A missing "name" sends the current name as the new one, so the user is not renamed. Unlike
    // CreateUser, "password" is read with getParam rather than param, so a missing password is
    // passed on as null instead of rejected. Missing group lists are passed as empty lists.
    provider.updateUser(user, newName == null ? user : newName, request.getParam("password"),
        list(request, "addGroups"), list(request, "removeGroups"));
    return new ResponseOK();
  }

  public DispatchRule[] getDispatchRules() {
    final DispatchRule[] rules = { DispatchRule.rule("/usermanagement/users/{user}", HTTPMethod.PUT) };
    return rules;
  }
}
