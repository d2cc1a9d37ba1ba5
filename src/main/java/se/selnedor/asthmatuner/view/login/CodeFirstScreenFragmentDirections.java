/*
 * Supplies one argument-free navigation request, identified only by its action resource id.
 */
package se.selnedor.asthmatuner.view.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class CodeFirstScreenFragmentDirections {
  private CodeFirstScreenFragmentDirections() {
  }

  public static NavDirections firstStepToCodeSignUp() {
    return new ActionOnlyNavDirections(se.selnedor.asthmatuner.R.id.first_step_to_code_sign_up);
  }
}
