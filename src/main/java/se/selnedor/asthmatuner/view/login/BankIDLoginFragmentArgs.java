/*
 * Holds the single navigation argument of the BankID login screen, a
 * LoginViewModel.BankIDLoginScenario stored under the key "LoginScenario". It converts that
 * argument to and from a Bundle or a SavedStateHandle. On reading, a missing key defaults to
 * LOGIN, and a key present with a null value throws. Builder copies the map to create or modify
 * instances. equals and hashCode depend only on this one value.
 */
package se.selnedor.asthmatuner.view.login;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import java.io.Serializable;
import java.util.HashMap;

public class BankIDLoginFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. The only key used is "LoginScenario".
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from fromBundle, fromSavedStateHandle or Builder.
     */
    private BankIDLoginFragmentArgs() {
    }

    private BankIDLoginFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static BankIDLoginFragmentArgs fromBundle(Bundle bundle) {
        BankIDLoginFragmentArgs __result = new BankIDLoginFragmentArgs();
        // Lets the bundle unmarshal the stored scenario with the app's own classes.
        bundle.setClassLoader(BankIDLoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("LoginScenario")) {
            // The default branch of toBundle passes LOGIN to putSerializable, so the type is
            // Serializable and this check passes.
            if (Parcelable.class.isAssignableFrom(LoginViewModel.BankIDLoginScenario.class) || Serializable.class.isAssignableFrom(LoginViewModel.BankIDLoginScenario.class)) {
                LoginViewModel.BankIDLoginScenario loginScenario = (LoginViewModel.BankIDLoginScenario) bundle.get("LoginScenario");
                if (loginScenario == null) {
                    throw new IllegalArgumentException("Argument \"LoginScenario\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("LoginScenario", loginScenario);
            } else {
                throw new UnsupportedOperationException(LoginViewModel.BankIDLoginScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("LoginScenario", LoginViewModel.BankIDLoginScenario.LOGIN);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static BankIDLoginFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        BankIDLoginFragmentArgs __result = new BankIDLoginFragmentArgs();
        if (savedStateHandle.contains("LoginScenario")) {
            // The generic get casts on assignment, so a stored value of another type throws
            // ClassCastException here.
            LoginViewModel.BankIDLoginScenario loginScenario = savedStateHandle.get("LoginScenario");
            if (loginScenario == null) {
                throw new IllegalArgumentException("Argument \"LoginScenario\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("LoginScenario", loginScenario);
        } else {
            __result.arguments.put("LoginScenario", LoginViewModel.BankIDLoginScenario.LOGIN);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public LoginViewModel.BankIDLoginScenario getLoginScenario() {
        // Returns null only for an instance built from an empty Builder, since every other path
        // puts the key.
        return (LoginViewModel.BankIDLoginScenario) arguments.get("LoginScenario");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("LoginScenario")) {
            LoginViewModel.BankIDLoginScenario loginScenario = (LoginViewModel.BankIDLoginScenario) arguments.get("LoginScenario");
            // Parcelable types go through putParcelable and otherwise putSerializable. The map
            // never holds null, because every put is preceded by a null check.
            if (Parcelable.class.isAssignableFrom(LoginViewModel.BankIDLoginScenario.class) || loginScenario == null) {
                __result.putParcelable("LoginScenario", (Parcelable) Parcelable.class.cast(loginScenario));
            } else if (Serializable.class.isAssignableFrom(LoginViewModel.BankIDLoginScenario.class)) {
                __result.putSerializable("LoginScenario", (Serializable) Serializable.class.cast(loginScenario));
            } else {
                throw new UnsupportedOperationException(LoginViewModel.BankIDLoginScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An empty instance writes LOGIN, which is the same value fromBundle would default to.
            __result.putSerializable("LoginScenario", LoginViewModel.BankIDLoginScenario.LOGIN);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("LoginScenario")) {
            LoginViewModel.BankIDLoginScenario loginScenario = (LoginViewModel.BankIDLoginScenario) arguments.get("LoginScenario");
            if (Parcelable.class.isAssignableFrom(LoginViewModel.BankIDLoginScenario.class) || loginScenario == null) {
                // Mirrors toBundle, so both forms hold the same value under the same key.
                __result.set("LoginScenario", (Parcelable) Parcelable.class.cast(loginScenario));
            } else if (Serializable.class.isAssignableFrom(LoginViewModel.BankIDLoginScenario.class)) {
                __result.set("LoginScenario", (Serializable) Serializable.class.cast(loginScenario));
            } else {
                throw new UnsupportedOperationException(LoginViewModel.BankIDLoginScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("LoginScenario", LoginViewModel.BankIDLoginScenario.LOGIN);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BankIDLoginFragmentArgs that = (BankIDLoginFragmentArgs) object;
        // Two instances are equal only if both hold the key or both lack it, and their scenarios
        // are then equal or both null.
        if (arguments.containsKey("LoginScenario") != that.arguments.containsKey("LoginScenario")) {
            return false;
        }
        if (getLoginScenario() != null ? !getLoginScenario().equals(that.getLoginScenario()) : that.getLoginScenario() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses only the scenario, matching equals. An absent key hashes as 31.
        result = 31 * result + (getLoginScenario() != null ? getLoginScenario().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows the scenario's toString, or null when the key was never set.
        return "BankIDLoginFragmentArgs{"
            + "LoginScenario=" + getLoginScenario()
            + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the map, so later setters leave the original instance unchanged.
         */
        public Builder(BankIDLoginFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        /**
         * The constructor copies the map with putAll, so reusing the builder does not change
         * instances already built.
         */
        public BankIDLoginFragmentArgs build() {
            BankIDLoginFragmentArgs result = new BankIDLoginFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setLoginScenario(LoginViewModel.BankIDLoginScenario loginScenario) {
            // Keeps null out of the map, which the conversions rely on.
            if (loginScenario == null) {
                throw new IllegalArgumentException("Argument \"LoginScenario\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("LoginScenario", loginScenario);
            return this;
        }

        @SuppressWarnings("unchecked")
        public LoginViewModel.BankIDLoginScenario getLoginScenario() {
            // Null until setLoginScenario is called, unless the builder was copied from an
            // instance.
            return (LoginViewModel.BankIDLoginScenario) arguments.get("LoginScenario");
        }
    }
}
