package com.qualara.ae.restusermanagementapi.executors;

import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.usermanagement.UserManagementProvider;

/**
 * Deletes the users of the "users" parameter; answers {"failed": [users not deleted]}.
 */
public class DeleteUsers extends UserManagementExecutor {

  public RequestExecutor newInstance() {
    return new DeleteUsers();
  }

  @Override
  protected HTTPResponse execute(final HTTPRequest request, final UserManagementProvider provider) {
    // answers the users that could not be deleted
    return json("failed", provider.deleteUsers(list(request, "users")));
  }

  public DispatchRule[] getDispatchRules() {
    // DELETE on the collection URI, unlike DeleteUser's per-user URI. An absent or blank "users"
    // parameter passes an empty list to the provider.
    final DispatchRule[] rules = { DispatchRule.rule("/usermanagement/users", HTTPMethod.DELETE) };
    return rules;
  }
}
