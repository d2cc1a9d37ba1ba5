/*
 * Turns the device location into weather and pollen forecasts matched against the current
 * patient's saved allergies, and lets the patient edit and save that allergy list. A successful
 * location fix writes a LatLng into latLngLive, and three switchMap chains fetch the pollen
 * forecast, the weather forecast and the current weather for it. Each successful result, and each
 * successful profile save, calls refreshPollenWeather, which combines whatever the three sources
 * hold into weatherPollen. Allergy edits collect in updateAllergies while editing is true and are
 * written into the editable profile and saved when editing is toggled off. Observers attached with
 * observeForever in the constructor must be detached in onCleared.
 */
package viewmodel;

import kotlin.jvm.internal.Intrinsics;

import android.content.IntentSender;
import android.location.Location;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.LocalDateTime;

import se.selnedor.asthmatuner.common.Event;
import se.selnedor.asthmatuner.common.PatientNationality;
import se.selnedor.asthmatuner.common.PollenWeatherUtilsKt;
import se.selnedor.asthmatuner.model.models.Allergy;
import se.selnedor.asthmatuner.model.models.CurrentWeather;
import se.selnedor.asthmatuner.model.models.EditableProfile;
import se.selnedor.asthmatuner.model.models.LatLng;
import se.selnedor.asthmatuner.model.models.Patient;
import se.selnedor.asthmatuner.model.models.PollenAllergyForecast;
import se.selnedor.asthmatuner.model.models.Profile;
import se.selnedor.asthmatuner.model.models.Season;
import se.selnedor.asthmatuner.model.models.UpdateAllergy;
import se.selnedor.asthmatuner.model.models.UpdateProfile;
import se.selnedor.asthmatuner.model.models.WeatherPollenAllergy;
import se.selnedor.asthmatuner.model.repository.LocationRepository;
import se.selnedor.asthmatuner.model.repository.OpenDataRepository;
import se.selnedor.asthmatuner.model.repository.UserRepository;
import se.selnedor.asthmatuner.network.LocationResource;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.common.ObservableViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Holds the patient's allergies and the weather and pollen forecast for the current location.
 */
public final class AllergyViewModel extends ObservableViewModel {

    /**
     * Kept for refreshLocation, which asks it for new location updates; the location streams
     * themselves are read once in the constructor.
     */
    private final LocationRepository locationRepository;

    // Allergy editing
    private MutableLiveData editableProfile = new MutableLiveData();

    /**
     * Starts as false in the constructor. While it holds null, toggleEditing does nothing, and
     * updatePollenAvailability leaves both flags unchanged in the supported-but-unavailable case.
     */
    private final MediatorLiveData editing = new MediatorLiveData();
    /**
     * Set from each successful location fix; a latitude of exactly 0.0 counts as southern because
     * the test is strictly greater than zero. This flag chooses which month table currentSeason
     * uses.
     */
    private ObservableBoolean northernHemisphere = new ObservableBoolean(true);
    /**
     * Input of the three forecast switchMaps: each new value starts new pollen, weather forecast
     * and current weather requests for that point.
     */
    private MutableLiveData latLngLive = new MutableLiveData();

    /**
     * Copy of the saved profile's allergies, replaced by refreshPollenWeather whenever it resyncs
     * outside editing mode.
     */
    private List allergies = new ArrayList();

    /**
     * Defaults to SWEDEN until the patient observer reads a profile country; refreshPollenWeather
     * passes true to parsePollen only when this holds SWEDEN.
     */
    private MutableLiveData nationality = new MutableLiveData(PatientNationality.SWEDEN);

    /**
     * Input of the save switchMap: each UpdateProfile set here starts one savePatientProfile call.
     */
    private MutableLiveData profileUpdateLive = new MutableLiveData();

    /**
     * Receives a one-shot Event carrying the message of a failed profile save.
     */
    private MutableLiveData errorEvent = new MutableLiveData();

    /**
     * Pending allergy ids changed by addAllergy and removeAllergy, and copied into the editable
     * profile when editing ends.
     */
    private ArrayList updateAllergies = new ArrayList();

    public final LiveData<PatientNationality> getNationality() {
        return nationality;
    }

