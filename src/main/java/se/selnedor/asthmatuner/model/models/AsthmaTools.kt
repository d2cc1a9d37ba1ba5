/*
 * Fixed set of three tool identifiers, declared as enum constants.
 */
package se.selnedor.asthmatuner.model.models

enum class AsthmaTools {
    EVALUATION, TREATMENT, ZALSAREN
}
