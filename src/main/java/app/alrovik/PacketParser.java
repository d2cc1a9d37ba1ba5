/*
 * Decodes framed byte packets from a measuring device, turns each one into callbacks on a
 * ZalsarenTest2 object, and returns the matching Command. In the framing read here, byte 1 is the
 * command code and bytes 2–3 equal to 0xFF 0xFF mark a stop or final packet. Byte 4 gives the
 * payload length, the payload starts at index 5 as big-endian 16-bit words, and the last byte is a
 * checksum. When the test object reports protocol 100, parseResponse and parseHeader hand the
 * packet to PacketParser2 instead, and parseResponse uses one static handler shared by all
 * callers. Two classifier helpers map status bits and measured values to a QualityMessage.
 */
package app.alrovik;

import util.ByteText;

public abstract class PacketParser {

    /**
     * Created lazily by parseResponse on the first protocol-100 packet and bound to the test
     * object passed at that moment. Later calls reuse it whatever test object they pass, until
     * init replaces it.
     */
    private static PacketParser2 handler;

    /**
     * Replaces the shared handler, so protocol-100 packets from now on go to a PacketParser2 built
     * for the given test object.
     */
    public static void init(ZalsarenTest2 spiroCR_test) {
        handler = new PacketParser2(spiroCR_test);
    }

    /**
     * Sums every byte except the last as unsigned values, keeps the sum modulo 256, and compares
     * it with the last byte through a byte cast so both sides are signed. For example, a packet
     * 0x10, 0x20, 0xF0, 0x20 sums to 0x120, 0x120 % 256 = 0x20, so it passes. Expects at least one
     * byte.
     */
    static boolean isChecksumValid(byte[]  dados) {
        int checksum=0;
        for (int i = 0; i < dados.length-1; i++) checksum+=dados[i]&0xff;
        checksum %= 256;
        return ((byte)checksum == dados[dados.length-1]);
    }

    /**
     * Byte 4 is read unsigned and capped at the room between the five header bytes and the
     * checksum, so payload loops stop before the checksum byte; packets under six bytes yield 0.
     * Example: a 12-byte packet declaring 8 gives min(8, 6) = 6.
     */
    private static int dataLength(byte[] dados) {
        if (dados.length < 6) return 0;
        return Math.min(dados[4] & 0xff, dados.length - 6);
    }

    /**
     * True only for the exact strings "4", "6", "8" or "10", so "04" does not match; equals is
     * called on the device protocol, so it must be non-null. Decides how a 0xd1 packet is read.
     */
    static boolean hasPefProtocol(ZalsarenTest2 spiroCR_test) {
        String protocol = spiroCR_test.getDevice().getProtocol();
        return (protocol.equals("4") || protocol.equals("6") || protocol.equals("8") || protocol.equals("10"));
    }

    /**
     * Tests the bits of SC70 in a fixed order and returns at the first failing test, so an earlier
     * problem hides later ones; GOOD_BLOW comes only when every test passes. peakFlow picks the
     * bit: above 6, bit 0x80 guards hesitation, otherwise 0x200; below 10, bit 0x8000 stands in
     * for 0x10. Example: peakFlow 8 with SC70 0x4DE0 passes everything and gives GOOD_BLOW, while
     * 0x4DC0, with bit 0x20 cleared, gives AVOID_COUGHING.
     */
    static QualityMessage classifyBlow(int SC70, double peakFlow) {
        if ((peakFlow > 6 && (SC70 & 0x80) == 0) || (peakFlow <= 6 && (SC70 & 0x200) == 0))
            return QualityMessage.DONT_HESITATE;

        if ((SC70 & 0x40) == 0)
            return QualityMessage.BLOW_OUT_FASTER;

        if ((SC70 & 0x4000) == 0)
            return QualityMessage.BLOW_OUT_LONGER;

        // This BLOW_OUT_LONGER case needs both the flow-dependent bit and bit 0x800 clear; either
        // one set lets the blow through.
        if (peakFlow < 10) {
            if ((SC70 & 0x8000) == 0 && (SC70 & 0x800) == 0)
                return QualityMessage.BLOW_OUT_LONGER;
        } else if ((SC70 & 0x10) == 0 && (SC70 & 0x800) == 0) {
                return QualityMessage.BLOW_OUT_LONGER;
        }

        if ((SC70 & 0x4000) == 0)
            return QualityMessage.ABRUPT_END;

        // Same flow-dependent bit as above, now paired with 0x400 instead of 0x800.
        if (peakFlow < 10) {
            if ((SC70 & 0x8000) == 0 && (SC70 & 0x400) == 0)
                return QualityMessage.ABRUPT_END;
        } else if ((SC70 & 0x10) == 0 && (SC70 & 0x400) == 0) {
                return QualityMessage.ABRUPT_END;
        }

        if ((SC70 & 0x100) == 0)
            return QualityMessage.DONT_START_TOO_EARLY;

        if ((SC70 & 0x20) == 0)
            return QualityMessage.AVOID_COUGHING;

        return QualityMessage.GOOD_BLOW;
    }