    // Weather pollen properties
    private MediatorLiveData weatherPollen = new MediatorLiveData();

    // Data sources
    private final LiveData location;

    private final LiveData locationName;

    /**
     * Current weather for the point in latLngLive; refreshPollenWeather publishes nothing until
     * this holds data.
     */
    private final LiveData currentWeather;


    private final LiveData weatherForecast;

    /**
     * This may hold no data; refreshPollenWeather then parses an empty list in its place.
     */
    private final LiveData pollenForecast;

    public final LiveData<OldResource<?>> getWeatherForecast() {
        return weatherForecast;
    }

    public final MediatorLiveData<WeatherPollenAllergy> getWeatherPollen() {
        return weatherPollen;
    }

    /**
     * Same LiveData object as nationality, so it always reads the value the patient observer last
     * set.
     */
    private LiveData nationalityLive = nationality;
    /**
     * Visibility flags computed in updatePollenAvailability. Only pollenAvailable has sources, so
     * pollenUnavailable is recomputed only while pollenAvailable has an active observer.
     */
    private MediatorLiveData pollenAvailable = new MediatorLiveData();
    private MediatorLiveData pollenUnavailable = new MediatorLiveData();

    /**
     * Ignores every status but SUCCESS and any fix without data, so a failed or pending fix leaves
     * the last forecasts in place. The hemisphere flag is set before the LatLng is published, so
     * the season computed later matches this fix.
     */
    private Observer locationObserver = (Observer)(new Observer<LocationResource>() {
        @Override
        public final void onChanged(LocationResource locationResource) {
            Intrinsics.checkNotNullParameter(locationResource, "locationResource");
            if (locationResource.getStatus() == LocationResource.LocationStatus.SUCCESS) {
                Location location = (Location)locationResource.getData();
                if (location != null) {
                    AllergyViewModel.this.northernHemisphere.set(location.getLatitude() > 0.0);
                    AllergyViewModel.this.getPollenAndWeatherWithLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                }

            }
        }
    });

    public final LiveData<OldResource<?>> getCurrentWeather() {
        return this.currentWeather;
    }


    private final LiveData currentPatient;

    /**
     * Each patient emission replaces editableProfile with a new EditableProfile built from the
     * current profile, dropping the previous copy; a patient without a current profile changes
     * nothing. A null patient fails the parameter check.
     */
    private Observer patientObserver = (Observer)(new Observer<Patient>() {
        @Override
        public final void onChanged(Patient patient) {
            Intrinsics.checkNotNullParameter(patient, "p");
            Profile profile = patient.getCurrentProfile();

            if(profile != null) {
                editableProfile.setValue(new EditableProfile(profile));
                nationality.setValue(patient.getCurrentProfile().getCountry());
            }
        }
    });

