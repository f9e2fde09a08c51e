package com.qualara.ae.restusermanagementapi.executors;

import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.usermanagement.UserManagementProvider;

/**
 * Deletes the groups of the "groups" parameter; answers {"failed": [groups not deleted]}.
 */
public class DeleteGroups extends UserManagementExecutor {

  public RequestExecutor newInstance() {
    return new DeleteGroups();
  }

  @Override
  protected HTTPResponse execute(final HTTPRequest request, final UserManagementProvider provider) {
    // answers the groups that could not be deleted
    return json("failed", provider.deleteGroups(list(request, "groups")));
  }

  public DispatchRule[] getDispatchRules() {
    // DELETE on the collection URI, unlike DeleteGroup's per-group URI. An absent or blank
    // "groups" parameter passes an empty list to the provider.
    final DispatchRule[] rules = { DispatchRule.rule("/usermanagement/groups", HTTPMethod.DELETE) };
    return rules;
  }
}
