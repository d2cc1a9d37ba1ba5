/*
 * Describes a device found by its advertisement name. The constructors store what the caller
 * passes and then call parseAdvertisement, which matches the name against fixed six-character
 * prefixes such as "SM-009" to derive model, protocol, display name and serial number. Derived
 * values fill only the fields left null or empty, so values supplied by the caller take
 * precedence. The first two characters of the advertisement name and the numeric protocol then
 * choose the ATS standard. Equality depends on the address alone, while the hash code is computed
 * from the serial number.
 */
package app.alrovik;

public class DeviceInfo {
    private String _address;
    private String _name;
    private String _protocol;
    private String _serialNumber;
    private String _advertisementDataName;


    /**
     * Starts as UNKNOWN and is always reassigned by the switch at the end of parseAdvertisement.
     * It stays UNKNOWN only for an empty boot id or the "MC" family.
     */
    private AtsStandard _atsStandard = AtsStandard.UNKNOWN;
    /**
     * Stays UNKNOWN when no advertisement prefix matches.
     */
    private DeviceModel _deviceType = DeviceModel.UNKNOWN;

    /**
     * Holds the first two characters of the advertisement data name, or "" when that name is
     * shorter than two characters. It is the key of the ATS switch.
     */
    private String _bootId;


    /**
     * Caller values are kept, and parseAdvertisement only fills the ones passed as null or empty.
     * The prefix matching reads advertisementDataName, so a null there throws NullPointerException
     * from matches.
     */
    public DeviceInfo(String address, String name, String protocol, String serialNumber, String advertisementDataName) {
        _address = address;
        _name = name;
        _protocol = protocol;
        _serialNumber = serialNumber;
        _advertisementDataName = advertisementDataName;
        parseAdvertisement(address, advertisementDataName);
    }

