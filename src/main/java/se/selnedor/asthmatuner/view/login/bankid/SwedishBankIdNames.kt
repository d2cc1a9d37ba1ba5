package se.selnedor.asthmatuner.view.login.bankid

import se.selnedor.asthmatuner.view.login.LoginActivity
import se.selnedor.asthmatuner.view.login.LoginViewModel

// LoginViewModel keeps its BankID flows in private properties and hands them out through getters;
// the BankID screens read them by the properties' names.
internal val LoginViewModel.swedishBankIdOtherDeviceState get() = getSwedishBankIdOtherDeviceState()
internal val LoginViewModel.swedishBankIdOtherDeviceError get() = getSwedishBankIdOtherDeviceError()
internal val LoginViewModel.swedishBankIdOtherDeviceQrData get() = getSwedishBankIdOtherDeviceQrData()
internal val LoginViewModel.swedishBankIdSameDeviceProgressLoading get() = getSwedishBankIdSameDeviceProgressLoading()
internal val LoginViewModel.swedishBankIdSameDeviceLoading get() = getSwedishBankIdSameDeviceLoading()
internal val LoginViewModel.swedishBankIdIsRelative get() = getSwedishBankIdIsRelative()
internal val LoginViewModel.swedishBankIdLoginError get() = getSwedishBankIdLoginError()
internal val LoginViewModel.launchSwedishBankIdApp get() = getLaunchSwedishBankIdApp()

internal fun LoginActivity.setCreatingAccountForRelative(value: Boolean) {
    creatingAccountForRelative = value
}