    /**
     * Works from values instead of SC70 bits, with cal = PCF * 10. With peakFlow above 6, a PEF at
     * or above both 150 and 6% of cal means DONT_HESITATE; with peakFlow 6 or less, a PEF above
     * both 80 and 15% of cal does. Example: PCF 300 gives cal 3000 and a 180 limit, so at peakFlow
     * 8 a PEF of 200 returns DONT_HESITATE while 170 goes on. Each later check returns at its
     * first failure: CSP over 160, MAC bit 0x2000 clear, CSP under 10, MAC bit 0x20 clear.
     */
    static QualityMessage classifyBlowShort(int MAC, int PCF, int PEF, int CSP, double peakFlow) {

        int cal = PCF*10;

        if ((peakFlow > 6 && PEF >= 150 && PEF >= cal*0.06) || (peakFlow <= 6 && PEF > 80 && PEF > cal*0.15))
            return QualityMessage.DONT_HESITATE;

        if (CSP > 160)
            return QualityMessage.BLOW_OUT_FASTER;

        if ((MAC & 0x2000) == 0)
            return QualityMessage.BLOW_OUT_LONGER;

        if (CSP < 10)
            return QualityMessage.DONT_START_TOO_EARLY;

        if ((MAC & 0x20) == 0)
            return QualityMessage.AVOID_COUGHING;

        return QualityMessage.GOOD_BLOW;
    }

