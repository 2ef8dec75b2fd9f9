// Stand-in for outside code (the prominence library, which no registry serves):
// a blocking first-in first-out queue, with only the members this program uses.
package prominence.util;

import java.util.LinkedList;

public class Queue {
    private final LinkedList<Object> items = new LinkedList<>();

    public synchronized void add(Object item) {
        items.addLast(item);
        notifyAll();
    }

    /** Waits until an item is there, then takes the oldest one. */
    public synchronized Object remove() throws InterruptedException {
        while (items.isEmpty())
            wait();
        return items.removeFirst();
    }
}
