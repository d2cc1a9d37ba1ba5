/*
 * Static helpers for drag-and-drop nodes. They hit-test a position against a node's laid-out
 * bounds in root coordinates, dispatch enter followed by move to a newly targeted node, and
 * provide a traversal that visits the starting node before its descendants. The public methods
 * only forward to the private ones.
 */
package draganddrop;

import D0.LayoutCoordinates;
import D0.LayoutCoordinatesKt;

import F0.DelegatableNodeKt;
import F0.TraversableNode;
import F0.TraversableNodeKt;
import F0.TraversalControl;

import Y0.IntSize;

import m0.Offset;

import z8.Function1;

public abstract class DragAndDropUtils {
    /**
     * A detached node or detached coordinates never count as a hit. Edges are inclusive: with left
     * 10 and width 20, x values 10 and 30 are inside and 30.5 is outside. The y test works the
     * same way from top to bottom.
     */
    private static final boolean isPointInside(DragAndDropTargetNode dragAndDropTargetNode, long position) {
        int width;
        int height;
        long positionInRoot;
        float left;
        float top;
        if (!dragAndDropTargetNode.getNode().isAttached()) {
            return false;
        }
        LayoutCoordinates coordinates = DelegatableNodeKt.requireLayoutNode(dragAndDropTargetNode).getCoordinates();
        if (!coordinates.isAttached()) {
            return false;
        }
        long size = coordinates.a();
        width = IntSize.g(size);
        height = IntSize.f(size);
        positionInRoot = LayoutCoordinatesKt.f(coordinates);
        left = Offset.m(positionInRoot);
        top = Offset.n(positionInRoot);
        float bottom = height + top;
        float x = Offset.m(position);
        if (left > x || x > width + left) {
            return false;
        }
        float y = Offset.n(position);
        return top <= y && y <= bottom;
    }

    /**
     * A newly targeted node receives onEntered, followed by onMoved to begin tracking movement.
     */
    private static final void sendDragEvent(DragAndDropTargetCallbacks dragAndDropTargetCallbacks, DragAndDropEvent dragAndDropEvent) {
        dragAndDropTargetCallbacks.onEntered(dragAndDropEvent);
        dragAndDropTargetCallbacks.onMoved(dragAndDropEvent);
    }

    private static final void visitNodeAndChildren(TraversableNode traversableNode, Function1 block) {
        // The starting node's own result gates everything: returning
        // SkipSubtreeAndContinueTraversal or CancelTraversal there means no descendant is visited.
        if (block.invoke(traversableNode) == TraversalControl.ContinueTraversal) {
            TraversableNodeKt.traverseDescendants(traversableNode, block);
        }
    }

    public static final boolean isInsideNode(DragAndDropTargetNode dragAndDropTargetNode, long position) {
        return isPointInside(dragAndDropTargetNode, position);
    }

    public static final void dispatchDragEvent(DragAndDropTargetCallbacks dragAndDropTargetCallbacks, DragAndDropEvent dragAndDropEvent) {
        sendDragEvent(dragAndDropTargetCallbacks, dragAndDropEvent);
    }

    public static final void traverseDescendants(TraversableNode traversableNode, Function1 block) {
        visitNodeAndChildren(traversableNode, block);
    }
}
