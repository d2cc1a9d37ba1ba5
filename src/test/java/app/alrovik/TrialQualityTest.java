/*
 * Checks how Patient2.createFvcEvaluation grades a blow reported by a device into a TrialQuality.
 * The standard comes from the device's advertised name: the test expects SO-008 to give ATS 2019,
 * SO-004 to give ATS 2015 and MC-100 to give UNKNOWN. The blows come from fvcBlow, which fixes
 * every reading except the quality bit mask. messages flattens the result into a list, so each
 * assertion checks both the order and the number of messages. One test builds a TrialQuality
 * directly for a young child, to reach the FEV0.75 grade.
 */
package app.alrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;

public class TrialQualityTest {

    /**
     * GregorianCalendar months start at 0, so this is 1 January 1990 tested on 1 June 2025, a
     * 35-year-old.
     */
    private static Patient2 adult() {
        return new Patient2(new GregorianCalendar(1990, 0, 1).getTime(), new GregorianCalendar(2025, 5, 1).getTime(),
                178f, 75f, Gender2.MALE, Ethnicity2.CAUCASIAN);
    }

    /** An FVC blow as the device reports it: the coded quality bits travel in minValue, PEF (cL/s) in maxValue. */
    private static TestResult fvcBlow(String advertisedName, int qualityBits) {
        // The tests vary only the advertised name, whose prefix selects the standard; the address
        // and the three null fields are the same for every blow.
        DeviceInfo device = new DeviceInfo("00:11:22:33:44:55", null, null, null, advertisedName);
        return new TestResult(420, 350, 850, qualityBits, 0, 0, device);
    }

    private static List<QualityMessage> messages(TrialQuality quality) {
        List<QualityMessage> result = new ArrayList<>();
        // getQualityMessages yields untyped entries, so each is cast to QualityMessageEntry; the
        // entries stay in their order so whole sequences can be compared.
        for (Object entry : quality.getQualityMessages()) {
            result.add(((TrialQuality.QualityMessageEntry) entry).getQualityMessage());
        }
        return result;
    }

    @Test
    public void gradesBlowsByTheStandardTheDeviceNames() {
        Patient2 patient = adult();

        TrialQuality good = patient.createFvcEvaluation(fvcBlow("SO-008 00012345", 0));
        assertEquals(AtsStandard.ATS_2019, good.getStandard());
        assertEquals(Acceptability.ACCEPTABLE, good.getTrialAcceptability());
        // A zero mask yields exactly one message.
        assertEquals(List.of(QualityMessage.GOOD_BLOW), messages(good));

        // Cough (bit 3) spoils FEV1 only; hesitation at max volume (bit 8) is a message alone.
        TrialQuality cough = patient.createFvcEvaluation(fvcBlow("SO-008 00012345", (1 << 3) | (1 << 8)));
        // The mask is 8 | 256 = 264. The trial grade follows FEV1 here even though FVC stays
        // acceptable, and the expected list puts the bit-3 message before the bit-8 one.
        assertEquals(Acceptability.NOT_ACCEPTABLE_AND_NOT_USABLE, cough.getFev1Acceptability());
        assertEquals(Acceptability.ACCEPTABLE, cough.getFvcAcceptability());
        assertEquals(Acceptability.NOT_ACCEPTABLE_AND_NOT_USABLE, cough.getTrialAcceptability());
        assertEquals(List.of(QualityMessage.AVOID_COUGHING, QualityMessage.HESITATION_AT_MAX_VOLUME), messages(cough));

        // Incomplete inspiration (bit 14) leaves the blow usable but not acceptable.
        TrialQuality usable = patient.createFvcEvaluation(fvcBlow("SO-008 00012345", 1 << 14));
        // 1 << 14 is 16384, and in this test it is the one mask that gives the middle grade.
        assertEquals(Acceptability.NOT_ACCEPTABLE_BUT_USABLE, usable.getTrialAcceptability());

        // ATS 2015 (protocol 4) maps one message to every grade.
        TrialQuality hesitant = patient.createFvcEvaluation(fvcBlow("SO-004 00012345", 0));
        // The same zero mask that gave GOOD_BLOW under ATS 2019 grades NOT_ACCEPTABLE here, with
        // DONT_HESITATE as its message.
        assertEquals(AtsStandard.ATS_2015, hesitant.getStandard());
        assertEquals(Acceptability.NOT_ACCEPTABLE, hesitant.getTrialAcceptability());
        assertEquals(Acceptability.NOT_ACCEPTABLE, hesitant.getFev1Acceptability());
        assertEquals(List.of(QualityMessage.DONT_HESITATE), messages(hesitant));
    }

    @Test
    public void pefFev1BlowOfAYoungChildGradesFev075() {
        // Born 1 January 2020 and tested 1 June 2025, so about five and a half.
        Patient2 child = new Patient2(new GregorianCalendar(2020, 0, 1).getTime(), new GregorianCalendar(2025, 5, 1).getTime(),
                110f, 20f, Gender2.FEMALE, Ethnicity2.OTHER);
        // Built directly rather than from a TestResult; the third argument, 1, is the only nonzero
        // input, and with it the FEV0.75 grade, the trial grade and the message all fail together.
        TrialQuality quality = new TrialQuality(AtsStandard.ATS_2019, child, 1, 0, 0, 0, 0);
        assertEquals(Acceptability.NOT_ACCEPTABLE_AND_NOT_USABLE, quality.getFev075Acceptability());
        assertEquals(Acceptability.NOT_ACCEPTABLE_AND_NOT_USABLE, quality.getTrialAcceptability());
        assertEquals(List.of(QualityMessage.ABRUPT_END), messages(quality));
    }

    @Test
    public void deviceWithoutAtsStandardLeavesTheBlowUngraded() {
        TrialQuality quality = adult().createFvcEvaluation(fvcBlow("MC-100 00012345", 0));
        assertEquals(AtsStandard.UNKNOWN, quality.getStandard());
        // With no standard the grade is never assigned, so reading it throws Kotlin's
        // UninitializedPropertyAccessException rather than returning a default; the empty catch is
        // the passing path.
        try {
            quality.getTrialAcceptability();
            fail("UNKNOWN grades nothing");
        } catch (UninitializedPropertyAccessException expected) {
        }
    }
}
