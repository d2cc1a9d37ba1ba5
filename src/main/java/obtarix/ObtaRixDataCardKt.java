/*
 * Builds a data card from an ObtaRix reading. The first CardData holds the locale-formatted
 * measurement, and the second holds the percentage of personal best, or an empty placeholder when
 * that is null. ObtaRixDataCard resolves omitted arguments from $default and records argument
 * state in $dirty. It then either skips through C() or builds the card list, the icon lambda, an
 * optional share lambda and a remembered click handler, and passes them to DataCard. invokeOnClick
 * forwards the click to onClick, and recomposeObtaRixDataCard re-enters the function on restart
 * with the resolved values.
 */
package obtarix;

import T.Composer;
import T.L0_2;
import T.X0_2;

import b0.c_2;

import app.compose.components.CardComponents;
import app.compose.components.CardComponents.CardData;
import app.compose.components.Icons.IconSize;
import app.compose.components.Icons.IconType;
import app.compose.components.OurTheme;

import java.util.List;

import l8.J_2;

import m8.s_2;

import se.selnedor.asthmatuner.utils.UIUtils;

import z8.a_2;
import z8.p_2;

public abstract class ObtaRixDataCardKt {
    /**
     * Shows the measured value and, when percentOfPersonalBest is non-null, a percentage card. Bits 1,
     * 2, 4, 8 and 16 of $default stand for the five arguments in order.
     */
    public static final void ObtaRixDataCard(final float measuredValueMeters, Float percentOfPersonalBest, boolean hasDropdownMenu, boolean displayShare, final z8.Function0 onClick, Composer composer, final int $changed, final int $default) {
        int $dirty;
        Float percentOfPersonalBest2;
        A8.t_2.i(onClick, "onClick");
        Composer restartGroup = composer.q(-1747745668);

        // A defaulted measuredValueMeters gets 6 in $dirty; otherwise g(measuredValueMeters) gives
        // 4 or 2 when $changed leaves bits 6 clear.
        if ((1 & $default) != 0) {
            $dirty = $changed | 6;
        } else if ((($changed & 6) == 0)) {
            $dirty = $changed | ((restartGroup.g(measuredValueMeters) ? 4 : 2));
        } else {
            $dirty = $changed;
        }
        // Every branch copies percentOfPersonalBest into the local; only the $dirty bits differ,
        // with 48 when defaulted and 32 or 16 from S otherwise.
        if ((2 & $default) != 0) {
            percentOfPersonalBest2 = percentOfPersonalBest;
            $dirty |= 48;
        } else
            if ((($changed & 48) == 0)) {
            percentOfPersonalBest2 = percentOfPersonalBest;
            $dirty |= ((restartGroup.S(percentOfPersonalBest2)) ? 32 : 16);
        } else {
            percentOfPersonalBest2 = percentOfPersonalBest;
        }
        // The remaining arguments follow the same pattern in slots 384, 3072 and 24576, using c
        // for the booleans and m for onClick.
        if ((4 & $default) != 0) {
            $dirty |= 384;
        } else if ((($changed & 384) == 0)) {
            $dirty |= ((restartGroup.c(hasDropdownMenu)) ? 256 : 128);
        }
        if ((8 & $default) != 0) {
            $dirty |= 3072;
        } else
                if ((($changed & 3072) == 0)) {
            $dirty |= ((restartGroup.c(displayShare)) ? 2048 : 1024);
        }
        if ((16 & $default) != 0) {
            $dirty |= 24576;
        } else
                if ((($changed & 24576) == 0)) {
            $dirty |= ((restartGroup.m(onClick)) ? 16384 : 8192);
        }
        // 9363 is 1 + 2 + 16 + 128 + 1024 + 8192, so 9362 requires the low bit of every slot set
        // and bit 1 clear. A defaulted slot also yields its low bit (6 & 9363 = 2, 24576 & 9363 =
        // 8192), so defaulted arguments do not prevent the skip when u() is true.
        if (($dirty & 9363) == 9362 && restartGroup.u()) {
            restartGroup.C();
        } else {
            // Arguments flagged in $default fall back to their default values.
            if (($default & 2) != 0) {
                percentOfPersonalBest2 = null;
            }
            if ((($default & 4) != 0)) {
                hasDropdownMenu = false;
            }
            if (($default & 8) != 0) {
                displayShare = false;
            }
            if (T.o_2.H()) {
                T.o_2.Q(-1747745668, $dirty, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.ObtaRixDataCard (ObtaRixDataCard.kt:23)");
            }
            CardComponents cards = OurTheme.INSTANCE.getCards(restartGroup, 6);
            CardData cardData = new CardData(UIUtils.INSTANCE.toLocaleString(Float.valueOf(measuredValueMeters)), I0.g_2.a(2131952564, restartGroup, 6), I0.g_2.a(2131953526, restartGroup, 6), null, 8, null);
            restartGroup.T(-967381596);
            // The percentage text is String.valueOf of C8.a_2.d applied to the float, with "%" as
            // its second field; the T/J pair around it brackets this conditional step.
            CardData bestValueData = percentOfPersonalBest2 == null ? null : new CardData(String.valueOf(C8.a_2.d(percentOfPersonalBest2.floatValue())), "%", I0.g_2.a(2131952881, restartGroup, 6), null, 8, null);
            restartGroup.J();
            // The array always holds two non-null entries: when bestValueData is null, an
            // all-empty CardData fills slot 1, so the list still carries a second item.
            CardData[] cardDataArr = new CardData[2];
            cardDataArr[0] = cardData;
            CardData it = bestValueData != null ? bestValueData : new CardData("", "", "", null, 8, null);
            cardDataArr[1] = it;
            List<CardData> dataList = s_2.p(cardDataArr);
            // shareContent stays null unless displayShare is true, in which case
            // ObtaRixDataCardLambdas.getShareContent() is passed.
            p_2 shareContent = displayShare ? ObtaRixDataCardLambdas.INSTANCE.getShareContent() : null;
            // This copy fixes hasDropdownMenu after defaults are applied; true selects
            // IconType.DOT_MENU and false selects IconType.INFORMATION.
            final boolean dropdownMenu = hasDropdownMenu;
            Object iconContent = c_2.e(1776091818, true, new p_2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return J_2.a;
                }

                public final void content(Composer $composer, int $changed) {
                    // The icon lambda draws unless ($changed & 3) equals 2 and u() is true.
                    if ((($changed & 3) != 2 || !$composer.u())) {
                        if (T.o_2.H()) {
                            T.o_2.Q(1776091818, $changed, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.ObtaRixDataCard.<anonymous> (ObtaRixDataCard.kt:46)");
                        }
                        OurTheme theme = OurTheme.INSTANCE;
                        theme.getIcons($composer, 6).Icon(null, theme.getColors($composer, 6).getIconTint(), 0L, dropdownMenu ? IconType.DOT_MENU : IconType.INFORMATION, IconSize.SMALL, $composer, 24576, 5);
                        if (T.o_2.H()) {
                            T.o_2.P();
                        }
                    } else {
                        $composer.C();
                    }
                }
            }, restartGroup, 54);
            restartGroup.T(-967343325);
            // 57344 isolates onClick's three bits, and only a 16384 from m(onClick) counts as
            // changed. A defaulted onClick gives 24576, and bits carried in from $changed keep
            // their own value; both fail this test, leaving the stored handler in place unless f()
            // returned Composer.a.a().
            boolean changed = ($dirty & 57344) == 16384;
            Object remembered = restartGroup.f();
            if (changed || remembered == Composer.a.a()) {
                remembered = (a_2) () -> invokeOnClick(onClick);
                restartGroup.K(remembered);
            }
            a_2 onCardClick = (a_2) remembered;
            restartGroup.J();
            // dataList, shareContent, iconContent and onCardClick are the computed values handed
            // to DataCard; the other positions get null or false.
            cards.DataCard(null, null, dataList, null, null, false, shareContent, iconContent, onCardClick, restartGroup, 12582912, 59);
            if (T.o_2.H()) {
                T.o_2.P();
            }
        }
        X0_2 endRestartGroup = restartGroup.z();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved values rather than the raw arguments but
            // still passes the original $default, so the same defaults are applied again on the
            // next run.
            final Float percentOfPersonalBestFinal = percentOfPersonalBest2;
            final boolean hasDropdownMenuFinal = hasDropdownMenu;
            final boolean displayShareFinal = displayShare;
            endRestartGroup.a((p_composer, p2) -> recomposeObtaRixDataCard(measuredValueMeters, percentOfPersonalBestFinal, hasDropdownMenuFinal, displayShareFinal, onClick, $changed, $default, (Composer) p_composer, (Integer) p2));
        }
    }

    /**
     * Wraps onClick so the remembered handler returns J_2.a.
     */
    private static final J_2 invokeOnClick(z8.Function0 $onClick) {
        $onClick.invoke();
        return J_2.a;
    }

    private static final J_2 recomposeObtaRixDataCard(float measuredValueMeters, Float percentOfPersonalBest, boolean hasDropdownMenu, boolean displayShare, z8.Function0 onClick, int $changed, int $default, Composer composer, int changed) {
        // $changed | 1 sets bit 0 before L0_2.a, while $default is passed through unchanged.
        ObtaRixDataCard(measuredValueMeters, percentOfPersonalBest, hasDropdownMenu, displayShare, onClick, composer, L0_2.a($changed | 1), $default);
        return J_2.a;
    }
}
