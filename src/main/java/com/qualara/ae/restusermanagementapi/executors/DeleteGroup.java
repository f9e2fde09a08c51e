/*
 * Handles DELETE on a single group's URI by asking the provider to delete the group named by the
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
 * Deletes the group named by the URI.
 */
public class DeleteGroup extends UserManagementExecutor {

  public RequestExecutor newInstance() {
    return new DeleteGroup();
  }

  @Override
  protected HTTPResponse execute(final HTTPRequest request, final UserManagementProvider provider) {
    // name strips trailing slashes first, so "/usermanagement/groups/admins/" still deletes
    // "admins".
    provider.deleteGroup(name(request));
    return new ResponseOK();
  }

  public DispatchRule[] getDispatchRules() {
    final DispatchRule[] rules = { DispatchRule.rule("/usermanagement/groups/{group}", HTTPMethod.DELETE) };
    return rules;
  }
}
