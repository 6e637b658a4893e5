/*
 * Holds node lists and a scheduled flag for one ComposeHostView, and offers a static depth-first
 * walk over modifier nodes. visitSubtreeWith searches below a node for nodes with kind bit 32 and
 * tests each ModifierLocalNode among them against a filter, stopping at a branch's first match.
 * scheduleUpdate puts an UpdateTask on the host's update queue only while scheduled is false.
 */
package unnamed;

public final class NodeTreeVisitor {
    public NodeList targetNodes;
    public NodeList eventNodes;
    public NodeList propertyNodes;
    public NodeList changedNodes;
    public boolean scheduled;
    public final ComposeHostView host;

    public NodeTreeVisitor(ComposeHostView host) {
        this.host = host;
    }

    /**
     * Walks with an explicit stack instead of recursion. It starts from head's first child or,
     * when head has no child, from what NodeTraversal.pushChildren puts on the stack for head. An
     * unattached head is only logged, and the walk still runs.
     */
    public static void visitSubtreeWith(ComposeModifierNode node, NodeFilterArg filter) {
        if (!node.head.isAttached) {
            Logger2.log("visitSubtreeIf called on an unattached node");
        }
        NodeStack stack = new NodeStack(new ComposeModifierNode[16]);
        ComposeModifierNode head = node.head;
        ComposeModifierNode firstChild = head.child;
        if (firstChild == null) {
            NodeTraversal.pushChildren(stack, head);
        } else {
            stack.push(firstChild);
        }
        nextBranch:
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            ComposeModifierNode branch = (ComposeModifierNode) stack.removeAt(size);
            // Only a branch whose aggregateChildKindSet has bit 32 is searched along its child
            // chain; other branches go straight to having their children pushed.
            if ((branch.aggregateChildKindSet & 32) != 0) {
                // Follows child links while the nodes stay attached, and examines each node whose
                // own kindSet has bit 32.
                for (ComposeModifierNode link = branch; link != null && link.isAttached; link = link.child) {
                    if ((link.kindSet & 32) != 0) {
                        ComposeModifierNode candidate = link;
                        NodeStack pending = null;
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalNode) {
                                // A match skips the children of this branch
                                if (((ModifierLocalNode) candidate).y().s(filter)) {
                                    continue nextBranch;
                                }
                            } else if ((candidate.kindSet & 32) != 0 && candidate instanceof ChildrenNode) {
                                ComposeModifierNode delegate = ((ChildrenNode) candidate).children;
                                int counter = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 32) != 0) {
                                        counter++;
                                        if (counter == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeStack(new ComposeModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                pending.push(candidate);
                                                candidate = null;
                                            }
                                            pending.push(delegate);
                                        }
                                    }
                                }
                                if (counter == 1) {
                                    // continue re-enters the candidate loop with the single
                                    // delegate and skips the pop below.
                                    continue;
                                }
                            }
                            // The candidate loop ends when this returns null.
                            candidate = NodeTraversal.popOrNull(pending);
                        }
                    }
                }
            }
            // Reached only when no ModifierLocalNode in the branch matched the filter.
            NodeTraversal.pushChildren(stack, branch);
        }
    }

    /**
     * Once scheduled is true, further calls do nothing until it is set back to false. A task equal
     * to one already in the queue is not added a second time.
     */
    public final void scheduleUpdate() {
        if (!this.scheduled) {
            this.scheduled = true;
            UpdateTask task = new UpdateTask(this, 16);
            NodeList queue = this.host.updateQueue;
            boolean contains = queue.contains(task);
            if (!contains) {
                queue.add(task);
            }
        }
    }
}
