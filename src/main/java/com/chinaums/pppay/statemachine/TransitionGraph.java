/*
 * Keeps a state machine of nodes, directed edges matched by node id, and one current node. connect
 * stores an edge and adds a listener to the given dispatcher. When an event comes in while the
 * current node has the edge's source id, current moves to the target. A Node.StateChange with the
 * event data then goes out through this graph's own dispatcher. The listener reads current, so set
 * it with initCurrent or setCurrent before any event arrives.
 */
package com.chinaums.pppay.statemachine;

import java.util.ArrayList;
import java.util.ListIterator;

public final class TransitionGraph {

    /**
     * Sends out StateChange notifications; it can be a different object from the dispatcher passed
     * to connect, which only feeds incoming events.
     */
    public Dispatcher dispatcher = new Dispatcher();

    private Node current = null;
    /**
     * Makes initCurrent take effect once only; setCurrent ignores this flag and always overwrites.
     */
    private boolean initialized = false;

    private ArrayList<Node> nodes = new ArrayList<Node>();
    private ArrayList<TransitionGraph.Edge> edges = new ArrayList<TransitionGraph.Edge>();

    public final Node getCurrent() {
        return this.current;
    }

    public final void initCurrent(Node node) {
        if(!this.initialized) {
            this.current = node;
            this.initialized = true;
        }
    }

    public final void connect(Dispatcher dispatcher, final Node from, final Node to) {
        // A from/to id pair that is already stored is skipped, so one graph never adds two
        // listeners for the same pair.
        if(!this.hasEdge(from, to)) {
            this.edges.add(new Edge(from, to));
            // moves to "to" when an event arrives while in "from", then reports the change
            dispatcher.addListener(new Dispatcher.Listener() {
                @Override
                public final void onEvent(Object data) {
                    // The id check against to skips an edge whose target is already the current
                    // node, so no StateChange is sent for it.
                    if(current.getId() != to.getId() && current.getId() == from.getId() && hasEdge(from, to)) {
                        current = to;
                        Node.StateChange stateChange = new Node.StateChange(from.getId(), to.getId(), data);
                        TransitionGraph.this.dispatcher.dispatch(stateChange);
                    }

                }
            });
        }
    }

    public final void addNode(Node node) {
        // Uses equals through indexOf, whereas edges compare node ids.
        if(this.nodes.indexOf(node) < 0) {
            this.nodes.add(node);
        }
    }

    public final void setCurrent(Node node) {
        this.current = node;
    }

    /**
     * Linear scan; two distinct Node objects with the same id count as the same endpoint.
     */
    private boolean hasEdge(Node from, Node to) {
        ListIterator<Edge> iterator = this.edges.listIterator();

        Edge e;
        do {
            if(!iterator.hasNext()) {
                return false;
            }

            e = iterator.next();
        } while(e.from.getId() != from.getId() || e.to.getId() != to.getId());

        return true;
    }

    private final class Edge {
        public Node from;
        public Node to;

        public Edge(Node from, Node to) {
            this.from = from;
            this.to = to;
        }
    }
}
