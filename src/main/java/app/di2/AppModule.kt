/*
 * Builds the Koin module that wires the app together: app-wide and Android system services first,
 * then local storage and the Room database, then the repositories over them, and last a view model
 * factory per screen. Each get() is resolved by the type of the parameter it is passed into, so
 * every constructor's dependencies must be declared in the running Koin graph; a missing one fails
 * only when that object is first created. A single is created on first request and shared, while a
 * viewModel definition gives one instance per ViewModelStoreOwner.
 */
package app.di2

import android.app.AlarmManager
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.room.Room
import app.alrovik.BleSpirometer
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.deeplink.DeepLinkViewModel
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import navigation.NavigationHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.common.ActivityInterface
import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.common.AppTriggers
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.data.LocalStorageImpl
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.data.MemoryCacheImpl
import se.selnedor.asthmatuner.model.data.room.AsthmaDB
import se.selnedor.asthmatuner.model.repository.*
import se.selnedor.asthmatuner.model.repository.android.BuildProvider
import se.selnedor.asthmatuner.model.repository.android.BuildProviderImpl
import se.selnedor.asthmatuner.view.login.LoginViewModel
import se.selnedor.asthmatuner.view.obtarix.ObtaRixViewModel
import se.selnedor.asthmatuner.view.common.AuthViewModel
import viewmodel.PasswordViewModel
import viewmodel.ToggleViewModel

/**
 * The app-wide objects, data sources and repositories. The network clients come from
 * di.NetworkModule; feature view models are added here as their screens come in.
 */
