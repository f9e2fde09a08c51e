/*
 * Handles GET on the user collection by answering {"users": [...]} with the names the provider
 * returns.
 */
package com.qualara.ae.restusermanagementapi.executors;

import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.usermanagement.UserManagementProvider;

/**
 * Answers every user: {"users": [...]}.
 */
public class GetAllUsers extends UserManagementExecutor {

  public RequestExecutor newInstance() {
    return new GetAllUsers();
  }

  @Override
  protected HTTPResponse execute(final HTTPRequest request, final UserManagementProvider provider) {
    // json writes an empty array when the provider returns null or an empty collection.
    return json("users", provider.getAllUsers());
  }

  public DispatchRule[] getDispatchRules() {
    final DispatchRule[] rules = { DispatchRule.rule("/usermanagement/users", HTTPMethod.GET) };
    return rules;
  }
}
