/*
 * Declares an open base type with no members, so subclasses can share one common type.
 */
package se.selnedor.asthmatuner.model.models

open class Result
