/*
 * Graded verdicts that a blow evaluation gives a trial or a parameter.
 */
package app.alrovik;

public enum Acceptability {
    NOT_APPLICABLE,
    ACCEPTABLE,
    NOT_ACCEPTABLE_BUT_USABLE,
    NOT_ACCEPTABLE_AND_NOT_USABLE,
    NOT_ACCEPTABLE,
}
