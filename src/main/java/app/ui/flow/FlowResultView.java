/*
 * Contract for views that take live flow updates, a start/stop cycle and a final result; start()
 * does nothing unless overridden.
 */
package app.ui.flow;

import se.selnedor.asthmatuner.model.models.FlowUpdate;
import se.selnedor.asthmatuner.model.models.Result;

public interface FlowResultView {
    void showResult(Result result);
    default void start() {
    }
    void stop();
    void updateFlow(FlowUpdate update);
}
