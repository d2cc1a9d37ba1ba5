/*
 * Drives every login path on the login screen: password and SMS login, SMS verification calls,
 * registration with a code, Signicat redirect login and Swedish BankID on the same or another
 * device. LiveData triggers such as _login, smsLoginCredentials and _getAuthenticationUrl are
 * switchMapped onto repository calls, and observers attached forever in init react to their
 * results until onCleared removes them. The BankID paths instead collect repository flows in
 * viewModelScope and publish their progress through StateFlow and SharedFlow fields. Each path
 * that yields an access token goes through tokenSuccess, which fetches the Firebase token, posts
 * it and finally emits completeLogin. The current nationality decides which fields must be valid,
 * how a saved id is masked and where account creation leads.
 */
package se.selnedor.asthmatuner.view.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import android.content.Intent
import android.os.Bundle
import java.security.SecureRandom
import java.util.Locale
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import se.selnedor.asthmatuner.common.Countries
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.common.iSO2ToNationality
import se.selnedor.asthmatuner.common.nationalIdToNationality
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.models.AnalyticsParam
import se.selnedor.asthmatuner.model.models.DeepLink
import se.selnedor.asthmatuner.model.models.GetAuthenticationUrlModel
import se.selnedor.asthmatuner.model.models.Login
import se.selnedor.asthmatuner.model.models.LoginType
import se.selnedor.asthmatuner.model.models.LoginWithSignicatCode
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.models.RegisterWithCode
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.model.models.bankid.BankIdRequestModel
import se.selnedor.asthmatuner.model.repository.AuthenticationRepository
import se.selnedor.asthmatuner.model.repository.FirebaseRepository
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.utils.FieldValidator
import se.selnedor.asthmatuner.view.common.FormFieldViewModel

