/*
 * Builds the object graph for three device screens (body scan measurement, NeoHealth Onyx
 * measurement and NeoHealth Onyx settings) from a FragmentActivity, an ExternalDevicesModule and
 * an ApplicationComponent. A Builder checks that all three inputs were set and passes them to a
 * private implementation, whose three public inject methods fill an activity's fields. Each field
 * value comes from a create method that makes an object through its factory and then calls the
 * matching inject method, which creates that object's own dependencies the same way.
 * Application-wide values are read from the parent component and null-checked on every read. Only
 * the activity, its Lifecycle and the context are held; every other object is built anew at each
 * point where it is used, so no two consumers get the same instance.
 */
package velrato.android.features.devices.injection.component;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import velrato.android.coaching.domain.db.client.CoachClientRepository;
import velrato.android.coaching.domain.db.client.CoachClientRepository_Factory;
import velrato.android.coaching.domain.db.client.CoachClientRepository_MembersInjector;
import velrato.android.coaching.domain.model.client.CoachClientMapper;
import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.data.analytics.AnalyticsInteractor_Factory;
import velrato.android.common.data.analytics.AnalyticsInteractor_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.UserDetails_MembersInjector;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.domain.conversion.DateFormatter_Factory;
import velrato.android.common.domain.conversion.DateFormatter_MembersInjector;
import velrato.android.common.domain.conversion.DurationFormatter;
import velrato.android.common.domain.conversion.DurationFormatter_Factory;
import velrato.android.common.domain.conversion.DurationFormatter_MembersInjector;
import velrato.android.common.domain.db.clubgoal.ClubGoalRepository;
import velrato.android.common.domain.db.clubgoal.ClubGoalRepository_Factory;
import velrato.android.common.domain.db.clubgoal.ClubGoalRepository_MembersInjector;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeatures_Factory;
import velrato.android.common.structure.domain.model.club.ClubFeatures_MembersInjector;
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper;
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper_Factory;
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper_MembersInjector;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor_Factory;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor_MembersInjector;
import velrato.android.common.injection.component.ApplicationComponent;
import velrato.android.common.injection.module.ExternalDevicesModule;
import velrato.android.common.injection.module.ExternalDevicesModule_ProvideExternalDevicesNavigatorFactory;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.navigation.ExternalActionHandler;
import velrato.android.common.presentation.navigation.ExternalActionHandler_Factory;
import velrato.android.common.presentation.navigation.ExternalActionHandler_MembersInjector;
import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.android.common.presentation.permission.PermissionRequester_Factory;
import velrato.android.common.presentation.permission.PermissionRequester_MembersInjector;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_Factory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_MembersInjector;
import velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor;
import velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor_Factory;
import velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor_MembersInjector;
import velrato.android.features.devices.domain.model.accuniq.AccuniqController;
import velrato.android.features.devices.domain.model.accuniq.AccuniqController_Factory;
import velrato.android.features.devices.domain.model.accuniq.AccuniqController_MembersInjector;
import velrato.android.features.devices.domain.model.accuniq.model.AccuniqBC380;
import velrato.android.features.devices.domain.model.accuniq.model.AccuniqBC380_Factory;
import velrato.android.features.devices.domain.model.accuniq.model.AccuniqBC380_MembersInjector;
import velrato.android.features.devices.domain.model.inbody.InbodyClassicController;
import velrato.android.features.devices.domain.model.inbody.InbodyClassicController_Factory;
import velrato.android.features.devices.domain.model.inbody.InbodyClassicController_MembersInjector;
import velrato.android.features.devices.domain.model.inbody.InbodyController;
import velrato.android.features.devices.domain.model.inbody.InbodyController_Factory;
import velrato.android.features.devices.domain.model.inbody.InbodyController_MembersInjector;
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570Classic;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570Classic_Factory;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570Classic_MembersInjector;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570_Factory;
import velrato.android.features.devices.domain.model.inbody.model.Inbody570_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoCommandFactory;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoCommandFactory_Factory;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoCommandFactory_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoController;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoController_Factory;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoController_MembersInjector;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo_Factory;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController_Factory;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController_Factory;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxMeasurementBus;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe_Factory;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx_Factory;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacketFactory;
import velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacketFactory_Factory;
import velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacketFactory_MembersInjector;
import velrato.android.features.devices.domain.model.onyx.response.NeoHealthOnyxMeasurementResponseDecoder;
import velrato.android.features.devices.domain.model.onyx.response.NeoHealthOnyxMeasurementResponseDecoder_Factory;
import velrato.android.features.devices.domain.model.onyx.response.NeoHealthOnyxMeasurementResponseDecoder_MembersInjector;
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulseController;
import velrato.android.features.devices.domain.model.tanita.TanitaController;
import velrato.android.features.devices.domain.model.tanita.TanitaController_Factory;
import velrato.android.features.devices.domain.model.tanita.TanitaController_MembersInjector;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices_Factory;
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices_MembersInjector;
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxMeasureModel;
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxMeasureModel_Factory;
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxMeasureModel_MembersInjector;
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxSeMeasureModel;
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxSeMeasureModel_Factory;
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxSeMeasureModel_MembersInjector;
import velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter;
import velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter_Factory;
import velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter_MembersInjector;
import velrato.android.features.devices.presentation.screen.measure.neohealth.view.NeoHealthOnyxMeasureActivity;
import velrato.android.features.devices.presentation.screen.measure.neohealth.view.NeoHealthOnyxMeasureActivity_MembersInjector;
import velrato.android.features.devices.presentation.screen.measurement.model.BodyScanMeasurementModel;
import velrato.android.features.devices.presentation.screen.measurement.model.BodyScanMeasurementModel_Factory;
import velrato.android.features.devices.presentation.screen.measurement.model.BodyScanMeasurementModel_MembersInjector;
import velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter;
import velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter_Factory;
import velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter_MembersInjector;
import velrato.android.features.devices.presentation.screen.measurement.view.BodyScanMeasurementActivity;
import velrato.android.features.devices.presentation.screen.measurement.view.BodyScanMeasurementActivity_MembersInjector;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.model.NeoHealthOnyxSettingsModel;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.model.NeoHealthOnyxSettingsModel_Factory;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.model.NeoHealthOnyxSettingsModel_MembersInjector;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.model.NeoHealthSettingsBus;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.presenter.NeoHealthOnyxSettingsPresenter;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.presenter.NeoHealthOnyxSettingsPresenter_Factory;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.presenter.NeoHealthOnyxSettingsPresenter_MembersInjector;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.view.NeoHealthOnyxSettingsActivity;
import velrato.android.features.devices.presentation.screen.settings.onyx.setting.view.NeoHealthOnyxSettingsActivity_MembersInjector;
import velrato.android.features.progress.domain.bmi.BmiInteractor;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory_Factory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_Factory;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper_Factory;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionMapper_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter_MembersInjector;

