/*
 * Modifier node that routes a drag-and-drop session through a tree of such nodes. startDragSession
 * runs first: it walks this node and its attached descendants, asks each node's targetFinder for
 * callbacks, stores them as candidateTarget and registers accepting nodes with the owner's
 * drag-and-drop manager. onEntered then picks as dropTarget the first registered descendant whose
 * bounds contain the drag position. Start, move, drop and exit calls are forwarded to
 * candidateTarget, dropTarget or both. onEnded and W1 clear both fields, so the next session
 * starts from an empty state.
 */
package draganddrop;

import A8.BooleanRef;
import A8.DefaultConstructorMarker;
import A8.Intrinsics;
import A8.ObjectRef;

import F0.DelegatableNodeKt;
import F0.TraversableNode;
import F0.TraversableNodeKt;
import F0.TraversalControl;

import androidx.compose.ui.Modifier;

import z8.Function1;

public final class DragAndDropNode extends Modifier.Node implements TraversableNode, DragAndDropTargetNode {
    public static final Companion companion = new Companion(null);
    public static final int nodeKind = 8;
    /**
     * This node's own callbacks for the current session, or null when targetFinder declined or no
     * session has been started.
     */
    private DragAndDropTargetCallbacks candidateTarget;
    /**
     * The descendant node currently under the drag, chosen in onEntered; it is null while the drag
     * is only over this node's own area.
     */
    private DragAndDropTargetNode dropTarget;
    /**
     * Maps the session's start event to callbacks, or to null when this node does not take part.
     */
    private final Function1 targetFinder;
    /**
     * One shared key object for every instance. Compose's key-matched traversal therefore visits
     * only DragAndDropNode instances, and the traversal callbacks below rely on this when they
     * cast.
     */
    private final Object initialValue = Companion.UninitializedHolder.instance;

    public DragAndDropNode(Function1 targetFinder) {
        this.targetFinder = targetFinder;
    }

    @Override // draganddrop.DragAndDropTargetNode
    public boolean performDrop(DragAndDropEvent dragEvent) {
        DragAndDropTargetCallbacks dragAndDropTargetCallbacks = this.dropTarget;
        // A descendant under the drag takes the drop first. The node's own callbacks handle it
        // only when there is no dropTarget, and with neither the result is false.
        return dragAndDropTargetCallbacks == null ? (dragAndDropTargetCallbacks = this.candidateTarget) != null && dragAndDropTargetCallbacks.performDrop(dragEvent) : dragAndDropTargetCallbacks.performDrop(dragEvent);
    }

    @Override // F0.TraversableNode
    public Object getTraverseKey() {
        return this.initialValue;
    }

    @Override // draganddrop.DragAndDropTargetNode
    public void onEnded(DragAndDropEvent dragEvent) {
        // Visits this node itself and then its descendants; detached nodes are skipped together
        // with their whole subtree. The current dropTarget is one of the visited descendants, so
        // it is notified and cleared here rather than called directly.
        DragAndDropUtils.traverseDescendants(this, new Function1() {
            @Override
            public Object invoke(Object o) {
                DragAndDropNode dragAndDropNode = (DragAndDropNode) o;
                if (!dragAndDropNode.getNode().isAttached()) {
                    return TraversalControl.SkipSubtreeAndContinueTraversal;
                }
                DragAndDropTargetCallbacks candidateTarget = dragAndDropNode.candidateTarget;
                if (candidateTarget != null) {
                    candidateTarget.onEnded(dragEvent);
                }
                dragAndDropNode.candidateTarget = null;
                dragAndDropNode.dropTarget = null;
                return TraversalControl.ContinueTraversal;
            }
        });
    }

