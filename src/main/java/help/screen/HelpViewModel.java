/*
 * Backs the help and support screens with read-only observable values that the screen collects.
 * The constructor fills them once from the device info in local storage, the cached user and the
 * device locale, and nothing in this class recomputes them later. A two-state Screen value
 * switches between the help view and the about view, and onBackPressed either steps back to the
 * help view or leaves the screen. The members at the end give the help screen its own names for
 * the same flows and actions.
 */
package help.screen;

import jvm.Intrinsics;

import text.StringNumbers;

import flow.MutableObservableValue;
import flow.MutableValues;
import flow.ObservableValue;
import flow.ObservableValues;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import collections.CollectionUtilsKt;

import se.selnedor.asthmatuner.common.PatientNationality;
import se.selnedor.asthmatuner.model.data.LocalStorage;
import se.selnedor.asthmatuner.model.data.MemoryCache;
import se.selnedor.asthmatuner.model.models.LocalDeviceInfo;
import se.selnedor.asthmatuner.model.models.Patient;
import se.selnedor.asthmatuner.model.models.User;
import se.selnedor.asthmatuner.model.repository.OpenDataRepository;
import se.selnedor.asthmatuner.view.newview.BaseViewModel;

import navigation.NavigatorKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each state is kept as a private mutable value paired with a read-only view of it. Only this
 * class can write the values; observers only read them.
 */
public final class HelpViewModel extends BaseViewModel {
	private final OpenDataRepository dataRepository;

	private final ObservableValue isLegacyVersionFlow;
	private final MutableObservableValue isLegacyVersion;
	private final ObservableValue featurePermissionsFlow;
	private final MutableObservableValue featurePermissions;
	private final ObservableValue screenStateFlow;
	private final MutableObservableValue screenState;
	private final ObservableValue supportPdfUrlFlow;
	private final MutableObservableValue supportPdfUrl;
	private final ObservableValue helpWebUrlFlow;
	private final MutableObservableValue helpWebUrl;
	public static final int CONTENT_SPACING = 8;

	/**
	 * The two views the help screen can show. onBackPressed relies on there being only these two.
	 */
	public static enum Screen {
		HELP_AND_SUPPORT,
		ABOUT_ASTHMATUNER;

		private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
	}

	public HelpViewModel(OpenDataRepository dataRepo,
						 MemoryCache memoryCache,
						 LocalStorage localStorage) {
		super(false);
		Intrinsics.checkNotNullParameter(dataRepo, "dataRepo");
		Intrinsics.checkNotNullParameter(memoryCache, "memoryCache");
		Intrinsics.checkNotNullParameter(localStorage, "localStorage");
		this.dataRepository = dataRepo;
		// The screen always starts on the help view, so the first back press from a fresh model
		// leaves the screen.
		MutableObservableValue screenValue = MutableValues.of(Screen.HELP_AND_SUPPORT);
		this.screenState = screenValue;
		this.screenStateFlow = ObservableValues.asReadOnly(screenValue);
		MutableObservableValue legacyVersionValue = MutableValues.of(Boolean.valueOf(false));
		this.isLegacyVersion = legacyVersionValue;
		this.isLegacyVersionFlow = ObservableValues.asReadOnly(legacyVersionValue);
		MutableObservableValue permissionsValue = MutableValues.of(CollectionUtilsKt.emptyList());
		this.featurePermissions = permissionsValue;
		this.featurePermissionsFlow = ObservableValues.asReadOnly(permissionsValue);
		// The PDF link is picked once from the locale at construction. A later change of the
		// device language does not update it, because nothing here sets it again.
		MutableObservableValue pdfUrlValue = MutableValues.of(pdfUrlForLanguage());
		this.supportPdfUrl = pdfUrlValue;
		this.supportPdfUrlFlow = ObservableValues.asReadOnly(pdfUrlValue);
		// The help page link stays empty unless a cached user with a patient is found below.
		MutableObservableValue webUrlValue = MutableValues.of("");
		this.helpWebUrl = webUrlValue;
		this.helpWebUrlFlow = ObservableValues.asReadOnly(webUrlValue);
		// Devices on software version 3.3 or older count as legacy versions
		LocalDeviceInfo deviceInfo = localStorage.loadDeviceInfo();
		if (deviceInfo != null) {
			String softwareVersion = deviceInfo.getSoftwareVersion();
			if (softwareVersion != null) {
				// The parsed version is compared as a float. For example, "3.2" gives 3.2 ≤ 3.3
				// and sets the flag, and "3.3" sets it too, while "3.4" does not. An unparsable
				// string gives null and leaves the flag false.
				Number version = StringNumbers.parseNumberOrNull(softwareVersion);
				if (version != null && version.floatValue() <= 3.3f) {
					legacyVersionValue.setValue(Boolean.valueOf(true));
				}
			}
		}
		// The user is read once as its current value, not observed, so a user who logs in after
		// construction leaves the permissions empty and the help link "".
		User user = (User) memoryCache.getUser().getValue();
		if (user != null) {
			Patient patient = user.getPatient();
			if (patient != null) {
				permissionsValue.setValue(patient.getFeaturePermissions());
				webUrlValue.setValue(helpUrlFor(patient.getCurrentProfile().getCountry()));
			}
		}
	}

