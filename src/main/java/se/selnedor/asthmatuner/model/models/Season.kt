/*
 * Lists the four seasons as enum constants, starting with autumn.
 */
package se.selnedor.asthmatuner.model.models

enum class Season {
    AUTUMN, WINTER, SPRING, SUMMER
}
