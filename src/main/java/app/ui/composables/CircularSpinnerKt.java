/*
 * Draws an indeterminate circular progress spinner with Compose. CircularSpinner resolves
 * defaulted arguments, builds a round-capped stroke and starts one infinite transition that
 * animates a rotation step count, a base rotation and keyframed start and end angles. A remembered
 * draw lambda passes those states to drawSpinner, which turns them into a start angle and a sweep.
 * drawIndicator then paints the arc, with an optional full track behind it. The composer's changed
 * and defaults bitmasks decide what work is skipped, and the restart scope re-enters
 * CircularSpinner through recomposeSpinner with the same defaults mask.
 */
package app.ui.composables;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.geometry.OffsetKt;
import app.compose.Interop;

import kotlin.jvm.internal.IntCompanionObject;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.compose.components.OurTheme;

import kotlin.Unit;


import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.AnimationSpecKt;

import androidx.compose.foundation.ProgressSemanticsKt;

import kotlin.jvm.functions.Function1;

public abstract class CircularSpinnerKt {
    private static final float PRESET_SIZE = SpinnerDimensions.INSTANCE.getSize();
    private static final float LARGE_SIZE = (240);
    /**
     * The defaults mask has one bit per optional argument: 1 modifier, 2 size, 4 color, 8
     * strokeWidth and 16 trackColor. For example, 27 leaves only color supplied, which gives
     * Modifier.Companion, size 40, strokeWidth 40 × 0.15 = 6 and no track. The changed mask
     * carries three bits per argument: the code writes 2 for unchanged, 4 for changed, and 6 for a
     * defaulted modifier, size or trackColor.
     */
    public static final void CircularSpinner(Modifier modifier, float size, long color, float strokeWidth, Color trackColor, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier currentModifier;
        Color currentTrackColor;
        Composer restartComposer = composer.startRestartGroup(-693554829);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(currentModifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(size) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= (defaults & 4) != 0 ? 128 : restartComposer.changed(color) ? 256 : 128;
        }
        int strokeWidthFlag = 1024;
        if ((changed & 3072) == 0) {
            if ((defaults & 8) == 0) {
                if (restartComposer.changed(strokeWidth)) {
                    strokeWidthFlag = 2048;
                }
            }
            dirty |= strokeWidthFlag;
        }
        int trackColorDefault = defaults & 16;
        if (trackColorDefault != 0) {
            dirty |= 24576;
            currentTrackColor = trackColor;
        } else if ((changed & 24576) == 0) {
            currentTrackColor = trackColor;
            dirty |= restartComposer.changed(currentTrackColor) ? 16384 : 8192;
        } else {
            currentTrackColor = trackColor;
        }
        // Skipping needs every argument slot to read as unchanged or defaulted, the low force bit
        // to be clear and the composer to allow skipping; otherwise the body runs.
        if ((dirty & 9363) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Defaults are computed on a fresh call or when the composer marks them invalid. A
            // restart through recomposeSpinner sets the low bit of changed, so the else branch is
            // taken instead.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (sizeDefault != 0) {
                    size = DEFAULT_SIZE;
                }
                if ((defaults & 4) != 0) {
                    color = OurTheme.INSTANCE.getColors(restartComposer, 6).getPrimary();
                    // Clearing the color slot makes the draw-lambda check below compare the
                    // resolved color again rather than rely on the caller's flag.
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    // Derived from size, which is resolved just above, so this default must come
                    // after the size default; an explicit size of 100 with a defaulted width gives
                    // 15.
                    strokeWidth = (size * 0.15f);
                    dirty &= ~0x1c00;
                }
                if (trackColorDefault != 0) {
                    currentTrackColor = null;
                }
            } else {
                // On a restart the arguments already hold the values resolved on an earlier pass,
                // so the defaults group is skipped. The color and width slots are still cleared so
                // the comparisons below behave as on a fresh call.
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-693554829, dirty, -1, "example.app.compose.composables.CircularSpinner (CircleProgress.kt:41)");
            }
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            // The width is converted to pixels with the composition's density and drawn with round
            // caps; drawIndicator uses this Stroke for both the track and the arc.
            Stroke stroke = Interop.stroke(Interop.toPx(density, strokeWidth), 0.0f, Interop.strokeCap("Round"), 0, null, 26, null);
            // One infinite transition drives all four animations below, so they run on a shared
            // clock.
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(null, restartComposer, 0, 1);
            Integer rotationStart = 0;
            Integer rotationEnd = 5;
            TwoWayConverter intConverter = VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE);
            // The rotation step count runs from 0 to 5 linearly over 6660 ms. At 216 degrees a
            // step, 5 steps make 1080 degrees, exactly three turns, so the wrap back to 0 lands at
            // the same angle.
            InfiniteRepeatableSpec rotationSpec = Interop.infiniteRepeatable(Interop.tween(6660, 0, EasingKt.getLinearEasing(), 2, null), null, 0L, 6, null);
            int transitionStable = InfiniteTransition.$stable;
            int specStable = InfiniteRepeatableSpec.$stable;
            State rotationCount = InfiniteTransitionKt.animateValue(transition, rotationStart, rotationEnd, intConverter, rotationSpec, null, restartComposer, transitionStable | 0x1b0 | (specStable << 12), 16);
            // The base rotation sweeps 0 to 286 degrees linearly every 1332 ms, the same cycle
            // length as both angle keyframe specs.
            InfiniteRepeatableSpec baseRotationSpec = Interop.infiniteRepeatable(Interop.tween(1332, 0, EasingKt.getLinearEasing(), 2, null), null, 0L, 6, null);
            State baseRotation = InfiniteTransitionKt.animateFloat(transition, 0.0f, 286.0f, baseRotationSpec, null, restartComposer, transitionStable | 0x1b0 | (specStable << 9), 8);
            // The keyframe builder is remembered, so every recomposition passes the same function
            // instance to keyframes.
            restartComposer.startReplaceGroup(1686201009);
            Object cachedEndAngle = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cachedEndAngle == composerCompanion.getEmpty()) {
                cachedEndAngle = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return CircularSpinnerKt.endAngleKeyframes((KeyframesSpec.KeyframesSpecConfig) obj);
                    }
                };
                restartComposer.updateRememberedValue(cachedEndAngle);
            }
            Function1 endAngleConfig = (Function1) cachedEndAngle;
            restartComposer.endReplaceGroup();
            InfiniteRepeatableSpec endAngleSpec = Interop.infiniteRepeatable(AnimationSpecKt.keyframes(endAngleConfig), null, 0L, 6, null);
            State endAngle = InfiniteTransitionKt.animateFloat(transition, 0.0f, 290.0f, endAngleSpec, null, restartComposer, transitionStable | 0x1b0 | (specStable << 9), 8);
            // Same remembering as for the end angle, applied to the start angle's builder.
            restartComposer.startReplaceGroup(1686213178);
            Object cachedStartAngle = restartComposer.rememberedValue();
            if (cachedStartAngle == composerCompanion.getEmpty()) {
                cachedStartAngle = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return CircularSpinnerKt.startAngleKeyframes((KeyframesSpec.KeyframesSpecConfig) obj);
                    }
                };
                restartComposer.updateRememberedValue(cachedStartAngle);
            }
            Function1 startAngleConfig = (Function1) cachedStartAngle;
            restartComposer.endReplaceGroup();
            InfiniteRepeatableSpec startAngleSpec = Interop.infiniteRepeatable(AnimationSpecKt.keyframes(startAngleConfig), null, 0L, 6, null);
            State startAngle = InfiniteTransitionKt.animateFloat(transition, 0.0f, 290.0f, startAngleSpec, null, restartComposer, transitionStable | 0x1b0 | (specStable << 9), 8);
            // Progress semantics are attached to the caller's modifier, and then the canvas is
            // fixed to a square of the given size.
            Modifier canvasModifier = Interop.size(ProgressSemanticsKt.progressSemantics(currentModifier), size);
            restartComposer.startReplaceGroup(1686224342);
            // The draw lambda is rebuilt only when an animated State object, the stroke width, the
            // color, the Stroke instance or the track color flag differs from the last pass;
            // otherwise the remembered lambda is reused.
            boolean statesChanged = restartComposer.changed(rotationCount) | restartComposer.changed(endAngle) | restartComposer.changed(startAngle) | restartComposer.changed(baseRotation);
            // A slot marked unchanged skips the comparison, a slot cleared by defaulting is
            // compared directly, and a slot marked changed counts as changed without a comparison.
            boolean strokeWidthChanged = ((((dirty & 0x1c00) ^ 0xc00) > 2048 && restartComposer.changed(strokeWidth)) || (dirty & 0xc00) == 2048);
            boolean colorChanged = ((((dirty & 0x380) ^ 0x180) > 256 && restartComposer.changed(color)) || (dirty & 0x180) == 256);
            // The last term holds only when the caller's track color was found changed at the
            // start.
            boolean invalid = statesChanged | strokeWidthChanged | colorChanged | restartComposer.changedInstance(stroke) | ((dirty & 0xe000) == 16384);
            Object drawBlock = restartComposer.rememberedValue();
            if (invalid || drawBlock == composerCompanion.getEmpty()) {
                // These are copied into final locals so the lambda captures this pass's resolved
                // values.
                final float drawStrokeWidth = strokeWidth;
                final long drawColor = color;
                final Color drawTrackColor = currentTrackColor;
                drawBlock = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return CircularSpinnerKt.drawSpinner(drawStrokeWidth, drawColor, stroke, drawTrackColor, rotationCount, endAngle, startAngle, baseRotation, (DrawScope) obj);
                    }
                };
                restartComposer.updateRememberedValue(drawBlock);
            }
            restartComposer.endReplaceGroup();
            // Canvas calls the lambda with its DrawScope whenever it draws, and the animated State
            // values are read inside drawSpinner at that time.
            CanvasKt.Canvas(canvasModifier, (Function1) drawBlock, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope lets the runtime re-run CircularSpinner later with these resolved
        // arguments and the original changed and defaults masks.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = currentModifier;
            final float finalSize = size;
            final long finalColor = color;
            final float finalStrokeWidth = strokeWidth;
            final Color finalTrackColor = currentTrackColor;
            scope.updateScope((nextComposer, nextChanged) -> CircularSpinnerKt.recomposeSpinner(finalModifier, finalSize, finalColor, finalStrokeWidth, finalTrackColor, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * The getters unbox animated values through Number because the transition states hold boxed
     * Integer and Float values.
     */
    private static final int getRotationCount(State state) {
        return ((Number) state.getValue()).intValue();
    }

    private static final float getBaseRotation(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    private static final float getEndAngle(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * The end angle eases from 0 at 0 ms to 290 at 666 ms, then holds at 290 until the 1332 ms
     * cycle ends.
     */
    private static final Unit endAngleKeyframes(KeyframesSpec.KeyframesSpecConfig keyframes) {
        keyframes.setDurationMillis(1332);
        keyframes.with(keyframes.at(0.0f, 0), SPINNER_EASING);
        keyframes.at(290.0f, 666);
        return Unit.INSTANCE;
    }

    private static final float getStartAngle(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * The start angle stays at 0 until 666 ms and then eases to 290 at 1332 ms, trailing the end
     * angle by half a cycle. At 666 ms the sweep is 290 − 0 = 290; at 1332 ms it is 290 − 290 = 0.
     */
    private static final Unit startAngleKeyframes(KeyframesSpec.KeyframesSpecConfig keyframes) {
        keyframes.setDurationMillis(1332);
        keyframes.with(keyframes.at(0.0f, 666), SPINNER_EASING);
        keyframes.at(290.0f, keyframes.getDurationMillis());
        return Unit.INSTANCE;
    }

    /**
     * The arc is inset by half the stroke width on each side so the stroke stays inside the
     * canvas. For a canvas 40 pixels wide and a 6-pixel stroke, the arc box starts at (3, 3) with
     * diameter 34. Only the width is read, and the size modifier in CircularSpinner makes the
     * canvas square. When a track color is given, a full 360-degree ring is drawn first so the
     * moving arc lies on top.
     */
    private static final void drawIndicator(DrawScope drawScope, float startAngle, float sweep, long color, Stroke stroke, Color trackColor) {
        float halfStroke = stroke.getWidth() / 2;
        float diameter = Interop.width(Interop.drawSize(drawScope)) - (2 * halfStroke);
        if (trackColor != null) {
            Interop.unbox(trackColor);
            Interop.drawArc(drawScope, Interop.unbox(trackColor), 0.0f, 360.0f, false, OffsetKt.Offset(halfStroke, halfStroke), androidx.compose.ui.geometry.SizeKt.Size(diameter, diameter), 0.0f, stroke, null, 0, 832, null);
        }
        Interop.drawArc(drawScope, color, startAngle, sweep, false, OffsetKt.Offset(halfStroke, halfStroke), androidx.compose.ui.geometry.SizeKt.Size(diameter, diameter), 0.0f, stroke, null, 0, 832, null);
    }

    /**
     * Half the stroke width is measured as arc length on a circle of radius DEFAULT_SIZE / 2,
     * whatever the actual size. A width of 6 gives 6 / 20 = 0.3 radians, and 0.3 × 57.29578 / 2 ≈
     * 8.6 degrees. The sweep is floored at 0.1 degrees, so a small capped mark is still drawn when
     * the two angles meet.
     */
    private static final void drawIndeterminateIndicator(DrawScope drawScope, float startAngle, float strokeWidth, float sweep, long color, Stroke stroke, Color trackColor) {
        // shift the start by half the stroke width, expressed in degrees
        drawIndicator(drawScope, startAngle + strokeWidth / (DEFAULT_SIZE / 2) * 57.29578f / 2.0f, Math.max(sweep, 0.1f), color, stroke, trackColor);
    }

    private static final Unit drawSpinner(float strokeWidth, long color, Stroke stroke, Color trackColor, State rotationCount, State endAngle, State startAngle, State baseRotation, DrawScope drawScope) {
        // each rotation step advances the arc by 216 degrees
        float rotationOffset = getRotationCount(rotationCount) * 216.0f % 360.0f;
        // The sweep is the absolute gap between the two keyframed angles, so which one is ahead
        // doesn't matter.
        float sweep = Math.abs(getEndAngle(endAngle) - getStartAngle(startAngle));
        // Subtracting 90 moves angle zero from the three o'clock position used by arcs to twelve
        // o'clock. For example, step 2 gives 432 % 360 = 72, and with a base rotation of 143 the
        // offset is 72 − 90 + 143 = 125.
        float offset = rotationOffset + (-90.0f) + getBaseRotation(baseRotation);
        // The arc starts at the start angle plus that offset, so its trailing end moves with both
        // the keyframes and the two rotations.
        drawIndeterminateIndicator(drawScope, getStartAngle(startAngle) + offset, strokeWidth, sweep, color, stroke, trackColor);
        return Unit.INSTANCE;
    }

    /**
     * This is the restart scope's entry point. updateChangedFlags receives changed with its low
     * bit set, which sends the re-run down the defaults-reuse path.
     */
    private static final Unit recomposeSpinner(Modifier modifier, float size, long color, float strokeWidth, Color trackColor, int changed, int defaults, Composer composer, int ignoredChanged) {
        CircularSpinner(modifier, size, color, strokeWidth, trackColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * This is the default diameter, and also the fixed radius basis for the start-angle shift in
     * drawIndeterminateIndicator.
     */
    private static final float DEFAULT_SIZE = (40);
    /**
     * This easing is applied from the first keyframe of each angle animation to its second.
     */
    private static final CubicBezierEasing SPINNER_EASING = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
}