    /**
     * Returns null when the checksum fails. Otherwise runs the callbacks for the code in byte 1
     * and returns Command.fromCode of that byte, which is also null for a handled code absent from
     * Command, such as 0x36. Under protocol 100 the whole result comes from PacketParser2 and no
     * checksum is checked here.
     */
    public static Command parseResponse(ZalsarenTest2 spiroCR_test, byte[] dados) {
        Command response;

        if (spiroCR_test.isProtocol100()) {
            if (handler == null) init(spiroCR_test);
            return handler.parsePacket(spiroCR_test, dados);
        }

        if (!isChecksumValid(dados)) {
            DeviceLog.errorParser("Checksum error in "+ ByteText.toText(dados));
            return null;
        }

        int len, i;

        // dados[1] is a signed byte, so codes of 0x80 and above need the (byte) cast in their
        // labels to match; for example, 0xd1 is compared as -47.
        switch (dados[1]) {

            // NAK and ACK only set ackReceived to false or true; no other callback is made.
            case 0x15:
                DeviceLog.debugParser("Received COD_NAK");
                spiroCR_test.ackReceived = false;
                break;

            case 0x06:
                DeviceLog.debugParser("Received COD_ACK");
                spiroCR_test.ackReceived = true;
                break;

            case (byte) 0xb6:
                DeviceLog.debugParser("Received COD_ON_BLE");
                // Big-endian word from bytes 7–8, e.g. 0x01, 0x2C gives 300; bytes 9–12 are copied
                // into a new four-byte array.
                spiroCR_test.codSignalValue = (dados[7] & 0xff) * 256 + (dados[8] & 0xff);
                DeviceLog.debugParser("codProt2: " + spiroCR_test.codSignalValue);
                spiroCR_test.codProtocolBytes = new byte[] {dados[9],dados[10],dados[11],dados[12]};
                break;

            case (byte) 0xe1: // COD_TEST_RESULTS_VC
                DeviceLog.debugParser("Received COD_TEST_RESULTS_VC");
                // Five unsigned 16-bit words from bytes 5 through 14, passed in packet order.
                spiroCR_test.flowVolumeResults((dados[5] & 0xff) * 256 + (dados[6] & 0xff),
                        (dados[7] & 0xff) * 256 + (dados[8] & 0xff),
                        (dados[9] & 0xff) * 256 + (dados[10] & 0xff),
                        (dados[11] & 0xff) * 256 + (dados[12] & 0xff),
                        (dados[13] & 0xff) * 256 + (dados[14] & 0xff));
                break;

            case 0x09: // COD_FVC
            case 0x18: // COD_FVC_plus
            case 0x0b: // COD_PEF_FEV1

                // If either of bytes 2–3 differs from 0xFF, the packet carries samples; only the
                // pair 0xFF 0xFF means the test stopped, and that packet's payload is not read.
                if ((dados[2] & 0xff) != 0xff || (dados[3] & 0xff) != 0xff) {
                    len = dataLength(dados); // length of data
                    DeviceLog.debugParser("Received flow");
                    for (i = 5; i < len + 5; i += 2) {
                        int flowCl = (dados[i] & 0xff) * 256 + (dados[i + 1] & 0xff);
                        // Two's complement of the 16-bit word keeps negative flows: 0xFF38 is
                        // 65336, and minus 65536 gives -200.
                        if (flowCl >= 32768) flowCl -= 65536;
                        // FVC-plus samples go to their own callback; 0x09 and 0x0b share
                        // flowUpdated.
                        if (dados[1] == 0x18) {
                            spiroCR_test.flowFvcPlusUpdated(flowCl);
                        } else {
                            spiroCR_test.flowUpdated(flowCl);
                        }
                    }
                } else {
                    DeviceLog.debugParser("Received test stopped");
                    spiroCR_test.testStopped();
                    break;
                }
                break;

            case 0x1b: // COD_ESC
                DeviceLog.debugParser("Received COD_ESC");
                spiroCR_test.testStopped();
                break;

            case 0x19: // COD_PLATEAU
                DeviceLog.debugParser("Received COD_PLATEAU");
                spiroCR_test.receivedEndOfForcedExpiration(ZalsarenTest2.ExpirationEndReason.PLATEAU_REACHED);
                break;

            case 0x1a: // COD_FET15
                DeviceLog.debugParser("Received COD_FET15");
                spiroCR_test.receivedEndOfForcedExpiration(ZalsarenTest2.ExpirationEndReason.EXPIRATORY_TIME_REACHED);
                break;

            case 0x05: // COD_TEST_STARTED
                DeviceLog.debugParser("Received COD_TEST_STARTED");
                spiroCR_test.testStarted();
                break;

            case 0x03: // COD_PV
                DeviceLog.debugParser("Received COD_PV");
                spiroCR_test.notifyDeviceListeners();
                break;

            case 0x1c: // COD_RESTART
                DeviceLog.debugParser("Received COD_RESTART");
                spiroCR_test.testRestarted();
                break;

            case 0x0c: // COD_TEST_FLOW_TIME
                DeviceLog.debugParser("Received COD_TEST_FLOW_TIME");
                int[] flowTimeValues = new int[6];
                len = dataLength(dados); // length of data
                // More than six words are dropped with no callback. Fewer leave the remaining
                // slots at 0; for example, len 8 fills four values and slots 4 and 5 stay 0.
                if (len > 12) break;
                int n = 0;
                for (i = 5; i < len + 5; i += 2) {
                    int value = (dados[i] & 0xff) * 256 + (dados[i + 1] & 0xff);
                    if (value >= 32768) value -= 65536;
                    flowTimeValues[n] = value;
                    n++;
                }
                spiroCR_test.flowMonitorUpdated(flowTimeValues);
                break;

            case (byte) 0xd0: // COD_INFO_FVC_LAST_RT_1_PLUS
                DeviceLog.debugParser("Received COD_INFO_FVC_LAST_RT_1_PLUS");
                // In this packet PEF comes before FEV1, unlike the 0x31–0x35 packets, which read
                // FEV1 first.
                int fvc = (dados[5] & 0xff) * 256 + (dados[6] & 0xff);
                int pef = (dados[7] & 0xff) * 256 + (dados[8] & 0xff);
                int fev1 = (dados[9] & 0xff) * 256 + (dados[10] & 0xff);
                int fet = (dados[11] & 0xff) * 256 + (dados[12] & 0xff);
                int pefp = (dados[13] & 0xff) * 256 + (dados[14] & 0xff);
                int ept = (dados[15] & 0xff) * 256 + (dados[16] & 0xff);
                spiroCR_test.setResultsFvcD0(fvc, pef, fev1, pefp, ept);
                break;

            case 0x02: // COD_TEST_VC
                DeviceLog.debugParser("Received COD_TEST_VC");
                len = dataLength(dados); // length of data
                // One slot per two payload bytes; the debug line below prints the raw word before
                // sign conversion and offset.
                int[] probVcVolCl = new int[len/2];
                int j = 0;
                for (i = 5; i < len + 5; i += 2, j++) {
                    int x = (dados[i] & 0xff) * 256 + (dados[i + 1] & 0xff);
                    DeviceLog.debugParser("VC: volume in cL = " + x);
                    if (x >= 32768) x -= 65536;
                    // Example: raw 5120 becomes 120 and raw 4900 becomes -100.
                    x -= 5000; // make 0 baseline
                    probVcVolCl[j] = x;
                }
                // send to callbacks
                spiroCR_test.vcCurveUpdated(probVcVolCl);
                break;

            case 0x31: // COD_FVC_LAST_RT_2_P1
                DeviceLog.debugParser("Received COD_FVC_LAST_RT_2_P1");
                // Codes 0x31–0x35 share one layout: fvc, fev1, pef, fet, pefp and ept as unsigned
                // words at bytes 5–16. Only the callback differs between them.
                fvc = (dados[5] & 0xff) * 256 + (dados[6] & 0xff);
                fev1 = (dados[7] & 0xff) * 256 + (dados[8] & 0xff);
                pef = (dados[9] & 0xff) * 256 + (dados[10] & 0xff);
                fet = (dados[11] & 0xff) * 256 + (dados[12] & 0xff);
                pefp = (dados[13] & 0xff) * 256 + (dados[14] & 0xff);
                ept = (dados[15] & 0xff) * 256 + (dados[16] & 0xff);
                spiroCR_test.setResultsFvc31(fvc, fev1, pef, fet, pefp, ept);
                break;

            case 0x32: // COD_FVC_LAST_RT_2_P2
                 DeviceLog.debugParser("Received COD_FVC_LAST_RT_2_P2");
                fvc = (dados[5] & 0xff) * 256 + (dados[6] & 0xff);
                fev1 = (dados[7] & 0xff) * 256 + (dados[8] & 0xff);
                pef = (dados[9] & 0xff) * 256 + (dados[10] & 0xff);
                fet = (dados[11] & 0xff) * 256 + (dados[12] & 0xff);
                pefp = (dados[13] & 0xff) * 256 + (dados[14] & 0xff);
                ept = (dados[15] & 0xff) * 256 + (dados[16] & 0xff);
                spiroCR_test.setResultsFvc32(fvc, fev1, pef, fet, pefp, ept);
                break;

            case 0x33: // COD_FVC_LAST_RT_2_P3
                DeviceLog.debugParser("Received COD_FVC_LAST_RT_2_P3");
                fvc = (dados[5] & 0xff) * 256 + (dados[6] & 0xff);
                fev1 = (dados[7] & 0xff) * 256 + (dados[8] & 0xff);
                pef = (dados[9] & 0xff) * 256 + (dados[10] & 0xff);
                fet = (dados[11] & 0xff) * 256 + (dados[12] & 0xff);
                pefp = (dados[13] & 0xff) * 256 + (dados[14] & 0xff);
                ept = (dados[15] & 0xff) * 256 + (dados[16] & 0xff);
                spiroCR_test.setResultsFvc33(fvc, fev1, pef, fet, pefp, ept);
                break;

            case 0x34: // COD_FVC_LAST_RT_2_P4
                DeviceLog.debugParser("Received COD_FVC_LAST_RT_2_P4");
                fvc = (dados[5] & 0xff) * 256 + (dados[6] & 0xff);
                fev1 = (dados[7] & 0xff) * 256 + (dados[8] & 0xff);
                pef = (dados[9] & 0xff) * 256 + (dados[10] & 0xff);
                fet = (dados[11] & 0xff) * 256 + (dados[12] & 0xff);
                pefp = (dados[13] & 0xff) * 256 + (dados[14] & 0xff);
                ept = (dados[15] & 0xff) * 256 + (dados[16] & 0xff);
                spiroCR_test.setResultsFvc34(fvc, fev1, pef, fet, pefp, ept);
                break;

            case 0x35: // COD_FVC_LAST_RT_2_P5
                DeviceLog.debugParser("Received COD_FVC_LAST_RT_2_P5");
                fvc = (dados[5] & 0xff) * 256 + (dados[6] & 0xff);
                fev1 = (dados[7] & 0xff) * 256 + (dados[8] & 0xff);
                pef = (dados[9] & 0xff) * 256 + (dados[10] & 0xff);
                fet = (dados[11] & 0xff) * 256 + (dados[12] & 0xff);
                pefp = (dados[13] & 0xff) * 256 + (dados[14] & 0xff);
                ept = (dados[15] & 0xff) * 256 + (dados[16] & 0xff);
                spiroCR_test.setResultsFvc35(fvc, fev1, pef, fet, pefp, ept);
                break;

            case 0x36: // COD_FVC_LAST_RT_2_P6
                DeviceLog.debugParser("Received COD_FVC_LAST_RT_2_P6");
                fvc = (dados[5] & 0xff) * 256 + (dados[6] & 0xff);
                // This packet carries a single unsigned word.
                spiroCR_test.setResultsFvc36(fvc);
                break;

            case (byte) 0xd1: // COD_RESULT_FVC_OR_PEFFEV1
                DeviceLog.debugParser("Received COD_RESULT_FVC_OR_PEFFEV1");
                // Under protocol 4, 6, 8 or 10, a 0xd1 packet is read in the PEF/FEV1 layout.
                // Otherwise the 0xFF 0xFF marker in bytes 2–3 selects the six-word parse, and any
                // other value selects the one-word parse.
                if (hasPefProtocol(spiroCR_test)) {
                    DeviceLog.debugParser("Parsed into pefFev1 (protocol 4 or 6)");
                    parsePefFev1Packet(spiroCR_test, dados);
                }
                else {
                    // The non-short-circuit & evaluates both comparisons, but the result equals
                    // that of &&.
                    boolean firstPacket = ((dados[2] & 0xff) == 0xff) & ((dados[3] & 0xff) == 0xff);
                    if (firstPacket) {
                        DeviceLog.debugParser("Parsed into FVC first packet");
                        parseFvcFirstPacket(spiroCR_test, dados);
                    }
                    else {
                        DeviceLog.debugParser("Parsed into FVC last packet");
                        parseFvcLastPacket(spiroCR_test, dados);
                    }
                }
                break;

            case (byte) 0xd2: // COD_RESULT_PEF_FEV1
                DeviceLog.debugParser("Received COD_RESULT_PEF_FEV1");
                // 0xd2 is always read in the PEF/FEV1 layout, whatever the protocol.
                parsePefFev1Packet(spiroCR_test, dados);
                break;

            case (byte) 0xd3: // COD_SPIRO_LAST_RT_VT
                DeviceLog.debugParser("Received COD_SPIRO_LAST_RT_VT");
                len = dataLength(dados); // length of data
                // Points here stay unsigned, with no sign conversion, unlike 0xda and 0xdb.
                for (i = 5; i < len + 5; i += 2) {
                    int flowCl = (dados[i] & 0xff) * 256 + (dados[i + 1] & 0xff);
                    spiroCR_test.setResultsFvcVtPoint(flowCl);
                }
                boolean terminator = ((dados[2] & 0xff) == 0xff) & ((dados[3] & 0xff) == 0xff);
                // Checked after this packet's points are added, so the final packet's payload is
                // included before the results are sent.
                if (terminator) spiroCR_test.sendResultsFvc();
                break;

            case (byte) 0xd8: // COD_CURVE_10MS_VT
                DeviceLog.debugParser("Received COD_CURVE_10MS_VT");
                len = dataLength(dados); // length of data
                // Unsigned words, no sign conversion.
                for (i = 5; i < len + 5; i += 2) {
                    int volumePoint = (dados[i] & 0xff) * 256 + (dados[i + 1] & 0xff);
                    spiroCR_test.setResultsHrVtPoint(volumePoint);
                }
                break;

            case (byte) 0xda: // COD_CURVE_10MS_VT_WITH_INSP
                DeviceLog.debugParser("Received COD_CURVE_10MS_VT_WITH_INSP");
                len = dataLength(dados); // length of data
                for (i = 5; i < len + 5; i += 2) {
                    int volumePoint = (dados[i] & 0xff) * 256 + (dados[i + 1] & 0xff);
                    // Signed, unlike 0xd8, so samples below zero keep their sign.
                    if (volumePoint >= 32768) volumePoint -= 65536;
                    spiroCR_test.setResultsHrVtPoint(volumePoint);
                }
                break;

            case (byte) 0xdb: // COD_CURVE_10MS_FT_WITH_INSP
                DeviceLog.debugParser("Received COD_CURVE_10MS_FT_WITH_INSP");
                len = dataLength(dados); // length of data
                for (i = 5; i < len + 5; i += 2) {
                    int flowPoint = (dados[i] & 0xff) * 256 + (dados[i + 1] & 0xff);
                    if (flowPoint >= 32768) flowPoint -= 65536;
                    spiroCR_test.setResultsHrFtPoint(flowPoint);
                }
                // As in 0xd3, the terminator is acted on only after this packet's points are
                // stored.
                terminator = ((dados[2] & 0xff) == 0xff) & ((dados[3] & 0xff) == 0xff);
                if (terminator) spiroCR_test.setHighResolutionFvcPlusCurvePoints();
                break;

            case (byte) 0xd9: // COD_CURVE_10MS_FT
                DeviceLog.debugParser("Received COD_CURVE_10MS_FT");
                len = dataLength(dados); // length of data
                for (i = 5; i < len + 5; i += 2) {
                    int flowPoint = (dados[i] & 0xff) * 256 + (dados[i + 1] & 0xff);
                    spiroCR_test.setResultsHrFtPoint(flowPoint);
                }
                terminator = ((dados[2] & 0xff) == 0xff) & ((dados[3] & 0xff) == 0xff);
                if (terminator) {
                    spiroCR_test.setHighResolutionFvcPlusCurvePoints();
                }
                break;

            case (byte) 0x6D: // COD_TEST_OXY
                DeviceLog.debugParser("Received COD_TEST_OXY");
                // Bytes 5 and 14 are single unsigned bytes, and bytes 6–7 form one word; byte 8
                // holds the status bits and byte 9 holds two more.
                int spo2 = (dados[5] & 0xff);
                int FC = (dados[6] & 0xff) * 256 + (dados[7] & 0xff);
                int FCmin = dados[14] & 0xff;
                int indV = (dados[8] & 0xff);
                ZalsarenTest2.WarningType warn_type = ZalsarenTest2.WarningType.NoWarning;
                boolean is_abnormal = false;

                // Only one warning is reported, chosen by the order of this chain. For example,
                // indV 0x22 has both 0x20 and 0x02 set and yields BatteryLow. Byte 9 is consulted
                // only when none of the byte-8 bits tested here is set.
                if ((indV & 0x40) == 0x40) {
                    warn_type = ZalsarenTest2.WarningType.DefectiveSensor;
                } else if ((indV & 0x20) == 0x20) {
                    warn_type = ZalsarenTest2.WarningType.BatteryLow;
                } else if ((indV & 0x02 ) == 0x02) {
                    warn_type = ZalsarenTest2.WarningType.NoFinger;
                } else if ((indV & 0x04) == 0x04) {
                    warn_type = ZalsarenTest2.WarningType.PulseSearching;
                } else if ((indV & 0x01) == 0x01) {
                    warn_type = ZalsarenTest2.WarningType.PulseSearchingTooLong;
                } else if ((indV & 0x80) == 0x80) {
                    warn_type = ZalsarenTest2.WarningType.LossOfPulse;
                } else if ((indV & 0x10) == 0x10) {
                    warn_type = ZalsarenTest2.WarningType.LowSignalQuality;
                } else if ((dados[9] & 0x02) == 0x02) {
                    warn_type = ZalsarenTest2.WarningType.LowPerfusion;
                } else if ((dados[9] & 0x01) == 0x01) {
                    warn_type = ZalsarenTest2.WarningType.ArtifactDetected;
                }

                // Bit 0x08 is independent of the warning chain and can accompany any warning.
                if ((indV & 0x08) == 0x08) {
                    is_abnormal = true;
                }

                spiroCR_test.oximetryValuesUpdated(FCmin, spo2, FC, warn_type, is_abnormal);
                break;

            case 0x6e: // COD_OXY_CURVA
                DeviceLog.debugParser("Received COD_OXY_CURVA");
                int[] oxyCurvePoints = new int[5];
                // Five unsigned words from bytes 5–14, plus a sixth word at bytes 15–16 passed
                // separately.
                oxyCurvePoints[0] = (dados[5] & 0xff) * 256 + (dados[6] & 0xff);
                oxyCurvePoints[1] = (dados[7] & 0xff) * 256 + (dados[8] & 0xff);
                oxyCurvePoints[2] = (dados[9] & 0xff) * 256 + (dados[10] & 0xff);
                oxyCurvePoints[3] = (dados[11] & 0xff) * 256 + (dados[12] & 0xff);
                oxyCurvePoints[4] = (dados[13] & 0xff) * 256 + (dados[14] & 0xff);
                int firstMedicPPG = (dados[15] & 0xff) * 256 + (dados[16] & 0xff);
                spiroCR_test.oximetryCurveUpdated(oxyCurvePoints, firstMedicPPG);
                break;

            default:
                break;
        }

        // fromCode gets the signed byte widened to int, which matches the enum's byte codes
        // widened the same way.
        response = Command.fromCode(dados[1]);

        return response;
    }

