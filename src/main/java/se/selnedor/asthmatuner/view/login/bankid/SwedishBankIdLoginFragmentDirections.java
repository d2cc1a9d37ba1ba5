/*
 * Static factory returning an argument-free ActionOnlyNavDirections for action
 * start_swedish_bank_id_other; the private constructor prevents instantiation.
 */
package se.selnedor.asthmatuner.view.login.bankid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import se.selnedor.asthmatuner.R;

public class SwedishBankIdLoginFragmentDirections {

    private SwedishBankIdLoginFragmentDirections() {
    }

    public static NavDirections startSwedishBankIdOther() {
        return new ActionOnlyNavDirections(R.id.start_swedish_bank_id_other);
    }

}
