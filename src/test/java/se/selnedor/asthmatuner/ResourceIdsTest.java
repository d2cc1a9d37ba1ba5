/*
 * Checks that resource ids written as plain numbers in the app's code still name resources of the
 * expected entry or type in this build's R. Each getter throws Resources.NotFoundException for an
 * id that does not exist, so lines without an assertion still check that their id is present.
 */
package se.selnedor.asthmatuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    /** Resource ids the code gives as numbers name the resources of their type. */
    @Test
    public void numericIdsResolve() {
        Context context = ApplicationProvider.getApplicationContext();
        Resources res = context.getResources();
        // TreatmentPlanActivity's DataBindingUtil.setContentView(this, 2131558465)
        assertEquals("activity_treatment_plan", res.getResourceEntryName(2131558465));
        // ProfileEditBinding's include of profile_input_field
        assertEquals("profile_input_field", res.getResourceEntryName(2131558732));
        assertEquals("layout", res.getResourceTypeName(2131558476)); // CalendarLayoutIds.layoutId
        assertEquals("string", res.getResourceTypeName(2131952564));
        assertNotNull(context.getString(2131952564));
        assertEquals("color", res.getResourceTypeName(2131099929)); // DateRangeStyler
        // No assertion is needed: getColor throws if the id does not exist.
        context.getColor(2131099929);
        assertNotNull(context.getDrawable(2131230830)); // SymptomsBinding's row background
        // getDimension likewise throws for a missing id, and its value is not checked.
        res.getDimension(2131165287); // CareInstructionBindingImpl's padding
        assertNotNull(res.getFont(2131296258)); // AppTypography's heading font
        assertEquals("style", res.getResourceTypeName(2132017631)); // StyleIds.themeDefault
        assertEquals("raw", res.getResourceTypeName(2131886102)); // SprayAnimation's sound
        // For this id only the type is checked.
        assertEquals("id", res.getResourceTypeName(2131363289));
    }
}
