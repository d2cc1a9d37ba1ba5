/*
 * Adds a child flag and a float target to the flow view contract.
 */
package app.ui.flow;

public interface PatientTargetView extends FlowResultView {
    void setPatientIsChild(boolean isChild);
    void setTarget(float target);
}
