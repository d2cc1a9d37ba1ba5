/*
 * Measurement kinds, each with an integer code in x; codes are not in declaration order (FEV6 is
 * 11, FEV1_FVC is 10), so read x rather than ordinal().
 */
package app.alrovik;

public enum MeasurementType {
    FVC(1),
    FEV1(2),
    FEV6(11),
    FEV1_FVC(10),
    FEF2575(5),
    PEF(3),
    FEF25(14),
    FEF50(15),
    FEF75(4),
    FIVC(16),
    VEXT(17),
    PIF(20),
    EVC(23),
    IVC(24),
    IC(25),
    SET_OR_SIT(31);

    int x;

    MeasurementType(int i) {
        this.x = i;
    }
}
