/*
 * Two gender choices whose integer codes in x are set by the constructor and do not depend on
 * declaration order.
 */
package app.alrovik;

public enum Gender2 {
    MALE(0),
    FEMALE(1);

    public int x;

    Gender2(int i) {
        this.x = i;
    }
}