object AppModule {
    /**
     * Builds a fresh Module on each call; nothing is created until Koin is started with it and an
     * object is first requested.
     */
    fun getAppModule(): Module = module {
        // App-wide objects
        single<CoroutineDispatcher> { Dispatchers.Main }
        single { AppExecutors() }
        single { AppTriggers() }
        single { ActivityInterface() }
        single { NavigationHelper() }
        single<BuildProvider> { BuildProviderImpl() }
        single<DateTime> { DateTimeImpl() }
        single { FirebaseMessaging.getInstance() }
        // System services are fetched from the application context once and cached; each cast sets
        // the type that get() callers ask for.
        single { androidContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager }
        single { NotificationManagerCompat.from(androidContext()) }
        single { androidContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager }
        // Koin keeps whatever getInstance returns and hands that same object to every dependent.
        single { BleSpirometer.getInstance(androidContext()) }

        // Data sources
        single<LocalStorage> {
            // Backed by the private SharedPreferences file named asthmatuner; the two get() calls
            // are filled by the definitions that match the constructor's parameter types.
            LocalStorageImpl(
                androidContext().getSharedPreferences("asthmatuner", Context.MODE_PRIVATE),
                get(),
                get()
            )
        }
        single<MemoryCache> { MemoryCacheImpl(get(), get()) }
        // One Room database for the process, stored in asthmatuner.db; build() does not open it,
        // Room opens it on first access.
        single { Room.databaseBuilder(androidContext(), AsthmaDB::class.java, "asthmatuner.db").build() }
        // The DAO comes from the single database above, so every user of it shares that database.
        single { get<AsthmaDB>().getReminderDao() }

        // Repositories
        single<AuthenticationRepository> { AuthenticationRepositoryImpl(get(), get(), get(), get(), get(), get()) }
        // Each repository is a single, so all view models below share one instance of each and any
        // state it holds.
        single<UserRepository> { UserRepositoryImpl(get(), get(), get(), get(), get()) }
        single<AsthmaRepository> { AsthmaRepositoryImpl(get(), get(), get(), get(), get()) }
        single<AsthmaActionPlanRepository> { AsthmaActionPlanRepositoryImpl(get(), get(), get()) }
        single<DiagnosisRepository> { DiagnosisRepositoryImpl(get(), get(), get(), get(), get()) }
        single<OpenDataRepository> { OpenDataRepositoryImpl(get(), get(), get(), get(), get(), get(), androidContext()) }
        single<PelroVioRepository> { PelroVioRepositoryImpl(get(), get(), get()) }
        single<InstructionsRepository> { InstructionsRepositoryImpl(get()) }
        // The device's API level is passed in as a plain int, read when this repository is first
        // created.
        single<PermissionsRepository> { PermissionsRepositoryImpl(androidContext(), get(), Build.VERSION.SDK_INT, get(), get()) }
        single<LocationRepository> { LocationRepositoryImpl(androidContext()) }
        single<DeepLinkRepository> { DeepLinkRepositoryImpl() }
        single<AnalyticsRepository> { AnalyticsRepositoryImpl(androidContext()) }
        single<FirebaseRepository> { FirebaseRepositoryImpl(get(), get(), get(), get(), get()) }
        // The application is cast to AsthmatunerApplication, so Koin must be started with that
        // class, or resolving this repository throws ClassCastException.
        single<RemoteConfigRepository> { RemoteConfigRepositoryImpl(androidApplication() as AsthmatunerApplication) }
        single<ZalsarenRepository> { ZalsarenRepositoryImpl(androidContext(), get(), get(), get(), get(), get(), get(), get()) }
        single<ExertionRepository> { ExertionRepositoryImpl(get(), get(), androidContext(), get(), get(), get(), get()) }
        single<RemindersRepository> { RemindersRepositoryImpl(androidContext(), get(), get(), get(), get(), get(), get()) }
        single<se.selnedor.asthmatuner.model.repository.COPDRepository> {
            se.selnedor.asthmatuner.model.repository.COPDRepositoryImpl(get(), get(), get(), get())
        }
        // bind registers this one instance under SpirometerRepository as well, so
        // get<SpirometerRepository>() returns the same object as get<OldSpirometerRepository>().
        single<OldSpirometerRepository> {
            OldSpirometerRepositoryImpl(get(), androidContext(), get(), get(), get(), get(), get(), get())
        } bind SpirometerRepository::class

        // View models
        viewModel { DeepLinkViewModel(get(), get(), get(), get(), get(), get()) }
        // Each viewModel entry is a factory: Koin calls it for each owner that asks, and the
        // instance then lives as long as that owner, surviving configuration changes.
        viewModel { LoginViewModel(get(), get(), get(), get()) }
        // Several classes share a simple name, such as OnboardingViewModel in three packages; Koin
        // keys definitions by the full class, so they do not collide, and a screen gets the one
        // its own type names.
        viewModel { onboarding2.OnboardingViewModel(get(), get(), get(), get()) }
        // Treatment check and action plan (view/obtarix)
        viewModel { ObtaRixViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { viewmodel.StatusViewModel(get()) }
        viewModel { se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { app.symptoms.OnboardingViewModel(get(), get()) }

        // Tutorials (view/tutorial)
        viewModel { onboarding.OnboardingViewModel(get(), get()) }
        // Evaluation period (PEF), its results, graph and summary
        viewModel { se.selnedor.asthmatuner.view.common.AuthViewModel(get(), get()) }
        viewModel { onboarding3.PefTestViewModel(get(), get(), get(), get(), get(), get()) }

        // Dashboard (view/dashboard, view/streakcount)
        viewModel { app.streak.StreakViewModel(get(), get()) }
        // Two singles sit among the view models: one DashboardInterface and one coil ImageLoader,
        // shared by every screen that asks for them.
        single { se.selnedor.asthmatuner.view.dashboard.DashboardInterface() }
        single { coil.ImageLoader(androidContext()) }
        viewModel { se.selnedor.asthmatuner.view.dashboard.DashboardViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { se.selnedor.asthmatuner.view.dashboard.notifications.NotificationsViewModel(get(), get(), get(), get(), get()) }
        viewModel { help.screen.HelpViewModel(get(), get(), get()) }
        // raldetia, viewmodel and app.copd each have their own CopdTreatmentCheckViewModel,
        // declared separately with two, one and nine dependencies.
        viewModel { raldetia.CopdTreatmentCheckViewModel(get(), get()) }
        viewModel { viewmodel.QuestionnaireViewModel(get()) }
        // Profile, connected accounts, relatives, clinic and pollen
        viewModel { clinic.ClinicSuggestionViewModel(get(), get()) }
        viewModel { clinic.ClinicInvitationViewModel(get(), get(), get()) }
        viewModel { clinic.ClinicInviteViewModel(get(), get(), get()) }
        viewModel { view.profile.ProfileEditViewModel(get(), get(), get()) }
        viewModel { connectedaccounts.RelativesViewModel(get(), get(), get()) }
        viewModel { connectedaccounts.DeviceViewModel(get()) }
        viewModel { se.selnedor.asthmatuner.view.connectedaccounts.RelativeAccountViewModel(get(), get(), get()) }
        viewModel { se.selnedor.asthmatuner.view.relativesasthma.RelativesAsthmaViewModel(get(), get(), get()) }
        viewModel { viewmodel.AllergyViewModel(get(), get(), get()) }
        // Spirometer pairing and full spirometry (view/alritra, view/zalsaren)
        viewModel { viewmodel.CopdTreatmentCheckViewModel(get()) }
        viewModel { alritra.AlriTraViewModel(get(), get()) }
        // Evaluation period (PEF), its results, graph and summary
        viewModel { onboarding3.MeasurementListViewModel(get(), get()) }
        viewModel { onboarding3.MeasurementsViewModel(get()) }
        viewModel { onboarding3.SymptomSummaryViewModel(get()) }
        viewModel { viewmodel.UpdateSpirometerViewModel(get()) }
        // Reminders (view/reminders)
        viewModel { app.reminder.viewmodel.ReminderViewModel(get(), get(), get(), get()) }
        viewModel { app.reminder.viewmodel.ExactAlarmViewModel(get(), get()) }
        // Medications mastery, inhaler technique and inhalation training
        viewModel { view.pelrovio.MedicationsViewModel(get(), get(), get()) }
        viewModel { medications.mastery.MedicationsMasteryViewModel(get(), get(), get()) }
        viewModel { torvodor.MedicationSelectViewModel(get(), get()) }
        viewModel { lanleren.MedicationsViewModel(get(), get()) }
        // FenreToViewModel takes no constructor arguments, so nothing is injected into it.
        viewModel { app.fenreto.FenreToViewModel() }
        viewModel { app.inhalation.TaldaNixViewModel(get(), get(), get(), get(), get()) }
        viewModel { taldanix.TaldaNixViewModel(get(), get()) }
        viewModel { lanmeren.InhalerTechniqueViewModel(get(), get(), get(), get()) }
        viewModel { app.pelrovio.prepareinhaler.InhalerTrainingViewModel(get(), get()) }
        viewModel { app.medications.quiz.MedicationsQuizViewModel(get(), get()) }
        viewModel { se.selnedor.asthmatuner.view.referencevalues.ReferenceValuesViewModel(get(), get()) }
        viewModel { se.selnedor.asthmatuner.view.zalsaren.ZalsarenInfoViewModel(get(), get(), get()) }
        // Trends, the month picker and the monthly report
        viewModel { app.monthlyreport.TrendViewModel(get()) }
        viewModel { app.monthlyreport.TrendViewModel2(get(), get()) }
        viewModel { app.monthlyreport.MonthlyReportViewModel(get(), get(), get()) }
        viewModel { app.monthlyreport.TipQuestionViewModel(get(), get()) }
        viewModel { exertion.SymptomViewModel(get(), get(), get()) }
        viewModel { exertion.ExertionTestViewModel(get(), get(), get(), get(), get()) }
        viewModel { se.selnedor.asthmatuner.view.zalsaren.ZalsarenViewModel(get(), get(), get(), get(), get(), get(), get()) }
        viewModel { se.selnedor.asthmatuner.view.zalsaren.ZalsarenPreparationViewModel(get(), get(), get(), get()) }
        viewModel { se.selnedor.asthmatuner.view.zalsaren.ZalsarenOnBoardingViewModel(get(), get(), get()) }
        // COPD treatment check, recommendation, past checks, plan and reminder
        viewModel { app.copd.CopdTreatmentCheckViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { copd.treatmentcheck.onboarding.CopdTreatmentCheckOnboardingViewModel(get(), get(), get()) }
        viewModel { app.copd.contact.CopdTreatmentRecommendationViewModel(get()) }
        viewModel { app.copd.pastchecks.CopdPastChecksViewModel(get()) }
        viewModel { copd.ui.CopdTreatmentPlanViewModel(get(), get()) }
        // This is the view model ReminderScreen gets through koinViewModel(). It is a different
        // class from app.reminder.viewmodel.ReminderViewModel above, which takes four
        // dependencies.
        viewModel { app.copd.reminder.ReminderViewModel(get(), get()) }
        viewModel { se.selnedor.asthmatuner.view.dashboard.copd.DashboardCopdViewModel(get(), get(), get(), get(), get()) }
        // Terms and password
        viewModel { ToggleViewModel(get(), get()) }
        viewModel { PasswordViewModel(get()) }
        viewModel { AuthViewModel(get(), get()) }
    }
}
