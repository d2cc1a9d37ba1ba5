/*
 * Two-valued answer state for a symptom question button.
 */
package se.selnedor.asthmatuner.common

enum class SymptomButtonState { YES, NO }