    /**
     * Under protocol 100 this defers to PacketParser2.parseFlags. Otherwise only bytes 0 and 1 are
     * read: bit 0x40 of byte 1 sets connected and bit 0x80 sets busy, so 0xC0 sets both, and a new
     * two-byte array holds those bytes. No checksum is checked here, and the packet needs at least
     * two bytes.
     */
    public static DeviceStatus parseHeader(ZalsarenTest2 spiroCR_test, byte[] dados) {
        DeviceStatus status;

        if (spiroCR_test.isProtocol100()) {
            status = PacketParser2.parseFlags(dados);
        }
        else {
            status = new DeviceStatus();
            status.connected = ((dados[1] & 64) != 0);
            status.busy = ((dados[1] & 0x80) != 0);
            status.data = new byte[]{dados[0], dados[1]};
        }

        return status;
    }

    /**
     * Reads only the unsigned word at bytes 5–6 and passes it to onFvcFirstPacket. It is reached
     * for 0xd1 packets whose bytes 2–3 are not both 0xFF.
     */
    private static void parseFvcLastPacket(ZalsarenTest2 spiroCR_test, byte[] dados) {
        int fvcCl = (dados[5] & 0xff) * 256 + (dados[6] & 0xff);
        //send to callbacks
        spiroCR_test.onFvcFirstPacket(fvcCl);
    }

