package app.alrovik;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Переходник к сервису загрузки прошивок.
 * Уведомления ведут к активности, запустившей обновление.
 */
public class FirmwareUpdateService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        // Returns null until an update has started and activityClass has been set.
        return FirmwareUpdater.getInstance().activityClass;
    }
}
