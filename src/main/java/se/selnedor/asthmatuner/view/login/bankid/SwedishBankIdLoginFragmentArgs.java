/*
 * Holds the single navigation argument "LoginScenario" in a map and converts it to and from a
 * Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read the key, reject an
 * explicit null, and fill in LoginViewModel.BankIDLoginScenario.LOGIN when the key is absent, so
 * instances they create always carry a value. The Builder either copies an existing instance's map
 * or starts empty, and build hands its map to the private constructor, which copies it again.
 * toBundle and toSavedStateHandle write the stored value back under the same key, or write LOGIN
 * when the map lacks it.
 */
package se.selnedor.asthmatuner.view.login.bankid;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import se.selnedor.asthmatuner.view.login.LoginViewModel;

public class SwedishBankIdLoginFragmentArgs implements NavArgs {

    /**
     * Every read and write in this class uses the literal key "LoginScenario", so a misspelling in
     * any one of them would split the value across two entries.
     */
    private final HashMap arguments;

    private SwedishBankIdLoginFragmentArgs() {
        this.arguments = new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    private SwedishBankIdLoginFragmentArgs(HashMap argumentsMap) {
        // Copies the caller's map, so later changes to a Builder do not reach an instance it has
        // already built.
        this.arguments = new HashMap<>();
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static SwedishBankIdLoginFragmentArgs fromBundle(Bundle bundle) {
        SwedishBankIdLoginFragmentArgs __result = new SwedishBankIdLoginFragmentArgs();
        // The class loader is set before reading so the Bundle can rebuild the stored scenario
        // object from this app's classes.
        bundle.setClassLoader(SwedishBankIdLoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("LoginScenario")) {
            // The value is read with the untyped get and then cast, so a value of another type
            // stored under this key throws ClassCastException here.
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
            // A missing key is not an error; it falls back to LOGIN instead of throwing.
            __result.arguments.put("LoginScenario", LoginViewModel.BankIDLoginScenario.LOGIN);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static SwedishBankIdLoginFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SwedishBankIdLoginFragmentArgs __result = new SwedishBankIdLoginFragmentArgs();
        // Follows the same rules as fromBundle: a key that is present but null throws, and an
        // absent key means LOGIN. No class loader or type check is done on this path.
        if (savedStateHandle.contains("LoginScenario")) {
            LoginViewModel.BankIDLoginScenario loginScenario = (LoginViewModel.BankIDLoginScenario) savedStateHandle.get("LoginScenario");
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
        // Returns null only for an instance built from an empty Builder, because every other path
        // stores a non-null value.
        return (LoginViewModel.BankIDLoginScenario) arguments.get("LoginScenario");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("LoginScenario")) {
            LoginViewModel.BankIDLoginScenario loginScenario = (LoginViewModel.BankIDLoginScenario) arguments.get("LoginScenario");
            // Parcelable is tried first, then Serializable, and the value is cast to whichever of
            // these interfaces the scenario type implements before it is written.
            if (Parcelable.class.isAssignableFrom(LoginViewModel.BankIDLoginScenario.class) || loginScenario == null) {
                __result.putParcelable("LoginScenario", (Parcelable.class.cast(loginScenario)));
            } else if (Serializable.class.isAssignableFrom(LoginViewModel.BankIDLoginScenario.class)) {
                __result.putSerializable("LoginScenario", (Serializable.class.cast(loginScenario)));
            } else {
                throw new UnsupportedOperationException(LoginViewModel.BankIDLoginScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Writes the default LOGIN when the map has no entry, so the Bundle always holds the
            // key, even for an instance built from an empty Builder.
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
                __result.set("LoginScenario", (Parcelable.class.cast(loginScenario)));
            } else if (Serializable.class.isAssignableFrom(LoginViewModel.BankIDLoginScenario.class)) {
                __result.set("LoginScenario", (Serializable.class.cast(loginScenario)));
            } else {
                throw new UnsupportedOperationException(LoginViewModel.BankIDLoginScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Mirrors toBundle, so a round trip through either form gives back the same scenario.
            __result.set("LoginScenario", LoginViewModel.BankIDLoginScenario.LOGIN);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never compares equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SwedishBankIdLoginFragmentArgs that = (SwedishBankIdLoginFragmentArgs) object;
        // An absent key and a present key count as different before any values are compared. After
        // that, values are compared with null-safe equals.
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
        // Hashes only the scenario. An instance without one hashes to 31 * 1 + 0 = 31, which
        // agrees with equals, since equals also looks only at this key.
        result = 31 * result + (getLoginScenario() != null ? getLoginScenario().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SwedishBankIdLoginFragmentArgs{"
                + "LoginScenario=" + getLoginScenario()
                + "}";
    }

    /**
     * Collects the argument in its own map. It may be built with no scenario at all; the resulting
     * instance then reads back null but still serializes LOGIN.
     */
    public static final class Builder {

        private final HashMap arguments;

        @SuppressWarnings("unchecked")
        public Builder(SwedishBankIdLoginFragmentArgs original) {
            this.arguments = new HashMap<>();
            // Copies the original's entries, so setting a new scenario here leaves the original
            // instance unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
            this.arguments = new HashMap<>();
        }

        public SwedishBankIdLoginFragmentArgs build() {
            // The constructor copies this map, so the builder can keep being changed and reused
            // after build without affecting what it returned.
            SwedishBankIdLoginFragmentArgs __result = new SwedishBankIdLoginFragmentArgs(arguments);
            return __result;
        }

        @SuppressWarnings("unchecked")
        public Builder setLoginScenario(LoginViewModel.BankIDLoginScenario LoginScenario) {
            // Null is rejected here as it is in fromBundle, so no path ever stores a null
            // scenario.
            if (LoginScenario == null) {
                throw new IllegalArgumentException("Argument \"LoginScenario\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("LoginScenario", LoginScenario);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public LoginViewModel.BankIDLoginScenario getLoginScenario() {
            // Returns null until setLoginScenario is called on a Builder made with the no-argument
            // constructor.
            return (LoginViewModel.BankIDLoginScenario) arguments.get("LoginScenario");
        }
    }
}