    /**
     * Reads six unsigned words at bytes 5–16 in the order fvcCl, fev1Cl, pefCl, fetCl, pefTCs,
     * ePTCs. It reorders them for the TestResult constructor, adds the device, and hands the
     * result to onFvcFinalPacket. It is reached for the 0xd1 packet marked 0xFF 0xFF.
     */
    private static void parseFvcFirstPacket(ZalsarenTest2 spiroCR_test, byte[] dados) {
        int fvcCl = (dados[5] & 0xff) * 256 + (dados[6] & 0xff);
        int fev1Cl = (dados[7] & 0xff) * 256 + (dados[8] & 0xff);
        int pefCl = (dados[9] & 0xff) * 256 + (dados[10] & 0xff);
        int fetCl = (dados[11] & 0xff) * 256 + (dados[12] & 0xff);
        int pefTCs = (dados[13] & 0xff) * 256 + (dados[14] & 0xff);
        int ePTCs = (dados[15] & 0xff) * 256 + (dados[16] & 0xff);
        TestResult result = new TestResult(fev1Cl, pefCl, fetCl, fvcCl, pefTCs, ePTCs , spiroCR_test.getDevice());
        spiroCR_test.onFvcFinalPacket(result);
    }

    /**
     * The layout differs from the FVC packet: fev1Cl at 5–6, pefCl at 7–8, pefTCs at 9–10, ePTCs
     * at 11–12 and fetCl at 13–14. The values are then reordered for the SimpleResult constructor.
     */
    private static void parsePefFev1Packet(ZalsarenTest2 spiroCR_test, byte[] dados) {
        int pefTCs = (dados[9] & 0xff) * 256 + (dados[10] & 0xff);
        int pefCl = (dados[7] & 0xff) * 256 + (dados[8] & 0xff);
        int fev1Cl = (dados[5] & 0xff) * 256 + (dados[6] & 0xff);
        int ePTCs = (dados[11] & 0xff) * 256 + (dados[12] & 0xff);
        int fetCl = (dados[13] & 0xff) * 256 + (dados[14] & 0xff);
        SimpleResult result = new SimpleResult(pefCl, pefTCs, fev1Cl, ePTCs, fetCl , spiroCR_test.getDevice());
        spiroCR_test.resultsUpdated(result);
    }