class LoginViewModel(
        private val firebaseRepo: FirebaseRepository,
        private val authRepo: AuthenticationRepository,
        private val dataRepo: OpenDataRepository,
        private val localStorage: LocalStorage
) : FormFieldViewModel() {
    /**
     * Typed Any because it carries LoginWithSignicatCode, RegisterWithCode and
     * LoginWithSmsVerification values; the login switchMap casts each value to Login, so only
     * Login values may be set here.
     */
    private val _login = MutableLiveData<Any>()
    private val smsLoginCredentials = MutableLiveData<LoginWithSms>()
    /**
     * Set by directToSmsWithLoginId so that the id it just placed is not replaced by the next
     * initializeFields call or cleared by resetIdTexts; initializeFields consumes it once.
     */
    private var ignoreInitializeId: Boolean = false
    private val savedLoginIdVisibleText = MutableLiveData<String>()
    private val createAccountWithCode = MutableLiveData<Event<Unit>>()
    private val createAccountWithBankId = MutableLiveData<Event<Unit>>()
    /**
     * Cached by getFirebaseTokenObserver on success; postFirebaseToken does nothing while it is
     * null.
     */
    private var firebaseToken: String? = null
    private val dateOfBirth = MutableLiveData<LocalDate>()
    /**
     * Deep link LiveData from the repository; checkIntentForLink feeds it and linkObserver
     * consumes it.
     */
    private val link = firebaseRepo.deepLink()
    private val newValidLink = MutableLiveData<Event<Boolean>>()
    private val showLink = MutableLiveData<Event<DeepLink>>()
    /**
     * Starts as SMS and is observed by loginTypeObserver, so every change re-checks or clears the
     * entered login id.
     */
    var loginType = MutableLiveData<LoginType>(LoginType.SMS)
    private val goToSmsLoginScreen = MutableLiveData<Event<Unit>>()
    private val showPostFirebaseTokenErrorPopup = MutableLiveData<Event<String?>>()
    private val completeLogin = MutableLiveData<Event<Unit>>()

    /**
     * Read only by setKeepLoggedIn, and only when the nationality offers the keep-logged-in
     * option.
     */
    private val keepMeLoggedIn = MutableLiveData(false)

    /**
     *  Random state string to send with signic authentication request
     */
    private var signicatStateString = ""

    /**
     * Holds the order reference from the latest BankID response on either device; polling and
     * cancelBankIdSession both reuse it.
     */
    private var swedishBankIdOrderRef = ""
    /**
     * Stops the other-device poll from relaunching itself; only the public
     * swedishOtherDeviceBankId resets it to false.
     */
    private var bankIdSessionCancelled = false

    /**
     * Starts at QR, moves to ERROR on a failed request and to PROGRESS when a poll returns neither
     * a user token nor QR data.
     */
    private val _swedishBankIdOtherDeviceState = MutableStateFlow(BankIdOtherDeviceState.QR)
    private val swedishBankIdOtherDeviceState: StateFlow<BankIdOtherDeviceState> = _swedishBankIdOtherDeviceState.asStateFlow()
    private val _swedishBankIdOtherDeviceError = MutableStateFlow<String?>(null)
    private val swedishBankIdOtherDeviceError: StateFlow<String?> = _swedishBankIdOtherDeviceError.asStateFlow()

    private val _swedishBankIdOtherDeviceQrData = MutableStateFlow<String?>(null)
    private val swedishBankIdOtherDeviceQrData: StateFlow<String?> = _swedishBankIdOtherDeviceQrData.asStateFlow()
    private val _swedishBankIdSameDeviceProgressLoading = MutableStateFlow(false)
    private val swedishBankIdSameDeviceProgressLoading: StateFlow<Boolean> = _swedishBankIdSameDeviceProgressLoading.asStateFlow()
    private val _swedishBankIdSameDeviceLoading = MutableStateFlow(false)
    private val swedishBankIdSameDeviceLoading: StateFlow<Boolean> = _swedishBankIdSameDeviceLoading.asStateFlow()
    /**
     * The one-slot buffer lets tryEmit hand the auto start token to a collector without
     * suspending; with no collector at that moment the value is dropped, because the flow has no
     * replay.
     */
    private val _launchSwedishBankIdApp = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val launchSwedishBankIdApp = _launchSwedishBankIdApp.asSharedFlow()
    /**
     * Same buffering as the launch flow, so a BankID error emitted while nobody collects is lost
     * rather than replayed later.
     */
    private val _swedishBankIdLoginError = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    private val swedishBankIdLoginError = _swedishBankIdLoginError.asSharedFlow()

    private val _swedishBankIdIsRelative = MutableStateFlow(false)
    private val swedishBankIdIsRelative: StateFlow<Boolean> = _swedishBankIdIsRelative.asStateFlow()

    /**
     * Observer for changes of the login type
     */
    private val loginTypeObserver = Observer<LoginType> {
        // BankID and SMS are handled alike: the id is validated for the new type and cleared if it
        // no longer passes. Registering with a code always starts from an empty id.
        when (it) {
            LoginType.BANK_ID -> {
                validateField(FormField.LoginId)
                if (!validLoginId)
                    resetIdTexts()
            }
            LoginType.SMS -> {
                validateField(FormField.LoginId)
                if (!validLoginId)
                    resetIdTexts()
            }
            LoginType.REGISTER_WITH_CODE -> {
                resetIdTexts()
            }
        }
    }

    enum class BankIDLoginScenario {
        /**
         * User wants to login
         */
        LOGIN,

        /**
         * User has selected list item to create own account
         */
        CREATE_OWN_ACCOUNT,

        /**
         * User has selected list item to create account for relative
         */
        CREATE_RELATIVE_ACCOUNT
    }

    /**
     * Defines different views for the user to see while waiting for app switch login
     */
    enum class BankIdOtherDeviceState {
        /**
         * User is seeing QR code view
         */
        QR,

        /**
         * User is seeing progress view
         */
        PROGRESS,

        /**
         *  User is seeing error view
         */
        ERROR
    }

    /**
     * Observer for incoming deep links
     */
    private val linkObserver = Observer<Event<DeepLink>> { event ->
        val link = event.getContentIfNotHandled()
        // getContentIfNotHandled yields the link only once, so a redelivered event does nothing.
        // The link's nationality is applied first, which runs nationalityObserver, then the link
        // code is put into the SMS code field.
        if (link != null && link.isValid) {
            link.nationality?.let {
                setNationality(it)
            }
            smsCode.value = link.code
            newValidLink.value = Event(true)
            showLink.value = Event(link)
        }
    }

    /**
     * Observer for holding the latest using country
     */
    private val nationalityObserver = Observer<PatientNationality> {
        // Mirrors the value into patientNationality, which validation, account creation,
        // registration and keep-logged-in read. Only Norway sets countryCode; any other
        // nationality leaves countryCode as it was.
        patientNationality.value = it
        if (patientNationality.value == PatientNationality.NORWAY) {
            countryCode = Countries.NO.countryCode
        }
    }
    private val nationality = MutableLiveData<PatientNationality>()

    /**
     * Observer for puting results of the login request
     */
    private val loginObserver = Observer<OldResource<Token>> { result ->
        if (result.status == OldResource.Status.SUCCESS) {
            // Only SUCCESS is handled here and it assumes data is present; loading and error
            // results are left to whoever observes getLogin().
            tokenSuccess(result.data!!)
        }
    }
    /**
     * Each new trigger value swaps the observed repository LiveData for a fresh request. login is
     * active from the start because init observes it forever, while smsLogin only runs while a
     * screen observes getSmsLogin().
     */
    private val login = _login.switchMap { input -> authRepo.login(input as Login) }
    private val smsLogin = smsLoginCredentials.switchMap { smsCredentials -> authRepo.loginWithSms(smsCredentials) }

    private val postFirebaseTokenObserver = Observer<OldResource<Unit>> {
        when (it.status) {
            // A failed token post shows a popup with the server message; a successful post ends
            // the login by emitting completeLogin.
            OldResource.Status.ERROR -> showPostFirebaseTokenErrorPopup.value = Event(it.message)
            OldResource.Status.SUCCESS -> completeLogin.value = Event(Unit)
            else -> {}
        }
    }
    private val _postFirebaseToken = MutableLiveData<String>()
    private val postFirebaseToken = _postFirebaseToken.switchMap { token ->
        firebaseRepo.postFirebaseToken(token)
    }
    private val getFirebaseTokenObserver = Observer<OldResource<String?>> {
        when (it.status) {
            // A failed token fetch still completes the login, so push registration never blocks
            // entry; a successful fetch caches the token and posts it.
            OldResource.Status.ERROR -> completeLogin.value = Event(Unit)
            OldResource.Status.SUCCESS -> {
                firebaseToken = it.data
                postFirebaseToken()
            }
            else -> {}
        }
    }
    private val _getFirebaseToken = MutableLiveData<Unit>()
    /**
     * Every assignment of Unit re-runs the lambda and asks the repository for the Firebase token
     * again.
     */
    private val getFirebaseToken = _getFirebaseToken.switchMap { firebaseRepo.getFirebaseToken() }

    /**
     * Fetch the Signicat authentication url
     */
    private val _getAuthenticationUrl = MutableLiveData<GetAuthenticationUrlModel>()
    /**
     * Only runs while a screen observes getAuthenticationUrl(); loginBankID supplies the request
     * body.
     */
    private val authenticationUrl = _getAuthenticationUrl.switchMap { body ->
        authRepo.getSignicatAuthenticationUrl(body)
    }

    init {
        // set initial values
        savedLoginIdVisibleText.value = ""
        // The result observers are attached before nationality is set, so the locale-derived value
        // below passes through nationalityObserver at once.
        login.observeForever(loginObserver)
        postFirebaseToken.observeForever(postFirebaseTokenObserver)
        getFirebaseToken.observeForever(getFirebaseTokenObserver)
        nationality.observeForever(nationalityObserver)

        val locale = Locale.getDefault()
        // The starting nationality comes from the country of the device's default locale and may
        // be replaced later by a deep link or by the user.
        nationality.value = iSO2ToNationality(locale.country)

        // loginType already holds SMS, so attaching the observer immediately runs the SMS branch
        // and validates the id. The link is observed last so a pending deep link's nationality
        // overrides the locale value.
        loginType.observeForever(loginTypeObserver)
        link.observeForever(linkObserver)
    }

    /**
     * Set how the user wants to log in
     */
    fun setLoginType(type: LoginType) {
        loginType.value = type
    }

    /**
     * Handle bank id from other device
     */
    fun swedishOtherDeviceBankId() {
        // Clears any earlier cancellation and stops an earlier poll before starting, so a restart
        // does not leave two polls running, and shows the QR view again.
        bankIdSessionCancelled = false
        otherDevicePollingJob?.cancel()
        _swedishBankIdOtherDeviceState.value = BankIdOtherDeviceState.QR
        viewModelScope.launch {
            authRepo.getBankIdInfoOtherDevice().collect {
                when (it.status) {
                    // Loading emissions are ignored; only the final result changes the view.
                    Resource.Status.LOADING -> return@collect
                    Resource.Status.ERROR -> {
                        _swedishBankIdOtherDeviceState.value = BankIdOtherDeviceState.ERROR
                        _swedishBankIdOtherDeviceError.value = it.message
                    }
                    Resource.Status.SUCCESS -> {
                        // The first response gives both the QR data and the order reference, and
                        // the order reference starts the polling loop.
                        _swedishBankIdOtherDeviceQrData.value = it.data!!.qrCodeData
                        swedishBankIdOrderRef = it.data!!.orderRef
                        swedishOtherDeviceBankId(BankIdRequestModel(orderRef = swedishBankIdOrderRef))
                    }
                }
            }
        }
    }

    /**
     * Start bank id login on the same device
     */
    fun swedishSameDeviceBankId() {
        // Loading shows the spinner; an error hides it and emits the message. On success the order
        // reference is stored, the auto start token is emitted for the screen to open the BankID
        // app, and login polling begins with that reference.
        viewModelScope.launch {
            authRepo.getBankIdInfoSameDevice().collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        _swedishBankIdSameDeviceLoading.value = true
                        return@collect
                    }
                    Resource.Status.ERROR -> {
                        _swedishBankIdSameDeviceLoading.value = false
                        _swedishBankIdLoginError.tryEmit(
                            it.message
                        )
                    }
                    Resource.Status.SUCCESS -> {
                        swedishBankIdOrderRef = it.data!!.orderRef
                        _launchSwedishBankIdApp.tryEmit(it.data!!.autoStartToken)
                        // Continue session with login
                        _swedishBankIdSameDeviceLoading.value = false
                        swedishSameDeviceBankId(BankIdRequestModel(swedishBankIdOrderRef))
                    }
                }
            }
        }
    }

    /**
     * Kept so that cancelLoginSameDeviceBankId can stop the same-device login request.
     */
    private var cancelLoginSameDeviceJob: Job? = null

    /**
     * Replaced on every poll iteration, so it always refers to the latest launched poll.
     */
    private var otherDevicePollingJob: Job? = null

    /**
     * Login user after bank id has finished
     */
    private fun swedishSameDeviceBankId(body: BankIdRequestModel) {
        // The job is stored for cancelLoginSameDeviceBankId. A success without an access token
        // does nothing, so progress loading keeps its current value until an error or a
        // cancellation clears it.
        cancelLoginSameDeviceJob = viewModelScope.launch {
            authRepo.loginBankIdSameDevice(body).collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        _swedishBankIdSameDeviceProgressLoading.value = true
                        return@collect
                    }
                    Resource.Status.ERROR -> {
                        _swedishBankIdSameDeviceProgressLoading.value = false
                        _swedishBankIdLoginError.tryEmit(
                            it.message
                        )
                    }
                    Resource.Status.SUCCESS -> {
                        if (!it.data?.accessToken.isNullOrEmpty()) {
                            tokenSuccess(it.data!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Start loop program to listen when there is information back from bank id
     */
    private fun swedishOtherDeviceBankId(body: BankIdRequestModel) {
        // Polls by calling itself: after each success without a token it waits 1000 ms and
        // launches a new request with the latest order reference. For example, responses with QR
        // data keep the QR view, a response without QR data and without a token shows PROGRESS,
        // and a response carrying an access token calls tokenSuccess and stops the loop.
        otherDevicePollingJob = viewModelScope.launch {
            authRepo.loginBankIdOtherDevice(body).collect {
                when (it.status) {
                    Resource.Status.LOADING -> return@collect
                    Resource.Status.ERROR -> {
                        _swedishBankIdOtherDeviceState.value = BankIdOtherDeviceState.ERROR
                        _swedishBankIdOtherDeviceError.value = it.message
                        // An error returns before the relaunch check, so the loop ends after
                        // showing the error view.
                        return@collect
                    }
                    Resource.Status.SUCCESS -> {
                        swedishBankIdOrderRef = it.data!!.orderRef
                        // A missing QR value is stored as an empty string, keeping the QR
                        // StateFlow non-null once polling has started.
                        _swedishBankIdOtherDeviceQrData.value = it.data!!.qrCodeData ?: ""
                        if (it.data!!.userToken == null && it.data?.qrCodeData.isNullOrEmpty()) {
                            _swedishBankIdOtherDeviceState.value = BankIdOtherDeviceState.PROGRESS
                        }
                        if (!it.data?.userToken?.accessToken.isNullOrEmpty()) {
                            tokenSuccess(it.data!!.userToken!!)
                            return@collect
                        }
                        delay(1000)
                    }
                }

                // cancelBankIdSession sets the flag so the next iteration does not relaunch; a
                // delay already in progress still finishes before this check.
                if (!bankIdSessionCancelled) {
                    swedishOtherDeviceBankId(BankIdRequestModel(swedishBankIdOrderRef))
                }
            }
        }
    }

    /**
     * This verification should appply when any of the fields is editing.
     * Enables the "All Fields Valid" field.
     */
    override fun checkIfAllFieldsAreValid() {
        // Does nothing while loginType is null. In register mode Denmark needs no date of birth,
        // USA and Iceland do, and Norway, Sweden or an unknown nationality throw, so register mode
        // is only valid for those three countries.
        when (loginType.value ?: return) {
            LoginType.BANK_ID -> allFieldsValid.set(validLoginId)
            LoginType.SMS -> allFieldsValid.set(validLoginId && validPassword)
            LoginType.REGISTER_WITH_CODE -> {
                val v = when (patientNationality.value) {
                    null -> throw IllegalStateException("Not supported")
                    PatientNationality.DENMARK -> validLoginId &&
                            validNewPassword && validConfirmPassword &&
                            validSmsCode.get() && validName
                    PatientNationality.USA -> validLoginId && validNewPassword
                            && validConfirmPassword && validSmsCode.get()
                            && validName && dateOfBirth.value != null
                    PatientNationality.ICELAND -> validLoginId && validNewPassword
                            && validConfirmPassword && validSmsCode.get()
                            && validName && dateOfBirth.value != null
                    PatientNationality.NORWAY -> throw IllegalStateException("Not supported")
                    PatientNationality.SWEDEN -> throw IllegalStateException("Not supported")
                }
                allFieldsValid.set(v)
            }
        }
    }

    /**
     * Check if intent contains a link
     */
    fun checkIntentForLink(intent: Intent) {
        // The parsed link arrives through the link LiveData and is handled by linkObserver.
        firebaseRepo.parseDynamicLinkFromIntent(intent)
    }

    /**
     * Change the current view according to region
     */
    fun createAccount() {
        // Norway, Sweden and an unknown nationality lead to BankID account creation; Denmark, USA
        // and Iceland lead to creation with a code.
        when (patientNationality.value) {
            PatientNationality.NORWAY -> createAccountWithBankId.value = Event(Unit)
            PatientNationality.DENMARK -> createAccountWithCode.value = Event(Unit)
            PatientNationality.USA -> createAccountWithCode.value = Event(Unit)
            PatientNationality.ICELAND -> createAccountWithCode.value = Event(Unit)
            PatientNationality.SWEDEN -> createAccountWithBankId.value = Event(Unit)
            null -> createAccountWithBankId.value = Event(Unit)
        }
    }

    /**
     * Go to sms login with the given login id
     */
    fun directToSmsWithLoginId(id: String) {
        // The flag is set before the id so that loginType changes caused by the new screen cannot
        // clear it. Setting nationality runs nationalityObserver before the id is stored and the
        // navigation event is sent.
        ignoreInitializeId = true
        nationality.value = nationalIdToNationality(id)
        loginId.value = id
        goToSmsLoginScreen.value = Event(Unit)
    }

    /**
     * Get the url user can use to get from third party to application
     */
    fun getAuthenticationUrl() = authenticationUrl

    /**
     * If the user recently is logged in the application
     */
    fun getCompleteLogin() = completeLogin

    /**
     * Change view to create account with bank id
     */
    fun getCreateAccountWithBankId() = createAccountWithBankId

    /**
     * Change view to create account with code
     */
    fun getCreateAccountWithCode() = createAccountWithCode

    /**
     * Get user input for date of birth
     */
    fun getDateOfBirth() = dateOfBirth

    /**
     * Get to login screen with sms login button being focused
     */
    fun getGoToSmsLoginScreen() = goToSmsLoginScreen

    /**
     *  If user has chosen to keep user logged in
     */
    fun getKeepMeLoggedIn(): MutableLiveData<Boolean> = keepMeLoggedIn

    /**
     * Launch swedish bank id, handled as "App to App" flow
     */
    fun getLaunchSwedishBankIdApp() = launchSwedishBankIdApp

    /**
     * Call server to add login information and redirect to dashboard section of app
     */
    fun getLogin() = login

    /**
     * Get user using location
     */
    fun getNationality() = nationality

    /**
     * Get when a valid ling exists
     */
    fun getNewValidLink() = newValidLink

    /**
     * Get when user has saved a session on current device
     */
    fun getSavedLoginIdVisibleText() = savedLoginIdVisibleText

    /**
     * Get link the user has clicked open if valid
     */
    fun getShowLink() = showLink

    /**
     * Show error from sending push notification id to server
     */
    fun getShowPostFirebaseTokenErrorPopup() = showPostFirebaseTokenErrorPopup

    /**
     * Call server to use sms code to login user
     */
    fun getSmsLogin() = smsLogin

    /**
     * If user is logging in for some one else
     */
    fun getSwedishBankIdIsRelative(): StateFlow<Boolean> = swedishBankIdIsRelative

    /**
     *  Errors from bank id, when login went wrong
     */
    fun getSwedishBankIdLoginError(): SharedFlow<String?> = swedishBankIdLoginError

    /**
     * Error message from bank id on other device
     */
    fun getSwedishBankIdOtherDeviceError(): StateFlow<String?> = swedishBankIdOtherDeviceError

    /**
     * Where is user looking when trying to login
     */
    fun getSwedishBankIdOtherDeviceState(): StateFlow<BankIdOtherDeviceState> = swedishBankIdOtherDeviceState

    /**
     * Data with which to generate QR code with
     */
    fun getSwedishBankIdOtherDeviceQrData(): StateFlow<String?> = swedishBankIdOtherDeviceQrData

    /**
     * Loading state while fetching bank id info for the same device
     */
    fun getSwedishBankIdSameDeviceLoading(): StateFlow<Boolean> = swedishBankIdSameDeviceLoading

    /**
     * Loading indicator for the progress view when done with the loading screen and user needs some information
     */
    fun getSwedishBankIdSameDeviceProgressLoading(): StateFlow<Boolean> = swedishBankIdSameDeviceProgressLoading

    /**
     * Load saved information to user
     */
    fun initializeFields(loginId: String? = null) {
        // When the flag is set, it is consumed and the current id is kept; otherwise an explicit
        // id wins over the stored one.
        when (ignoreInitializeId) {
            true ->
                /**
                 * Reset variable in this method to make sure savedLoginIdVisibleText gets updated next time initializeFields sets it
                 */
                ignoreInitializeId = false
            false -> if (loginId != null) {
                this.loginId.value = loginId
            } else {
                setIdFromLocalStorage()
            }
        }
    }

    /**
     * Acts only for Norway; every call makes a new state string, so a redirect from an earlier
     * request no longer matches. A missing login id is sent as an empty string.
     */
    fun loginBankID() {
        if (nationality.value == PatientNationality.NORWAY) {
            _getAuthenticationUrl.value =
                    GetAuthenticationUrlModel(
                            getRandomStateString(),
                            loginId.value ?: ""
                    )
        }
    }

    /**
     * Login with login id and password
     */
    fun loginSms() {
        // The arguments are evaluated in order, so a missing login id or password returns without
        // a request, while a missing nationality is sent as Sweden.
        smsLoginCredentials.value = LoginWithSms(
            loginId.value ?: return,
            nationality.value ?: PatientNationality.SWEDEN,
            password.value ?: return
        )
    }

    /**
     * Login with the code returned from Signicat if the state matches
     */
    fun loginWithSignicatCode(signicatCode: String, state: String) {
        // A state that differs from the last generated string drops the redirect without any
        // feedback.
        if (state == signicatStateString) {
            _login.value = LoginWithSignicatCode(signicatCode)
        }
    }

    /**
     * Observers attached with observeForever are not tied to a lifecycle, so each one must be
     * removed here or it stays attached after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        login.removeObserver(loginObserver)
        nationality.removeObserver(nationalityObserver)
        loginType.removeObserver(loginTypeObserver)
        postFirebaseToken.removeObserver(postFirebaseTokenObserver)
        getFirebaseToken.removeObserver(getFirebaseTokenObserver)
        link.removeObserver(linkObserver)
    }

    /**
     * Common method call for all countries
     */
    fun onCreateClick() {
        // Routes to the nationality's account creation screen, then records the click in
        // analytics.
        createAccount()
        analytics.logEvent(AnalyticsEvent.CLICK_CREATE_ACCOUNT)
    }

    fun onSwipe() {
        analytics.logEvent(AnalyticsEvent.SWIPE_LOGIN_SLIDESHOW)
    }

    /**
     * Sends the cached token again through the switchMap; it does nothing until a token has been
     * fetched.
     */
    fun postFirebaseToken() {
        firebaseToken?.let {
            _postFirebaseToken.value = it
        }
    }

    fun registerWithCode() {
        // Any missing field returns without sending a request. Iceland and USA also need a date of
        // birth, sent as the ISO text of the LocalDate, for example 1990-05-17; Denmark sends
        // null, and any other nationality throws.
        val code = smsCode.value ?: return
        val account = loginId.value ?: return
        val name = this.name.value ?: return
        val password = newPassword.value ?: return
        val confirmPassword = this.confirmPassword.value ?: return
        when (patientNationality.value) {
            PatientNationality.ICELAND -> {
                val dateOfBirth = this.dateOfBirth.value ?: return
                _login.value = RegisterWithCode(
                        account,
                        code,
                        name,
                        password,
                        confirmPassword,
                        dateOfBirth.toString()
                )
            }
            PatientNationality.DENMARK -> {
                _login.value = RegisterWithCode(
                        account,
                        code,
                        name,
                        password,
                        confirmPassword,
                        null
                )
            }
            PatientNationality.USA -> {
                val dateOfBirth = this.dateOfBirth.value ?: return
                _login.value = RegisterWithCode(
                        account,
                        code,
                        name,
                        password,
                        confirmPassword,
                        dateOfBirth.toString()
                )
            }
            else -> throw IllegalStateException("Region does not support code registration")
        }
    }

    /**
     * Reset all text entered
     */
    fun resetIdTexts() {
        // Skipped while ignoreInitializeId is set, so an id placed by directToSmsWithLoginId
        // survives login type changes. Otherwise it clears the masked text and the id, then
        // reports the id field as unfocused.
        if (ignoreInitializeId) return
        savedLoginIdVisibleText.value = ""
        loginId.value = ""
        fieldFocusChanged(FormField.LoginId, false)
    }

    /**
     * Set the users date of birth, used in USA
     */
    fun setDateOfBirth(date: LocalDate) {
        dateOfBirth.value = date
        // Validation is re-run because the USA and Iceland register rules include the date of
        // birth.
        checkIfAllFieldsAreValid()
    }

    /**
     * Set if user is logging in for some one else
     */
    fun setIsRelative(isRelative: Boolean) {
        _swedishBankIdIsRelative.value = isRelative
    }

    /**
     * Set info when new user country is used
     */
    fun setNationality(nat: PatientNationality) {
        // Setting the value runs nationalityObserver, which updates patientNationality and, for
        // Norway, the country code.
        this.nationality.value = nat
    }

    /**
     * Open default email application with right email, subject and error message
     */
    fun startSupportEmailIntent() {
        dataRepo.startSupportEmailIntent()
    }

    /**
     * Call server that user will get a call with an automatic voice to read out the sms code
     */
    fun startVerificationCall() {
        _login.value = LoginWithSmsVerification(
            loginId.value ?: return,
            nationality.value ?: PatientNationality.SWEDEN,
            smsCode.value ?: return
        )
    }

    /**
     * Cancel the bank id operation
     */
    fun cancelBankIdSession() {
        // The flag is set before the request so the poll loop stops relaunching. The cancel uses
        // the latest order reference, and the empty collect drives the flow while its emissions
        // are discarded.
        bankIdSessionCancelled = true
        viewModelScope.launch {
            authRepo.cancelBankIdRequest(mapOf("orderRef" to swedishBankIdOrderRef)).collect {
                // Result is not used
            }
        }
    }

    /**
     * Cancels login from bank id on same device
     */
    fun cancelLoginSameDeviceBankId() {
        // Only an active job is cancelled and its progress spinner cleared; a finished or missing
        // job is left alone.
        cancelLoginSameDeviceJob?.let {
            if (it.isActive) {
                it.cancel()
                _swedishBankIdSameDeviceProgressLoading.value = false
            }
        }
    }

    /**
     * Generate a random string of numbers and letters
     */
    private fun getRandomStateString(): String {
        // Draws 20 characters from a 62-character pool with SecureRandom, giving 62^20 possible
        // strings; the result also replaces the stored state that loginWithSignicatCode compares
        // against.
        val charPool: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val random = SecureRandom().asKotlinRandom()
        signicatStateString = (1..20)
            .map { charPool.random(random) }
            .joinToString("")
        return signicatStateString
    }

    /**
     * Try to set id from local storage
     */
    private fun setIdFromLocalStorage() {
        // Returns early when nationality is null. Norway shows the first 6 characters plus five
        // asterisks, so an 11-character id such as 12345678901 shows as 123456*****. Denmark shows
        // 6 plus four asterisks, Sweden 8 plus four, while USA and Iceland show the id in full.
        // Denmark, USA and Iceland fill the id only in SMS mode.
        val loginId = authRepo.getUserId()

        when (nationality.value ?: return) {
            PatientNationality.NORWAY -> {
                if (FieldValidator.isValidLoginId(loginId, PatientNationality.NORWAY)) {
                    // The non-null assertion and substring rely on the validator having accepted a
                    // non-null id at least as long as the prefix it keeps.
                    savedLoginIdVisibleText.value = "${loginId!!.substring(0, 6)}*****"
                    this.loginId.value = loginId
                }
            }
            PatientNationality.DENMARK -> {
                if (FieldValidator.isValidLoginId(loginId, PatientNationality.DENMARK) &&
                        nationality.value == PatientNationality.DENMARK &&
                        loginType.value == LoginType.SMS) {

                    savedLoginIdVisibleText.value = "${loginId!!.substring(0, 6)}****"
                    this.loginId.value = loginId
                }
            }
            PatientNationality.USA -> {
                if (FieldValidator.isValidLoginId(loginId, PatientNationality.USA) &&
                        nationality.value == PatientNationality.USA &&
                        loginType.value == LoginType.SMS) {

                    savedLoginIdVisibleText.value = loginId
                    this.loginId.value = loginId
                }
            }
            PatientNationality.ICELAND -> {
                if (FieldValidator.isValidLoginId(loginId, PatientNationality.ICELAND) &&
                        nationality.value == PatientNationality.ICELAND &&
                        loginType.value == LoginType.SMS) {

                    savedLoginIdVisibleText.value = loginId
                    this.loginId.value = loginId
                }
            }
            PatientNationality.SWEDEN -> {
                if (FieldValidator.isValidLoginId(loginId, PatientNationality.SWEDEN)) {
                    savedLoginIdVisibleText.value = "${loginId!!.substring(0, 8)}****"
                    this.loginId.value = loginId
                }
            }
        }
    }

    private fun setKeepLoggedIn() {
        // When the nationality offers the option, the user's choice is stored if it is non-null;
        // for any other nationality, or none, keep-logged-in is always stored as true.
        when (patientNationality.value?.hasKeepLoggedInOption()) {
            true -> {
                keepMeLoggedIn.value?.let {
                    localStorage.setKeepLoggedIn(it)
                }
            }
            else -> {
                localStorage.setKeepLoggedIn(true)
            }
        }
    }

    /**
     * A valid token exists
     */
    private fun tokenSuccess(data: Token) {
        // Setting the trigger starts the chain from Firebase token fetch to token post to
        // completeLogin.
        _getFirebaseToken.value = Unit

        // Only the exact token type "BankId" counts as BankID; any other value, including null, is
        // logged as SMS.
        val loginMethod = when (data.tokenType) {
            "BankId" -> AnalyticsParam.LOGIN_METHOD_BANKID
            else -> AnalyticsParam.LOGIN_METHOD_SMS
        }

        // Logs a "login" analytics event whose "method" parameter holds the chosen login method.
        Bundle().apply {
            putString("method", loginMethod.event)
            analytics.logEvent("login", this)
        }

        // Stores keep-logged-in last, after the Firebase token fetch and the analytics event.
        setKeepLoggedIn()
    }
}
