/*
 * Builds the navigation requests that leave the login selection screen. Five factories return
 * argument-free requests that carry only an action resource id. Two return objects for the
 * start_bank_id and start_norway_bank_id actions, which accept an optional LoginScenario through a
 * chainable setter. When none is set, getArguments puts LOGIN into the bundle, so the destination
 * always receives the key. getLoginScenario, equals and hashCode look only at what was explicitly
 * set.
 */
package se.selnedor.asthmatuner.view.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static factories only; the private constructor prevents instances.
 */
public class SelectLoginFragmentDirections {
  private SelectLoginFragmentDirections() {
  }

  /**
   * Request with no arguments for the start_code_fist_screen action.
   */
  public static NavDirections startCodeFistScreen() {
    return new ActionOnlyNavDirections(se.selnedor.asthmatuner.R.id.start_code_fist_screen);
  }

  public static NavDirections startCreateAccount() {
    return new ActionOnlyNavDirections(se.selnedor.asthmatuner.R.id.start_create_account);
  }

  public static NavDirections startCreateAccountFromCode() {
    return new ActionOnlyNavDirections(se.selnedor.asthmatuner.R.id.start_create_account_from_code);
  }

  public static NavDirections startSelectRegion() {
    return new ActionOnlyNavDirections(se.selnedor.asthmatuner.R.id.start_select_region);
  }

  public static NavDirections startSms() {
    return new ActionOnlyNavDirections(se.selnedor.asthmatuner.R.id.start_sms);
  }

  /**
   * Returns a new StartBankId with no scenario set; the LOGIN default applies until
   * setLoginScenario is called.
   */
  public static StartBankId startBankId() {
    return new StartBankId();
  }

  public static StartNorwayBankId startNorwayBankId() {
    return new StartNorwayBankId();
  }

  /**
   * Request for the start_bank_id action with one optional LoginScenario, kept in the private map
   * only when set.
   */
  public static class StartBankId implements NavDirections {
    private final HashMap arguments = new HashMap();

    private StartBankId() {
    }

    public StartBankId setLoginScenario(LoginViewModel.BankIDLoginScenario LoginScenario) {
      // Null is refused with IllegalArgumentException, leaving any earlier value in the map.
      if (LoginScenario == null) {
        throw new IllegalArgumentException("Argument \"LoginScenario\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("LoginScenario", LoginScenario);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("LoginScenario")) {
        LoginViewModel.BankIDLoginScenario LoginScenario = (LoginViewModel.BankIDLoginScenario) arguments.get("LoginScenario");
        // Whether the scenario is stored as a parcelable or a serializable depends on its declared
        // class. A class that is neither throws UnsupportedOperationException here.
        if (Parcelable.class.isAssignableFrom(LoginViewModel.BankIDLoginScenario.class) || LoginScenario == null) {
          __result.putParcelable("LoginScenario", (Parcelable) Parcelable.class.cast(LoginScenario));
        } else if (Serializable.class.isAssignableFrom(LoginViewModel.BankIDLoginScenario.class)) {
          __result.putSerializable("LoginScenario", (Serializable) Serializable.class.cast(LoginScenario));
        } else {
          throw new UnsupportedOperationException(LoginViewModel.BankIDLoginScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset scenario becomes LOGIN in the bundle. Because putSerializable takes a
        // Serializable, the scenario type must be one for this to compile.
        __result.putSerializable("LoginScenario", LoginViewModel.BankIDLoginScenario.LOGIN);
      }
      return __result;
    }

    public int getActionId() {
      return se.selnedor.asthmatuner.R.id.start_bank_id;
    }

    @SuppressWarnings("unchecked")
    public LoginViewModel.BankIDLoginScenario getLoginScenario() {
      // Null when unset, not LOGIN.
      return (LoginViewModel.BankIDLoginScenario) arguments.get("LoginScenario");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      StartBankId that = (StartBankId) object;
      // Key presence is compared first. So an unset object and one set explicitly to LOGIN are
      // unequal, even though getArguments gives both the same value.
      if (arguments.containsKey("LoginScenario") != that.arguments.containsKey("LoginScenario")) {
        return false;
      }
      if (getLoginScenario() != null ? !getLoginScenario().equals(that.getLoginScenario()) : that.getLoginScenario() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Gives 961+actionId when unset and 961+31*h+actionId for a scenario hash h, with int
      // overflow wrapping.
      result = 31 * result + (getLoginScenario() != null ? getLoginScenario().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "StartBankId(actionId=" + getActionId() + "){"
          + "LoginScenario=" + getLoginScenario()
          + "}";
    }
  }

  /**
   * Same as StartBankId apart from its start_norway_bank_id action id; its default is also LOGIN.
   */
  public static class StartNorwayBankId implements NavDirections {
    private final HashMap arguments = new HashMap();

    private StartNorwayBankId() {
    }

    public StartNorwayBankId setLoginScenario(
        LoginViewModel.BankIDLoginScenario LoginScenario) {
      // Same null rule: rejected before the map is touched.
      if (LoginScenario == null) {
        throw new IllegalArgumentException("Argument \"LoginScenario\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("LoginScenario", LoginScenario);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("LoginScenario")) {
        LoginViewModel.BankIDLoginScenario LoginScenario = (LoginViewModel.BankIDLoginScenario) arguments.get("LoginScenario");
        if (Parcelable.class.isAssignableFrom(LoginViewModel.BankIDLoginScenario.class) || LoginScenario == null) {
          __result.putParcelable("LoginScenario", (Parcelable) Parcelable.class.cast(LoginScenario));
        } else if (Serializable.class.isAssignableFrom(LoginViewModel.BankIDLoginScenario.class)) {
          __result.putSerializable("LoginScenario", (Serializable) Serializable.class.cast(LoginScenario));
        } else {
          throw new UnsupportedOperationException(LoginViewModel.BankIDLoginScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default LOGIN when setLoginScenario was never called.
        __result.putSerializable("LoginScenario", LoginViewModel.BankIDLoginScenario.LOGIN);
      }
      return __result;
    }

    public int getActionId() {
      return se.selnedor.asthmatuner.R.id.start_norway_bank_id;
    }

    @SuppressWarnings("unchecked")
    public LoginViewModel.BankIDLoginScenario getLoginScenario() {
      // Null when unset; LOGIN appears only in the bundle.
      return (LoginViewModel.BankIDLoginScenario) arguments.get("LoginScenario");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      StartNorwayBankId that = (StartNorwayBankId) object;
      // Unset and explicitly LOGIN compare unequal because key presence differs.
      if (arguments.containsKey("LoginScenario") != that.arguments.containsKey("LoginScenario")) {
        return false;
      }
      if (getLoginScenario() != null ? !getLoginScenario().equals(that.getLoginScenario()) : that.getLoginScenario() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLoginScenario() != null ? getLoginScenario().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the stored value, so an unset scenario shows as null.
      return "StartNorwayBankId(actionId=" + getActionId() + "){"
          + "LoginScenario=" + getLoginScenario()
          + "}";
    }
  }
}