    @Override // draganddrop.DragAndDropTargetNode
    public void onExited(DragAndDropEvent dragEvent) {
        // Both the own callbacks and the descendant are told, but only dropTarget is cleared;
        // candidateTarget stays set until onEnded or W1 clears it.
        DragAndDropTargetCallbacks dragAndDropTargetCallbacks = this.candidateTarget;
        if (dragAndDropTargetCallbacks != null) {
            dragAndDropTargetCallbacks.onExited(dragEvent);
        }
        DragAndDropTargetCallbacks dragAndDropTargetCallbacks2 = this.dropTarget;
        if (dragAndDropTargetCallbacks2 != null) {
            dragAndDropTargetCallbacks2.onExited(dragEvent);
        }
        this.dropTarget = null;
    }

    @Override // draganddrop.DragAndDropTargetNode
    public void onStarted(DragAndDropEvent dragEvent) {
        // The own callbacks take precedence; dropTarget receives the start only when this node has
        // none.
        DragAndDropTargetCallbacks dragAndDropTargetCallbacks = this.candidateTarget;
        if (dragAndDropTargetCallbacks == null) {
            DragAndDropTargetCallbacks dragAndDropTargetCallbacks2 = this.dropTarget;
            if (dragAndDropTargetCallbacks2 != null) {
                dragAndDropTargetCallbacks2.onStarted(dragEvent);
                return;
            }
            return;
        }
        dragAndDropTargetCallbacks.onStarted(dragEvent);
    }

