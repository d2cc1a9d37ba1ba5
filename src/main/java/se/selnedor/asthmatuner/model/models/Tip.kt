/*
 * Names three kinds of tip: treatment, evaluation and action plan.
 */
package se.selnedor.asthmatuner.model.models

enum class Tip {
    TREATMENT,
    EVALUATION,
    ACTION_PLAN
}
