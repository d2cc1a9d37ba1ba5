package app.alrovik;

/**
 * Receives a VC test: the volume curve point by point (litres, seconds), the end-of-expiration
 * indicators, the device's PV notice and the final result.
 */
public interface VcListener extends DeviceStatusListener {

    void vcCurveUpdated(ZalsarenTest2 zalsarenTest, float volumeLiters, float timeSeconds);

    void vcResultsUpdated(FlowResult flowResult);

    void pvReceived(ZalsarenTest2 zalsarenTest);

    void receivedEndOfForcedExpirationIndicator(ZalsarenTest2.ExpirationEndReason indicator);
}