/**
 * Only holds builder(); the private constructor below prevents instances, and the usable component
 * is the nested implementation returned by Builder.build().
 */
@DaggerGenerated
public final class DaggerExternalDevicesActivityComponent {
    private DaggerExternalDevicesActivityComponent() {
    }

    /**
     * Returns a new Builder on each call, so two activities configured through separate builders
     * end up with separate components, each holding its own activity.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Takes the activity being injected, the module with the app's navigator and the parent
     * component; all three are required.
     */
    public static final class Builder {
        /**
         * Keeps the value passed to activity(...) until build(); it stays null if that setter is
         * never called, and build() rejects that.
         */
        private FragmentActivity activity;
        private ExternalDevicesModule externalDevicesModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null argument, so the error
         * shows up at this setter rather than later at build(). A second call replaces the stored
         * activity. Each setter returns this, so calls can be chained in any order.
         */
        public Builder activity(FragmentActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * Same null rule as activity(...). The component keeps this module and asks it for an
         * external devices navigator each time a BodyScanMeasurementPresenter is injected.
         */
        public Builder externalDevicesModule(ExternalDevicesModule externalDevicesModule) {
            this.externalDevicesModule = Preconditions.checkNotNull(externalDevicesModule);
            return this;
        }

        /**
         * Same null rule. The parent component supplies every application-wide value read later:
         * contexts, package manager, resource retriever, units, colours, weight unit system and
         * database.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Each checkBuilderRequirement throws IllegalStateException naming the missing type when
         * its field was never set. The checks run in the order activity, module, parent, so a
         * builder with only activity(...) set fails on ExternalDevicesModule. Calling build()
         * twice gives two independent components over the same three inputs.
         */
        public ExternalDevicesActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, FragmentActivity.class);
            Preconditions.checkBuilderRequirement(externalDevicesModule, ExternalDevicesModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new ExternalDevicesActivityComponentImpl(activity, externalDevicesModule, applicationComponent);
        }
    }

    /**
     * Stores only the module, the parent component and three providers. Every inject and create
     * method below builds its result from these when called. Nothing else is kept between calls,
     * so each injection pays for the full dependency tree of the target activity.
     */
    private static final class ExternalDevicesActivityComponentImpl implements ExternalDevicesActivityComponent {
        /**
         * Read only when a BodyScanMeasurementPresenter is injected, to obtain its second
         * navigator.
         */
        private ExternalDevicesModule externalDevicesModule;

        /**
         * Every application-wide value passes through this field. Each read is wrapped in
         * checkNotNullFromComponent, so a null from the parent throws NullPointerException at
         * injection time and leaves the remaining fields of that target unset.
         */
        private ApplicationComponent applicationComponent;

        /**
         * The activity serves the activity, lifecycle and context providers.
         */
        private ExternalDevicesActivityComponentImpl(FragmentActivity activityParam,
                ExternalDevicesModule externalDevicesModuleParam,
                ApplicationComponent applicationComponentParam) {
            // All fields are assigned here, before any inject method can run, so the three public
            // entry points never see an unset provider.
            this.externalDevicesModule = externalDevicesModuleParam;
            this.applicationComponent = applicationComponentParam;
            // InstanceFactory.create null-checks the value and returns a provider whose get()
            // returns that same object every time.
            this.activityProvider = InstanceFactory.create(activityParam);
            // getLifecycle() is called once, at build time. Every Lifecycle handed out later (to
            // the three presenters and to the Inbody classic, Accuniq and Tanita controllers) is
            // therefore the one owned by the activity passed to the builder.
            this.lifecycleProvider = InstanceFactory.create(activityParam.getLifecycle());
            // Wraps the same activity object as activityProvider, this time as a Context. Only the
            // BodyCompositionListItemMapper injection reads it; every other consumer takes its
            // context from the parent component.
            this.contextProvider = InstanceFactory.create(activityParam);
        }

        /**
         * Fills a NeoHealthOnyx with a new ClubFeatures, the parent's package manager, a new
         * UserDetails and the parent's resource retriever, in that order, and returns the same
         * instance so a create method can chain it. The five device model inject methods that
         * follow use the same four steps. Each call builds two UserDetails objects: one set
         * directly and one inside the ClubFeatures.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyx injectNeoHealthOnyx(NeoHealthOnyx instance) {
            NeoHealthOnyx_MembersInjector.injectClubFeatures(instance, createClubFeatures());
            // Throws NullPointerException if the parent returns null. The UserDetails and resource
            // retriever of this instance are then never set.
            NeoHealthOnyx_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
            NeoHealthOnyx_MembersInjector.injectUserDetails(instance, createUserDetails());
            NeoHealthOnyx_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return instance;
        }

        /**
         * Same four steps as injectNeoHealthOnyx, for the SE model. Each caller gets its own
         * NeoHealthOnyxSe; for example, the settings activity and its presenter receive two
         * different objects.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyxSe injectNeoHealthOnyxSe(NeoHealthOnyxSe instance) {
            NeoHealthOnyxSe_MembersInjector.injectClubFeatures(instance, createClubFeatures());
            NeoHealthOnyxSe_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
            NeoHealthOnyxSe_MembersInjector.injectUserDetails(instance, createUserDetails());
            NeoHealthOnyxSe_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return instance;
        }

        /**
         * Same four steps for the Accuniq model. It is reached only through createAccuniqBC380,
         * when an AccuniqController is built.
         */
        @CanIgnoreReturnValue
        private AccuniqBC380 injectAccuniqBC380(AccuniqBC380 instance) {
            AccuniqBC380_MembersInjector.injectClubFeatures(instance, createClubFeatures());
            AccuniqBC380_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
            AccuniqBC380_MembersInjector.injectUserDetails(instance, createUserDetails());
            AccuniqBC380_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return instance;
        }

        /**
         * Same four steps. createInbody570 is called for InbodyController and for
         * BodyScanMeasurementPresenter, so those two hold separate Inbody570 objects.
         */
        @CanIgnoreReturnValue
        private Inbody570 injectInbody570(Inbody570 instance) {
            Inbody570_MembersInjector.injectClubFeatures(instance, createClubFeatures());
            Inbody570_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
            Inbody570_MembersInjector.injectUserDetails(instance, createUserDetails());
            Inbody570_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return instance;
        }

