/*
 * Builds the navigation requests that leave the account-creation choice screen. Four static
 * factories each return a fresh object naming one navigation action by resource id: two named for
 * a relative and two for self, each with a Norway and a Swedish variant. Each object keeps an
 * optional LoginScenario in a private map, which a caller may set by chaining setLoginScenario
 * before passing the object to the navigation library. The library then reads getActionId and
 * getArguments. When no scenario was set, getArguments fills in a default: CREATE_RELATIVE_ACCOUNT
 * for the relative actions and CREATE_OWN_ACCOUNT for the self actions, so the bundle always
 * carries the key.
 */
package se.selnedor.asthmatuner.view.login;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds static factories only; the private constructor below keeps it from being instantiated.
 */
public class ChooseCreateAccountFragmentDirections {
  private ChooseCreateAccountFragmentDirections() {
  }

  /**
   * Each call returns a new object with no scenario set, so setting a scenario on one request
   * never affects another.
   */
  public static StartCreateForRelativeNorway startCreateForRelativeNorway() {
    return new StartCreateForRelativeNorway();
  }

  public static StartCreateForRelativeSwedish startCreateForRelativeSwedish() {
    return new StartCreateForRelativeSwedish();
  }

  public static StartCreateForSelfNorway startCreateForSelfNorway() {
    return new StartCreateForSelfNorway();
  }

  public static StartCreateForSelfSwedish startCreateForSelfSwedish() {
    return new StartCreateForSelfSwedish();
  }

  /**
   * Navigation request for the start_create_for_relative_norway action, carrying one optional
   * LoginScenario argument that becomes CREATE_RELATIVE_ACCOUNT in the bundle when left unset.
   */
  public static class StartCreateForRelativeNorway implements NavDirections {
    /**
     * Holds only explicitly set arguments, under the same "LoginScenario" key used in the bundle;
     * a missing key means the default applies. The map is a raw HashMap, so reads need the casts
     * below.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from startCreateForRelativeNorway().
     */
    private StartCreateForRelativeNorway() {
    }

