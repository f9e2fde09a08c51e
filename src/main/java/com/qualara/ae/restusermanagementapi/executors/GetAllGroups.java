/*
 * Handles GET on the group collection by writing each group the provider returns as a JSON object
 * with its name and member array. All objects go inside one "groups" array. The writer calls must
 * stay balanced: each openObject or openArray is paired with a close in the reverse order.
 */
package com.qualara.ae.restusermanagementapi.executors;

import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.response.JsonResponse;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.usermanagement.UserManagementProvider;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.functional.Tuple2;

import java.util.List;

/**
 * Answers every group with its members: {"groups": [{"name": .., "users": [..]}, ..]}.
 */
public class GetAllGroups extends UserManagementExecutor {

  public RequestExecutor newInstance() {
    return new GetAllGroups();
  }

  @Override
  protected HTTPResponse execute(final HTTPRequest request, final UserManagementProvider provider) {
    final JsonWriter writer = new JsonWriter(true);
    writer.openObject().field("groups").openArray();
    // Each tuple is a group name and its member names. For example, ("admins", [a, b]) is written
    // as {"name": "admins", "users": ["a", "b"]}.
    for (Tuple2<String, List<String>> group : provider.getAllGroups()) {
      writer.openObject().field("name", group._1()).field("users").openArray();
      for (String user : group._2()) {
        writer.value(user);
      }
      writer.closeArray().closeObject();
    }
    // This closes the outer "groups" array and the top-level object. It also runs when the
    // provider returns no groups, which gives {"groups": []}.
    writer.closeArray().closeObject();
    return new JsonResponse(writer.toString());
  }

  public DispatchRule[] getDispatchRules() {
    final DispatchRule[] rules = { DispatchRule.rule("/usermanagement/groups", HTTPMethod.GET) };
    return rules;
  }
}