    /**
     * Every field is left null, so parseAdvertisement derives all of them: the address is taken as
     * given, and the name, protocol and serial number come from advertisementName.
     */
    DeviceInfo(String address, String advertisementName) {

        parseAdvertisement(address, advertisementName);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DeviceInfo) {
            // Only the address is compared. Two infos with the same address but different serial
            // numbers are equal.
            return _address.equals(((DeviceInfo) o)._address);
        }
        return false;
    }

    public String getAddress() {
        return this._address;
    }

    public String getAdvertisementDataName() {
        return this._advertisementDataName;
    }

    public AtsStandard getAtsStandard() {
        return this._atsStandard;
    }

    public String getBootId() {
        return this._bootId;
    }

    public DeviceModel getDeviceType() {
        return this._deviceType;
    }

    public String getName() {
        return this._name;
    }

    public String getProtocol() {
        return this._protocol;
    }

    public String getSerialNumber() {
        return this._serialNumber;
    }

    @Override
    public int hashCode() {
        // The serial number must be a decimal integer string. Otherwise parseInt throws
        // NumberFormatException, for example for an empty serial when no prefix matched.
        return Integer.parseInt(_serialNumber);
    }

    @Override
    public String toString() {
        return _name + " " + _serialNumber;
    }


    /**
     * Parses advertisement name to find details of the spirometer
     */
    private void parseAdvertisement(String address, String advertisementName) {

        // These locals stay empty when no prefix matches. In that case the name, protocol and
        // serial number fields end up empty unless the caller supplied them.
        String serialNumber = "";
        String protocol = "";
        String name = "";

        // Detects SPIROBANK SMART device with protocol 1
        if (advertisementName.matches("SM-001.*")) {
            // Every prefix is six characters long, and substring(7) also skips one separator
            // character, so "SM-001 12345" gives the serial number "12345". A matching name
            // shorter than seven characters makes substring throw StringIndexOutOfBoundsException.
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.SPIROBANK_SMART;

            protocol = "1";
            name = "SPIROBANK SMART";
        }

        // Detects SPIROBANK SMART device with protocol 2
        if (advertisementName.matches("SM-002.*")) {
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.SPIROBANK_SMART;

            protocol = "2";
            name = "SPIROBANK SMART";
        }

        // Detects SPIROBANK SMART device with protocol 5
        if (advertisementName.matches("SM-005.*")) {
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.SPIROBANK_SMART;

            protocol = "5";
            name = "SPIROBANK SMART";
        }

        // Detects SPIROBANK SMART device with protocol 5 and advertisementDataName with *
        if (advertisementName.matches("SM[*]005.*")) {
            // The character class [*] matches a literal asterisk, so this branch takes names such
            // as "SM*005 ...". All prefixes in the chain differ, so at most one branch matches
            // even though there is no else.
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.SPIROBANK_SMART;

            protocol = "5";
            name = "SPIROBANK*SMART";
        }

        // Detects SMART ONE device with protocol 4
        if (advertisementName.matches("SO-004.*")) {
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.SMART_ONE;

            protocol = "4";
            name = "SMART ONE";
        }

        // Detects SMART ONE device with protocol 4 and advertisementDataName with *
        if (advertisementName.matches("SO[*]004.*")) {
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.SMART_ONE;

            protocol = "4";
            name = "SMART ONE*";
        }

        // Detects C SPIROMETER device with protocol 4
        if (advertisementName.matches("SC-004.*")) {
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.C_SPIROMETER;

            protocol = "4";
            name = "cSpirometer";
        }

        // Detects SMART ONE OXI device with protocol 6
        if (advertisementName.matches("SX-006.*")) {
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.SMART_ONE_OXI;

            protocol = "6";
            name = "SMART ONE OXI";
        }

        // Detects SPIROBANK OXI device with protocol 7
        if (advertisementName.matches("SE-007.*")) {
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.SPIROBANK_OXI;

            protocol = "7";
            name = "SPIROBANK OXI";
        }

        // Detects SMART ONE OXI device with protocol 6 and advertisementDataName with *
        if (advertisementName.matches("SX[*]006.*")) {
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.SMART_ONE_OXI;

            protocol = "6";
            name = "SMART*ONE OXI";
        }

        // Detects SPIROBANK OXI device with protocol 7 and advertisementDataName with *
        if (advertisementName.matches("SE[*]007.*")) {
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.SPIROBANK_OXI;

            protocol = "7";
            name = "SPIROBANK*OXI";
        }

        // Detects SPIROBANK SMART device with protocol 9
        if (advertisementName.matches("SM-009.*")) {
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.SPIROBANK_SMART;

            protocol = "9";
            name = "SPIROBANK SMART";
        }

        // Detects SPIROBANK OXI device with protocol 11
        if (advertisementName.matches("SE-011.*")) {
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.SPIROBANK_OXI;

            protocol = "11";
            name = "SPIROBANK OXI";
        }

        // Detects SMART ONE OXI device with protocol 10
        if (advertisementName.matches("SX-010.*")) {
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.SMART_ONE_OXI;

            protocol = "10";
            name = "SMART ONE OXI";
        }

        // Detects SMART ONE device with protocol 8
        if (advertisementName.matches("SO-008.*")) {
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.SMART_ONE;

            protocol = "8";
            name = "SMART ONE";
        }


        // Detects Cardionica device with protocol 100
        if (advertisementName.matches("MC-100.*")) {
            serialNumber = advertisementName.substring(7);

            _deviceType = DeviceModel.CARDIONICA;

            protocol = "100";
            name = "Cardionica";
        }


        // Only fields the caller left null or empty receive the parsed values. A caller-supplied
        // protocol "7" therefore survives even if the name says "SM-009".
        if (_address == null || _address.equals("")) {
            _address = address;
        }

        if (_name == null || _name.equals("")) {
            _name = name;
        }

        if (_protocol == null || _protocol.equals("")) {
            _protocol = protocol;
        }

        if (_serialNumber == null || _serialNumber.equals("")) {
            _serialNumber = serialNumber;
        }

        if (_advertisementDataName == null || _advertisementDataName.equals("")) {
            _advertisementDataName = advertisementName;
        }

        // The boot id is taken before spaces are stripped below. It is read from the possibly
        // caller-supplied data name, not from the serial number.
        if (_advertisementDataName.length() >= 2) {
            _bootId = _advertisementDataName.substring(0, 2);
        } else {
            _bootId = "";
        }

        if (_advertisementDataName != null) {
            _advertisementDataName = _advertisementDataName.replace(" ", "");
        }

        if (_serialNumber != null) {
            // Spaces are removed after the boot id is set, so a serial number "12 345" becomes
            // "12345". Without this, hashCode's parseInt would throw on the space.
            _serialNumber = _serialNumber.replace(" ", "");
        }


        // The value stays 0 when the protocol is empty or not numeric. A known family with an
        // unparsable protocol therefore falls into its ATS 2015 branch.
        int intProtocol = 0;
        try {
            intProtocol = Integer.parseInt(_protocol);
        } catch (Exception e) {
        }




        if (_bootId == null || _bootId.equals("")) {
            _atsStandard = AtsStandard.UNKNOWN;
        } else {
            // The threshold depends on the family. For example, "SM" with protocol 9 gives
            // ATS_2019 and with protocol 5 gives ATS_2015, while "SO" already switches at 8.
            switch (_bootId) {
                /*
                SM-*  -> protocol 9 and later work on ATS 2019, earlier protocols on ATS 2015
                */
                case "SM":

                    if (intProtocol >= 9) {
                        _atsStandard = AtsStandard.ATS_2019;
                    } else {
                        _atsStandard = AtsStandard.ATS_2015;
                    }
                    break;

                /*
                SO-* -> protocol 8 and later work on ATS 2019, earlier protocols on ATS 2015
                */
                case "SO":

                    if (intProtocol >= 8) {
                        _atsStandard = AtsStandard.ATS_2019;
                    } else {
                        _atsStandard = AtsStandard.ATS_2015;
                    }
                    break;

                /*
                SX-* -> protocol 10 and later work on ATS 2019, earlier protocols on ATS 2015
                */
                case "SX":

                    if (intProtocol >= 10) {
                        _atsStandard = AtsStandard.ATS_2019;
                    } else {
                        _atsStandard = AtsStandard.ATS_2015;
                    }
                    break;

                /*
                SE-* -> protocol 11 and later work on ATS 2019, earlier protocols on ATS 2015
                */
                case "SE":

                    if (intProtocol >= 11) {
                        _atsStandard = AtsStandard.ATS_2019;
                    } else {
                        _atsStandard = AtsStandard.ATS_2015;
                    }
                    break;

                /*
                MC-* -> no ATS standard
                */
                case "MC":

                    _atsStandard = AtsStandard.UNKNOWN;
                    break;

                // Any other non-empty start, including "SC" from the cSpirometer prefix and
                // arbitrary unmatched names, is treated as ATS 2015.
                default:
                    _atsStandard = AtsStandard.ATS_2015;
                    break;
            }
        }
    }
}