	// Picks the help page by the patient's country and the device language
	private final String helpUrlFor(PatientNationality nationality) {
		// A Swedish patient on a Swedish-language device gets the Swedish page. A Norwegian
		// patient with "no", "nn" or "nb" gets the Norwegian page, and any other Norwegian patient
		// gets the English page of the Norwegian site. A US patient gets the US page, and everyone
		// else, for example a Swedish patient with "en", gets the English page of the Swedish
		// site.
		String language = Locale.getDefault().getLanguage();
		if (nationality != PatientNationality.SWEDEN || !Intrinsics.areEqual(language, new Locale("sv").getLanguage())) {
			return (nationality == PatientNationality.NORWAY && Intrinsics.areEqual(language, new Locale("no").getLanguage())) || (nationality == PatientNationality.NORWAY && Intrinsics.areEqual(language, new Locale("nn").getLanguage())) || (nationality == PatientNationality.NORWAY && Intrinsics.areEqual(language, new Locale("nb").getLanguage())) ? "https://vendor.example/no/help-center/help-for-patients/" : nationality == PatientNationality.NORWAY ? "https://vendor.example/no/en/help-center/help-for-patients/" : nationality == PatientNationality.USA ? "https://vendor.example/help-center/help-for-patients/" : "https://vendor.example/se/en/help-center/help-for-patients/";
		}
		return "https://vendor.example/se/help-center/help-for-patients/";
	}

	// Picks the manual PDF by the device language, English otherwise
	private final String pdfUrlForLanguage() {
		// The languages "da", "sv" and "no" each have their own file. "nn" and "nb" share a
		// different Norwegian file, and "en" and every other language get the English file.
		String language = Locale.getDefault().getLanguage();
		return Intrinsics.areEqual(language, new Locale("da").getLanguage()) ? "https://vendor.example/headless/wp-content/uploads/sites/4/2024/07/App_DK_Rev-3.3.2.pdf" : Intrinsics.areEqual(language, new Locale("sv").getLanguage()) ? "https://vendor.example/headless/wp-content/uploads/sites/4/2024/07/App_SE_Rev-3.3.2.pdf" : Intrinsics.areEqual(language, new Locale("no").getLanguage()) ? "https://vendor.example/headless/wp-content/uploads/sites/4/2024/07/App_NO_Rev-3.3.2.pdf" : Intrinsics.areEqual(language, new Locale("nn").getLanguage()) ? "https://vendor.example/headless/wp-content/uploads/sites/3/2024/03/App_NO_Rev-3.3.1.pdf" : Intrinsics.areEqual(language, new Locale("nb").getLanguage()) ? "https://vendor.example/headless/wp-content/uploads/sites/3/2024/03/App_NO_Rev-3.3.1.pdf" : Intrinsics.areEqual(language, new Locale("en").getLanguage()) ? "https://vendor.example/headless/wp-content/uploads/sites/4/2024/07/App_EN_Rev-3.3.2.pdf" : "https://vendor.example/headless/wp-content/uploads/sites/4/2024/07/App_EN_Rev-3.3.2.pdf";
	}

	public final ObservableValue getHelpWebUrlFlow() {
		return this.helpWebUrlFlow;
	}

	public final ObservableValue getFeaturePermissionsFlow() {
		return this.featurePermissionsFlow;
	}

	public final ObservableValue getLegacyVersionFlow() {
		return this.isLegacyVersionFlow;
	}

	public final ObservableValue getScreenStateFlow() {
		return this.screenStateFlow;
	}

	public final ObservableValue getSupportPdfUrlFlow() {
		return this.supportPdfUrlFlow;
	}

	public final void onBackPressed() {
		// From the help view, back leaves the screen, and from the about view it returns to the
		// help view. Any other value, such as null, throws NoWhenBranchMatchedException.
		Screen value = (Screen) this.screenStateFlow.getValue();
		if (value == Screen.HELP_AND_SUPPORT) {
			NavigatorKt.navigateBack(getNavigator(), null);
		} else {
			if (value != Screen.ABOUT_ASTHMATUNER) {
				throw new NoWhenBranchMatchedException();
			}
			this.screenState.setValue(Screen.HELP_AND_SUPPORT);
		}
	}

	/**
	 * This is the only way into the about view; onBackPressed is the only way out of it.
	 */
	public final void showAboutAsthmaTuner() {
		this.screenState.setValue(Screen.ABOUT_ASTHMATUNER);
	}

	public final void startSupportEmailIntent() {
		this.dataRepository.startSupportEmailIntent();
	}

	// The help screen's names for the members above.
	public static final int $stable = 8;

	public final ObservableValue getViewState() {
		return getScreenStateFlow();
	}

	public final ObservableValue getHelpPageUrl() {
		return getHelpWebUrlFlow();
	}

	public final ObservableValue getUserGuideUrl() {
		return getSupportPdfUrlFlow();
	}

	/**
	 * Whether the spirometer update is shown is exactly the legacy-version flag set in the
	 * constructor.
	 */
	public final ObservableValue getShowSpirometerUpdate() {
		return getLegacyVersionFlow();
	}

	public final void goBack() {
		onBackPressed();
	}

	public final void goToAboutAsthmaTunerView() {
		showAboutAsthmaTuner();
	}
}