    /**
     * Like the other two forecast observers, this reacts only to SUCCESS; loading or error results
     * leave weatherPollen as it was.
     */
    private Observer pollenForecastObserver = (Observer) (new Observer<OldResource>() {
        @Override
        public final void onChanged(OldResource it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it.getStatus() == OldResource.Status.SUCCESS) {
                 refreshPollenWeather();
            }

        }
    });

    public final LiveData<OldResource<?>> getPollenForecast() {
        return pollenForecast;
    }

    private Observer currentWeatherObserver = (Observer) (new Observer<OldResource>() {
        @Override
        public final void onChanged(OldResource it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it.getStatus() == OldResource.Status.SUCCESS) {
                 refreshPollenWeather();
            }

        }
    });

    // Seasons are reversed south of the equator
    private Season currentSeason() {
        int month = LocalDateTime.now().getMonthValue();
        Season season;
        // Example: month 7 gives SUMMER in the north and WINTER in the south. The default branches
        // are never taken, because getMonthValue returns 1 to 12.
        if (northernHemisphere.get()) {
            switch(month) {
                case 1:
                case 2:
                case 12:
                    season = Season.WINTER;
                    break;
                case 3:
                case 4:
                case 5:
                    season = Season.SPRING;
                    break;
                case 6:
                case 7:
                case 8:
                    season = Season.SUMMER;
                    break;
                case 9:
                case 10:
                case 11:
                    season = Season.AUTUMN;
                    break;
                default:
                    season = Season.SUMMER;
            }
        } else {
            switch(month) {
                case 1:
                case 2:
                case 12:
                    season = Season.SUMMER;
                    break;
                case 3:
                case 4:
                case 5:
                    season = Season.AUTUMN;
                    break;
                case 6:
                case 7:
                case 8:
                    season = Season.WINTER;
                    break;
                case 9:
                case 10:
                case 11:
                    season = Season.SPRING;
                    break;
                default:
                    season = Season.SUMMER;
            }
        }
        return season;
    }

    private Observer weatherForecastObserver = (Observer) (new Observer<OldResource>() {
        @Override
        public final void onChanged(OldResource it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it.getStatus() == OldResource.Status.SUCCESS) {
                refreshPollenWeather();
            }

        }
    });

    public final MediatorLiveData getPollenAvailable() {
        return pollenAvailable;
    }

    public final MediatorLiveData getPollenUnavailable() {
        return pollenUnavailable;
    }

    /**
     * Reads the event content at most once through getContentIfNotHandled, so a result delivered
     * again is not handled twice. A successful save recomputes the forecast, a failure becomes an
     * errorEvent, and other statuses are ignored.
     */
    private Observer saveProfileObserver = (Observer) (new Observer<Event>() {
        @Override
        public final void onChanged(Event it) {
            Intrinsics.checkNotNullParameter(it, "it");
            OldResource resource = (OldResource)it.getContentIfNotHandled();
            if (resource != null) {
                switch(resource.getStatus()) {
                    case SUCCESS:
                        refreshPollenWeather();
                        break;
                    case ERROR:
                        errorEvent.setValue(new Event(resource.getMessage()));
                        break;
                    default:
                        break;
                }
            }

        }
    });

    /**
     * Built by a switchMap over profileUpdateLive, so only the result of the latest save request
     * is delivered.
     */
    private final LiveData saveProfileResult;

    public final LiveData<Event<?>> getSaveProfile() {
        return this.saveProfileResult;
    }

    /**
     * When leaving edit mode, the pending ids are written into the editable profile before
     * saveProfile copies it into an UpdateProfile, so the save carries the edits. Example: editing
     * true with updateAllergies holding ids 3 and 5 sets the profile's allergies to those two,
     * requests a save, then sets editing to false.
     */
    public final void toggleEditing() {
        Boolean value = (Boolean)this.editing.getValue();

        if (value != null) {
            boolean wasEditing = value;

            if (wasEditing) {
                EditableProfile profile = (EditableProfile)this.editableProfile.getValue();

                if (profile != null) {
                    profile.setAllergies(updateAllergies);
                }

                saveProfile();
            }

            this.editing.setValue(!wasEditing);
        }
    }

    public final LiveData<LocationResource<?>> getLocation() {
        return this.location;
    }

    private final LiveData locationServiceOff;

    public final LiveData<IntentSender> getLocationServiceOff() {
        return this.locationServiceOff;
    }

    /**
     * Each of the six observers attached with observeForever in the constructor is detached here.
     * A new observeForever there needs a matching removal here, or it outlives the view model.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        location.removeObserver(locationObserver);
        pollenForecast.removeObserver(pollenForecastObserver);
        currentWeather.removeObserver(currentWeatherObserver);
        weatherForecast.removeObserver(weatherForecastObserver);
        currentPatient.removeObserver(patientObserver);
        saveProfileResult.removeObserver(saveProfileObserver);
    }

    public final MediatorLiveData<Boolean> getEditing() {
        return this.editing;
    }

    public final MutableLiveData<Event<?>> getErrorEvent() {
        return this.errorEvent;
    }

    public final LiveData<String> getLocationName() {
        return this.locationName;
    }

    /**
     * Appends without checking for an existing entry, so the same id can appear more than once.
     */
    public final void addAllergy(int id) {
        updateAllergies.add(new UpdateAllergy(id));
    }

    /**
     * Builds a new list of fresh UpdateAllergy objects instead of removing in place, and drops
     * every entry with the id. Example: ids [2, 4, 2] with id 2 become [4].
     */
    public final void removeAllergy(int id) {
        ArrayList newList = new ArrayList();
        Iterator iterator = updateAllergies.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            UpdateAllergy allergy = (UpdateAllergy) next;
            if (allergy.getId() != id) {
                newList.add(new UpdateAllergy(allergy.getId()));
            }
        }

        updateAllergies = newList;
    }

    /**
     * Requests location only when there is no location value yet or the last one did not succeed.
     * With a successful fix it does nothing, and forecasts refresh only through the location
     * observer.
     */
    public final void refresh() {
        LocationResource locationState = null;

        if(location.getValue() != null) {
            locationState = (LocationResource) location.getValue();
        }

        if(locationState == null || locationState.getStatus() != LocationResource.LocationStatus.SUCCESS) {
            this.refreshLocation();
        }
    }

    public final void refreshLocation() {
        this.locationRepository.requestLocationUpdates();
    }

    /**
     * Publishing the point starts new fetches through the three switchMaps on latLngLive.
     */
    private final void getPollenAndWeatherWithLocation(LatLng latLng) {
        latLngLive.setValue(latLng);
    }

    /**
     * Does nothing without an editable profile. Otherwise the UpdateProfile set on
     * profileUpdateLive starts the save through the switchMap, and its result reaches
     * saveProfileObserver.
     */
    private final void saveProfile() {
        EditableProfile profile = (EditableProfile) editableProfile.getValue();
        if (profile != null) {
            profileUpdateLive.setValue(new UpdateProfile(profile));
        }
    }

    // While editing, the pollen section stays visible even without forecast data
    private final void updatePollenAvailability() {
        // Outcomes: supported and available sets available true and unavailable false. Supported
        // but unavailable follows editing: true shows the pollen section, false shows the
        // unavailable state, and null changes nothing. Unsupported sets both flags to false.
        // Nothing changes while weatherPollen is empty.
        WeatherPollenAllergy value = (WeatherPollenAllergy) weatherPollen.getValue();
        if (value != null) {
            if (value.getPollenForecast().getSupported()) {
                if (value.getPollenForecast().getAvailable()) {
                    pollenAvailable.setValue(Boolean.TRUE);
                    pollenUnavailable.setValue(Boolean.FALSE);
                } else {
                    Boolean isEditing = (Boolean) editing.getValue();
                    if (isEditing != null) {
                        if (isEditing) {
                            pollenAvailable.setValue(Boolean.TRUE);
                            pollenUnavailable.setValue(Boolean.FALSE);
                        } else {
                            pollenAvailable.setValue(Boolean.FALSE);
                            pollenUnavailable.setValue(Boolean.TRUE);
                        }
                    }
                }
            } else {
                pollenAvailable.setValue(Boolean.FALSE);
                pollenUnavailable.setValue(Boolean.FALSE);
            }
        }
    }

    /**
     * Combines the latest value of each source. It needs current weather data and a weather
     * forecast list; without them it returns after syncing allergies and publishes nothing.
     * parsePollen receives the saved profile's allergies, not the pending edits, and the season
     * comes from the hemisphere flag set by the location observer.
     */
    private final void refreshPollenWeather() {
        Patient patient = (Patient) currentPatient.getValue();
        List pollenData = null;
        Profile profile;
        List<Allergy> patientAllergies;
        if (patient != null && (profile = patient.getCurrentProfile()) != null) {
            patientAllergies = profile.getAllergies();
        } else {
            patientAllergies = null;
        }
        // Outside editing, updateAllergies is reset from the saved profile; pending edits are kept.
        if (patientAllergies != null && !Boolean.TRUE.equals(editing.getValue())) {
            allergies = CollectionsKt.toMutableList((Collection) patientAllergies);
            updateAllergies.clear();
            for (Allergy allergy : (List<Allergy>) allergies) {
                updateAllergies.add(new UpdateAllergy(allergy.getId()));
            }
        }
        OldResource weatherResource = (OldResource) currentWeather.getValue();
        if (weatherResource != null) {
            CurrentWeather weather = (CurrentWeather) weatherResource.getData();
            if (weather != null) {
                OldResource pollenResource = (OldResource) pollenForecast.getValue();
                if (pollenResource != null) {
                    pollenData = (List) pollenResource.getData();
                }
                OldResource forecastResource = (OldResource) weatherForecast.getValue();
                if (forecastResource != null) {
                    List forecast = (List) forecastResource.getData();
                    if (forecast != null) {
                        PollenAllergyForecast pollenAllergyForecast = PollenWeatherUtilsKt.parsePollen(
                                pollenData == null ? CollectionsKt.emptyList() : pollenData,
                                patientAllergies, nationalityLive.getValue() == PatientNationality.SWEDEN);
                        weatherPollen.setValue(new WeatherPollenAllergy(pollenAllergyForecast, forecast, weather, currentSeason()));
                    }
                }
            }
        }
    }

    /**
     * The three fetch helpers run inside the switchMaps; checkNotNull throws a
     * NullPointerException if latLngLive ever emits null.
     */
    private static final LiveData fetchPollenForecast(OpenDataRepository repository, LatLng latLng) {
        Intrinsics.checkNotNull(latLng);
        return repository.getPollenForecastWithLocation(latLng);
    }

    private static final LiveData fetchWeatherForecast(OpenDataRepository repository, LatLng latLng) {
        Intrinsics.checkNotNull(latLng);
        return repository.getWeatherForecast(latLng);
    }

    private static final LiveData fetchCurrentWeather(OpenDataRepository repository, LatLng latLng) {
        Intrinsics.checkNotNull(latLng);
        return repository.getCurrentWeather(latLng);
    }

    /**
     * Applies the same null check to the save request emitted by profileUpdateLive.
     */
    private static final LiveData savePatientProfile(UserRepository repository, UpdateProfile profile) {
        Intrinsics.checkNotNull(profile);
        return repository.savePatientProfile(profile);
    }

    /**
     * The switchMaps are built before observeForever attaches observers to them. observeForever
     * keeps each chain active without a view observer, so fetches and saves run even when no
     * screen is watching.
     */
    public AllergyViewModel(UserRepository userRepository, OpenDataRepository openDataRepository, LocationRepository locationRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepo");
        Intrinsics.checkNotNullParameter(openDataRepository, "openDataRepo");
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepo");
        this.locationRepository = locationRepository;
        this.locationServiceOff = locationRepository.locationServiceOff();
        this.location = locationRepository.getLocation();
        this.locationName = locationRepository.getLocationName();
        this.saveProfileResult = Transformations.switchMap(this.profileUpdateLive, profile ->
                savePatientProfile(userRepository, (UpdateProfile) profile));
        this.currentPatient = userRepository.getCurrentPatient();
        this.pollenForecast = Transformations.switchMap(latLngLive, latLng ->
                fetchPollenForecast(openDataRepository, (LatLng) latLng));
        this.weatherForecast = Transformations.switchMap(latLngLive, latLng ->
                fetchWeatherForecast(openDataRepository, (LatLng) latLng));
        this.currentWeather = Transformations.switchMap(latLngLive, latLng ->
                fetchCurrentWeather(openDataRepository, (LatLng) latLng));

        this.location.observeForever(locationObserver);
        this.pollenForecast.observeForever(pollenForecastObserver);
        this.currentWeather.observeForever(currentWeatherObserver);
        this.weatherForecast.observeForever(weatherForecastObserver);
        this.currentPatient.observeForever(patientObserver);
        this.saveProfileResult.observeForever(saveProfileObserver);
        // Set before the sources are added, so that toggleEditing and updatePollenAvailability see
        // false rather than null from the start.
        this.editing.setValue(false);
        // Both sources run updatePollenAvailability, so the flags follow changes to either editing
        // or weatherPollen; these sources fire only while pollenAvailable is observed.
        this.pollenAvailable.addSource(this.editing, (Observer) (new FunctionObserver(new Function1() {
            public Object invoke(Object value) {
                return this.invoke((Boolean)value);
            }

            public final Unit invoke(Boolean it) {
                updatePollenAvailability();
                return Unit.INSTANCE;
            }
        })));
        this.pollenAvailable.addSource(this.weatherPollen, (Observer) (new FunctionObserver(new Function1() {
            public Object invoke(Object value) {
                return this.invoke((WeatherPollenAllergy)value);
            }

            public final Unit invoke(WeatherPollenAllergy it) {
                updatePollenAvailability();
                return Unit.INSTANCE;
            }
        })));
    }
}
