/*
 * Callbacks one drag-and-drop target receives across a session: start, enter, move, exit, end, and
 * a drop returning a boolean.
 */
package draganddrop;

public interface DragAndDropTargetCallbacks {
    void onEnded(DragAndDropEvent dragAndDropEvent);

    void onEntered(DragAndDropEvent dragAndDropEvent);

    void onExited(DragAndDropEvent dragAndDropEvent);

    void onMoved(DragAndDropEvent dragAndDropEvent);

    boolean performDrop(DragAndDropEvent dragAndDropEvent);

    void onStarted(DragAndDropEvent dragAndDropEvent);
}