    /**
     * Each constant stores its code as a signed byte, and the codes are all distinct, so a lookup
     * finds at most one constant. Several, such as 0x6f and 0xa1–0xa5, have no case in
     * parseResponse and only map to a constant.
     */
    enum Command {
        FVC((byte)0x09),
        PEF_FEV1((byte)0x0b),
        TEST_FVC_PLUS((byte)0x18),
        RESULT_FVC_OR_PEFFEV1((byte)0xd1),
        RESULT_PEF_FEV1((byte)0xd2),
        RESTART((byte)0x1c),
        ESC((byte)0x1b),
        TEST_STARTED((byte)0x05),
        TEST_OXY((byte)0x6D),
        OXY_CURVA((byte)0x6e),
        TEST_FLOW_TIME((byte)0x0c),
        INFO_FVC_LAST_RT_1_PLUS((byte)0xd0),
        TEST_RESULTS_VC((byte)0xe1),
        FVC_LAST_RT_2_P1((byte)0x31),
        FVC_LAST_RT_2_P2((byte)0x32),
        FVC_LAST_RT_2_P3((byte)0x33),
        FVC_LAST_RT_2_P4((byte)0x34),
        FVC_LAST_RT_2_P5((byte)0x35),
        SPIRO_LAST_RT_VT((byte)0xd3),
        ACK((byte)0x06),
        NAK((byte)0x15),
        ON_BLE((byte)0xb6),
        PLATEAU((byte)0x19),
        TEST_VC((byte)0x02),
        PV((byte)0x03),
        TEST_ECG((byte)0x6f),
        SEND_LAST_TEST_RAW((byte)0xa1),
        SEND_LAST_TEST((byte)0xa2),
        SEND_LAST_RESULT((byte)0xa3),
        SEND_N_RESULT((byte)0xa4),
        SEND_ALL_RESULT((byte)0xa5),
        SEND_N_TEST((byte)0xc1),
        SEND_NT_TEST((byte)0xc2),
        RECUPERA_RAW((byte)0xc7),
        RECUPERA_ARC((byte)0xc8),
        FET_15((byte)0x1a),
        CURVE_10MS_VT((byte)0xd8),
        CURVE_10MS_FT((byte)0xd9),
        CURVE_10MS_VT_WITH_INSP((byte)0xda),
        CURVE_10MS_FT_WITH_INSP((byte)0xdb);

        byte code;

        Command(byte code) {
            this.code = code;
        }

        /**
         * Linear scan over values(). The argument must be the sign-extended byte, such as -47 for
         * 0xd1, because an unsigned 209 equals no code. Returns null when nothing matches.
         */
        static Command fromCode(int code) {
            for (Command comando: values()) {
                if (comando.code == code) return comando;
            }
            return null;
        }

    }

}
