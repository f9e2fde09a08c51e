/*
 * Handles DELETE on a single user's URI by asking the provider to delete the user named by the
 * URI's last segment. It answers OK once that call returns, so any failure has to surface as an
 * exception from the provider.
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
 * Deletes the user named by the URI.
 */
public class DeleteUser extends UserManagementExecutor {

  public RequestExecutor newInstance() {
    return new DeleteUser();
  }

  @Override
  protected HTTPResponse execute(final HTTPRequest request, final UserManagementProvider provider) {
    // name strips trailing slashes first, so "/usermanagement/users/bob/" still deletes "bob".
    provider.deleteUser(name(request));
    return new ResponseOK();
  }

  public DispatchRule[] getDispatchRules() {
    final DispatchRule[] rules = { DispatchRule.rule("/usermanagement/users/{user}", HTTPMethod.DELETE) };
    return rules;
  }
}