    public StartCreateForRelativeNorway setLoginScenario(
        LoginViewModel.BankIDLoginScenario LoginScenario) {
      // Null is rejected before the map is touched, so the map only ever holds a non-null scenario
      // and any earlier value stays in place.
      if (LoginScenario == null) {
        throw new IllegalArgumentException("Argument \"LoginScenario\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("LoginScenario", LoginScenario);
      // Returns this so the setter can be chained onto the factory call.
      return this;
    }

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle on every call, so editing the returned bundle does not change this object's
      // map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("LoginScenario")) {
        LoginViewModel.BankIDLoginScenario LoginScenario = (LoginViewModel.BankIDLoginScenario) arguments.get("LoginScenario");
        // The checks look at the declared scenario class, not the value. If that class implements
        // Parcelable the value is stored as a parcelable, otherwise as a serializable. A class
        // that is neither makes this method throw UnsupportedOperationException at runtime.
        if (Parcelable.class.isAssignableFrom(LoginViewModel.BankIDLoginScenario.class) || LoginScenario == null) {
          __result.putParcelable("LoginScenario", (Parcelable) Parcelable.class.cast(LoginScenario));
        } else if (Serializable.class.isAssignableFrom(LoginViewModel.BankIDLoginScenario.class)) {
          __result.putSerializable("LoginScenario", (Serializable) Serializable.class.cast(LoginScenario));
        } else {
          throw new UnsupportedOperationException(LoginViewModel.BankIDLoginScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Nothing was set, so the bundle still gets the key, holding CREATE_RELATIVE_ACCOUNT.
        // Because putSerializable only accepts a Serializable, this line compiles only if the
        // scenario type is one.
        __result.putSerializable("LoginScenario", LoginViewModel.BankIDLoginScenario.CREATE_RELATIVE_ACCOUNT);
      }
      return __result;
    }

    public int getActionId() {
      // Resource id of the navigation action; equals and hashCode also use it.
      return se.selnedor.asthmatuner.R.id.start_create_for_relative_norway;
    }

    @SuppressWarnings("unchecked")
    public LoginViewModel.BankIDLoginScenario getLoginScenario() {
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
      StartCreateForRelativeNorway that = (StartCreateForRelativeNorway) object;
      // Key presence is compared first. So an object with no scenario and one set explicitly to
      // CREATE_RELATIVE_ACCOUNT are unequal, even though their bundles hold the same value.
      if (arguments.containsKey("LoginScenario") != that.arguments.containsKey("LoginScenario")) {
        return false;
      }
      // Null-safe comparison of the stored scenarios. The action ids compared next always match
      // here, since both objects are the same class.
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
      // Combines the values with multiplier 31. With no scenario the result is
      // 31*(31*1+0)+actionId = 961+actionId. With a scenario whose hash is h it is
      // 961+31*h+actionId, wrapping on int overflow.
      result = 31 * result + (getLoginScenario() != null ? getLoginScenario().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the raw stored scenario, so an unset one shows as null rather than the default.
      return "StartCreateForRelativeNorway(actionId=" + getActionId() + "){"
          + "LoginScenario=" + getLoginScenario()
          + "}";
    }
  }

  /**
   * Same argument handling as StartCreateForRelativeNorway but for the
   * start_create_for_relative_swedish action; the default is also CREATE_RELATIVE_ACCOUNT.
   */
  public static class StartCreateForRelativeSwedish implements NavDirections {
    private final HashMap arguments = new HashMap();

    private StartCreateForRelativeSwedish() {
    }

    public StartCreateForRelativeSwedish setLoginScenario(
        LoginViewModel.BankIDLoginScenario LoginScenario) {
      // Same null rule as the other setters: refused before the map changes.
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
        // Default when unset, matching the Norway relative action.
        __result.putSerializable("LoginScenario", LoginViewModel.BankIDLoginScenario.CREATE_RELATIVE_ACCOUNT);
      }
      return __result;
    }

    public int getActionId() {
      return se.selnedor.asthmatuner.R.id.start_create_for_relative_swedish;
    }

    @SuppressWarnings("unchecked")
    public LoginViewModel.BankIDLoginScenario getLoginScenario() {
      // Null when unset, not the default.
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
      StartCreateForRelativeSwedish that = (StartCreateForRelativeSwedish) object;
      // Key presence counts, so an unset object and one set explicitly to CREATE_RELATIVE_ACCOUNT
      // differ.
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
      // Same formula: 961+31*h+actionId, or 961+actionId when unset.
      result = 31 * result + (getLoginScenario() != null ? getLoginScenario().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "StartCreateForRelativeSwedish(actionId=" + getActionId() + "){"
          + "LoginScenario=" + getLoginScenario()
          + "}";
    }
  }

  /**
   * Navigation request for start_create_for_self_norway, with the same argument handling as the
   * relative classes; the unset default here is CREATE_OWN_ACCOUNT.
   */
  public static class StartCreateForSelfNorway implements NavDirections {
    private final HashMap arguments = new HashMap();

    private StartCreateForSelfNorway() {
    }

    public StartCreateForSelfNorway setLoginScenario(
        LoginViewModel.BankIDLoginScenario LoginScenario) {
      // Null is refused with IllegalArgumentException, leaving the map unchanged.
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
        // An unset scenario becomes CREATE_OWN_ACCOUNT in the bundle, so a caller that wants
        // another scenario must call setLoginScenario first.
        __result.putSerializable("LoginScenario", LoginViewModel.BankIDLoginScenario.CREATE_OWN_ACCOUNT);
      }
      return __result;
    }

    public int getActionId() {
      return se.selnedor.asthmatuner.R.id.start_create_for_self_norway;
    }

    @SuppressWarnings("unchecked")
    public LoginViewModel.BankIDLoginScenario getLoginScenario() {
      // Null when unset; the CREATE_OWN_ACCOUNT default appears only in the bundle.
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
      StartCreateForSelfNorway that = (StartCreateForSelfNorway) object;
      // An unset object and one set explicitly to CREATE_OWN_ACCOUNT compare unequal here.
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
      // Gives 961+actionId when unset, else 961+31*h+actionId.
      result = 31 * result + (getLoginScenario() != null ? getLoginScenario().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "StartCreateForSelfNorway(actionId=" + getActionId() + "){"
          + "LoginScenario=" + getLoginScenario()
          + "}";
    }
  }

  /**
   * Navigation request for start_create_for_self_swedish, defaulting to CREATE_OWN_ACCOUNT like
   * the Norway self variant.
   */
  public static class StartCreateForSelfSwedish implements NavDirections {
    private final HashMap arguments = new HashMap();

    private StartCreateForSelfSwedish() {
    }

    public StartCreateForSelfSwedish setLoginScenario(
        LoginViewModel.BankIDLoginScenario LoginScenario) {
      // Same null rejection as the other setters.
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
        // Default used when setLoginScenario was never called.
        __result.putSerializable("LoginScenario", LoginViewModel.BankIDLoginScenario.CREATE_OWN_ACCOUNT);
      }
      return __result;
    }

    public int getActionId() {
      return se.selnedor.asthmatuner.R.id.start_create_for_self_swedish;
    }

    @SuppressWarnings("unchecked")
    public LoginViewModel.BankIDLoginScenario getLoginScenario() {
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
      StartCreateForSelfSwedish that = (StartCreateForSelfSwedish) object;
      // Key presence is compared, so explicit CREATE_OWN_ACCOUNT and unset are unequal.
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
      return "StartCreateForSelfSwedish(actionId=" + getActionId() + "){"
          + "LoginScenario=" + getLoginScenario()
          + "}";
    }
  }
}