        /**
         * Same four steps. It is reached only through InbodyClassicController.
         */
        @CanIgnoreReturnValue
        private Inbody570Classic injectInbody570Classic(Inbody570Classic instance) {
            Inbody570Classic_MembersInjector.injectClubFeatures(instance, createClubFeatures());
            Inbody570Classic_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
            Inbody570Classic_MembersInjector.injectUserDetails(instance, createUserDetails());
            Inbody570Classic_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return instance;
        }

        /**
         * Same four steps. It is reached only through NeoHealthGoController.
         */
        @CanIgnoreReturnValue
        private NeoHealthGo injectNeoHealthGo(NeoHealthGo instance) {
            NeoHealthGo_MembersInjector.injectClubFeatures(instance, createClubFeatures());
            NeoHealthGo_MembersInjector.injectPackageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.packageManager()));
            NeoHealthGo_MembersInjector.injectUserDetails(instance, createUserDetails());
            NeoHealthGo_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return instance;
        }

        /**
         * Sets the application context, a NeoHealthOnyx, a user profile packet factory and a new
         * measurement bus. The packet factory builds a NeoHealthOnyx of its own, so the controller
         * and its factory hold two distinct model objects.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyxController injectNeoHealthOnyxController(
                NeoHealthOnyxController instance) {
            NeoHealthOnyxController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
            NeoHealthOnyxController_MembersInjector.injectOnyx(instance, createNeoHealthOnyx());
            NeoHealthOnyxController_MembersInjector.injectUserProfilePacketFactory(instance, createNeoHealthOnyxUserProfilePacketFactory());
            // A new bus is made for each controller. NeoHealthOnyxMeasurePresenter also gets a new
            // NeoHealthOnyxMeasurementBus, so the bus set here is not the presenter's object.
            NeoHealthOnyxController_MembersInjector.injectMeasurementBus(instance, new NeoHealthOnyxMeasurementBus());
            return instance;
        }

        /**
         * Like the Onyx controller, but it takes the SE model and a UserDetails instead of a
         * packet factory. Its context also comes from applicationContext(), not from the activity.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyxSeController injectNeoHealthOnyxSeController(
                NeoHealthOnyxSeController instance) {
            NeoHealthOnyxSeController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
            NeoHealthOnyxSeController_MembersInjector.injectSe(instance, createNeoHealthOnyxSe());
            // Another new NeoHealthOnyxMeasurementBus, distinct from the Onyx controller's bus and
            // from the measure presenter's bus.
            NeoHealthOnyxSeController_MembersInjector.injectMeasurementBus(instance, new NeoHealthOnyxMeasurementBus());
            NeoHealthOnyxSeController_MembersInjector.injectUserDetails(instance, createUserDetails());
            return instance;
        }

        /**
         * Sets command factory, model, distance unit and UserDetails in that order. The command
         * factory takes context() rather than applicationContext(); these are two separate methods
         * on the parent component.
         */
        @CanIgnoreReturnValue
        private NeoHealthGoController injectNeoHealthGoController(NeoHealthGoController instance) {
            NeoHealthGoController_MembersInjector.injectCommandFactory(instance, createNeoHealthGoCommandFactory());
            NeoHealthGoController_MembersInjector.injectNeoHealthGo(instance, createNeoHealthGo());
            NeoHealthGoController_MembersInjector.injectDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
            NeoHealthGoController_MembersInjector.injectUserDetails(instance, createUserDetails());
            return instance;
        }

        /**
         * Only a context is set. A new command factory is built for each NeoHealthGoController.
         */
        @CanIgnoreReturnValue
        private NeoHealthGoCommandFactory injectNeoHealthGoCommandFactory(
                NeoHealthGoCommandFactory instance) {
            NeoHealthGoCommandFactory_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
            return instance;
        }

        /**
         * Sets the application context, a UserDetails, its own Inbody570 and a new
         * BodyScanMeasurementBus.
         */
        @CanIgnoreReturnValue
        private InbodyController injectInbodyController(InbodyController instance) {
            InbodyController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
            InbodyController_MembersInjector.injectUserDetails(instance, createUserDetails());
            InbodyController_MembersInjector.injectInbody570(instance, createInbody570());
            // Each body scan controller gets its own new bus. Within one
            // BluetoothDeviceBondInteractor, the Inbody, Inbody classic, Accuniq and Tanita
            // controllers therefore hold four different bus objects.
            InbodyController_MembersInjector.injectBodyScanMeasurementBus(instance, new BodyScanMeasurementBus());
            return instance;
        }

        /**
         * Unlike InbodyController, this controller receives the activity Lifecycle from
         * lifecycleProvider and no context.
         */
        @CanIgnoreReturnValue
        private InbodyClassicController injectInbodyClassicController(
                InbodyClassicController instance) {
            InbodyClassicController_MembersInjector.injectInbody570Classic(instance, createInbody570Classic());
            InbodyClassicController_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
            InbodyClassicController_MembersInjector.injectBodyScanMeasurementBus(instance, new BodyScanMeasurementBus());
            InbodyClassicController_MembersInjector.injectUserDetails(instance, createUserDetails());
            return instance;
        }

        /**
         * Sets only the model, the Lifecycle and a bus. It is the one body scan controller here
         * that receives no UserDetails.
         */
        @CanIgnoreReturnValue
        private AccuniqController injectAccuniqController(AccuniqController instance) {
            AccuniqController_MembersInjector.injectAccuniqBC380(instance, createAccuniqBC380());
            AccuniqController_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
            AccuniqController_MembersInjector.injectBodyScanMeasurementBus(instance, new BodyScanMeasurementBus());
            return instance;
        }

        /**
         * Builds one controller of each device kind for the interactor (Onyx, Onyx SE, Go, Pulse,
         * Inbody, Inbody classic, Accuniq and Tanita), plus an AnalyticsInteractor and the
         * application context. Each controller builds its own models and helpers, so one call here
         * creates the largest subtree in this component. It is reached only from the settings
         * presenter.
         */
        @CanIgnoreReturnValue
        private BluetoothDeviceBondInteractor injectBluetoothDeviceBondInteractor(
                BluetoothDeviceBondInteractor instance) {
            BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthOnyxController(instance, createNeoHealthOnyxController());
            BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthOnyxSeController(instance, createNeoHealthOnyxSeController());
            BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthGoController(instance, createNeoHealthGoController());
            // NeoHealthPulseController is made with its plain constructor. It has no inject method
            // here, so this component fills none of its fields.
            BluetoothDeviceBondInteractor_MembersInjector.injectNeoHealthPulseController(instance, new NeoHealthPulseController());
            BluetoothDeviceBondInteractor_MembersInjector.injectInbodyController(instance, createInbodyController());
            BluetoothDeviceBondInteractor_MembersInjector.injectInbodyClassicController(instance, createInbodyClassicController());
            BluetoothDeviceBondInteractor_MembersInjector.injectAccuniqController(instance, createAccuniqController());
            BluetoothDeviceBondInteractor_MembersInjector.injectTanitaController(instance, createTanitaController());
            // One AnalyticsInteractor creates five UserDetails: one set directly, one inside
            // ClubFeatures, two inside ClubGoalRepository (its own and its mapper's) and one in
            // the ClubFeatures of GoalRetrieveInteractor.
            BluetoothDeviceBondInteractor_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
            BluetoothDeviceBondInteractor_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
            return instance;
        }

        /**
         * Sets context, UserDetails, a new bus and the activity Lifecycle, in that order.
         */
        @CanIgnoreReturnValue
        private TanitaController injectTanitaController(TanitaController instance) {
            TanitaController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
            TanitaController_MembersInjector.injectUserDetails(instance, createUserDetails());
            TanitaController_MembersInjector.injectBodyScanMeasurementBus(instance, new BodyScanMeasurementBus());
            TanitaController_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
            return instance;
        }

        /**
         * Sets a new ClubFeatures, a new ExternalActionHandler and the activity from
         * activityProvider. Tracing the creates, each navigator carries six UserDetails: one in
         * its ClubFeatures and five in the handler's AnalyticsInteractor.
         */
        @CanIgnoreReturnValue
        private NavigatorExternalDevices injectNavigatorExternalDevices(
                NavigatorExternalDevices instance) {
            NavigatorExternalDevices_MembersInjector.injectClubFeatures(instance, createClubFeatures());
            NavigatorExternalDevices_MembersInjector.injectExternalActionHandler(instance, createExternalActionHandler());
            // activityProvider returns the builder's activity on every call, so every navigator
            // built by this component works on that one activity.
            NavigatorExternalDevices_MembersInjector.injectActivity(instance, activityProvider.get());
            return instance;
        }

        /**
         * This is where most dependency chains end: it sets only the parent's context() and
         * resource retriever and creates nothing further. Each createUserDetails call yields a
         * separate object, so two consumers never hold the same UserDetails.
         */
        @CanIgnoreReturnValue
        private UserDetails injectUserDetails(UserDetails instance) {
            UserDetails_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
            UserDetails_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return instance;
        }

        /**
         * Sets the Lifecycle through the base Presenter injector first, then the presenter's own
         * fields. These are both measure models, a navigator, a response decoder, a new
         * measurement bus, analytics, context, UserDetails, both device models, a body metric
         * factory and a unit converter. All of them are set before the instance is returned to the
         * activity injector.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyxMeasurePresenter injectNeoHealthOnyxMeasurePresenter(
                NeoHealthOnyxMeasurePresenter instance) {
            Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
            NeoHealthOnyxMeasurePresenter_MembersInjector.injectNeoHealthOnyxMeasureModel(instance, createNeoHealthOnyxMeasureModel());
            NeoHealthOnyxMeasurePresenter_MembersInjector.injectNeoHealthOnyxSeMeasureModel(instance, createNeoHealthOnyxSeMeasureModel());
            NeoHealthOnyxMeasurePresenter_MembersInjector.injectNavigator(instance, createNavigatorExternalDevices());
            NeoHealthOnyxMeasurePresenter_MembersInjector.injectOnyxMeasurementDecoder(instance, createNeoHealthOnyxMeasurementResponseDecoder());
            // A new NeoHealthOnyxMeasurementBus, distinct from the bus inside the Onyx controller
            // that the measure model received a few steps earlier.
            NeoHealthOnyxMeasurePresenter_MembersInjector.injectMeasurementBus(instance, new NeoHealthOnyxMeasurementBus());
            NeoHealthOnyxMeasurePresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
            NeoHealthOnyxMeasurePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
            NeoHealthOnyxMeasurePresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
            // The SE and Onyx models set here are separate objects from those inside the two
            // measure models and their controllers.
            NeoHealthOnyxMeasurePresenter_MembersInjector.injectNeoHealthOnyxSe(instance, createNeoHealthOnyxSe());
            NeoHealthOnyxMeasurePresenter_MembersInjector.injectNeoHealthOnyx(instance, createNeoHealthOnyx());
            NeoHealthOnyxMeasurePresenter_MembersInjector.injectBodyMetricFactory(instance, createBodyMetricFactory());
            NeoHealthOnyxMeasurePresenter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
            return instance;
        }

        /**
         * Built like the measure presenter: the base Lifecycle first, then context, settings
         * model, UserDetails, navigator, a new settings bus, analytics, the bond interactor and
         * both device models.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyxSettingsPresenter injectNeoHealthOnyxSettingsPresenter(
                NeoHealthOnyxSettingsPresenter instance) {
            Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
            NeoHealthOnyxSettingsPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
            NeoHealthOnyxSettingsPresenter_MembersInjector.injectSettingsModel(instance, createNeoHealthOnyxSettingsModel());
            NeoHealthOnyxSettingsPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
            NeoHealthOnyxSettingsPresenter_MembersInjector.injectNavigator(instance, createNavigatorExternalDevices());
            // NeoHealthSettingsBus is made with its plain constructor. No other object here
            // receives a settings bus, so the presenter holds the only one this component creates.
            NeoHealthOnyxSettingsPresenter_MembersInjector.injectSettingsBus(instance, new NeoHealthSettingsBus());
            NeoHealthOnyxSettingsPresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
            // Builds the whole BluetoothDeviceBondInteractor tree, with all eight device
            // controllers, each time a settings presenter is injected.
            NeoHealthOnyxSettingsPresenter_MembersInjector.injectBluetoothDeviceBondInteractor(instance, createBluetoothDeviceBondInteractor());
            NeoHealthOnyxSettingsPresenter_MembersInjector.injectOnyxSe(instance, createNeoHealthOnyxSe());
            NeoHealthOnyxSettingsPresenter_MembersInjector.injectOnyx(instance, createNeoHealthOnyx());
            return instance;
        }

        /**
         * Sets the Lifecycle, model, two navigators, analytics, a new BmiInteractor, UserDetails,
         * an Inbody570 and an Onyx SE model.
         */
        @CanIgnoreReturnValue
        private BodyScanMeasurementPresenter injectBodyScanMeasurementPresenter(
                BodyScanMeasurementPresenter instance) {
            Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
            BodyScanMeasurementPresenter_MembersInjector.injectModel(instance, createBodyScanMeasurementModel());
            BodyScanMeasurementPresenter_MembersInjector.injectNavigator(instance, createNavigatorExternalDevices());
            // The second navigator comes from the module rather than from
            // createNavigatorExternalDevices. The module's provide method is invoked again on
            // every injection of this presenter.
            BodyScanMeasurementPresenter_MembersInjector.injectNavigatorExternalDevices(instance, ExternalDevicesModule_ProvideExternalDevicesNavigatorFactory.proxyProvideExternalDevicesNavigator(externalDevicesModule));
            BodyScanMeasurementPresenter_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
            // BmiInteractor is made with its plain constructor and gets no injected fields here.
            BodyScanMeasurementPresenter_MembersInjector.injectBmiInteractor(instance, new BmiInteractor());
            BodyScanMeasurementPresenter_MembersInjector.injectUserDetails(instance, createUserDetails());
            BodyScanMeasurementPresenter_MembersInjector.injectInbody570(instance, createInbody570());
            BodyScanMeasurementPresenter_MembersInjector.injectNeoHealthOnyxSe(instance, createNeoHealthOnyxSe());
            return instance;
        }

        /**
         * Each create method in this class, except createAnalyticsInteractor, pairs a factory's
         * newInstance() with the matching inject method, so the returned object has all its fields
         * set. None of them caches its result.
         */
        private AccuniqBC380 createAccuniqBC380() {
            return injectAccuniqBC380(AccuniqBC380_Factory.newInstance());
        }

        private AccuniqController createAccuniqController() {
            return injectAccuniqController(AccuniqController_Factory.newInstance());
        }

        /**
         * The only object here built with a constructor argument.
         * AnalyticsInteractor_Factory.create receives the null-checked application context, and
         * injectAnalyticsInteractor fills the fields afterwards.
         */
        private AnalyticsInteractor createAnalyticsInteractor() {
            return injectAnalyticsInteractor(AnalyticsInteractor_Factory.create(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext())));
        }

        /**
         * Sets UserDetails, ClubFeatures and GoalRetrieveInteractor in that order. The goal
         * interactor brings in the club goal repository and its mapper.
         */
        @CanIgnoreReturnValue
        private AnalyticsInteractor injectAnalyticsInteractor(AnalyticsInteractor instance) {
            AnalyticsInteractor_MembersInjector.injectUserDetails(instance, createUserDetails());
            AnalyticsInteractor_MembersInjector.injectClubFeatures(instance, createClubFeatures());
            AnalyticsInteractor_MembersInjector.injectGoalRetrieveInteractor(instance, createGoalRetrieveInteractor());
            return instance;
        }

        /**
         * Called only from the settings presenter injection.
         */
        private BluetoothDeviceBondInteractor createBluetoothDeviceBondInteractor() {
            return injectBluetoothDeviceBondInteractor(BluetoothDeviceBondInteractor_Factory.newInstance());
        }

        /**
         * The Lifecycle read once in the constructor. The three presenters and the Inbody classic,
         * Accuniq and Tanita controllers all receive this object.
         */
        private Provider<Lifecycle> lifecycleProvider;

        /**
         * The context is set through the base-class injector
         * BodyCompositionMapper_MembersInjector, and it is the activity itself, taken from
         * contextProvider. After it come a new repository, a new value formatter and a new unit
         * converter.
         */
        @CanIgnoreReturnValue
        private BodyCompositionListItemMapper injectBodyCompositionListItemMapper(
                BodyCompositionListItemMapper instance) {
            BodyCompositionMapper_MembersInjector.injectContext(instance, contextProvider.get());
            BodyCompositionListItemMapper_MembersInjector.injectRepository(instance, createBodyMetricDefinitionRepository());
            BodyCompositionListItemMapper_MembersInjector.injectBodyMetricValueUnitFormatter(instance, createBodyMetricValueUnitFormatter());
            BodyCompositionListItemMapper_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
            return instance;
        }

        private BodyCompositionListItemMapper createBodyCompositionListItemMapper() {
            return injectBodyCompositionListItemMapper(BodyCompositionListItemMapper_Factory.newInstance());
        }

        /**
         * Sets a new BodyMetricDefinitionMapper made with its plain constructor. Repositories are
         * created from three call sites (list item mapper, body metric factory and every unit
         * converter), and each gets its own mapper.
         */
        @CanIgnoreReturnValue
        private BodyMetricDefinitionRepository injectBodyMetricDefinitionRepository(
                BodyMetricDefinitionRepository instance) {
            BodyMetricDefinitionRepository_MembersInjector.injectMapper(instance, new BodyMetricDefinitionMapper());
            return instance;
        }

        private BodyMetricDefinitionRepository createBodyMetricDefinitionRepository() {
            return injectBodyMetricDefinitionRepository(BodyMetricDefinitionRepository_Factory.newInstance());
        }

        /**
         * One BodyMetricFactory creates two UserDetails (one inside its converter, one set
         * directly) and two definition repositories (one inside the converter, one set directly).
         */
        @CanIgnoreReturnValue
        private BodyMetricFactory injectBodyMetricFactory(BodyMetricFactory instance) {
            BodyMetricFactory_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
            BodyMetricFactory_MembersInjector.injectUserDetails(instance, createUserDetails());
            BodyMetricFactory_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
            return instance;
        }

        private BodyMetricFactory createBodyMetricFactory() {
            return injectBodyMetricFactory(BodyMetricFactory_Factory.newInstance());
        }

        /**
         * Sets only a unit converter, which brings its own definition repository and UserDetails.
         */
        @CanIgnoreReturnValue
        private BodyMetricMapper injectBodyMetricMapper(BodyMetricMapper instance) {
            BodyMetricMapper_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
            return instance;
        }

        private BodyMetricMapper createBodyMetricMapper() {
            return injectBodyMetricMapper(BodyMetricMapper_Factory.newInstance());
        }

        /**
         * Sets the parent's database (null-checked), then a new BodyMetricMapper and a
         * UserDetails.
         */
        @CanIgnoreReturnValue
        private BodyMetricDataMapper injectBodyMetricDataMapper(BodyMetricDataMapper instance) {
            // A null database from the parent throws here, before the mapper and UserDetails are
            // set.
            BodyMetricDataMapper_MembersInjector.injectDatabase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.database()));
            BodyMetricDataMapper_MembersInjector.injectBodyMetricMapper(instance, createBodyMetricMapper());
            BodyMetricDataMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
            return instance;
        }

        private BodyMetricDataMapper createBodyMetricDataMapper() {
            return injectBodyMetricDataMapper(BodyMetricDataMapper_Factory.newInstance());
        }

        /**
         * Sets the definition repository first, then UserDetails. A converter is created for the
         * measure presenter, the list item mapper, the body metric factory, BodyMetricMapper and
         * the value formatter.
         */
        @CanIgnoreReturnValue
        private BodyMetricUnitSystemConverter injectBodyMetricUnitSystemConverter(
                BodyMetricUnitSystemConverter instance) {
            BodyMetricUnitSystemConverter_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
            BodyMetricUnitSystemConverter_MembersInjector.injectUserDetails(instance, createUserDetails());
            return instance;
        }

        private BodyMetricUnitSystemConverter createBodyMetricUnitSystemConverter() {
            return injectBodyMetricUnitSystemConverter(BodyMetricUnitSystemConverter_Factory.newInstance());
        }

        /**
         * Sets a duration formatter and a unit converter. One list item mapper therefore holds two
         * converters: its own and the formatter's.
         */
        @CanIgnoreReturnValue
        private BodyMetricValueUnitFormatter injectBodyMetricValueUnitFormatter(
                BodyMetricValueUnitFormatter instance) {
            BodyMetricValueUnitFormatter_MembersInjector.injectDurationFormatter(instance, createDurationFormatter());
            BodyMetricValueUnitFormatter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
            return instance;
        }

        private BodyMetricValueUnitFormatter createBodyMetricValueUnitFormatter() {
            return injectBodyMetricValueUnitFormatter(BodyMetricValueUnitFormatter_Factory.newInstance());
        }

        /**
         * Sets the presenter first, then UserDetails. Building the presenter creates the whole
         * body scan subtree before the activity's second field is set.
         */
        @CanIgnoreReturnValue
        private BodyScanMeasurementActivity injectBodyScanMeasurementActivity(
                BodyScanMeasurementActivity instance) {
            BodyScanMeasurementActivity_MembersInjector.injectPresenter(instance, createBodyScanMeasurementPresenter());
            BodyScanMeasurementActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
            return instance;
        }

        /**
         * Sets a data mapper, analytics and a list item mapper, each a new object.
         */
        @CanIgnoreReturnValue
        private BodyScanMeasurementModel injectBodyScanMeasurementModel(
                BodyScanMeasurementModel instance) {
            BodyScanMeasurementModel_MembersInjector.injectBodyMetricDataMapper(instance, createBodyMetricDataMapper());
            BodyScanMeasurementModel_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
            BodyScanMeasurementModel_MembersInjector.injectBodyCompositionListItemMapper(instance, createBodyCompositionListItemMapper());
            return instance;
        }

        private BodyScanMeasurementModel createBodyScanMeasurementModel() {
            return injectBodyScanMeasurementModel(BodyScanMeasurementModel_Factory.newInstance());
        }

        private BodyScanMeasurementPresenter createBodyScanMeasurementPresenter() {
            return injectBodyScanMeasurementPresenter(BodyScanMeasurementPresenter_Factory.newInstance());
        }

        /**
         * Sets a new UserDetails after the first call, so each ClubFeatures carries its own
         * UserDetails.
         */
        @CanIgnoreReturnValue
        private ClubFeatures injectClubFeatures(ClubFeatures instance) {
            ClubFeatures_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
            ClubFeatures_MembersInjector.injectUserDetails(instance, createUserDetails());
            return instance;
        }

        private ClubFeatures createClubFeatures() {
            return injectClubFeatures(ClubFeatures_Factory.newInstance());
        }

        /**
         * Sets only a UserDetails. Used by ClubGoalRepository.
         */
        @CanIgnoreReturnValue
        private ClubGoalMapper injectClubGoalMapper(ClubGoalMapper instance) {
            ClubGoalMapper_MembersInjector.injectUserDetails(instance, createUserDetails());
            return instance;
        }

        private ClubGoalMapper createClubGoalMapper() {
            return injectClubGoalMapper(ClubGoalMapper_Factory.newInstance());
        }

        /**
         * Sets a mapper and then a UserDetails, so each repository brings two UserDetails.
         */
        @CanIgnoreReturnValue
        private ClubGoalRepository injectClubGoalRepository(ClubGoalRepository instance) {
            ClubGoalRepository_MembersInjector.injectClubGoalMapper(instance, createClubGoalMapper());
            ClubGoalRepository_MembersInjector.injectUserDetails(instance, createUserDetails());
            return instance;
        }

        private ClubGoalRepository createClubGoalRepository() {
            return injectClubGoalRepository(ClubGoalRepository_Factory.newInstance());
        }

        /**
         * Sets only a new CoachClientMapper made with its plain constructor. It is reached from
         * the settings model.
         */
        @CanIgnoreReturnValue
        private CoachClientRepository injectCoachClientRepository(CoachClientRepository instance) {
            CoachClientRepository_MembersInjector.injectCoachClientMapper(instance, new CoachClientMapper());
            return instance;
        }

        private CoachClientRepository createCoachClientRepository() {
            return injectCoachClientRepository(CoachClientRepository_Factory.newInstance());
        }

        /**
         * Sets only the resource retriever. Used by the Onyx settings activity.
         */
        @CanIgnoreReturnValue
        private DateFormatter injectDateFormatter(DateFormatter instance) {
            DateFormatter_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return instance;
        }

        private DateFormatter createDateFormatter() {
            return injectDateFormatter(DateFormatter_Factory.newInstance());
        }

        /**
         * Sets the activity, accent colour, resource retriever, speed unit and distance unit in
         * that order, each parent value null-checked. A null colour throws before the units are
         * set.
         */
        @CanIgnoreReturnValue
        private DialogFactory injectDialogFactory(DialogFactory instance) {
            DialogFactory_MembersInjector.setActivity(instance, activityProvider.get());
            DialogFactory_MembersInjector.setAccentColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
            DialogFactory_MembersInjector.setResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            DialogFactory_MembersInjector.setSpeedUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.speedUnit()));
            DialogFactory_MembersInjector.setDistanceUnit(instance, Preconditions.checkNotNullFromComponent(applicationComponent.distanceUnit()));
            return instance;
        }

        private DialogFactory createDialogFactory() {
            return injectDialogFactory(DialogFactory_Factory.newInstance());
        }

        /**
         * Sets only the resource retriever. It is reached through BodyMetricValueUnitFormatter.
         */
        @CanIgnoreReturnValue
        private DurationFormatter injectDurationFormatter(DurationFormatter instance) {
            DurationFormatter_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return instance;
        }

        private DurationFormatter createDurationFormatter() {
            return injectDurationFormatter(DurationFormatter_Factory.newInstance());
        }

        /**
         * Receives a new AnalyticsInteractor last, so each handler, and through it each navigator,
         * holds its own analytics subtree.
         */
        @CanIgnoreReturnValue
        private ExternalActionHandler injectExternalActionHandler(ExternalActionHandler instance) {
            ExternalActionHandler_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
            ExternalActionHandler_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(applicationComponent.primaryColor()));
            ExternalActionHandler_MembersInjector.injectAnalyticsInteractor(instance, createAnalyticsInteractor());
            return instance;
        }

        private ExternalActionHandler createExternalActionHandler() {
            return injectExternalActionHandler(ExternalActionHandler_Factory.newInstance());
        }

        /**
         * Sets the resource retriever, the club goal repository and ClubFeatures, which together
         * create three UserDetails.
         */
        @CanIgnoreReturnValue
        private GoalRetrieveInteractor injectGoalRetrieveInteractor(GoalRetrieveInteractor instance) {
            GoalRetrieveInteractor_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            GoalRetrieveInteractor_MembersInjector.injectClubGoalRepository(instance, createClubGoalRepository());
            GoalRetrieveInteractor_MembersInjector.injectClubFeatures(instance, createClubFeatures());
            return instance;
        }

        private GoalRetrieveInteractor createGoalRetrieveInteractor() {
            return injectGoalRetrieveInteractor(GoalRetrieveInteractor_Factory.newInstance());
        }

        /**
         * Used only by the bond interactor.
         */
        private InbodyClassicController createInbodyClassicController() {
            return injectInbodyClassicController(InbodyClassicController_Factory.newInstance());
        }

        private InbodyController createInbodyController() {
            return injectInbodyController(InbodyController_Factory.newInstance());
        }

        private Inbody570 createInbody570() {
            return injectInbody570(Inbody570_Factory.newInstance());
        }

        private Inbody570Classic createInbody570Classic() {
            return injectInbody570Classic(Inbody570Classic_Factory.newInstance());
        }

        /**
         * Called once for each presenter injection. The body scan presenter holds this navigator
         * next to the one from the module.
         */
        private NavigatorExternalDevices createNavigatorExternalDevices() {
            return injectNavigatorExternalDevices(NavigatorExternalDevices_Factory.newInstance());
        }

        private NeoHealthGo createNeoHealthGo() {
            return injectNeoHealthGo(NeoHealthGo_Factory.newInstance());
        }

        private NeoHealthGoController createNeoHealthGoController() {
            return injectNeoHealthGoController(NeoHealthGoController_Factory.newInstance());
        }

        private NeoHealthGoCommandFactory createNeoHealthGoCommandFactory() {
            return injectNeoHealthGoCommandFactory(NeoHealthGoCommandFactory_Factory.newInstance());
        }

        /**
         * Declared among the methods but assigned in the constructor like the other providers. It
         * returns the builder's activity as an Activity and is read by the navigator,
         * DialogFactory and PermissionRequester.
         */
        private Provider<Activity> activityProvider;

        /**
         * Called from the Onyx controller, its packet factory, the measure and settings presenters
         * and the settings model. Each call returns a separate NeoHealthOnyx.
         */
        private NeoHealthOnyx createNeoHealthOnyx() {
            return injectNeoHealthOnyx(NeoHealthOnyx_Factory.newInstance());
        }

        private NeoHealthOnyxController createNeoHealthOnyxController() {
            return injectNeoHealthOnyxController(NeoHealthOnyxController_Factory.newInstance());
        }

        /**
         * Sets presenter, permission requester and dialog factory in that order. The requester and
         * the dialog factory both receive the activity from activityProvider.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyxMeasureActivity injectNeoHealthOnyxMeasureActivity(
                NeoHealthOnyxMeasureActivity instance) {
            NeoHealthOnyxMeasureActivity_MembersInjector.injectPresenter(instance, createNeoHealthOnyxMeasurePresenter());
            NeoHealthOnyxMeasureActivity_MembersInjector.injectPermissionRequester(instance, createPermissionRequester());
            NeoHealthOnyxMeasureActivity_MembersInjector.injectDialogFactory(instance, createDialogFactory());
            return instance;
        }

        /**
         * Sets a new Onyx controller, a UserDetails and the application context, in that order.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyxMeasureModel injectNeoHealthOnyxMeasureModel(
                NeoHealthOnyxMeasureModel instance) {
            NeoHealthOnyxMeasureModel_MembersInjector.injectNeoHealthOnyxController(instance, createNeoHealthOnyxController());
            NeoHealthOnyxMeasureModel_MembersInjector.injectUserDetails(instance, createUserDetails());
            NeoHealthOnyxMeasureModel_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
            return instance;
        }

        private NeoHealthOnyxMeasureModel createNeoHealthOnyxMeasureModel() {
            return injectNeoHealthOnyxMeasureModel(NeoHealthOnyxMeasureModel_Factory.newInstance());
        }

        private NeoHealthOnyxMeasurePresenter createNeoHealthOnyxMeasurePresenter() {
            return injectNeoHealthOnyxMeasurePresenter(NeoHealthOnyxMeasurePresenter_Factory.newInstance());
        }

        /**
         * Sets only the weight unit system from the parent, null-checked.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyxMeasurementResponseDecoder injectNeoHealthOnyxMeasurementResponseDecoder(
                NeoHealthOnyxMeasurementResponseDecoder instance) {
            NeoHealthOnyxMeasurementResponseDecoder_MembersInjector.injectWeightUnitSystem(instance, Preconditions.checkNotNullFromComponent(applicationComponent.weightUnitSystem()));
            return instance;
        }

        private NeoHealthOnyxMeasurementResponseDecoder createNeoHealthOnyxMeasurementResponseDecoder() {
            return injectNeoHealthOnyxMeasurementResponseDecoder(NeoHealthOnyxMeasurementResponseDecoder_Factory.newInstance());
        }

        private NeoHealthOnyxSeController createNeoHealthOnyxSeController() {
            return injectNeoHealthOnyxSeController(NeoHealthOnyxSeController_Factory.newInstance());
        }

        /**
         * Sets the controller first, which builds its own NeoHealthOnyxSe, then a second SE model
         * for this model itself.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyxSeMeasureModel injectNeoHealthOnyxSeMeasureModel(
                NeoHealthOnyxSeMeasureModel instance) {
            NeoHealthOnyxSeMeasureModel_MembersInjector.injectNeoHealthOnyxSeController(instance, createNeoHealthOnyxSeController());
            NeoHealthOnyxSeMeasureModel_MembersInjector.injectNeoHealthOnyxSe(instance, createNeoHealthOnyxSe());
            NeoHealthOnyxSeMeasureModel_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
            return instance;
        }

        private NeoHealthOnyxSeMeasureModel createNeoHealthOnyxSeMeasureModel() {
            return injectNeoHealthOnyxSeMeasureModel(NeoHealthOnyxSeMeasureModel_Factory.newInstance());
        }

        /**
         * Called from the SE controller, its measure model, both presenters and the settings
         * activity. Each call returns a separate NeoHealthOnyxSe.
         */
        private NeoHealthOnyxSe createNeoHealthOnyxSe() {
            return injectNeoHealthOnyxSe(NeoHealthOnyxSe_Factory.newInstance());
        }

        /**
         * Fills eight fields. The presenter comes first and already builds a full
         * BluetoothDeviceBondInteractor before the colours are read from the parent.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyxSettingsActivity injectNeoHealthOnyxSettingsActivity(
                NeoHealthOnyxSettingsActivity instance) {
            NeoHealthOnyxSettingsActivity_MembersInjector.injectPresenter(instance, createNeoHealthOnyxSettingsPresenter());
            NeoHealthOnyxSettingsActivity_MembersInjector.injectPrimaryColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.primaryColor()));
            NeoHealthOnyxSettingsActivity_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
            NeoHealthOnyxSettingsActivity_MembersInjector.injectDateFormatter(instance, createDateFormatter());
            NeoHealthOnyxSettingsActivity_MembersInjector.injectDialogFactory(instance, createDialogFactory());
            NeoHealthOnyxSettingsActivity_MembersInjector.injectUserDetails(instance, createUserDetails());
            NeoHealthOnyxSettingsActivity_MembersInjector.injectClubFeatures(instance, createClubFeatures());
            NeoHealthOnyxSettingsActivity_MembersInjector.injectNeoHealthOnyxSe(instance, createNeoHealthOnyxSe());
            return instance;
        }

        /**
         * Sets UserDetails, a NeoHealthOnyx, the coach client repository and the resource
         * retriever.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyxSettingsModel injectNeoHealthOnyxSettingsModel(
                NeoHealthOnyxSettingsModel instance) {
            NeoHealthOnyxSettingsModel_MembersInjector.injectUserDetails(instance, createUserDetails());
            NeoHealthOnyxSettingsModel_MembersInjector.injectNeoHealthOnyx(instance, createNeoHealthOnyx());
            NeoHealthOnyxSettingsModel_MembersInjector.injectCoachClientRepository(instance, createCoachClientRepository());
            NeoHealthOnyxSettingsModel_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
            return instance;
        }

        private NeoHealthOnyxSettingsModel createNeoHealthOnyxSettingsModel() {
            return injectNeoHealthOnyxSettingsModel(NeoHealthOnyxSettingsModel_Factory.newInstance());
        }

        private NeoHealthOnyxSettingsPresenter createNeoHealthOnyxSettingsPresenter() {
            return injectNeoHealthOnyxSettingsPresenter(NeoHealthOnyxSettingsPresenter_Factory.newInstance());
        }

        /**
         * Sets the weight unit system, then a NeoHealthOnyx that is separate from the one owned by
         * the controller holding this factory.
         */
        @CanIgnoreReturnValue
        private NeoHealthOnyxUserProfilePacketFactory injectNeoHealthOnyxUserProfilePacketFactory(
                NeoHealthOnyxUserProfilePacketFactory instance) {
            NeoHealthOnyxUserProfilePacketFactory_MembersInjector.injectWeightUnitSystem(instance, Preconditions.checkNotNullFromComponent(applicationComponent.weightUnitSystem()));
            NeoHealthOnyxUserProfilePacketFactory_MembersInjector.injectNeoHealthOnyx(instance, createNeoHealthOnyx());
            return instance;
        }

        private NeoHealthOnyxUserProfilePacketFactory createNeoHealthOnyxUserProfilePacketFactory() {
            return injectNeoHealthOnyxUserProfilePacketFactory(NeoHealthOnyxUserProfilePacketFactory_Factory.newInstance());
        }

        /**
         * Sets only the activity from activityProvider.
         */
        @CanIgnoreReturnValue
        private PermissionRequester injectPermissionRequester(PermissionRequester instance) {
            PermissionRequester_MembersInjector.injectActivity(instance, activityProvider.get());
            return instance;
        }

        private PermissionRequester createPermissionRequester() {
            return injectPermissionRequester(PermissionRequester_Factory.newInstance());
        }

        private TanitaController createTanitaController() {
            return injectTanitaController(TanitaController_Factory.newInstance());
        }

        /**
         * Returns a new UserDetails on each call.
         */
        private UserDetails createUserDetails() {
            return injectUserDetails(UserDetails_Factory.newInstance());
        }

        /**
         * The same activity as activityProvider, typed as Context. Only the list item mapper
         * injection reads it.
         */
        private Provider<Context> contextProvider;

        /**
         * Public entry point. It sets the activity's presenter and UserDetails. A second call on
         * the same activity builds a new graph and replaces those fields.
         */
        @Override
        public void injectBodyScanMeasurement(BodyScanMeasurementActivity activity) {
            injectBodyScanMeasurementActivity(activity);
        }

        /**
         * Public entry point for the Onyx measure screen. Each call builds a new presenter,
         * permission requester and dialog factory.
         */
        @Override
        public void injectNeoHealthOnyxMeasure(NeoHealthOnyxMeasureActivity activity) {
            injectNeoHealthOnyxMeasureActivity(activity);
        }

        /**
         * Public entry point for the Onyx settings screen. Each call rebuilds the presenter,
         * including its full bond interactor tree.
         */
        @Override
        public void injectNeoHealthOnyxSettings(NeoHealthOnyxSettingsActivity activity) {
            injectNeoHealthOnyxSettingsActivity(activity);
        }
    }
}
