/*
 * Runs a Bluetooth LE sync session with a JStyle-protocol device as an Android started service,
 * driven by intents. A connect action opens the device link, schedule actions queue outgoing
 * packets, and once the link is ready a PacketScheduler drains a PacketQueue that it shares with
 * PacketReceiver for incoming data. Day summaries and detailed day records arrive through
 * JStyleServiceBus and are collected in two lists. When the bus reports the packet queue empty,
 * both lists become body metrics, analytics events and saved activities on the io scheduler. After
 * that the service disconnects, calls the subclass's resetSyncState, publishes sync finished and
 * stops itself.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service;

import android.app.Service;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import velrato.android.common.data.ZipSinglesAction;
import velrato.android.common.data.analytics.AnalyticsEvent;
import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.data.analytics.AnalyticsParameterBuilder;
import velrato.android.common.data.analytics.AnalyticsParameterEvent;
import velrato.android.common.structure.data.rxjava.OnErrorLogException;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.injection.qualifier.Application;
import velrato.android.features.devices.domain.model.jstyle.common.protocol.JStyleProtocol;
import velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDay;
import velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDayMapper;
import velrato.android.features.devices.domain.model.jstyle.common.response.model.DetailedActivityForDay;
import velrato.android.features.devices.domain.model.jstyle.common.response.model.DetailedActivityForDayMapper;
import velrato.android.features.devices.injection.component.JStyleServiceComponent;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric;
import velrato.android.libraries.bluetooth.BluetoothDeviceInteractor;
import velrato.android.libraries.bluetooth.model.BLEDevice;
import velrato.android.libraries.bluetooth.model.Packet;
import velrato.android.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@Deprecated
public abstract class JStyleService extends Service implements BluetoothDeviceInteractor.Listener {

    @Inject JStyleServiceBus bus;
    @Inject AnalyticsInteractor analyticsInteractor;
    @Inject @Application Context context;

    /**
     * Created in onCreate rather than injected, and given the same PacketQueue as packetReceiver.
     */
    private PacketScheduler packetScheduler;
    /**
     * Built in setUpBluetooth from the injected application context, so it exists only after
     * injection has run.
     */
    private BluetoothDeviceInteractor bluetoothDeviceInteractor;

    @Inject PacketReceiver packetReceiver;
    @Inject UserDetails userDetails;
    @Inject ActivityForDayMapper activityForDayMapper;
    @Inject BodyMetricDataMapper bodyMetricDataMapper;
    @Inject DetailedActivityForDayMapper detailedActivityForDayMapper;
    @Inject JStyleActivityInteractor jStyleActivityInteractor;
    private List<DetailedActivityForDay> detailedDayBuffer = new ArrayList<>();
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Filled by bus callbacks while packets arrive and read once the sync starts. The sync sorts
     * these lists in place.
     */
    private List<ActivityForDay> collectedActivityDays = new ArrayList<>();
    private List<DetailedActivityForDay> collectedDetailedDays = new ArrayList<>();

    /**
     * Reached only through onSyncTrigger, that is, when the bus reports the packet queue empty.
     */
    private void sync() {
        subscribeSync();

    }

    /**
     * Called from onReady, so packets begin to flow only after the Bluetooth link reports ready.
     * The listener routes sends and retry exhaustion back to bluetoothDeviceInteractor.
     */
    private void connectPacketScheduler() {
        packetScheduler.start(new PacketSchedulerListener());
    }

    private Single<Integer> buildSyncSingle() {
        // Both sources are built right away by iterating the current lists, so days collected
        // after this point are not part of this sync.
        List singles = new ArrayList<>();
        singles.add(buildActivityForDaySingle(collectedActivityDays));
        singles.add(buildDetailedActivityForDaySingle(collectedDetailedDays));

        // Subscribing and observing on Schedulers.io keeps the saves off the main thread, so
        // onSyncResult also runs on an io thread.
        return  Single.create(new ZipSinglesAction<>(singles))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Converts the sorted daily summaries into body metrics and activity saves. For each day it
     * builds up to five metrics, queues a sleep activity save and, for days with steps, a steps
     * activity save. All collected metrics then go into one insert, added last to the zipped list.
     */
    private Single<Void> buildActivityForDaySingle(List<ActivityForDay> activityForDays) {
        List syncDaySinglesList = new ArrayList<>();
        ArrayList<BodyMetric> collectedBodyMetricsList = new ArrayList<>();
        // Sorting puts consecutive days next to each other so the neighbour check below can find
        // the following day. It reorders collectedActivityDays itself.
        Collections.sort(activityForDays);
        for (int i = 0; i < activityForDays.size(); i++) {
            ActivityForDay activityForDay = activityForDays.get(i);
            Logger.logMessage("ActivityForDay : " + activityForDay.toString(), null);

            // Stays null unless the next entry in sorted order is the day right after this one.
            ActivityForDay nextActivityForDay = null;

            // A metric that can't be created is skipped
            try {
                BodyMetric bodyMetricSteps = activityForDayMapper.createStepsMetric(activityForDay);
                if (bodyMetricSteps != null) {
                    collectedBodyMetricsList.add(bodyMetricSteps);
                }
            } catch (Exception e) {
            }
            try {
                BodyMetric bodyMetricStepsDistance = activityForDayMapper.createStepsDistanceMetric(activityForDay);
                if (bodyMetricStepsDistance != null) {
                    collectedBodyMetricsList.add(bodyMetricStepsDistance);
                }
            } catch (Exception e) {
            }
            try {
                BodyMetric bodyMetricStepsKcal = activityForDayMapper.createStepsKcalMetric(activityForDay);
                if (bodyMetricStepsKcal != null) {
                    collectedBodyMetricsList.add(bodyMetricStepsKcal);
                }
            } catch (Exception e) {
            }
            try {
                BodyMetric bodyMetricHoursActive = activityForDayMapper.createHoursActiveMetric(activityForDay);
                if (bodyMetricHoursActive != null) {
                    collectedBodyMetricsList.add(bodyMetricHoursActive);
                }
            } catch (Exception e) {
            }
            // Example: for sorted days Mon, Tue, Thu, Mon gets Tue as its next day. Tue gets null
            // because its neighbour is Thu, and Thu gets null because it is last.
            if (i + 1 < activityForDays.size()) {
                ActivityForDay nextObject = activityForDays.get(i + 1);
                if (activityForDay.isDayBefore(nextObject)) {
                    // The following day is passed along for the sleep metric
                    nextActivityForDay = nextObject;
                }
            }
            try {
                BodyMetric bodyMetricSleep = activityForDayMapper.createSleepMetric(activityForDay, nextActivityForDay);
                if (bodyMetricSleep != null) {
                    // Body metrics are inserted all at once at the end of the sync.
                    collectedBodyMetricsList.add(bodyMetricSleep);
                }
            } catch (Exception e) {
            }
            // The sleep activity is saved for every day, with or without a next day, whether or
            // not the sleep metric could be built.
            syncDaySinglesList.add(jStyleActivityInteractor.saveSleepActivity(activityForDay, nextActivityForDay, userDetails.getUserId()));

            // Only days with steps get a steps activity
            if (activityForDay.getHasSteps()) {
                syncDaySinglesList.add(jStyleActivityInteractor.saveStepsActivity(activityForDay, userDetails.getUserId()));
            }
        }
        // Analytics events fire here, while the Single is being built, so they are sent before the
        // insert runs and regardless of whether it succeeds.
        recordBodyMetrics(collectedBodyMetricsList);
        syncDaySinglesList.add(bodyMetricDataMapper.insertAllAsSingle(collectedBodyMetricsList));
        return Single.create(new ZipSinglesAction<>(syncDaySinglesList))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * The subscription is kept in subscriptions so stopSession or onDestroy can cancel a sync
     * still in progress. Errors go to OnErrorLogException, and then onSyncResult is not called, so
     * no disconnect follows from this path.
     */
    private void subscribeSync() {
        subscriptions.add(buildSyncSingle()
                .subscribe(this::onSyncResult, new OnErrorLogException()));
    }

    /**
     * Pairs each day with the next one the same way as the daily summaries. Each detailed day
     * yields at most one sleep metric, inserted on its own, plus one detailed sleep activity save.
     */
    private Single<Void> buildDetailedActivityForDaySingle(List<DetailedActivityForDay> collectedDetailedDays) {
        Collections.sort(collectedDetailedDays);
        List singleList = new ArrayList<>();
        for (int i = 0; i < collectedDetailedDays.size(); i++) {
            DetailedActivityForDay activityForDay = collectedDetailedDays.get(i);
            DetailedActivityForDay nextActivityForDay = null;
            Logger.logMessage("DetailedActivityForDay : " + activityForDay.toString(), null);
            if (i + 1 < collectedDetailedDays.size()) {
                DetailedActivityForDay nextObject = collectedDetailedDays.get(i + 1);
                if (activityForDay.isDayBefore(nextObject)) {
                    // The following day is passed along for the sleep metric
                    nextActivityForDay = nextObject;
                }
            }
            // Sleep
            try {
                BodyMetric bodyMetricSleep = detailedActivityForDayMapper.createSleepMetric(activityForDay, nextActivityForDay);
                // Only positive sleep values are tracked and stored; a value of zero or less drops
                // the metric. Any exception, including from a null metric, skips it while the
                // activity save below still runs.
                if (bodyMetricSleep.getValue() > 0) {
                    recordBodyMetrics(Collections.singletonList(bodyMetricSleep));
                    singleList.add(bodyMetricDataMapper.insertAsSingle(bodyMetricSleep));
                }
            } catch (Exception e) {
            }
            singleList.add(jStyleActivityInteractor.saveDetailedSleepActivity(activityForDay, nextActivityForDay, userDetails.getUserId()));
        }
        return Single.create(new ZipSinglesAction<>(singleList))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Sends one analytics event per metric, tagged with the metric type and a source of
     * "hardware". An empty list sends nothing.
     */
    private void recordBodyMetrics(List<BodyMetric> array) {
        for (BodyMetric bm : array) {
            AnalyticsParameterBuilder builder = new AnalyticsParameterBuilder();
            builder.putParameter(AnalyticsParameterEvent.CONTENT_NAME, bm.getType());
            builder.putParameter(AnalyticsParameterEvent.SOURCE, "hardware");
            analyticsInteractor.trackEventWithParameters(AnalyticsEvent.ACTION_ADD_BODY_METRIC_MEASUREMENT, builder);
        }
    }

    /**
     * Each ActivityForDay published on the bus is appended to collectedActivityDays until the sync
     * reads it.
     */
    private void subscribeActivityForDay() {
        subscriptions.add(bus
                .subscribeToActivityForDay(this::collectActivityDay));
    }

    private void subscribeDetailedActivityForDay() {
        subscriptions.add(bus
                .subscribeToDetailedActivityForDay(this::collectDetailedActivityDay));
    }

    /**
     * The packet-queue-empty event is what starts the sync, and every such event calls sync again.
     */
    private void subscribeSyncDone() {
        subscriptions.add(bus
                .subscribePacketQueueEmpty(this::onSyncTrigger));
    }

    /**
     * Static accessor that PacketSchedulerListener uses to reach the enclosing service's private
     * interactor.
     */
    static BluetoothDeviceInteractor getBluetoothDeviceInteractor(JStyleService jStyleService) {
        return jStyleService.bluetoothDeviceInteractor;
    }

    private void stopSession() {
        subscriptions.clear();
        stopSelf();
    }

    /**
     * Disconnects first and finishes the session only in the disconnect callback.
     */
    private void finishAfterBluetoothStop() {
        bluetoothDeviceInteractor.disconnect(this::onSessionFinished);
    }

    private void onClearQueueAction(Intent intent) {
        packetScheduler.reset();
        finishAfterBluetoothStop();
    }

    private void onConnectAction(Intent intent) {
        // The target device address comes from the "extra_mac_address" extra. The service, write,
        // notify and descriptor UUIDs are fixed by JStyleProtocol.
        String macAddress = intent.getStringExtra("extra_mac_address");
        BLEDevice bleDevice = new BLEDevice(macAddress, JStyleProtocol.serviceUuid, JStyleProtocol.writeUuid, JStyleProtocol.notifyUuid, JStyleProtocol.descriptorUuid);
        bluetoothDeviceInteractor.connect(bleDevice, this);
    }

    private void onDisconnectAction() {
        // Passes no callback, so this path neither stops the service nor notifies the bus itself.
        bluetoothDeviceInteractor.disconnect(null);
    }

    private void onSchedulePacketAction(Intent intent) {
        // The raw packet bytes come from the "extra_packet" extra and are queued for the scheduler
        // to send.
        byte[] bytes = intent.getByteArrayExtra("extra_packet");
        packetScheduler.enqueue(new Packet(bytes));
    }

    private void onSessionFinished() {
        bus.onDisconnected();
        stopSession();
    }

    /**
     * Order matters: state is reset and the finish event published before subscriptions are
     * cleared and the service stops.
     */
    private void onSyncFinished() {
        resetSyncState();
        bus.publishSyncFinished();
        stopSession();
    }

    /**
     * The zipped result value is not used; completion alone triggers the disconnect.
     */
    private void onSyncResult(Integer integer) {
        bluetoothDeviceInteractor.disconnect(this::onSyncFinished);
    }

    private void onSyncTrigger(Object ignored) {
        sync();
    }

    private void collectActivityDay(ActivityForDay activityForDay) {
        collectedActivityDays.add(activityForDay);
    }

    private void collectDetailedActivityDay(DetailedActivityForDay activityForDayDetail) {
        collectedDetailedDays.add(activityForDayDetail);
    }

    protected abstract void resetSyncState();

    protected abstract JStyleServiceComponent getComponent();

    /**
     * Reports the disconnect on the bus, then runs the same teardown as a lost connection.
     */
    @Override
    public void onConnectFailed() {
        bus.onDisconnected();
        finishAfterBluetoothStop();
    }

    @Override
    public void onReady() {
        connectPacketScheduler();
    }

    @Override
    public void onConnectionLost() {
        finishAfterBluetoothStop();
    }

    @Override
    public void onConnecting() {
    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        // Each characteristic change is wrapped as one Packet and handed to packetReceiver, which
        // shares the PacketQueue with the scheduler.
        byte[] value = characteristic.getValue();
        packetReceiver.receivePacket(new Packet(value));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service is used only through started intents and is never
        // bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run first, because it injects the fields the following lines use, including
        // packetReceiver and bus.
        setUpBluetooth();
        PacketQueue packetQueue = new PacketQueue();
        packetScheduler = new PacketScheduler();
        packetScheduler.setQueue(packetQueue);
        packetReceiver.setQueue(packetQueue);
        subscribeActivityForDay();
        subscribeDetailedActivityForDay();
        subscribeSyncDone();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.clear();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android passes a null intent when it restarts a sticky service, so there is nothing to
        // act on.
        if (intent == null) {
            return Service.START_STICKY;
        }

        // Actions not listed here match no case and are ignored.
        switch (intent.getAction()) {
            case "action_clear_queue":
                onClearQueueAction(intent);
                break;
            case "action_connect":
                onConnectAction(intent);
                break;
            case "action_disconnect":
                onDisconnectAction();
                break;
            case "action_schedule_packet":
                onSchedulePacketAction(intent);
                break;
        }
        // START_STICKY asks the system to recreate the service after it is killed, which is why
        // the null-intent case above exists.
        return Service.START_STICKY;
    }

    protected void setUpBluetooth() {
        // Injection must come before the constructor call because context is one of the injected
        // fields.
        getComponent().injectJStyleService(this);
        bluetoothDeviceInteractor = new BluetoothDeviceInteractor(context);
    }

    /**
     * Connects PacketScheduler to the Bluetooth link. Sends go out through the interactor, and
     * reaching the retry limit disconnects without a callback.
     */
    private class PacketSchedulerListener implements PacketScheduler.Listener {
        @Override
        public boolean sendPacket(Packet packet) {
            return JStyleService.getBluetoothDeviceInteractor(JStyleService.this)
                    .sendPacket(packet);
        }

        @Override
        public void onRetryLimitReached() {
            JStyleService.getBluetoothDeviceInteractor(JStyleService.this).disconnect(null);
        }
    }
}
