/*
 * Base view model that adds data-binding property notifications and Koin-provided repositories.
 * Binding callbacks live in a PropertyChangeRegistry that is created on the first
 * addOnPropertyChangedCallback; notifyChange, notifyPropertyChanged and removal return early until
 * then. The permission and Firebase repositories are resolved from Koin's root scope on first use,
 * while the analytics repository is fetched when the instance is built and can be replaced through
 * setAnalytics. Koin must therefore be started before any subclass is constructed.
 */
package se.selnedor.asthmatuner.view.common;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import se.selnedor.asthmatuner.model.models.MultiplePermissions;
import se.selnedor.asthmatuner.model.models.Permission;
import se.selnedor.asthmatuner.model.repository.AnalyticsRepository;
import se.selnedor.asthmatuner.model.repository.FirebaseRepository;
import se.selnedor.asthmatuner.model.repository.PermissionsRepository;

public abstract class ObservableViewModel extends ViewModel implements Observable, KoinComponent {
    /**
     * Transient, so Java serialization skips it; it is read and created under the instance lock.
     */
    private transient PropertyChangeRegistry callbacks;

    /**
     * Resolved from the root scope on the first getValue, using Koin's default lazy mode, and the
     * same instance is reused after that.
     */
    private final Lazy<PermissionsRepository> permissionsRepo = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(),
            () -> getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PermissionsRepository.class), null, null));
    private final Lazy<FirebaseRepository> firebase = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(),
            () -> getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FirebaseRepository.class), null, null));

    public static final int $stable = 8;
    /**
     * This initializer runs before any subclass constructor body, so getAnalytics already works
     * when BaseZalsarenViewModel's constructor registers its connection observer.
     */
    private AnalyticsRepository analytics = (AnalyticsRepository) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsRepository.class), null, null);

    public ObservableViewModel() {
    }

    private final PermissionsRepository getPermissionsRepo() {
        return this.permissionsRepo.getValue();
    }

    public final void askForPermission(Permission permission) {
        getPermissionsRepo().askForPermission(permission);
    }

    public final void askForPermission(MultiplePermissions multiplePermissions) {
        getPermissionsRepo().askForPermission(multiplePermissions);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            // Creation is locked so that two threads cannot each make a registry and lose
            // callbacks added to the discarded one.
            if (this.callbacks == null) {
                this.callbacks = new PropertyChangeRegistry();
            }
        }
        // Safe to read outside the lock because the field is only ever set once and never cleared.
        PropertyChangeRegistry propertyChangeRegistry = this.callbacks;
        propertyChangeRegistry.add(callback);
    }

    public final AnalyticsRepository getAnalytics() {
        return this.analytics;
    }

    public final FirebaseRepository getFirebase() {
        return this.firebase.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void notifyChange() {
        PropertyChangeRegistry propertyChangeRegistry;
        synchronized (this) {
            propertyChangeRegistry = this.callbacks;
            // With no callback registered nothing listens, so the method returns without creating
            // a registry.
            if (propertyChangeRegistry == null) {
                return;
            }
        }
        // Field id 0 is data binding's id for all properties, so every bound expression is
        // evaluated again.
        propertyChangeRegistry.notifyCallbacks(this, 0, null);
    }

    public final void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry propertyChangeRegistry;
        synchronized (this) {
            propertyChangeRegistry = this.callbacks;
            if (propertyChangeRegistry == null) {
                return;
            }
        }
        // Only bindings that depend on this generated field id are refreshed.
        propertyChangeRegistry.notifyCallbacks(this, fieldId, null);
    }

    public final void permissionDenied(Permission permission) {
        getPermissionsRepo().permissionDenied(permission);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry propertyChangeRegistry;
        synchronized (this) {
            propertyChangeRegistry = this.callbacks;
            if (propertyChangeRegistry == null) {
                // Nothing was ever added, so there is nothing to remove.
                return;
            }
        }
        propertyChangeRegistry.remove(callback);
    }

    public final void setAnalytics(AnalyticsRepository analyticsRepository) {
        // Replaces the repository resolved at construction; every later getAnalytics call,
        // including logging in subclasses, uses this one.
        this.analytics = analyticsRepository;
    }
}
