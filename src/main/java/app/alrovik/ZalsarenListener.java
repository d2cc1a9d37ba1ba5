/*
 * Listener for live test data: flow readings, combined flow and volume points, results,
 * end-of-expiration reasons and high-resolution curve points, on top of the test start and stop
 * callbacks it inherits. Every added method defaults to doing nothing, so implementers override
 * only the events they use. DefaultImpls mirrors these as static no-ops, and its status and
 * unsupported-command helpers forward to DeviceStatusListener.DefaultImpls, which is also empty.
 */
package app.alrovik;

import java.util.ArrayList;

public interface ZalsarenListener extends DeviceStatusListener {

    default void flowUpdated(ZalsarenTest2 zalsarenTest, float flowLiters, int mode, boolean isBackPressure) {}

    default void flowVolumeFvcPlusUpdated(ZalsarenTest2 spiroTest, float flowLiters, float volumeLiters, boolean endFlowDetected, int mode) {}

    /**
     * The two resultsUpdated overloads are chosen by the argument's compile-time type, so a bare
     * null argument is ambiguous and will not compile.
     */
    default void resultsUpdated(ZalsarenResult2 resultsFvcPlus) {}

    default void resultsUpdated(TestResult resultsFvc) {}

    default void receivedEndOfForcedExpirationIndicator(ZalsarenTest2.ExpirationEndReason indicator) {}

    /**
     * The raw ArrayList fixes no element type; receivers must cast the points themselves.
     */
    default void highResolutionFvcPlusCurvePointsUpdated(ArrayList hrPointsList) {}

    /**
     * Static no-op helpers. Overloads become resultsUpdated2 for ZalsarenResult2 and
     * resultsUpdated3 for TestResult.
     */
    public static abstract class DefaultImpls {

        public static void flowUpdated2(
                ZalsarenListener zalsarenListener,
                ZalsarenTest2 zalsarenTest,
                float flowLiters,
                int mode,
                boolean z) {
        }

        /**
         * Same name as the interface method, but the extra leading listener parameter keeps the
         * two signatures distinct.
         */
        public static void flowVolumeFvcPlusUpdated(
                ZalsarenListener zalsarenListener,
                ZalsarenTest2 zalsarenTest,
                float flowLiters,
                float volumeLiters,
                boolean endFlowDetected,int mode) {
        }


        public static void highResolutionFvcPlusCurvePointsUpdated(ZalsarenListener zalsarenListener, ArrayList hrPointsList) {
        }

        /**
         * Forwards to the shared DeviceStatusListener helper rather than to the listener's own
         * method, so an override on zalsarenListener is not called.
         */
        public static void deviceStatusUpdated(ZalsarenListener zalsarenListener, DeviceStatus deviceStatus) {
            DeviceStatusListener.DefaultImpls.deviceStatusUpdated2(zalsarenListener, deviceStatus);
        }

        public static void lastCommandNotSupported(ZalsarenListener zalsarenListener) {
            DeviceStatusListener.DefaultImpls.lastCommandNotSupported2(zalsarenListener);
        }

        public static void receivedEndOfForcedExpirationIndicator2(
                ZalsarenListener zalsarenListener,
                ZalsarenTest2.ExpirationEndReason expirationEndReason) {
        }


        public static void resultsUpdated2(
                ZalsarenListener zalsarenListener,
                ZalsarenResult2 resultsFvcPlus) {
        }

        public static void resultsUpdated3(
                ZalsarenListener zalsarenListener,
                TestResult resultsFvc) {
        }


    }
}