    @Override // draganddrop.DragAndDropTargetNode
    public void onEntered(DragAndDropEvent dragEvent) {
        DragAndDropTargetNode dragAndDropTargetNode;
        DragAndDropTargetNode dragAndDropTargetNode2 = this.dropTarget;
        // The current target is kept while the drag position stays inside its bounds; otherwise a
        // fresh search runs.
        if (dragAndDropTargetNode2 == null || !DragAndDropUtils.isInsideNode(dragAndDropTargetNode2, DragAndDropPosition.positionOf(dragEvent))) {
            // Look for an interested descendant under the drag position
            TraversableNode foundNode;
            // A detached node searches nothing and ends up with a null target.
            if (getNode().isAttached()) {
                final ObjectRef objectRef = new ObjectRef();
                TraversableNodeKt.traverseDescendants(this, new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        TraversableNode traversableNode = (TraversableNode) o;
                        DragAndDropNode dragAndDropNode = (DragAndDropNode) traversableNode;
                        // Only nodes registered during startDragSession qualify. The first one in
                        // traversal order that contains the position wins, and CancelTraversal
                        // ends the walk. For example, two overlapping registered children that
                        // both contain the point resolve to the one visited first.
                        if (DelegatableNodeKt.requireOwner(DragAndDropNode.this).getDragAndDropManager().isInterestedNode(dragAndDropNode) && DragAndDropUtils.isInsideNode(dragAndDropNode, DragAndDropPosition.positionOf(dragEvent))) {
                            objectRef.element = traversableNode;
                            return TraversalControl.CancelTraversal;
                        }
                        return TraversalControl.ContinueTraversal;
                    }
                });
                foundNode = (TraversableNode) objectRef.element;
            } else {
                foundNode = null;
            }
            dragAndDropTargetNode = (DragAndDropTargetNode) foundNode;
        } else {
            dragAndDropTargetNode = this.dropTarget;
        }
        // Transitions: new target with no old one sends enter+move to the new target and exit to
        // the own callbacks. Old target with no new one sends enter+move to the own callbacks and
        // exit to the old target. A changed target sends enter+move to the new one and exit to
        // the old one. An unchanged target just gets onEntered.
        if (dragAndDropTargetNode == null || this.dropTarget != null) {
            if (dragAndDropTargetNode != null || this.dropTarget == null) {
                if (!Intrinsics.areEqual(dragAndDropTargetNode, this.dropTarget)) {
                    // The new target gets enter and move before the old target gets its exit.
                    if (dragAndDropTargetNode != null) {
                        DragAndDropUtils.dispatchDragEvent(dragAndDropTargetNode, dragEvent);
                    }
                    DragAndDropTargetNode dragAndDropTargetNode3 = this.dropTarget;
                    if (dragAndDropTargetNode3 != null) {
                        dragAndDropTargetNode3.onExited(dragEvent);
                    }
                } else if (dragAndDropTargetNode != null) {
                    dragAndDropTargetNode.onEntered(dragEvent);
                } else {
                    // Old and new are both null, so the drag is still over this node's own area
                    // and only its callbacks hear onEntered again.
                    DragAndDropTargetCallbacks dragAndDropTargetCallbacks = this.candidateTarget;
                    if (dragAndDropTargetCallbacks != null) {
                        dragAndDropTargetCallbacks.onEntered(dragEvent);
                    }
                }
            } else {
                DragAndDropTargetCallbacks dragAndDropTargetCallbacks2 = this.candidateTarget;
                if (dragAndDropTargetCallbacks2 != null) {
                    DragAndDropUtils.dispatchDragEvent(dragAndDropTargetCallbacks2, dragEvent);
                }
                DragAndDropTargetNode dragAndDropTargetNode4 = this.dropTarget;
                if (dragAndDropTargetNode4 != null) {
                    dragAndDropTargetNode4.onExited(dragEvent);
                }
            }
        } else {
            DragAndDropUtils.dispatchDragEvent(dragAndDropTargetNode, dragEvent);
            DragAndDropTargetCallbacks dragAndDropTargetCallbacks3 = this.candidateTarget;
            if (dragAndDropTargetCallbacks3 != null) {
                dragAndDropTargetCallbacks3.onExited(dragEvent);
            }
        }
        // Assigned after all dispatches, so the branches above compare the new target with the
        // previous one.
        this.dropTarget = dragAndDropTargetNode;
    }

    @Override // draganddrop.DragAndDropTargetNode
    public void onMoved(DragAndDropEvent dragEvent) {
        // As in onStarted, a move goes to the own callbacks if present and otherwise to the
        // descendant target.
        DragAndDropTargetCallbacks dragAndDropTargetCallbacks = this.candidateTarget;
        if (dragAndDropTargetCallbacks == null) {
            DragAndDropTargetCallbacks dragAndDropTargetCallbacks2 = this.dropTarget;
            if (dragAndDropTargetCallbacks2 != null) {
                dragAndDropTargetCallbacks2.onMoved(dragEvent);
                return;
            }
            return;
        }
        dragAndDropTargetCallbacks.onMoved(dragEvent);
    }

    @Override
    public void W1() {
        this.candidateTarget = null;
        this.dropTarget = null;
    }

    /**
     * Returns true if this node or any attached descendant accepted. For example, a declining
     * parent with one accepting child returns true; with no acceptors it returns false.
     */
    public boolean startDragSession(final DragAndDropEvent event) {
        final BooleanRef booleanRef = new BooleanRef();
        DragAndDropUtils.traverseDescendants(this, new Function1() {
            @Override
            public Object invoke(Object o) {
                DragAndDropNode dragAndDropNode = (DragAndDropNode) o;
                if (!dragAndDropNode.isAttached()) {
                    return TraversalControl.SkipSubtreeAndContinueTraversal;
                }
                // candidateTarget is expected to have been cleared by onEnded or W1 since the
                // previous session.
                if (dragAndDropNode.candidateTarget != null) {
                    C0.a_2.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                dragAndDropNode.candidateTarget = (DragAndDropTargetCallbacks) dragAndDropNode.targetFinder.invoke(event);
                boolean accepted = dragAndDropNode.candidateTarget != null;
                if (accepted) {
                    // Registration is what makes the node pass the isInterestedNode test in
                    // onEntered.
                    DelegatableNodeKt.requireOwner(DragAndDropNode.this).getDragAndDropManager().registerNodeInterest(dragAndDropNode);
                }
                BooleanRef booleanRef2 = booleanRef;
                // Once any node accepts, the flag stays true for the rest of the walk.
                booleanRef2.element = booleanRef2.element || accepted;
                return TraversalControl.ContinueTraversal;
            }
        });
        return booleanRef.element;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }

        private static final class UninitializedHolder {
            public static final UninitializedHolder instance = new UninitializedHolder();
        }
    }
}
