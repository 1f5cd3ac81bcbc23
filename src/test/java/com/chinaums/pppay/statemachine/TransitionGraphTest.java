/*
 * Unit tests of TransitionGraph. setUp records every StateChange that the graph's own dispatcher
 * broadcasts, starts the graph at idle, and joins payClicked to an idle-to-paying edge. The tests
 * check three things: a dispatched event moves along the edge and rebroadcasts; nothing moves or
 * broadcasts when the current node is not the edge's start; and connecting the same edge twice
 * still moves only once.
 */
package com.chinaums.pppay.statemachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class TransitionGraphTest {

    /**
     * The ints given to each Node are what StateChange reports as from and to.
     */
    private final Node idle = new Node(1);
    private final Node paying = new Node(2);
    private final Node done = new Node(3);
    private final Dispatcher payClicked = new Dispatcher();
    private final List<Node.StateChange> changes = new ArrayList<Node.StateChange>();
    private TransitionGraph graph;

    @Before
    public void setUp() {
        graph = new TransitionGraph();
        graph.dispatcher.addListener(new Dispatcher.Listener() {
            @Override
            public void onEvent(Object data) {
                changes.add((Node.StateChange) data);
            }
        });
        graph.initCurrent(idle);
        graph.connect(payClicked, idle, paying);
    }

    @Test
    public void eventMovesAlongTheEdgeAndReBroadcasts() {
        payClicked.dispatch("order-1");
        assertSame(paying, graph.getCurrent());
        assertEquals(1, changes.size());
        assertEquals(1, changes.get(0).from);
        assertEquals(2, changes.get(0).to);
        assertEquals("order-1", changes.get(0).data);
    }

    @Test
    public void noMoveWhenTheCurrentNodeIsNotTheEdgesStart() {
        graph.initCurrent(done); // only the first initCurrent counts
        assertSame(idle, graph.getCurrent());
        // Unlike initCurrent, setCurrent always replaces the current node.
        graph.setCurrent(done);
        payClicked.dispatch(null);
        assertSame(done, graph.getCurrent());
        assertEquals(0, changes.size());
    }

    @Test
    public void repeatedConnectRegistersOneEdge() {
        graph.connect(payClicked, idle, paying);
        // One dispatch gives exactly one change, so the repeated connect added no second edge.
        payClicked.dispatch(null);
        assertEquals(1, changes.size());
        new Dispatcher().dispatch(null); // an unconnected dispatcher moves nothing
        assertSame(paying, graph.getCurrent());
    }
}
